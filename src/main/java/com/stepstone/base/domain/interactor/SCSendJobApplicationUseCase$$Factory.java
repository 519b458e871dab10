/*
 * Toothpick factory for SCSendJobApplicationUseCase. It resolves the executor, post-execution
 * thread, Rx factory and native-apply repository from the supplied scope and constructs a fresh
 * use case on each createInstance call.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.NativeApplyRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationUseCase$$Factory implements Factory<SCSendJobApplicationUseCase> {
  @Override public SCSendJobApplicationUseCase createInstance(Scope scope) {
    // The scope is used as given, with no parent or child scope chosen.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.c(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.c(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.c(SCRxFactory.class);
    NativeApplyRepository nativeApplyRepository = targetScope.c(NativeApplyRepository.class);
    return new SCSendJobApplicationUseCase(threadExecutor, postExecutionThread, rxFactory, nativeApplyRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so no scope annotation or singleton-in-scope marker is declared for the
   * use case.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
