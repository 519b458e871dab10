/*
 * Builds SCAdjustReporter for the Toothpick injector. createInstance obtains the nine constructor
 * arguments through the target scope and passes them in the order the constructor declares.
 * getTargetScope decides which scope serves those calls, and the two flag methods tell the
 * injector how the reporter is scoped.
 */
package com.stepstone.base.util.analytics.reporter;

import android.app.Application;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.util.DeepLinkingUtil;
import com.stepstone.base.util.SCCryptographyUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.wrapper.SCAdjustApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAdjustReporter$$Factory implements Factory<SCAdjustReporter> {
  /**
   * Each argument comes from a call on the target scope keyed by its class and is cast to the
   * parameter type. The order on the return line must match the SCAdjustReporter constructor's
   * parameter order.
   */
  @Override public SCAdjustReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.c(Application.class);
    SCAdjustApiWrapper adjustApiWrapper = (SCAdjustApiWrapper) targetScope.c(SCAdjustApiWrapper.class);
    SCSitecatalystReporter sitecatalystReporter = (SCSitecatalystReporter) targetScope.c(SCSitecatalystReporter.class);
    SCCryptographyUtil cryptographyUtil = (SCCryptographyUtil) targetScope.c(SCCryptographyUtil.class);
    SCSessionUtil sessionUtil = (SCSessionUtil) targetScope.c(SCSessionUtil.class);
    ConfigRepository configRepository = (ConfigRepository) targetScope.c(ConfigRepository.class);
    SCIdGenerator idGenerator = (SCIdGenerator) targetScope.c(SCIdGenerator.class);
    DeepLinkingUtil deepLinkingUtil = (DeepLinkingUtil) targetScope.c(DeepLinkingUtil.class);
    SCTrackingSessionManager trackingSessionManager = (SCTrackingSessionManager) targetScope.c(SCTrackingSessionManager.class);
    return new SCAdjustReporter(application, adjustApiWrapper, sitecatalystReporter, cryptographyUtil, sessionUtil, configRepository, idGenerator, deepLinkingUtil, trackingSessionManager);
  }

  /**
   * Returns scope.a() instead of the scope passed in, so the reporter is built against that scope.
   * The tracker factories in this package use the given scope unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.a();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
