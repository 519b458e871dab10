/*
 * Toothpick factory for SCSaveListingUseCase. It resolves six dependencies from the scope and
 * passes them in that constructor's order: event tracking, listing data source and listing mapper
 * first, then the thread executor, post-execution thread and Rx factory.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.service.ListingDataSource;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveListingUseCase__Factory implements Factory<SCSaveListingUseCase> {
  @Override
  public SCSaveListingUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so every lookup below uses the caller's scope.
    scope = getTargetScope(scope);
    EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    ListingDataSource listingDataSource = scope.getInstance(ListingDataSource.class);
    SCListingMapper listingMapper = scope.getInstance(SCListingMapper.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    // The argument order must match the constructor exactly, since the constructor also takes the
    // threading types after the domain ones.
    return new SCSaveListingUseCase(eventTrackingRepository, listingDataSource, listingMapper, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags false: no singleton-in-scope and no scope annotation on the built class.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
