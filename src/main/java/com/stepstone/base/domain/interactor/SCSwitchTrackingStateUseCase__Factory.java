/*
 * Toothpick factory for SCSwitchTrackingStateUseCase. It resolves the tracking service switcher
 * and the event tracking repository from the scope and passes them in constructor order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.tracking.service.TrackingServiceSwitcher;
import app.repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSwitchTrackingStateUseCase__Factory implements Factory<SCSwitchTrackingStateUseCase> {
  @Override
  public SCSwitchTrackingStateUseCase createInstance(Scope scope) {
    // getTargetScope leaves the scope as given, so both lookups use the caller's scope.
    scope = getTargetScope(scope);
    TrackingServiceSwitcher trackingServiceSwitcher = scope.getInstance(TrackingServiceSwitcher.class);
    EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    return new SCSwitchTrackingStateUseCase(trackingServiceSwitcher, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so a new instance is built per request.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * The remaining flags are also false: not a singleton, not releasable, not scoped.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
