/*
 * Builds an SCGoodCoExtendedPersonaPresenter for Toothpick by fetching a page-view and an event
 * tracking repository from the requesting scope and passing them to its constructor. The factory
 * reports no scope annotation and keeps no instance itself.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoExtendedPersonaPresenter__Factory implements Factory<SCGoodCoExtendedPersonaPresenter> {

  @Override
  public Scope getTargetScope(Scope scope) {
        // Resolves dependencies from the scope the presenter is requested in, not from a fixed
        // parent.
        return scope;
      }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public SCGoodCoExtendedPersonaPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each repository must be bound in the target scope or one of its parents. They are fetched in
    // the order the constructor takes them.
    app.repository.PageViewTrackingRepository pageViewTrackingRepository1 = targetScope.getInstance(app.repository.PageViewTrackingRepository.class);
    app.repository.EventTrackingRepository eventTrackingRepository2 = targetScope.getInstance(app.repository.EventTrackingRepository.class);
    SCGoodCoExtendedPersonaPresenter presenter = new SCGoodCoExtendedPersonaPresenter(pageViewTrackingRepository1, eventTrackingRepository2);
    return presenter;
  }
}
