/*
 * Builds SCLoginDeepLinkStackBuildingPresenter from whichever scope asks for it, pulling only its
 * SCCheckIfUserIsLoggedInUseCase from that scope. Neither a scope annotation nor a singleton flag
 * is declared, so nothing here ties the presenter to one scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginDeepLinkStackBuildingPresenter__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    // The use case comes from the same scope the caller passed, because getTargetScope returns
    // that scope unchanged.
    com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase.class);
    return new com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter(checkIfUserIsLoggedInUseCase);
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
