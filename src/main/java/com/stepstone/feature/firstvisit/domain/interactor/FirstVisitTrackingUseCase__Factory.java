/*
 * Supplies Toothpick with new FirstVisitTrackingUseCase objects. It fetches an EventDispatcher and
 * then a ScreenComponents from the requesting scope and passes them to the constructor in that
 * order.
 */
package com.stepstone.feature.firstvisit.domain.interactor;

import app.screen.ScreenComponents;
import app.tracking6.EventDispatcher;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitTrackingUseCase__Factory implements Factory<FirstVisitTrackingUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitTrackingUseCase createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so lookups start at the requester and walk
    // up through its ancestors.
    Scope targetScope = getTargetScope(scope);
    EventDispatcher trackingEnvironment = targetScope.getInstance(EventDispatcher.class);
    ScreenComponents appCoroutineDispatchers = targetScope.getInstance(ScreenComponents.class);
    return new FirstVisitTrackingUseCase(trackingEnvironment, appCoroutineDispatchers);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so no instance is cached and each createInstance call builds a fresh
   * object.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
