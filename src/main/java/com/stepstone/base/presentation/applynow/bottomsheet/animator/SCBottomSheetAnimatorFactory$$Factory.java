/*
 * Builds an SCBottomSheetAnimatorFactory for Toothpick: createInstance resolves the target scope
 * first, then obtains the activity, apply-button config and animation util from it and passes them
 * to the constructor in that order.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.animator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by DI to construct {@link SCBottomSheetAnimatorFactory}.
 */
public final class SCBottomSheetAnimatorFactory$$Factory implements Factory<SCBottomSheetAnimatorFactory> {

  @Override
  public SCBottomSheetAnimatorFactory createInstance(Scope scope) {
    // All three arguments are fetched from this resolved scope, not from the scope passed in.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = (com.stepstone.base.common.activity.SCActivity) targetScope.c(SCActivity.class);
    SCApplyButtonConfig applyButtonConfig = (com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig) targetScope.c(SCApplyButtonConfig.class);
    SCAnimationUtil animationUtil = (com.stepstone.base.util.animation.SCAnimationUtil) targetScope.c(SCAnimationUtil.class);
    return new SCBottomSheetAnimatorFactory(activity, applyButtonConfig, animationUtil);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returns true, matching the ActivityScope annotation on SCBottomSheetAnimatorFactory.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is whatever scope.a returns for ActivityScope.class, the same annotation
    // the built class carries.
    return scope.a(ActivityScope.class);
  }

}
