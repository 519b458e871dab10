/*
 * Supplies SCCrossFadeUtil to Toothpick by calling its no-argument constructor and injecting
 * nothing. The root target scope and the singleton flag mean one instance is created and reused by
 * every scope in the app.
 */
package com.stepstone.base.util.view;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCrossFadeUtil__Factory implements Factory<com.stepstone.base.util.view.SCCrossFadeUtil> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public com.stepstone.base.util.view.SCCrossFadeUtil createInstance(Scope scope) {
    return new com.stepstone.base.util.view.SCCrossFadeUtil();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
