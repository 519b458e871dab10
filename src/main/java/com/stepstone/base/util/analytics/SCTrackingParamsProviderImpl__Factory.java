/*
 * Creates SCTrackingParamsProviderImpl from fifteen dependencies, fetched one by one from the root
 * scope in constructor order. The scope and singleton flags plus the root target make it one
 * app-wide instance, built on its first lookup. Every dependency must therefore be bound at root.
 * SCSessionUtil and SCFirebaseABCExperimentUtil meet this because their own factories also target
 * root.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrackingParamsProviderImpl__Factory implements Factory<SCTrackingParamsProviderImpl> {
  @Override
  public SCTrackingParamsProviderImpl createInstance(Scope scope) {
    // All fifteen are fetched eagerly, so creating this provider also creates any of them not yet
    // built; unlike SCTrackerConfigurator, nothing here is deferred.
    Scope targetScope = getTargetScope(scope);
    return new SCTrackingParamsProviderImpl(
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class),
        targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class),
        targetScope.getInstance(background.NotificationHelper.class),
        targetScope.getInstance(com.stepstone.base.util.SCFirebaseABCExperimentUtil.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCLoginTypeTransformer.class),
        targetScope.getInstance(com.stepstone.base.core.common.cryptography.SCCryptographicTransformer.class),
        targetScope.getInstance(background.UriHelper.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCUserIPProvider.class),
        targetScope.getInstance(naming.ApplicationApkRelatedNamingProvider.class),
        targetScope.getInstance(com.stepstone.base.data.repository.ApisConfigRepository.class),
        targetScope.getInstance(background.FeatureResolver.class),
        targetScope.getInstance(com.stepstone.base.core.tracking.SCTrackingSessionManager.class),
        targetScope.getInstance(com.stepstone.base.core.common.cryptography.HashGenerator.class));
  }

  /**
   * Even a lookup from an activity scope resolves everything at root, so an activity-level binding
   * of any of these types is ignored.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
