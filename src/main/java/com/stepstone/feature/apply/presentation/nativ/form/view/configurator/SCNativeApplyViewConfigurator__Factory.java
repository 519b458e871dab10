/*
 * Toothpick factory that creates an SCNativeApplyViewConfigurator in whichever scope asks for one.
 * It reports no scope annotations, so each request gets a new instance.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.configurator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNativeApplyViewConfigurator__Factory implements Factory<SCNativeApplyViewConfigurator> {
  @Override
  public SCNativeApplyViewConfigurator createInstance(Scope scope) {
    return new SCNativeApplyViewConfigurator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged because the class is not tied to any scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
