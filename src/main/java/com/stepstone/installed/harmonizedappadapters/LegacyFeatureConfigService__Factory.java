/*
 * Supplies a LegacyFeatureConfigService built from the FeatureResolver and has Toothpick keep one
 * shared instance in the root scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyFeatureConfigService__Factory implements Factory<LegacyFeatureConfigService> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyFeatureConfigService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new LegacyFeatureConfigService(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope means the FeatureResolver comes from application-level bindings,
    // and the service outlives any activity that requested it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    // Together with hasSingletonAnnotation, this marks the instance to be cached in the target
    // scope.
    return true;
  }
}
