/*
 * Gives Toothpick a way to construct SCRemoveFavouritesOnLogoutUseCase. Five lookups in the
 * requesting scope feed the constructor, the last being a FavouritesRemoveRepository. The flag
 * methods all return false, so the instance is neither scoped, singleton nor releasable.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.FavouritesRemoveRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCRemoveFavouritesOnLogoutUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase createInstance(Scope scope) {
    // SCLogOutUseCase__Factory asks for this use case too, so these lookups may run while a logout
    // use case is being built, in that caller's scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager trackerManagerInstance = targetScope.getInstance(SCTrackerManager.class);
    // FavouritesRemoveRepository is a different type from the FavouritesRepository that
    // SaveFavouriteJobAdUseCase takes, so the two resolve through separate bindings.
    FavouritesRemoveRepository favouritesRepositoryInstance = targetScope.getInstance(FavouritesRemoveRepository.class);
    return new com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, trackerManagerInstance, favouritesRepositoryInstance);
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
