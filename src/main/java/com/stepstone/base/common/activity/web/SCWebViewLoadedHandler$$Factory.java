/*
 * Creates a new SCWebViewLoadedHandler for Toothpick with no dependencies. It resolves nothing,
 * keeps the requesting scope as the target and reports no scope, singleton or releasable
 * annotation.
 */
package com.stepstone.base.common.activity.web;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebViewLoadedHandler$$Factory implements Factory<SCWebViewLoadedHandler> {
  @Override
  public SCWebViewLoadedHandler createInstance(Scope scope) {
    return new SCWebViewLoadedHandler();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
