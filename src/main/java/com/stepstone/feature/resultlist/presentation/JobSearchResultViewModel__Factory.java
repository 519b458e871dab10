/*
 * Supplies JobSearchResultViewModel to Toothpick by resolving twenty-five collaborators from the
 * requesting scope, one per constructor parameter, and passing them in the same order. The lookups
 * cover search-parameter and offer-fetching use cases, saved-job and alert checks, tracking,
 * feature and configuration sources, and device helpers; several types, such as
 * SearchParamsUseCase, FeatureResolver, ResultListSearchBarConfig and PreferencesRepository, are
 * also requested by other factories in this document. With getTargetScope returning its argument
 * and all flags false, each request creates a new view model.
 */
package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultViewModel__Factory implements Factory<com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel createInstance(Scope scope) {
    // All twenty-five lookups run before the constructor, so the first type that cannot be
    // resolved throws here and no view model is constructed.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase param1 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase.class);
    com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase param2 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase.class);
    // Unless the scope binds it, SearchParamsUseCase comes from SearchParamsUseCase__Factory,
    // which builds a fresh instance around a SearchParamsRepository each time;
    // ObserveSearchParamsUseCase on the line above is a separate type resolved on its own.
    com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase param3 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase.class);
    com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase param4 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase param5 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase param6 = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase.class);
    com.stepstone.base.util.SCCriteriaLabelUtil param7 = targetScope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase param8 = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase.class);
    com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase param9 = targetScope.getInstance(com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase.class);
    com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate param10 = targetScope.getInstance(com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate.class);
    com.stepstone.base.util.HapticFeedback param11 = targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase param12 = targetScope.getInstance(com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase.class);
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase param13 = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase param14 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase.class);
    com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase param15 = targetScope.getInstance(com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase param16 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase.class);
    com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase param17 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase.class);
    // ResultListSearchBarConfig is also requested by SearchToolbarViewModel__Factory; both view
    // models see the same object only if the scope binds that type to a single instance.
    com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig param18 = targetScope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig.class);
    com.stepstone.base.util.SCSessionUtil param19 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // FeatureResolver is also requested by the factories for
    // SemanticSearchExtensionFirstExperiment, FiltersButtonViewModel, QuickFiltersConfigProvider
    // and SearchToolbarViewModel, so all of them draw on the same binding in the scope chain.
    background.FeatureResolver param20 = targetScope.getInstance(background.FeatureResolver.class);
    com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase param21 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase.class);
    app.repository.PreferencesRepository param22 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase param23 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.ResultListTrackingUseCase param24 = targetScope.getInstance(com.stepstone.base.domain.interactor.ResultListTrackingUseCase.class);
    com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase param25 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase.class);
    // Adding or reordering a constructor parameter needs a matching lookup and argument position
    // here; the compiler rejects mismatched types, and since all twenty-five types are distinct,
    // no two arguments can be swapped unnoticed.
    return new com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17, param18, param19, param20, param21, param22, param23, param24, param25);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
