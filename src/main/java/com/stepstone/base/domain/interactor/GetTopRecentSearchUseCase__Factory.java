package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Creates a new GetTopRecentSearchUseCase on every request, because none of the flags below ask
 * the scope to cache or release it.
 */
public final class GetTopRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override
  public GetTopRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must follow the constructor's parameter order. Each one is looked up in the target
    // scope or its parents.
    GetTopRecentSearchUseCase useCase = new GetTopRecentSearchUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(RecentSearchRepository.class));
    return useCase;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used unchanged.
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
