/*
 * Builds a LegacyWebViewTrackingRepository for Toothpick from an EventDispatcher resolved in the
 * root scope. The scope and singleton flags are true, so one instance is kept in the root scope
 * and shared by every scope that asks for it.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.tracking6.EventDispatcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LegacyWebViewTrackingRepository__Factory implements Factory<LegacyWebViewTrackingRepository> {
  @Override public LegacyWebViewTrackingRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EventDispatcher configRepository = targetScope.getInstance(EventDispatcher.class);
    return new LegacyWebViewTrackingRepository(configRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the root scope here also decides where createInstance looks up the
    // EventDispatcher.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
