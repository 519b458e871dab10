/*
 * Supplies FirstVisitSharedViewModel to Toothpick. It combines a PreferencesRepository, an
 * SCCreateFirstRecentSearchInDatabaseUseCase, a FirstVisitTrackingUseCase and an SCSessionUtil,
 * all looked up from the requesting scope chain and passed to the constructor in the order they
 * are fetched.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitSharedViewModel__Factory implements Factory<FirstVisitSharedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitSharedViewModel createInstance(Scope scope) {
    // No flag marks this class as scoped or singleton, so each request gets a new object. Reusing
    // one object across screens is up to whoever holds the reference.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCCreateFirstRecentSearchInDatabaseUseCase scCreateFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    // Without an explicit binding, this is built by its own factory, which pulls EventDispatcher
    // and ScreenComponents from this same scope.
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    return new FirstVisitSharedViewModel(preferencesRepository, scCreateFirstRecentSearchInDatabaseUseCase, firstVisitTrackingUseCase, scSessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
