/*
 * Builds SCDatabaseLocationProvider from a ConfigRepository looked up in the root scope. The scope
 * and singleton flags are true while the releasable and provides flags are false, so Toothpick
 * handles the provider as one scoped singleton in the root scope that is not marked releasable.
 */
package com.stepstone.base.db;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseLocationProvider__Factory implements Factory<SCDatabaseLocationProvider> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCDatabaseLocationProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigRepository sCConfigRepository0 = targetScope.getInstance(ConfigRepository.class);
    return new SCDatabaseLocationProvider(sCConfigRepository0);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
