/*
 * Toothpick factory that creates SCWebViewFullyLoadedHandler with no dependencies.
 */
package com.stepstone.base.core.ui.webview.webclient;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCWebViewFullyLoadedHandler__Factory implements Factory<SCWebViewFullyLoadedHandler> {

  @Override public SCWebViewFullyLoadedHandler createInstance(Scope scope) {
    return new SCWebViewFullyLoadedHandler();
  }

  /**
   * Returns the requesting scope itself, not the root. Because every annotation flag below is
   * false, nothing is cached, so each injection gets a fresh handler.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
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
