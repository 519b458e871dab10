/*
 * Creates the no-header listing parameter provider from the feature resolver alone. It is reported
 * as scoped and singleton, so the root scope keeps one instance.
 */
package com.stepstone.base.network.request.parameterprovider;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNoHeaderListingParameterProvider__Factory implements Factory<SCNoHeaderListingParameterProvider> {
  @Override
  public SCNoHeaderListingParameterProvider createInstance(Scope scope) {
    // The feature resolver is read from the root scope, where the provider itself is cached, so a
    // resolver bound only in a child scope is not used here.
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new SCNoHeaderListingParameterProvider(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
}
