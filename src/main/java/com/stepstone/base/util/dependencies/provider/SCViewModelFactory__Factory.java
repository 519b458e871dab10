/*
 * Builds SCViewModelFactory with a plain no-arg constructor and places it in the root scope.
 * Unlike the other factories here, it also reports singleton and releasable flags. Of all its
 * flags, only the scope and singleton ones are true, which marks the type as a single root-scoped
 * instance that is not releasable.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCViewModelFactory__Factory implements Factory<SCViewModelFactory> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCViewModelFactory createInstance(Scope scope) {
    return new SCViewModelFactory();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
