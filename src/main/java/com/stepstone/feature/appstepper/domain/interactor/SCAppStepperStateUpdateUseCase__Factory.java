/*
 * Toothpick factory for SCAppStepperStateUpdateUseCase. It resolves the two threading helpers, the
 * rx factory, the apply-status repository and the date provider from the target scope. It then
 * passes them to the constructor in that order.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperStateUpdateUseCase__Factory implements Factory<SCAppStepperStateUpdateUseCase> {
  @Override
  public SCAppStepperStateUpdateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.repository.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(com.stepstone.base.shared.repository.ApplyStatusRepository.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    return new SCAppStepperStateUpdateUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository, dateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the repository factories, this one resolves from the scope it is given, not the root
    // scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope annotation, so the use case is not tied to any one scope.
    return false;
  }
}
