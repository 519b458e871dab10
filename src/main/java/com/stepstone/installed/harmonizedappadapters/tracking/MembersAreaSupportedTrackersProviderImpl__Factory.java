/*
 * Lets a toothpick scope build MembersAreaSupportedTrackersProviderImpl. createInstance keeps the
 * incoming scope as its target, asks it for a FeatureResolver and constructs the provider with it.
 * With all five annotation flags returning false, nothing is cached or tied to a scope, and every
 * request yields a new instance.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class MembersAreaSupportedTrackersProviderImpl__Factory implements Factory<com.stepstone.installed.harmonizedappadapters.tracking.MembersAreaSupportedTrackersProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.installed.harmonizedappadapters.tracking.MembersAreaSupportedTrackersProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver featureResolver = targetScope.getInstance(background.FeatureResolver.class);
    return new com.stepstone.installed.harmonizedappadapters.tracking.MembersAreaSupportedTrackersProviderImpl(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
        // Returning the caller's scope unchanged means the FeatureResolver comes from whichever
        // scope requested the provider, not from a parent or root scope.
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
