/*
 * Builds an AdobeECIDProvider for Toothpick from a TrackingParamsProvider, an
 * AdobeAnalyticsApiWrapper and an ErrorHandler. All three are fetched from the requesting scope
 * and passed to the constructor in that order. With every flag false, the factory marks nothing as
 * scoped or singleton.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;

import app.time2.ErrorHandler;

import app.common.check.TrackingParamsProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AdobeECIDProvider__Factory implements Factory<AdobeECIDProvider> {
  @Override public AdobeECIDProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TrackingParamsProvider trackingParamsProvider = targetScope.getInstance(TrackingParamsProvider.class);
    AdobeAnalyticsApiWrapper adobeAnalyticsApiWrapper = targetScope.getInstance(AdobeAnalyticsApiWrapper.class);
    ErrorHandler profileRepository = targetScope.getInstance(ErrorHandler.class);
    return new AdobeECIDProvider(trackingParamsProvider, adobeAnalyticsApiWrapper, profileRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means this provider is wired from whatever scope requests it,
    // unlike the root-scoped singletons built by other factories in this package.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
