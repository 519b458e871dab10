/*
 * Toothpick factory for SCFavouriteChangeListenerUseCase: createInstance pulls the change
 * listener, local listing repository, listing mapper, thread executor, post-execution thread and
 * SCRxFactory from the target scope, which is the scope passed in, and passes them to the
 * constructor.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ListingLocalRepository;
import com.stepstone.base.domain.service.SCFavouriteChangeListener;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase} */
public final class SCFavouriteChangeListenerUseCase$$Factory implements Factory<com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase> {
  @Override public com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The listener comes from the caller's scope, so the use case works with whichever
    // SCFavouriteChangeListener instance that scope supplies, and its release stops listening on
    // that same instance.
    SCFavouriteChangeListener favouriteChangeListener = targetScope.getInstance(SCFavouriteChangeListener.class);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    SCListingMapper listingMapper = targetScope.getInstance(SCListingMapper.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The constructor takes the listener, repository and mapper before the three base-class
    // dependencies, unlike the other use-case factories; keep this order in step with it.
    com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase sCFavouriteChangeListenerUseCase = new com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase(favouriteChangeListener, listingLocalRepository, listingMapper, threadExecutor, postExecutionThread, rxFactory);
    return sCFavouriteChangeListenerUseCase;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
