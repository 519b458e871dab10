/*
 * Builds a SCMarkListingAsSeenUseCase for the Toothpick injector by pulling its four dependencies
 * from the given scope and passing them to the constructor. Lookups run against the scope that
 * getTargetScope returns, and both annotation checks report false.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ListingLocalRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkListingAsSeenUseCase__Factory implements Factory<SCMarkListingAsSeenUseCase> {
  @Override
  public SCMarkListingAsSeenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingLocalRepository paramListingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Arguments must follow the constructor's order: the listing repository first, then the thread
    // executor, the post-execution thread and the Rx factory.
    return new SCMarkListingAsSeenUseCase(paramListingLocalRepository, paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
