/*
 * A Toothpick factory that builds a new SCSaveFileFromUriUseCase on every request, taking the
 * thread executor, post-execution thread, Rx factory and file repository from the supplied scope.
 * All annotation checks return false, so Toothpick keeps no shared instance.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.feature.apply.api.domain.repository.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveFileFromUriUseCase__Factory implements Factory<SCSaveFileFromUriUseCase> {
  @Override public SCSaveFileFromUriUseCase createInstance(Scope scope) {
    // Because getTargetScope returns the given scope, resolution starts in the injecting scope,
    // and Toothpick walks up its parents from there.
    toothpick.Scope targetScope = (toothpick.Scope) getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance( executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance( executor.PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance( com.stepstone.base.util.rx.SCRxFactory.class);
    FileRepository fileRepository = targetScope.getInstance( app.feature.apply.api.domain.repository.FileRepository.class);
    SCSaveFileFromUriUseCase compiler_assisted_target = new SCSaveFileFromUriUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository);
    return compiler_assisted_target;
  }
  /**
   * This and the following false flags mark the use case as neither a singleton nor releasable, so
   * nothing is retained between requests.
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
