package com.stepstone.base.util.analytics;

import com.stepstone.base.core.common.cryptography.HashGenerator;
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.data.repository.ApisConfigRepository;
import com.stepstone.base.util.SCFirebaseABCExperimentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import app.repository.PreferencesRepository;

import hk.HarmonisedJobAdDependency;
import background.FeatureResolver;
import hk.NotificationPreferencesGateway;

import toothpick.Factory;
import toothpick.Scope;

import naming.ApplicationApkRelatedNamingProvider;

/**
 * App-wide singleton in the root scope, built once from fifteen dependencies.
 */
public final class SCTrackingParamsProviderImpl__Factory implements Factory<SCTrackingParamsProviderImpl> {
  @Override @SuppressWarnings("unchecked")
  public SCTrackingParamsProviderImpl createInstance(Scope scope) {
    // targetScope is the root, so all fifteen types must be bound there. A binding made only in an
    // activity or other child scope is invisible here and makes creation fail.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository param1 = targetScope.getInstance(PreferencesRepository.class);
    // SCSessionUtil and SCFirebaseABCExperimentUtil are root singletons as well, so this provider
    // shares their instances with every other consumer.
    SCSessionUtil param2 = targetScope.getInstance(SCSessionUtil.class);
    SCUserProvider param3 = targetScope.getInstance(SCUserProvider.class);
    SCLocaleUtil param4 = targetScope.getInstance(SCLocaleUtil.class);
    NotificationPreferencesGateway param5 = targetScope.getInstance(NotificationPreferencesGateway.class);
    SCFirebaseABCExperimentUtil param6 = targetScope.getInstance(SCFirebaseABCExperimentUtil.class);
    SCLoginTypeTransformer param7 = targetScope.getInstance(SCLoginTypeTransformer.class);
    SCCryptographicTransformer param8 = targetScope.getInstance(SCCryptographicTransformer.class);
    HarmonisedJobAdDependency param9 = targetScope.getInstance(HarmonisedJobAdDependency.class);
    SCUserIPProvider param10 = targetScope.getInstance(SCUserIPProvider.class);
    ApplicationApkRelatedNamingProvider param11 = targetScope.getInstance(ApplicationApkRelatedNamingProvider.class);
    ApisConfigRepository param12 = targetScope.getInstance(ApisConfigRepository.class);
    FeatureResolver param13 = targetScope.getInstance(FeatureResolver.class);
    SCTrackingSessionManager param14 = targetScope.getInstance(SCTrackingSessionManager.class);
    HashGenerator param15 = targetScope.getInstance(HashGenerator.class);
    // Arguments are positional: param1 through param15 must line up with the constructor's
    // parameter list whenever it changes.
    return new SCTrackingParamsProviderImpl(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15);
  }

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
