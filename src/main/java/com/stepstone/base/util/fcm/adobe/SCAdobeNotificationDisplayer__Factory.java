/*
 * Builds an SCAdobeNotificationDisplayer for Toothpick by looking up each of its five constructor
 * dependencies in a scope and passing them to the constructor in the same order. The two flags at
 * the end report that the displayer has no scope or singleton annotation.
 */
package com.stepstone.base.util.fcm.adobe;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCAdobeNotificationDisplayer__Factory implements Factory<com.stepstone.base.util.fcm.adobe.SCAdobeNotificationDisplayer> {
  @Override
  public com.stepstone.base.util.fcm.adobe.SCAdobeNotificationDisplayer createInstance(Scope scope) {
    // getTargetScope hands back the caller's own scope, so every lookup below uses the scope that
    // asked for the displayer.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.infrastructure.service.BackgroundNotificationService backgroundNotificationService = targetScope.getInstance(com.stepstone.base.infrastructure.service.BackgroundNotificationService.class);
    com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory activityScoreIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory.class);
    app.repository.EventTrackingRepository eventTrackingRepository = (app.repository.EventTrackingRepository)targetScope.getInstance(com.stepstone.base.infrastructure.repository.EventTrackingRepository.class);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    return new com.stepstone.base.util.fcm.adobe.SCAdobeNotificationDisplayer(application, backgroundNotificationService, activityScoreIntentFactory, eventTrackingRepository, loginScreenIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, the factory is not tied to a particular scope and does not ask
   * Toothpick to cache the instance as a singleton.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
