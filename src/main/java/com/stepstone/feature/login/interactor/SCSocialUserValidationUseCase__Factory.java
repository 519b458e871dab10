/*
 * Creates the social-user validation use case for Toothpick. It takes a connection checker, the
 * social LoginRepository and the threading and Rx collaborators from the caller's scope and passes
 * them to the constructor.
 */
package com.stepstone.feature.login.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;
import core.auth.login.social.domain.repository.LoginRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationUseCase__Factory implements Factory<SCSocialUserValidationUseCase> {
  public SCSocialUserValidationUseCase__Factory() {
  }

  public SCSocialUserValidationUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    SCConnectionChecker connectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    LoginRepository loginRepository = targetScope.getInstance(LoginRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The parameters have the same shape as the login-type provider factory, with LoginRepository
    // in the repository slot.
    return new SCSocialUserValidationUseCase(connectionChecker, loginRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither flag is set, so the use case is built again on each request instead of being shared.
   */
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
