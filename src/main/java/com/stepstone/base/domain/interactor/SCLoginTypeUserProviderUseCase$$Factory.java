/*
 * Toothpick factory that builds SCLoginTypeUserProviderUseCase. It resolves the five constructor
 * dependencies from the scope it is given and passes them, in constructor order, to a new use case
 * on every createInstance call.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.LoginTypeRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginTypeUserProviderUseCase$$Factory implements Factory<SCLoginTypeUserProviderUseCase> {
  @Override public SCLoginTypeUserProviderUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency is looked up in the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCConnectionChecker connectionChecker = targetScope.c(SCConnectionChecker.class);
    LoginTypeRepository loginTypeRepository = targetScope.c(LoginTypeRepository.class);
    ThreadExecutor threadExecutor = targetScope.c(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.c(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.c(SCRxFactory.class);
    // The argument order must match the constructor: connection checker, repository, executor,
    // post-execution thread, Rx factory.
    return new SCLoginTypeUserProviderUseCase(connectionChecker, loginTypeRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory declares neither a scope annotation nor a
   * singleton-in-scope marker for the use case.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
