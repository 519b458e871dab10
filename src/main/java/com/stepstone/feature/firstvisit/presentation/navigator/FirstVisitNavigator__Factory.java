/*
 * Creates FirstVisitNavigator objects for Toothpick. It resolves SCActivity, HomeIntentFactory and
 * SetSearchSourceUseCase from the nearest ActivityScope-bound scope and hands them to the
 * constructor in that order.
 */
package com.stepstone.feature.firstvisit.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.util.dependencies.ActivityScope;

import intentfactory.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitNavigator__Factory implements Factory<FirstVisitNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitNavigator createInstance(Scope scope) {
    // Because getTargetScope climbs to the activity scope, all three lookups see that scope's
    // bindings and its parents', not bindings added only in a child scope below it.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    return new FirstVisitNavigator(activity, homeIntentFactory, setSearchSourceUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * A scope annotation is reported while hasSingletonAnnotation stays false.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
