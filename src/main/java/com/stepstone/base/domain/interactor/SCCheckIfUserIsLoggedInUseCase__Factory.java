package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Each call creates a separate SCCheckIfUserIsLoggedInUseCase. No singleton, scope or releasable
 * flag is set.
 */
public final class SCCheckIfUserIsLoggedInUseCase__Factory implements Factory<SCCheckIfUserIsLoggedInUseCase> {
  @Override
  public SCCheckIfUserIsLoggedInUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The session helper comes last, matching the constructor. All four are resolved from the
    // target scope or a parent.
    SCCheckIfUserIsLoggedInUseCase useCase = new SCCheckIfUserIsLoggedInUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCSessionUtil.class));
    return useCase;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as-is.
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
