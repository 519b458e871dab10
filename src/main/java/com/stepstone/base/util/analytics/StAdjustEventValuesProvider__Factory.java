/*
 * Creates StAdjustEventValuesProvider with no arguments and never reads the scope passed in. A
 * root target with the scope and singleton flags set gives one provider for the whole app. It is
 * created on the first lookup and reused afterwards, so it needs no bindings at all.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class StAdjustEventValuesProvider__Factory implements Factory<StAdjustEventValuesProvider> {
  @Override @SuppressWarnings("unchecked")
  public StAdjustEventValuesProvider createInstance(Scope scope) {
    return new StAdjustEventValuesProvider();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
