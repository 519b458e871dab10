/*
 * Builds a DebugNetworkInterceptorRegistry for Toothpick, passing it the DebugNetworkPreferences
 * found in the requesting scope. Every annotation flag is false, so the registry is not cached.
 * Two injections give two separate registries, each built on the preferences binding its own scope
 * sees.
 */
package com.stepstone.networking.interceptors;

import com.stepstone.networking.prefs.DebugNetworkPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Unchecked")
public final class DebugNetworkInterceptorRegistry__Factory implements Factory<DebugNetworkInterceptorRegistry> {
  @Override
  public DebugNetworkInterceptorRegistry createInstance(Scope scope) {
    DebugNetworkPreferences debugNetworkPreferences = getTargetScope(scope).getInstance(DebugNetworkPreferences.class);
    return new DebugNetworkInterceptorRegistry(debugNetworkPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false here means any state a registry keeps is not shared between injection
    // points.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
