package com.stepstone.base.util.firebaseperformance;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.data.mapper.SCListingMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class provides an instance creation of a class with dependencies.
 * It is used by Toothpick.
 * It creates an instance of {@link SCListingContentLoadTrace} with the dependencies
 * {@link SCFirebasePerformanceApiWrapper} and {@link SCListingMapper}.
 */
public final class SCListingContentLoadTrace__Factory implements Factory<SCListingContentLoadTrace> {
  /**
   * Dependencies come from the calling scope itself, not from the root.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, and createInstance builds a new object every time, so each request gets
   * a fresh trace that is not cached.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public SCListingContentLoadTrace createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Both dependencies must be bound in the calling scope.
    SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCListingMapper listingMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    SCListingContentLoadTrace scListingContentLoadTrace = new SCListingContentLoadTrace(firebasePerformanceApiWrapper, listingMapper);
    return scListingContentLoadTrace;
  }
}
