/*
 * Toothpick factory for SCPersistInterviewUseCase. It resolves the two threading helpers, the rx
 * factory, the apply-status repository and the date provider from the target scope. It then passes
 * them to the constructor in that order.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersistInterviewUseCase__Factory implements Factory<SCPersistInterviewUseCase> {
  @Override
  public SCPersistInterviewUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.repository.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(com.stepstone.base.shared.repository.ApplyStatusRepository.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    return new SCPersistInterviewUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository, dateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves from the calling scope rather than the root, matching the other use case factories.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation, the use case is not held in a particular scope.
    return false;
  }
}
