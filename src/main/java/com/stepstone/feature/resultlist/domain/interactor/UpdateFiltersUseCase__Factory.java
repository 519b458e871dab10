/*
 * Supplies UpdateFiltersUseCase to Toothpick by resolving nine dependencies from the requesting
 * scope and passing them positionally to the constructor. Since getTargetScope returns its
 * argument and all five flags are false, each request builds a new use case and the scope keeps no
 * instance.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FiltersRepository, the connection checker, ThreadExecutor, PostExecutionThread, SCRxFactory
    // and SCTrackerManager are the same types GetAvailableFilterSectionsUseCase__Factory requests;
    // whether both use cases receive the same objects depends on how the scope binds them.
    repository.FiltersRepository param1 = targetScope.getInstance(repository.FiltersRepository.class);
    app.repository.RecentSearchRepository param2 = targetScope.getInstance(app.repository.RecentSearchRepository.class);
    app.repository.SearchParamsRepository param3 = targetScope.getInstance(app.repository.SearchParamsRepository.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param4 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    app.repository.PreferencesRepository param5 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    executor.ThreadExecutor param6 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param7 = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param8 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager param9 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Arguments go in lookup order, so adding a constructor parameter means inserting a lookup and
    // an argument at the matching position.
    return new com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase(param1, param2, param3, param4, param5, param6, param7, param8, param9);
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
  public boolean hasProvidesReleasableAnnotation() {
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
