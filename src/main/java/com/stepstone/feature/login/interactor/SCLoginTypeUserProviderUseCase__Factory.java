/*
 * Creates the login-type user provider use case for Toothpick from five collaborators taken from
 * the caller's scope: a connection checker, the user-session repository, and the thread executor,
 * post-execution thread and Rx factory.
 */
package com.stepstone.feature.login.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.repository.UserSessionRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginTypeUserProviderUseCase__Factory implements Factory<SCLoginTypeUserProviderUseCase> {
  public SCLoginTypeUserProviderUseCase__Factory() {
  }

  public SCLoginTypeUserProviderUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    SCConnectionChecker connectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    UserSessionRepository userSessionRepository = targetScope.getInstance(UserSessionRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Here the connection checker and repository come first and the threading arguments last,
    // which matches this constructor's parameter order.
    return new SCLoginTypeUserProviderUseCase(connectionChecker, userSessionRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * False means no scope annotation, so no instance is cached for later requests.
   */
  public boolean hasScopeAnnotation() {
    return false;
  }
}
