package com.stepstone.feature.myjobs.presentation.presenter;

import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.ErrorMessageHandler;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.myjobs.domain.interactor.BrataRaTrackingUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * No scope or singleton flags are set, so every request builds a fresh presenter. Nothing is
 * cached and no state is shared between screens that ask for one.
 */
public final class SCMyJobsPresenter__Factory implements Factory<SCMyJobsPresenter> {
  @Override 
  public SCMyJobsPresenter createInstance(Scope targetScope) {
    // The target scope is the caller's own scope, so each dependency resolves from there or its
    // parents, and a binding in a narrower scope wins over a wider one.
    targetScope = getTargetScope(targetScope);
    // Each lookup may build objects of its own, so the order of these calls decides which
    // dependency is created first when several are first requested here.
    SCGetSavedJobsUseCase getSavedJobsUseCase = targetScope.getInstance(SCGetSavedJobsUseCase.class);
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
    SCGetViewedJobsUseCase getViewedJobsUseCase = targetScope.getInstance(SCGetViewedJobsUseCase.class);
    SCReloadSavedJobsUseCase reloadSavedJobsUseCase = targetScope.getInstance(SCReloadSavedJobsUseCase.class);
    SCReloadAppliedJobsUseCase reloadAppliedJobsUseCase = targetScope.getInstance(SCReloadAppliedJobsUseCase.class);
    SCReloadViewedJobsUseCase reloadViewedJobsUseCase = targetScope.getInstance(SCReloadViewedJobsUseCase.class);
    SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase = targetScope.getInstance(SCSynchronizeSavedJobsUseCase.class);
    SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase = targetScope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCListenForFavouritesSyncEventUseCase listenForFavouritesSyncEventUseCase = targetScope.getInstance(SCListenForFavouritesSyncEventUseCase.class);
    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    SCGetSavedJobsCountUseCase getSavedJobsCountUseCase = targetScope.getInstance(SCGetSavedJobsCountUseCase.class);
    SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase = targetScope.getInstance(SCGetAppliedJobsCountUseCase.class);
    SCGetViewedJobsCountUseCase getViewedJobsCountUseCase = targetScope.getInstance(SCGetViewedJobsCountUseCase.class);
    SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase = targetScope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
    ErrorMessageHandler errorMessageHandler = targetScope.getInstance(ErrorMessageHandler.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    BrataRaTrackingUseCase brataRaTrackingUseCase = targetScope.getInstance(BrataRaTrackingUseCase.class);
    // Arguments are matched to the constructor by position. Adding, removing or reordering a
    // constructor parameter needs the same change here, and any new type needs a binding reachable
    // from this scope.
    return new SCMyJobsPresenter(getSavedJobsUseCase, checkIfAppliedJobsChangedUseCase, getViewedJobsUseCase, reloadSavedJobsUseCase, reloadAppliedJobsUseCase, reloadViewedJobsUseCase, synchronizeSavedJobsUseCase, synchronizeAppliedJobsUseCase, listenForLoginEventUseCase, listenForFavouritesSyncEventUseCase, getUpdatedApplyStatusUseCase, getUpdatedSavedJobUseCase, markListingAsSeenUseCase, getSavedJobsCountUseCase, getAppliedJobsCountUseCase, getViewedJobsCountUseCase, checkIfUserHavePendingJobsUseCase, errorMessageHandler, listingModelMapper, hapticFeedback, sessionUtil, brataRaTrackingUseCase);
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
   * With this false the scope keeps no instance, so each injection point holding a presenter gets
   * its own.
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

  /**
   * Returning the scope unchanged ties the presenter's dependencies to whichever scope requested
   * it.
   */
  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
