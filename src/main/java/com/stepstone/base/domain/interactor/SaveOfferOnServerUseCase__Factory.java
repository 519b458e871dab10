/*
 * Builds SaveOfferOnServerUseCase for Toothpick by resolving eight dependencies from the
 * requesting scope into locals and passing them to the constructor in that order. They are a
 * network request manager, a request factory and two mappers, then the executor pair, the Rx
 * factory and the tracker manager. The five flag methods return false, so the injector holds no
 * instance in a scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SaveOfferOnServerUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The network request manager and request factory come first in the constructor, so they are
    // looked up first; a lookup that throws stops the build before the constructor runs.
    SCNetworkRequestManager networkRequestManagerInstance = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory requestFactoryInstance = targetScope.getInstance(SCRequestFactory.class);
    SCListingModelMapper listingModelMapperInstance = targetScope.getInstance(SCListingModelMapper.class);
    FavouriteMapper favouriteMapperInstance = targetScope.getInstance(FavouriteMapper.class);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    // SCTrackerManager is written with its full package name because this file does not import it.
    com.stepstone.base.util.analytics.SCTrackerManager trackerManagerInstance = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // SaveOfferUseCase asks for this class, so this construction can happen inside that use case's
    // build.
    return new com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase(networkRequestManagerInstance, requestFactoryInstance, listingModelMapperInstance, favouriteMapperInstance, alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, trackerManagerInstance);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
