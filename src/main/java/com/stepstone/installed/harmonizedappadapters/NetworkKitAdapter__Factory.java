/*
 * Builds a NetworkKitAdapter for the Toothpick injector by resolving a UserRepository from the
 * given scope and passing it to the constructor. All annotation flags are false, so the factory
 * asks for no singleton caching or release.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkKitAdapter__Factory implements Factory<NetworkKitAdapter> {
  @Override
  public NetworkKitAdapter createInstance(Scope scope) {
    // This is resolved in the passed scope itself, because getTargetScope returns that scope as
    // is.
    UserRepository networkKitLegacy = getTargetScope(scope).getInstance(UserRepository.class);
    return new NetworkKitAdapter(networkKitLegacy
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
