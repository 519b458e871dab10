/*
 * Toothpick factory that creates SCSocialUserValidationUseCase. It fetches the connection checker,
 * the collective login repository, both threading dependencies and the Rx factory from the passed
 * scope, then calls the constructor with them in its declared order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.CollectiveLoginRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationUseCase$$Factory implements Factory<SCSocialUserValidationUseCase> {
  @Override public SCSocialUserValidationUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so lookups happen in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCConnectionChecker connectionChecker = targetScope.c(SCConnectionChecker.class);
    CollectiveLoginRepository loginRepository = targetScope.c(CollectiveLoginRepository.class);
    ThreadExecutor threadExecutor = targetScope.c(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.c(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.c(SCRxFactory.class);
    // A new use case is built on every call; nothing is cached in the factory.
    return new SCSocialUserValidationUseCase(connectionChecker, loginRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory declares neither a scope annotation nor a
   * singleton-in-scope marker.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
