/*
 * A Toothpick factory that builds a fresh SCValidateAndSendFileUseCase on each call, resolving six
 * dependencies from the given scope: the three scheduling objects, then the file repository, the
 * event tracking repository and the attachment type resolver. Neither scope nor singleton flags
 * are set, so each injection gets its own instance.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;

import app.feature.apply.api.domain.repository.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateAndSendFileUseCase__Factory implements Factory<SCValidateAndSendFileUseCase> {
  @Override public SCValidateAndSendFileUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so lookups start from the caller's scope rather
    // than an annotated one.
    toothpick.Scope targetScope = (toothpick.Scope) getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance( executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance( executor.PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance( com.stepstone.base.util.rx.SCRxFactory.class);
    FileRepository fileRepository = targetScope.getInstance( app.feature.apply.api.domain.repository.FileRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance( app.repository.EventTrackingRepository.class);
    // The resolver is fetched last so that it fills the constructor's sixth parameter; the
    // positional order must match the constructor.
    SCAttachmentTypeResolver attachmentTypeResolver = targetScope.getInstance( com.stepstone.base.util.SCAttachmentTypeResolver.class);
    SCValidateAndSendFileUseCase compiler_assisted_target = new SCValidateAndSendFileUseCase(threadExecutor, postExecutionThread, rxFactory, fileRepository, eventTrackingRepository, attachmentTypeResolver);
    return compiler_assisted_target;
  }
  /**
   * Both flags are false, so Toothpick never caches the created use case.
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
