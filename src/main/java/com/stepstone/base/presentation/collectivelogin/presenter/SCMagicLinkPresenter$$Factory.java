/*
 * Builds SCMagicLinkPresenter for Toothpick from the page-view and event tracking repositories
 * found in the given scope.
 */
package com.stepstone.base.presentation.collectivelogin.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkPresenter$$Factory implements Factory<SCMagicLinkPresenter> {
  @Override public SCMagicLinkPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    return new SCMagicLinkPresenter(
       pageViewTrackingRepository,
      eventTrackingRepository
    );
  }

  /**
   * The presenter carries no scope annotation, so its dependencies are resolved from whichever
   * scope requests it and it is not bound to that scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
