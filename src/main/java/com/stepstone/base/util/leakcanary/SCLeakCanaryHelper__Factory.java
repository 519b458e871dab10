/*
 * Toothpick factory for SCLeakCanaryHelper, built with no arguments and reported as scoped with
 * the root scope as its target, matching its @Singleton annotation.
 */
package com.stepstone.base.util.leakcanary;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLeakCanaryHelper__Factory implements Factory<com.stepstone.base.util.leakcanary.SCLeakCanaryHelper> {
  @Override
  public com.stepstone.base.util.leakcanary.SCLeakCanaryHelper createInstance(Scope scope) {
    return new com.stepstone.base.util.leakcanary.SCLeakCanaryHelper();
   }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Child scopes are redirected to the root scope here.
    return scope.getRootScope();
   }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
   }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
   }
}
