/*
 * Supplies Toothpick with new UnsaveOfferOnServerUseCase objects, each built from seven
 * dependencies looked up in the requesting scope: a network request manager, a request factory, a
 * listing model mapper, two executors, an Rx factory and a tracker. Because every annotation flag
 * is false and getTargetScope keeps the given scope, the object is neither cached nor pinned to
 * the root.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UnsaveOfferOnServerUseCase__Factory implements Factory<UnsaveOfferOnServerUseCase> {
  @Override
  public UnsaveOfferOnServerUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The network manager, request factory and mapper come first because the constructor takes
    // them ahead of the executor and Rx parameters.
    Object parent0 = parentScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    Object parent2 = parentScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    // From here on, lookups and argument positions follow the ThreadExecutor, PostExecutionThread,
    // SCRxFactory, SCTrackerManager tail.
    Object parent3 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent4 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent5 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The seven arguments follow constructor order: network manager, request factory, listing
    // mapper, then the alerts, Rx and tracker dependencies.
    return new UnsaveOfferOnServerUseCase((com.stepstone.base.network.manager.SCNetworkRequestManager) parent0, (com.stepstone.base.network.factory.SCRequestFactory) parent1, (com.stepstone.base.domain.model.mapper.SCListingModelMapper) parent2, (executor.ThreadExecutor) parent3, (executor.PostExecutionThread) parent4, (com.stepstone.base.util.rx.SCRxFactory) parent5, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * Each flag answers a fixed false, so Toothpick applies no releasable, provides-singleton, scope
   * or singleton handling.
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
