/*
 * Builds SCRemoveFavouritesAndLogoutUseCase for Toothpick. It resolves the thread executor,
 * post-execution thread, Rx factory and favourites-remove repository from the target scope, then
 * calls the constructor.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.repository.FavouritesRemoveRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveFavouritesAndLogoutUseCase__Factory implements Factory<SCRemoveFavouritesAndLogoutUseCase> {
  @Override
  public SCRemoveFavouritesAndLogoutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    FavouritesRemoveRepository paramFavouritesRemoveRepository = targetScope.getInstance(FavouritesRemoveRepository.class);
    // Arguments follow the constructor's order with the repository last, and a new instance is
    // returned on every call.
    return new SCRemoveFavouritesAndLogoutUseCase(paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory, paramFavouritesRemoveRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation checks return false for this use case.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
