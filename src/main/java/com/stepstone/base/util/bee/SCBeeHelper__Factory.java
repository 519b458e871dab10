/*
 * Creates SCBeeHelper with its no-arg constructor; createInstance never reads the scope argument,
 * and getTargetScope names the root scope as the place the instance belongs.
 */
package com.stepstone.base.util.bee;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBeeHelper__Factory implements Factory<SCBeeHelper> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCBeeHelper createInstance(Scope scope) {
    return new SCBeeHelper();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
