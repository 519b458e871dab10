/*
 * Toothpick factory for SCReloadSavedJobsUseCase. createInstance fetches the recommendation local
 * repository and the three threading dependencies from the target scope, then constructs the use
 * case.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.repository.RecommendationLocalRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadSavedJobsUseCase__Factory implements Factory<SCReloadSavedJobsUseCase> {
  @Override
  public SCReloadSavedJobsUseCase createInstance(Scope scope) {
    // Unlike the applied-jobs and viewed-jobs factories, the repository is resolved and passed
    // first, matching this constructor's signature.
    Scope targetScope = getTargetScope(scope);
    RecommendationLocalRepository paramRecommendationLocalRepository = targetScope.getInstance(RecommendationLocalRepository.class);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCReloadSavedJobsUseCase(paramRecommendationLocalRepository, paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation queries answer false for this use case.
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
