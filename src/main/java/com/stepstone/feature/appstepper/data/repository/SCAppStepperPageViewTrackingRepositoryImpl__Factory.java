/*
 * Toothpick factory for SCAppStepperPageViewTrackingRepositoryImpl. It resolves the tracker
 * manager and the page-view factory from the target scope and feeds them to the constructor. It
 * keeps no state between calls.
 */
package com.stepstone.feature.appstepper.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperPageViewTrackingRepositoryImpl__Factory implements Factory<SCAppStepperPageViewTrackingRepositoryImpl> {
  @Override
  public SCAppStepperPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.appstepper.analytics.pageview.factory.SCAppStepperPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.feature.appstepper.analytics.pageview.factory.SCAppStepperPageViewFactory.class);
    return new SCAppStepperPageViewTrackingRepositoryImpl(trackerManager, pageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always resolves from the root scope, which matches the @Singleton on the built class, so the
    // shared instance never depends on a child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
