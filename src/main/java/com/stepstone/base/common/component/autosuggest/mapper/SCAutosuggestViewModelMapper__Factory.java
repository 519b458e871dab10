/*
 * Toothpick factory that builds SCAutosuggestViewModelMapper with no dependencies and reports a
 * scope annotation, so the instance is bound in the root scope.
 */
package com.stepstone.base.common.component.autosuggest.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutosuggestViewModelMapper__Factory implements Factory<SCAutosuggestViewModelMapper> {
  @Override
  public SCAutosuggestViewModelMapper createInstance(Scope scope) {
    return new SCAutosuggestViewModelMapper();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Answers with the root of whichever scope asks, so the mapper is never placed in a child scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

}
