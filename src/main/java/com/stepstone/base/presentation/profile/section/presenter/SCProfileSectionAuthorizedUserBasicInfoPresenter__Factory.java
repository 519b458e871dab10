/*
 * Toothpick factory that builds SCProfileSectionAuthorizedUserBasicInfoPresenter in the requesting
 * scope, resolving the user repository there and passing it to the constructor.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionAuthorizedUserBasicInfoPresenter__Factory implements Factory<com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedUserBasicInfoPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedUserBasicInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.repository.UserRepository userRepository = targetScope.getInstance(app.repository.UserRepository.class);
    return new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedUserBasicInfoPresenter(userRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags return false, so the presenter is reported as having neither a scope annotation
    // nor a singleton-in-scope annotation.
    return false;
  }
}
