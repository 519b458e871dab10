/*
 * Supplies Toothpick with SCLogOutUseCase instances by resolving eleven constructor arguments from
 * the requesting scope. These are session and web-view utilities, user and preference
 * repositories, two callback types, a toast helper, an authorisation progress state and three
 * other use cases. All flag methods return false, which leaves the result unscoped and not
 * releasable.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogOutUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCLogOutUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCLogOutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving SCRemoveFavouritesOnLogoutUseCase here can run that class's own factory, which
    // does five more lookups, so a failure there also stops this build. The argument order must
    // match the constructor's parameter list exactly.
    return new com.stepstone.base.domain.interactor.SCLogOutUseCase(
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(app.repository.UserRepository.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteAllApplicationsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase.class),
        targetScope.getInstance(savedjobs.ActionCallback.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(app.repository.ActionCallbacks.class),
        targetScope.getInstance(com.stepstone.base.core.common.os.SCWebViewUtil.class),
        targetScope.getInstance(com.stepstone.account.signout.usecase.SignOutUseCase.class),
        targetScope.getInstance(com.stepstone.base.util.message.SCToastUtil.class),
        targetScope.getInstance(com.stepstone.capability.network.api.authorization.AuthorisationProgressState.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
