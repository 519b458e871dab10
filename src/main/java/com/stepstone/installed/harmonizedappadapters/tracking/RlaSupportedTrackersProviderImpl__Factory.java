/*
 * Creates RlaSupportedTrackersProviderImpl within toothpick. createInstance resolves a
 * FeatureResolver from the scope it was handed, since getTargetScope returns that scope, and
 * passes the resolver to the provider's constructor. Because all annotation flags are false, the
 * binding stays unscoped and uncached, so each request builds a separate instance.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class RlaSupportedTrackersProviderImpl__Factory implements Factory<com.stepstone.installed.harmonizedappadapters.tracking.RlaSupportedTrackersProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.installed.harmonizedappadapters.tracking.RlaSupportedTrackersProviderImpl createInstance(Scope scope) {
    // The target scope decides where the dependency lookup happens; changing getTargetScope would
    // move that lookup to another scope.
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver featureResolver = targetScope.getInstance(background.FeatureResolver.class);
    return new com.stepstone.installed.harmonizedappadapters.tracking.RlaSupportedTrackersProviderImpl(featureResolver);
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
