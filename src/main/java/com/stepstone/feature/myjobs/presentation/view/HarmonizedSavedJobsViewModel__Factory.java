/*
 * Toothpick factory that builds a HarmonizedSavedJobsViewModel by resolving its
 * SavedJobsInteractor from the scope it is given; every annotation flag is false, and each
 * createInstance call returns a new view model.
 */
package com.stepstone.feature.myjobs.presentation.view;

import interactor.SavedJobsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class HarmonizedSavedJobsViewModel__Factory implements Factory<HarmonizedSavedJobsViewModel> {
  @Override
  public HarmonizedSavedJobsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the interactor is looked up in the
    // caller's own scope.
    scope = getTargetScope(scope);
    SavedJobsInteractor savedJobsInteractor = scope.getInstance(SavedJobsInteractor.class);
    return new HarmonizedSavedJobsViewModel(savedJobsInteractor);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
