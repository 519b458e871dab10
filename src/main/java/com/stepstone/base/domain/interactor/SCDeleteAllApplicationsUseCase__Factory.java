/*
 * Supplies SCDeleteAllApplicationsUseCase to Toothpick, constructing it with ThreadExecutor,
 * PostExecutionThread, SCRxFactory, SCTrackerManager and ApplyStatusRepository. getTargetScope
 * returns the scope passed in, and all five annotation queries return false. The factory therefore
 * neither caches the use case nor binds it to a named scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.ApplyStatusRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCDeleteAllApplicationsUseCase__Factory implements Factory<SCDeleteAllApplicationsUseCase> {
  @Override
  public SCDeleteAllApplicationsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The five dependencies come from the target scope or a parent, in the order the constructor
    // declares.
    SCDeleteAllApplicationsUseCase useCase = new SCDeleteAllApplicationsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCTrackerManager.class), targetScope.getInstance(ApplyStatusRepository.class));
    return useCase;
  }
  /**
   * createInstance calls this before resolving anything, so a change here alters where all five
   * dependencies are looked up.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
