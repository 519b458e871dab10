/*
 * Creates UpdateOrCreateOfferInDbUseCase instances for Toothpick from a ListingLocalRepository
 * plus two executors, an Rx factory and a tracker, all resolved from the scope handed to
 * createInstance. No annotation flag is set, so every injection point gets a separate, unscoped
 * instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOrCreateOfferInDbUseCase__Factory implements Factory<UpdateOrCreateOfferInDbUseCase> {
  @Override
  public UpdateOrCreateOfferInDbUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Listing data is reached through a ListingLocalRepository, not through the database helper
    // and mapper that UpdateOfferInLocalDatabaseUseCase takes directly.
    Object parent0 = parentScope.getInstance(app.repository.ListingLocalRepository.class);
    Object parent1 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent2 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent3 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The listing repository comes first and the tracker manager last. Keep this order aligned with the
    // constructor's parameters.
    return new UpdateOrCreateOfferInDbUseCase((app.repository.ListingLocalRepository) parent0, (executor.ThreadExecutor) parent1, (executor.PostExecutionThread) parent2, (com.stepstone.base.util.rx.SCRxFactory) parent3, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker);
  }
  
  /**
   * Keeping the requesting scope means a ListingLocalRepository bound in a child scope is used
   * when this use case is injected there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasScopeAnnotation() {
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
}
