/*
 * Toothpick factory that builds SCCredentialsApiWrapper with no arguments and reports it as
 * scoped, matching its @Singleton annotation.
 */
package com.stepstone.base.util.googleplay;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCredentialsApiWrapper__Factory implements Factory<com.stepstone.base.util.googleplay.SCCredentialsApiWrapper> {
  @Override
  public com.stepstone.base.util.googleplay.SCCredentialsApiWrapper createInstance(Scope scope) {
    return new com.stepstone.base.util.googleplay.SCCredentialsApiWrapper();
   }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope asks, the root scope is the target, so child scopes resolve the same binding.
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
