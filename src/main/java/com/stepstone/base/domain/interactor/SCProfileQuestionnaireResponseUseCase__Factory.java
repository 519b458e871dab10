/*
 * Creates SCProfileQuestionnaireResponseUseCase objects for Toothpick: the executor,
 * post-execution thread, Rx factory, questionnaire repository and connection checker are each
 * fetched from the target scope, then passed to the constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.repository.ProfileQuestionnaireRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileQuestionnaireResponseUseCase__Factory implements Factory<SCProfileQuestionnaireResponseUseCase> {
  @Override
  public SCProfileQuestionnaireResponseUseCase createInstance(Scope scope) {
    // getTargetScope hands back its argument, so every getInstance call below resolves from the
    // scope the injector passed in.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ProfileQuestionnaireRepository paramProfileQuestionnaireRepository = targetScope.getInstance(ProfileQuestionnaireRepository.class);
    SCConnectionChecker paramSCConnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    return new SCProfileQuestionnaireResponseUseCase(paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory, paramProfileQuestionnaireRepository, paramSCConnectionChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returns false, so the factory reports no provides-singleton-in-scope annotation for the built
   * class.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
