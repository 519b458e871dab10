/*
 * Creates ResultListDeepLinkHandlingUseCase by looking up eleven collaborators in the requesting
 * scope and passing them straight to its constructor. The first three are a thread executor, a
 * post-execution thread and an Rx factory, the same three that
 * SCUpdateRecentSearchInDatabaseUseCase__Factory passes first. The rest are the locale util, a URI
 * helper, the database helper, preferences, event tracking, recent searches, the tracker manager
 * and the job URI resolver.
 */
package com.stepstone.base.core.bottomnavigation.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListDeepLinkHandlingUseCase__Factory implements Factory<com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase> {
  @Override
  public ResultListDeepLinkHandlingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are resolved inline, from left to right as Java evaluates them, and their
    // positions must match the constructor's parameter order.
    return new ResultListDeepLinkHandlingUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class),
        targetScope.getInstance(background.UriHelper.class),
        targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(app.repository.EventTrackingRepository.class),
        targetScope.getInstance(app.repository.RecentSearchRepository.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(background.JobUriResolver.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
