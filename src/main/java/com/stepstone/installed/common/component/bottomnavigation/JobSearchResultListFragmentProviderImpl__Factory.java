/*
 * Lets Toothpick build a JobSearchResultListFragmentProviderImpl by resolving its single
 * FeatureResolver dependency from the requesting scope and passing it to the constructor.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultListFragmentProviderImpl__Factory implements Factory<JobSearchResultListFragmentProviderImpl> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public JobSearchResultListFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new JobSearchResultListFragmentProviderImpl(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used directly, so the FeatureResolver comes from wherever the
    // injection happens, or from that scope's parents.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    // The provider is unscoped, so each request gets a new instance.
    return false;
  }
}
