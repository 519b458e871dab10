/*
 * Lets Toothpick construct FirstVisitActivityViewModel from a single EventTrackingRepository
 * dependency.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a fresh FirstVisitActivityViewModel per request. EventTrackingRepository comes from the
 * requesting scope or its ancestors.
 */
public final class FirstVisitActivityViewModel__Factory implements Factory<FirstVisitActivityViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A missing EventTrackingRepository binding makes this lookup fail before the constructor
    // runs.
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    return new FirstVisitActivityViewModel(eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With no scope annotation and no singleton flags, the view model's lifetime is left to whoever
   * holds the returned reference.
   */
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
