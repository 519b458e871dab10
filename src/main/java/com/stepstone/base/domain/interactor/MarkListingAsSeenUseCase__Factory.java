/*
 * Supplies MarkListingAsSeenUseCase to Toothpick. createInstance resolves ListingLocalRepository,
 * the two executor types, SCRxFactory and SCTrackerManager from the scope it is given, then passes
 * them straight to the constructor. getTargetScope returns the same scope and no annotation flag
 * is set, so nothing ties the use case to a particular scope or lifetime.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.ListingLocalRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class MarkListingAsSeenUseCase__Factory implements Factory<MarkListingAsSeenUseCase> {
  @Override
  public MarkListingAsSeenUseCase createInstance(Scope scope) {
    // Taking the target scope first lets every lookup below use a single scope, which here is the
    // caller's own.
    Scope targetScope = getTargetScope(scope);
    // The five dependencies are passed in constructor order. Reordering them needs a matching
    // constructor change.
    MarkListingAsSeenUseCase useCase = new MarkListingAsSeenUseCase(targetScope.getInstance(ListingLocalRepository.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCTrackerManager.class));
    return useCase;
  }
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
