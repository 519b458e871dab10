/*
 * Toothpick factory that creates SCCountryConfirmationFragmentFactory, which needs no
 * dependencies. getTargetScope sends creation to the root scope and hasScopeAnnotation returns
 * true, so Toothpick keeps a single instance there and every child scope shares it.
 */
package com.stepstone.base.presentation.settings.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountryConfirmationFragmentFactory__Factory implements Factory<SCCountryConfirmationFragmentFactory> {
  @Override
  public SCCountryConfirmationFragmentFactory createInstance(Scope scope) {
    return new SCCountryConfirmationFragmentFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
