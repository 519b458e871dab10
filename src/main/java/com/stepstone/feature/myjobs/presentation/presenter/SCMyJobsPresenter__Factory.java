/*
 * Creates a my-jobs presenter each time Toothpick asks for one. Its twenty-two collaborators are
 * resolved straight from the requesting scope: use cases for loading, reloading, counting and
 * synchronizing saved, applied and viewed jobs, listeners for login and favourites-sync events,
 * and mapper, haptic, session and tracking helpers. Every flag method returns false and
 * getTargetScope returns its argument, so no parent scope is chosen first and the presenter is not
 * marked for caching.
 */
package com.stepstone.feature.myjobs.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMyJobsPresenter__Factory implements Factory<SCMyJobsPresenter> {
  @Override
  public SCMyJobsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in this order and passed by position, so the list must follow the
    // constructor's parameter order exactly. Adding, removing or reordering a constructor
    // parameter needs the same change here.
    return new SCMyJobsPresenter(
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase.class),
        targetScope.getInstance(com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate.class),
        targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class),
        targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.MembersAreaTrackingUseCase.class));
  }

  @Override 
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Both this flag and hasScopeAnnotation are false, so Toothpick is not told to reuse one
   * presenter and builds a fresh one for each request.
   */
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

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
