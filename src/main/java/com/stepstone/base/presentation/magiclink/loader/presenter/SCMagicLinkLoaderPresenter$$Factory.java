/*
 * Creates SCMagicLinkLoaderPresenter for Toothpick by passing the classes of its login use case,
 * page-view tracking repository and activity score reporting use case to the scope it is given,
 * then calling the constructor with them.
 */
package com.stepstone.base.presentation.magiclink.loader.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkLoaderPresenter$$Factory implements Factory<com.stepstone.base.presentation.magiclink.loader.presenter.SCMagicLinkLoaderPresenter> {
  @Override
  public com.stepstone.base.presentation.magiclink.loader.presenter.SCMagicLinkLoaderPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the dependencies come from whichever scope
    // asked for the presenter.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase param1 = targetScope.c(com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase.class);
    app.repository.PageViewTrackingRepository param2 = targetScope.c(app.repository.PageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase param3 = targetScope.c(com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase.class);
    // Arguments go in the constructor's parameter order: login use case, tracking repository,
    // score reporting use case.
    return new com.stepstone.base.presentation.magiclink.loader.presenter.SCMagicLinkLoaderPresenter(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, unlike the navigator factory, so no scope annotation is reported for the
   * presenter.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
