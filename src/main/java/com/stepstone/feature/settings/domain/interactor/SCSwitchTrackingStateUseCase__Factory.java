/*
 * Provides Toothpick with a SCSwitchTrackingStateUseCase, resolving an EventDispatcherProvider and
 * a FeatureResolver from the requesting scope and handing them to the constructor in that order.
 * The scope is used as given and no singleton, releasable or scope flag is set, so each request
 * creates its own instance.
 */
package com.stepstone.feature.settings.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSwitchTrackingStateUseCase__Factory implements Factory<SCSwitchTrackingStateUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public SCSwitchTrackingStateUseCase createInstance(Scope scope) {
    // Both lookups go through this one scope.
    Scope targetScope = getTargetScope(scope);
    events.EventDispatcherProvider param1 = targetScope.getInstance(events.EventDispatcherProvider.class);
    background.FeatureResolver param2 = targetScope.getInstance(background.FeatureResolver.class);
    return new SCSwitchTrackingStateUseCase(param1, param2);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
