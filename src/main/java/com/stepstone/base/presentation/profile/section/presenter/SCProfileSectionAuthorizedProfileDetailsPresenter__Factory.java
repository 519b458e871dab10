/*
 * Toothpick factory that creates SCProfileSectionAuthorizedProfileDetailsPresenter in the
 * requesting scope, resolving a single background.FeatureResolver there and passing it to the
 * constructor.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionAuthorizedProfileDetailsPresenter__Factory implements Factory<com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedProfileDetailsPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedProfileDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver featureResolver = targetScope.getInstance(background.FeatureResolver.class);
    return new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedProfileDetailsPresenter(featureResolver);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Like the sibling presenter factories, both flags return false, so Toothpick is told the
    // presenter has neither a scope annotation nor a singleton-in-scope annotation.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
