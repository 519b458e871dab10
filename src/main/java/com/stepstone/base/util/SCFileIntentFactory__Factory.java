/*
 * Toothpick factory that builds a new SCFileIntentFactory on each request from the Android objects
 * factory, the APK naming provider and the Application taken from the given scope.
 */
package com.stepstone.base.util;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import naming.ApplicationApkRelatedNamingProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileIntentFactory__Factory implements Factory<SCFileIntentFactory> {

  @Override public SCFileIntentFactory createInstance(Scope scope) {
    // Since getTargetScope returns its argument, the three lookups use the requesting scope.
    Scope targetScope = getTargetScope(scope);
    SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    ApplicationApkRelatedNamingProvider applicationApkRelatedNamingProvider = targetScope.getInstance(ApplicationApkRelatedNamingProvider.class);
    Application application = targetScope.getInstance(Application.class);
    // Arguments follow the constructor's parameter order: objects factory, naming provider, then
    // Application.
    return new SCFileIntentFactory(androidObjectsFactory, applicationApkRelatedNamingProvider, application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, so Toothpick neither scopes nor caches the result.
   */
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
