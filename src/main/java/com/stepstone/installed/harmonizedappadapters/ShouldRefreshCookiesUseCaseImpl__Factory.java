/*
 * Builds a ShouldRefreshCookiesUseCaseImpl for Toothpick from a session helper, a date provider
 * and two use cases. createInstance resolves the target scope, pulls the four dependencies in turn
 * and passes them to the constructor in that same order. No scope or singleton flag is set, so
 * nothing here asks the injector to cache the result, and separate requests may each get their own
 * instance.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.AreCookiesValidUseCase;
import com.stepstone.base.domain.interactor.IsRefreshTokenReadyForUpdateUseCase;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ShouldRefreshCookiesUseCaseImpl__Factory implements Factory<ShouldRefreshCookiesUseCaseImpl> {
  @Override public ShouldRefreshCookiesUseCaseImpl createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so each of the four dependencies is resolved
    // from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    IsRefreshTokenReadyForUpdateUseCase isRefreshTokenReadyForUpdateUseCase = targetScope.getInstance(IsRefreshTokenReadyForUpdateUseCase.class);
    AreCookiesValidUseCase areCookiesValidUseCase = targetScope.getInstance(AreCookiesValidUseCase.class);
    return new ShouldRefreshCookiesUseCaseImpl(sessionUtil, dateProvider, isRefreshTokenReadyForUpdateUseCase, areCookiesValidUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
