package com.stepstone.base.tracking;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped factory: each request builds a new provider in the requesting scope.
 */
public final class AdobeIdentifierRemovalConfigurationProviderImpl__Factory implements Factory<AdobeIdentifierRemovalConfigurationProviderImpl> {
  @Override @SuppressWarnings("unchecked")
  public AdobeIdentifierRemovalConfigurationProviderImpl createInstance(Scope scope) {
    // The target is the requesting scope itself, so FeatureResolver must be bound there or in one
    // of its ancestors.
    Scope targetScope = getTargetScope(scope);
    FeatureResolver param1 = targetScope.getInstance(FeatureResolver.class);
    return new AdobeIdentifierRemovalConfigurationProviderImpl(param1);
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
