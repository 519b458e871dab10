/*
 * Maps a class, by its full binary name, to a newly built member injector for that class, and
 * hands every name it does not list to four child registries. getMemberInjector reads
 * clazz.getName() and uses the two lowest bits of that string's hashCode to pick one of four
 * private bucket methods. Each bucket method switches on the full name and constructs the matching
 * $$MemberInjector, returning it through an unchecked cast. When a bucket's switch has no matching
 * label, it calls the base class's search over the children that the constructor registered. Apart
 * from that child list, this class holds no state, so each successful lookup builds a fresh
 * injector.
 */
package com.stepstone.base;

import com.stepstone.base.app.SCBaseApplication$$MemberInjector;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler$$MemberInjector;
import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.common.activity.web.SCWebViewActivity$$MemberInjector;
import com.stepstone.base.common.component.SCEmptyListViewComponent$$MemberInjector;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent$$MemberInjector;
import com.stepstone.base.common.component.autosuggest.SCAutoSuggestQueryComponent$$MemberInjector;
import com.stepstone.base.common.component.autosuggest.SCCurrentLocationComponent$$MemberInjector;
import com.stepstone.base.common.component.autosuggest.fragment.SCAutosuggestFragment$$MemberInjector;
import com.stepstone.base.common.component.badge.SCToolbarTabWithBadgeComponent$$MemberInjector;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab$$MemberInjector;
import com.stepstone.base.common.component.bottomsheet.SCApplyNowBottomSheetComponentWebView$$MemberInjector;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent$$MemberInjector;
import com.stepstone.base.common.component.questionnaire.SCDropDownFieldView$$MemberInjector;
import com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView$$MemberInjector;
import com.stepstone.base.common.component.questionnaire.activity.SCProfileAutoSuggestActivity$$MemberInjector;
import com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment$$MemberInjector;
import com.stepstone.base.common.component.share.SCShareButton$$MemberInjector;
import com.stepstone.base.common.component.star.SCStarAnimationHandler$$MemberInjector;
import com.stepstone.base.common.component.star.state.SCStarState$$MemberInjector;
import com.stepstone.base.common.content.SCOfferListLoaderProxy$$MemberInjector;
import com.stepstone.base.common.content.state.SCCheckInstanceOfAbstractSearchState$$MemberInjector;
import com.stepstone.base.common.content.state.SCCreateOrUpdateRecentSearchAppShortcut$$MemberInjector;
import com.stepstone.base.common.content.state.SCExecuteResetAlertJobCountTaskState$$MemberInjector;
import com.stepstone.base.common.content.state.SCLoadCriterionFromDatabaseState$$MemberInjector;
import com.stepstone.base.common.content.state.SCLoadOffersFromDatabaseState$$MemberInjector;
import com.stepstone.base.common.content.state.SCRequestOffersState$$MemberInjector;
import com.stepstone.base.common.content.state.SCUpdateOffersInDatabaseState$$MemberInjector;
import com.stepstone.base.common.fragment.SCDialogFragment$$MemberInjector;
import com.stepstone.base.common.fragment.SCFragment$$MemberInjector;
import com.stepstone.base.common.fragment.SCHomeFragment$$MemberInjector;
import com.stepstone.base.common.fragment.SCPositionableAppCompatDialogFragment$$MemberInjector;
import com.stepstone.base.common.generic.SCListingIndexer$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCCheckInstallIdState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCExtractCountryFromLocationState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCGenerateInstallIdState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCGetDefaultCountryState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCIncrementSessionCountState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState$$MemberInjector;
import com.stepstone.base.common.initializer.state.SCSetSelectedCountryState$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask$$MemberInjector;
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask$$MemberInjector;
import com.stepstone.base.common.listingcount.step.SCFetchListingCounterStep$$MemberInjector;
import com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase$$MemberInjector;
import com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory$$MemberInjector;
import com.stepstone.base.core.common.CommonMemberInjectorRegistry;
import com.stepstone.base.core.permissions.PermissionsMemberInjectorRegistry;
import com.stepstone.base.core.tracking.TrackingMemberInjectorRegistry;
import com.stepstone.base.core.ui.UiMemberInjectorRegistry;
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl$$MemberInjector;
import com.stepstone.base.db.dao.SCAlertDao$$MemberInjector;
import com.stepstone.base.db.model.util.SCFilterSectorUtil$$MemberInjector;
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate$$MemberInjector;
import com.stepstone.base.network.generic.SCBaseMultipartRequest$$MemberInjector;
import com.stepstone.base.network.generic.SCResponseJsonRequest$$MemberInjector;
import com.stepstone.base.network.manager.SCNetworkRequestManager$$MemberInjector;
import com.stepstone.base.network.manager.SCRequestExecutor$$MemberInjector;
import com.stepstone.base.network.request.SCActivityScoreCreateActivityRequest$$MemberInjector;
import com.stepstone.base.network.request.SCAlertCreateRequest$$MemberInjector;
import com.stepstone.base.network.request.SCAuthenticateOAuthRequest$$MemberInjector;
import com.stepstone.base.network.request.SCListingRequest$$MemberInjector;
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest$$MemberInjector;
import com.stepstone.base.presentation.account.component.SCLoginAnimationComponent$$MemberInjector;
import com.stepstone.base.presentation.account.model.SCLoginTypeBasic$$MemberInjector;
import com.stepstone.base.presentation.account.model.SCLoginTypeOAuth$$MemberInjector;
import com.stepstone.base.presentation.account.step.SCConvertUserProfileApiToUserApiStep$$MemberInjector;
import com.stepstone.base.presentation.account.step.SCFetchOAuthApiStep$$MemberInjector;
import com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep$$MemberInjector;
import com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep$$MemberInjector;
import com.stepstone.base.presentation.account.step.SCSaveUserStep$$MemberInjector;
import com.stepstone.base.presentation.account.view.SCBaseLoginWithPasswordActivity$$MemberInjector;
import com.stepstone.base.presentation.account.view.SCCreateAccountActivity$$MemberInjector;
import com.stepstone.base.presentation.account.view.SCRetrieveForgottenPasswordActivity$$MemberInjector;
import com.stepstone.base.presentation.activityscore.view.SCAchievementsFragment$$MemberInjector;
import com.stepstone.base.presentation.activityscore.view.SCActivityScoreActivity$$MemberInjector;
import com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment$$MemberInjector;
import com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.operation.SCAbstractApplyNowNativeLoadingActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.operation.fileuploading.view.SCAbstractUploadingFileActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.view.SCLoadUserInfoActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.operation.updateuserprofile.view.SCUpdateUserProfileInNativeApplyActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCBaseUpdateBasicProfileInfoActivity$$MemberInjector;
import com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity$$MemberInjector;
import com.stepstone.base.presentation.applynownative.view.SCApplyNowNativeActivity$$MemberInjector;
import com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.SCApplyNowNativeAdditionalDocumentsComponent$$MemberInjector;
import com.stepstone.base.presentation.applynownative.view.card.contactdetail.SCApplyNowNativeContactDetailsComponent$$MemberInjector;
import com.stepstone.base.presentation.applynownative.view.card.document.SCApplyNowNativeDocumentView$$MemberInjector;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity$$MemberInjector;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessConfirmationFragment$$MemberInjector;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment$$MemberInjector;
import com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.view.SCAbstractMagicLinkActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.view.SCCollectiveLoginActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.view.SCMagicLinkSentActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCPaperPlaneTransition$$MemberInjector;
import com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity$$MemberInjector;
import com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment$$MemberInjector;
import com.stepstone.base.presentation.createalert.view.component.SCCreateAlertCustomView$$MemberInjector;
import com.stepstone.base.presentation.discover.view.SCDiscoverFragment$$MemberInjector;
import com.stepstone.base.presentation.magiclink.login.view.transition.SCApplyNowSuccessRecommenderFadeInTransition$$MemberInjector;
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment$$MemberInjector;
import com.stepstone.base.presentation.myjobs.view.component.SCMyJobsTabLayout$$MemberInjector;
import com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCAbstractSavedJobsScreenConfiguration$$MemberInjector;
import com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSplitSavedJobsScreenConfiguration$$MemberInjector;
import com.stepstone.base.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity$$MemberInjector;
import com.stepstone.base.presentation.options.view.SCOptionsFragment$$MemberInjector;
import com.stepstone.base.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter$$MemberInjector;
import com.stepstone.base.presentation.profile.questionnaire.view.SCQuestionnaireActivity$$MemberInjector;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionAuthorizedFragment$$MemberInjector;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment$$MemberInjector;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment$$MemberInjector;
import com.stepstone.base.presentation.registration.view.SCAbstractRegistrationActivity$$MemberInjector;
import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment$$MemberInjector;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractSearchResultsAdapter$$MemberInjector;
import com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.SCOfferSearchResultsItemViewHolder$$MemberInjector;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator$$MemberInjector;
import com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity$$MemberInjector;
import com.stepstone.base.presentation.settings.view.adapter.row.SCAbstractNotificationRow$$MemberInjector;
import com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverActivity$$MemberInjector;
import com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity$$MemberInjector;
import com.stepstone.base.presentation.splash.view.SCSplashActivity$$MemberInjector;
import com.stepstone.base.screen.alerts.SCAbstractAlertActivity$$MemberInjector;
import com.stepstone.base.screen.alerts.component.SCBaseCreateAlertComponent$$MemberInjector;
import com.stepstone.base.screen.alerts.create.SCCreateAlertActivity$$MemberInjector;
import com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity$$MemberInjector;
import com.stepstone.base.screen.alerts.create.state.SCLoadCriteriaFromDatabaseState$$MemberInjector;
import com.stepstone.base.screen.alerts.edit.SCEditAlertActivity$$MemberInjector;
import com.stepstone.base.screen.alerts.list.adapter.SCAlertsAdapter$$MemberInjector;
import com.stepstone.base.screen.alerts.list.adapter.viewholder.SCAlertViewHolder$$MemberInjector;
import com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment$$MemberInjector;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCAbstractCheckIfAlertReadyState$$MemberInjector;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCCheckAlertLimitState$$MemberInjector;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCEditAlertState$$MemberInjector;
import com.stepstone.base.screen.applynow.state.internal.SCLoadListingFromDatabaseState$$MemberInjector;
import com.stepstone.base.screen.applynow.state.internal.SCRefreshOAuthTokens$$MemberInjector;
import com.stepstone.base.screen.applynow.state.internal.SCShowApplyPageState$$MemberInjector;
import com.stepstone.base.screen.autosuggest.presenter.SCAutoSuggestPresenter$$MemberInjector;
import com.stepstone.base.screen.autosuggest.step.SCFetchAutoSuggestDataStep$$MemberInjector;
import com.stepstone.base.screen.autosuggest.step.SCGetRecentSearchesStep$$MemberInjector;
import com.stepstone.base.screen.autosuggest.view.SCAutoSuggestActivity$$MemberInjector;
import com.stepstone.base.screen.companyhub.SCCompanyHubActivity$$MemberInjector;
import com.stepstone.base.screen.filters.SCMainFiltersActivity$$MemberInjector;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter$$MemberInjector;
import com.stepstone.base.screen.filters.adapter.viewholder.SCFilterSectionViewHolder$$MemberInjector;
import com.stepstone.base.screen.filters.presenter.SCMainFiltersPresenter$$MemberInjector;
import com.stepstone.base.screen.filters.presenter.db.SCGetFilterSectionDatabaseTask$$MemberInjector;
import com.stepstone.base.screen.filters.presenter.db.SCSaveFiltersApiDatabaseTask$$MemberInjector;
import com.stepstone.base.screen.map.SCMapActivity$$MemberInjector;
import com.stepstone.base.screen.newlisting.SCListingActivity$$MemberInjector;
import com.stepstone.base.screen.newlisting.component.SCEmbeddableWebView$$MemberInjector;
import com.stepstone.base.screen.newlisting.component.additionalinfo.SCAppliedAdditionalInfoComponent$$MemberInjector;
import com.stepstone.base.screen.newlisting.component.applynow.SCAbstractApplyNowComponent$$MemberInjector;
import com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory$$MemberInjector;
import com.stepstone.base.screen.newlisting.component.listingheader.SCAppliedListingHeaderComponent$$MemberInjector;
import com.stepstone.base.screen.newlisting.component.listingheader.SCDefaultListingHeaderComponent$$MemberInjector;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment$$MemberInjector;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCAbstractListingActivityScreenConfiguration$$MemberInjector;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory$$MemberInjector;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil$$MemberInjector;
import com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil$$MemberInjector;
import com.stepstone.base.screen.newlisting.webview.SCApplicationIntentsJavascriptInterface$$MemberInjector;
import com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer$$MemberInjector;
import com.stepstone.base.screen.onboarding.fragment.SCAbstractOnBoardingFragment$$MemberInjector;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment$$MemberInjector;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWelcomeFragment$$MemberInjector;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhatFragment$$MemberInjector;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment$$MemberInjector;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment$$MemberInjector;
import com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenter$$MemberInjector;
import com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler$$MemberInjector;
import com.stepstone.base.screen.onboarding.presenter.handler.SCFavouritesSynchronizeHandler$$MemberInjector;
import com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider$$MemberInjector;
import com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity$$MemberInjector;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity$$MemberInjector;
import com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState$$MemberInjector;
import com.stepstone.base.screen.search.activity.state.SCInitializeAppWithSectorsState$$MemberInjector;
import com.stepstone.base.screen.search.activity.state.SCInitializeAppWithoutSectorsState$$MemberInjector;
import com.stepstone.base.screen.search.activity.state.SCLoadNewJobsForAlertsCountFromDatabaseState$$MemberInjector;
import com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder$$MemberInjector;
import com.stepstone.base.screen.search.component.SCSearchFormComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.SCSearchWhatComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.SCSearchWhereComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState$$MemberInjector;
import com.stepstone.base.screen.search.component.criteria.view.SCCriteriaDialogCustomView$$MemberInjector;
import com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckGooglePlayServicesState$$MemberInjector;
import com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationAvailabilityState$$MemberInjector;
import com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationPermissionState$$MemberInjector;
import com.stepstone.base.screen.search.component.obtainlocation.state.SCExtractAddressFromLocationState$$MemberInjector;
import com.stepstone.base.screen.search.component.obtainlocation.state.SCObtainLocationState$$MemberInjector;
import com.stepstone.base.screen.search.component.obtainlocation.state.SCShowGooglePlayServicesErrorState$$MemberInjector;
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory$$MemberInjector;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter$$MemberInjector;
import com.stepstone.base.screen.search.component.radius.view.SCEmptyRadiusComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.radius.view.SCSearchRadiusComponent$$MemberInjector;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper$$MemberInjector;
import com.stepstone.base.screen.search.fragment.SCSearchFragment$$MemberInjector;
import com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter$$MemberInjector;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder$$MemberInjector;
import com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCCheckDeepLinkState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCFindExistingRecentSearchState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCLoadLocationsFromDatabaseState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCLoadSectorsFromDatabaseState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCPerformSearchFromDeepLinkState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCSaveSearchInDatabaseState$$MemberInjector;
import com.stepstone.base.screen.search.fragment.state.SCShowChangeCountryFromDeepLinkDialogState$$MemberInjector;
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCAbstractSearchResultsScreenConfiguration$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCDefaultSearchResultsScreenConfiguration$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSearchResultsScreenConfigurationFactory$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSplitSearchResultsScreenConfiguration$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCActivityScoreViewHolder$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCAppliedOfferViewHolder$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCNativeOfferViewHolder$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCAbstractUpdateSearchTimestampInDatabaseState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCCheckIfStarButtonCanBeUpdatedState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCCheckIfUserRecommendationsShouldBeDisplayedState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCCreateRecentSearchWithRefinedFiltersState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCFindExistingRecentSearchInDatabaseState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadActivityScoreState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadFirstPageOfOffersState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNextPageOfOffersState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadUserRecommendationsState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCRefreshCurrentRecentSearchFiltersState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersFromDatabaseState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCSaveNewSearchInDatabaseState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCSetOfferListListenersState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCStoreUserRecommendationsInDatabaseState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCTrackMoreOffersLoadedState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCTrackPageViewAndActionState$$MemberInjector;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCUpdateSingleOfferState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.component.SCCountryDialogCustomView$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCChangeCountryState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCCheckSmartLockEnabledState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCCheckUserLoginState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCDisableSmartLockAutoSignInState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCDismissCurrentNotificationsState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCLogoutUserState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCNotifyAboutChangeState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCPauseAlertsState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCReconfigureTrackersState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCRemoveFavouritesState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCScheduleExpiringOfferNotificationsState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCShowConfirmationDialogState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.language.state.SCChangeLanguageState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.language.state.SCCheckLanguageChangeState$$MemberInjector;
import com.stepstone.base.screen.settings.fragment.language.state.SCSyncUserListsState$$MemberInjector;
import com.stepstone.base.service.SCAlertService$$MemberInjector;
import com.stepstone.base.service.SCFavouritesService$$MemberInjector;
import com.stepstone.base.service.alert.db.SCResetAlertJobCountDatabaseTask$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCCreateAlertInDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCCreateNewAlertState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCMarkCreationSuccessfulState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCReadLocalAlertFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCRequestCreateAlertState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCSendAlertIdUpdateEventState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCTrackJobAgentCreatedState$$MemberInjector;
import com.stepstone.base.service.alert.state.create.SCUpdateAlertIdInDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCCancelAlertNotificationsState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCDeleteAlertFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCMarkDeleteFailedState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCMarkDeleteInProgressState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnErrorState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnSuccessState$$MemberInjector;
import com.stepstone.base.service.alert.state.delete.SCRequestDeleteAlertState$$MemberInjector;
import com.stepstone.base.service.alert.state.pause.SCMarkPauseFailedState$$MemberInjector;
import com.stepstone.base.service.alert.state.pause.SCMarkPauseSuccessfulState$$MemberInjector;
import com.stepstone.base.service.alert.state.pause.SCPauseAllAlertsInDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.pause.SCRequestPauseAlertsState$$MemberInjector;
import com.stepstone.base.service.alert.state.pause.SCUpdateAlertsStatusState$$MemberInjector;
import com.stepstone.base.service.alert.state.reset.SCCancelAlertNotificationState$$MemberInjector;
import com.stepstone.base.service.alert.state.reset.SCReadFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.reset.SCRequestResetAlertJobCountState$$MemberInjector;
import com.stepstone.base.service.alert.state.reset.SCResetAlertJobCountInDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCRequestUpdateAlertState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCUpdateAlertDetailsInDatabaseState$$MemberInjector;
import com.stepstone.base.service.alert.state.update.SCUpdateAlertStatusInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory$$MemberInjector;
import com.stepstone.base.service.favourite.state.create.SCCreateFavouriteForLoggedInUserInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.create.SCCreateLocalFavouriteInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState$$MemberInjector;
import com.stepstone.base.service.favourite.state.create.SCRequestCreateFavouriteState$$MemberInjector;
import com.stepstone.base.service.favourite.state.create.SCScheduleExpiringOfferNotificationState$$MemberInjector;
import com.stepstone.base.service.favourite.state.logout.SCDeleteFavouritesInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.logout.SCInformAboutLogoutState$$MemberInjector;
import com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCCheckUserStatusState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCMarkDeletionFailedInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCMarkDeletionInProgressInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState$$MemberInjector;
import com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCFetchFavouritesFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCMarkFavouritesForSyncingState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCMergeFavouritesState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCRequestCreateFavouritesState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCRequestFetchFavouritesState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCSyncErrorState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCSyncScheduledExpiringOfferNotificationsState$$MemberInjector;
import com.stepstone.base.service.favourite.state.sync.SCSyncSuccessfulState$$MemberInjector;
import com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState$$MemberInjector;
import com.stepstone.base.service.filters.state.load.SCNotifyFiltersLoadErrorState$$MemberInjector;
import com.stepstone.base.service.filters.state.load.SCNotifyFiltersLoadSuccessfulState$$MemberInjector;
import com.stepstone.base.service.filters.state.refresh.SCConvertFiltersApiToFiltersSectionsState$$MemberInjector;
import com.stepstone.base.service.filters.state.refresh.SCNotifyFiltersRefreshErrorState$$MemberInjector;
import com.stepstone.base.service.filters.state.refresh.SCNotifyFiltersRefreshSuccessfulState$$MemberInjector;
import com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState$$MemberInjector;
import com.stepstone.base.service.filters.state.refresh.SCSaveToDbFiltersState$$MemberInjector;
import com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState$$MemberInjector;
import com.stepstone.base.service.login.state.refreshtoken.SCPrepareRefreshOAuthTokensRequestState$$MemberInjector;
import com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState$$MemberInjector;
import com.stepstone.base.service.login.task.SCRefreshTokenTask$$MemberInjector;
import com.stepstone.base.util.SCActivityResolverUtil$$MemberInjector;
import com.stepstone.base.util.SCCriteriaLabelUtil$$MemberInjector;
import com.stepstone.base.util.SCCryptographyUtil$$MemberInjector;
import com.stepstone.base.util.SCDebugPreferencesUtil$$MemberInjector;
import com.stepstone.base.util.SCDeviceIdPersistence$$MemberInjector;
import com.stepstone.base.util.SCFavouriteChangeEventUtil$$MemberInjector;
import com.stepstone.base.util.SCMarketUtil$$MemberInjector;
import com.stepstone.base.util.SCRelativeDateLabelProvider$$MemberInjector;
import com.stepstone.base.util.SCRequestPermissionUtil$$MemberInjector;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory$$MemberInjector;
import com.stepstone.base.util.SCSessionDataEncryptionUtil$$MemberInjector;
import com.stepstone.base.util.SCSessionUtil$$MemberInjector;
import com.stepstone.base.util.SCShareIntentProvider$$MemberInjector;
import com.stepstone.base.util.SCTimeUtil$$MemberInjector;
import com.stepstone.base.util.SCUriUtil$$MemberInjector;
import com.stepstone.base.util.SCUrlBuilder$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCAbstractEnterListingEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCAbstractSearchEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCAccountCreatedEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCApplyBottomSheet3DotsMenuClickedEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCApplyBottomSheetCloseEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCApplyBottomSheetMarkAsAppliedClickedEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCApplyBottomSheetViewEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCCancelPendingApplicationEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCCreateAlertEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCDeepLinkLaunchEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCEnterListingFromDeepLinkEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCListingContentInteractionEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCLoginEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCOpenAlertEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCSendListingEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.SCShareJobClickEvent$$MemberInjector;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper$$MemberInjector;
import com.stepstone.base.util.analytics.command.pageview.SCApplyConfirmationPageView$$MemberInjector;
import com.stepstone.base.util.analytics.command.pageview.SCNativeApplyConfirmationPageView$$MemberInjector;
import com.stepstone.base.util.analytics.receiver.SCInstallBroadcastReceiver$$MemberInjector;
import com.stepstone.base.util.animation.SCAnimationUtil$$MemberInjector;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService$$MemberInjector;
import com.stepstone.base.util.fcm.SCPushNotificationTitleProvider$$MemberInjector;
import com.stepstone.base.util.fcm.messagehandler.SCJobAlertFirebaseMessageHandler$$MemberInjector;
import com.stepstone.base.util.fcm.messagehandler.SCUnsupportedFirebaseMessageHandler$$MemberInjector;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil$$MemberInjector;
import com.stepstone.base.util.fcm.multipleoffers.step.SCFetchOffersFromApiStep$$MemberInjector;
import com.stepstone.base.util.fcm.multipleoffers.step.SCGetAlertFromDatabaseStep$$MemberInjector;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil$$MemberInjector;
import com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationService$$MemberInjector;
import com.stepstone.base.util.fcm.singleoffer.step.SCFetchListingApiStep$$MemberInjector;
import com.stepstone.base.util.fcm.singleoffer.step.SCGetListingFromDatabaseStep$$MemberInjector;
import com.stepstone.base.util.fcm.singleoffer.step.SCParseListingStep$$MemberInjector;
import com.stepstone.base.util.fcm.singleoffer.step.SCSaveListingInDatabaseStep$$MemberInjector;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil$$MemberInjector;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewSingleClickListener$$MemberInjector;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper$$MemberInjector;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer$$MemberInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService$$MemberInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil$$MemberInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler$$MemberInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask$$MemberInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction$$MemberInjector;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService$$MemberInjector;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler$$MemberInjector;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil$$MemberInjector;
import com.stepstone.base.util.task.SCGetFavouritesCountTask$$MemberInjector;
import com.stepstone.base.util.task.background.SCBackgroundTask$$MemberInjector;
import com.stepstone.base.util.task.background.SCDatabaseTask$$MemberInjector;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask$$MemberInjector;
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener$$MemberInjector;
import com.stepstone.base.util.view.SCOnSingleClickListener$$MemberInjector;
import com.stepstone.base.util.view.SCStarViewUtil$$MemberInjector;
import com.stepstone.base.util.volley.SCUrlRedirectInterceptor$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

/**
 * Declared final, so no subclass can change the bucket layout. All lookup behaviour comes from
 * getMemberInjector and its four bucket methods. The base class supplies the list of children and
 * the routine that searches it, which every bucket uses as its fallback.
 */
public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {

    /**
     * Builds the four children once per registry instance. Each instance therefore answers for the
     * classes named in this file, plus any class that one of those four children answers for. No
     * other registry is consulted from here.
     */
    public MemberInjectorRegistry() {
        // Added first, so the base class's child search asks this registry before the other three.
        // Toothpick's AbstractMemberInjectorRegistry walks its children in insertion order and
        // stops at the first non-null injector. The order therefore decides the winner only when
        // two children return an injector for the same class.
        addChildRegistry(new TrackingMemberInjectorRegistry());
        // Second in the search order. It is asked only after the tracking child has returned
        // nothing for the class. A new child is added with one more addChildRegistry call, placed
        // wherever its priority among the others should fall.
        addChildRegistry(new CommonMemberInjectorRegistry());
        // Third in the search order. It is reached only for names that match no label in any
        // bucket of this class and that the first two children also decline.
        addChildRegistry(new UiMemberInjectorRegistry());
        // Last child in the search order. If the class is unknown here, in the buckets and in all
        // four children, Toothpick's base-class search returns null. That null is then what
        // getMemberInjector returns to its caller.
        addChildRegistry(new PermissionsMemberInjectorRegistry());
    }

    /**
     * Implements Toothpick's registry contract: given a Class, return a MemberInjector typed for
     * that same class. This class builds the result itself only for names it lists, and leaves
     * every other name to the children.
     */
    @Override

    public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
        // getName returns the binary name, with packages joined by dots and a nested class joined
        // to its outer class by '$' (an inner class Foo of Bar gives "...Bar$Foo"). Every case
        // label below must be spelled that way to match. A null clazz throws NullPointerException
        // here, before any bucket is chosen. The string is computed once because it is both hashed
        // to choose the bucket and compared inside that bucket's switch.
        String name = clazz.getName();
        // String.hashCode may be negative, but the mask keeps only the two lowest bits of the
        // two's-complement value, so the result is always 0, 1, 2 or 3. For example, a hash of -7
        // (binary ...11111001) masks to 1, whereas -7 % 4 would give -3 and match no case. The
        // mask is what keeps every name inside the four bucket cases.
        switch (name.hashCode() & 3) {
            // the low two bits of the class name hash select the bucket;
            // names not found there are looked up in the child registries
            case 0: return getMemberInjectorBucket0(clazz, name);
            // Names whose hash ends in binary 01 are sent here. A label is only ever compared
            // against names that arrive in its own bucket. So an entry placed in a bucket that
            // does not match its hash is never reached, and that class silently falls through to
            // the children.
            case 1: return getMemberInjectorBucket1(clazz, name);
            // Names whose hash ends in binary 10 are sent here. The bucket depends on the whole
            // name, package included, so two classes with the same simple name can land in
            // different buckets; several such pairs appear below.
            case 2: return getMemberInjectorBucket2(clazz, name);
            // Names whose hash ends in binary 11 are sent here. Together with the three cases
            // above this covers every value the mask can produce. So for a non-null class, each
            // lookup is handled by exactly one bucket method.
            case 3: return getMemberInjectorBucket3(clazz, name);
            default: return getMemberInjectorInChildrenRegistries(clazz);
        }
    }

    /**
     * bucketQualifier is the full name the caller already computed, which saves calling getName
     * again. clazz is used only in the fallback, because the children's lookup takes the Class
     * itself rather than the string.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket0(Class<T> clazz, String bucketQualifier) {
        // A switch on a String compares hashCode and then equals, so matching is exact and
        // case-sensitive. A subclass, a class with the same simple name in another package, or an
        // array type (whose name starts with "[L") never matches a label written for a different
        // name.
        switch (bucketQualifier) {
            case "com.stepstone.base.common.initializer.state.SCExtractCountryFromLocationState":
                // Each matching case constructs a new injector, so two lookups of the same class
                // return two distinct objects; nothing here caches them. The cast to
                // MemberInjector<T> is unchecked and only holds because the label and the
                // constructed injector name the same class. Every case returns directly, so no
                // break is needed and no case falls into the next.
                return (MemberInjector<T>) new SCExtractCountryFromLocationState$$MemberInjector();
            case "com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity":
                // Activities, fragments, states, adapters and utilities all share one flat key
                // space. The full name is the only thing that tells entries apart, and labels in
                // one switch are distinct, so the order of the cases has no effect on which one
                // matches.
                return (MemberInjector<T>) new SCNotificationSettingsActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter":
                // SCAbstractOfferAdapter is matched only by its own name. A class that extends it
                // has a different getName result, so it needs its own entry here or in a child.
                // This lookup never walks up the type hierarchy to find an injector for a
                // superclass.
                return (MemberInjector<T>) new SCAbstractOfferAdapter$$MemberInjector();
            case "com.stepstone.base.util.SCFavouriteChangeEventUtil":
                return (MemberInjector<T>) new SCFavouriteChangeEventUtil$$MemberInjector();
            // This label names the remove package's SCAuthenticationFailedState, the one whose
            // injector is bound to the short name by the import. Classes with the same simple name
            // from the create and sync packages appear elsewhere with fully qualified injectors,
            // because one file can import only one type per simple name.
            case "com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState":
                // The short injector name resolves through the import to the remove package. So
                // this case and the next differ only in the package part of the label, and both
                // strings happen to hash into bucket 0.
                return (MemberInjector<T>) new SCAuthenticationFailedState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCNotifyAboutChangeState":
                return (MemberInjector<T>) new SCNotifyAboutChangeState$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.screenconfiguration.SCAbstractListingActivityScreenConfiguration":
                // Screen configurations and their factory each have their own key. The factory's
                // entry further down in this bucket never returns this injector, and this entry
                // never returns the factory's.
                return (MemberInjector<T>) new SCAbstractListingActivityScreenConfiguration$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState":
                // Written fully qualified because the short name
                // SCAuthenticationFailedState$$MemberInjector is already bound by the import to
                // the remove package's class. Dropping the prefix here would still compile, since
                // the cast is unchecked. It would then hand the create-package state an injector
                // built for a different class.
                return (MemberInjector<T>) new com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCShareJobClickEvent":
                return (MemberInjector<T>) new SCShareJobClickEvent$$MemberInjector();
            case "com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory":
                return (MemberInjector<T>) new SCNotificationTransferObjectFactory$$MemberInjector();
            case "com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractSearchResultsAdapter":
                // Both this presentation-package adapter and the screen-package
                // SCAbstractOfferAdapter sit in bucket 0. They are separated only by their full
                // names; a lookup for one never yields the other's injector.
                return (MemberInjector<T>) new SCAbstractSearchResultsAdapter$$MemberInjector();
            case "com.stepstone.base.service.alert.state.pause.SCRequestPauseAlertsState":
                return (MemberInjector<T>) new SCRequestPauseAlertsState$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.component.listingheader.SCDefaultListingHeaderComponent":
                return (MemberInjector<T>) new SCDefaultListingHeaderComponent$$MemberInjector();
            case "com.stepstone.base.network.generic.SCResponseJsonRequest":
                // Nothing ties this literal to the class at compile time; only the import and the
                // new expression refer to the type. If SCResponseJsonRequest is renamed or moved,
                // the literal must be changed as well. Until it is, the class's name no longer
                // matches and its lookup drops to the child registries.
                return (MemberInjector<T>) new SCResponseJsonRequest$$MemberInjector();
            case "com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState":
                return (MemberInjector<T>) new SCUnpauseAlertsForCountryInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState":
                // The update package's SCReadAlertFromDatabaseState is the imported one.
                // Same-named classes from the alert delete package and from the alerts edit screen
                // are handled in buckets 2 and 3. Each lookup sees only the label whose full name,
                // and therefore whose hash, belongs to that class.
                return (MemberInjector<T>) new SCReadAlertFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment":
                return (MemberInjector<T>) new SCProfileSectionNotAuthorizedFragment$$MemberInjector();
            case "com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent":
                return (MemberInjector<T>) new SCEmptySearchFiltersComponent$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment":
                return (MemberInjector<T>) new SCSearchResultParentFragment$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory":
                return (MemberInjector<T>) new SCApplyNowTypeHandlerFactory$$MemberInjector();
            case "com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler":
                return (MemberInjector<T>) new SCRecentSearchNotificationHandler$$MemberInjector();
            case "com.stepstone.base.presentation.account.step.SCSaveUserStep":
                // Step classes such as this one are keyed like every other entry. No case depends
                // on another's result, and the switch evaluates only the single label equal to the
                // incoming name.
                return (MemberInjector<T>) new SCSaveUserStep$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCJobSavedEvent":
                return (MemberInjector<T>) new SCJobSavedEvent$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCDefaultSearchResultsScreenConfiguration":
                return (MemberInjector<T>) new SCDefaultSearchResultsScreenConfiguration$$MemberInjector();
            case "com.stepstone.base.util.SCSessionDataEncryptionUtil":
                return (MemberInjector<T>) new SCSessionDataEncryptionUtil$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCMarkCreationSuccessfulState":
                // The alert create package's SCMarkCreationSuccessfulState owns the short injector
                // name. The favourite sync and favourite create variants are built fully qualified
                // in buckets 2 and 3. Here three classes share one simple name, and their full
                // names spread them over three different buckets.
                return (MemberInjector<T>) new SCMarkCreationSuccessfulState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.pause.SCPauseAllAlertsInDatabaseState":
                return (MemberInjector<T>) new SCPauseAllAlertsInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.reset.SCReadFromDatabaseState":
                return (MemberInjector<T>) new SCReadFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask":
                // SCRequestFiltersTask and SCRequestFiltersState in bucket 2 are separate keys
                // with separate injectors. Names that differ only in their last word still produce
                // different strings, and here also different buckets.
                return (MemberInjector<T>) new SCRequestFiltersTask$$MemberInjector();
            case "com.stepstone.base.network.manager.SCNetworkRequestManager":
                return (MemberInjector<T>) new SCNetworkRequestManager$$MemberInjector();
            case "com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCEditAlertState":
                return (MemberInjector<T>) new SCEditAlertState$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity":
                return (MemberInjector<T>) new SCConnectedAccountsActivity$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.component.listingheader.SCAppliedListingHeaderComponent":
                return (MemberInjector<T>) new SCAppliedListingHeaderComponent$$MemberInjector();
            case "com.stepstone.base.util.task.background.SCDatabaseTask":
                // SCDatabaseTask and SCBackgroundTask (bucket 3) are looked up independently. Even
                // if one extends the other, injecting one never uses the other's injector through
                // this registry, because matching is by exact name.
                return (MemberInjector<T>) new SCDatabaseTask$$MemberInjector();
            case "com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil":
                return (MemberInjector<T>) new SCSingleOfferNotificationUtil$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCLoadLocationsFromDatabaseState":
                return (MemberInjector<T>) new SCLoadLocationsFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.view.SCUpdateUserProfileInNativeApplyActivity":
                return (MemberInjector<T>) new SCUpdateUserProfileInNativeApplyActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCNativeOfferViewHolder":
                return (MemberInjector<T>) new SCNativeOfferViewHolder$$MemberInjector();
            case "com.stepstone.base.util.fcm.singleoffer.step.SCGetListingFromDatabaseStep":
                return (MemberInjector<T>) new SCGetListingFromDatabaseStep$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCCheckFirstStartState":
                return (MemberInjector<T>) new SCCheckFirstStartState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCMarkDeleteFailedState":
                return (MemberInjector<T>) new SCMarkDeleteFailedState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState":
                return (MemberInjector<T>) new SCMarkUpdateFailedState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent":
                return (MemberInjector<T>) new SCApplyOnlineClickedEvent$$MemberInjector();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler":
                return (MemberInjector<T>) new SCExpiringOfferTaskScheduler$$MemberInjector();
            case "com.stepstone.base.service.alert.state.pause.SCUpdateAlertsStatusState":
                return (MemberInjector<T>) new SCUpdateAlertsStatusState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState":
                return (MemberInjector<T>) new SCUnpauseAlertsForCurrentCountryState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.remove.SCCheckUserStatusState":
                // The remove package's SCCheckUserStatusState is imported. The create package's
                // class of the same simple name sits a few cases below, also in bucket 0. So both
                // strings reach this switch, and only the package segment decides which case
                // fires.
                return (MemberInjector<T>) new SCCheckUserStatusState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCCreateAlertInDatabaseState":
                return (MemberInjector<T>) new SCCreateAlertInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCShowChangeCountryFromDeepLinkDialogState":
                return (MemberInjector<T>) new SCShowChangeCountryFromDeepLinkDialogState$$MemberInjector();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction":
                return (MemberInjector<T>) new SCUpdateExpiringOffersSchedulersAction$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersState":
                return (MemberInjector<T>) new SCReloadOffersState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCPerformSearchFromDeepLinkState":
                return (MemberInjector<T>) new SCPerformSearchFromDeepLinkState$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.profile.update.basic.view.SCBaseUpdateBasicProfileInfoActivity":
                return (MemberInjector<T>) new SCBaseUpdateBasicProfileInfoActivity$$MemberInjector();
            case "com.stepstone.base.util.SCSearchResultScreenIntentFactory":
                return (MemberInjector<T>) new SCSearchResultScreenIntentFactory$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.component.additionalinfo.SCAppliedAdditionalInfoComponent":
                return (MemberInjector<T>) new SCAppliedAdditionalInfoComponent$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCAbstractSearchEvent":
                return (MemberInjector<T>) new SCAbstractSearchEvent$$MemberInjector();
            case "com.stepstone.base.screen.alerts.create.state.SCLoadCriteriaFromDatabaseState":
                // SCLoadCriteriaFromDatabaseState here and SCLoadCriterionFromDatabaseState in
                // bucket 3 differ by a few letters and live in different packages. Exact equality
                // keeps them apart, so a lookup for one never returns the other's injector.
                return (MemberInjector<T>) new SCLoadCriteriaFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.reset.SCResetAlertJobCountInDatabaseState":
                return (MemberInjector<T>) new SCResetAlertJobCountInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCSaveSearchInDatabaseState":
                return (MemberInjector<T>) new SCSaveSearchInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCRemoveFavouritesState":
                return (MemberInjector<T>) new SCRemoveFavouritesState$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory":
                return (MemberInjector<T>) new SCListingActivityScreenConfigurationFactory$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.component.SCEmbeddableWebView":
                return (MemberInjector<T>) new SCEmbeddableWebView$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment":
                return (MemberInjector<T>) new SCOnBoardingAutosuggestFragment$$MemberInjector();
            case "com.stepstone.base.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter":
                return (MemberInjector<T>) new SCOptionsRecyclerViewAdapter$$MemberInjector();
            case "com.stepstone.base.util.SCDebugPreferencesUtil":
                return (MemberInjector<T>) new SCDebugPreferencesUtil$$MemberInjector();
            case "com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab":
                return (MemberInjector<T>) new SCBottomNavigationTab$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.remove.SCMarkDeletionInProgressInDatabaseState":
                return (MemberInjector<T>) new SCMarkDeletionInProgressInDatabaseState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCAbstractEnterListingEvent":
                return (MemberInjector<T>) new SCAbstractEnterListingEvent$$MemberInjector();
            case "com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep":
                return (MemberInjector<T>) new SCSaveOAuthAuthenticationDataStep$$MemberInjector();
            case "com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper":
                return (MemberInjector<T>) new SCSearchBehaviorHelper$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCMergeFavouritesState":
                return (MemberInjector<T>) new SCMergeFavouritesState$$MemberInjector();
            case "com.stepstone.base.common.component.inputfield.SCInputFieldComponent":
                return (MemberInjector<T>) new SCInputFieldComponent$$MemberInjector();
            case "com.stepstone.base.screen.search.activity.state.SCInitializeAppWithoutSectorsState":
                return (MemberInjector<T>) new SCInitializeAppWithoutSectorsState$$MemberInjector();
            case "com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl":
                return (MemberInjector<T>) new SCRecentSearchRepositoryImpl$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCApplyBottomSheetCloseEvent":
                return (MemberInjector<T>) new SCApplyBottomSheetCloseEvent$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCSyncScheduledExpiringOfferNotificationsState":
                return (MemberInjector<T>) new SCSyncScheduledExpiringOfferNotificationsState$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity":
                return (MemberInjector<T>) new SCMagicLinkLoaderActivity$$MemberInjector();
            case "com.stepstone.base.util.SCTimeUtil":
                return (MemberInjector<T>) new SCTimeUtil$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState":
                // The update package's SCRegisterDeviceIfNeededState is the imported one. The
                // simple name is shared by five classes across the alert update, reset, delete,
                // pause and create packages, spread over buckets 0, 2 and 3. Only the reset
                // variant shares this bucket.
                return (MemberInjector<T>) new SCRegisterDeviceIfNeededState$$MemberInjector();
            case "com.stepstone.base.common.component.autosuggest.SCAutoSuggestQueryComponent":
                return (MemberInjector<T>) new SCAutoSuggestQueryComponent$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState":
                return (MemberInjector<T>) new SCRemoveFavouriteInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCShowConfirmationDialogState":
                return (MemberInjector<T>) new SCShowConfirmationDialogState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.reset.SCRegisterDeviceIfNeededState":
                // Fully qualified because the imported short name already means the update
                // package's injector. The reset and update states both hash into bucket 0, and the
                // two labels differ only in their package segment.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.reset.SCRegisterDeviceIfNeededState$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity":
                return (MemberInjector<T>) new SCSendJobApplicationActivity$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState":
                // The create package's SCCheckUserStatusState must be spelled out in full. The
                // short injector name is taken by the remove package's import, and an unqualified
                // new here would build that class's injector instead.
                return (MemberInjector<T>) new com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCUpdateAlertDetailsInDatabaseState":
                return (MemberInjector<T>) new SCUpdateAlertDetailsInDatabaseState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCOpenAlertEvent":
                return (MemberInjector<T>) new SCOpenAlertEvent$$MemberInjector();
            case "com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCAbstractCheckIfAlertReadyState":
                return (MemberInjector<T>) new SCAbstractCheckIfAlertReadyState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCCheckUserLoginState":
                // The country settings package's SCCheckUserLoginState is imported. The language
                // settings package's same-named state hashes into bucket 2, where it is built
                // fully qualified.
                return (MemberInjector<T>) new SCCheckUserLoginState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCSendAlertIdUpdateEventState":
                return (MemberInjector<T>) new SCSendAlertIdUpdateEventState$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState":
                return (MemberInjector<T>) new SCCheckSupportedCountriesState$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.SCListingActivity":
                return (MemberInjector<T>) new SCListingActivity$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState":
                // The favourite create package's SCMarkCreationFailedState owns the short name.
                // The alert create variant (bucket 1) and the favourite sync variant (bucket 3)
                // are written fully qualified, so three classes with one simple name get three
                // distinct injectors.
                return (MemberInjector<T>) new SCMarkCreationFailedState$$MemberInjector();
            case "com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment":
                return (MemberInjector<T>) new SCMyJobsFragment$$MemberInjector();
            case "com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase":
                return (MemberInjector<T>) new SCGetListingCountUseCase$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCRefreshCurrentRecentSearchFiltersState":
                return (MemberInjector<T>) new SCRefreshCurrentRecentSearchFiltersState$$MemberInjector();
            case "com.stepstone.base.screen.search.activity.SCJobSearchActivity":
                return (MemberInjector<T>) new SCJobSearchActivity$$MemberInjector();
            case "com.stepstone.base.presentation.applynownative.view.card.contactdetail.SCApplyNowNativeContactDetailsComponent":
                return (MemberInjector<T>) new SCApplyNowNativeContactDetailsComponent$$MemberInjector();
            case "com.stepstone.base.screen.filters.presenter.db.SCSaveFiltersApiDatabaseTask":
                return (MemberInjector<T>) new SCSaveFiltersApiDatabaseTask$$MemberInjector();
            case "com.stepstone.base.util.SCActivityResolverUtil":
                return (MemberInjector<T>) new SCActivityResolverUtil$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.view.SCLoadUserInfoActivity":
                return (MemberInjector<T>) new SCLoadUserInfoActivity$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCChangeLanguageState":
                // The language package's SCChangeLanguageState is imported and handled here. The
                // country package's state of the same simple name is built fully qualified in
                // bucket 2. Changing either label's package would move it to whatever bucket its
                // new hash selects.
                return (MemberInjector<T>) new SCChangeLanguageState$$MemberInjector();
            case "com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil":
                return (MemberInjector<T>) new SCMultipleOffersNotificationUtil$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState":
                return (MemberInjector<T>) new SCCleanUpTasksInProgressState$$MemberInjector();
            case "com.stepstone.base.util.task.SCGetFavouritesCountTask":
                return (MemberInjector<T>) new SCGetFavouritesCountTask$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment":
                return (MemberInjector<T>) new SCJobSearchResultListFragment$$MemberInjector();
            default:
                // Reached for any name in bucket 0 that has no label here, including names that a
                // different bucket lists but that hash to 0. The children are searched in the
                // order the constructor added them. If none has an injector, the base class
                // returns null, and that null goes straight back to the caller.
                return getMemberInjectorInChildrenRegistries(clazz);
        }
    }

    /**
     * Same shape as bucket 0. A name's hash picks exactly one bucket, so the four methods never
     * compete for the same class, even if one label were copied into two of them.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket1(Class<T> clazz, String bucketQualifier) {
        switch (bucketQualifier) {
            case "com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer":
                // Entries here are compared only for names whose hash ends in 01. Copying a case
                // from another bucket into this switch does not make it reachable for that class.
                // The dispatch would still route the name to its original bucket.
                return (MemberInjector<T>) new SCProductionUiSchedulersTransformer$$MemberInjector();
            case "com.stepstone.base.screen.autosuggest.presenter.SCAutoSuggestPresenter":
                return (MemberInjector<T>) new SCAutoSuggestPresenter$$MemberInjector();
            case "com.stepstone.base.common.fragment.SCHomeFragment":
                // SCHomeFragment has its own key. The SCFragment label in bucket 2 does not cover
                // it, because lookup compares the whole name and never a superclass's name.
                return (MemberInjector<T>) new SCHomeFragment$$MemberInjector();
            case "com.stepstone.base.presentation.applynownative.view.SCApplyNowNativeActivity":
                return (MemberInjector<T>) new SCApplyNowNativeActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCFindExistingRecentSearchInDatabaseState":
                return (MemberInjector<T>) new SCFindExistingRecentSearchInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.pause.SCMarkPauseSuccessfulState":
                return (MemberInjector<T>) new SCMarkPauseSuccessfulState$$MemberInjector();
            case "com.stepstone.base.util.fcm.multipleoffers.step.SCFetchOffersFromApiStep":
                return (MemberInjector<T>) new SCFetchOffersFromApiStep$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider":
                return (MemberInjector<T>) new SCOnBoardingViewsProvider$$MemberInjector();
            case "com.stepstone.base.service.login.state.refreshtoken.SCPrepareRefreshOAuthTokensRequestState":
                return (MemberInjector<T>) new SCPrepareRefreshOAuthTokensRequestState$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.view.transition.SCPaperPlaneTransition":
                return (MemberInjector<T>) new SCPaperPlaneTransition$$MemberInjector();
            case "com.stepstone.base.util.fcm.SCPushNotificationTitleProvider":
                return (MemberInjector<T>) new SCPushNotificationTitleProvider$$MemberInjector();
            case "com.stepstone.base.util.SCUriUtil":
                return (MemberInjector<T>) new SCUriUtil$$MemberInjector();
            case "com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity":
                return (MemberInjector<T>) new SCApplyNowInternalActivity$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.fragment.SCListingFragment":
                return (MemberInjector<T>) new SCListingFragment$$MemberInjector();
            case "com.stepstone.base.screen.alerts.SCAbstractAlertActivity":
                // SCAbstractAlertActivity, SCCreateAlertActivity, SCEditAlertActivity and
                // SCCreateJobAgentAlertActivity all hash into this bucket but keep separate
                // labels. Each lookup returns the injector for the exact class requested, never
                // one shared by the group.
                return (MemberInjector<T>) new SCAbstractAlertActivity$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCGenerateInstallIdState":
                return (MemberInjector<T>) new SCGenerateInstallIdState$$MemberInjector();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverActivity":
                return (MemberInjector<T>) new SCSingleJobDeepLinkResolverActivity$$MemberInjector();
            case "com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent":
                return (MemberInjector<T>) new SCSearchFiltersComponent$$MemberInjector();
            case "com.stepstone.base.presentation.magiclink.login.view.transition.SCApplyNowSuccessRecommenderFadeInTransition":
                return (MemberInjector<T>) new SCApplyNowSuccessRecommenderFadeInTransition$$MemberInjector();
            case "com.stepstone.base.service.SCAlertService":
                // SCAlertService here and SCFavouritesService in bucket 3 share nothing in this
                // registry besides the fallback path. A lookup for one never touches the other's
                // case.
                return (MemberInjector<T>) new SCAlertService$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCLoginEvent":
                return (MemberInjector<T>) new SCLoginEvent$$MemberInjector();
            case "com.stepstone.base.common.component.autosuggest.SCCurrentLocationComponent":
                return (MemberInjector<T>) new SCCurrentLocationComponent$$MemberInjector();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService":
                return (MemberInjector<T>) new SCRecentSearchGcmTaskService$$MemberInjector();
            case "com.stepstone.base.service.alert.state.reset.SCRequestResetAlertJobCountState":
                return (MemberInjector<T>) new SCRequestResetAlertJobCountState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCScheduleExpiringOfferNotificationState":
                return (MemberInjector<T>) new SCScheduleExpiringOfferNotificationState$$MemberInjector();
            case "com.stepstone.base.presentation.account.view.SCBaseLoginWithPasswordActivity":
                return (MemberInjector<T>) new SCBaseLoginWithPasswordActivity$$MemberInjector();
            case "com.stepstone.base.util.fcm.multipleoffers.step.SCGetAlertFromDatabaseStep":
                return (MemberInjector<T>) new SCGetAlertFromDatabaseStep$$MemberInjector();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService":
                return (MemberInjector<T>) new SCExpiringOfferGcmTaskService$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCRequestCreateAlertState":
                return (MemberInjector<T>) new SCRequestCreateAlertState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCApplyBottomSheet3DotsMenuClickedEvent":
                return (MemberInjector<T>) new SCApplyBottomSheet3DotsMenuClickedEvent$$MemberInjector();
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper":
                return (MemberInjector<T>) new SCRemoteConfigPropertyWrapper$$MemberInjector();
            case "com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity":
                return (MemberInjector<T>) new SCCreateJobAgentAlertActivity$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.component.applynow.SCAbstractApplyNowComponent":
                return (MemberInjector<T>) new SCAbstractApplyNowComponent$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCFetchFavouritesFromDatabaseState":
                // The favourite sync package's SCFetchFavouritesFromDatabaseState is imported. The
                // country settings package's state of the same simple name is built fully
                // qualified in bucket 3.
                return (MemberInjector<T>) new SCFetchFavouritesFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener":
                return (MemberInjector<T>) new SCOnAlertLimitTaskListener$$MemberInjector();
            case "com.stepstone.base.common.component.bottomsheet.SCApplyNowBottomSheetComponentWebView":
                return (MemberInjector<T>) new SCApplyNowBottomSheetComponentWebView$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadUserRecommendationsState":
                return (MemberInjector<T>) new SCLoadUserRecommendationsState$$MemberInjector();
            case "com.stepstone.base.presentation.activityscore.view.SCActivityScoreActivity":
                return (MemberInjector<T>) new SCActivityScoreActivity$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhatFragment":
                return (MemberInjector<T>) new SCOnBoardingWhatFragment$$MemberInjector();
            case "com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment":
                return (MemberInjector<T>) new SCJobSearchResultListFromAlertFragment$$MemberInjector();
            case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionAuthorizedFragment":
                return (MemberInjector<T>) new SCProfileSectionAuthorizedFragment$$MemberInjector();
            case "com.stepstone.base.service.filters.state.load.SCNotifyFiltersLoadErrorState":
                return (MemberInjector<T>) new SCNotifyFiltersLoadErrorState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.SCSearchFormComponent":
                return (MemberInjector<T>) new SCSearchFormComponent$$MemberInjector();
            case "com.stepstone.base.screen.autosuggest.step.SCGetRecentSearchesStep":
                return (MemberInjector<T>) new SCGetRecentSearchesStep$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.pageview.SCApplyConfirmationPageView":
                return (MemberInjector<T>) new SCApplyConfirmationPageView$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCCheckIfUserRecommendationsShouldBeDisplayedState":
                return (MemberInjector<T>) new SCCheckIfUserRecommendationsShouldBeDisplayedState$$MemberInjector();
            case "com.stepstone.base.common.content.state.SCLoadOffersFromDatabaseState":
                return (MemberInjector<T>) new SCLoadOffersFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState":
                return (MemberInjector<T>) new SCClearRecentSearchNotificationTasksState$$MemberInjector();
            case "com.stepstone.base.screen.alerts.list.adapter.SCAlertsAdapter":
                return (MemberInjector<T>) new SCAlertsAdapter$$MemberInjector();
            case "com.stepstone.base.presentation.account.view.SCCreateAccountActivity":
                return (MemberInjector<T>) new SCCreateAccountActivity$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.remove.SCMarkDeletionFailedInDatabaseState":
                return (MemberInjector<T>) new SCMarkDeletionFailedInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState":
                // The update package's SCNotifyNewJobsSumChangedState owns the short name. The
                // reset package's same-named class also hashes into bucket 1, so both strings
                // reach this switch and only the package segment separates them.
                return (MemberInjector<T>) new SCNotifyNewJobsSumChangedState$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState":
                return (MemberInjector<T>) new SCCheckCurrentCountryIsStillSupportedState$$MemberInjector();
            case "com.stepstone.base.util.hints.wrapper.SCTapTargetViewSingleClickListener":
                return (MemberInjector<T>) new SCTapTargetViewSingleClickListener$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment":
                return (MemberInjector<T>) new SCOnBoardingWhereCriteriaFragment$$MemberInjector();
            case "com.stepstone.base.util.SCUrlBuilder":
                return (MemberInjector<T>) new SCUrlBuilder$$MemberInjector();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler":
                return (MemberInjector<T>) new SCRecentSearchNotificationTaskScheduler$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask":
                return (MemberInjector<T>) new SCAbstractInsertCriteriaToDatabaseTask$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWelcomeFragment":
                return (MemberInjector<T>) new SCOnBoardingWelcomeFragment$$MemberInjector();
            case "com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCAbstractSavedJobsScreenConfiguration":
                return (MemberInjector<T>) new SCAbstractSavedJobsScreenConfiguration$$MemberInjector();
            case "com.stepstone.base.network.request.SCListingRequest":
                return (MemberInjector<T>) new SCListingRequest$$MemberInjector();
            case "com.stepstone.base.presentation.splash.view.SCSplashActivity":
                return (MemberInjector<T>) new SCSplashActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSplitSearchResultsScreenConfiguration":
                return (MemberInjector<T>) new SCSplitSearchResultsScreenConfiguration$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCDeepLinkLaunchEvent":
                return (MemberInjector<T>) new SCDeepLinkLaunchEvent$$MemberInjector();
            case "com.stepstone.base.util.SCDeviceIdPersistence":
                return (MemberInjector<T>) new SCDeviceIdPersistence$$MemberInjector();
            case "com.stepstone.base.service.alert.state.reset.SCNotifyNewJobsSumChangedState":
                // Fully qualified because the short SCNotifyNewJobsSumChangedState$$MemberInjector
                // is bound to the update package. Both variants sit in this bucket, so writing the
                // short name here would leave the reset state with the update state's injector.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.reset.SCNotifyNewJobsSumChangedState$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.view.SCMagicLinkSentActivity":
                return (MemberInjector<T>) new SCMagicLinkSentActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCCheckIfStarButtonCanBeUpdatedState":
                return (MemberInjector<T>) new SCCheckIfStarButtonCanBeUpdatedState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCLoadSectorsFromDatabaseState":
                return (MemberInjector<T>) new SCLoadSectorsFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.common.content.state.SCCheckInstanceOfAbstractSearchState":
                return (MemberInjector<T>) new SCCheckInstanceOfAbstractSearchState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCRequestCreateFavouritesState":
                return (MemberInjector<T>) new SCRequestCreateFavouritesState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCSyncErrorState":
                return (MemberInjector<T>) new SCSyncErrorState$$MemberInjector();
            case "com.stepstone.base.screen.alerts.edit.SCEditAlertActivity":
                return (MemberInjector<T>) new SCEditAlertActivity$$MemberInjector();
            case "com.stepstone.base.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity":
                return (MemberInjector<T>) new SCOneClickApplyConfirmationActivity$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState":
                return (MemberInjector<T>) new SCSetDefaultLanguageState$$MemberInjector();
            case "com.stepstone.base.presentation.account.step.SCConvertUserProfileApiToUserApiStep":
                return (MemberInjector<T>) new SCConvertUserProfileApiToUserApiStep$$MemberInjector();
            case "com.stepstone.base.service.alert.db.SCResetAlertJobCountDatabaseTask":
                return (MemberInjector<T>) new SCResetAlertJobCountDatabaseTask$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.view.SCCollectiveLoginActivity":
                return (MemberInjector<T>) new SCCollectiveLoginActivity$$MemberInjector();
            case "com.stepstone.base.network.request.SCAlertCreateRequest":
                return (MemberInjector<T>) new SCAlertCreateRequest$$MemberInjector();
            case "com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSplitSavedJobsScreenConfiguration":
                return (MemberInjector<T>) new SCSplitSavedJobsScreenConfiguration$$MemberInjector();
            case "com.stepstone.base.presentation.account.view.SCRetrieveForgottenPasswordActivity":
                return (MemberInjector<T>) new SCRetrieveForgottenPasswordActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadActivityScoreState":
                return (MemberInjector<T>) new SCLoadActivityScoreState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.component.SCCountryDialogCustomView":
                return (MemberInjector<T>) new SCCountryDialogCustomView$$MemberInjector();
            case "com.stepstone.base.common.component.autosuggest.fragment.SCAutosuggestFragment":
                return (MemberInjector<T>) new SCAutosuggestFragment$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.webview.SCApplicationIntentsJavascriptInterface":
                return (MemberInjector<T>) new SCApplicationIntentsJavascriptInterface$$MemberInjector();
            case "com.stepstone.base.common.component.share.SCShareButton":
                return (MemberInjector<T>) new SCShareButton$$MemberInjector();
            case "com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator":
                // The presentation package's SCAbstractOfferResultListItemsGenerator is imported.
                // A class with the same simple name under the screen search result packages hashes
                // into bucket 3, where its injector is spelled out in full.
                return (MemberInjector<T>) new SCAbstractOfferResultListItemsGenerator$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask":
                return (MemberInjector<T>) new SCAbstractRequestCriteriaTask$$MemberInjector();
            case "com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationService":
                return (MemberInjector<T>) new SCUpdateFavouriteFromNotificationService$$MemberInjector();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity":
                return (MemberInjector<T>) new SCApplyNowSuccessActivity$$MemberInjector();
            case "com.stepstone.base.presentation.account.step.SCFetchOAuthApiStep":
                return (MemberInjector<T>) new SCFetchOAuthApiStep$$MemberInjector();
            case "com.stepstone.base.common.content.state.SCRequestOffersState":
                return (MemberInjector<T>) new SCRequestOffersState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCDisableSmartLockAutoSignInState":
                return (MemberInjector<T>) new SCDisableSmartLockAutoSignInState$$MemberInjector();
            case "com.stepstone.base.util.fcm.messagehandler.SCJobAlertFirebaseMessageHandler":
                return (MemberInjector<T>) new SCJobAlertFirebaseMessageHandler$$MemberInjector();
            case "com.stepstone.base.service.filters.state.refresh.SCNotifyFiltersRefreshErrorState":
                return (MemberInjector<T>) new SCNotifyFiltersRefreshErrorState$$MemberInjector();
            case "com.stepstone.base.presentation.activityscore.view.SCAchievementsFragment":
                return (MemberInjector<T>) new SCAchievementsFragment$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCMarkCreationFailedState":
                // The alert create package's SCMarkCreationFailedState must be fully qualified.
                // The short injector name belongs to the favourite create package through the
                // import.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.create.SCMarkCreationFailedState$$MemberInjector();
            case "com.stepstone.base.service.favourite.SCFavouritesBinderFactory":
                return (MemberInjector<T>) new SCFavouritesBinderFactory$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCTrackJobAgentCreatedState":
                return (MemberInjector<T>) new SCTrackJobAgentCreatedState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.SCSearchWhatComponent":
                return (MemberInjector<T>) new SCSearchWhatComponent$$MemberInjector();
            case "com.stepstone.base.screen.alerts.create.SCCreateAlertActivity":
                return (MemberInjector<T>) new SCCreateAlertActivity$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSearchResultsScreenConfigurationFactory":
                return (MemberInjector<T>) new SCSearchResultsScreenConfigurationFactory$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCListingContentInteractionEvent":
                return (MemberInjector<T>) new SCListingContentInteractionEvent$$MemberInjector();
            case "com.stepstone.base.util.view.SCStarViewUtil":
                return (MemberInjector<T>) new SCStarViewUtil$$MemberInjector();
            case "com.stepstone.base.util.view.SCOnSingleClickListener":
                return (MemberInjector<T>) new SCOnSingleClickListener$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.logout.SCInformAboutLogoutState":
                return (MemberInjector<T>) new SCInformAboutLogoutState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCLogoutUserState":
                // The country settings package's SCLogoutUserState is the imported one. The
                // applynow internal state with the same simple name is handled in bucket 3.
                return (MemberInjector<T>) new SCLogoutUserState$$MemberInjector();
            default:
                // Fallback for bucket 1 names with no label above. It behaves exactly as the
                // bucket 0 fallback: the children are searched in order, and the result is null if
                // none answers.
                return getMemberInjectorInChildrenRegistries(clazz);
        }
    }

    /**
     * Handles names whose hash ends in 10. As in the other buckets, clazz is passed along only so
     * the fallback can query the children with the Class itself.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket2(Class<T> clazz, String bucketQualifier) {
        switch (bucketQualifier) {
            case "com.stepstone.base.common.content.state.SCCreateOrUpdateRecentSearchAppShortcut":
                return (MemberInjector<T>) new SCCreateOrUpdateRecentSearchAppShortcut$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment":
                return (MemberInjector<T>) new SCOnBoardingWhereFragment$$MemberInjector();
            case "com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent":
                return (MemberInjector<T>) new SCActionBannerLayoutComponent$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCCheckLanguageChangeState":
                return (MemberInjector<T>) new SCCheckLanguageChangeState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCShowGooglePlayServicesErrorState":
                return (MemberInjector<T>) new SCShowGooglePlayServicesErrorState$$MemberInjector();
            case "com.stepstone.base.common.generic.SCListingIndexer":
                return (MemberInjector<T>) new SCListingIndexer$$MemberInjector();
            case "com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder":
                return (MemberInjector<T>) new SCSelectedCountryInfoBuilder$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState":
                return (MemberInjector<T>) new SCLoadRecentSearchesState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.logout.SCDeleteFavouritesInDatabaseState":
                return (MemberInjector<T>) new SCDeleteFavouritesInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCCreateNewAlertState":
                return (MemberInjector<T>) new SCCreateNewAlertState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCStoreUserRecommendationsInDatabaseState":
                return (MemberInjector<T>) new SCStoreUserRecommendationsInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCChangeCountryState":
                return (MemberInjector<T>) new SCChangeCountryState$$MemberInjector();
            case "com.stepstone.base.common.activity.SCActivity":
                // Only the exact name SCActivity matches this label. Other activities, such as
                // SCListingActivity in bucket 0, are keyed individually, so a class missing from
                // every bucket gets no injector from this registry even if it extends SCActivity.
                return (MemberInjector<T>) new SCActivity$$MemberInjector();
            case "com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep":
                return (MemberInjector<T>) new SCFetchUserProfileApiStep$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil":
                return (MemberInjector<T>) new SCListingShareObsoleteUtil$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.operation.SCAbstractApplyNowNativeLoadingActivity":
                return (MemberInjector<T>) new SCAbstractApplyNowNativeLoadingActivity$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment":
                return (MemberInjector<T>) new SCCriteriaDialogFragment$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNextPageOfOffersState":
                return (MemberInjector<T>) new SCLoadNextPageOfOffersState$$MemberInjector();
            case "com.stepstone.base.common.component.badge.SCToolbarTabWithBadgeComponent":
                return (MemberInjector<T>) new SCToolbarTabWithBadgeComponent$$MemberInjector();
            case "com.stepstone.base.network.generic.SCBaseMultipartRequest":
                return (MemberInjector<T>) new SCBaseMultipartRequest$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.pageview.SCNativeApplyConfirmationPageView":
                return (MemberInjector<T>) new SCNativeApplyConfirmationPageView$$MemberInjector();
            case "com.stepstone.base.presentation.account.model.SCLoginTypeBasic":
                return (MemberInjector<T>) new SCLoginTypeBasic$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState":
                return (MemberInjector<T>) new SCCheckCurrentLocationState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder":
                return (MemberInjector<T>) new SCRecentSearchItemViewHolder$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCSendListingEvent":
                return (MemberInjector<T>) new SCSendListingEvent$$MemberInjector();
            case "com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState":
                return (MemberInjector<T>) new SCPersistOAuthTokensState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCEnterListingFromDeepLinkEvent":
                return (MemberInjector<T>) new SCEnterListingFromDeepLinkEvent$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.presenter.handler.SCFavouritesSynchronizeHandler":
                return (MemberInjector<T>) new SCFavouritesSynchronizeHandler$$MemberInjector();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity":
                return (MemberInjector<T>) new SCSingleJobDeepLinkResolverForwardingActivity$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.view.SCAbstractUploadingFileActivity":
                return (MemberInjector<T>) new SCAbstractUploadingFileActivity$$MemberInjector();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCObtainLocationState":
                return (MemberInjector<T>) new SCObtainLocationState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.SCSearchWhereComponent":
                return (MemberInjector<T>) new SCSearchWhereComponent$$MemberInjector();
            case "com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil":
                return (MemberInjector<T>) new SCActivityScopedFragmentUtil$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState":
                return (MemberInjector<T>) new SCClearExpiringOfferNotificationTasksState$$MemberInjector();
            case "com.stepstone.base.screen.search.activity.state.SCLoadNewJobsForAlertsCountFromDatabaseState":
                // The search activity package's SCLoadNewJobsForAlertsCountFromDatabaseState is
                // imported. Its namesake under the search result list package also lands in this
                // bucket, a few cases below, and is told apart only by its package.
                return (MemberInjector<T>) new SCLoadNewJobsForAlertsCountFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment":
                return (MemberInjector<T>) new SCProfileSectionFragment$$MemberInjector();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationAvailabilityState":
                return (MemberInjector<T>) new SCCheckLocationAvailabilityState$$MemberInjector();
            case "com.stepstone.base.screen.filters.presenter.SCMainFiltersPresenter":
                return (MemberInjector<T>) new SCMainFiltersPresenter$$MemberInjector();
            case "com.stepstone.base.util.SCCriteriaLabelUtil":
                return (MemberInjector<T>) new SCCriteriaLabelUtil$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState":
                return (MemberInjector<T>) new SCPrepareSearchState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCReconfigureTrackersState":
                return (MemberInjector<T>) new SCReconfigureTrackersState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.pause.SCMarkPauseFailedState":
                return (MemberInjector<T>) new SCMarkPauseFailedState$$MemberInjector();
            case "com.stepstone.base.common.component.SCEmptyListViewComponent":
                return (MemberInjector<T>) new SCEmptyListViewComponent$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCReadAlertFromDatabaseState":
                // Fully qualified because the short SCReadAlertFromDatabaseState$$MemberInjector
                // refers to the update package. This delete-package variant hashes into bucket 2,
                // unlike the update variant in bucket 0 and the edit-screen variant in bucket 3.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.delete.SCReadAlertFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition":
                return (MemberInjector<T>) new SCMagicLinkConfirmationTextTransition$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNewJobsForAlertsCountFromDatabaseState":
                // The search result list package's state must use its full injector name. The
                // short name is bound by import to the search activity package's class, which
                // shares this bucket.
                return (MemberInjector<T>) new com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNewJobsForAlertsCountFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.filters.state.refresh.SCConvertFiltersApiToFiltersSectionsState":
                return (MemberInjector<T>) new SCConvertFiltersApiToFiltersSectionsState$$MemberInjector();
            case "com.stepstone.base.screen.map.SCMapActivity":
                return (MemberInjector<T>) new SCMapActivity$$MemberInjector();
            case "com.stepstone.base.screen.newlisting.util.SCListingShareUtil":
                return (MemberInjector<T>) new SCListingShareUtil$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState":
                return (MemberInjector<T>) new SCUnscheduleExpiringOfferNotificationState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationPermissionState":
                return (MemberInjector<T>) new SCCheckLocationPermissionState$$MemberInjector();
            case "com.stepstone.base.common.fragment.SCFragment":
                // SCFragment, SCDialogFragment and SCPositionableAppCompatDialogFragment all live
                // in this bucket, while SCHomeFragment is in bucket 1. Each needs its own label,
                // because a fragment's injector is found only by its exact name.
                return (MemberInjector<T>) new SCFragment$$MemberInjector();
            case "com.stepstone.base.presentation.options.view.SCOptionsFragment":
                return (MemberInjector<T>) new SCOptionsFragment$$MemberInjector();
            case "com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.SCOfferSearchResultsItemViewHolder":
                return (MemberInjector<T>) new SCOfferSearchResultsItemViewHolder$$MemberInjector();
            case "com.stepstone.base.common.component.questionnaire.activity.SCProfileAutoSuggestActivity":
                return (MemberInjector<T>) new SCProfileAutoSuggestActivity$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCRegisterDeviceIfNeededState":
                // The delete package's SCRegisterDeviceIfNeededState is the only one of the five
                // same-named classes that hashes into bucket 2. Its injector is written fully
                // qualified because the short name is bound to the update package.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.delete.SCRegisterDeviceIfNeededState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCAppliedOfferViewHolder":
                return (MemberInjector<T>) new SCAppliedOfferViewHolder$$MemberInjector();
            case "com.stepstone.base.common.content.state.SCExecuteResetAlertJobCountTaskState":
                return (MemberInjector<T>) new SCExecuteResetAlertJobCountTaskState$$MemberInjector();
            case "com.stepstone.base.presentation.discover.view.SCDiscoverFragment":
                return (MemberInjector<T>) new SCDiscoverFragment$$MemberInjector();
            case "com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity":
                return (MemberInjector<T>) new SCAppShortcutsManagementActivity$$MemberInjector();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask":
                return (MemberInjector<T>) new SCRescheduleExpiringOfferAfterUpdateTask$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCUpdateAlertIdInDatabaseState":
                return (MemberInjector<T>) new SCUpdateAlertIdInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.reset.SCCancelAlertNotificationState":
                return (MemberInjector<T>) new SCCancelAlertNotificationState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState":
                return (MemberInjector<T>) new SCRequestDeleteFavouriteState$$MemberInjector();
            case "com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment":
                return (MemberInjector<T>) new SCCreateAlertDialogFragment$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity":
                return (MemberInjector<T>) new SCLoginDeepLinkStackBuildingActivity$$MemberInjector();
            case "com.stepstone.base.screen.filters.adapter.viewholder.SCFilterSectionViewHolder":
                return (MemberInjector<T>) new SCFilterSectionViewHolder$$MemberInjector();
            case "com.stepstone.base.util.fcm.singleoffer.step.SCParseListingStep":
                return (MemberInjector<T>) new SCParseListingStep$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu":
                return (MemberInjector<T>) new SCSortingPopupMenu$$MemberInjector();
            case "com.stepstone.base.network.manager.SCRequestExecutor":
                return (MemberInjector<T>) new SCRequestExecutor$$MemberInjector();
            case "com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment":
                return (MemberInjector<T>) new SCFullScoreFragment$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCTrackMoreOffersLoadedState":
                return (MemberInjector<T>) new SCTrackMoreOffersLoadedState$$MemberInjector();
            case "com.stepstone.base.util.SCRelativeDateLabelProvider":
                return (MemberInjector<T>) new SCRelativeDateLabelProvider$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCUpdateAlertStatusInDatabaseState":
                return (MemberInjector<T>) new SCUpdateAlertStatusInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.search.activity.state.SCInitializeAppWithSectorsState":
                return (MemberInjector<T>) new SCInitializeAppWithSectorsState$$MemberInjector();
            case "com.stepstone.base.common.fragment.SCDialogFragment":
                // SCDialogFragment and SCPositionableAppCompatDialogFragment are distinct keys.
                // Which one's injector is returned depends solely on the name of the class passed
                // in.
                return (MemberInjector<T>) new SCDialogFragment$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory":
                return (MemberInjector<T>) new SCCriteriaListAdapterFactory$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer":
                return (MemberInjector<T>) new SCOnBoardingWhereContainer$$MemberInjector();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCExtractAddressFromLocationState":
                return (MemberInjector<T>) new SCExtractAddressFromLocationState$$MemberInjector();
            case "com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment":
                return (MemberInjector<T>) new SCSingleSelectionDialogFragment$$MemberInjector();
            case "com.stepstone.base.db.model.util.SCFilterSectorUtil":
                return (MemberInjector<T>) new SCFilterSectorUtil$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState":
                return (MemberInjector<T>) new SCInitCryptographyUtilState$$MemberInjector();
            case "com.stepstone.base.util.volley.SCUrlRedirectInterceptor":
                return (MemberInjector<T>) new SCUrlRedirectInterceptor$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState":
                return (MemberInjector<T>) new SCCompareOldAndNewAlertState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCFindExistingRecentSearchState":
                return (MemberInjector<T>) new SCFindExistingRecentSearchState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCCreateAlertEvent":
                return (MemberInjector<T>) new SCCreateAlertEvent$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnErrorState":
                return (MemberInjector<T>) new SCNotifyNewJobsSumChangedOnErrorState$$MemberInjector();
            case "com.stepstone.base.util.fcm.singleoffer.step.SCSaveListingInDatabaseStep":
                return (MemberInjector<T>) new SCSaveListingInDatabaseStep$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCIncrementSessionCountState":
                return (MemberInjector<T>) new SCIncrementSessionCountState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCTrackPageViewAndActionState":
                return (MemberInjector<T>) new SCTrackPageViewAndActionState$$MemberInjector();
            case "com.stepstone.base.common.content.SCOfferListLoaderProxy":
                return (MemberInjector<T>) new SCOfferListLoaderProxy$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCReadLocalAlertFromDatabaseState":
                return (MemberInjector<T>) new SCReadLocalAlertFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCMarkCreationSuccessfulState":
                // The favourite sync package's SCMarkCreationSuccessfulState is built fully
                // qualified. The short injector name refers to the alert create package, whose
                // entry sits in bucket 0.
                return (MemberInjector<T>) new com.stepstone.base.service.favourite.state.sync.SCMarkCreationSuccessfulState$$MemberInjector();
            case "com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask":
                // SCCheckAlertLimitTask here and SCCheckAlertLimitState in bucket 3 are unrelated
                // keys. Each lookup resolves to the injector of its own class only.
                return (MemberInjector<T>) new SCCheckAlertLimitTask$$MemberInjector();
            case "com.stepstone.base.common.fragment.SCPositionableAppCompatDialogFragment":
                return (MemberInjector<T>) new SCPositionableAppCompatDialogFragment$$MemberInjector();
            case "com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter":
                return (MemberInjector<T>) new SCMainFiltersAdapter$$MemberInjector();
            case "com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState":
                return (MemberInjector<T>) new SCSendRefreshTokenRequestState$$MemberInjector();
            case "com.stepstone.base.screen.companyhub.SCCompanyHubActivity":
                return (MemberInjector<T>) new SCCompanyHubActivity$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask":
                return (MemberInjector<T>) new SCRegisterToFcmTask$$MemberInjector();
            case "com.stepstone.base.screen.search.component.radius.view.SCSearchRadiusComponent":
                return (MemberInjector<T>) new SCSearchRadiusComponent$$MemberInjector();
            case "com.stepstone.base.presentation.myjobs.view.component.SCMyJobsTabLayout":
                return (MemberInjector<T>) new SCMyJobsTabLayout$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState":
                return (MemberInjector<T>) new SCExecuteParallelTasksState$$MemberInjector();
            case "com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState":
                // The filters refresh SCRequestFiltersState is separate from the
                // SCRequestFiltersTask entry in bucket 0. Both have distinct injectors, and
                // neither lookup reaches the other's case.
                return (MemberInjector<T>) new SCRequestFiltersState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCActivityScoreViewHolder":
                return (MemberInjector<T>) new SCActivityScoreViewHolder$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCCheckUserLoginState":
                // The language settings package's SCCheckUserLoginState is spelled out in full.
                // The imported short name belongs to the country settings variant in bucket 0.
                return (MemberInjector<T>) new com.stepstone.base.screen.settings.fragment.language.state.SCCheckUserLoginState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCChangeLanguageState":
                // The country settings package's SCChangeLanguageState is written fully qualified,
                // since the import binds the short name to the language package's state in bucket
                // 0. The two SCCheckUserLoginState and SCChangeLanguageState pairs swap roles: in
                // each pair, one is imported and the other is spelled out.
                return (MemberInjector<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCChangeLanguageState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState":
                // The favourite logout package's SCUnscheduleAllExpiringOfferNotificationsState is
                // imported. The country settings package's same-named state hashes into bucket 3
                // and is built fully qualified there.
                return (MemberInjector<T>) new SCUnscheduleAllExpiringOfferNotificationsState$$MemberInjector();
            case "com.stepstone.base.screen.applynow.state.internal.SCShowApplyPageState":
                return (MemberInjector<T>) new SCShowApplyPageState$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCCheckInstallIdState":
                return (MemberInjector<T>) new SCCheckInstallIdState$$MemberInjector();
            case "com.stepstone.base.presentation.profile.questionnaire.view.SCQuestionnaireActivity":
                return (MemberInjector<T>) new SCQuestionnaireActivity$$MemberInjector();
            case "com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState":
                return (MemberInjector<T>) new SCReadFailedAlertsFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.common.component.questionnaire.SCDropDownFieldView":
                return (MemberInjector<T>) new SCDropDownFieldView$$MemberInjector();
            default:
                // Fallback for bucket 2. Any class that hashes here but has no label, including
                // one mistakenly listed in another bucket, is passed to the children, and the
                // result is null if none of them answers.
                return getMemberInjectorInChildrenRegistries(clazz);
        }
    }

    /**
     * Handles names whose hash ends in 11, the last of the four buckets the masked hash can
     * select.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket3(Class<T> clazz, String bucketQualifier) {
        // Registering another class in this file takes three things: an import of its injector (or
        // a fully qualified injector name if the simple name is already taken), the value of
        // getName().hashCode() & 3 for that class, and a new case in the matching bucket's switch.
        // An entry placed in any other bucket is never reached for that class.
        switch (bucketQualifier) {
            case "com.stepstone.base.service.filters.state.refresh.SCNotifyFiltersRefreshSuccessfulState":
                return (MemberInjector<T>) new SCNotifyFiltersRefreshSuccessfulState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCCheckSmartLockEnabledState":
                return (MemberInjector<T>) new SCCheckSmartLockEnabledState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCCheckDeepLinkState":
                return (MemberInjector<T>) new SCCheckDeepLinkState$$MemberInjector();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessConfirmationFragment":
                return (MemberInjector<T>) new SCApplyNowSuccessConfirmationFragment$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCRequestDeleteAlertState":
                return (MemberInjector<T>) new SCRequestDeleteAlertState$$MemberInjector();
            case "com.stepstone.base.presentation.registration.view.SCAbstractRegistrationActivity":
                return (MemberInjector<T>) new SCAbstractRegistrationActivity$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment":
                return (MemberInjector<T>) new SCCountrySettingsFragment$$MemberInjector();
            case "com.stepstone.base.util.SCSessionUtil":
                return (MemberInjector<T>) new SCSessionUtil$$MemberInjector();
            case "com.stepstone.base.service.alert.state.pause.SCRegisterDeviceIfNeededState":
                // The pause package's SCRegisterDeviceIfNeededState is fully qualified. It shares
                // bucket 3 with the create package's variant further down; together with the
                // update, reset and delete variants in buckets 0 and 2, that accounts for all
                // five.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.pause.SCRegisterDeviceIfNeededState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.SCJobSearchResultActivity":
                return (MemberInjector<T>) new SCJobSearchResultActivity$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask":
                return (MemberInjector<T>) new SCInitRemoteConfigTask$$MemberInjector();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil":
                return (MemberInjector<T>) new SCRecentSearchNotificationUtil$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCSaveNewSearchInDatabaseState":
                return (MemberInjector<T>) new SCSaveNewSearchInDatabaseState$$MemberInjector();
            case "com.stepstone.base.util.SCShareIntentProvider":
                return (MemberInjector<T>) new SCShareIntentProvider$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent":
                return (MemberInjector<T>) new SCCriteriaComponent$$MemberInjector();
            case "com.stepstone.base.network.request.SCActivityScoreCreateActivityRequest":
                return (MemberInjector<T>) new SCActivityScoreCreateActivityRequest$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState":
                return (MemberInjector<T>) new SCCheckForFavouritesToDeleteState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCRequestCreateFavouriteState":
                return (MemberInjector<T>) new SCRequestCreateFavouriteState$$MemberInjector();
            case "com.stepstone.base.db.dao.SCAlertDao":
                return (MemberInjector<T>) new SCAlertDao$$MemberInjector();
            case "com.stepstone.base.presentation.createalert.view.component.SCCreateAlertCustomView":
                return (MemberInjector<T>) new SCCreateAlertCustomView$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCUnscheduleAllExpiringOfferNotificationsState":
                // The country settings package's SCUnscheduleAllExpiringOfferNotificationsState
                // must be spelled out in full. The import binds the short name to the favourite
                // logout package's class in bucket 2.
                return (MemberInjector<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCUnscheduleAllExpiringOfferNotificationsState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCCreateRecentSearchWithRefinedFiltersState":
                return (MemberInjector<T>) new SCCreateRecentSearchWithRefinedFiltersState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCCreateLocalFavouriteInDatabaseState":
                return (MemberInjector<T>) new SCCreateLocalFavouriteInDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState":
                // The favourite create package's SCMarkCreationSuccessfulState is the third class
                // with this simple name. Like the favourite sync variant, it needs a fully
                // qualified injector, because the alert create package holds the short name.
                return (MemberInjector<T>) new com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCRequestUpdateAlertState":
                return (MemberInjector<T>) new SCRequestUpdateAlertState$$MemberInjector();
            case "com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState":
                return (MemberInjector<T>) new SCFetchFiltersFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.autosuggest.step.SCFetchAutoSuggestDataStep":
                return (MemberInjector<T>) new SCFetchAutoSuggestDataStep$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity":
                return (MemberInjector<T>) new SCOnBoardingActivity$$MemberInjector();
            case "com.stepstone.base.network.request.SCRefreshOAuthTokensRequest":
                // SCRefreshOAuthTokensRequest and SCRefreshOAuthTokens (a few cases below) share a
                // prefix. A String switch requires full equality, so neither name can match the
                // other's label.
                return (MemberInjector<T>) new SCRefreshOAuthTokensRequest$$MemberInjector();
            case "com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity":
                return (MemberInjector<T>) new SCEditCoverLetterActivity$$MemberInjector();
            case "com.stepstone.base.common.component.star.SCStarAnimationHandler":
                return (MemberInjector<T>) new SCStarAnimationHandler$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCDeleteAlertFromDatabaseState":
                return (MemberInjector<T>) new SCDeleteAlertFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment":
                return (MemberInjector<T>) new SCLanguageSettingsFragment$$MemberInjector();
            case "com.stepstone.base.util.animation.SCAnimationUtil":
                return (MemberInjector<T>) new SCAnimationUtil$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.fragment.SCAbstractOnBoardingFragment":
                return (MemberInjector<T>) new SCAbstractOnBoardingFragment$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCScheduleExpiringOfferNotificationsState":
                return (MemberInjector<T>) new SCScheduleExpiringOfferNotificationsState$$MemberInjector();
            case "com.stepstone.base.util.SCRequestPermissionUtil":
                return (MemberInjector<T>) new SCRequestPermissionUtil$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCFetchFavouritesFromDatabaseState":
                // The country settings package's SCFetchFavouritesFromDatabaseState is fully
                // qualified. The short name refers to the favourite sync package's state in bucket
                // 1.
                return (MemberInjector<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCFetchFavouritesFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCUpdateSingleOfferState":
                return (MemberInjector<T>) new SCUpdateSingleOfferState$$MemberInjector();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment":
                return (MemberInjector<T>) new SCApplyNowSuccessRecommenderFragment$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator":
                // The screen search result package's SCAbstractOfferResultListItemsGenerator is
                // spelled out in full. The short injector name is bound to the presentation
                // package's class in bucket 1.
                return (MemberInjector<T>) new com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator$$MemberInjector();
            case "com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService":
                return (MemberInjector<T>) new SCFirebaseMessagingListenerService$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter":
                return (MemberInjector<T>) new SCSearchListAdapter$$MemberInjector();
            case "com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView":
                return (MemberInjector<T>) new SCProfileAutoSuggestFieldView$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState":
                return (MemberInjector<T>) new SCOpenDialogState$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCSetSelectedCountryState":
                return (MemberInjector<T>) new SCSetSelectedCountryState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCRequestFetchFavouritesState":
                return (MemberInjector<T>) new SCRequestFetchFavouritesState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask":
                return (MemberInjector<T>) new SCLoadCriteriaFromDatabaseForCurrentLocalesTask$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.create.SCCreateFavouriteForLoggedInUserInDatabaseState":
                return (MemberInjector<T>) new SCCreateFavouriteForLoggedInUserInDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.alerts.list.adapter.viewholder.SCAlertViewHolder":
                return (MemberInjector<T>) new SCAlertViewHolder$$MemberInjector();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil":
                return (MemberInjector<T>) new SCExpiringOfferNotificationUtil$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.view.SCCriteriaDialogCustomView":
                return (MemberInjector<T>) new SCCriteriaDialogCustomView$$MemberInjector();
            case "com.stepstone.base.screen.applynow.state.internal.SCRefreshOAuthTokens":
                // Matched only when the name is exactly this string. A request for
                // SCRefreshOAuthTokensRequest goes to its own case above, even though its name
                // begins with this one.
                return (MemberInjector<T>) new SCRefreshOAuthTokens$$MemberInjector();
            case "com.stepstone.base.service.login.task.SCRefreshTokenTask":
                return (MemberInjector<T>) new SCRefreshTokenTask$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCAccountCreatedEvent":
                return (MemberInjector<T>) new SCAccountCreatedEvent$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCCancelPendingApplicationEvent":
                return (MemberInjector<T>) new SCCancelPendingApplicationEvent$$MemberInjector();
            case "com.stepstone.base.screen.alerts.edit.state.SCReadAlertFromDatabaseState":
                // The alerts edit screen's SCReadAlertFromDatabaseState is fully qualified, since
                // the short name belongs to the update package's class in bucket 0. This is the
                // third of the three same-named read states, each in a different bucket.
                return (MemberInjector<T>) new com.stepstone.base.screen.alerts.edit.state.SCReadAlertFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadFirstPageOfOffersState":
                return (MemberInjector<T>) new SCLoadFirstPageOfOffersState$$MemberInjector();
            case "com.stepstone.base.common.component.star.state.SCStarState":
                return (MemberInjector<T>) new SCStarState$$MemberInjector();
            case "com.stepstone.base.util.SCMarketUtil":
                return (MemberInjector<T>) new SCMarketUtil$$MemberInjector();
            case "com.stepstone.base.presentation.settings.view.adapter.row.SCAbstractNotificationRow":
                return (MemberInjector<T>) new SCAbstractNotificationRow$$MemberInjector();
            case "com.stepstone.base.service.alert.state.create.SCRegisterDeviceIfNeededState":
                // The create package's SCRegisterDeviceIfNeededState shares bucket 3 with the
                // pause variant. It is written fully qualified because the update package owns the
                // short name.
                return (MemberInjector<T>) new com.stepstone.base.service.alert.state.create.SCRegisterDeviceIfNeededState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCSyncSuccessfulState":
                return (MemberInjector<T>) new SCSyncSuccessfulState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckGooglePlayServicesState":
                return (MemberInjector<T>) new SCCheckGooglePlayServicesState$$MemberInjector();
            case "com.stepstone.base.util.task.background.SCBackgroundTask":
                // SCBackgroundTask and SCDatabaseTask (bucket 0) are looked up independently. An
                // injector for one is never substituted for the other, whatever their type
                // relationship.
                return (MemberInjector<T>) new SCBackgroundTask$$MemberInjector();
            case "com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCCheckAlertLimitState":
                return (MemberInjector<T>) new SCCheckAlertLimitState$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCDismissCurrentNotificationsState":
                return (MemberInjector<T>) new SCDismissCurrentNotificationsState$$MemberInjector();
            case "com.stepstone.base.presentation.account.component.SCLoginAnimationComponent":
                return (MemberInjector<T>) new SCLoginAnimationComponent$$MemberInjector();
            case "com.stepstone.base.util.fcm.messagehandler.SCUnsupportedFirebaseMessageHandler":
                return (MemberInjector<T>) new SCUnsupportedFirebaseMessageHandler$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersFromDatabaseState":
                return (MemberInjector<T>) new SCReloadOffersFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenter":
                return (MemberInjector<T>) new SCOnBoardingPresenter$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCPauseAlertsState":
                return (MemberInjector<T>) new SCPauseAlertsState$$MemberInjector();
            case "com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory":
                return (MemberInjector<T>) new SCSearchRadiusComponentFactory$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCMarkFavouritesForSyncingState":
                return (MemberInjector<T>) new SCMarkFavouritesForSyncingState$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCMarkDeleteInProgressState":
                return (MemberInjector<T>) new SCMarkDeleteInProgressState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCAbstractUpdateSearchTimestampInDatabaseState":
                return (MemberInjector<T>) new SCAbstractUpdateSearchTimestampInDatabaseState$$MemberInjector();
            case "com.stepstone.base.util.fcm.singleoffer.step.SCFetchListingApiStep":
                return (MemberInjector<T>) new SCFetchListingApiStep$$MemberInjector();
            case "com.stepstone.base.screen.alerts.component.SCBaseCreateAlertComponent":
                return (MemberInjector<T>) new SCBaseCreateAlertComponent$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.SCGetDefaultCountryState":
                return (MemberInjector<T>) new SCGetDefaultCountryState$$MemberInjector();
            case "com.stepstone.base.service.filters.state.load.SCNotifyFiltersLoadSuccessfulState":
                return (MemberInjector<T>) new SCNotifyFiltersLoadSuccessfulState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCAuthenticationFailedState":
                // The favourite sync package's SCAuthenticationFailedState is the third class with
                // this simple name. The remove variant is imported and the create variant is fully
                // qualified in bucket 0; this one hashes into bucket 3.
                return (MemberInjector<T>) new com.stepstone.base.service.favourite.state.sync.SCAuthenticationFailedState$$MemberInjector();
            case "com.stepstone.base.common.content.state.SCLoadCriterionFromDatabaseState":
                // SCLoadCriterionFromDatabaseState here and SCLoadCriteriaFromDatabaseState in
                // bucket 0 sit in different packages and buckets. Exact string matching keeps
                // their injectors apart.
                return (MemberInjector<T>) new SCLoadCriterionFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.service.filters.state.refresh.SCSaveToDbFiltersState":
                return (MemberInjector<T>) new SCSaveToDbFiltersState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState":
                return (MemberInjector<T>) new SCCheckIfNeedToLoadLocationsState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper":
                return (MemberInjector<T>) new SCSerializedEventsHelper$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCApplyBottomSheetMarkAsAppliedClickedEvent":
                return (MemberInjector<T>) new SCApplyBottomSheetMarkAsAppliedClickedEvent$$MemberInjector();
            case "com.stepstone.base.service.SCFavouritesService":
                // Services are keyed the same way as every other class. SCFavouritesService and
                // SCAlertService each have one label and get a fresh injector from each successful
                // lookup.
                return (MemberInjector<T>) new SCFavouritesService$$MemberInjector();
            case "com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity":
                return (MemberInjector<T>) new SCBottomSheetApplyActivity$$MemberInjector();
            case "com.stepstone.base.screen.applynow.state.internal.SCLoadListingFromDatabaseState":
                return (MemberInjector<T>) new SCLoadListingFromDatabaseState$$MemberInjector();
            case "com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.SCApplyNowNativeAdditionalDocumentsComponent":
                return (MemberInjector<T>) new SCApplyNowNativeAdditionalDocumentsComponent$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState":
                return (MemberInjector<T>) new SCRequestCriteriaState$$MemberInjector();
            case "com.stepstone.base.network.request.SCAuthenticateOAuthRequest":
                return (MemberInjector<T>) new SCAuthenticateOAuthRequest$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnSuccessState":
                return (MemberInjector<T>) new SCNotifyNewJobsSumChangedOnSuccessState$$MemberInjector();
            case "com.stepstone.base.screen.applynow.state.internal.SCLogoutUserState":
                // The applynow internal SCLogoutUserState is fully qualified, because the short
                // injector name is bound to the country settings package's state in bucket 1.
                return (MemberInjector<T>) new com.stepstone.base.screen.applynow.state.internal.SCLogoutUserState$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCAbstractSearchResultsScreenConfiguration":
                return (MemberInjector<T>) new SCAbstractSearchResultsScreenConfiguration$$MemberInjector();
            case "com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState":
                return (MemberInjector<T>) new SCGetUiLanguageState$$MemberInjector();
            case "com.stepstone.base.screen.filters.presenter.db.SCGetFilterSectionDatabaseTask":
                return (MemberInjector<T>) new SCGetFilterSectionDatabaseTask$$MemberInjector();
            case "com.stepstone.base.service.alert.state.delete.SCCancelAlertNotificationsState":
                return (MemberInjector<T>) new SCCancelAlertNotificationsState$$MemberInjector();
            case "com.stepstone.base.screen.search.fragment.SCSearchFragment":
                return (MemberInjector<T>) new SCSearchFragment$$MemberInjector();
            case "com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState":
                return (MemberInjector<T>) new SCCheckIfUserHavePendingJobsState$$MemberInjector();
            case "com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment":
                return (MemberInjector<T>) new SCAlertsFragment$$MemberInjector();
            case "com.stepstone.base.screen.autosuggest.view.SCAutoSuggestActivity":
                return (MemberInjector<T>) new SCAutoSuggestActivity$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState":
                return (MemberInjector<T>) new SCCheckForFavouritesToSyncState$$MemberInjector();
            case "com.stepstone.base.service.favourite.state.sync.SCMarkCreationFailedState":
                // The favourite sync package's SCMarkCreationFailedState is spelled out in full,
                // since the favourite create package owns the short name. Of the three same-named
                // classes, this is the one that hashes into bucket 3.
                return (MemberInjector<T>) new com.stepstone.base.service.favourite.state.sync.SCMarkCreationFailedState$$MemberInjector();
            case "com.stepstone.base.app.SCBaseApplication":
                // The application class is matched by name like any other entry. Nothing in this
                // registry treats it specially or makes its lookup run before the others.
                return (MemberInjector<T>) new SCBaseApplication$$MemberInjector();
            case "com.stepstone.base.screen.filters.SCMainFiltersActivity":
                return (MemberInjector<T>) new SCMainFiltersActivity$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask":
                return (MemberInjector<T>) new SCRequestAlertsSyncTask$$MemberInjector();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCSetOfferListListenersState":
                return (MemberInjector<T>) new SCSetOfferListListenersState$$MemberInjector();
            case "com.stepstone.base.util.analytics.command.event.SCApplyBottomSheetViewEvent":
                return (MemberInjector<T>) new SCApplyBottomSheetViewEvent$$MemberInjector();
            case "com.stepstone.base.presentation.collectivelogin.view.SCAbstractMagicLinkActivity":
                return (MemberInjector<T>) new SCAbstractMagicLinkActivity$$MemberInjector();
            case "com.stepstone.base.common.activity.web.SCWebViewActivity":
                return (MemberInjector<T>) new SCWebViewActivity$$MemberInjector();
            case "com.stepstone.base.network.error.SCErrorBodyResponseDelegate":
                return (MemberInjector<T>) new SCErrorBodyResponseDelegate$$MemberInjector();
            case "com.stepstone.base.util.SCCryptographyUtil":
                return (MemberInjector<T>) new SCCryptographyUtil$$MemberInjector();
            case "com.stepstone.base.presentation.applynownative.view.card.document.SCApplyNowNativeDocumentView":
                return (MemberInjector<T>) new SCApplyNowNativeDocumentView$$MemberInjector();
            case "com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter":
                return (MemberInjector<T>) new SCSearchRadiusComponentPresenter$$MemberInjector();
            case "com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask":
                return (MemberInjector<T>) new SCCheckOnboardingVisibilityTask$$MemberInjector();
            case "com.stepstone.base.common.content.state.SCUpdateOffersInDatabaseState":
                return (MemberInjector<T>) new SCUpdateOffersInDatabaseState$$MemberInjector();
            case "com.stepstone.base.util.analytics.receiver.SCInstallBroadcastReceiver":
                return (MemberInjector<T>) new SCInstallBroadcastReceiver$$MemberInjector();
            case "com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler":
                return (MemberInjector<T>) new SCAutoSignInHandler$$MemberInjector();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCSyncUserListsState":
                return (MemberInjector<T>) new SCSyncUserListsState$$MemberInjector();
            case "com.stepstone.base.common.listingcount.step.SCFetchListingCounterStep":
                return (MemberInjector<T>) new SCFetchListingCounterStep$$MemberInjector();
            case "com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState":
                return (MemberInjector<T>) new SCMarkUpdateSuccessfulState$$MemberInjector();
            case "com.stepstone.base.presentation.account.model.SCLoginTypeOAuth":
                return (MemberInjector<T>) new SCLoginTypeOAuth$$MemberInjector();
            case "com.stepstone.base.screen.search.component.radius.view.SCEmptyRadiusComponent":
                return (MemberInjector<T>) new SCEmptyRadiusComponent$$MemberInjector();
            default:
                // Final fallback of the last bucket. Names hashing to 3 that are not listed above
                // go to the children in constructor order, and the result is null when none of
                // them answers.
                return getMemberInjectorInChildrenRegistries(clazz);
        }
    }


}
