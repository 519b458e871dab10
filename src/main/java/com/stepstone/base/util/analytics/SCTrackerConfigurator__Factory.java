/*
 * Assembles SCTrackerConfigurator from a FeatureResolver and seven trackers, each handed over as a
 * deferred getter instead of an object. No tracker is built while the configurator is created.
 * Each tracker is resolved on its first get call, and Lazy returns that same object on later
 * calls. The configurator itself is unscoped, so each lookup creates a new one with fresh Lazy
 * handles.
 */
package com.stepstone.base.util.analytics;

import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker;
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker;
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCSSATracker;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class SCTrackerConfigurator__Factory implements Factory<SCTrackerConfigurator> {
  @Override @SuppressWarnings("unchecked")
  public SCTrackerConfigurator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver param1 = targetScope.getInstance(FeatureResolver.class);
    // getLazy defers the scope lookup, so a missing tracker binding only fails when that tracker
    // is first requested, not here.
    Lazy<SCCrashlyticsTracker> param2 = targetScope.getLazy(SCCrashlyticsTracker.class);
    Lazy<AdobeAnalyticsTracker> param3 = targetScope.getLazy(AdobeAnalyticsTracker.class);
    Lazy<SCAdjustTracker> param4 = targetScope.getLazy(SCAdjustTracker.class);
    Lazy<SCSSATracker> param5 = targetScope.getLazy(SCSSATracker.class);
    Lazy<SCFirebaseAnalyticsTracker> param6 = targetScope.getLazy(SCFirebaseAnalyticsTracker.class);
    Lazy<FirebasePerformanceTracker> param7 = targetScope.getLazy(FirebasePerformanceTracker.class);
    Lazy<FacebookAnalyticsTracker> param8 = targetScope.getLazy(FacebookAnalyticsTracker.class);
    // Each method reference forwards to its Lazy, so calling it is what first builds that tracker.
    return new SCTrackerConfigurator(param1, param2::get, param3::get, param4::get, param5::get, param6::get, param7::get, param8::get);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
