/*
 * Assembles a LoginWithMagicLinkUseCase from eight dependencies looked up in the incoming scope.
 * One of them is a LoginUseCase, so any binding that LoginUseCase needs must also be reachable
 * from this scope. The locals are passed to the constructor in the order they are fetched, and the
 * flag methods report no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.login.domain.interactor;

import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository;
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase;
import com.stepstone.base.util.SCLocaleUtil;

import authenticationtracking.AuthenticationTrackingRepository;

import app.repository.PreferencesRepository;
import app.repository.SessionRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginWithMagicLinkUseCase__Factory implements Factory<LoginWithMagicLinkUseCase> {
  @Override
  public LoginWithMagicLinkUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup comes first, so if building LoginUseCase fails, the call aborts before any of
    // the remaining seven lookups run.
    LoginUseCase loginUseCase = targetScope.getInstance(LoginUseCase.class);
    MagicLinkLoginNetworkRepository magicLinkLoginNetworkRepository = targetScope.getInstance(MagicLinkLoginNetworkRepository.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    AuthenticationTrackingRepository magicLinkDependency = targetScope.getInstance(AuthenticationTrackingRepository.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SessionRepository loginTrackingDependency = targetScope.getInstance(SessionRepository.class);
    SignInTrackingUseCase signInTrackingUseCase = targetScope.getInstance(SignInTrackingUseCase.class);
    // This type is fully qualified because no import covers its package.
    app.screen.ScreenComponents alertCreationConfig = targetScope.getInstance(app.screen.ScreenComponents.class);
    // The eighth argument is the ScreenComponents instance fetched above; alertCreationConfig is
    // only its local name. Likewise, magicLinkDependency carries the
    // AuthenticationTrackingRepository.
    return new LoginWithMagicLinkUseCase(loginUseCase, magicLinkLoginNetworkRepository, localeUtil, magicLinkDependency, preferencesRepository, loginTrackingDependency, signInTrackingUseCase, alertCreationConfig);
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
