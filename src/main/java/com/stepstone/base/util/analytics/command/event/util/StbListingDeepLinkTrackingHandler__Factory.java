/*
 * Builds the single StbListingDeepLinkTrackingHandler from the root scope. It pulls the handler's
 * seven collaborators, from the Adobe Analytics reporter to the Rx factory, and passes them to the
 * constructor in parameter order. There is no member injector, so every dependency arrives through
 * the constructor. The scope and singleton flags are both true, so Toothpick keeps one handler at
 * the root and hands that same instance to every scope beneath it.
 */
package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.volley.SCUrlRedirectInterceptor;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public  final class StbListingDeepLinkTrackingHandler__Factory implements Factory<StbListingDeepLinkTrackingHandler> {
  @Override public StbListingDeepLinkTrackingHandler createInstance(Scope scope) {
    // getTargetScope ignores the caller's scope and returns its root, so the lookups below see
    // only root-level bindings.
    Scope targetScope = getTargetScope(scope);
    AdobeAnalyticsReporter analyticReporter = targetScope.getInstance(AdobeAnalyticsReporter.class);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCNonFatalExceptionEventFactory exceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    SCUrlRedirectInterceptor urlRedirectInterceptor = targetScope.getInstance(SCUrlRedirectInterceptor.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new StbListingDeepLinkTrackingHandler(analyticReporter, trackerManager, exceptionEventFactory, urlRedirectInterceptor, preferencesRepository, sessionUtil, rxFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, this flag makes the root scope cache the handler after it
    // is first created.
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
