/*
 * Builds a new UpdateOfferInLocalDatabaseUseCase per request from an SCDatabaseHelper, a
 * ListingMapper, two executors, an Rx factory and a tracker, all resolved in the requesting scope.
 * UnsaveOfferUseCase__Factory asks for this use case on the root scope, so when reached that way,
 * its dependencies must also resolve from the root.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOfferInLocalDatabaseUseCase__Factory implements Factory<UpdateOfferInLocalDatabaseUseCase> {
  @Override
  public UpdateOfferInLocalDatabaseUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The database helper and listing mapper lead the argument list. The rest follow the shared
    // executor, Rx and tracker order.
    Object parent0 = parentScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    Object parent2 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent3 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent4 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new UpdateOfferInLocalDatabaseUseCase((com.stepstone.base.db.SCDatabaseHelper) parent0, (com.stepstone.base.data.mapper.ListingMapper) parent1, (executor.ThreadExecutor) parent2, (executor.PostExecutionThread) parent3, (com.stepstone.base.util.rx.SCRxFactory) parent4, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker);
  }
  
  /**
   * The scope passed in is used as is. When the caller is the root, every lookup below runs on the
   * root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * With every flag false, each request yields a separate instance.
   */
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
