/*
 * Toothpick factory that builds an SCAppStepperEventTrackingRepositoryImpl. It fetches the tracker
 * manager and the event factory from the target scope and passes both to the constructor. The
 * scope flags tell Toothpick the instance is scoped but not marked as a scope-wide singleton
 * provider.
 */
package com.stepstone.feature.appstepper.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperEventTrackingRepositoryImpl__Factory implements Factory<SCAppStepperEventTrackingRepositoryImpl> {
  @Override
  public SCAppStepperEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.appstepper.analytics.event.factory.SCAppStepperEventFactory eventFactory = targetScope.getInstance(com.stepstone.feature.appstepper.analytics.event.factory.SCAppStepperEventFactory.class);
    return new SCAppStepperEventTrackingRepositoryImpl(trackerManager, eventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the root scope whatever scope asked, so both dependencies always come from
    // root-level bindings.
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
