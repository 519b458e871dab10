package com.stepstone.base.domain.interactor;

import com.stepstone.account.signout.usecase.SignOutUseCase;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;

import repository.ConnectedAccountsDependency;
import repository.UserInfoRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.repository.SessionRepository;

/**
 * Toothpick factory for SCLogOutUseCase with eleven dependencies, all looked up in the requesting
 * scope. Nothing is cached, so each request builds a new use case.
 */
public final class SCLogOutUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCLogOutUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCLogOutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtilInstance = targetScope.getInstance(SCSessionUtil.class);
    UserInfoRepository userInfoRepositoryInstance = targetScope.getInstance(UserInfoRepository.class);
    SCDeleteAllApplicationsUseCase deleteAllApplicationsUseCaseInstance = targetScope.getInstance(SCDeleteAllApplicationsUseCase.class);
    // SCRemoveFavouritesOnLogoutUseCase__Factory is also unscoped, so every log-out use case
    // receives its own copy rather than a shared one.
    SCRemoveFavouritesOnLogoutUseCase removeFavouritesOnLogoutUseCaseInstance = targetScope.getInstance(SCRemoveFavouritesOnLogoutUseCase.class);
    // The SessionRepository is held in logOutRepositoryInstance and passed in fifth position.
    SessionRepository logOutRepositoryInstance = targetScope.getInstance(SessionRepository.class);
    PreferencesRepository preferencesRepositoryInstance = targetScope.getInstance(PreferencesRepository.class);
    ConnectedAccountsDependency connectedAccountsDependencyInstance = targetScope.getInstance(ConnectedAccountsDependency.class);
    SCWebViewUtil scWebViewUtilInstance = targetScope.getInstance(SCWebViewUtil.class);
    SignOutUseCase signOutUseCaseInstance = targetScope.getInstance(SignOutUseCase.class);
    SCToastUtil toastUtilInstance = targetScope.getInstance(SCToastUtil.class);
    AuthorisationProgressState authorisationProgressStateInstance = targetScope.getInstance(AuthorisationProgressState.class);
    // Argument order must match the SCLogOutUseCase constructor parameter by parameter.
    return new com.stepstone.base.domain.interactor.SCLogOutUseCase(sessionUtilInstance, userInfoRepositoryInstance, deleteAllApplicationsUseCaseInstance, removeFavouritesOnLogoutUseCaseInstance, logOutRepositoryInstance, preferencesRepositoryInstance, connectedAccountsDependencyInstance, scWebViewUtilInstance, signOutUseCaseInstance, toastUtilInstance, authorisationProgressStateInstance);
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
