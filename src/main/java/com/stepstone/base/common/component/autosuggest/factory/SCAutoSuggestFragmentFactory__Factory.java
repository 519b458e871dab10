/*
 * Supplies SCAutoSuggestFragmentFactory objects to Toothpick: each createInstance call builds a
 * new factory with no dependencies, and the requesting scope is kept as the target because neither
 * a scope nor a singleton annotation is declared.
 */
package com.stepstone.base.common.component.autosuggest.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoSuggestFragmentFactory__Factory implements Factory<SCAutoSuggestFragmentFactory> {
  @Override public SCAutoSuggestFragmentFactory createInstance(Scope scope) {
    return new SCAutoSuggestFragmentFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
