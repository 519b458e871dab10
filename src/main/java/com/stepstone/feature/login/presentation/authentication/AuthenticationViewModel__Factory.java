/*
 * Supplies AuthenticationViewModel objects by resolving four collaborators from the caller's scope
 * and passing them to the constructor in fetch order. One of them is a LoginUseCase, which the
 * same scope must be able to build. The remaining methods keep resolution in the given scope and
 * report no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.login.presentation.authentication;

import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.LoginUseCase;

import app.repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationViewModel__Factory implements Factory<AuthenticationViewModel> {
  @Override
  public AuthenticationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    // The constructor's second parameter receives this EventTrackingRepository instance, whatever
    // the local is named.
    EventTrackingRepository authenticationDependency = targetScope.getInstance(EventTrackingRepository.class);
    LoginUseCase loginUseCase = targetScope.getInstance(LoginUseCase.class);
    SignInTrackingUseCase signInTrackingUseCase = targetScope.getInstance(SignInTrackingUseCase.class);
    return new AuthenticationViewModel(personalizedTextProvider, authenticationDependency, loginUseCase, signInTrackingUseCase);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
