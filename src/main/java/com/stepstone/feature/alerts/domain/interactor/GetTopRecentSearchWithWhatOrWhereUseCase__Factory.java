/*
 * Assembles a GetTopRecentSearchWithWhatOrWhereUseCase for Toothpick from the executor pair, Rx
 * factory, tracker and a RecentSearchRepository, all looked up in the scope that requests it. No
 * scope or singleton flag is set, so a new use case is built on every injection.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetTopRecentSearchWithWhatOrWhereUseCase__Factory implements Factory<GetTopRecentSearchWithWhatOrWhereUseCase> {
  @Override @SuppressWarnings("unchecked")
  public GetTopRecentSearchWithWhatOrWhereUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor param1 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param2 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param4 = targetScope.getInstance(SCTrackerManager.class);
    // The repository is fetched last because it is the constructor's fifth parameter; the four
    // shared services come first.
    RecentSearchRepository param5 = targetScope.getInstance(RecentSearchRepository.class);
    return new GetTopRecentSearchWithWhatOrWhereUseCase(param1, param2, param3, param4, param5);
  }

  /**
   * Keeps resolution in the caller's scope rather than moving it to the root.
   */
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
