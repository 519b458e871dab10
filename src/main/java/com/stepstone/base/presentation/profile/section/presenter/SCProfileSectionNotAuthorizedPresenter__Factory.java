/*
 * Toothpick factory that builds SCProfileSectionNotAuthorizedPresenter in the requesting scope,
 * resolving the event tracking repository there and passing it to the constructor.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionNotAuthorizedPresenter__Factory implements Factory<com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(app.repository.EventTrackingRepository.class);
    return new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter(eventTrackingRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with the method above, this reports that the presenter has neither a scope
    // annotation nor a singleton-in-scope annotation.
    return false;
  }
}
