/*
 * Toothpick factory that builds SCProfileSectionAuthorizedActivityScorePresenter in the scope it
 * is asked from, because getTargetScope returns that scope unchanged. createInstance resolves the
 * get-score and cache use cases there and passes them in the constructor's order. Both flag
 * methods return false, so the presenter is reported as having neither a scope annotation nor a
 * singleton-in-scope annotation.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionAuthorizedActivityScorePresenter__Factory implements Factory<com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedActivityScorePresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedActivityScorePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase.class);
    com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase activityScoreCacheUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase.class);
    return new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedActivityScorePresenter(activityScoreGetScoreUseCase, activityScoreCacheUseCase);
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
