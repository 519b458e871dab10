/*
 * Builds an SCMyJobsPresenter for the Toothpick injector by looking up each of its twenty-four
 * collaborators in the given Scope and passing them to the constructor. createInstance first asks
 * getTargetScope which scope to use, and that method returns the scope it is given, so every
 * lookup runs against the caller's scope. The two annotation flags report that the presenter
 * carries neither a scope annotation nor a singleton annotation, so Toothpick does not tie it to
 * one scope or cache it, and each request builds a new presenter.
 */
package com.stepstone.base.presentation.myjobs.presenter;

import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import com.stepstone.base.domain.interactor.SCGetAppliedJobsCountUseCase;
import com.stepstone.base.domain.interactor.SCGetAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetSavedJobsCountUseCase;
import com.stepstone.base.domain.interactor.SCGetSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCGetViewedJobsCountUseCase;
import com.stepstone.base.domain.interactor.SCGetViewedJobsUseCase;
import com.stepstone.base.domain.interactor.SCListenForFavouritesSyncEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCReloadAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCReloadSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCReloadViewedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveListingUseCase;
import background.FeatureResolver;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMyJobsPresenter__Factory implements Factory<SCMyJobsPresenter> {
  @Override
  public SCMyJobsPresenter createInstance(Scope scope) {
    // All the lookups below go through this one scope, so every dependency must be bound in it or
    // in a scope it can reach.
    Scope targetScope = getTargetScope(scope);
    // The lookups run one after another in the order listed, and a failure in any of them stops
    // creation before the presenter is built.
    SCGetSavedJobsUseCase getSavedJobsUseCase = targetScope.getInstance(SCGetSavedJobsUseCase.class);
    SCGetAppliedJobsUseCase getAppliedJobsUseCase = targetScope.getInstance(SCGetAppliedJobsUseCase.class);
    SCGetViewedJobsUseCase getViewedJobsUseCase = targetScope.getInstance(SCGetViewedJobsUseCase.class);
    SCReloadSavedJobsUseCase reloadSavedJobsUseCase = targetScope.getInstance(SCReloadSavedJobsUseCase.class);
    SCReloadAppliedJobsUseCase reloadAppliedJobsUseCase = targetScope.getInstance(SCReloadAppliedJobsUseCase.class);
    SCReloadViewedJobsUseCase reloadViewedJobsUseCase = targetScope.getInstance(SCReloadViewedJobsUseCase.class);
    SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase = targetScope.getInstance(SCSynchronizeSavedJobsUseCase.class);
    SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase = targetScope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCListenForFavouritesSyncEventUseCase listenForFavouritesSyncEventUseCase = targetScope.getInstance(SCListenForFavouritesSyncEventUseCase.class);
    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase = targetScope.getInstance(SCCheckIfUserIsLoggedInUseCase.class);
    SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    SCMarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(SCMarkListingAsSeenUseCase.class);
    // Besides use cases, the presenter also receives a feature resolver, two tracking repositories
    // and an archive delegate, resolved the same way by their class.
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCGetSavedJobsCountUseCase getSavedJobsCountUseCase = targetScope.getInstance(SCGetSavedJobsCountUseCase.class);
    SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase = targetScope.getInstance(SCGetAppliedJobsCountUseCase.class);
    SCGetViewedJobsCountUseCase getViewedJobsCountUseCase = targetScope.getInstance(SCGetViewedJobsCountUseCase.class);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase = targetScope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SCSaveListingUseCase saveListingUseCase = targetScope.getInstance(SCSaveListingUseCase.class);
    SCUnsaveListingUseCase unsaveListingUseCase = targetScope.getInstance(SCUnsaveListingUseCase.class);
    ArchiveApplicationDelegate archiveApplicationDelegate = targetScope.getInstance(ArchiveApplicationDelegate.class);
    // The arguments must follow the constructor's parameter order, so adding or removing a
    // dependency means changing both the lookup list above and this call.
    return new SCMyJobsPresenter(getSavedJobsUseCase, getAppliedJobsUseCase, getViewedJobsUseCase, reloadSavedJobsUseCase, reloadAppliedJobsUseCase, reloadViewedJobsUseCase, synchronizeSavedJobsUseCase, synchronizeAppliedJobsUseCase, listenForLoginEventUseCase, listenForFavouritesSyncEventUseCase, getUpdatedApplyStatusUseCase, checkIfUserIsLoggedInUseCase, getUpdatedSavedJobUseCase, markListingAsSeenUseCase, featureResolver, getSavedJobsCountUseCase, getAppliedJobsCountUseCase, getViewedJobsCountUseCase, pageViewTrackingRepository, checkIfUserHavePendingJobsUseCase, eventTrackingRepository, saveListingUseCase, unsaveListingUseCase, archiveApplicationDelegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged keeps resolution in the scope the caller chose instead of
    // moving it to a parent or child scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False here means the presenter is not kept as a singleton in the scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False here means the presenter is not bound to one named scope and can be built from
    // whichever scope asks for it.
    return false;
  }
}
