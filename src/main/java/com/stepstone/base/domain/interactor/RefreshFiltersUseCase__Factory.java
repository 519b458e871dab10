package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import gk.FiltersRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Supplies a fresh RefreshFiltersUseCase each time. All annotation flags are false, so nothing is
 * cached or released.
 */
public final class RefreshFiltersUseCase__Factory implements Factory<RefreshFiltersUseCase> {
  @Override
  public RefreshFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched from the target scope in the order the constructor declares them.
    RefreshFiltersUseCase useCase = new RefreshFiltersUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(FiltersRepository.class));
    return useCase;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the caller's scope as the lookup scope.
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
