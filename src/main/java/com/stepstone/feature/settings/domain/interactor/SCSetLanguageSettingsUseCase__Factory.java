/*
 * Creates a SCSetLanguageSettingsUseCase from two executors, an Rx factory, a tracker manager, the
 * language repository and a navigation tracker. The six lookups run one after another on the same
 * target scope and their results go to the constructor positionally, so param1 to param6 must
 * follow the constructor's parameter order.
 */
package com.stepstone.feature.settings.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for SCSetLanguageSettingsUseCase. All six dependencies must be bound in the scope
 * passed to createInstance or in one of its parents.
 */
@SuppressWarnings("ALL")
public final class SCSetLanguageSettingsUseCase__Factory implements Factory<SCSetLanguageSettingsUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public SCSetLanguageSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The worker executor and the post-execution thread are requested as separate types, so each
    // needs its own binding.
    executor.ThreadExecutor param1 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param2 = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager param4 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    app.repository.LanguageRepository param5 = targetScope.getInstance(app.repository.LanguageRepository.class);
    background.NavigationTracker param6 = targetScope.getInstance(background.NavigationTracker.class);
    return new SCSetLanguageSettingsUseCase(param1, param2, param3, param4, param5, param6);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

  }

  /**
   * Every flag below returns false, so Toothpick treats the use case as unscoped and builds a new
   * instance per request.
   */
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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
