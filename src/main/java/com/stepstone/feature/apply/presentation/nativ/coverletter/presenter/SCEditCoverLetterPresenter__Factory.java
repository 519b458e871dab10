/*
 * Creates a new SCEditCoverLetterPresenter on each call, passing the page-view and event tracking
 * repositories looked up in the given Toothpick scope.
 */
package com.stepstone.feature.apply.presentation.nativ.coverletter.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEditCoverLetterPresenter__Factory implements Factory<SCEditCoverLetterPresenter> {
  @Override
  public SCEditCoverLetterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Order matters: the page-view repository is the first constructor argument and the event
    // repository is the second.
    SCEditCoverLetterPresenter instance = new SCEditCoverLetterPresenter(targetScope.getInstance(PageViewTrackingRepository.class), targetScope.getInstance(EventTrackingRepository.class));
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
