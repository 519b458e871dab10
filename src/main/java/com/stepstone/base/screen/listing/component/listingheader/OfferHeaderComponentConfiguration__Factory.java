/*
 * Builds an OfferHeaderComponentConfiguration from the ConfigRepository of the requesting scope.
 * No scope or singleton flag is set and the target is the caller's own scope. So each request
 * yields a new configuration object, while the repository keeps its own binding's lifetime.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferHeaderComponentConfiguration__Factory implements Factory<OfferHeaderComponentConfiguration> {
  @Override
  @SuppressWarnings("unchecked")
  public OfferHeaderComponentConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The single dependency is resolved before construction; any change to the constructor's
    // parameters must be mirrored here.
    parentImpl = new OfferHeaderComponentConfiguration(targetScope.getInstance(ConfigRepository.class));
    return (OfferHeaderComponentConfiguration) parentImpl;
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
  public boolean hasSingletonAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
