/*
 * A Toothpick factory that builds a new SCDeleteDirectoryUseCase on every call by pulling its four
 * constructor dependencies from the scope it is given. All annotation queries return false, so no
 * instance is cached as a singleton or bound to a specific scope.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.feature.apply.api.domain.repository.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteDirectoryUseCase__Factory implements Factory<SCDeleteDirectoryUseCase> {
  @Override public SCDeleteDirectoryUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency is looked up starting
    // from the caller's own scope.
    toothpick.Scope targetScope = (toothpick.Scope) getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance( executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance( executor.PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance( com.stepstone.base.util.rx.SCRxFactory.class);
    FileRepository fileRepository = targetScope.getInstance( app.feature.apply.api.domain.repository.FileRepository.class);
    // The dependencies are passed positionally, so their order must match the constructor: thread
    // executor, post-execution thread, Rx factory, then file repository.
    SCDeleteDirectoryUseCase compiler_assisted_target = new SCDeleteDirectoryUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository);
    return compiler_assisted_target;
  }
  /**
   * Returning false here and in the checks below tells Toothpick not to reuse the instance, so
   * each injection point gets its own use case.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
