/*
 * Creates FirstVisitObligatoryWhatViewModel for Toothpick, giving it a FirstVisitTrackingUseCase
 * resolved from the requesting scope chain.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitObligatoryWhatViewModel__Factory implements Factory<FirstVisitObligatoryWhatViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitObligatoryWhatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // When the use case is built through its own factory, which reports no singleton or scope
    // annotation, this view model gets its own tracking use case and does not share one with other
    // first-visit view models.
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    return new FirstVisitObligatoryWhatViewModel(firstVisitTrackingUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each request gets a fresh view model.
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
