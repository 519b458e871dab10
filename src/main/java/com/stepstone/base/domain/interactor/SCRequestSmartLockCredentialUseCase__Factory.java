/*
 * Toothpick factory that builds SCRequestSmartLockCredentialUseCase. It pulls each of the five
 * constructor dependencies from the scope and passes them in constructor order, so a dependency
 * type missing from the scope makes creation fail.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.SmartLockRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestSmartLockCredentialUseCase__Factory implements Factory<SCRequestSmartLockCredentialUseCase> {
  @Override
  public SCRequestSmartLockCredentialUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so dependencies come from the very scope the caller
    // passed in.
    scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    SmartLockRepository smartLockRepository = scope.getInstance(SmartLockRepository.class);
    EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    return new SCRequestSmartLockCredentialUseCase(threadExecutor, postExecutionThread, rxFactory, smartLockRepository, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick treats the class as unscoped and not a singleton.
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
