/*
 * Supplies Toothpick with a GetPushAlertListUseCase built from a SearchResultsSource plus the
 * executor, post-execution thread, Rx factory and tracker. It switches lookup to the root scope
 * and answers true for the scope and singleton checks, as DeletePushAlertUseCase__Factory does, so
 * a single instance is intended for the whole app.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

import search.results.SearchResultsSource;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetPushAlertListUseCase__Factory implements Factory<GetPushAlertListUseCase> {
  @Override @SuppressWarnings("unchecked")
  public GetPushAlertListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchResultsSource param1 = targetScope.getInstance(SearchResultsSource.class);
    ThreadExecutor param2 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param3 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param4 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param5 = targetScope.getInstance(SCTrackerManager.class);
    return new GetPushAlertListUseCase(param1, param2, param3, param4, param5);
  }

  /**
   * Whatever scope asks, getRootScope redirects both the lookups and the instance's home to the
   * top of the scope tree.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    return true;
  }
}
