/*
 * Builds SCUpdateListingApplyStatusUseCase for Toothpick by looking up its six collaborators in
 * the scope passed in and handing them to the constructor. getTargetScope returns that same scope,
 * so every lookup uses the caller's scope. Because `new` runs on every createInstance call, each
 * call yields a separate use case object.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ApplyStatusRepository;
import app.repository.ListingLocalRepository;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateListingApplyStatusUseCase__Factory implements Factory<SCUpdateListingApplyStatusUseCase> {
  @Override
  public SCUpdateListingApplyStatusUseCase createInstance(Scope scope) {
    // All six lookups go through targetScope, so changing getTargetScope changes where every
    // dependency is resolved.
    Scope targetScope = getTargetScope(scope);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Arguments must stay in the constructor's parameter order, which differs from the lookup
    // order above.
    return new SCUpdateListingApplyStatusUseCase(listingLocalRepository, applyStatusRepository, scSessionUtil, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope binds the instance to whichever scope asked for it, not to a named
    // parent scope.
    return scope;
  }

  /**
   * With all flags false, Toothpick keeps no instance in any scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
