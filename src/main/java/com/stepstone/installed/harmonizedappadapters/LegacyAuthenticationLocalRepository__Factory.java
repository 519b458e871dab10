/*
 * Creates a LegacyAuthenticationLocalRepository from a FeatureResolver and a
 * CheckGoogleTagsConsentUseCase, both looked up in the root scope. Toothpick stores the result as
 * a root-scope singleton, so later requests from any scope reuse it.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthenticationLocalRepository__Factory implements Factory<LegacyAuthenticationLocalRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyAuthenticationLocalRepository createInstance(Scope scope) {
    // getTargetScope returns the root, so both dependencies come from application-wide bindings
    // even when the request starts in a narrower scope.
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase = targetScope.getInstance(CheckGoogleTagsConsentUseCase.class);
    return new LegacyAuthenticationLocalRepository(featureResolver, checkGoogleTagsConsentUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, this keeps one instance in the root scope.
    return true;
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
    return true;
  }
}
