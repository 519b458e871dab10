/*
 * Resolves a Toothpick Factory for a requested class by matching the class's fully qualified name
 * as text. getFactory reads the class name, keeps the two lowest bits of its hash code and hands
 * both the class and the name to one of four bucket methods. Each bucket is a string switch that
 * constructs a fresh $$Factory object when the name has a case. A name that a bucket does not list
 * is passed, as the Class object, to the child registries attached in the constructor, and their
 * answer is returned unchanged. Apart from those children the registry keeps no state, so one
 * lookup never affects another.
 */
package com.stepstone.base;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler$$Factory;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler$$Factory;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationItemsProvider$$Factory;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy$$Factory;
import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory$$Factory;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState$$Factory;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState$$Factory;
import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory$$Factory;
import com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase$$Factory;
import com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory$$Factory;
import com.stepstone.base.data.mapper.SCActivityScoreMapper$$Factory;
import com.stepstone.base.data.mapper.SCAttachmentMapper$$Factory;
import com.stepstone.base.data.mapper.SCOAuthMapper$$Factory;
import com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper$$Factory;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper$$Factory;
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper$$Factory;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper$$Factory;
import com.stepstone.base.data.mapper.SCUserMapper$$Factory;
import com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCListingLocalRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCSocialSessionRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCUserRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.obsolete.SCListingLocalRepositoryObsoleteImpl$$Factory;
import com.stepstone.base.db.model.factory.SCListingFactory$$Factory;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetAppliedJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCMarkListingAsOutdatedUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSocialUserValidationUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase$$Factory;
import com.stepstone.base.network.manager.SCNetworkRequestManager$$Factory;
import com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler$$Factory;
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor$$Factory;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent$$Factory;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent$$Factory;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent$$Factory;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent$$Factory;
import com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep$$Factory;
import com.stepstone.base.presentation.account.step.SCSaveUserStep$$Factory;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter$$Factory;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.view.SCLoadUserInfoActivity$$Factory;
import com.stepstone.base.presentation.applynow.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter$$Factory;
import com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity$$Factory;
import com.stepstone.base.presentation.applynow.operation.updateuserprofile.view.SCUpdateUserProfileInNativeApplyActivity$$Factory;
import com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessRecommenderPresenter$$Factory;
import com.stepstone.base.presentation.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator$$Factory;
import com.stepstone.base.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity$$Factory;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookFactory$$Factory;
import com.stepstone.base.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator$$Factory;
import com.stepstone.base.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter$$Factory;
import com.stepstone.base.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity$$Factory;
import com.stepstone.base.presentation.discover.navigation.SCDiscoverNavigator$$Factory;
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment$$Factory;
import com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator$$Factory;
import com.stepstone.base.presentation.profile.questionnaire.presenter.SCQuestionnairePresenter$$Factory;
import com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedPresenter$$Factory;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment$$Factory;
import com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator$$Factory;
import com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCSearchResultsAdapterFactory$$Factory;
import com.stepstone.base.presentation.settings.navigation.SCSettingsNavigator$$Factory;
import com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity$$Factory;
import com.stepstone.base.screen.alerts.create.state.SCLoadCriteriaFromDatabaseState$$Factory;
import com.stepstone.base.screen.newlisting.SCListingActivity$$Factory;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig$$Factory;
import com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory$$Factory;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory$$Factory;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment$$Factory;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity$$Factory;
import com.stepstone.base.screen.search.activity.state.SCInitializeAppWithoutSectorsState$$Factory;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory$$Factory;
import com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent$$Factory;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper$$Factory;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper$$Factory;
import com.stepstone.base.screen.settings.fragment.country.state.SCNotifyAboutChangeState$$Factory;
import com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState$$Factory;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory$$Factory;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory$$Factory;
import com.stepstone.base.service.alert.state.create.SCMarkCreationSuccessfulState$$Factory;
import com.stepstone.base.service.alert.state.delete.SCMarkDeleteFailedState$$Factory;
import com.stepstone.base.service.alert.state.pause.SCPauseAllAlertsInDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.pause.SCRequestPauseAlertsState$$Factory;
import com.stepstone.base.service.alert.state.pause.SCUpdateAlertsStatusState$$Factory;
import com.stepstone.base.service.alert.state.reset.SCReadFromDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.reset.SCResetAlertJobCountInDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState$$Factory;
import com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState$$Factory;
import com.stepstone.base.service.alert.state.update.SCUpdateAlertDetailsInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory$$Factory;
import com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCCheckUserStatusState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCMarkDeletionInProgressInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState$$Factory;
import com.stepstone.base.service.login.SCLoginBinderFactory$$Factory;
import com.stepstone.base.toolbox.SCBitmapLruCache$$Factory;
import com.stepstone.base.util.SCActivityResolverUtil$$Factory;
import com.stepstone.base.util.SCAppIndexUtil$$Factory;
import com.stepstone.base.util.SCAttachmentTypeResolver$$Factory;
import com.stepstone.base.util.SCDebugPreferencesUtil$$Factory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil$$Factory;
import com.stepstone.base.util.SCItemsSectionHandler$$Factory;
import com.stepstone.base.util.SCJobApplicationStateDataProvider$$Factory;
import com.stepstone.base.util.SCListingDateLabelProvider$$Factory;
import com.stepstone.base.util.SCListingViewPropertiesConfigurator$$Factory;
import com.stepstone.base.util.SCMailboxIntentProvider$$Factory;
import com.stepstone.base.util.SCReferrerExtractor$$Factory;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory$$Factory;
import com.stepstone.base.util.SCSessionDataEncryptionUtil$$Factory;
import com.stepstone.base.util.SCTimeUtil$$Factory;
import com.stepstone.base.util.SCViewUtil$$Factory;
import com.stepstone.base.util.analytics.SCTrackerConfigurator$$Factory;
import com.stepstone.base.util.analytics.StAdjustEventValuesProvider$$Factory;
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCRecentSearchNotificationDisabledEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCShareAppEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCShowListingPageDisappeared$$Factory;
import com.stepstone.base.util.analytics.command.event.SCSkipOnBoardingScreenEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory$$Factory;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWhatPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCOptionsPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory$$Factory;
import com.stepstone.base.util.appshortcuts.SCAppShortcutUtil$$Factory;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil$$Factory;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory$$Factory;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil$$Factory;
import com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace$$Factory;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability$$Factory;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper$$Factory;
import com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler$$Factory;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster$$Factory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler$$Factory;
import com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction$$Factory;
import com.stepstone.base.util.task.factory.SCFavouriteTaskFactory$$Factory;
import com.stepstone.base.util.text.SCSpannableUtil$$Factory;
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider$$Factory;
import com.stepstone.base.util.volley.SCRequestQueueFactory$$Factory;

import com.stepstone.base.api.factory.SCAlertApiFactory$$Factory;
import com.stepstone.base.api.util.SCAlertApiUtil$$Factory;
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher$$Factory;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage$$Factory;
import com.stepstone.base.common.component.autosuggest.fragment.SCAutosuggestFragment$$Factory;
import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper$$Factory;
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor$$Factory;
import com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState$$Factory;
import com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState$$Factory;
import com.stepstone.base.common.initializer.state.SCGenerateInstallIdState$$Factory;
import com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState$$Factory;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory$$Factory;
import com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory$$Factory;
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl$$Factory;
import com.stepstone.base.data.executor.SCExecutorFactory$$Factory;
import com.stepstone.base.data.mapper.SCAlertMapper$$Factory;
import com.stepstone.base.data.mapper.SCListingMapper$$Factory;
import com.stepstone.base.data.repository.SCFileRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl$$Factory;
import com.stepstone.base.data.service.SCAppRatingServiceImpl$$Factory;
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl$$Factory;
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl$$Factory;
import com.stepstone.base.db.SCOrmLiteHelper$$Factory;
import com.stepstone.base.db.model.util.SCFilterSectionUtil$$Factory;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFetchCachedListingUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetSavedJobsCountUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetViewedJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCListenForAlertCreatedEventUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCPersistListingUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCReloadSavedJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCReportAppShortcutUsedUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase$$Factory;
import com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler$$Factory;
import com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider$$Factory;
import com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider$$Factory;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider$$Factory;
import com.stepstone.base.presentation.account.model.SCLoginTypeProvider$$Factory;
import com.stepstone.base.presentation.account.step.SCConvertUserProfileApiToUserApiStep$$Factory;
import com.stepstone.base.presentation.account.view.SCCreateAccountActivity$$Factory;
import com.stepstone.base.presentation.account.view.SCRetrieveForgottenPasswordActivity$$Factory;
import com.stepstone.base.presentation.activityscore.navigation.SCAchievementsNavigator$$Factory;
import com.stepstone.base.presentation.activityscore.provider.SCActivityScoreTextsProvider$$Factory;
import com.stepstone.base.presentation.activityscore.view.SCAchievementsFragment$$Factory;
import com.stepstone.base.presentation.activityscore.view.SCActivityScoreActivity$$Factory;
import com.stepstone.base.presentation.applynow.bottomsheet.navigator.SCBottomSheetNavigator$$Factory;
import com.stepstone.base.presentation.applynow.bottomsheet.presenter.SCBottomSheetApplyPresenter$$Factory;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator$$Factory;
import com.stepstone.base.presentation.applynow.profile.update.basic.presenter.SCUpdateBasicProfileInfoPresenter$$Factory;
import com.stepstone.base.presentation.applynowinternal.presenter.SCApplyNowInternalPresenter$$Factory;
import com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity$$Factory;
import com.stepstone.base.presentation.applynownative.presenter.SCApplyNowNativePresenter$$Factory;
import com.stepstone.base.presentation.applynownative.view.SCApplyNowNativeActivity$$Factory;
import com.stepstone.base.presentation.applynownative.viewmodel.SCAttachmentsProvider$$Factory;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity$$Factory;
import com.stepstone.base.presentation.appshortcuts.presenter.SCAppShortcutManagementPresenter$$Factory;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookAuthenticator$$Factory;
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleAuthenticator$$Factory;
import com.stepstone.base.presentation.collectivelogin.view.SCCollectiveLoginActivity$$Factory;
import com.stepstone.base.presentation.collectivelogin.view.SCMagicLinkSentActivity$$Factory;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCPaperPlaneTransition$$Factory;
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator$$Factory;
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator$$Factory;
import com.stepstone.base.presentation.coverletter.presenter.SCEditCoverLetterPresenter$$Factory;
import com.stepstone.base.presentation.createalert.presenter.SCCreateAlertDialogPresenter$$Factory;
import com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel$$Factory;
import com.stepstone.base.presentation.magiclink.login.view.transition.SCApplyNowSuccessRecommenderFadeInTransition$$Factory;
import com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator$$Factory;
import com.stepstone.base.presentation.myjobs.presenter.SCMyJobsPresenter$$Factory;
import com.stepstone.base.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity$$Factory;
import com.stepstone.base.presentation.options.presenter.SCOptionsPresenter$$Factory;
import com.stepstone.base.presentation.options.presenter.provider.SCOptionsProvider$$Factory;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider$$Factory;
import com.stepstone.base.presentation.personalization.SCTextWithUserNameProvider$$Factory;
import com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory$$Factory;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator$$Factory;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionAuthorizedFragment$$Factory;
import com.stepstone.base.presentation.profile.section.view.state.SCGoodCoStateFactory$$Factory;
import com.stepstone.base.presentation.registration.presenter.SCRegistrationPresenter$$Factory;
import com.stepstone.base.presentation.searchresult.alert.navigation.SCJobSearchResultListFromAlertNavigator$$Factory;
import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment$$Factory;
import com.stepstone.base.presentation.settings.presenter.SCSettingsPresenter$$Factory;
import com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverActivity$$Factory;
import com.stepstone.base.presentation.splash.presenter.SCSplashPresenter$$Factory;
import com.stepstone.base.presentation.splash.view.SCSplashActivity$$Factory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper$$Factory;
import com.stepstone.base.screen.alerts.create.SCCreateAlertActivity$$Factory;
import com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity$$Factory;
import com.stepstone.base.screen.alerts.edit.SCEditAlertActivity$$Factory;
import com.stepstone.base.screen.autosuggest.presenter.SCAutosuggestPresenterFactory$$Factory;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment$$Factory;
import com.stepstone.base.screen.newlisting.navigator.SCListingFragmentNavigator$$Factory;
import com.stepstone.base.screen.newlisting.presenter.SCListingFragmentPresenter$$Factory;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWelcomeFragment$$Factory;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhatFragment$$Factory;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment$$Factory;
import com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider$$Factory;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory$$Factory;
import com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent$$Factory;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory$$Factory;
import com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSearchResultsScreenConfigurationFactory$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.db.factory.SCJobSearchResultsDatabaseTaskFactory$$Factory;
import com.stepstone.base.screen.settings.fragment.country.factory.SCCountryConfirmationFragmentFactory$$Factory;
import com.stepstone.base.service.SCAlertService$$Factory;
import com.stepstone.base.service.alert.state.pause.SCMarkPauseSuccessfulState$$Factory;
import com.stepstone.base.service.alert.state.reset.SCRequestResetAlertJobCountState$$Factory;
import com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState$$Factory;
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory$$Factory;
import com.stepstone.base.service.favourite.state.create.SCScheduleExpiringOfferNotificationState$$Factory;
import com.stepstone.base.service.favourite.state.logout.SCInformAboutLogoutState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCMarkDeletionFailedInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.state.sync.SCFetchFavouritesFromDatabaseState$$Factory;
import com.stepstone.base.service.favourite.state.sync.SCSyncErrorState$$Factory;
import com.stepstone.base.service.login.state.refreshtoken.SCPrepareRefreshOAuthTokensRequestState$$Factory;
import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory$$Factory;
import com.stepstone.base.util.SCDeviceIdPersistence$$Factory;
import com.stepstone.base.util.SCDrawableUtil$$Factory;
import com.stepstone.base.util.SCFileIntentFactory$$Factory;
import com.stepstone.base.util.SCFileValidator$$Factory;
import com.stepstone.base.util.SCFirebaseABCExperimentUtil$$Factory;
import com.stepstone.base.util.SCLayoutConfigurationUtil$$Factory;
import com.stepstone.base.util.SCLocaleUtil$$Factory;
import com.stepstone.base.util.SCUriUtil$$Factory;
import com.stepstone.base.util.SCUrlBuilder$$Factory;
import com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCRateAppEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCResultsPageDisappeared$$Factory;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCAboutUsPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCChooseCountryPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCChooseLanguagePageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWhatPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCSettingsPageView$$Factory;
import com.stepstone.base.util.factory.SCRetryPolicyFactory$$Factory;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository$$Factory;
import com.stepstone.base.util.fcm.SCPushNotificationTitleProvider$$Factory;
import com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationService$$Factory;
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace$$Factory;
import com.stepstone.base.util.gms.SCNetworkManagerFactory$$Factory;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper$$Factory;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory$$Factory;
import com.stepstone.base.util.message.SCNotificationUtil$$Factory;
import com.stepstone.base.util.message.SCToastUtil$$Factory;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory$$Factory;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper$$Factory;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider$$Factory;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer$$Factory;
import com.stepstone.base.util.rx.SCRxFactory$$Factory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService$$Factory;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService$$Factory;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler$$Factory;
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener$$Factory;
import com.stepstone.base.util.view.SCStarViewUtil$$Factory;

/**
 * This class is the registry of factories. It allows to find a factory of a class at runtime.
 */
/**
 * Toothpick factory registry: maps class names to their generated factories.
 */
@SuppressWarnings("unchecked")
public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * The injector calls this with the class it needs built. The result comes from whichever bucket
   * method the name's hash selects, so this method holds no table of its own. Because it is
   * generic in T, the caller receives a Factory<T> typed to the requested class without casting.
   * That typing is only as correct as the unchecked casts inside the buckets. A case that pairs a
   * name with the wrong factory therefore compiles and fails later, when the produced object is
   * used as a T.
   */
  @Override public <T> Factory<T> getFactory(Class<T> component) {
                        // Class.getName returns the binary name: dots between package segments,
                        // plus a dollar sign before a nested class's simple name. Every case label
                        // below must equal that exact text. A null component throws
                        // NullPointerException here, before any bucket is reached, so callers must
                        // always pass a real Class. The name is computed once and handed on, so
                        // the bucket's switch does not call getName a second time.
                        String className = component.getName();
                        // The mask keeps only the two lowest bits of the hash, giving 0 to 3 even
                        // when hashCode is negative, which the % operator would not. For example,
                        // a hash of 10 is binary 1010, and 10 & 3 is 2, so the name goes to bucket
                        // 2. A hash of -7 ends in the bits 1001 in two's complement, so -7 & 3 is
                        // 1, whereas -7 % 4 would be -3. String.hashCode is defined by the
                        // language from the characters alone, so a given name lands in the same
                        // bucket on every run.
                        switch (className.hashCode() & 3) {
      // Bucket 0 serves names whose hash ends in the bits 00. A label's position is therefore not
      // free. A label placed in a bucket whose number differs from its own hash & 3 can never be
      // reached, because getFactory routes that name to another method first, and the request then
      // ends up with the child registries.
      case 0:
return getFactoryBucket0(component, className);
      // Both the Class and the already computed name are passed on. The name drives the switch,
      // while the Class object is what the fallback needs, because getFactoryInChildrenRegistries
      // takes a Class rather than a String.
      case 1:
return getFactoryBucket1(component, className);
      // Bucket 2 differs from buckets 0 and 1 only in how its cases are written. Its factories are
      // named with full package paths instead of imported simple names, so adding a class there
      // needs no import line.
      case 2:
return getFactoryBucket2(component, className);
      // Cases 0 to 3 cover every value the two-bit mask can produce, so each request reaches
      // exactly one bucket method.
      case 3:
return getFactoryBucket3(component, className);
      default:
return getFactoryInChildrenRegistries(component);
    }
  }

  /**
   * Resolves names whose hash & 3 is 0. A listed name gets a newly constructed factory; any other
   * name is deferred to the child registries, so the answer for an unlisted class depends entirely
   * on what those children contain. The component parameter is not read on a matching path; it is
   * used only in the default branch.
   */
  private <T> Factory<T> getFactoryBucket0(Class<T> component, String className) {
                    // A switch on a String compares the hash of className first and then confirms
                    // with equals. Matching is therefore exact and case sensitive: a label that
                    // differs from getName by one letter, a missing package segment or a stray
                    // space never matches. Java rejects two identical labels in one switch at
                    // compile time, so within this method each name can appear at most once.
                    switch (className) {
        // Each case names the class and constructs its $$Factory with new, so every lookup of the
        // same class yields a separate factory object; nothing in this registry stores or reuses
        // an earlier result. The (Factory<T>) cast is unchecked because of erasure, so at runtime
        // it confirms only that the object is a Factory. The string and the factory type on a line
        // must therefore refer to the same class. The $$ belongs only to factory class names;
        // labels never contain it.
        case "com.stepstone.base.util.SCActivityResolverUtil": return (Factory<T>) new SCActivityResolverUtil$$Factory();
        // The single-offer and multiple-offers notification utilities live in sibling packages and
        // get separate entries. The lookup key is the full name, so two classes never share a
        // case, however close their packages are.
        case "com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil": return (Factory<T>) new SCSingleOfferNotificationUtil$$Factory();
        case "com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil": return (Factory<T>) new SCMultipleOffersNotificationUtil$$Factory();
        case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler": return (Factory<T>) new SCExpiringOfferTaskScheduler$$Factory();
        case "com.stepstone.base.util.SCAppIndexUtil": return (Factory<T>) new SCAppIndexUtil$$Factory();
        // Analytics event classes in this bucket, this one and those from
        // SCShowListingPageDisappeared onward, are listed one by one. The registry can return a
        // factory only for a class whose exact name has a case. A request for a parent type or an
        // interface of these events therefore falls through to the default branch, unless that
        // type's own name is listed.
        case "com.stepstone.base.util.analytics.command.event.SCRecentSearchNotificationDisabledEvent": return (Factory<T>) new SCRecentSearchNotificationDisabledEvent$$Factory();
        case "com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper": return (Factory<T>) new SCSearchBehaviorHelper$$Factory();
        // SCApplyNowTypeHandlerFactory is itself a factory class. The object returned here is a
        // different one: its injection factory SCApplyNowTypeHandlerFactory$$Factory, which builds
        // an SCApplyNowTypeHandlerFactory. The same double naming applies to every class here
        // whose name ends in Factory, starting with SCOfferAdapterFactory on the next line.
        case "com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory": return (Factory<T>) new SCApplyNowTypeHandlerFactory$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory": return (Factory<T>) new SCOfferAdapterFactory$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper": return (Factory<T>) new SCResultListItemsWrapper$$Factory();
        // This line only constructs a new factory. How many cache objects exist, and whether they
        // are shared, is decided outside this registry.
        case "com.stepstone.base.toolbox.SCBitmapLruCache": return (Factory<T>) new SCBitmapLruCache$$Factory();
        case "com.stepstone.base.util.SCMailboxIntentProvider": return (Factory<T>) new SCMailboxIntentProvider$$Factory();
        case "com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace": return (Factory<T>) new SCListingContentLoadTrace$$Factory();
        case "com.stepstone.base.util.googleplay.SCGoogleApiAvailability": return (Factory<T>) new SCGoogleApiAvailability$$Factory();
        case "com.stepstone.base.util.SCJobApplicationStateDataProvider": return (Factory<T>) new SCJobApplicationStateDataProvider$$Factory();
        case "com.stepstone.base.util.SCViewUtil": return (Factory<T>) new SCViewUtil$$Factory();
        case "com.stepstone.base.util.SCListingViewPropertiesConfigurator": return (Factory<T>) new SCListingViewPropertiesConfigurator$$Factory();
        case "com.stepstone.base.util.appshortcuts.SCAppShortcutUtil": return (Factory<T>) new SCAppShortcutUtil$$Factory();
        case "com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler": return (Factory<T>) new SCFavouritesAlertsMenuHandler$$Factory();
        case "com.stepstone.base.util.SCAttachmentTypeResolver": return (Factory<T>) new SCAttachmentTypeResolver$$Factory();
        case "com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider": return (Factory<T>) new SCHttpRequestUserAgentProvider$$Factory();
        case "com.stepstone.base.util.volley.SCRequestQueueFactory": return (Factory<T>) new SCRequestQueueFactory$$Factory();
        case "com.stepstone.base.util.SCReferrerExtractor": return (Factory<T>) new SCReferrerExtractor$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCShowListingPageDisappeared": return (Factory<T>) new SCShowListingPageDisappeared$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCSkipOnBoardingScreenEvent": return (Factory<T>) new SCSkipOnBoardingScreenEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.event.factory.SCEventFactory": return (Factory<T>) new SCEventFactory$$Factory();
        case "com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory": return (Factory<T>) new SCNonFatalExceptionEventFactory$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCShareAppEvent": return (Factory<T>) new SCShareAppEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent": return (Factory<T>) new SCLocationDeterminedEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent": return (Factory<T>) new SCApplyOnlineClickedEvent$$Factory();
        // Page view classes from analytics.command.pageview are spread across all four buckets:
        // SCPageViewFactory through SCOnBoardingAutoSuggestWhatPageView here, others in buckets 1,
        // 2 and 3. If one is renamed, its label must move to whichever bucket the new name hashes
        // to, not just be edited in place. An edited label left in the old method becomes
        // unreachable.
        case "com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory": return (Factory<T>) new SCPageViewFactory$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCOptionsPageView": return (Factory<T>) new SCOptionsPageView$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView": return (Factory<T>) new SCFiltersMenuPageView$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView": return (Factory<T>) new SCEditAlertPageView$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWhatPageView": return (Factory<T>) new SCOnBoardingAutoSuggestWhatPageView$$Factory();
        // StAdjustEventValuesProvider begins with St rather than the SC of most neighbours. The
        // label reproduces that spelling character for character. A label normalised to the common
        // prefix would not match getName and would quietly send the request to the children.
        case "com.stepstone.base.util.analytics.StAdjustEventValuesProvider": return (Factory<T>) new StAdjustEventValuesProvider$$Factory();
        case "com.stepstone.base.util.analytics.SCTrackerConfigurator": return (Factory<T>) new SCTrackerConfigurator$$Factory();
        case "com.stepstone.base.util.SCListingDateLabelProvider": return (Factory<T>) new SCListingDateLabelProvider$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookFactory": return (Factory<T>) new SCFacebookFactory$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter": return (Factory<T>) new SCMagicLinkLoaderPresenter$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator": return (Factory<T>) new SCLoginDeepLinkStackBuildingNavigator$$Factory();
        case "com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator": return (Factory<T>) new SCRegistrationNavigator$$Factory();
        // Presenters and navigators are registered exactly like utilities: the registry
        // distinguishes only names, not roles. SCProfileSectionAuthorizedPresenter here and
        // SCProfileSectionNotAuthorizedPresenter in bucket 3 are separate classes with separate
        // entries, so a further variant would need one more case in its own bucket.
        case "com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedPresenter": return (Factory<T>) new SCProfileSectionAuthorizedPresenter$$Factory();
        case "com.stepstone.base.presentation.profile.questionnaire.presenter.SCQuestionnairePresenter": return (Factory<T>) new SCQuestionnairePresenter$$Factory();
        // This SCQuestionnaireNavigator lives in presentation.profile.questionnaire.navigator. A
        // different class with the same simple name, under
        // common.component.questionnaire.navigator, has its own case in bucket 3. This line can
        // use the short imported factory name only because the other one is spelled out in full
        // there, since a file can import just one class per simple name.
        case "com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator": return (Factory<T>) new SCQuestionnaireNavigator$$Factory();
        case "com.stepstone.base.presentation.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator": return (Factory<T>) new SCAppShortcutsManagementActivityNavigator$$Factory();
        case "com.stepstone.base.presentation.discover.navigation.SCDiscoverNavigator": return (Factory<T>) new SCDiscoverNavigator$$Factory();
        case "com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessRecommenderPresenter": return (Factory<T>) new SCApplyNowSuccessRecommenderPresenter$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter": return (Factory<T>) new SCSendJobApplicationPresenter$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter": return (Factory<T>) new SCLoadUserInfoPresenter$$Factory();
        case "com.stepstone.base.presentation.settings.navigation.SCSettingsNavigator": return (Factory<T>) new SCSettingsNavigator$$Factory();
        case "com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCSearchResultsAdapterFactory": return (Factory<T>) new SCSearchResultsAdapterFactory$$Factory();
        // Mappers from data.mapper appear here and in the run from SCUserMapper to
        // SCActivityScoreMapper at the end of this switch. The repositories that follow are listed
        // by their concrete Impl classes. A request made with any other name, such as a repository
        // interface, gets a result from this switch only if that name has a label of its own.
        case "com.stepstone.base.data.mapper.SCSearchCriteriaMapper": return (Factory<T>) new SCSearchCriteriaMapper$$Factory();
        case "com.stepstone.base.data.repository.SCUserRepositoryImpl": return (Factory<T>) new SCUserRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl": return (Factory<T>) new SCSavedJobsRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl": return (Factory<T>) new SCActivityScoreCacheRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCCriteriaRepositoryImpl": return (Factory<T>) new SCCriteriaRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCSocialSessionRepositoryImpl": return (Factory<T>) new SCSocialSessionRepositoryImpl$$Factory();
        // This class and the one in the obsolete subpackage on the next line are different classes
        // whose names differ in package and suffix. Each has its own label, so both can be built,
        // and removing one case would not redirect its requests to the other.
        case "com.stepstone.base.data.repository.SCListingLocalRepositoryImpl": return (Factory<T>) new SCListingLocalRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.obsolete.SCListingLocalRepositoryObsoleteImpl": return (Factory<T>) new SCListingLocalRepositoryObsoleteImpl$$Factory();
        // The two host components and the two locale components each map one-to-one to their own
        // factory. Nothing here chooses between them; any choice of which component to use is made
        // by the code that requests them.
        case "com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent": return (Factory<T>) new SCDefaultHostRequestComponent$$Factory();
        case "com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent": return (Factory<T>) new SCPnsHostRequestComponent$$Factory();
        case "com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent": return (Factory<T>) new SCCurrentSearchLocaleRequestComponent$$Factory();
        case "com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent": return (Factory<T>) new SCCurrentUiLocaleRequestComponent$$Factory();
        case "com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler": return (Factory<T>) new SCBasicOAuthMigrationHandler$$Factory();
        case "com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor": return (Factory<T>) new SCRefreshTokenExecutor$$Factory();
        case "com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent": return (Factory<T>) new SCEmptySearchFiltersComponent$$Factory();
        case "com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig": return (Factory<T>) new SCApplyButtonConfig$$Factory();
        // Use cases from domain.interactor occur in every bucket: SCGetAppliedJobsUseCase here,
        // SCInitApplicationUseCase in bucket 1, SCFetchAndStoreUserRecommendationsUseCase in
        // bucket 2 and SCDeleteDirectoryUseCase in bucket 3. The split is by name hash alone.
        // Grouping by package or layer would require changing getFactory's dispatch, not just
        // moving lines.
        case "com.stepstone.base.domain.interactor.SCGetAppliedJobsUseCase": return (Factory<T>) new SCGetAppliedJobsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase": return (Factory<T>) new SCCheckUserStatusUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase": return (Factory<T>) new SCUpdateListingApplyStatusUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase": return (Factory<T>) new SCSwitchRecentSearchNotificationsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase": return (Factory<T>) new SCCheckIfUserIsLoggedInUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase": return (Factory<T>) new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase": return (Factory<T>) new SCFetchAndPersistListingUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase": return (Factory<T>) new SCProvideSettingsMenuItemsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase": return (Factory<T>) new SCLoadAlertListingsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCMarkListingAsOutdatedUseCase": return (Factory<T>) new SCMarkListingAsOutdatedUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase": return (Factory<T>) new SCFavouriteChangeListenerUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase": return (Factory<T>) new SCGetPersistedInfoForOffersUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSocialUserValidationUseCase": return (Factory<T>) new SCSocialUserValidationUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase": return (Factory<T>) new SCCheckIfUserHavePendingJobsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase": return (Factory<T>) new SCSaveFileFromUriUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase": return (Factory<T>) new SCSynchronizeSavedJobsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase": return (Factory<T>) new SCValidateAndSendFileUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase": return (Factory<T>) new SCLogUserInWithSmartLockCredentialUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase": return (Factory<T>) new SCLogUserInWithMagicLinkUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase": return (Factory<T>) new SCUpdateUserProfileUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase": return (Factory<T>) new SCGetRecentSearchUseCase$$Factory();
        case "com.stepstone.base.service.login.SCLoginBinderFactory": return (Factory<T>) new SCLoginBinderFactory$$Factory();
        // Each factory here is constructed without arguments, so none of the requested class's
        // dependencies, such as anything this initializer proxy needs, is resolved during the
        // lookup itself.
        case "com.stepstone.base.common.initializer.SCApplicationInitializerProxy": return (Factory<T>) new SCApplicationInitializerProxy$$Factory();
        case "com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationItemsProvider": return (Factory<T>) new SCBottomNavigationItemsProvider$$Factory();
        case "com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory": return (Factory<T>) new SCProfileUpdateIntentFactory$$Factory();
        case "com.stepstone.base.util.SCTimeUtil": return (Factory<T>) new SCTimeUtil$$Factory();
        case "com.stepstone.base.util.SCDebugPreferencesUtil": return (Factory<T>) new SCDebugPreferencesUtil$$Factory();
        case "com.stepstone.base.util.SCFavouriteChangeEventUtil": return (Factory<T>) new SCFavouriteChangeEventUtil$$Factory();
        case "com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction": return (Factory<T>) new SCUpdateExpiringOffersSchedulersAction$$Factory();
        case "com.stepstone.base.util.SCSessionDataEncryptionUtil": return (Factory<T>) new SCSessionDataEncryptionUtil$$Factory();
        case "com.stepstone.base.util.SCSearchResultScreenIntentFactory": return (Factory<T>) new SCSearchResultScreenIntentFactory$$Factory();
        // Account steps such as SCSaveOAuthAuthenticationDataStep and SCSaveUserStep are listed
        // one by one. The registry hands out each factory on request and imposes no sequence, so
        // any order in which such steps run is kept by the code that uses them.
        case "com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep": return (Factory<T>) new SCSaveOAuthAuthenticationDataStep$$Factory();
        case "com.stepstone.base.presentation.account.step.SCSaveUserStep": return (Factory<T>) new SCSaveUserStep$$Factory();
        case "com.stepstone.base.network.manager.SCNetworkRequestManager": return (Factory<T>) new SCNetworkRequestManager$$Factory();
        case "com.stepstone.base.screen.search.activity.state.SCInitializeAppWithoutSectorsState": return (Factory<T>) new SCInitializeAppWithoutSectorsState$$Factory();
        // Activities, fragments and services also have entries, found by the same getName key. A
        // subclass of SCJobSearchActivity would report its own name and would need a label of its
        // own rather than reusing this one.
        case "com.stepstone.base.screen.search.activity.SCJobSearchActivity": return (Factory<T>) new SCJobSearchActivity$$Factory();
        case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment": return (Factory<T>) new SCOnBoardingAutosuggestFragment$$Factory();
        case "com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory": return (Factory<T>) new SCListingActivityScreenConfigurationFactory$$Factory();
        case "com.stepstone.base.screen.newlisting.SCListingActivity": return (Factory<T>) new SCListingActivity$$Factory();
        case "com.stepstone.base.screen.alerts.create.state.SCLoadCriteriaFromDatabaseState": return (Factory<T>) new SCLoadCriteriaFromDatabaseState$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment": return (Factory<T>) new SCSearchResultParentFragment$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment": return (Factory<T>) new SCJobSearchResultListFragment$$Factory();
        // SCReadAlertFromDatabaseState names three classes in this registry: this one in
        // service.alert.state.update, one in service.alert.state.delete in bucket 2, and one in
        // screen.alerts.edit.state in bucket 3. Only this one uses the imported short factory
        // name; the others are written in full. Because the key is the whole name, a request for
        // either of the other two never receives this factory.
        case "com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState": return (Factory<T>) new SCReadAlertFromDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState": return (Factory<T>) new SCMarkUpdateFailedState$$Factory();
        // SCRegisterDeviceIfNeededState exists in five alert-state packages: update, reset,
        // delete, pause and create. This entry is the update one, reached through the import. The
        // reset one follows below in this bucket, the delete one is in bucket 2, and the pause and
        // create ones are in bucket 3, each with its own label and fully named factory.
        case "com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState": return (Factory<T>) new SCRegisterDeviceIfNeededState$$Factory();
        case "com.stepstone.base.service.alert.state.update.SCUpdateAlertDetailsInDatabaseState": return (Factory<T>) new SCUpdateAlertDetailsInDatabaseState$$Factory();
        // The pause states span several buckets: three here, SCMarkPauseSuccessfulState in bucket
        // 1, SCMarkPauseFailedState in bucket 2 and the pause SCRegisterDeviceIfNeededState in
        // bucket 3. Code that requests all of them needs every one of these entries to resolve; a
        // single missing label leaves that class to the child registries.
        case "com.stepstone.base.service.alert.state.pause.SCUpdateAlertsStatusState": return (Factory<T>) new SCUpdateAlertsStatusState$$Factory();
        case "com.stepstone.base.service.alert.state.pause.SCPauseAllAlertsInDatabaseState": return (Factory<T>) new SCPauseAllAlertsInDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.pause.SCRequestPauseAlertsState": return (Factory<T>) new SCRequestPauseAlertsState$$Factory();
        case "com.stepstone.base.service.alert.state.delete.SCMarkDeleteFailedState": return (Factory<T>) new SCMarkDeleteFailedState$$Factory();
        case "com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState": return (Factory<T>) new SCUnpauseAlertsForCountryInDatabaseState$$Factory();
        // This is the alert-create SCMarkCreationSuccessfulState; one with the same simple name in
        // service.favourite.state.create is listed in bucket 3. For SCMarkCreationFailedState the
        // pairing is reversed: its favourite version is imported and listed below, and its alert
        // version is spelled out in full in bucket 1.
        case "com.stepstone.base.service.alert.state.create.SCMarkCreationSuccessfulState": return (Factory<T>) new SCMarkCreationSuccessfulState$$Factory();
        // The reset-package class is written with its full package because the import of the
        // update-package class already binds the simple name. A short name here would build the
        // update state's factory for a reset request, and the unchecked cast would not detect it.
        case "com.stepstone.base.service.alert.state.reset.SCRegisterDeviceIfNeededState": return (Factory<T>) new com.stepstone.base.service.alert.state.reset.SCRegisterDeviceIfNeededState$$Factory();
        case "com.stepstone.base.service.alert.state.reset.SCReadFromDatabaseState": return (Factory<T>) new SCReadFromDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.reset.SCResetAlertJobCountInDatabaseState": return (Factory<T>) new SCResetAlertJobCountInDatabaseState$$Factory();
        // The favourite removal states from service.favourite.state.remove use imported short
        // names. SCAuthenticationFailedState and SCCheckUserStatusState also exist in
        // service.favourite.state.create a few lines down, and SCAuthenticationFailedState a third
        // time in service.favourite.state.sync in bucket 3. The imports point at the remove
        // versions, so the others must be qualified.
        case "com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState": return (Factory<T>) new SCAuthenticationFailedState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState": return (Factory<T>) new SCRemoveFavouriteInDatabaseState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCMarkDeletionInProgressInDatabaseState": return (Factory<T>) new SCMarkDeletionInProgressInDatabaseState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCCheckUserStatusState": return (Factory<T>) new SCCheckUserStatusState$$Factory();
        case "com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState": return (Factory<T>) new SCCleanUpTasksInProgressState$$Factory();
        // This create-package class shares this switch with the remove-package class of the same
        // simple name. The two labels differ in only one package segment, which is enough to keep
        // them apart because the comparison covers the whole string.
        case "com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState$$Factory();
        case "com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState": return (Factory<T>) new SCMarkCreationFailedState$$Factory();
        // As with the create-package SCAuthenticationFailedState above, the simple name
        // SCCheckUserStatusState is already taken by the imported remove-package class, so this
        // factory is named in full.
        case "com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState$$Factory();
        // Initializer states from common.initializer.state appear in every bucket, for example
        // SCCheckFirstStartState here, SCGenerateInstallIdState in bucket 1, SCCheckInstallIdState
        // in bucket 2 and SCGetDefaultCountryState in bucket 3. A new initializer state needs one
        // case in the bucket its name hashes to. It also needs an import only if it is placed in
        // bucket 0 or 1 and written with its short name.
        case "com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState": return (Factory<T>) new SCCheckSupportedCountriesState$$Factory();
        case "com.stepstone.base.common.initializer.state.SCCheckFirstStartState": return (Factory<T>) new SCCheckFirstStartState$$Factory();
        case "com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase": return (Factory<T>) new SCGetListingCountUseCase$$Factory();
        case "com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory": return (Factory<T>) new SCNotificationTransferObjectFactory$$Factory();
        case "com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler": return (Factory<T>) new SCRecentSearchNotificationHandler$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity": return (Factory<T>) new SCConnectedAccountsActivity$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity": return (Factory<T>) new SCMagicLinkLoaderActivity$$Factory();
        case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment": return (Factory<T>) new SCProfileSectionNotAuthorizedFragment$$Factory();
        case "com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment": return (Factory<T>) new SCMyJobsFragment$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity": return (Factory<T>) new SCSendJobApplicationActivity$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.view.SCUpdateUserProfileInNativeApplyActivity": return (Factory<T>) new SCUpdateUserProfileInNativeApplyActivity$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.view.SCLoadUserInfoActivity": return (Factory<T>) new SCLoadUserInfoActivity$$Factory();
        case "com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity": return (Factory<T>) new SCNotificationSettingsActivity$$Factory();
        // SCRecentSearchRepositoryImpl sits among activities and states rather than with the other
        // repositories above. Within a switch whose labels are distinct, position has no bearing
        // on the result, so an entry can go anywhere in its bucket; only the label's text and the
        // method it is in matter.
        case "com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl": return (Factory<T>) new SCRecentSearchRepositoryImpl$$Factory();
        case "com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState": return (Factory<T>) new SCUnpauseAlertsForCurrentCountryState$$Factory();
        case "com.stepstone.base.screen.settings.fragment.country.state.SCNotifyAboutChangeState": return (Factory<T>) new SCNotifyAboutChangeState$$Factory();
        case "com.stepstone.base.util.text.SCSpannableUtil": return (Factory<T>) new SCSpannableUtil$$Factory();
        case "com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory": return (Factory<T>) new SCMultipleOffersNotificationUtilStepFactory$$Factory();
        case "com.stepstone.base.util.task.factory.SCFavouriteTaskFactory": return (Factory<T>) new SCFavouriteTaskFactory$$Factory();
        case "com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory": return (Factory<T>) new SCCriteriaDialogFragmentFactory$$Factory();
        // The database task factories for listings, alerts, favourites and the initializer are
        // separate classes with separate entries. SCDatabaseTaskFactory and
        // SCJobSearchResultsDatabaseTaskFactory are in bucket 1 and SCFilterDatabaseTaskFactory in
        // bucket 2. A request for any one of them returns only that class's own $$Factory.
        case "com.stepstone.base.db.model.factory.SCListingFactory": return (Factory<T>) new SCListingFactory$$Factory();
        case "com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory": return (Factory<T>) new SCAlertServiceConnectorFactory$$Factory();
        case "com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory": return (Factory<T>) new SCAlertDatabaseTaskFactory$$Factory();
        case "com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory": return (Factory<T>) new SCFavouriteDatabaseTaskFactory$$Factory();
        case "com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory": return (Factory<T>) new SCInitializerDatabaseTaskFactory$$Factory();
        case "com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler": return (Factory<T>) new SCApplicationLifecycleHandler$$Factory();
        case "com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper": return (Factory<T>) new SCTapTargetViewApiWrapper$$Factory();
        case "com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster": return (Factory<T>) new SCExecutionWindowDayTimeAdjuster$$Factory();
        case "com.stepstone.base.util.SCItemsSectionHandler": return (Factory<T>) new SCItemsSectionHandler$$Factory();
        case "com.stepstone.base.data.mapper.SCUserMapper": return (Factory<T>) new SCUserMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCSmartLockCredentialMapper": return (Factory<T>) new SCSmartLockCredentialMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCSearchResponseDataMapper": return (Factory<T>) new SCSearchResponseDataMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCOAuthMapper": return (Factory<T>) new SCOAuthMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCAttachmentMapper": return (Factory<T>) new SCAttachmentMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper": return (Factory<T>) new SCQuestionnaireFieldMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCActivityScoreMapper": return (Factory<T>) new SCActivityScoreMapper$$Factory();
        default:
        // A name with no case in this bucket is delegated with the original Class, not with
        // className. Whatever the child registries return becomes getFactory's result as is.
        return getFactoryInChildrenRegistries(component);
    }
  }

    /**
     * Resolves names whose hash & 3 is 1, under the same contract as bucket 0: a fresh factory for
     * each listed name, and delegation otherwise. Its cases are each written over two lines, which
     * changes nothing at runtime.
     */
    private <T> Factory<T> getFactoryBucket1(Class<T> clazz, String name) {
        // The parameters are named name and clazz here, but they hold exactly the className and
        // component values that getFactory passed in, and matching is the same whole-string,
        // case-sensitive comparison.
        switch (name) {
            case "com.stepstone.base.util.SCDrawableUtil":
                return (Factory<T>) new SCDrawableUtil$$Factory();
            case "com.stepstone.base.util.SCUrlBuilder":
                return (Factory<T>) new SCUrlBuilder$$Factory();
            case "com.stepstone.base.util.SCLayoutConfigurationUtil":
                return (Factory<T>) new SCLayoutConfigurationUtil$$Factory();
            case "com.stepstone.base.util.SCLocaleUtil":
                return (Factory<T>) new SCLocaleUtil$$Factory();
            case "com.stepstone.base.util.SCDeviceIdPersistence":
                return (Factory<T>) new SCDeviceIdPersistence$$Factory();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler":
                return (Factory<T>) new SCRecentSearchNotificationTaskScheduler$$Factory();
            case "com.stepstone.base.util.message.SCNotificationUtil":
                return (Factory<T>) new SCNotificationUtil$$Factory();
            case "com.stepstone.base.util.message.SCToastUtil":
                return (Factory<T>) new SCToastUtil$$Factory();
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory":
                return (Factory<T>) new SCRemoteConfigFactory$$Factory();
            case "com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider":
                return (Factory<T>) new SCOnBoardingViewsProvider$$Factory();
            // SCOrmLiteHelper from the db package is listed here, while SCDatabaseHelper,
            // SCDatabaseUpgradeHelper and SCDatabaseLocationProvider from the same package are in
            // bucket 2. The line itself only constructs a factory object; the requested class is
            // not instantiated here.
            case "com.stepstone.base.db.SCOrmLiteHelper":
                return (Factory<T>) new SCOrmLiteHelper$$Factory();
            case "com.stepstone.base.common.initializer.SCApplicationInitializerExecutor":
                return (Factory<T>) new SCApplicationInitializerExecutor$$Factory();
            case "com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace":
                return (Factory<T>) new SCRemoteConfigFetchTrace$$Factory();
            case "com.stepstone.base.util.SCFileIntentFactory":
                return (Factory<T>) new SCFileIntentFactory$$Factory();
            case "com.stepstone.base.util.SCFirebaseABCExperimentUtil":
                return (Factory<T>) new SCFirebaseABCExperimentUtil$$Factory();
            case "com.stepstone.base.util.fcm.SCPnsRegistrationRepository":
                return (Factory<T>) new SCPnsRegistrationRepository$$Factory();
            case "com.stepstone.base.util.SCFileValidator":
                return (Factory<T>) new SCFileValidator$$Factory();
            // SCListingDeepLinkTrackingHandler from event.util; StbListingDeepLinkTrackingHandler
            // in the same package has its own entry in bucket 2. The prefixes differ, so the two
            // labels never collide even though the rest of the names match.
            case "com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler":
                return (Factory<T>) new SCListingDeepLinkTrackingHandler$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCResultsPageDisappeared":
                return (Factory<T>) new SCResultsPageDisappeared$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent":
                return (Factory<T>) new SCDeleteAlertEvent$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCRateAppEvent":
                return (Factory<T>) new SCRateAppEvent$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView":
                return (Factory<T>) new SCRetrievePasswordPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWhatPageView":
                return (Factory<T>) new SCOnBoardingWhatPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCSettingsPageView":
                return (Factory<T>) new SCSettingsPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCChooseCountryPageView":
                return (Factory<T>) new SCChooseCountryPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCChooseLanguagePageView":
                return (Factory<T>) new SCChooseLanguagePageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCAboutUsPageView":
                return (Factory<T>) new SCAboutUsPageView$$Factory();
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider":
                return (Factory<T>) new SCRemoteConfigValueProvider$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookAuthenticator":
                return (Factory<T>) new SCFacebookAuthenticator$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.google.SCGoogleAuthenticator":
                return (Factory<T>) new SCGoogleAuthenticator$$Factory();
            case "com.stepstone.base.presentation.registration.presenter.SCRegistrationPresenter":
                return (Factory<T>) new SCRegistrationPresenter$$Factory();
            case "com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider":
                return (Factory<T>) new SCPersonalizedTextProvider$$Factory();
            case "com.stepstone.base.presentation.personalization.SCTextWithUserNameProvider":
                return (Factory<T>) new SCTextWithUserNameProvider$$Factory();
            case "com.stepstone.base.presentation.splash.presenter.SCSplashPresenter":
                return (Factory<T>) new SCSplashPresenter$$Factory();
            case "com.stepstone.base.presentation.activityscore.provider.SCActivityScoreTextsProvider":
                return (Factory<T>) new SCActivityScoreTextsProvider$$Factory();
            case "com.stepstone.base.presentation.activityscore.navigation.SCAchievementsNavigator":
                return (Factory<T>) new SCAchievementsNavigator$$Factory();
            case "com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator":
                return (Factory<T>) new SCProfileSectionNavigator$$Factory();
            case "com.stepstone.base.presentation.profile.section.view.state.SCGoodCoStateFactory":
                return (Factory<T>) new SCGoodCoStateFactory$$Factory();
            case "com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory":
                return (Factory<T>) new SCQuestionnaireFieldViewFactory$$Factory();
            case "com.stepstone.base.presentation.appshortcuts.presenter.SCAppShortcutManagementPresenter":
                return (Factory<T>) new SCAppShortcutManagementPresenter$$Factory();
            case "com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel":
                return (Factory<T>) new SCDiscoverViewModel$$Factory();
            case "com.stepstone.base.presentation.myjobs.presenter.SCMyJobsPresenter":
                return (Factory<T>) new SCMyJobsPresenter$$Factory();
            case "com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator":
                return (Factory<T>) new SCSavedJobsNavigator$$Factory();
            case "com.stepstone.base.presentation.applynowinternal.presenter.SCApplyNowInternalPresenter":
                return (Factory<T>) new SCApplyNowInternalPresenter$$Factory();
            // SCLoginTypeProvider is a different class from SCLoginTypeBasic in bucket 2 and
            // SCLoginTypeOAuth in bucket 3. A request for the provider returns the provider's own
            // factory, never that of either login type.
            case "com.stepstone.base.presentation.account.model.SCLoginTypeProvider":
                return (Factory<T>) new SCLoginTypeProvider$$Factory();
            case "com.stepstone.base.presentation.createalert.presenter.SCCreateAlertDialogPresenter":
                return (Factory<T>) new SCCreateAlertDialogPresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator":
                return (Factory<T>) new SCLoadUserInfoNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.bottomsheet.presenter.SCBottomSheetApplyPresenter":
                return (Factory<T>) new SCBottomSheetApplyPresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.bottomsheet.navigator.SCBottomSheetNavigator":
                return (Factory<T>) new SCBottomSheetNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.profile.update.basic.presenter.SCUpdateBasicProfileInfoPresenter":
                return (Factory<T>) new SCUpdateBasicProfileInfoPresenter$$Factory();
            case "com.stepstone.base.presentation.options.presenter.provider.SCOptionsProvider":
                return (Factory<T>) new SCOptionsProvider$$Factory();
            case "com.stepstone.base.presentation.options.presenter.SCOptionsPresenter":
                return (Factory<T>) new SCOptionsPresenter$$Factory();
            case "com.stepstone.base.presentation.settings.presenter.SCSettingsPresenter":
                return (Factory<T>) new SCSettingsPresenter$$Factory();
            case "com.stepstone.base.presentation.applynownative.presenter.SCApplyNowNativePresenter":
                return (Factory<T>) new SCApplyNowNativePresenter$$Factory();
            case "com.stepstone.base.presentation.searchresult.alert.navigation.SCJobSearchResultListFromAlertNavigator":
                return (Factory<T>) new SCJobSearchResultListFromAlertNavigator$$Factory();
            case "com.stepstone.base.presentation.coverletter.presenter.SCEditCoverLetterPresenter":
                return (Factory<T>) new SCEditCoverLetterPresenter$$Factory();
            case "com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator":
                return (Factory<T>) new SCFeedbackNavigator$$Factory();
            case "com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator":
                return (Factory<T>) new SCSystemAppsNavigator$$Factory();
            case "com.stepstone.base.data.mapper.SCAlertMapper":
                return (Factory<T>) new SCAlertMapper$$Factory();
            case "com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl":
                return (Factory<T>) new SCNonFatalEventTrackingRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCFileRepositoryImpl":
                return (Factory<T>) new SCFileRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl":
                return (Factory<T>) new SCListingRemoteRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCAppRatingServiceImpl":
                return (Factory<T>) new SCAppRatingServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCApplicationInitializerServiceImpl":
                return (Factory<T>) new SCApplicationInitializerServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCEventTrackingRepositoryImpl":
                return (Factory<T>) new SCEventTrackingRepositoryImpl$$Factory();
            case "com.stepstone.base.api.factory.SCAlertApiFactory":
                return (Factory<T>) new SCAlertApiFactory$$Factory();
            case "com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider":
                return (Factory<T>) new SCSearchCriteriaParameterProvider$$Factory();
            case "com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler":
                return (Factory<T>) new SCRefreshOAuthTokensHandler$$Factory();
            case "com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent":
                return (Factory<T>) new SCSearchFiltersComponent$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.SCListingFragmentPresenter":
                return (Factory<T>) new SCListingFragmentPresenter$$Factory();
            case "com.stepstone.base.screen.newlisting.navigator.SCListingFragmentNavigator":
                return (Factory<T>) new SCListingFragmentNavigator$$Factory();
            case "com.stepstone.base.screen.alerts.SCLoginForAlertsHelper":
                return (Factory<T>) new SCLoginForAlertsHelper$$Factory();
            // SCInitApplicationUseCase is the bucket-1 example of the interactors that are
            // scattered across all four methods. Code that requests it, like code that requests
            // any other entry, relies only on the label here matching getName.
            case "com.stepstone.base.domain.interactor.SCInitApplicationUseCase":
                return (Factory<T>) new SCInitApplicationUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase":
                return (Factory<T>) new SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetSavedJobsCountUseCase":
                return (Factory<T>) new SCGetSavedJobsCountUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase":
                return (Factory<T>) new SCRemoveListingApplyStatusUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCListenForAlertCreatedEventUseCase":
                return (Factory<T>) new SCListenForAlertCreatedEventUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase":
                return (Factory<T>) new SCRequestSmartLockCredentialUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCReloadSavedJobsUseCase":
                return (Factory<T>) new SCReloadSavedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCPersistListingUseCase":
                return (Factory<T>) new SCPersistListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchCachedListingUseCase":
                return (Factory<T>) new SCFetchCachedListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetViewedJobsUseCase":
                return (Factory<T>) new SCGetViewedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCReportAppShortcutUsedUseCase":
                return (Factory<T>) new SCReportAppShortcutUsedUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase":
                return (Factory<T>) new SCGetSearchCriteriaForAlertUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase":
                return (Factory<T>) new SCActivityScoreActivityReportingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase":
                return (Factory<T>) new SCMarkListingAsSeenUseCase$$Factory();
            // The comparison is on the whole string, so labels that are prefixes of one another do
            // not interfere. SCOfferListLoaderProxy in bucket 2 never matches a request for
            // SCOfferListLoaderProxyWrapper here, and SCOfferListLoaderExecutor in bucket 3 is
            // separate again.
            case "com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper":
                return (Factory<T>) new SCOfferListLoaderProxyWrapper$$Factory();
            case "com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory":
                return (Factory<T>) new SCLoginScreenIntentFactory$$Factory();
            case "com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage":
                return (Factory<T>) new SCCommonOnScreenMessage$$Factory();
            case "com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher":
                return (Factory<T>) new SCCommonBroadcastDispatcher$$Factory();
            case "com.stepstone.base.util.view.SCStarViewUtil":
                return (Factory<T>) new SCStarViewUtil$$Factory();
            case "com.stepstone.base.util.fcm.singleoffer.SCUpdateFavouriteFromNotificationService":
                return (Factory<T>) new SCUpdateFavouriteFromNotificationService$$Factory();
            case "com.stepstone.base.util.fcm.SCPushNotificationTitleProvider":
                return (Factory<T>) new SCPushNotificationTitleProvider$$Factory();
            case "com.stepstone.base.util.SCUriUtil":
                return (Factory<T>) new SCUriUtil$$Factory();
            // The two task services under util.scheduler, for expiring offers and recent searches,
            // are registered like any other class. The registry cannot tell whether a class is a
            // service, so nothing about its lifecycle is handled in this lookup.
            case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService":
                return (Factory<T>) new SCExpiringOfferGcmTaskService$$Factory();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService":
                return (Factory<T>) new SCRecentSearchGcmTaskService$$Factory();
            case "com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer":
                return (Factory<T>) new SCProductionUiSchedulersTransformer$$Factory();
            case "com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener":
                return (Factory<T>) new SCOnAlertLimitTaskListener$$Factory();
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper":
                return (Factory<T>) new SCRemoteConfigPropertyWrapper$$Factory();
            case "com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity":
                return (Factory<T>) new SCApplyNowInternalActivity$$Factory();
            case "com.stepstone.base.presentation.account.step.SCConvertUserProfileApiToUserApiStep":
                return (Factory<T>) new SCConvertUserProfileApiToUserApiStep$$Factory();
            case "com.stepstone.base.presentation.account.view.SCRetrieveForgottenPasswordActivity":
                return (Factory<T>) new SCRetrieveForgottenPasswordActivity$$Factory();
            case "com.stepstone.base.presentation.account.view.SCCreateAccountActivity":
                return (Factory<T>) new SCCreateAccountActivity$$Factory();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWelcomeFragment":
                return (Factory<T>) new SCOnBoardingWelcomeFragment$$Factory();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhatFragment":
                return (Factory<T>) new SCOnBoardingWhatFragment$$Factory();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment":
                return (Factory<T>) new SCOnBoardingWhereCriteriaFragment$$Factory();
            case "com.stepstone.base.screen.newlisting.fragment.SCListingFragment":
                return (Factory<T>) new SCListingFragment$$Factory();
            case "com.stepstone.base.screen.alerts.edit.SCEditAlertActivity":
                return (Factory<T>) new SCEditAlertActivity$$Factory();
            case "com.stepstone.base.screen.alerts.create.SCCreateAlertActivity":
                return (Factory<T>) new SCCreateAlertActivity$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration.SCSearchResultsScreenConfigurationFactory":
                return (Factory<T>) new SCSearchResultsScreenConfigurationFactory$$Factory();
            // SCNotifyNewJobsSumChangedState exists in both service.alert.state.update and
            // service.alert.state.reset. The update one is imported and uses the short name here;
            // the reset one is spelled out two cases below. The delete package has the related,
            // differently named SCNotifyNewJobsSumChangedOnErrorState and
            // SCNotifyNewJobsSumChangedOnSuccessState, in buckets 2 and 3.
            case "com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState":
                return (Factory<T>) new SCNotifyNewJobsSumChangedState$$Factory();
            case "com.stepstone.base.service.alert.state.pause.SCMarkPauseSuccessfulState":
                return (Factory<T>) new SCMarkPauseSuccessfulState$$Factory();
            // The alert-create SCMarkCreationFailedState is named in full because the import binds
            // that simple name to the favourite-create class listed in bucket 0. Without the
            // package, a request for the alert class would receive the favourite factory.
            case "com.stepstone.base.service.alert.state.create.SCMarkCreationFailedState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCMarkCreationFailedState$$Factory();
            case "com.stepstone.base.service.alert.state.reset.SCNotifyNewJobsSumChangedState":
                // The reset-package SCNotifyNewJobsSumChangedState must be fully qualified for the
                // same reason: the short name already refers to the imported update-package class.
                return (Factory<T>) new com.stepstone.base.service.alert.state.reset.SCNotifyNewJobsSumChangedState$$Factory();
            case "com.stepstone.base.service.alert.state.reset.SCRequestResetAlertJobCountState":
                return (Factory<T>) new SCRequestResetAlertJobCountState$$Factory();
            // SCFavouritesBinderFactory, like SCLoginBinderFactory in bucket 0, ends in Factory.
            // The object returned is its $$Factory, which builds the binder factory, not a binder.
            case "com.stepstone.base.service.favourite.SCFavouritesBinderFactory":
                return (Factory<T>) new SCFavouritesBinderFactory$$Factory();
            case "com.stepstone.base.service.favourite.state.remove.SCMarkDeletionFailedInDatabaseState":
                return (Factory<T>) new SCMarkDeletionFailedInDatabaseState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCSyncErrorState":
                return (Factory<T>) new SCSyncErrorState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCFetchFavouritesFromDatabaseState":
                return (Factory<T>) new SCFetchFavouritesFromDatabaseState$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCScheduleExpiringOfferNotificationState":
                return (Factory<T>) new SCScheduleExpiringOfferNotificationState$$Factory();
            case "com.stepstone.base.service.favourite.state.logout.SCInformAboutLogoutState":
                return (Factory<T>) new SCInformAboutLogoutState$$Factory();
            // The initializer states in this bucket run from SCGenerateInstallIdState to
            // SCCheckCurrentCountryIsStillSupportedState. The registry only supplies their
            // factories; the order in which initializer states execute is not expressed anywhere
            // in this switch.
            case "com.stepstone.base.common.initializer.state.SCGenerateInstallIdState":
                return (Factory<T>) new SCGenerateInstallIdState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState":
                return (Factory<T>) new SCClearRecentSearchNotificationTasksState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState":
                return (Factory<T>) new SCSetDefaultLanguageState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState":
                return (Factory<T>) new SCCheckCurrentCountryIsStillSupportedState$$Factory();
            case "com.stepstone.base.common.component.autosuggest.fragment.SCAutosuggestFragment":
                return (Factory<T>) new SCAutosuggestFragment$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.transition.SCPaperPlaneTransition":
                return (Factory<T>) new SCPaperPlaneTransition$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.SCCollectiveLoginActivity":
                return (Factory<T>) new SCCollectiveLoginActivity$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.SCMagicLinkSentActivity":
                return (Factory<T>) new SCMagicLinkSentActivity$$Factory();
            case "com.stepstone.base.presentation.splash.view.SCSplashActivity":
                return (Factory<T>) new SCSplashActivity$$Factory();
            case "com.stepstone.base.presentation.activityscore.view.SCAchievementsFragment":
                return (Factory<T>) new SCAchievementsFragment$$Factory();
            case "com.stepstone.base.presentation.activityscore.view.SCActivityScoreActivity":
                return (Factory<T>) new SCActivityScoreActivity$$Factory();
            case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionAuthorizedFragment":
                return (Factory<T>) new SCProfileSectionAuthorizedFragment$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity":
                return (Factory<T>) new SCApplyNowSuccessActivity$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverActivity":
                return (Factory<T>) new SCSingleJobDeepLinkResolverActivity$$Factory();
            case "com.stepstone.base.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity":
                return (Factory<T>) new SCOneClickApplyConfirmationActivity$$Factory();
            case "com.stepstone.base.presentation.magiclink.login.view.transition.SCApplyNowSuccessRecommenderFadeInTransition":
                return (Factory<T>) new SCApplyNowSuccessRecommenderFadeInTransition$$Factory();
            case "com.stepstone.base.presentation.applynownative.view.SCApplyNowNativeActivity":
                return (Factory<T>) new SCApplyNowNativeActivity$$Factory();
            case "com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment":
                return (Factory<T>) new SCJobSearchResultListFromAlertFragment$$Factory();
            case "com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity":
                return (Factory<T>) new SCCreateJobAgentAlertActivity$$Factory();
            case "com.stepstone.base.service.login.state.refreshtoken.SCPrepareRefreshOAuthTokensRequestState":
                return (Factory<T>) new SCPrepareRefreshOAuthTokensRequestState$$Factory();
            // SCAlertService here and SCFavouritesService in bucket 3 are both looked up by name
            // like any other entry. Their factories come from this registry, but when and how the
            // services start is handled outside this lookup.
            case "com.stepstone.base.service.SCAlertService":
                return (Factory<T>) new SCAlertService$$Factory();
            case "com.stepstone.base.screen.autosuggest.presenter.SCAutosuggestPresenterFactory":
                return (Factory<T>) new SCAutosuggestPresenterFactory$$Factory();
            case "com.stepstone.base.util.googleplay.SCCredentialsApiWrapper":
                return (Factory<T>) new SCCredentialsApiWrapper$$Factory();
            case "com.stepstone.base.util.rx.SCRxFactory":
                return (Factory<T>) new SCRxFactory$$Factory();
            // SCExecutorFactory from data.executor is listed here, while SCTaskExecutor from the
            // same package is in bucket 2. The two are unrelated entries, and asking for one never
            // produces the other's factory.
            case "com.stepstone.base.data.executor.SCExecutorFactory":
                return (Factory<T>) new SCExecutorFactory$$Factory();
            case "com.stepstone.base.api.util.SCAlertApiUtil":
                return (Factory<T>) new SCAlertApiUtil$$Factory();
            case "com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory":
                return (Factory<T>) new SCShowChangeCountryDialogFactory$$Factory();
            case "com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory":
                return (Factory<T>) new SCDatabaseTaskFactory$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.db.factory.SCJobSearchResultsDatabaseTaskFactory":
                return (Factory<T>) new SCJobSearchResultsDatabaseTaskFactory$$Factory();
            case "com.stepstone.base.db.model.util.SCFilterSectionUtil":
                return (Factory<T>) new SCFilterSectionUtil$$Factory();
            case "com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl":
                return (Factory<T>) new SCSortingOptionsProviderImpl$$Factory();
            case "com.stepstone.base.util.factory.SCRetryPolicyFactory":
                return (Factory<T>) new SCRetryPolicyFactory$$Factory();
            case "com.stepstone.base.util.googleplay.SCGoogleApiFactory":
                return (Factory<T>) new SCGoogleApiFactory$$Factory();
            case "com.stepstone.base.util.gms.SCNetworkManagerFactory":
                return (Factory<T>) new SCNetworkManagerFactory$$Factory();
            case "com.stepstone.base.presentation.applynownative.viewmodel.SCAttachmentsProvider":
                return (Factory<T>) new SCAttachmentsProvider$$Factory();
            case "com.stepstone.base.data.mapper.SCListingMapper":
                return (Factory<T>) new SCListingMapper$$Factory();
            case "com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider":
                return (Factory<T>) new SCFiltersUrlParamsProvider$$Factory();
            case "com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider":
                return (Factory<T>) new SCBaseListingParameterProvider$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.factory.SCCountryConfirmationFragmentFactory":
                return (Factory<T>) new SCCountryConfirmationFragmentFactory$$Factory();
            case "com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory":
                return (Factory<T>) new SCRefreshTokenStateFactory$$Factory();
            case "com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory":
                return (Factory<T>) new SCRegistrationIntentFactory$$Factory();
            default:
                // An unmatched name in bucket 1 takes the same delegation path as in bucket 0,
                // with clazz standing for the component passed into getFactory.
                return getFactoryInChildrenRegistries(clazz);
        }
    }

    /**
     * Resolves names whose hash & 3 is 2. The third parameter is named bindingName but is the same
     * class name string the other buckets receive. The factories in this method are all written
     * with full package paths, so they need no imports.
     */
    private <T> Factory<T> getFactoryBucket2(Class<T> clazz, String bindingName) {
        // Matching works as in the other buckets: a whole-string, case-sensitive comparison, where
        // the hash of the name picks candidate labels and equals confirms them.
        switch (bindingName) {
            // Because the type is spelled out in full both in the label and after new, the two
            // names can be compared by eye on one line. That comparison is the only guard, since
            // the unchecked cast does not check the factory against the label.
            case "com.stepstone.base.util.badge.SCBadgeCounterProvider":
                return (Factory<T>) new com.stepstone.base.util.badge.SCBadgeCounterProvider$$Factory();
            case "com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil":
                return (Factory<T>) new com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil$$Factory();
            case "com.stepstone.base.util.animation.SCTransitionUtil":
                return (Factory<T>) new com.stepstone.base.util.animation.SCTransitionUtil$$Factory();
            case "com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory":
                return (Factory<T>) new com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory$$Factory();
            // SCObjectMapperProvider from util.dependencies.provider is itself just another entry.
            // SCViewModelFactory from the same package is in bucket 3. A provider class gets its
            // own factory here, like any other class.
            case "com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider":
                return (Factory<T>) new com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider$$Factory();
            case "com.stepstone.base.util.SCAppVersionUtil":
                return (Factory<T>) new com.stepstone.base.util.SCAppVersionUtil$$Factory();
            case "com.stepstone.base.util.volley.SCUrlRedirectInterceptor":
                return (Factory<T>) new com.stepstone.base.util.volley.SCUrlRedirectInterceptor$$Factory();
            case "com.stepstone.base.util.SCRelativeDateLabelProvider":
                return (Factory<T>) new com.stepstone.base.util.SCRelativeDateLabelProvider$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCAutoSuggestUsageEvent":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCAutoSuggestUsageEvent$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent$$Factory();
            case "com.stepstone.base.util.SCCriteriaLabelUtil":
                return (Factory<T>) new com.stepstone.base.util.SCCriteriaLabelUtil$$Factory();
            case "com.stepstone.base.data.executor.SCTaskExecutor":
                return (Factory<T>) new com.stepstone.base.data.executor.SCTaskExecutor$$Factory();
            case "com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder":
                return (Factory<T>) new com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder$$Factory();
            case "com.stepstone.base.screen.onboarding.presenter.handler.SCFavouritesSynchronizeHandler":
                return (Factory<T>) new com.stepstone.base.screen.onboarding.presenter.handler.SCFavouritesSynchronizeHandler$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider":
                return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider$$Factory();
            // SCDatabaseHelper and SCDatabaseUpgradeHelper sit together here, while
            // SCOrmLiteHelper is in bucket 1. Each is requested and built separately, so a change
            // to one entry does not affect how the others are found.
            case "com.stepstone.base.db.SCDatabaseHelper":
                return (Factory<T>) new com.stepstone.base.db.SCDatabaseHelper$$Factory();
            case "com.stepstone.base.db.SCDatabaseUpgradeHelper":
                return (Factory<T>) new com.stepstone.base.db.SCDatabaseUpgradeHelper$$Factory();
            case "com.stepstone.base.common.content.SCOfferListLoaderProxy":
                return (Factory<T>) new com.stepstone.base.common.content.SCOfferListLoaderProxy$$Factory();
            case "com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory":
                return (Factory<T>) new com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory$$Factory();
            case "com.stepstone.base.util.hints.SCContextualHintsUtil":
                return (Factory<T>) new com.stepstone.base.util.hints.SCContextualHintsUtil$$Factory();
            case "com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil":
                return (Factory<T>) new com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil$$Factory();
            case "com.stepstone.base.util.SCResourcesRepository":
                return (Factory<T>) new com.stepstone.base.util.SCResourcesRepository$$Factory();
            case "com.stepstone.base.util.volley.SCHttpStackFactory":
                return (Factory<T>) new com.stepstone.base.util.volley.SCHttpStackFactory$$Factory();
            case "com.stepstone.base.util.analytics.SCFileFormatStringProvider":
                return (Factory<T>) new com.stepstone.base.util.analytics.SCFileFormatStringProvider$$Factory();
            // StbListingDeepLinkTrackingHandler carries a Stb prefix. The label must keep it
            // exactly as written to match getName, which also keeps it distinct from the
            // SC-prefixed handler of the same remaining name in bucket 1.
            case "com.stepstone.base.util.analytics.command.event.util.StbListingDeepLinkTrackingHandler":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.StbListingDeepLinkTrackingHandler$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCJobSearchPageDisappeared":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCJobSearchPageDisappeared$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCNativeApplyEditCoverLetterPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCNativeApplyEditCoverLetterPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCMapPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCMapPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCPrivacyPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCPrivacyPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCTermsAndConditionsPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCTermsAndConditionsPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCCompanyHubPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCCompanyHubPageView$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.connectedaccounts.presenter.SCConnectedAccountsPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.connectedaccounts.presenter.SCConnectedAccountsPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.google.SCGoogleSignInFactory":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.google.SCGoogleSignInFactory$$Factory();
            case "com.stepstone.base.presentation.registration.provider.SCRegistrationClickableTextProvider":
                return (Factory<T>) new com.stepstone.base.presentation.registration.provider.SCRegistrationClickableTextProvider$$Factory();
            case "com.stepstone.base.presentation.splash.navigator.SCAppRatingNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.splash.navigator.SCAppRatingNavigator$$Factory();
            case "com.stepstone.base.presentation.activityscore.presenter.SCAchievementsPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.presenter.SCAchievementsPresenter$$Factory();
            case "com.stepstone.base.presentation.activityscore.navigation.SCFullScoreNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.navigation.SCFullScoreNavigator$$Factory();
            case "com.stepstone.base.presentation.activityscore.navigation.SCActivityScoreNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.navigation.SCActivityScoreNavigator$$Factory();
            case "com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory":
                return (Factory<T>) new com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory$$Factory();
            case "com.stepstone.base.presentation.discover.view.adapter.factory.SCUserRecommendationsAdapterFactory":
                return (Factory<T>) new com.stepstone.base.presentation.discover.view.adapter.factory.SCUserRecommendationsAdapterFactory$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessConfirmationPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessConfirmationPresenter$$Factory();
            case "com.stepstone.base.presentation.account.presenter.SCLoginWithPasswordPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.account.presenter.SCLoginWithPasswordPresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.navigator.SCSendJobApplicationNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.sendjobapplication.navigator.SCSendJobApplicationNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.presenter.SCUpdateUserProfilePresenter":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.updateuserprofile.presenter.SCUpdateUserProfilePresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.navigator.SCUpdateUserProfileInNativeApplyNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.updateuserprofile.navigator.SCUpdateUserProfileInNativeApplyNavigator$$Factory();
            case "com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel":
                return (Factory<T>) new com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel$$Factory();
            // This SCResultListItemsWrapper is in
            // presentation.searchresult.common.view.adapter.wrapper; a class of the same simple
            // name under screen.searchresult.fragment.list.adapter.wrapper is the imported one in
            // bucket 0. Each name reaches its own factory because the full package is part of the
            // key.
            case "com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper":
                return (Factory<T>) new com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper$$Factory();
            case "com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper$$Factory();
            case "com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper$$Factory();
            // The repositories here, from SCOAuthRepositoryImpl to
            // SCRecommendationsLocalRepositoryImpl, and the data.service classes after them are
            // each bound by their concrete class name. SCRecommendationsRemoteRepositoryImpl, the
            // remote counterpart to the local one, is in bucket 3.
            case "com.stepstone.base.data.repository.SCOAuthRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCOAuthRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCNativeApplyRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCNativeApplyRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCLoginTypeRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCLoginTypeRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCCollectiveLoginRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCCollectiveLoginRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCSendBroadcastServiceImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCSendBroadcastServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCFeatureResolverImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCFeatureResolverImpl$$Factory();
            case "com.stepstone.base.data.service.SCAlertCreatedListenerImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCAlertCreatedListenerImpl$$Factory();
            case "com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl$$Factory();
            case "com.stepstone.base.network.factory.SCRequestFactory":
                return (Factory<T>) new com.stepstone.base.network.factory.SCRequestFactory$$Factory();
            case "com.stepstone.base.screen.newlisting.util.SCSeenListingsManager":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.util.SCSeenListingsManager$$Factory();
            case "com.stepstone.base.screen.newlisting.util.SCListingShareUtil":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.util.SCListingShareUtil$$Factory();
            // SCListingShareObsoleteUtil, in the obsolete subpackage, and SCListingShareUtil just
            // above are separate entries. Which of the two gets used is decided by whoever
            // requests them, not by this switch.
            case "com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.SCListingActivityPresenter":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.SCListingActivityPresenter$$Factory();
            // The basic-apply and bottom-sheet result-code strategies are listed here, while the
            // matching presenter strategies and SCFeatureSwitchPresenterStrategyFactory are in
            // bucket 3. This registry never picks a strategy; it only returns the factory for
            // whichever class name is requested.
            case "com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyResultCodeHandlingStrategy":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyResultCodeHandlingStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetResultCodeHandlingStrategy":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetResultCodeHandlingStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory$$Factory();
            case "com.stepstone.base.screen.alerts.SCAlertIntentFactory":
                return (Factory<T>) new com.stepstone.base.screen.alerts.SCAlertIntentFactory$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCRatingPromptAnimations":
                return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCRatingPromptAnimations$$Factory();
            case "com.stepstone.base.db.SCDatabaseLocationProvider":
                return (Factory<T>) new com.stepstone.base.db.SCDatabaseLocationProvider$$Factory();
            // The interactors in this bucket run from SCFetchAndStoreUserRecommendationsUseCase to
            // SCGetSavedJobsUseCase. Related use cases, such as SCGetSavedJobsCountUseCase in
            // bucket 1 and this SCGetSavedJobsUseCase, are in different buckets purely because of
            // their name hashes.
            case "com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCListenForFavouritesSyncEventUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCListenForFavouritesSyncEventUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetViewedJobsCountUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetViewedJobsCountUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetUserInfoUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetUserInfoUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoginTypeUserProviderUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoginTypeUserProviderUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCReloadViewedJobsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCReloadViewedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFavouriteFromListChangedListenerUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCFavouriteFromListChangedListenerUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSaveListingUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSaveListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSaveOfferUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSaveOfferUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCProfileQuestionnaireResponseUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCProfileQuestionnaireResponseUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSendJobApplicationUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSendJobApplicationUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCUpdateListingInDatabaseUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCUpdateListingInDatabaseUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetAlertModelUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetAlertModelUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCDelayUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCDelayUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetSavedJobsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetSavedJobsUseCase$$Factory();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask":
                return (Factory<T>) new com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask$$Factory();
            case "com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep":
                return (Factory<T>) new com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep$$Factory();
            // SCRequestExecutor, from network.manager, differs from SCRefreshTokenExecutor, from
            // network.manager.oauth, in bucket 0, and from SCNetworkRequestManager, also in bucket
            // 0; each is a separate name with a separate factory.
            case "com.stepstone.base.network.manager.SCRequestExecutor":
                return (Factory<T>) new com.stepstone.base.network.manager.SCRequestExecutor$$Factory();
            case "com.stepstone.base.screen.map.SCMapActivity":
                return (Factory<T>) new com.stepstone.base.screen.map.SCMapActivity$$Factory();
            case "com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment":
                return (Factory<T>) new com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment$$Factory();
            case "com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory":
                return (Factory<T>) new com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory$$Factory();
            // Location states from screen.search.component.obtainlocation.state are mostly in this
            // bucket: SCCheckLocationPermissionState, and further down
            // SCShowGooglePlayServicesErrorState, SCCheckLocationAvailabilityState and
            // SCObtainLocationState. SCCheckGooglePlayServicesState from the same package is in
            // bucket 3, so all five must stay correctly placed for each to resolve here.
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationPermissionState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationPermissionState$$Factory();
            case "com.stepstone.base.screen.search.activity.state.SCInitializeAppWithSectorsState":
                return (Factory<T>) new com.stepstone.base.screen.search.activity.state.SCInitializeAppWithSectorsState$$Factory();
            case "com.stepstone.base.screen.search.activity.state.SCLoadNewJobsForAlertsCountFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.screen.search.activity.state.SCLoadNewJobsForAlertsCountFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment":
                return (Factory<T>) new com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment$$Factory();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCCheckUserLoginState":
                return (Factory<T>) new com.stepstone.base.screen.settings.fragment.language.state.SCCheckUserLoginState$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNextPageOfOffersState":
                return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNextPageOfOffersState$$Factory();
            case "com.stepstone.base.db.model.util.SCFilterSectorUtil":
                return (Factory<T>) new com.stepstone.base.db.model.util.SCFilterSectorUtil$$Factory();
            // Two alert update states, SCUpdateAlertStatusInDatabaseState and
            // SCCompareOldAndNewAlertState, are listed here, while the other update states are
            // split between buckets 0, 1 and 3.
            case "com.stepstone.base.service.alert.state.update.SCUpdateAlertStatusInDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.update.SCUpdateAlertStatusInDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState$$Factory();
            case "com.stepstone.base.service.alert.state.pause.SCMarkPauseFailedState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.pause.SCMarkPauseFailedState$$Factory();
            // The delete-package SCReadAlertFromDatabaseState and SCRegisterDeviceIfNeededState
            // share simple names with classes in other alert-state packages. Here every factory is
            // written in full anyway, so no import decides which class a short name means.
            case "com.stepstone.base.service.alert.state.delete.SCReadAlertFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCReadAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCRegisterDeviceIfNeededState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCRegisterDeviceIfNeededState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnErrorState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnErrorState$$Factory();
            case "com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.create.SCReadLocalAlertFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCReadLocalAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.create.SCCreateNewAlertState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCCreateNewAlertState$$Factory();
            // SCCancelAlertNotificationState in the reset package differs from
            // SCCancelAlertNotificationsState in the delete package, in bucket 3, by one trailing
            // letter and its package. The exact comparison keeps the two apart, and a typo in
            // either label would send that request to the children.
            case "com.stepstone.base.service.alert.state.reset.SCCancelAlertNotificationState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.reset.SCCancelAlertNotificationState$$Factory();
            // SCRequestFiltersState from service.filters.state.refresh is the filters service
            // state in this bucket; SCFetchFiltersFromDatabaseState from
            // service.filters.state.load is in bucket 3.
            case "com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState":
                return (Factory<T>) new com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState$$Factory();
            case "com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState$$Factory();
            // SCUnscheduleExpiringOfferNotificationState belongs to the remove package, and
            // SCScheduleExpiringOfferNotificationState to the create package in bucket 1. The two
            // names differ in case as well as prefix, so neither label could match the other's
            // request.
            case "com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState$$Factory();
            // Favourite logout states are SCDeleteFavouritesInDatabaseState and
            // SCUnscheduleAllExpiringOfferNotificationsState here, and SCInformAboutLogoutState in
            // bucket 1. All three must resolve for code that requests them, and each lookup is
            // independent of the others.
            case "com.stepstone.base.service.favourite.state.logout.SCDeleteFavouritesInDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.logout.SCDeleteFavouritesInDatabaseState$$Factory();
            case "com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState$$Factory();
            case "com.stepstone.base.common.generic.SCListingIndexer":
                return (Factory<T>) new com.stepstone.base.common.generic.SCListingIndexer$$Factory();
            case "com.stepstone.base.common.initializer.state.SCCheckInstallIdState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCCheckInstallIdState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState$$Factory();
            // SCRegisterToFcmTask sits one package deeper, under
            // common.initializer.state.task.gcm. Its label carries that full path, just as the
            // onboarding and remoteconfig tasks do in bucket 3.
            case "com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask$$Factory();
            case "com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity$$Factory();
            case "com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment$$Factory();
            case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment":
                return (Factory<T>) new com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment$$Factory();
            case "com.stepstone.base.presentation.profile.questionnaire.view.SCQuestionnaireActivity":
                return (Factory<T>) new com.stepstone.base.presentation.profile.questionnaire.view.SCQuestionnaireActivity$$Factory();
            case "com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity":
                return (Factory<T>) new com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity$$Factory();
            case "com.stepstone.base.presentation.discover.view.SCDiscoverFragment":
                return (Factory<T>) new com.stepstone.base.presentation.discover.view.SCDiscoverFragment$$Factory();
            // SCLoginTypeBasic is here and SCLoginTypeOAuth is in bucket 3, both under
            // presentation.account.model. A request for either concrete type gets only its own
            // factory.
            case "com.stepstone.base.presentation.account.model.SCLoginTypeBasic":
                return (Factory<T>) new com.stepstone.base.presentation.account.model.SCLoginTypeBasic$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity":
                return (Factory<T>) new com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity$$Factory();
            case "com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment":
                return (Factory<T>) new com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment$$Factory();
            case "com.stepstone.base.presentation.options.view.SCOptionsFragment":
                return (Factory<T>) new com.stepstone.base.presentation.options.view.SCOptionsFragment$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCShowGooglePlayServicesErrorState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCShowGooglePlayServicesErrorState$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationAvailabilityState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationAvailabilityState$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCObtainLocationState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCObtainLocationState$$Factory();
            // The country-settings states from screen.settings.fragment.country.state are split
            // across buckets: these two here, two in bucket 0, and two in bucket 3. One of the
            // bucket-3 states shares its simple name with the favourite sync state in bucket 1.
            case "com.stepstone.base.screen.settings.fragment.country.state.SCReconfigureTrackersState":
                return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCReconfigureTrackersState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCChangeLanguageState":
                return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCChangeLanguageState$$Factory();
            case "com.stepstone.base.screen.companyhub.SCCompanyHubActivity":
                return (Factory<T>) new com.stepstone.base.screen.companyhub.SCCompanyHubActivity$$Factory();
            // Refresh-token states in service.login.state.refreshtoken are split across buckets:
            // SCPersistOAuthTokensState and SCSendRefreshTokenRequestState here,
            // SCPrepareRefreshOAuthTokensRequestState and the state factory in bucket 1.
            // SCRefreshTokenTask, from service.login.task, is in bucket 3.
            case "com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState":
                return (Factory<T>) new com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState$$Factory();
            case "com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState":
                return (Factory<T>) new com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCIncrementSessionCountState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCIncrementSessionCountState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState$$Factory();
            case "com.stepstone.base.common.component.questionnaire.activity.SCProfileAutoSuggestActivity":
                return (Factory<T>) new com.stepstone.base.common.component.questionnaire.activity.SCProfileAutoSuggestActivity$$Factory();
            case "com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment":
                return (Factory<T>) new com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment$$Factory();
            case "com.stepstone.base.screen.autosuggest.step.factory.SCAutoSuggestRequestStepFactory":
                return (Factory<T>) new com.stepstone.base.screen.autosuggest.step.factory.SCAutoSuggestRequestStepFactory$$Factory();
            // SCSettingsAdapter is a plain entry; the registry returns its factory on request,
            // regardless of which screen asks for it.
            case "com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter":
                return (Factory<T>) new com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter$$Factory();
            case "com.stepstone.base.util.animation.SCSpringUtil":
                return (Factory<T>) new com.stepstone.base.util.animation.SCSpringUtil$$Factory();
            case "com.stepstone.base.util.animation.SCRevealUtil":
                return (Factory<T>) new com.stepstone.base.util.animation.SCRevealUtil$$Factory();
            case "com.stepstone.base.util.view.SCCrossFadeUtil":
                return (Factory<T>) new com.stepstone.base.util.view.SCCrossFadeUtil$$Factory();
            case "com.stepstone.base.util.SCHtmlExtractorUtil":
                return (Factory<T>) new com.stepstone.base.util.SCHtmlExtractorUtil$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.SCFiltersTrackingParametersHelper":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.SCFiltersTrackingParametersHelper$$Factory();
            case "com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory":
                return (Factory<T>) new com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory$$Factory();
            case "com.stepstone.base.db.model.util.SCSearchWhereProvider":
                return (Factory<T>) new com.stepstone.base.db.model.util.SCSearchWhereProvider$$Factory();
            case "com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory":
                return (Factory<T>) new com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory$$Factory();
            case "com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory":
                return (Factory<T>) new com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory$$Factory();
            case "com.stepstone.base.util.fcm.SCFirebaseIdApiWrapper":
                return (Factory<T>) new com.stepstone.base.util.fcm.SCFirebaseIdApiWrapper$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator$$Factory();
            case "com.stepstone.base.data.mapper.SCAutoSuggestMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCAutoSuggestMapper$$Factory();
            case "com.stepstone.base.data.mapper.SCSocialUserValidationMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCSocialUserValidationMapper$$Factory();
            case "com.stepstone.base.api.factory.SCUserApiFactory":
                return (Factory<T>) new com.stepstone.base.api.factory.SCUserApiFactory$$Factory();
            case "com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider":
                return (Factory<T>) new com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider$$Factory();
            default:
                // As in the other buckets, an unknown name is passed on to the child registries as
                // the Class, whose answer is returned directly.
                return getFactoryInChildrenRegistries(clazz);
        }
    }

    // Maps a class name to its generated factory; unknown names are looked up in the child registries.
    private <T> Factory<T> getFactoryBucket3(Class<T> type, String className) {
        // Resolves names whose hash & 3 is 3. Its type parameter plays the role that component and
        // clazz play in the other buckets, and the rest of the contract is the same: one fresh
        // factory per matching name.
        switch (className) {
            // Each case is a single line here, label and factory side by side, with full package
            // paths and no imports, as in bucket 2.
            case "com.stepstone.base.util.SCMarketUtil": return (Factory<T>) new com.stepstone.base.util.SCMarketUtil$$Factory();
            case "com.stepstone.base.util.SCShareIntentProvider": return (Factory<T>) new com.stepstone.base.util.SCShareIntentProvider$$Factory();
            case "com.stepstone.base.util.SCDateFormatter": return (Factory<T>) new com.stepstone.base.util.SCDateFormatter$$Factory();
            case "com.stepstone.base.util.animation.SCAnimationUtil": return (Factory<T>) new com.stepstone.base.util.animation.SCAnimationUtil$$Factory();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil": return (Factory<T>) new com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil$$Factory();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil": return (Factory<T>) new com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent": return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCAutoSuggestPageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCAutoSuggestPageView$$Factory();
            case "com.stepstone.base.util.SCSessionUtil": return (Factory<T>) new com.stepstone.base.util.SCSessionUtil$$Factory();
            case "com.stepstone.base.util.SCRequestPermissionUtil": return (Factory<T>) new com.stepstone.base.util.SCRequestPermissionUtil$$Factory();
            case "com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory": return (Factory<T>) new com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory$$Factory();
            case "com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl": return (Factory<T>) new com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl$$Factory();
            case "com.stepstone.base.data.service.SCLoginChangeListenerImpl": return (Factory<T>) new com.stepstone.base.data.service.SCLoginChangeListenerImpl$$Factory();
            case "com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler": return (Factory<T>) new com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler$$Factory();
            case "com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy": return (Factory<T>) new com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy$$Factory();
            case "com.stepstone.base.common.content.SCOfferListLoaderExecutor": return (Factory<T>) new com.stepstone.base.common.content.SCOfferListLoaderExecutor$$Factory();
            case "com.stepstone.base.util.appshortcuts.SCAppShortcutApiWrapper": return (Factory<T>) new com.stepstone.base.util.appshortcuts.SCAppShortcutApiWrapper$$Factory();
            case "com.stepstone.base.util.SCAuthHeaderProvider": return (Factory<T>) new com.stepstone.base.util.SCAuthHeaderProvider$$Factory();
            case "com.stepstone.base.util.volley.SCVolleyUtil": return (Factory<T>) new com.stepstone.base.util.volley.SCVolleyUtil$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver": return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWherePageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWherePageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView$$Factory();
            case "com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl": return (Factory<T>) new com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl$$Factory();
            case "com.stepstone.base.util.analytics.SCLoginTypeTransformer": return (Factory<T>) new com.stepstone.base.util.analytics.SCLoginTypeTransformer$$Factory();
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil": return (Factory<T>) new com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil$$Factory();
            case "com.stepstone.base.util.SCIntentUtil": return (Factory<T>) new com.stepstone.base.util.SCIntentUtil$$Factory();
            case "com.stepstone.base.util.SCListingDateCalculator": return (Factory<T>) new com.stepstone.base.util.SCListingDateCalculator$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.presenter.SCMagicLinkPresenter": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.presenter.SCMagicLinkPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.presenter.SCCollectiveLoginPresenter": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.presenter.SCCollectiveLoginPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator$$Factory();
            case "com.stepstone.base.presentation.splash.navigator.SCSplashNavigator": return (Factory<T>) new com.stepstone.base.presentation.splash.navigator.SCSplashNavigator$$Factory();
            case "com.stepstone.base.presentation.activityscore.presenter.SCActivityScorePresenter": return (Factory<T>) new com.stepstone.base.presentation.activityscore.presenter.SCActivityScorePresenter$$Factory();
            case "com.stepstone.base.presentation.activityscore.presenter.SCFullScorePresenter": return (Factory<T>) new com.stepstone.base.presentation.activityscore.presenter.SCFullScorePresenter$$Factory();
            case "com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter": return (Factory<T>) new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter$$Factory();
            case "com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter": return (Factory<T>) new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter$$Factory();
            // SCAbstractDiscoverViewModel here and SCDiscoverViewModel in bucket 1 are separate
            // entries. A request for one never yields the other's factory, even though their names
            // overlap.
            case "com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel": return (Factory<T>) new com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel$$Factory();
            case "com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory": return (Factory<T>) new com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessPresenter": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessPresenter$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator$$Factory();
            case "com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface": return (Factory<T>) new com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface$$Factory();
            case "com.stepstone.base.presentation.account.navigator.SCLoginNavigator": return (Factory<T>) new com.stepstone.base.presentation.account.navigator.SCLoginNavigator$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.presenter.SCSingleJobDeepLinkResolverPresenter": return (Factory<T>) new com.stepstone.base.presentation.singlejobdeeplinkresolver.presenter.SCSingleJobDeepLinkResolverPresenter$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator": return (Factory<T>) new com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter": return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.navigation.SCUploadingFileNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.fileuploading.navigation.SCUploadingFileNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.bottomsheet.animator.SCBottomSheetAnimatorFactory": return (Factory<T>) new com.stepstone.base.presentation.applynow.bottomsheet.animator.SCBottomSheetAnimatorFactory$$Factory();
            case "com.stepstone.base.presentation.applynow.profile.update.basic.navigator.SCUpdateBasicProfileInfoNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynow.profile.update.basic.navigator.SCUpdateBasicProfileInfoNavigator$$Factory();
            case "com.stepstone.base.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter": return (Factory<T>) new com.stepstone.base.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter$$Factory();
            case "com.stepstone.base.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator": return (Factory<T>) new com.stepstone.base.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator$$Factory();
            case "com.stepstone.base.presentation.applynownative.navigator.SCApplyNowNativeNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynownative.navigator.SCApplyNowNativeNavigator$$Factory();
            case "com.stepstone.base.presentation.applynownative.view.configurator.SCNativeApplyViewConfigurator": return (Factory<T>) new com.stepstone.base.presentation.applynownative.view.configurator.SCNativeApplyViewConfigurator$$Factory();
            case "com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory": return (Factory<T>) new com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory$$Factory();
            // The repositories in this bucket run from SCDeviceConfigurationRepositoryImpl to
            // SCSmartLockRepositoryImpl, and SCOneClickApplyRepositoryImpl appears near the end of
            // the switch. Placement within the switch follows no grouping requirement.
            case "com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCAlertRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCAlertRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCConfigRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCConfigRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCListingRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCListingRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCPreferencesRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCPreferencesRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCSmartLockRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCSmartLockRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCAppShortcutReporterServiceImpl": return (Factory<T>) new com.stepstone.base.data.service.SCAppShortcutReporterServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCDeepLinkingServiceImpl": return (Factory<T>) new com.stepstone.base.data.service.SCDeepLinkingServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCFavouriteChangeListenerImpl": return (Factory<T>) new com.stepstone.base.data.service.SCFavouriteChangeListenerImpl$$Factory();
            // StSearchFormViewProvider keeps its St prefix in the label exactly as the class is
            // named; a label written with SC would never match this class's getName.
            case "com.stepstone.base.screen.search.component.StSearchFormViewProvider": return (Factory<T>) new com.stepstone.base.screen.search.component.StSearchFormViewProvider$$Factory();
            case "com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler": return (Factory<T>) new com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyPresenterStrategy": return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyPresenterStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetPresenterStrategy": return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetPresenterStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategyFactory": return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategyFactory$$Factory();
            case "com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.factory.SCApplyNowComponentFactory": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.factory.SCApplyNowComponentFactory$$Factory();
            // StApplyButtonConfig, from screen.newlisting.component.applynow, and
            // SCApplyButtonConfig, from its config subpackage in bucket 0, differ in both prefix
            // and package, so each request reaches only its own factory.
            case "com.stepstone.base.screen.newlisting.component.applynow.StApplyButtonConfig": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.StApplyButtonConfig$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel$$Factory();
            case "com.stepstone.base.domain.provider.SCTrustedDomainsProvider": return (Factory<T>) new com.stepstone.base.domain.provider.SCTrustedDomainsProvider$$Factory();
            case "com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoadAlertUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoadAlertUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCRegisterUserUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCRegisterUserUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLogUserInWithSocialCredentialUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCLogUserInWithSocialCredentialUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetAppliedJobsCountUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetAppliedJobsCountUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCReloadAppliedJobsUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCReloadAppliedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchListingUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCFetchListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCUnsaveListingUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCUnsaveListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCProfileQuestionnaireFormUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCProfileQuestionnaireFormUseCase$$Factory();
            case "com.stepstone.base.domain.model.mapper.SCListingModelMapper": return (Factory<T>) new com.stepstone.base.domain.model.mapper.SCListingModelMapper$$Factory();
            case "com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory": return (Factory<T>) new com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory$$Factory();
            // This SCQuestionnaireNavigator is the one in
            // common.component.questionnaire.navigator; the one in
            // presentation.profile.questionnaire.navigator is the imported entry in bucket 0.
            // Writing this factory in full avoids the clash over the simple name.
            case "com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator": return (Factory<T>) new com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator$$Factory();
            case "com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory": return (Factory<T>) new com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory$$Factory();
            case "com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory": return (Factory<T>) new com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory$$Factory();
            case "com.stepstone.base.common.activity.notification.SCDispatcherFactory": return (Factory<T>) new com.stepstone.base.common.activity.notification.SCDispatcherFactory$$Factory();
            // SCCryptographyUtil is listed here and SCInitCryptographyUtilState in bucket 2; they
            // are independent entries, and requesting the state does not return the util's
            // factory.
            case "com.stepstone.base.util.SCCryptographyUtil": return (Factory<T>) new com.stepstone.base.util.SCCryptographyUtil$$Factory();
            case "com.stepstone.base.util.analytics.receiver.SCInstallBroadcastReceiver": return (Factory<T>) new com.stepstone.base.util.analytics.receiver.SCInstallBroadcastReceiver$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper": return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper$$Factory();
            case "com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter": return (Factory<T>) new com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter$$Factory();
            case "com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory": return (Factory<T>) new com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory$$Factory();
            case "com.stepstone.base.screen.search.fragment.SCSearchFragment": return (Factory<T>) new com.stepstone.base.screen.search.fragment.SCSearchFragment$$Factory();
            case "com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity": return (Factory<T>) new com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity$$Factory();
            case "com.stepstone.base.screen.filters.SCMainFiltersActivity": return (Factory<T>) new com.stepstone.base.screen.filters.SCMainFiltersActivity$$Factory();
            // This is the third SCReadAlertFromDatabaseState, from screen.alerts.edit.state, after
            // the service update one in bucket 0 and the service delete one in bucket 2.
            case "com.stepstone.base.screen.alerts.edit.state.SCReadAlertFromDatabaseState": return (Factory<T>) new com.stepstone.base.screen.alerts.edit.state.SCReadAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment": return (Factory<T>) new com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment$$Factory();
            case "com.stepstone.base.screen.autosuggest.view.SCAutoSuggestActivity": return (Factory<T>) new com.stepstone.base.screen.autosuggest.view.SCAutoSuggestActivity$$Factory();
            case "com.stepstone.base.screen.applynow.state.internal.SCLogoutUserState": return (Factory<T>) new com.stepstone.base.screen.applynow.state.internal.SCLogoutUserState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCSyncUserListsState": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.language.state.SCSyncUserListsState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersFromDatabaseState": return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.searchresult.SCJobSearchResultActivity": return (Factory<T>) new com.stepstone.base.screen.searchresult.SCJobSearchResultActivity$$Factory();
            case "com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState": return (Factory<T>) new com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState$$Factory();
            // This is the pause-package SCRegisterDeviceIfNeededState; the create-package one
            // follows a few lines below in this same switch. The two labels differ only in one
            // package segment.
            case "com.stepstone.base.service.alert.state.pause.SCRegisterDeviceIfNeededState": return (Factory<T>) new com.stepstone.base.service.alert.state.pause.SCRegisterDeviceIfNeededState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCDeleteAlertFromDatabaseState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCDeleteAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCMarkDeleteInProgressState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCMarkDeleteInProgressState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCCancelAlertNotificationsState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCCancelAlertNotificationsState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCRequestDeleteAlertState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCRequestDeleteAlertState$$Factory();
            // SCNotifyNewJobsSumChangedOnSuccessState is here, while its OnError counterpart from
            // the same delete package is in bucket 2.
            case "com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnSuccessState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnSuccessState$$Factory();
            case "com.stepstone.base.service.alert.state.create.SCRegisterDeviceIfNeededState": return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCRegisterDeviceIfNeededState$$Factory();
            case "com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState": return (Factory<T>) new com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState$$Factory();
            case "com.stepstone.base.service.SCFavouritesService": return (Factory<T>) new com.stepstone.base.service.SCFavouritesService$$Factory();
            // SCAuthenticationFailedState from service.favourite.state.sync is the third class
            // with this simple name, after the remove and create versions in bucket 0.
            case "com.stepstone.base.service.favourite.state.sync.SCAuthenticationFailedState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCAuthenticationFailedState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCSyncSuccessfulState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCSyncSuccessfulState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCRequestFetchFavouritesState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCRequestFetchFavouritesState$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCCreateLocalFavouriteInDatabaseState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCCreateLocalFavouriteInDatabaseState$$Factory();
            // The favourite-create SCMarkCreationSuccessfulState; the alert-create class of the
            // same simple name is the imported one in bucket 0.
            case "com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCRequestCreateFavouriteState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCRequestCreateFavouriteState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCGetDefaultCountryState": return (Factory<T>) new com.stepstone.base.common.initializer.state.SCGetDefaultCountryState$$Factory();
            // The initializer tasks in the onboarding and remoteconfig subpackages are listed
            // here. Together with SCRegisterToFcmTask in bucket 2, they show that tasks under
            // common.initializer.state.task are spread by name hash like everything else.
            case "com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask": return (Factory<T>) new com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask$$Factory();
            case "com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask": return (Factory<T>) new com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask$$Factory();
            case "com.stepstone.base.common.activity.web.SCWebViewActivity": return (Factory<T>) new com.stepstone.base.common.activity.web.SCWebViewActivity$$Factory();
            case "com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService": return (Factory<T>) new com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessConfirmationFragment": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessConfirmationFragment$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment$$Factory();
            case "com.stepstone.base.presentation.account.model.SCLoginTypeOAuth": return (Factory<T>) new com.stepstone.base.presentation.account.model.SCLoginTypeOAuth$$Factory();
            case "com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity": return (Factory<T>) new com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity$$Factory();
            case "com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity": return (Factory<T>) new com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity$$Factory();
            case "com.stepstone.base.network.error.SCErrorBodyResponseDelegate": return (Factory<T>) new com.stepstone.base.network.error.SCErrorBodyResponseDelegate$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckGooglePlayServicesState": return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckGooglePlayServicesState$$Factory();
            case "com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState": return (Factory<T>) new com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState$$Factory();
            // This SCFetchFavouritesFromDatabaseState, from
            // screen.settings.fragment.country.state, differs from the one in
            // service.favourite.state.sync in bucket 1; the whole-name key keeps them apart.
            case "com.stepstone.base.screen.settings.fragment.country.state.SCFetchFavouritesFromDatabaseState": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCFetchFavouritesFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCDismissCurrentNotificationsState": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCDismissCurrentNotificationsState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment$$Factory();
            case "com.stepstone.base.service.login.task.SCRefreshTokenTask": return (Factory<T>) new com.stepstone.base.service.login.task.SCRefreshTokenTask$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCCreateFavouriteForLoggedInUserInDatabaseState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCCreateFavouriteForLoggedInUserInDatabaseState$$Factory();
            // SCSearchRadiusComponentPresenterFactory extends the name of
            // SCSearchRadiusComponentPresenter, listed earlier in this switch. Because the
            // comparison is of whole strings, neither label can match the other's request.
            case "com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory": return (Factory<T>) new com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory$$Factory();
            case "com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenterFactory": return (Factory<T>) new com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenterFactory$$Factory();
            case "com.stepstone.base.screen.onboarding.strategy.SCOnBoardingScreenProvider": return (Factory<T>) new com.stepstone.base.screen.onboarding.strategy.SCOnBoardingScreenProvider$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate": return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate$$Factory();
            case "com.stepstone.base.util.bee.SCBeeHelper": return (Factory<T>) new com.stepstone.base.util.bee.SCBeeHelper$$Factory();
            case "com.stepstone.base.util.leakcanary.SCLeakCanaryHelper": return (Factory<T>) new com.stepstone.base.util.leakcanary.SCLeakCanaryHelper$$Factory();
            case "com.stepstone.base.util.fragment.SCFragmentUtil": return (Factory<T>) new com.stepstone.base.util.fragment.SCFragmentUtil$$Factory();
            case "com.stepstone.base.util.SCAlertValueProvider": return (Factory<T>) new com.stepstone.base.util.SCAlertValueProvider$$Factory();
            case "com.stepstone.base.db.model.util.SCFilterItemUtil": return (Factory<T>) new com.stepstone.base.db.model.util.SCFilterItemUtil$$Factory();
            case "com.stepstone.base.db.model.factory.SCCriterionFactory": return (Factory<T>) new com.stepstone.base.db.model.factory.SCCriterionFactory$$Factory();
            case "com.stepstone.base.db.model.factory.SCFavouriteFactory": return (Factory<T>) new com.stepstone.base.db.model.factory.SCFavouriteFactory$$Factory();
            case "com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory": return (Factory<T>) new com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory$$Factory();
            // SCEventBusProvider is looked up like any other class. This line only returns a
            // factory for it, so the registry itself takes no part in how the event bus is shared.
            case "com.stepstone.base.common.event.SCEventBusProvider": return (Factory<T>) new com.stepstone.base.common.event.SCEventBusProvider$$Factory();
            case "com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory": return (Factory<T>) new com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory$$Factory();
            case "com.stepstone.base.util.SCLocationApiWrapper": return (Factory<T>) new com.stepstone.base.util.SCLocationApiWrapper$$Factory();
            case "com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider": return (Factory<T>) new com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider$$Factory();
            case "com.stepstone.base.util.dependencies.provider.SCViewModelFactory": return (Factory<T>) new com.stepstone.base.util.dependencies.provider.SCViewModelFactory$$Factory();
            case "com.stepstone.base.util.SCCustomTabsWrapper": return (Factory<T>) new com.stepstone.base.util.SCCustomTabsWrapper$$Factory();
            case "com.stepstone.base.presentation.SCUIThread": return (Factory<T>) new com.stepstone.base.presentation.SCUIThread$$Factory();
            case "com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl$$Factory();
            case "com.stepstone.base.common.component.autosuggest.mapper.SCAutosuggestViewModelMapper": return (Factory<T>) new com.stepstone.base.common.component.autosuggest.mapper.SCAutosuggestViewModelMapper$$Factory();
            // As in the other buckets, an unmatched name in bucket 3 is passed on to the child
            // registries, and their result is returned unchanged.
            default: return getFactoryInChildrenRegistries(type);
        }
    }

  /**
   * The child registries are attached before the constructor returns, so by the time getFactory
   * can be called the bucket defaults already have somewhere to delegate. Each FactoryRegistry
   * instance creates its own four child instances.
   */
  public FactoryRegistry() {
        // TrackingRegistry is the first child added. Its classes are reached only through the
        // default branches, after none of the bucket labels has matched.
        addChildRegistry(new com.stepstone.base.core.tracking.TrackingRegistry());
        // CommonRegistry is the second child; like the others it is constructed here with no
        // arguments.
        addChildRegistry(new com.stepstone.base.core.common.CommonRegistry());
        // UiRegistry is the third child, added after the common registry.
        addChildRegistry(new com.stepstone.base.core.ui.UiRegistry());
        // PermissionsRegistry is the last of the four children added.
        addChildRegistry(new com.stepstone.base.core.permissions.PermissionsRegistry());
      }}
