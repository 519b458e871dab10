/*
 * Builds a TealiumDataProviderImpl for Toothpick from four dependencies fetched from the
 * requesting scope. One of them is an AdobeECIDProvider, whose own factory in this package sets no
 * caching flags, so each request here may pull a fresh one. The values are handed to the
 * constructor in the order they are fetched, and every flag is false.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import app.common.check.TrackingParamsProvider;

import tealium3.ProfileStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TealiumDataProviderImpl__Factory implements Factory<TealiumDataProviderImpl> {
  @Override public TealiumDataProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TrackingParamsProvider trackingParamsProvider = targetScope.getInstance(TrackingParamsProvider.class);
    AdobeECIDProvider adobeECIDProvider = targetScope.getInstance(AdobeECIDProvider.class);
    SCTrackingSessionManager trackingSessionManager = targetScope.getInstance(SCTrackingSessionManager.class);
    ProfileStore jobLinkResolver = targetScope.getInstance(ProfileStore.class);
    return new TealiumDataProviderImpl(trackingParamsProvider, adobeECIDProvider, trackingSessionManager, jobLinkResolver);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so all four lookups happen in that scope's chain.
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
