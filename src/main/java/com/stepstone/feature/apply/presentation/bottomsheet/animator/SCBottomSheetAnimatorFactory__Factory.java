/*
 * Builds SCBottomSheetAnimatorFactory for Toothpick by pulling its button config and animation
 * helper from the enclosing activity scope. The flag methods tell the container that the type
 * carries a scope annotation but no singleton or releasable annotation.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetAnimatorFactory__Factory implements Factory<SCBottomSheetAnimatorFactory> {
  @Override
  public SCBottomSheetAnimatorFactory createInstance(Scope scope) {
    // Dependencies come from the ancestor scope tied to ActivityScope, not from the scope passed
    // in, so both collaborators share the activity's lifetime whichever child scope asks.
    Scope parentScope = getTargetScope(scope);
    SCApplyButtonConfig sCApplyButtonConfig = parentScope.getInstance(SCApplyButtonConfig.class);
    SCAnimationUtil sCAnimationUtil = parentScope.getInstance(SCAnimationUtil.class);
    return new SCBottomSheetAnimatorFactory(sCApplyButtonConfig, sCAnimationUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
    // Returning true marks the type as bound to a named scope, the one found by getTargetScope.
    return true;
  }
}
