/*
 * Builds SCSendJobApplicationNavigator for Toothpick, taking the Activity from the ApplyNowScope
 * scope above the one requesting it.
 */
package com.stepstone.base.presentation.sendjobapplication.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationNavigator$$Factory implements Factory<SCSendJobApplicationNavigator> {
  @Override
  public SCSendJobApplicationNavigator createInstance(Scope scope) {
    Scope toothpick_internal_target_scope = getTargetScope(scope);
    android.app.Activity activity = toothpick_internal_target_scope.getInstance(android.app.Activity.class);
    return new SCSendJobApplicationNavigator(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the ApplyNowScope parent means the injected Activity is the one bound in that
    // scope rather than one bound in a child scope.
    return scope.getParentScope(com.stepstone.base.util.dependencies.ApplyNowScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
