/*
 * Supplies HostProvider by fetching the Application and PreferencesRepository from the requesting
 * scope and passing them to its constructor. No caching flag is set, so each injection point gets
 * its own HostProvider.
 */
package com.stepstone.base.util;

import android.app.Application;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HostProvider__Factory implements Factory<HostProvider> {
  @Override @SuppressWarnings("unchecked")
  public HostProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the requesting scope, so an Application binding must be visible from there.
    Application param1 = targetScope.getInstance(Application.class);
    PreferencesRepository param2 = targetScope.getInstance(PreferencesRepository.class);
    return new HostProvider(param1, param2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
