/*
 * Creates RefreshFiltersUseCase by resolving the thread executor, post-execution thread,
 * SCRxFactory, SCTrackerManager and FiltersRepository from the scope it receives. It passes them
 * to the constructor in that order. Every annotation query answers false, so the instance is built
 * in the requesting scope and this factory asks for no caching.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshFiltersUseCase__Factory implements Factory<RefreshFiltersUseCase> {
  @Override
  public RefreshFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FiltersRepository is the only dependency specific to this use case; the first four are the
    // same ones the other Rx-based factories request.
    return new com.stepstone.base.domain.interactor.RefreshFiltersUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(repository.FiltersRepository.class));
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
