/*
 * Toothpick factory that builds a new SCUpdateBasicProfileInfoPresenter each time it is asked,
 * passing it the user-info and profile-update use cases.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter;

import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateBasicProfileInfoPresenter__Factory implements Factory<SCUpdateBasicProfileInfoPresenter> {

  @Override public SCUpdateBasicProfileInfoPresenter createInstance(Scope scope) {
    // Because getTargetScope returns its argument, both use cases are looked up in the scope that
    // requested the presenter.
    Scope targetScope = getTargetScope(scope);
    SCGetUserInfoUseCase userInfoUseCase = targetScope.getInstance(SCGetUserInfoUseCase.class);
    SCUpdateUserProfileUseCase updateUserProfileUseCase = targetScope.getInstance(SCUpdateUserProfileUseCase.class);
    return new SCUpdateBasicProfileInfoPresenter(userInfoUseCase, updateUserProfileUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the presenter is neither scoped nor singleton nor releasable, and
   * Toothpick does not cache it.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
