package com.stepstone.base;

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
import com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState$$Factory;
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
import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * This class is the registry of factories. It allows to find a factory of a class at runtime.
 */
@SuppressWarnings("unchecked")
public final class FactoryRegistry extends AbstractFactoryRegistry {

    /**
     * Returns a new instance of the generated factory for the class whose fully qualified name is
     * given. Only name chooses the branch; clazz is read only when no label matches. A caller
     * whose name and clazz disagree therefore gets the factory for the name, typed as Factory of
     * the other class, with nothing here to catch it.
     */
    private <T> Factory<T> getFactoryBucket1(Class<T> clazz, String name) {
        // A switch on a String matches by hashCode and then equals, so the match is exact and case
        // sensitive. "com.stepstone.base.util.SCUriUtil" reaches its branch, while "SCUriUtil"
        // alone or a name with a trailing space goes to the default. A null name throws
        // NullPointerException before any label is compared.
        switch (name) {
            // Each label must be the produced class's fully qualified name exactly as it stands.
            // Moving or renaming a class without changing its label means this method stops
            // finding it, and the lookup then depends only on the child registries. Labels can be
            // in any order, because every branch returns and none falls through. Two equal labels
            // are a compile error, so a class cannot be registered twice in this switch.
            case "com.stepstone.base.util.SCDrawableUtil":
                // The cast to Factory<T> is unchecked and erased at runtime, so it always succeeds
                // at this point. What keeps it correct is that every branch pairs a label with the
                // factory generated for that same class. A mismatched pair compiles and returns
                // normally, and fails later as a ClassCastException wherever the caller uses the
                // object the factory creates. Every call that reaches a branch builds a fresh
                // factory object; nothing in this method reuses one.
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
            // A class whose own name already ends in Factory still gets a generated factory with
            // the $$Factory suffix. The label is always the plain name of the class being produced
            // and never carries that suffix.
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory":
                return (Factory<T>) new SCRemoteConfigFactory$$Factory();
            case "com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider":
                return (Factory<T>) new SCOnBoardingViewsProvider$$Factory();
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
            // Two classes in different packages share this simple name. This label is the one in
            // alert.state.update, and the one in alert.state.reset has its own label further down.
            // The keys differ only in the package segment, so an edit to either label has to keep
            // that segment intact.
            case "com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState":
                return (Factory<T>) new SCNotifyNewJobsSumChangedState$$Factory();
            case "com.stepstone.base.service.alert.state.pause.SCMarkPauseSuccessfulState":
                return (Factory<T>) new SCMarkPauseSuccessfulState$$Factory();
            // The favourite.state.create package holds a class with the same simple name. When
            // copying or editing this label, the alert part of the package is what separates the
            // two keys.
            case "com.stepstone.base.service.alert.state.create.SCMarkCreationFailedState":
                // This factory is named in full because the simple name
                // SCMarkCreationFailedState$$Factory is already bound by the import from the
                // favourite.state.create package. Shortening it would still compile, but it would
                // build the favourite-package factory for the alert-package key, and the unchecked
                // cast would let that pass here.
                return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCMarkCreationFailedState$$Factory();
            // This label is for the reset-package class. The update-package class with the same
            // simple name has its own branch, and the two must stay separate keys.
            case "com.stepstone.base.service.alert.state.reset.SCNotifyNewJobsSumChangedState":
                // This factory is written fully qualified for the same reason: the simple name is
                // taken by the import from alert.state.update. Writing the short form would
                // silently return the update-package factory for the reset-package key.
                return (Factory<T>) new com.stepstone.base.service.alert.state.reset.SCNotifyNewJobsSumChangedState$$Factory();
            case "com.stepstone.base.service.alert.state.reset.SCRequestResetAlertJobCountState":
                return (Factory<T>) new SCRequestResetAlertJobCountState$$Factory();
            // As with other classes named ...Factory, the key is this class's own name. Its
            // generated factory is found by adding the $$Factory suffix to that name.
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
            case "com.stepstone.base.service.SCAlertService":
                return (Factory<T>) new SCAlertService$$Factory();
            case "com.stepstone.base.screen.autosuggest.presenter.SCAutosuggestPresenterFactory":
                return (Factory<T>) new SCAutosuggestPresenterFactory$$Factory();
            case "com.stepstone.base.util.googleplay.SCCredentialsApiWrapper":
                return (Factory<T>) new SCCredentialsApiWrapper$$Factory();
            case "com.stepstone.base.util.rx.SCRxFactory":
                return (Factory<T>) new SCRxFactory$$Factory();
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
            // A name that is not listed is not treated as an error here. The search moves on to
            // the child registries, so a class registered only there is still found, just through
            // one more lookup.
            default:
                // Only clazz is passed on, so the child registries look up by the Class object and
                // not by this string. Whatever they return for a class none of them knows comes
                // back unchanged to the caller.
                return getFactoryInChildrenRegistries(clazz);
        }
    }

}
