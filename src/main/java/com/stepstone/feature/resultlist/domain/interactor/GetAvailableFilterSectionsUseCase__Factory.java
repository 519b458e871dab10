/*
 * Builds a GetAvailableFilterSectionsUseCase for Toothpick: createInstance asks the scope for six
 * dependencies, one per constructor parameter, and passes them in that order. getTargetScope hands
 * back the scope it was given, and all five annotation flags report false, so Toothpick treats the
 * result as unscoped and builds a new one on each request.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableFilterSectionsUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run top to bottom, so if any type cannot be resolved the exception surfaces here
    // and no use case is built.
    repository.FiltersRepository param1 = targetScope.getInstance(repository.FiltersRepository.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param2 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    executor.ThreadExecutor param3 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param4 = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager param6 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase(param1, param2, param3, param4, param5, param6);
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
