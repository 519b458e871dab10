/*
 * Creates a JobAdSupportedTrackersProvider for a toothpick scope. createInstance takes the scope
 * from getTargetScope, which is simply the scope passed in, fetches a FeatureResolver there and
 * passes it to the constructor. Every annotation check returns false, so the injector treats the
 * binding as unscoped and non-releasable and builds a fresh provider on each request.
 */
package com.stepstone.feature.listingscreen.data;

import toothpick.Factory;
import toothpick.Scope;

public final class JobAdSupportedTrackersProvider__Factory implements Factory<com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolver must be obtainable from this scope before the provider can exist, because it is
    // the constructor's only argument.
    background.FeatureResolver featureResolver = targetScope.getInstance(background.FeatureResolver.class);
    return new com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider(featureResolver);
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
