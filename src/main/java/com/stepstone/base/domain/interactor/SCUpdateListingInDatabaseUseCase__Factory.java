/*
 * Builds SCUpdateListingInDatabaseUseCase for Toothpick by fetching its seven collaborators from
 * the scope passed in and calling the constructor with them. getTargetScope hands back the same
 * scope, so resolution happens where the request came from. The false flags mark the use case as
 * neither scoped nor a provided singleton, and each createInstance call returns a new object.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ApplyStatusRepository;
import app.repository.ListingLocalRepository;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateListingInDatabaseUseCase__Factory implements Factory<SCUpdateListingInDatabaseUseCase> {
  @Override
  public SCUpdateListingInDatabaseUseCase createInstance(Scope scope) {
    // Every lookup below uses targetScope, so all seven dependencies come from the same scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCListingMapper scListingMapper = targetScope.getInstance(SCListingMapper.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    SCExpiringOfferTaskScheduler scExpiringOfferTaskScheduler = targetScope.getInstance(SCExpiringOfferTaskScheduler.class);
    // The argument order here must match the constructor signature exactly.
    return new SCUpdateListingInDatabaseUseCase(threadExecutor, postExecutionThread, rxFactory, scListingMapper, applyStatusRepository, listingLocalRepository, scExpiringOfferTaskScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means Toothpick is not told to keep the built instance as a singleton in the
    // scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
