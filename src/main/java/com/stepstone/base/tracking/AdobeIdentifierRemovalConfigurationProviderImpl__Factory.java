/*
 * Builds an AdobeIdentifierRemovalConfigurationProviderImpl from the FeatureResolver found in the
 * requesting scope. All five annotation flags are false, so Toothpick keeps no instance and every
 * lookup gets a new provider.
 */
package com.stepstone.base.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class AdobeIdentifierRemovalConfigurationProviderImpl__Factory implements Factory<AdobeIdentifierRemovalConfigurationProviderImpl> {
  @Override
  public AdobeIdentifierRemovalConfigurationProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AdobeIdentifierRemovalConfigurationProviderImpl(
        targetScope.getInstance(background.FeatureResolver.class));
  }

  /**
   * Returns the calling scope itself, so the FeatureResolver binding must be reachable from
   * wherever the lookup starts.
   */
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
