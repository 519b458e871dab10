/*
 * Builds SCValidateAndSendFileUseCase for the dependency-injection container. createInstance
 * gathers the six constructor arguments from the scope that getTargetScope returns and calls the
 * constructor directly. getTargetScope hands back the incoming scope unchanged, and both
 * annotation flags report false. This matches the use case class itself, which carries no scope
 * annotation.
 */
package com.stepstone.base.domain.interactor;

import app.repository.EventTrackingRepository;
import com.stepstone.base.util.SCAttachmentTypeResolver;

import toothpick.Scope;

public final class SCValidateAndSendFileUseCase$$Factory implements toothpick.Factory<com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase> {

  @Override
  public com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase createInstance(toothpick.Scope scope) {
    com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase target;
    Scope targetScope = getTargetScope(scope);

    executor.ThreadExecutor param1 = targetScope.c(executor.ThreadExecutor.class);
    executor.PostExecutionThread param2 = targetScope.c(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.c(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.domain.repository.FileRepository param4 = targetScope.c(com.stepstone.base.domain.repository.FileRepository.class);
    EventTrackingRepository param5 = targetScope.c(EventTrackingRepository.class);
    SCAttachmentTypeResolver param6 = targetScope.c(SCAttachmentTypeResolver.class);
    // Argument order must match the @Inject constructor: thread executor, post-execution thread,
    // Rx factory, file repository, event tracking repository, then type resolver; any change to
    // that constructor's parameters needs the same change here.
    target = new com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
