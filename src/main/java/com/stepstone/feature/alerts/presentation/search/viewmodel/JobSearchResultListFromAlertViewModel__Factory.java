/*
 * Assembles JobSearchResultListFromAlertViewModel by resolving twenty dependencies from the
 * requesting scope and passing them to its constructor in one fixed order. Most are use cases, for
 * loading an alert and its listings, refreshing job, apply and saved state, listening for login,
 * and tracking results. The rest are a filter mapper, two repositories, a session helper, a saving
 * delegate and a ScreenComponents value. Every annotation query returns false and the target scope
 * is the caller's, so each request yields a new view model rather than a shared one.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase;

import app.screen.ScreenComponents;

import app.repository.EventTrackingRepository;
import app.repository.AppIndexingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultListFromAlertViewModel__Factory implements Factory<JobSearchResultListFromAlertViewModel> {
  @Override
  public JobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    // Resolving in the caller's own scope means the view model gets whatever that scope and its
    // ancestors bind for each type.
    Scope targetScope = getTargetScope(scope);
    SCLoadAlertListingsUseCase scLoadAlertListingsUseCase = targetScope.getInstance(SCLoadAlertListingsUseCase.class);
    SCLoadAlertUseCase scLoadAlertUseCase = targetScope.getInstance(SCLoadAlertUseCase.class);
    SCInitApplicationUseCase scInitApplicationUseCase = targetScope.getInstance(SCInitApplicationUseCase.class);
    SCResetNewOffersCountForAlertUseCase scResetNewOffersCountForAlertUseCase = targetScope.getInstance(SCResetNewOffersCountForAlertUseCase.class);
    SCGetPersistedInfoForOffersUseCase scGetPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCGetUpdatedJobsIdsUseCase scGetUpdatedJobsIdsUseCase = targetScope.getInstance(SCGetUpdatedJobsIdsUseCase.class);
    SCReloadJobsUseCase scReloadJobsUseCase = targetScope.getInstance(SCReloadJobsUseCase.class);
    SCListenForLoginEventUseCase scListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCGetUpdatedApplyStatusUseCase scGetUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    SCRecentSearchAlertFilterMapper scRecentSearchAlertFilterMapper = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    // From here on the local names differ from the types they hold; only the type decides what is
    // fetched, and only the position in the constructor call decides which parameter receives it.
    EventTrackingRepository authenticationDependency = targetScope.getInstance(EventTrackingRepository.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    AppIndexingRepository userRepository = targetScope.getInstance(AppIndexingRepository.class);
    SavingOfferOnListFunctionalityDelegate viewStateHolder = targetScope.getInstance(SavingOfferOnListFunctionalityDelegate.class);
    ResultListTrackingUseCase resultListTrackingUseCase = targetScope.getInstance(ResultListTrackingUseCase.class);
    SearchResultTrackingUseCase searchResultTrackingUseCase = targetScope.getInstance(SearchResultTrackingUseCase.class);
    ScreenComponents alertCreationConfig = targetScope.getInstance(ScreenComponents.class);
    // Arguments are positional, so adding a dependency means adding its getInstance call above and
    // placing the value at the matching spot in this list.
    return new JobSearchResultListFromAlertViewModel(scLoadAlertListingsUseCase, scLoadAlertUseCase, scInitApplicationUseCase, scResetNewOffersCountForAlertUseCase, scGetPersistedInfoForOffersUseCase, scGetUpdatedJobsIdsUseCase, scReloadJobsUseCase, scListenForLoginEventUseCase, scGetUpdatedApplyStatusUseCase, markListingAsSeenUseCase, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, scRecentSearchAlertFilterMapper, authenticationDependency, sCSessionUtil, userRepository, viewStateHolder, resultListTrackingUseCase, searchResultTrackingUseCase, alertCreationConfig);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With no scope or singleton flag, Toothpick does not cache the result, so two requests for this
   * view model get separate instances with separate state.
   */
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged keeps resolution local; pointing it at a parent would change
    // which bindings every getInstance call above sees.
    return scope;
  }
}
