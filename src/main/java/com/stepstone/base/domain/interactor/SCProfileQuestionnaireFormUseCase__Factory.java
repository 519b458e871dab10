/*
 * Supplies Toothpick with SCProfileQuestionnaireFormUseCase instances: createInstance resolves six
 * dependencies from the scope chosen by getTargetScope and hands them to the constructor. Nothing
 * is cached here, so each call resolves the dependencies again and builds a new object.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.repository.ProfileQuestionnaireRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileQuestionnaireFormUseCase__Factory implements Factory<SCProfileQuestionnaireFormUseCase> {
  @Override
  public SCProfileQuestionnaireFormUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below resolves from the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ProfileQuestionnaireRepository paramProfileQuestionnaireRepository = targetScope.getInstance(ProfileQuestionnaireRepository.class);
    SCConnectionChecker paramSCConnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    // The authentication-failure interceptor is the one dependency this form use case takes beyond
    // what the questionnaire response factory resolves.
    SCAuthenticationFailureInterceptor paramSCAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    return new SCProfileQuestionnaireFormUseCase(paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory, paramProfileQuestionnaireRepository, paramSCConnectionChecker, paramSCAuthenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
