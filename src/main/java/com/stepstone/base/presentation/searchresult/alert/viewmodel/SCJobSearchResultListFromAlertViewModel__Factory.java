/*
 * Creates SCJobSearchResultListFromAlertViewModel for Toothpick by looking up each of its nineteen
 * collaborators in the given scope and passing them all to its constructor in one call. The
 * collaborators are tracking repositories, the alert and listing use cases, a filter mapper,
 * session and app indexing helpers, and an archive delegate. The scope is used as passed, and no
 * scope or singleton annotation is reported.
 */
package com.stepstone.base.presentation.searchresult.alert.viewmodel;

import com.stepstone.base.core.repository.AppIndexingRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.base.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCJobSearchResultListFromAlertViewModel__Factory implements Factory<com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel> {
  @Override
  public com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    // Resolving against targetScope keeps every lookup below in line with getTargetScope; here
    // targetScope and scope are the same object.
    Scope targetScope = getTargetScope(scope);
    // The lookups run one by one in this order, and all of them finish before the constructor
    // runs; if any lookup throws, no view model is built.
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    SCLoadAlertListingsUseCase loadAlertListingsUseCase = targetScope.getInstance(SCLoadAlertListingsUseCase.class);
    SCLoadAlertUseCase loadAlertUseCase = targetScope.getInstance(SCLoadAlertUseCase.class);
    SCInitApplicationUseCase initApplicationUseCase = targetScope.getInstance(SCInitApplicationUseCase.class);
    // The reset-count, save and unsave use cases are separate keys, so each one needs its own
    // binding in the scope.
    SCResetNewOffersCountForAlertUseCase resetNewOffersCountForAlertUseCase = targetScope.getInstance(SCResetNewOffersCountForAlertUseCase.class);
    SCUnsaveOfferUseCase unsaveOfferUseCase = targetScope.getInstance(SCUnsaveOfferUseCase.class);
    SCSaveOfferUseCase saveOfferUseCase = targetScope.getInstance(SCSaveOfferUseCase.class);
    SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCGetUpdatedJobsIdsUseCase getUpdatedJobsIdsUseCase = targetScope.getInstance(SCGetUpdatedJobsIdsUseCase.class);
    SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    SCReloadJobsUseCase reloadJobsUseCase = targetScope.getInstance(SCReloadJobsUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    SCMarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(SCMarkListingAsSeenUseCase.class);
    // The local is named savedSearchFilterMapper, but its type is SCRecentSearchAlertFilterMapper,
    // and only the type decides what is looked up.
    SCRecentSearchAlertFilterMapper savedSearchFilterMapper = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    // EventTrackingRepository and PageViewTrackingRepository come from app.repository, not from
    // the com.stepstone.base packages, and the imports fix which class keys are used.
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    AppIndexingRepository appIndexingRepository = targetScope.getInstance(AppIndexingRepository.class);
    ArchiveApplicationDelegate archiveApplicationDelegate = targetScope.getInstance(ArchiveApplicationDelegate.class);
    // Arguments are passed by position in the same order they were looked up, from
    // pageViewTrackingRepository first to archiveApplicationDelegate last.
    return new com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel(pageViewTrackingRepository, loadAlertListingsUseCase, loadAlertUseCase, initApplicationUseCase, resetNewOffersCountForAlertUseCase, unsaveOfferUseCase, saveOfferUseCase, getPersistedInfoForOffersUseCase, getUpdatedJobsIdsUseCase, getUpdatedSavedJobUseCase, reloadJobsUseCase, listenForLoginEventUseCase, getUpdatedApplyStatusUseCase, markListingAsSeenUseCase, savedSearchFilterMapper, eventTrackingRepository, sessionUtil, appIndexingRepository, archiveApplicationDelegate);
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returning the given scope means lookups start from whichever scope asked for the view model.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
