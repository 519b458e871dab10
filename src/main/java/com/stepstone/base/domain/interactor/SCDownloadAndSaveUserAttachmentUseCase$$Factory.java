/*
 * Toothpick factory for SCDownloadAndSaveUserAttachmentUseCase: createInstance resolves five
 * dependencies from the target scope, which is the scope passed in, and hands them to the
 * constructor. Every annotation query returns false, so the factory reports no scope, singleton or
 * releasable annotation for this class.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase} */
public final class SCDownloadAndSaveUserAttachmentUseCase$$Factory implements Factory<com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase> {
  @Override public com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    FileRepository fileRepository = targetScope.getInstance(FileRepository.class);
    // Resolved from the same scope as the file repository; the use case records a download event
    // through it.
    EventTrackingRepository trackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // Argument order must match the constructor: executor, post-execution thread, rx factory, file
    // repository, tracking repository.
    com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase sCDownloadAndSaveUserAttachmentUseCase = new com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository, trackingRepository);
    return sCDownloadAndSaveUserAttachmentUseCase;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
