/*
 * Toothpick factory for SCSaveFileFromUriUseCase. It pulls the thread executor, post-execution
 * thread, Rx factory and file repository from the given scope and builds a new use case on each
 * call, reporting no scope or singleton annotation.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveFileFromUriUseCase$$Factory implements Factory<SCSaveFileFromUriUseCase> {
  @Override public SCSaveFileFromUriUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all four dependencies resolve there.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.c(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.c(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.c(SCRxFactory.class);
    FileRepository fileRepository = targetScope.c(FileRepository.class);
    return new SCSaveFileFromUriUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
