/*
 * Gives Toothpick a QuickFiltersMapper built with its no-argument constructor, scoped to the root
 * as a singleton so one shared mapper serves the whole scope tree.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickFiltersMapper__Factory implements Factory<QuickFiltersMapper> {
  @Override
  public QuickFiltersMapper createInstance(Scope scope) {
    // No dependencies are resolved, so the scope argument goes unused here; the root scope matters
    // only through getTargetScope.
    QuickFiltersMapper quickFiltersMapper = new QuickFiltersMapper();
    return quickFiltersMapper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
