/*
 * Builds an AppRatingInstructor from a LoadingController, an AppRatingNavigator and an
 * event-tracking repository, all taken from the scope passed in. Every flag is false and the
 * target is the caller's own scope, so nothing is cached. Each injection gets a fresh instructor,
 * while its dependencies keep whatever lifetime their own bindings give them.
 */
package com.stepstone.base.presentation.apprating.navigator;

import app.repository.EventTrackingRepository;

import background.LoadingController;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingInstructor__Factory implements Factory<AppRatingInstructor> {
  @Override
  @SuppressWarnings("unchecked")
  public AppRatingInstructor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = new AppRatingInstructor(targetScope.getInstance(LoadingController.class), targetScope.getInstance(AppRatingNavigator.class), targetScope.getInstance(EventTrackingRepository.class));
    return (AppRatingInstructor) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Returning the argument unchanged keeps resolution in the scope that requested the
      // instance.
      return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
