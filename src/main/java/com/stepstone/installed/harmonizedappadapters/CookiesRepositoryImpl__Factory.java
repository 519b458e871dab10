/*
 * Builds a CookiesRepositoryImpl for the Toothpick dependency-injection library. createInstance
 * resolves three dependencies from the scope and passes them to the constructor, and every
 * annotation flag reports false, so no singleton, scope or releasable rule applies.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCSessionUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CookiesRepositoryImpl__Factory implements Factory<CookiesRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CookiesRepositoryImpl createInstance(Scope scope) {
    // The target scope is the given scope unchanged, so dependencies resolve from the caller's
    // scope and its parents.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCDateProvider scDateProvider = targetScope.getInstance(SCDateProvider.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // Argument order must match the constructor's parameter order.
    CookiesRepositoryImpl cookiesRepositoryImpl = new CookiesRepositoryImpl(
        preferencesRepository,
        scDateProvider,
        scSessionUtil
    );
    return cookiesRepositoryImpl;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  /**
   * Returning the scope as-is leaves the instance unbound to any named scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
