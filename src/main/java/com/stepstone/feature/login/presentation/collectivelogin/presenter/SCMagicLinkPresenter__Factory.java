/*
 * Toothpick factory that builds SCMagicLinkPresenter from the page view and event tracking
 * repositories found in the calling scope. It creates a new presenter on each createInstance call.
 */
package com.stepstone.feature.login.presentation.collectivelogin.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkPresenter__Factory implements Factory<SCMagicLinkPresenter> {
  @Override
  public SCMagicLinkPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The two repositories are passed in constructor order: page view tracking first, then event
    // tracking.
    return new SCMagicLinkPresenter(pageViewTrackingRepository, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope itself, since the presenter has no scope annotation to search
    // for.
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
}
