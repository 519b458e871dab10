/*
 * Toothpick factory that builds a new SCFileFormatStringProvider per request from the Application
 * and ConfigRepository found in the given scope.
 */
package com.stepstone.base.util.analytics;

import android.app.Application;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileFormatStringProvider__Factory implements Factory<SCFileFormatStringProvider> {

  @Override public SCFileFormatStringProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    return new SCFileFormatStringProvider(application, configRepository);
  }

  /**
   * Returning the argument keeps resolution in the requesting scope instead of the root.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each injection gets a new, uncached provider.
   */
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
