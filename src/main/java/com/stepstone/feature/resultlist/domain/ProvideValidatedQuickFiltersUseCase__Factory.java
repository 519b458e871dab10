/*
 * Creates a ProvideValidatedQuickFiltersUseCase on top of two other use cases, one for remote and
 * one for local quick filter types. It also needs a QuickFilterAssembler and the ThreadExecutor,
 * PostExecutionThread, SCRxFactory and SCTrackerManager. The two inner use cases are themselves
 * resolved from the scope, so a failure while resolving either of them surfaces from this
 * createInstance.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class ProvideValidatedQuickFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The remote and local use cases are fetched first and passed as the first two arguments,
    // remote before local.
    com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase getRemoteQuickFilterTypesUseCase = targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase.class);
    com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase getLocalQuickFilterTypesUseCase = targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase.class);
    com.stepstone.feature.resultlist.domain.QuickFilterAssembler quickFilterAssembler = targetScope.getInstance(com.stepstone.feature.resultlist.domain.QuickFilterAssembler.class);
    // alertsRepository and alertsLocalStore hold the ThreadExecutor and PostExecutionThread, which
    // follow the assembler as fourth and fifth arguments.
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Seven positional arguments must keep the constructor's order.
    return new com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase(getRemoteQuickFilterTypesUseCase, getLocalQuickFilterTypesUseCase, quickFilterAssembler, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, declaring no releasable, singleton or scope annotation for the
   * use case.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
