/*
 * Builds SCGetAlertModelUseCase for the Toothpick injector. It resolves PreferencesRepository,
 * SCLocaleUtil, AlertRepository, the two executors and SCRxFactory from the scope and passes them
 * to the constructor. It reports no scope or singleton-in-scope annotation.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.core.repository.AlertRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetAlertModelUseCase__Factory implements Factory<SCGetAlertModelUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCGetAlertModelUseCase createInstance(Scope scope) {
    // The target scope is the one passed in, so every lookup runs in the caller's scope.
    Scope targetScope = (Scope) getTargetScope(scope);
    PreferencesRepository param1 = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil param2 = targetScope.getInstance(SCLocaleUtil.class);
    AlertRepository param3 = targetScope.getInstance(AlertRepository.class);
    executor.ThreadExecutor param4 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param5 = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory param6 = targetScope.getInstance(SCRxFactory.class);
    // This constructor takes the repositories and locale helper first and the executors and
    // SCRxFactory last, the reverse of the other use cases, so the lookup order above must keep
    // that layout.
    return new SCGetAlertModelUseCase(param1, param2, param3, param4, param5, param6);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
