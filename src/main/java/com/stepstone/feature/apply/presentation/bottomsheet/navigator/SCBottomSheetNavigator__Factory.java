/*
 * Supplies SCBottomSheetNavigator to Toothpick, resolving the activity, the intent helper and the
 * profile intent factory from the scope tied to ActivityScope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.ProfileScreenIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetNavigator__Factory implements Factory<SCBottomSheetNavigator> {
  @Override
  public SCBottomSheetNavigator createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    SCActivity sCActivity = parentScope.getInstance(SCActivity.class);
    SCIntentUtil sCIntentUtil = parentScope.getInstance(SCIntentUtil.class);
    ProfileScreenIntentFactory profileScreenIntentFactory = parentScope.getInstance(ProfileScreenIntentFactory.class);
    return new SCBottomSheetNavigator(sCActivity, sCIntentUtil, profileScreenIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving up to the ActivityScope ancestor makes the navigator receive the same activity as
    // other activity-scoped objects, whatever child scope requests it.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true marks the navigator as bound to the scope that getTargetScope finds.
    return true;
  }
}
