package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.FavouritesRepository;

import toothpick.Factory;
import toothpick.Scope;

import alerts.AlertsLocalStore;
import alerts.AlertsRepository;

/**
 * Builds SCRemoveFavouritesOnLogoutUseCase in the requesting scope. SCLogOutUseCase__Factory pulls
 * it in, and because this factory is unscoped each log-out use case gets a fresh one.
 */
public final class SCRemoveFavouritesOnLogoutUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertsRepository alertsRepositoryInstance = targetScope.getInstance(AlertsRepository.class);
    AlertsLocalStore alertsLocalStoreInstance = targetScope.getInstance(AlertsLocalStore.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    // FavouritesRepository is the one dependency beyond the alert and Rx trio.
    FavouritesRepository favouritesRepositoryInstance = targetScope.getInstance(FavouritesRepository.class);
    return new com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, favouritesRepositoryInstance);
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
