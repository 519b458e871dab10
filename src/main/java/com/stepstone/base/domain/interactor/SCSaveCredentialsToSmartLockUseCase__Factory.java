/*
 * Toothpick factory for SCSaveCredentialsToSmartLockUseCase. It resolves the three threading
 * dependencies and the SmartLock repository from the scope and passes them in constructor order.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.SmartLockRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveCredentialsToSmartLockUseCase__Factory implements Factory<SCSaveCredentialsToSmartLockUseCase> {
  @Override
  public SCSaveCredentialsToSmartLockUseCase createInstance(Scope scope) {
    // The target scope is the one passed in, unchanged.
    scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    SmartLockRepository smartLockRepository = scope.getInstance(SmartLockRepository.class);
    return new SCSaveCredentialsToSmartLockUseCase(threadExecutor, postExecutionThread, rxFactory, smartLockRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, Toothpick does not treat the class as scoped or as a singleton.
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
