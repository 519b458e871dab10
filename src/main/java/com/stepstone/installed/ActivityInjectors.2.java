package com.stepstone.installed;
import app.repository.LanguageSettings;
import app.repository.ResultProvider;

import com.stepstone.account.signout.repository.SignOutGoogleRepository;
import com.stepstone.account.tracking.repository.LoginSourceRepositoryImpl;
import com.stepstone.app.util.CookieManagerServiceImpl;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler;
import com.stepstone.base.app.workmanager.InjectingWorkerFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState;
import com.stepstone.base.common.initializer.state.SCCheckInstallIdState;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState;
import com.stepstone.base.common.initializer.state.SCGenerateInstallIdState;
import com.stepstone.base.common.initializer.state.SCIncrementSessionCountState;
import com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState;
import com.stepstone.base.common.initializer.state.SCInitialState;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer;
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCReadLocalAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCRegisterDeviceIfNeededState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCheckCurrentAlertStatusState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteInProgressState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseSuccessfulState;
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl;
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCLocationServicesChecker;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.data.mapper.SCRecentSearchMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.FavouritesRepositoryImpl;
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl;
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl;
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl;
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl;
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl;
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl;
import com.stepstone.base.data.repository.SearchSourceRepository;
import com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl;
import com.stepstone.base.data.service.SCAlertPausedListenerImpl;
import com.stepstone.base.data.service.SCAppLinkServiceImpl;
import com.stepstone.base.data.service.SCAppRatingServiceImpl;
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl;
import com.stepstone.base.data.service.work.UserProfileWorkServiceImpl;
import com.stepstone.base.db.SCRoomDatabase;
import com.stepstone.base.network.request.component.host.BffHostRequestComponent;
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;
import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.presentation.alerts.LanguageProvider;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.service.favourite.state.create.ConsolidatedRequestCreateFavouriteState;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCFirebaseABCExperimentUtil;
import com.stepstone.base.util.SCLocationApiWrapper;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.analytics.SCLoginTypeTransformer;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.fcm.PushNotificationTitleProvider;
import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil;
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationObjectsProvider;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;
import com.stepstone.base.util.text.SpannableUtil;
import com.stepstone.base.util.volley.SCHttpStackFactory;
import com.stepstone.base.util.volley.SCRequestQueueFactory;
import com.stepstone.base.util.volley.SCVolleyUtil;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;
import com.stepstone.capability.network.internal.quavenia.XsrfTokenRepository;
import com.stepstone.capability.network.internal.token.TokenDataStore;
import com.stepstone.capability.network.internal.token.TokenStoreImpl;
import com.stepstone.feature.alerts.data.repository.LegacyNotificationsLocalRepository;
import com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor;
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;
import com.stepstone.feature.filters.data.repository.FiltersRepositoryImpl;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;
import com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl;
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider;
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl;
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase;
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyAccountDeletionLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyFeatureConfigService;
import com.stepstone.installed.harmonizedappadapters.LegacyJobAdLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyRegistrationLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyWebViewTrackingRepository;
import com.stepstone.resultlist.usecase.ResultListWebViewDataMapper;

import app.db2.ApplicationSync;

import work.WorkerConfig;

import savedjobs.ActionCallback;

import app.model.SupportedCountries;

/**
 * At least rawtypes and unchecked are needed here, because workerFactoriesProvider is declared
 * without a type argument. Dropping these only brings back compiler warnings; it does not change
 * behaviour.
 */
@SuppressWarnings({ "cast", "unchecked", "rawtypes", "NullableProblems" })
public final class ActivityInjectors {

  // Holds a provider for every application-scoped binding.
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * None of these fields is final or initialised, so each is null until something assigns it,
     * and calling a provider before then throws a NullPointerException. The nested Factory type is
     * named through its full package and outer class because several different Factory types are
     * held here (alertRegistrationRequestsFactoryProvider, scCreateNewAlertStateFactoryProvider,
     * firebaseMessageHandlerFactoryProvider), so a bare Factory would be ambiguous.
     */
    ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.create.AlertCreationRequests.Factory> alertCreationRequestsFactoryProvider;
    ty.d_2<SCApplyStatusRepositoryImpl> scApplyStatusRepositoryImplProvider;
    ty.d_2<SCRemoteConfigUtil> scRemoteConfigUtilProvider;
    ty.d_2<ListingScreenIntentBuilder> listingScreenIntentBuilderProvider;
    /**
     * Checking the supported countries, the SupportedCountries value, and the check that the
     * current country is still supported are three separate bindings. A change to one does not
     * carry over to the others.
     */
    ty.d_2<SCCheckSupportedCountriesState> scCheckSupportedCountriesStateProvider;
    ty.d_2<SupportedCountries> supportedCountriesProvider;
    ty.d_2<LegacyJobAdLocalRepository> legacyJobAdLocalRepositoryProvider;
    ty.d_2<SCCryptographicTransformer> scCryptographicTransformerProvider;
    ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.create.AlertRegistrationRequests.Factory> alertRegistrationRequestsFactoryProvider;
    ty.d_2<SCFavouritesRemoveRepositoryImpl> scFavouritesRemoveRepositoryImplProvider;
    ty.d_2<SCFirebasePerformanceApiWrapper> scFirebasePerformanceApiWrapperProvider;
    ty.d_2<SCSingleOfferNotificationObjectsProvider> scSingleOfferNotificationObjectsProviderProvider;
    ty.d_2<SCCheckFirstStartState> scCheckFirstStartStateProvider;
    ty.d_2<SCAppVersionUtil> scAppVersionUtilProvider;
    ty.d_2<jobad.JobAdMapper> jobAdMapperProvider;
    ty.d_2<SCSessionDataEncryptor> scSessionDataEncryptorProvider;
    /**
     * This is the create-package state. The delete-package class with the same simple name has its
     * own field, deleteRegisterDeviceIfNeededStateProvider, and the two are not interchangeable.
     */
    ty.d_2<SCRegisterDeviceIfNeededState> scRegisterDeviceIfNeededStateProvider;
    ty.d_2<app.repository.FavouritesSyncRepository> favouritesSyncRepositoryProvider;
    ty.d_2<RemoteConfigInitializer> remoteConfigInitializerProvider;
    ty.d_2<SCSingleOfferNotificationUtil> scSingleOfferNotificationUtilProvider;
    ty.d_2<SCIncrementSessionCountState> scIncrementSessionCountStateProvider;
    ty.d_2<OptionsProvider> optionsProviderProvider;
    ty.d_2<LegacyRegistrationLocalRepository> legacyRegistrationLocalRepositoryProvider;
    ty.d_2<security.TokenEncryption> tokenEncryptionProvider;
    /**
     * SCCreateNewAlertState is held twice, once as its Factory and once as the state itself in
     * scCreateNewAlertStateProvider. These are two bindings, so changing how one is built leaves
     * the other as it was.
     */
    ty.d_2<SCCreateNewAlertState.Factory> scCreateNewAlertStateFactoryProvider;
    ty.d_2<SCRoomDatabase> scRoomDatabaseProvider;
    ty.d_2<SCUserDataSynchronisationProxyImpl> scUserDataSynchronisationProxyImplProvider;
    ty.d_2<SCAlertValueProvider> scAlertValueProviderProvider;
    ty.d_2<SCCheckCurrentCountryIsStillSupportedState> scCheckCurrentCountryIsStillSupportedStateProvider;
    ty.d_2<SCCustomTabsWrapper> scCustomTabsWrapperProvider;
    ty.d_2<LegacyResultListTrackingRepository> legacyResultListTrackingRepositoryProvider;
    ty.d_2<TokenDataStore> tokenDataStoreProvider;
    ty.d_2<SCCreateNewAlertState> scCreateNewAlertStateProvider;
    ty.d_2<ApplicationSync> applicationSyncProvider;
    ty.d_2<ResultProvider> resultProviderProvider;
    ty.d_2<SCDeviceConfigurationRepositoryImpl> scDeviceConfigurationRepositoryImplProvider;
    ty.d_2<SCGenerateInstallIdState> scGenerateInstallIdStateProvider;
    ty.d_2<SCAlertPausedListenerImpl> scAlertPausedListenerImplProvider;
    ty.d_2<FavouritesRepositoryImpl> favouritesRepositoryImplProvider;
    /**
     * TokenStoreImpl and TokenDataStore are held as separate providers. Nothing in this class ties
     * one to the other, so replacing one does not replace the other.
     */
    ty.d_2<TokenStoreImpl> tokenStoreImplProvider;
    ty.d_2<SCReadLocalAlertFromDatabaseState> scReadLocalAlertFromDatabaseStateProvider;
    ty.d_2<SCSkillsLocalRepositoryImpl> scSkillsLocalRepositoryImplProvider;
    ty.d_2<AlertWorkerConnector> alertWorkerConnectorProvider;
    ty.d_2<SCFragmentUtil> scFragmentUtilProvider;
    ty.d_2<SCCheckInstallIdState> scCheckInstallIdStateProvider;
    ty.d_2<background.AlertPauseScheduler> alertPauseSchedulerProvider;
    ty.d_2<LegacyResultListLocalRepository> legacyResultListLocalRepositoryProvider;
    ty.d_2<token.AuthTokenProvider> authTokenProviderProvider;
    ty.d_2<SCCheckAlertCreationTypeState> scCheckAlertCreationTypeStateProvider;
    ty.d_2<SCSkillsClearAllUseCase> scSkillsClearAllUseCaseProvider;
    /**
     * This field has no type argument, so whatever it returns is untyped and must be cast where it
     * is used. The rawtypes and unchecked suppressions on the outer class keep this from raising
     * warnings. Adding a type argument here also changes what its readers get back.
     */
    ty.d_2 workerFactoriesProvider;
    ty.d_2<GoogleTagsConsentIntentFactoryImpl> googleTagsConsentIntentFactoryImplProvider;
    ty.d_2<SCInitCryptographyUtilState> scInitCryptographyUtilStateProvider;
    ty.d_2<SCSettingsLanguageRepositoryImpl> scSettingsLanguageRepositoryImplProvider;
    ty.d_2<ResultListWebViewDataMapper> resultListWebViewDataMapperProvider;
    ty.d_2<SCSessionUtil> scSessionUtilProvider;
    ty.d_2<SCBackgroundNotificationServiceImpl> scBackgroundNotificationServiceImplProvider;
    ty.d_2<ActionCallback> actionCallbackProvider;
    ty.d_2<InjectingWorkerFactory> injectingWorkerFactoryProvider;
    ty.d_2<consent.ConsentIntentProvider> consentIntentProviderProvider;
    /**
     * Each initializer step (initial, install id, first start, session count, cryptography,
     * countries) has its own provider field. The order in which they run is not set by the order
     * of these fields.
     */
    ty.d_2<SCInitialState> scInitialStateProvider;
    ty.d_2<LanguageSettings> languageSettingsProvider;
    ty.d_2<PushNotificationTitleProvider> pushNotificationTitleProviderProvider;
    ty.d_2<SCHttpStackFactory> scHttpStackFactoryProvider;
    ty.d_2<SCDeleteSuccessfulState> scDeleteSuccessfulStateProvider;
    ty.d_2<headers.HeadersProvider> headersProviderProvider;
    ty.d_2<WorkerConfig> workerConfigProvider;
    ty.d_2<SCSoftKeyboardUtil> scSoftKeyboardUtilProvider;
    ty.d_2<SCApplicationInitializerServiceImpl> scApplicationInitializerServiceImplProvider;
    ty.d_2<LegacyAccountDeletionLocalRepository> legacyAccountDeletionLocalRepositoryProvider;
    ty.d_2<com.stepstone.base.util.fcm.messagehandler.FirebaseMessageHandler.Factory> firebaseMessageHandlerFactoryProvider;
    ty.d_2<SCRequestQueueFactory> scRequestQueueFactoryProvider;
    ty.d_2<SCDeleteAlertFromDatabaseState> scDeleteAlertFromDatabaseStateProvider;
    ty.d_2<session.SessionInterceptor> sessionInterceptorProvider;
    ty.d_2<SCExecutionWindowDayTimeAdjuster> scExecutionWindowDayTimeAdjusterProvider;
    ty.d_2<SCNonFatalExceptionEventFactory> scNonFatalExceptionEventFactoryProvider;
    ty.d_2<background.InitializerTaskRunner> initializerTaskRunnerProvider;
    ty.d_2<account.AccountRepository> accountRepositoryProvider;
    ty.d_2<FirebaseCampaignNotificationsUtil> firebaseCampaignNotificationsUtilProvider;
    ty.d_2<SCVolleyUtil> scVolleyUtilProvider;
    ty.d_2<SCDeleteErrorState> scDeleteErrorStateProvider;
    ty.d_2<interceptor.NetworkInterceptor> networkInterceptorProvider;
    ty.d_2<SCRecentSearchNotificationHandler> scRecentSearchNotificationHandlerProvider;
    ty.d_2<SCNonFatalEventTrackingRepositoryImpl> scNonFatalEventTrackingRepositoryImplProvider;
    ty.d_2<app.repository.SessionRepository> sessionRepositoryProvider;
    /**
     * This has the same type, client.HttpClientFactory, as httpClientFactoryProvider further down.
     * They are separate fields and can hold different providers, so merging or swapping them would
     * hand each consumer the other's instance.
     */
    ty.d_2<client.HttpClientFactory> httpClientFactoryProvider2;
    ty.d_2<SCFirebaseMessageHandlerProvider> scFirebaseMessageHandlerProviderProvider;
    /**
     * The default, PNS, BFF and harmonised host request components are separate types, each with
     * its own field. None of them stands in for another here.
     */
    ty.d_2<SCDefaultHostRequestComponent> scDefaultHostRequestComponentProvider;
    ty.d_2<SCMarkDeleteFailedState> scMarkDeleteFailedStateProvider;
    ty.d_2<cookies.CookieStore> cookieStoreProvider;
    ty.d_2<SCCrashlyticsTracker> scCrashlyticsTrackerProvider;
    ty.d_2<SCUserEventRepositoryImpl> scUserEventRepositoryImplProvider;
    ty.d_2<CookieManagerServiceImpl> cookieManagerServiceImplProvider;
    ty.d_2<LegacyNotificationsLocalRepository> legacyNotificationsLocalRepositoryProvider;
    ty.d_2<SCFilterDatabaseTaskFactory> scFilterDatabaseTaskFactoryProvider;
    ty.d_2<SCAnimationUtil> scAnimationUtilProvider;
    ty.d_2<SCPnsHostRequestComponent> scPnsHostRequestComponentProvider;
    ty.d_2<SCRequestDeleteAlertState> scRequestDeleteAlertStateProvider;
    ty.d_2<XsrfTokenRepository> xsrfTokenRepositoryProvider;
    ty.d_2<SCFirebaseABCExperimentUtil> scFirebaseABCExperimentUtilProvider;
    ty.d_2<SCAppRatingServiceImpl> scAppRatingServiceImplProvider;
    ty.d_2<FiltersRepositoryImpl> filtersRepositoryImplProvider;
    ty.d_2<alerts.AlertsRepository> alertsRepositoryProvider;
    ty.d_2<SCSpringUtil> scSpringUtilProvider;
    ty.d_2<BffHostRequestComponent> bffHostRequestComponentProvider;
    /**
     * This shares its simple name with the create-package SCRegisterDeviceIfNeededState imported
     * above, so it must stay fully qualified. Under the bare simple name it would resolve to the
     * create-package class.
     */
    ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState> deleteRegisterDeviceIfNeededStateProvider;
    ty.d_2<authorization.AuthorizationInterceptor> authorizationInterceptorProvider;
    ty.d_2<SCLoginTypeTransformer> scLoginTypeTransformerProvider;
    ty.d_2<SCSearchCriteriaMapper> scSearchCriteriaMapperProvider;
    ty.d_2<app.repository.FilterSettingsRepository> filterSettingsRepositoryProvider;
    ty.d_2<CriteriaValidationInteractor> criteriaValidationInteractorProvider;
    ty.d_2<SCAndroidObjectsFactory> scAndroidObjectsFactoryProvider;
    ty.d_2<HarmonisedHostRequestComponent> harmonisedHostRequestComponentProvider;
    /**
     * The delete-side alert states (mark in progress, request, mark failed, error, success, remove
     * from database, cancel notifications, status check) each have their own field. Adding a step
     * to that flow needs a field of its own here as well.
     */
    ty.d_2<SCMarkDeleteInProgressState> scMarkDeleteInProgressStateProvider;
    ty.d_2<retry.RetryPolicy> retryPolicyProvider;
    ty.d_2<SCUriUtil> scUriUtilProvider;
    ty.d_2<SCRecentSearchMapper> scRecentSearchMapperProvider;
    ty.d_2<SearchSourceRepository> searchSourceRepositoryProvider;
    ty.d_2<LanguageProvider> languageProviderProvider;
    ty.d_2<SCSharedPreferencesRepository> scSharedPreferencesRepositoryProvider;
    /**
     * The search-locale and UI-locale request components are separate types and fields. Each must
     * be wired on its own; setting one does not set the other.
     */
    ty.d_2<SCCurrentSearchLocaleRequestComponent> scCurrentSearchLocaleRequestComponentProvider;
    ty.d_2<SCCheckCurrentAlertStatusState> scCheckCurrentAlertStatusStateProvider;
    /**
     * Same type as httpClientFactoryProvider2 above. Check both fields before merging or renaming
     * either one.
     */
    ty.d_2<client.HttpClientFactory> httpClientFactoryProvider;
    ty.d_2<SCDeepLinkingServiceImpl> scDeepLinkingServiceImplProvider;
    ty.d_2<SCRecentSearchRepositoryImpl> scRecentSearchRepositoryImplProvider;
    ty.d_2<SpannableUtil> spannableUtilProvider;
    ty.d_2<AlertModelFactory> alertModelFactoryProvider;
    ty.d_2<SCIdGenerator> scIdGeneratorProvider;
    ty.d_2<SCCurrentUiLocaleRequestComponent> scCurrentUiLocaleRequestComponentProvider;
    /**
     * This delete-package state is written fully qualified and is a different type from
     * SCReadLocalAlertFromDatabaseState on the create side. Each has its own field.
     */
    ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> scReadAlertFromDatabaseStateProvider;
    ty.d_2<SignOutGoogleRepository> signOutGoogleRepositoryProvider;
    ty.d_2<ApplicationApkRelatedNamingProviderImpl> applicationApkRelatedNamingProviderImplProvider;
    ty.d_2<UserProfileWorkServiceImpl> userProfileWorkServiceImplProvider;
    ty.d_2<SCPageViewFactory> scPageViewFactoryProvider;
    ty.d_2<session.SessionObserver> sessionObserverProvider;
    ty.d_2<SCDateProvider> scDateProviderProvider;
    ty.d_2<SCFiltersUrlParamsProvider> scFiltersUrlParamsProviderProvider;
    ty.d_2<SCCancelAlertNotificationsState> scCancelAlertNotificationsStateProvider;
    ty.d_2<SCSocialSessionRepositoryImpl> scSocialSessionRepositoryImplProvider;
    ty.d_2<SCTrackingParamsProviderImpl> scTrackingParamsProviderImplProvider;
    ty.d_2<profile.UserProfileRepository> userProfileRepositoryProvider;
    ty.d_2<SCPageViewTrackingRepositoryImpl> scPageViewTrackingRepositoryImplProvider;
    ty.d_2<LegacyFeatureConfigService> legacyFeatureConfigServiceProvider;
    ty.d_2<SCTrackingSessionManager> scTrackingSessionManagerProvider;
    ty.d_2<SCSearchCriteriaParameterProvider> scSearchCriteriaParameterProviderProvider;
    ty.d_2<SCPauseSuccessfulState> scPauseSuccessfulStateProvider;
    ty.d_2<SCWebViewUtil> scWebViewUtilProvider;
    ty.d_2<AdobeAppIdProviderImpl> adobeAppIdProviderImplProvider;
    ty.d_2<SCInitializerAsynchronousTaskExecutorFactory> scInitializerAsynchronousTaskExecutorFactoryProvider;
    ty.d_2<SearchParamsRepositoryImpl> searchParamsRepositoryImplProvider;
    ty.d_2<LegacyWebViewTrackingRepository> legacyWebViewTrackingRepositoryProvider;
    ty.d_2<SCTrackerManager> scTrackerManagerProvider;
    ty.d_2<SCRemoteConfigPreferencesRepositoryImpl> scRemoteConfigPreferencesRepositoryImplProvider;
    ty.d_2<SCPauseErrorState> scPauseErrorStateProvider;
    ty.d_2<AuthorisationProgressState> authorisationProgressStateProvider;
    ty.d_2<tracking.AdobeTrackingConfig> adobeTrackingConfigProvider;
    ty.d_2<SCLocationApiWrapper> scLocationApiWrapperProvider;
    ty.d_2<SCDatabaseTaskFactory> scDatabaseTaskFactoryProvider;
    ty.d_2<LoginSourceRepositoryImpl> loginSourceRepositoryImplProvider;
    ty.d_2<SCConnectionChecker> scConnectionCheckerProvider;
    ty.d_2<SCDebugPreferencesUtil> scDebugPreferencesUtilProvider;
    /**
     * The pause flow (pause all in database, success, error) likewise keeps one provider per
     * state.
     */
    ty.d_2<SCPauseAllAlertsInDatabaseState> scPauseAllAlertsInDatabaseStateProvider;
    ty.d_2<ConsolidatedRequestCreateFavouriteState> consolidatedRequestCreateFavouriteStateProvider;
    ty.d_2<SCLocationServicesChecker> scLocationServicesCheckerProvider;
    ty.d_2<SCLocationRepository> scLocationRepositoryProvider;
    ty.d_2<FavouriteMapper> favouriteMapperProvider;
    ty.d_2<SCAppLinkServiceImpl> scAppLinkServiceImplProvider;
    ty.d_2<SCPreferencesRepositoryImpl> scPreferencesRepositoryImplProvider;
    ty.d_2<SCFeatureResolverImpl> scFeatureResolverImplProvider;
  }
}
