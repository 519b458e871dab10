package com.stepstone.base.core.bottomnavigation.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates an unscoped use case on each request, wired with eleven collaborators from the caller's
 * scope.
 */
public final class ResultListDeepLinkHandlingUseCase__Factory implements Factory<com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase> {
  @Override
  public ResultListDeepLinkHandlingUseCase createInstance(Scope scope) {
    // The target scope is the requesting scope, so each dependency below must be bound there or in
    // an ancestor.
    Scope scope_local = getTargetScope(scope);
    executor.ThreadExecutor alertsRepository = scope_local.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread alertsLocalStore = scope_local.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = scope_local.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCLocaleUtil sCLocaleUtil = scope_local.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    dependency.HarmonisedJobAdDependency harmonisedJobAdDependency = scope_local.getInstance(dependency.HarmonisedJobAdDependency.class);
    // SCDatabaseHelper and the repositories come from the same scope, so this use case sees
    // whatever instances that scope holds.
    com.stepstone.base.db.SCDatabaseHelper sCDatabaseHelper = scope_local.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    app.repository.PreferencesRepository preferencesRepository = scope_local.getInstance(repository.PreferencesRepository.class);
    repository.AuthenticationDependency authenticationDependency = scope_local.getInstance(repository.AuthenticationDependency.class);
    app.repository.RecentSearchRepository recentSearchRepository = scope_local.getInstance(repository.RecentSearchRepository.class);
    com.stepstone.base.util.analytics.SCTrackerManager sCTrackerManager = scope_local.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    dependency.DeepLinkNavigator deepLinkNavigator = scope_local.getInstance(dependency.DeepLinkNavigator.class);
    // The eleven arguments must stay in the constructor's declared order. Several share no type,
    // so a mismatch breaks compilation. Same-typed neighbours would not be caught.
    com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase resultListDeepLinkHandlingUseCase = new com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase(alertsRepository, alertsLocalStore, sCRxFactory, sCLocaleUtil, harmonisedJobAdDependency, sCDatabaseHelper, preferencesRepository, authenticationDependency, recentSearchRepository, sCTrackerManager, deepLinkNavigator);
    return resultListDeepLinkHandlingUseCase;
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
