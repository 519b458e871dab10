/*
 * Toothpick factory for SCDeleteDirectoryUseCase: createInstance resolves the thread executor,
 * post-execution thread, SCRxFactory and FileRepository from the target scope and passes them to
 * the constructor. With no scope annotation, the target scope is the scope the caller passes in,
 * so every dependency comes from there.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase} */
public final class SCDeleteDirectoryUseCase$$Factory implements Factory<com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase> {
  @Override public com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    FileRepository fileRepository = targetScope.getInstance(FileRepository.class);
    // Arguments must follow the constructor's parameter order; any reordering of that constructor
    // needs the same change here.
    com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase sCDeleteDirectoryUseCase = new com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository);
    return sCDeleteDirectoryUseCase;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
