/*
 * Builds ProfileSupportedTrackersProviderImpl on request from a toothpick scope. createInstance
 * looks up a FeatureResolver in the scope chosen by getTargetScope, which is the given one, and
 * injects it through the constructor. The flag methods all answer false, so no singleton, scope or
 * release handling applies and each lookup constructs anew.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSupportedTrackersProviderImpl__Factory implements Factory<com.stepstone.installed.harmonizedappadapters.tracking.ProfileSupportedTrackersProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.installed.harmonizedappadapters.tracking.ProfileSupportedTrackersProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver featureResolver = targetScope.getInstance(background.FeatureResolver.class);
    return new com.stepstone.installed.harmonizedappadapters.tracking.ProfileSupportedTrackersProviderImpl(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override
  public boolean hasReleasableAnnotation() {
        return false;
      }

  @Override
  public boolean hasScopeAnnotation() {
        return false;
      }

  @Override
  public boolean hasSingletonAnnotation() {
        // False here means the injector keeps no shared instance, so two lookups from one scope
        // get separate objects.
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
