/*
 * Supplies Toothpick with an SCSplashNavigator built from the activity, the first-visit, home and
 * login intent factories, the search-source use case and the intent utility. getTargetScope moves
 * the lookup up to the enclosing activity scope, and createInstance resolves all six dependencies
 * there in constructor order. The singleton and scope flags make Toothpick hold one navigator per
 * activity scope.
 */
package com.stepstone.feature.splash.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import intentfactory.FirstVisitIntentFactory;
import intentfactory.HomeIntentFactory;
import intentfactory.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashNavigator__Factory implements Factory<SCSplashNavigator> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public SCSplashNavigator createInstance(Scope scope) {
    // Resolving from the activity scope keeps every dependency at least as long-lived as the
    // cached navigator that holds it.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    FirstVisitIntentFactory firstVisitIntentFactory = targetScope.getInstance(FirstVisitIntentFactory.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    return new SCSplashNavigator(activity, firstVisitIntentFactory, homeIntentFactory, loginScreenIntentFactory, setSearchSourceUseCase, intentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope walks up from the requesting scope to the scope bound to ActivityScope, so
    // this factory depends on an activity scope existing above the caller.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
