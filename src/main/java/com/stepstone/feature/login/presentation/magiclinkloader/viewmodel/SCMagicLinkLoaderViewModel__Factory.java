/*
 * Creates SCMagicLinkLoaderViewModel objects from three scope lookups: the magic-link login use
 * case, a personalized text provider and a RegisterLoginSourceRepository. Resolving
 * LoginWithMagicLinkUseCase pulls in its own dependencies, and LoginUseCase is among them when it
 * is built by its factory, so the same scope must reach all of those bindings. The flag methods
 * declare no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel;

import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.LoginWithMagicLinkUseCase;

import app.repository.RegisterLoginSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkLoaderViewModel__Factory implements Factory<SCMagicLinkLoaderViewModel> {
  @Override
  public SCMagicLinkLoaderViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginWithMagicLinkUseCase loginWithMagicLinkUseCase = targetScope.getInstance(LoginWithMagicLinkUseCase.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    RegisterLoginSourceRepository magicLinkLoaderDependency = targetScope.getInstance(RegisterLoginSourceRepository.class);
    return new SCMagicLinkLoaderViewModel(loginWithMagicLinkUseCase, personalizedTextProvider, magicLinkLoaderDependency);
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
