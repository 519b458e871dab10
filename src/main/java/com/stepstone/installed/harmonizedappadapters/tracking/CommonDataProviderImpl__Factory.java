/*
 * Builds a CommonDataProviderImpl for Toothpick from the Application, a TrackingParamsProvider and
 * a LocationAvailability, all fetched from the requesting scope. createInstance resolves the
 * target scope, pulls the three dependencies in order and passes them straight to the constructor.
 * Every flag is false, so the factory asks for no scoping or singleton caching.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import android.app.Application;

import com.stepstone.base.core.common.os.LocationAvailability;

import app.common.check.TrackingParamsProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CommonDataProviderImpl__Factory implements Factory<CommonDataProviderImpl> {
  @Override public CommonDataProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in this scope or one of its ancestors for this lookup to yield
    // the app instance.
    Application application = targetScope.getInstance(Application.class);
    TrackingParamsProvider trackingParamsProvider = targetScope.getInstance(TrackingParamsProvider.class);
    LocationAvailability locationAvailability = targetScope.getInstance(LocationAvailability.class);
    return new CommonDataProviderImpl(application, trackingParamsProvider, locationAvailability);
  }

  @Override public Scope getTargetScope(Scope scope) {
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
