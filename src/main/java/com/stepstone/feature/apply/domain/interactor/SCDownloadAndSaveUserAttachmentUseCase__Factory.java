/*
 * A Toothpick factory that creates a fresh SCDownloadAndSaveUserAttachmentUseCase on each call,
 * resolving its five constructor dependencies from the scope it is given. It reports no singleton
 * or scope annotation, so instances are never cached.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;

import app.feature.apply.api.domain.repository.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDownloadAndSaveUserAttachmentUseCase__Factory implements Factory<SCDownloadAndSaveUserAttachmentUseCase> {
  @Override public SCDownloadAndSaveUserAttachmentUseCase createInstance(Scope scope) {
    // The target scope is the scope passed in, so lookups begin there and do not jump to a named
    // or root scope.
    toothpick.Scope targetScope = (toothpick.Scope) getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance( executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance( executor.PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance( com.stepstone.base.util.rx.SCRxFactory.class);
    FileRepository fileRepository = targetScope.getInstance( app.feature.apply.api.domain.repository.FileRepository.class);
    EventTrackingRepository trackingRepository = targetScope.getInstance( app.repository.EventTrackingRepository.class);
    // The arguments follow the constructor's order; the tracking repository comes last, after the
    // file repository.
    SCDownloadAndSaveUserAttachmentUseCase compiler_assisted_target = new SCDownloadAndSaveUserAttachmentUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository, trackingRepository);
    return compiler_assisted_target;
  }
  /**
   * With both flags false, Toothpick treats the use case as unscoped and calls createInstance
   * again for every injection.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
