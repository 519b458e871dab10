package com.stepstone.installed;
import android.content.res.Resources;
import android.hardware.SensorManager;

import app.repository.ChangeListenerRegistry;

import background.ListingSource;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.account.authentication.signin.repository.services.SignInFacebookService;
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.initializer.installid.InstallIdProvider;
import com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState;
import com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState;
import com.stepstone.base.common.initializer.state.SCGetDefaultCountryState;
import com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask;
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask;
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask;
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCMarkCreationFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCCompareOldAndNewAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertDetailsInDatabaseState;
import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCPopularCitiesRepositoryImpl;
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.cryptography.SCDeviceIdPersistence;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata;
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata;
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter;
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSSAReporter;
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker;
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker;
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCSSATracker;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper;
import com.stepstone.base.data.executor.SCExecutorFactory;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.mapper.ApplyStatusMapper;
import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl;
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl;
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl;
import com.stepstone.base.data.service.SCLoginChangeListenerImpl;
import com.stepstone.base.data.service.SCNewSavedJobsListenerImpl;
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase;
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.manager.SCRequestExecutor;
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCMarketUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.bee.BeeHelper;
import com.stepstone.base.util.context.ApplicationContextProvider;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationObjectsProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin;
import com.stepstone.basewebview.usecase.DefaultWebViewNotificationsJSCommandGenerator;
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin;
import com.stepstone.feature.alerts.data.mapper.AlertListMapper;
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.alerts.data.repository.LegacyPushNotificationsLocalRepository;
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase;
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl;
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl;
import com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository;
import com.stepstone.installed.harmonizedappadapters.CrashReporterImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySignInLocalRepository;
import com.stepstone.installed.harmonizedappadapters.WebViewNotificationsRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.CampaignRepositoryImpl;
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl;
import com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder;
import com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin;
import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin;
import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin;
import com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin;

import androidx.work.WorkManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
import com.stepstone.capability.network.internal.xsrf.XsrfTokenRepository;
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
import androidx.work.WorkerFactory;
import savedjobs.ActionCallback;
import app.model.SupportedCountries;
import app.brand.di.BrandModule;
import app.net.cookie.CookieHeaderParser;
import events.EventDispatcherProvider;
import app.network3.HeaderProvider;
import app.injection2.InactivityNotificationInjector;
import injection.ApplicationInjector;
import app.network2.AppConfig;
import app.network2.NetworkConfig;
import app.common.check.Checkable;
import app.repository.ListingLocalRepository;
import service.ServiceModule;
import app.repository.SessionRepository;
import app.di.TrackingModule;
import app.auth.token.TokenStore;
import com.adobe.marketing.mobile.services.ServiceProvider;
import com.google.gson.Gson;
import gson.GsonProvider;
import com.stepstone.account.util.passwordvalidation.PasswordValidator;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCSyncSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCPrepareAlertForRequestState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCRequestUpdateAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertStatusInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateSuccessfulState;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.CurrencyProvider;
import com.stepstone.base.core.common.os.LocaleProvider;
import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.singlelisting.data.repository.HarmonisedJobAdEventTrackingRepositoryImpl;
import com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker;
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider;
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper;
import com.stepstone.base.data.mapper.SalaryDetailsMapper;
import com.stepstone.base.data.repository.ApisConfigRepository;
import com.stepstone.base.data.repository.BuildConfigAccessor;
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.data.repository.SCConfigRepositoryImpl;
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl;
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl;
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl;
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl;
import com.stepstone.base.db.SCDatabaseLocationProviderImpl;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.apprating.navigator.AppRatingNavigator;
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.MarkDeletionFailedInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.MarkDeletionInProgressInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.RequestDeleteFavouriteState;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState;
import com.stepstone.base.tracking.AdobeIdentifierRemovalConfigurationProviderImpl;
import com.stepstone.base.util.DateFormatter;
import com.stepstone.base.util.SCListingDateCalculator;
import com.stepstone.base.util.SCMarketUtilMembersInjector;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.analytics.StAdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge;
import com.stepstone.feature.resultlist.domain.QuickFilterAssembler;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;
import app.network8.ApiServiceFactory;
import com.stepstone.base.core.alertsmanagement.service.state.create.TrackJobAgentCreatedState;
import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.util.SCUrlBuilderMembersInjector;
import com.stepstone.installed.push.TestNewOffersPushNotificationReceiver;
import consent.ConsentIntentFactory;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper_MembersInjector;
import com.stepstone.installed.push.TestNewOffersPushNotificationReceiver_MembersInjector;
import autocomplete.LocationService;
import app.tracking6.EventDispatcher;
import app.repository.AppIndexingRepository;
import app.repository.LanguageRepository;
import background.JobUriResolver;
import background.NewSavedJobsListener;
import tealium.TealiumSourceHolder;
import xsrf.XsrfApi;
import app.config.QueryMetadataConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import app.network.metadata.QueryMetadataInterceptor;
import app.repository.FavouritesRemoveRepository;
import repository.FiltersRepository;
import tags.TagProvider;
import jalsanex.XsrfTokenInterceptor;
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.IsRefreshTokenReadyForUpdateUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase;
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase;
import com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase;
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase;
import com.stepstone.feature.resultlist.data.SearchRequestIssuer;
import com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository;
import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository;
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase;
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthorizationServiceImpl;
import com.stepstone.installed.harmonizedappadapters.ShouldRefreshCookiesUseCaseImpl;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;
import app.config.HostConfig;
import background.LoginStateSource;
import background.SessionStateSource;
import com.google.common.collect.ImmutableMap;
import com.stepstone.account.signout.repository.SignOutNetworkRepository;
import com.stepstone.account.signout.usecase.SignOutUseCase;
import com.stepstone.app.util.UserAgentProviderServiceImpl;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory;
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseSuccessfulState;
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory;
import com.stepstone.base.data.mapper.OfferMapper;
import com.stepstone.base.domain.interactor.AreCookiesValidUseCase;
import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase;
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.domain.interactor.SynchroniseUserProfileUseCase;
import com.stepstone.base.domain.interactor.UnsaveOfferOnServerUseCase;
import com.stepstone.base.domain.interactor.UpdateOfferInLocalDatabaseUseCase;
import com.stepstone.base.network.CandidateIdProvider;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender;
import com.stepstone.base.service.favourite.state.create.MarkCreationFailedState;
import com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType;
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertUseCase;
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory;
import com.stepstone.feature.myjobs.domain.interactor.MembersAreaTrackingUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase;
import com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter;
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase;
import com.stepstone.installed.harmonizedappadapters.LegacyConsentRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyLocalizationRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.tracking.AdobeECIDProvider;
import com.stepstone.installed.harmonizedappadapters.tracking.CommonDataProviderImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.TealiumDataProviderImpl;
import com.stepstone.installed.presentation.SCListingScreenIntentFactoryImpl;
import com.stepstone.installed.presentation.SCLoginScreenIntentFactoryImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.request.RequestHandler;
import app.model.SCUserInfoModel;
import java.util.Map;
import app.repository.PreferencesRepository;
import app.rx2.RxSchedulers;
import app.db2.ApplicationSync;
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCRequestPauseAlertsState;
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory;
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.db.dao.userevent.UserEventReader;
import com.stepstone.base.db.dao.userevent.UserEventWriter;
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase;
import com.stepstone.base.domain.interactor.ForceRefreshCookiesUseCase;
import com.stepstone.base.domain.interactor.RefreshFiltersUseCase;
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsConfigProvider;
import com.stepstone.base.util.HostProvider;
import com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment;
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory;
import com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler;
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace;
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler;
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory;
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage;
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase;
import com.stepstone.feature.settings.domain.interactor.RestartAppUseCase;
import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase;
import com.stepstone.feature.settings.presentation.options.presenter.OptionsPresenter;
import com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter;
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter;
import com.stepstone.installed.presentation.DebugViewIntentFactoryImpl;
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl;
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl;
import com.stepstone.networking.interceptors.DebugNetworkInterceptorRegistry;
import com.stepstone.networking.prefs.DebugNetworkPreferences;
import com.google.common.collect.ImmutableSet;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCUpdateAlertsStatusState;
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator;
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.SCDeleteAllApplicationsUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase;
import com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase;
import com.stepstone.base.domain.interactor.SaveOfferUseCase;
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.presentation.personalization.SCTextWithUserNameProvider;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsProvider;
import com.stepstone.base.toolbox.SCBitmapLruCache;
import com.stepstone.base.util.analytics.SCTrackerConfigurator;
import com.stepstone.base.util.analytics.SCUserIPProvider;
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper;
import com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter;
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase;
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase;
import com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl;
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter;
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase;
import com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter;
import com.stepstone.installed.presentation.SCFiltersIntentFactoryImpl;
import java.util.Set;
import alerts.create.task.CreateAlertPresenter;
import alerts.JobAlert;
import app.auth.token.TokenDataSource;
import com.stepstone.base.core.alertsmanagement.service.state.create.CreateAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.MarkCreationSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.create.RequestCreateAlertState;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.AuthCookieParser;
import com.stepstone.base.util.SCUrlBuilderProvider;
import com.stepstone.base.util.analytics.GTExcludedTrackerChecker;
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder;
import app.di5.ObjectMapperProvider;
import app.di5.ResourcesProvider;
import app.response.ApplicationListResponse;
import app.di.ApplicationServicesModule;
import app.bridge.ApplyBridgeModule;
import bridgetest.BridgeTestPluginModule_ProvideBridgeTestPluginFactory;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper;
import globalbridge.GlobalBridgeModule_ProvideGlobalBridgeFactory;
import jobadbridge.JobAdPluginModule_ProvideJobAdPluginFactory;
import app.resultlist2.FiltersBridgeModule;
import app.resultlist2.JobAdBridgeModule;
import app.resultlist2.ResultListBridgeModule;
import app.di.WorkerFactoryMapModule;
import android.location.Location;
import com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState;
import com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState;
import com.stepstone.base.core.common.cryptography.HashGenerator;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.util.SCMarketUtilProvider;
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl;
import app.di3.MobileCoreModule;
import app.di5.TrackerProvider;
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.analytics.RegisterLoginSourceProvider;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;
import auth.signin.withpassword.SignInWithPasswordViewModel;
import androidx.lifecycle.ViewModel;
import account.verification.AccountVerificationViewModel;
import apply.presentation.ApplyFlowViewModel;
import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel;
import com.stepstone.account.accountdeletion.repository.AccountDeletionNetworkRepository;
import com.stepstone.account.accountdeletion.usecase.AccountDeletionUseCase;
import com.stepstone.account.authentication.signin.repository.repository.SignInNetworkRepository;
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase;
import com.stepstone.account.authentication.signin.usecase.SignInUseCase;
import com.stepstone.account.changepassword.presentation.ChangePasswordViewModel;
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel;
import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;
import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel;
import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel;
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel;
import com.stepstone.base.core.singlelisting.harmonisedapply.UpdateListingHarmonisedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase;
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel;
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel;
import com.stepstone.basewebview.util.LoadingTimeTracker;
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase;
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModel;
import com.stepstone.feature.login.domain.interactor.LoginUseCase;
import com.stepstone.feature.login.domain.interactor.LoginWithMagicLinkUseCase;
import com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel;
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel;
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase;
import com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase;
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase;
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase;
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase;
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListViewModel;
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel;
import com.stepstone.profile.consents.utils.LegalTextProvider;
import com.stepstone.search.alerts.create.presentation.CreateJobAlertViewModel;
import com.stepstone.search.alerts.edit.presentation.EditJobAlertViewModel;
import com.stepstone.search.alerts.edit.repository.UpdateEmailNotificationRepository;
import com.stepstone.search.alerts.edit.usecase.UpdateJobAlertUseCase;
import com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel;
import com.stepstone.search.alerts.listing.push.presentation.PushNotificationsViewModel;
import com.stepstone.search.jobad.jobad.presentation.JobAdViewModel;
import com.stepstone.search.jobad.jobad.repository.networking.JobAdNetworkRepository;
import com.stepstone.search.jobad.jobad.repository.shareUrl.JobAdShareURLRepository;
import com.stepstone.search.jobad.jobad.usecase.JobAdShareUrlTrackingUseCase;
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase;
import profile.view.ProfileViewModel;
import app.registration.presentation.RegistrationViewModel;
import resultlist.presentation.ResultListViewModel;
import app.signin.options.SignInOptionsViewModel;
import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository;
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkLoginUseCase;
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkTrackingUseCase;
import com.stepstone.account.authentication.registration.repository.RegistrationNetworkRepository;
import com.stepstone.account.authentication.registration.usecase.RegistrationTrackingUseCase;
import com.stepstone.account.authentication.registration.usecase.RegistrationUseCase;
import com.stepstone.account.authentication.verification.repository.AccountVerificationNetworkRepository;
import com.stepstone.account.authentication.verification.usecase.AccountVerificationTrackingUseCase;
import com.stepstone.account.authentication.verification.usecase.AccountVerificationUseCase;
import com.stepstone.account.changepassword.repository.ChangePasswordNetworkRepository;
import com.stepstone.account.changepassword.usecase.ChangePasswordUseCase;
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository;
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase;
import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.RadiusSliderValuesHelper;
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase;
import com.stepstone.feature.alerts.domain.CreateJobAlertsUseCase;
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.UpdatePushAlertWithValidationUseCase;
import com.stepstone.feature.alerts.domain.interactor.ValidateCriteriaForAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase;
import com.stepstone.feature.resultlist.data.DeviceOrientationRepository;
import com.stepstone.feature.resultlist.data.SensorManagerHelper;
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase;
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAlertBannerInteractor;
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor;
import com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider;
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository;
import com.stepstone.profile.profile.usecase.ProfileUseCase;
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository;
import com.stepstone.resultlist.usecase.ResultListUseCase;
import com.stepstone.search.alerts.create.repository.CreateEmailNotificationRepository;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertUseCase;
import com.stepstone.search.alerts.listing.common.usecase.NotificationsUseCase;
import com.stepstone.search.alerts.listing.email.repository.EmailNotificationsNetworkRepository;
import com.stepstone.search.alerts.listing.push.usecase.PushNotificationsUseCase;
import com.stepstone.search.jobad.jobad.usecase.ApplyStartTrackingUseCase;
import android.app.Activity;
import com.stepstone.base.common.activity.HarmonisedActivityMembersInjector;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivityMembersInjector;
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.activity.notification.SCDispatcherFactory;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivityMembersInjector;
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivityFieldInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverActivityFieldInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.StatusBarAssistant;
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity;
import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil;
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.theme.SCThemeSwitcher;
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivity;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivityFieldInjector;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsFieldInjector;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;
import com.stepstone.feature.filters.presentation.MainFiltersActivity;
import com.stepstone.feature.filters.presentation.MainFiltersFieldInjector;
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitFieldInjector;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivityMembersInjector;
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator;
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity;
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivity;
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator;
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator;
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl;
import app.filters3.FilterSectionAdapter;
import app.injection2.ActivityComponent;
import app.offerlist.OfferListIndexedPresenter;
import app.offerlist.OfferListPresenter;
import search.filters.presenter.SearchFiltersPresenter;
import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity;
import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity;
import com.stepstone.base.common.initializer.state.SetDefaultLanguageState;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverForwardingActivity;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator;
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator;
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration;
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState;
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState;
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCLoadCriteriaFromDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState;
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCUpdateDialogAdapterState;
import com.stepstone.base.screen.search.component.criteria.strategy.SCGetCriteriaFromDbStrategy;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import com.stepstone.base.screen.search.component.StSearchFormViewProvider;
import observer.SearchFormViewProvider;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity;
import com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity;
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator;
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivity;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity;
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter;
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase;
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverForwardingActivity;
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.Fragment;
import app.di5.ActivityProviderModule;
import app.injection2.FragmentComponent;
import listing.ItemListView;
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter;
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider;
import com.stepstone.base.core.autocomplete.presentation.view.MapWithRadiusFragment;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment;
import com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl;
import com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.MyJobsRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragmentFieldInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.ResultListRootFragment;
import com.stepstone.base.core.offerlist.domain.ListItemMapper;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment;
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryBaseFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryWhereFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFragment;
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment;
import com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragment;
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;
import com.stepstone.feature.settings.presentation.options.view.OptionsFragment;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory;
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment;
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment;
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment;
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import app.injection2.ActivityRetainedComponent;
import app.injection2.ServiceComponent;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.fragment.state.ChangeCountryDialogState;
import com.stepstone.base.screen.search.fragment.state.CheckDeepLinkState;
import com.stepstone.base.screen.search.fragment.state.CheckIntentState;
import com.stepstone.base.screen.search.fragment.state.LoadLocationCriteriaState;
import com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState;
import com.stepstone.base.screen.search.fragment.state.PerformSearchFromDeepLinkState;
import com.stepstone.base.screen.search.fragment.state.PerformSearchFromVoiceSearchState;
import com.stepstone.base.screen.search.fragment.state.SCAwaitingCountryDecisionState;
import com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState;
import com.stepstone.base.screen.search.fragment.state.SCFindExistingRecentSearchState;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState;
import com.stepstone.base.screen.search.fragment.state.SaveSearchState;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory;
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator;
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import alerts.FilterDefinition;
import com.stepstone.feature.filters.service.SCFiltersServiceMembersInjector;
import app.injection.FirebaseServiceInjector;
import app.response.ApplicationSubmitResponse;
import com.stepstone.base.service.SCServiceMembersInjector;
import com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository;
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordTrackingUseCase;
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.service.SCService;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;
import com.stepstone.feature.filters.service.SCFiltersService;
import com.stepstone.feature.filters.service.filters.state.load.NotifyFiltersLoadErrorState;
import com.stepstone.feature.filters.service.filters.state.load.NotifyFiltersLoadSuccessfulState;
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState;
import com.stepstone.feature.filters.service.filters.state.load.SCLaunchRefreshFiltersTaskState;
import com.stepstone.feature.filters.service.filters.state.refresh.ConvertFiltersApiToFiltersSectionsState;
import com.stepstone.feature.filters.service.filters.state.refresh.NotifyFiltersRefreshErrorState;
import com.stepstone.feature.filters.service.filters.state.refresh.NotifyFiltersRefreshSuccessfulState;
import com.stepstone.feature.filters.service.filters.state.refresh.ProcessFiltersResponseState;
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState;
import com.stepstone.feature.filters.service.filters.state.refresh.SaveToDbFiltersState;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase;
import com.stepstone.search.alerts.listing.email.usecase.EmailNotificationsUseCase;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import com.stepstone.base.screen.search.component.criteria.strategy.SCRequestCriteriaStrategy;
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity;
import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivity;
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity;
import com.stepstone.feature.splash.presentation.view.splash.SplashActivityMembersInjector;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivityInjector;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverForwardingActivityInjector;
import com.stepstone.installed.presentation.SCSplashIntentFactoryImpl;

/**
 * At least rawtypes and unchecked are needed here, because workerFactoriesProvider is declared
 * without a type argument. Dropping these only brings back compiler warnings; it does not change
 * behaviour.
 */
/**
 * Holds the application-wide component implementation; the outer class itself has no members of
 * its own.
 */
/**
 * Holder for the application-wide component below; it declares nothing of its own.
 */
/**
 * Holder for the singleton dependency graph. The class is final and declares nothing of its own;
 * all of the wiring lives in the nested types.
 */
/**
 * This holds the singleton component for the application. All members are nested, and it is final,
 * so it cannot be subclassed.
 */
/**
 * Holder for the nested view model component; it has no members of its own.
 */
/**
 * Holds the component implementations as nested classes. The nested component's constructor is
 * private, so only code inside this file can create one.
 */
/**
 * Holds the activity- and fragment-level component implementations; it is final and is never
 * instantiated for its own sake.
 */
// Hilt component graph: the fragment component with its search state factories,
// and the builders for the service, view model, fragment, activity and retained components.
// Generated dependency graph of the application: builder and singleton component
@SuppressWarnings({ "cast", "unchecked", "rawtypes", "NullableProblems" })
public final class ActivityInjectors {
    /**
     * Each call returns a new Builder with no modules set, so builders never share state and one
     * can be filled in without affecting another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for the singleton component. Only the ApplicationContextModule has to
     * be supplied. build() creates the other three itself when they are still null.
     */
    public static final class Builder {
        /**
         * This module has no default. build() throws unless module() has set it.
         */
        private ApplicationContextModule appModule;
        /**
         * This field and the two below are optional. If one is null when build() runs, it is
         * replaced by a freshly constructed instance of its module class.
         */
        private service.ServiceModule storageModule;
        private app.brand.di.BrandModule networkModule;
        private app.di.TrackingModule trackingModule;

        /**
         * Private, so the only way to get a Builder is through ActivityInjectors.builder().
         */
        private Builder() {}

        /**
         * A null argument is rejected here through checkNotNull, so the failure points at the
         * caller rather than at build(). A second call replaces the module stored by the first.
         * Returns the same Builder so calls can be chained.
         */
        public Builder module(ApplicationContextModule module) {
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Produces a new SingletonComponentImpl on every call. The defaulted modules are written
         * back into the Builder's fields, so a second build() on the same Builder gets the same
         * module instances as the first, not new ones.
         */
        public HiltApplication_HiltComponents$SingletonC build() {
            // Checked before any default module is created, so a missing ApplicationContextModule
            // fails at once and leaves the optional fields untouched.
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            // Built with its no-argument constructor only when no instance is already held.
            if (storageModule == null) {
                storageModule = new service.ServiceModule();
            }
            if (networkModule == null) {
                networkModule = new app.brand.di.BrandModule();
            }
            if (trackingModule == null) {
                trackingModule = new app.di.TrackingModule();
            }
            // Passes the four modules in a fixed order: context, service, brand, tracking. By this
            // point none of them is null.
            return new SingletonComponentImpl(appModule, storageModule, networkModule, trackingModule);
        }
    }

    /**
     * Holds one Provider per binding of the application graph. The fields are neither final nor
     * initialised here, so each stays null until it is assigned. Reading one earlier gives null,
     * not a provider.
     */
    /**
     * Holds one Provider field per binding. The init methods called from the constructor fill
     * these fields. Nearly all of them are set by SwitchingProvider instances that carry this
     * component and an integer id, most wrapped with DoubleCheck.provider.
     */
  /**
   * Singleton component for the Hilt application. It keeps the module instances it was built with
   * and one provider field per binding. Fields are typed Provider, so every SwitchingProvider and
   * every DoubleCheck.provider or SingleCheck.provider result assigned below must be assignable to Provider.
   */
  /**
   * Singleton-scoped component extending Hilt's SingletonC. Each field holds the provider through
   * which one binding is supplied. Java leaves every field null until an initializeBindingsPart
   * method assigns it.
   */
  // Singleton component: holds the provider fields, wires them up by binding id and builds
  // the use cases, repositories and helpers that depend on them.
    /**
     * Fields hold Providers for application-wide bindings. Each create method builds a new object
     * on every call from the current provider values. Nothing returned by a create method is
     * cached here, so two callers never share an instance unless the underlying Provider hands out
     * the same one.
     */
    /**
     * Application-wide component. Each field is a provider that factory methods call get() on, so
     * all of them must be assigned before any method here runs; a field still null makes the first
     * method that touches it throw NullPointerException.
     */
  /**
   * Singleton component holding one Provider field per binding. Cases in SwitchingProvider read
   * other bindings by calling get() on these fields. Some field names do not follow their types:
   * alertCreationStateCallback holds the MarkCreationSuccessfulState factory,
   * createAlertStateFactory holds the TrackJobAgentCreatedState factory, alertStateFactory holds
   * the RequestCreateAlertState factory, httpRequestProvider holds a TokenDataSource and
   * cookieStoreProvider holds a TokenStore. Go by the type when wiring.
   */
  /**
   * One field per binding. None of them is final, and all are assigned outside this excerpt. Every
   * field a case reads must be set before that case runs.
   */
    /**
     * Singleton-scoped component. Each field holds a provider for one binding, and the switch
     * below reads every dependency through get() at the moment it builds an object.
     */
    /**
     * This holds one field per binding, each read through get(). Cases in the nested provider
     * reach these fields through component. A binding must have a field here before any case can
     * read it.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents$SingletonC {
        Provider<SCOrmLiteHelper> sCOrmLiteHelperProvider;
        Provider<com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay> sCActivityLifecycleExecutionDelayProvider;
        Provider<SCCrashlyticsReporter> sCCrashlyticsReporterProvider;
        Provider<SCUpdateAlertDetailsInDatabaseState> sCUpdateAlertDetailsInDatabaseStateProvider;
        Provider<WebToAndroidBridge> webToAndroidBridge;
        Provider<SCAdjustTracker> sCAdjustTrackerProvider;
        Provider<SCMarketUtil> sCMarketUtilProvider;
        Provider<SCDatabaseHelper> sCDatabaseHelperProvider;
        Provider<CrashReporterImpl> crashReporterImpl;
        Provider<SCCompareOldAndNewAlertState> sCCompareOldAndNewAlertStateProvider;
        Provider<SCSSAApiWrapper> sCSSAApiWrapperProvider;
        Provider<SCIntentUtil> intentUtil;
        Provider<SCListingFactory> sCListingFactoryProvider;
        Provider<SearchResultsDataLocalRepository> searchResultsDataLocalRepositoryProvider;
        Provider<WorkManager> appUpdateHelperProvider;
        Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> harmonizedCookieAuthorizationResponseHeaderHandlerProvider;
        Provider<SCReadAlertFromDatabaseState> sCReadAlertFromDatabaseStateProvider;
        /**
         * Seven fields in this class share the type Provider<app.request.RequestHandler>: apply,
         * job ad, bridge test, result list, result list job ad, result list filters and global.
         * Only the field name tells them apart. An assignment or read that mixes two of them still
         * compiles, so check the name whenever one of them is touched.
         */
        Provider<app.request.RequestHandler> applyRequestHandlerProvider;
        Provider<SCSSAReporterMetadata> sSSAReporterMetadataProvider;
        Provider<BeeHelper> beeHelperProvider;
        Provider<SCNewSavedJobsListenerImpl> sCNewSavedJobsListenerImplProvider;
        /**
         * The element type is kept exactly as named. The field name is the only hint to what it
         * holds.
         */
        Provider<Gson> gsonBuilder;
        Provider<app.network8.ApiServiceFactory> aPIProvider;
        Provider<SCErrorBodyResponseDelegate> sCErrorBodyResponseDelegateProvider;
        Provider<SCSSAEnvMetadata> sSSAEnvMetadataProvider;
        Provider<SCViewedJobsRepositoryImpl> sCViewedJobsRepositoryImplProvider;
        /**
         * Declared with the background.NewSavedJobsListener type, separately from the
         * SCNewSavedJobsListenerImpl provider above. The two are distinct fields and may hold
         * different providers.
         */
        Provider<background.NewSavedJobsListener> newSavedJobsListener;

        Provider<DefaultAppCoroutineDispatchers> defaultAppCoroutineDispatchersProvider;
        Provider<SCEventBusProvider> sCEventBusProvider;
        /**
         * One of the seven same-typed request handler providers. Keep it distinct from
         * applyRequestHandlerProvider and the others.
         */
        Provider<app.request.RequestHandler> jobAdRequestHandlerProvider;
        Provider<SCSSAReporter> sCSSAReporterProvider;
        Provider<SCIndividualTaskInitializationTrace> sCIndividualTaskInitializationTraceProvider;
        Provider<SCLoginChangeListenerImpl> sCLoginChangeListenerImplProvider;
        Provider<SensorManager> sensorManager;

        Provider<NotifyPushAlertUpdatedUseCaseImpl> notifyPushAlertUpdatedUseCaseImplProvider;
        Provider<SCFiltersRepositoryImpl> sCFiltersRepositoryImplProvider;
        Provider<BridgeTestPlugin> bridgeTestPlugin;
        Provider<SCSSATracker> sCSSATrackerProvider;
        Provider<SCRegisterToFcmTask> sCRegisterToFcmTaskProvider;
        Provider<background.LoginStateSource> loginStateSourceProvider;
        Provider<SCGoogleApiAvailability> sCGoogleApiAvailabilityProvider;
        Provider<SCMPSParameterProvider> sCMPSParameterProvider;
        Provider<ChangeListenerRegistry> changeListenerRegistryProvider;
        /**
         * One of the seven same-typed request handler providers, here for the bridge test plugin.
         */
        Provider<app.request.RequestHandler> bridgeTestRequestHandlerProvider;
        Provider<SCFirebaseAnalyticsApiWrapper> sCFirebaseAnalyticsApiWrapperProvider;
        Provider<SCRequestAlertsSyncTask> sCRequestAlertsSyncTaskProvider;
        Provider<SCResourcesRepository> sCResourcesRepositoryProvider;
        Provider<SCRequestFactory> sCRequestFactoryProvider;
        Provider<SCFilterSectionUtil> sCFilterSectionUtilProvider;
        Provider<ResultListBridgePlugin> resultListBridgePlugin;
        Provider<SCFirebaseAnalyticsReporter> sCFirebaseAnalyticsReporterProvider;
        Provider<SCUpdateAlertsInProgressInDatabaseTask> sCUpdateAlertsInProgressInDatabaseTaskProvider;
        Provider<SCLocaleUtil> sCLocaleUtilProvider;
        Provider<SCRetryPolicyFactory> sCRetryPolicyFactoryProvider;
        Provider<SCCriteriaLabelUtil> sCCriteriaLabelUtilProvider;
        /**
         * This field and the two other result list request handler providers have the same type.
         * Only their names separate the plain, job ad and filters variants.
         */
        Provider<app.request.RequestHandler> resultListRequestHandlerProvider;
        Provider<SCFirebaseAnalyticsTracker> sCFirebaseAnalyticsTrackerProvider;
        Provider<SCRequestSectorsTask> sCRequestSectorsTaskProvider;
        Provider<SCRequestExecutor> sCRequestExecutorProvider;
        Provider<SCFilterItemUtil> sCFilterItemUtilProvider;
        Provider<ResultListJobAdBridgePlugin> resultListJobAdBridgePlugin;
        Provider<SCRequestLocationsTask> sCRequestLocationsTaskProvider;
        Provider<ListingSource> listingSourceProvider;
        Provider<SCUserProfileLocalDataSource> sCUserProfileLocalDataSourceProvider;
        Provider<SCNetworkRequestManager> sCNetworkRequestManagerProvider;
        Provider<app.request.RequestHandler> resultListJobAdRequestHandlerProvider;
        Provider<SCRequestFiltersTask> sCRequestFiltersTaskProvider;
        Provider<SCRegisterUserProfileLocalDataSource> sCRegisterUserProfileLocalDataSourceProvider;
        Provider<SCRxFactory> sCRxFactoryProvider;
        Provider<ResultListFiltersBridgePlugin> resultListFiltersBridgePlugin;
        Provider<SCCheckOnboardingVisibilityTask> sCCheckOnboardingVisibilityTaskProvider;
        Provider<WebViewNotificationsRepositoryImpl> webViewNotificationsRepositoryImplProvider;
        Provider<SCUserAttachmentMapper> sCUserAttachmentMapperProvider;
        Provider<SCProductionUiSchedulersTransformer> sCProductionUiSchedulersTransformerProvider;
        Provider<SCFavouriteFactory> sCFavouriteFactoryProvider;
        Provider<app.request.RequestHandler> resultListFiltersRequestHandlerProvider;
        Provider<SCUserDataSynchronisationTask> sCUserDataSynchronisationTaskProvider;
        Provider<SCUserMapper> sCUserMapperProvider;
        Provider<SCPnsRegistrationRepository> sCPnsRegistrationRepositoryProvider;
        Provider<SCFavouriteChangeEventUtil> sCFavouriteChangeEventUtilProvider;
        Provider<GlobalBridgePlugin> globalBridgePlugin;
        Provider<SCExecuteParallelTasksState> sCExecuteParallelTasksStateProvider;
        Provider<CampaignRepositoryImpl> campaignRepositoryImplProvider;
        Provider<SCPopularCitiesRepositoryImpl> sCPopularCitiesRepositoryImplProvider;
        Provider<SCUserProvider> sCUserProvider;
        Provider<SCToastUtil> sCToastUtilProvider;
        /**
         * The global request handler provider has the same type as the six plugin-specific ones.
         */
        Provider<app.request.RequestHandler> globalRequestHandlerProvider;
        Provider<ApplicationContextProvider> applicationContextProvider;

        Provider<SCClearRecentSearchNotificationTasksState> sCClearRecentSearchNotificationTasksStateProvider;
        Provider<tealium.TealiumSourceHolder> tealiumSourceHolder;
        /**
         * The bare name SCCreationErrorState resolves through the imports to the alerts-management
         * class. Removing that import or adding another SCCreationErrorState import would change
         * or break this field.
         */
        Provider<SCCreationErrorState> sCCreationErrorStateProvider;
        /**
         * A different class with the same simple name, from the favourite service package. It
         * stays fully qualified so it does not clash with the alerts-management import used on the
         * line above.
         */
        Provider<InstallIdProvider> installIdProvider;

        Provider<SCSetDefaultLanguageState> sCSetDefaultLanguageStateProvider;
        Provider<SCUrlBuilder> sCUrlBuilderProvider;
        Provider<SCMarkCreationFailedState> sCMarkCreationFailedStateProvider;
        Provider<SCExecutorFactory> sCExecutorFactoryProvider;
        Provider<SCApplicationLifecycleHandler> sCApplicationLifecycleHandlerProvider;
        /**
         * Provides the nested Factory of SetDefaultLanguageState. This is separate from the
         * SCSetDefaultLanguageState provider above.
         */
        Provider<com.stepstone.base.common.initializer.state.SetDefaultLanguageState.Factory> setDefaultLanguageStateFactoryProvider;
        Provider<NetworkInterceptorRegistryHolder> networkInterceptorRegistryHolderProvider;
        Provider<SCCreationSuccessfulState> sCCreationSuccessfulStateProvider;
        Provider<SCTaskExecutor> sCTaskExecutorProvider;
        Provider<SCRemoteConfigFactory> sCRemoteConfigFactoryProvider;
        Provider<SCGetDefaultCountryState> sCGetDefaultCountryStateProvider;
        Provider<LegacyAuthenticationLocalRepository> legacyAuthenticationRepository;
        /**
         * Provides the nested factory type of MarkCreationSuccessfulState. This is separate from
         * the SCCreationSuccessfulState provider.
         */
        Provider<com.stepstone.base.core.alertsmanagement.service.state.create.MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory> markCreationSuccessfulStateFactoryProvider;
        Provider<SCUIThread> sCUIThreadProvider;
        Provider<SCRemoteConfigPropertyWrapper> sCRemoteConfigPropertyWrapperProvider;
        /**
         * Provides the nested factory of SCDetermineCountryFromLocationState. It is written fully
         * qualified because that class is not imported.
         */
        Provider<com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory> sCDetermineCountryFromLocationStateFactoryProvider;
        Provider<LegacySignInLocalRepository> legacySignInRepository;
        Provider<SCDeviceIdGenerator> sCDeviceIdGeneratorProvider;
        /**
         * Provides CreateAlertState.Factory, fully qualified for the same reason as the other
         * nested factory types in this class.
         */
        Provider<com.stepstone.base.core.alertsmanagement.service.state.create.CreateAlertState.Factory> createAlertStateFactoryProvider;
        Provider<SCRemoteConfigValueProvider> sCRemoteConfigValueProvider;
        /**
         * Provides ExtractCountryFromLocationState.Factory. It is unrelated by type to the
         * SCDetermineCountryFromLocationState factory above, so the compiler catches a swap
         * between the two.
         */
        Provider<com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState.Factory> extractCountryFromLocationStateFactoryProvider;
        Provider<SignInFacebookService> facebookSignInService;
        Provider<SCDeviceIdPersistence> sCDeviceIdPersistenceProvider;
        Provider<SCCrashlyticsReporter> crashlyticsReporter;
        /**
         * Fields are providers, not instances. A class is built from their values only when its
         * case runs, so the order of the field declarations has no effect on build order.
         */
        Provider<CrashReporterImpl> crashReporter;


    Provider<WorkManager> dataStoreProvider;
        Provider<Gson> gson;

        /**
         * This is typed with Gson as written, and case 385 reads it.
         */

        Provider<ObjectMapper> objectMapper;

        Provider<SCProductionUiSchedulersTransformer> uiSchedulersTransformer;
        Provider<SCPnsRegistrationRepository> pnsRegistrationRepository;

        Provider<SCApplicationLifecycleHandler> applicationLifecycleHandler;

        Provider<SCUserDataSynchronisationProxyImpl> userDataSynchronisationProxy;
        Provider<ResultProvider> syncConfigProvider;
        Provider<AlertWorkerConnector> alertWorkerConnector;

        /**
         * Declared as a raw Provider, so get() yields Object and any caller has to cast the
         * result.
         */
        Provider alertTaskProvider;
        Provider<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
        Provider<InjectingWorkerFactory> injectingWorkerFactory;
        Provider<WorkerFactory> workerConfig;
        Provider<SCExecutionWindowDayTimeAdjuster> executionWindowAdjuster;

        Provider<SCRecentSearchNotificationHandler> recentSearchNotificationHandler;
        Provider<SCCrashlyticsTracker> crashlyticsTracker;
        Provider<SCAnimationUtil> animationUtil;

        Provider<SCFirebaseABCExperimentUtil> firebaseABCExperimentUtil;
        Provider<SCSpringUtil> springUtil;

        Provider<SCLoginTypeTransformer> loginTypeTransformer;
        Provider<SCAndroidObjectsFactory> androidObjectsFactory;

        Provider<HarmonisedHostRequestComponent> harmonisedHostRequestComponent;
        Provider<SCUriUtil> uriUtil;
        Provider<SCSharedPreferencesRepository> sharedPreferencesRepository;


        Provider<SCDeepLinkingServiceImpl> deepLinkingService;
        Provider<SCIdGenerator> idGenerator;

        Provider<SCCurrentUiLocaleRequestComponent> currentUiLocaleRequestComponent;

        Provider<ApplicationApkRelatedNamingProviderImpl> apkNamingProvider;
        Provider<SCDateProvider> dateProvider;


        Provider<SCFiltersUrlParamsProvider> filtersUrlParamsProvider;

        Provider<SCTrackingParamsProviderImpl> trackingParamsProvider;


        Provider<SCTrackingSessionManager> trackingSessionManager;


        Provider<SCSearchCriteriaParameterProvider> searchCriteriaParameterProvider;
        Provider<AdobeAppIdProviderImpl> adobeAppIdProvider;
        Provider<SCTrackerManager> trackerManager;


        Provider<SCRemoteConfigPreferencesRepositoryImpl> remoteConfigPreferencesRepository;
        Provider<EventDispatcherProvider> eventDispatcherProvider;
        /**
         * This field and eventQueueProvider have the same type, RequestHandler. Only the field
         * name tells them apart, so passing one where the other is meant would still compile.
         */
        Provider<SCConnectionChecker> connectionChecker;

        Provider<SCDebugPreferencesUtil> debugPreferencesUtil;
        Provider<SCLocationServicesChecker> locationServicesChecker;
        Provider<SCPreferencesRepositoryImpl> preferencesRepository;


        Provider<SCFeatureResolverImpl> featureResolver;


        Provider<SCSyncSuccessfulState> syncSuccessfulState;
        Provider<ConsolidatedCreateFavouriteInDatabaseState> createFavouriteInDatabaseState;
        Provider<LocationAvailability> locationAvailability;
        Provider<SCBottomNavigationItemsProvider> bottomNavigationItemsProvider;
        Provider<AdobeCatalystWebTrackingProvider> adobeCatalystWebTrackingProvider;
        Provider<SCAutoSuggestMapper> autoSuggestMapper;

        Provider<SessionRepository> sessionRepository;
        Provider<SCReadFailedAlertsFromDatabaseState> readFailedAlertsFromDatabaseState;
        Provider<SCRemovalSuccessfulState> removalSuccessfulState;
        Provider<AdobeTrackCodeAdjustments> trackCodeAdjustments;
        Provider<DateFormatter> dateFormatter;
        Provider<ListingMapper> listingMapper;
        Provider<PasswordValidator> passwordValidator;

        Provider<SCAlertMapper> alertMapper;



        Provider<SCUpdateSuccessfulState> updateSuccessfulState;
        Provider<SCRemoveFavouriteInDatabaseState> removeFavouriteInDatabaseState;
        Provider<AdobeIdentifierRemovalConfigurationProviderImpl> adobeIdentifierRemovalConfigurationProvider;
        Provider<SCListingDateCalculator> listingDateCalculator;
        Provider<ListingLocalRepositoryImpl> listingLocalRepositoryImpl;
        Provider<SCCriteriaRepositoryImpl> criteriaRepository;

        Provider<SCAlertDatabaseTaskFactory> alertDatabaseTaskFactory;

        Provider<NetworkConfig> networkConfig;
        Provider<SCMarkUpdateSuccessfulState> markUpdateSuccessfulState;
        Provider<SCRemovalErrorState> removalErrorState;
        Provider<Checkable> identifierRemovalConfigurationProvider;
        Provider<SalaryDetailsMapper> salaryDetailsMapper;
        Provider<ListingLocalRepository> listingLocalRepository;
        Provider<QuickFilterAssembler> quickFilterAssembler;

        Provider<SCSendBroadcastServiceImpl> sendBroadcastService;

        Provider<AppConfig> appConfig;
        Provider<SCUpdateErrorState> updateErrorState;
        Provider<SCAuthenticationFailedState> authenticationFailedState;
        Provider<ServiceProvider> adobeServicesProvider;
        Provider<SCSearchResponseDataMapper> searchResponseDataMapper;
        Provider<SearchCriteriaLabelFormatter> searchCriteriaLabelFormatter;

        Provider<BuildConfigAccessor> buildConfigAccessor;

        Provider<HarmonizedAuthorizationCookieHeaderProvider> harmonizedAuthCookieHeaderProvider;
        Provider<SCMarkUpdateFailedState> markUpdateFailedState;
        Provider<AdobeAnalyticsReporter> adobeAnalyticsReporter;
        Provider<SCListingRemoteRepositoryImpl> listingRemoteRepositoryImpl;
        Provider<SCListingModelMapper> listingModelMapper;


        Provider<ApplyEventFactory> applyEventFactory;

        Provider<ApisConfigRepository> apisConfigRepository;

        Provider<DefaultUserAgentProvider> userAgentProvider;
        Provider<SCRequestUpdateAlertState> requestUpdateAlertState;
        Provider<RequestDeleteFavouriteState> requestDeleteFavouriteState;
        Provider<AdobeAnalyticsTracker> adobeAnalyticsTracker;
        Provider<AppRatingNavigator> appRatingNavigator;
        Provider<SCSearchRadiusComponentFactory> searchRadiusComponentFactory;

        Provider<LegacyApplyFlowTrackingRepository> legacyApplyFlowTrackingRepository;

        Provider<SCConfigRepositoryImpl> configRepository;

        Provider<CookieHeaderParser> cookieHeaderParser;
        Provider<SCPrepareAlertForRequestState> prepareAlertForRequestState;
        Provider<MarkDeletionInProgressInDatabaseState> markDeletionInProgressState;
        Provider<LocaleProvider> localeProvider;
        Provider<StAdjustEventValuesProvider> adjustEventValuesProvider;
        Provider<SCApplicationSynchronisationRepositoryImpl> applicationSynchronisationRepository;

        Provider<SCListingDeepLinkTrackingHandler> listingDeepLinkTrackingHandler;

        Provider<SCDatabaseLocationProviderImpl> databaseLocationProvider;

        Provider<UrlProvider> urlProvider;
        Provider<SCRegisterDeviceIfNeededState> registerDeviceIfNeededState;
        Provider<CurrencyProvider> currencyProvider;

        Provider<SCSerializedEventsHelper> serializedEventsHelper;
        Provider<SCFileRepository> fileRepository;

        Provider<HeaderProvider> headerProvider;
        Provider<SCUpdateAlertStatusInDatabaseState> updateAlertStatusInDatabaseState;
        Provider<SCTimeUtil> timeUtil;
        Provider<SCAdjustApiWrapper> adjustApiWrapper;

        Provider<SCEventFactory> eventFactory;
        Provider<SCApplicationSynchronisationProxyImpl> applicationSynchronisationProxy;

        Provider<SCDatabaseUpgradeHelper> databaseUpgradeHelper;

        Provider<SCCrashlyticsApiWrapper> crashlyticsApiWrapper;
        Provider<SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState;
        Provider<AndroidToWebBridge> createAndroidToWebBridge;
        Provider<SCAdjustReporter> adjustReporter;

        Provider<SCEventTrackingRepositoryImpl> eventTrackingRepository;
        Provider<SCAppIndexingRepositoryImpl> appIndexingRepository;

        /**
         * Final alias for this that is handed to each SwitchingProvider as its owning component.
         */
    /**
     * Handed to each SwitchingProvider together with a binding id, tying every provider to this
     * one component instance.
     */
    /**
     * Every SwitchingProvider receives this component, so the bindings it builds come from this
     * component's own provider fields.
     */
        private final SingletonComponentImpl self = this;
        /**
         * The four modules are final and set once in the constructor. They are never reassigned
         * after the init steps start.
         */
        /**
         * Supplies the Context passed to the bitmap cache, the user-name text provider and the
         * filters intent factory; Hilt's ApplicationContextModule gives the application Context,
         * so those objects do not hold on to an Activity.
         */
        private final ApplicationContextModule appModule;
        private final BrandModule brandModule;
        private final TrackingModule trackingModule;
        private final ServiceModule dataModule;

        SingletonComponentImpl(ApplicationContextModule applicationModule,
                               ServiceModule dataModule,
                               BrandModule brandModule,
                               TrackingModule trackingModule) {
            // The modules are stored before any init method runs. Every SwitchingProvider built
            // there receives self and can already reach them through accessAppModule and
            // accessDataModule.
            this.appModule = applicationModule;
            this.brandModule = brandModule;
            this.trackingModule = trackingModule;
            this.dataModule = dataModule;
            this.applicationContextModule = applicationModule;
            this.serviceModule = dataModule;
            this.appAuthModule = brandModule;
            // Provider wiring is split over several init methods; the call order matters.
            initializeBindingsPartOne(applicationModule, dataModule, brandModule, trackingModule);
            initializeAlertStates(applicationModule, dataModule, brandModule, trackingModule);
            initializeFilterStates(applicationModule, dataModule, brandModule, trackingModule);
            initializeFavouriteStates(applicationModule, dataModule, brandModule, trackingModule);
            initializeSearchStates(applicationModule, dataModule, brandModule, trackingModule);
            // Reads userDataSynchronisationProxy immediately, so that field must already be
            // assigned by one of the steps above. Moving this call ahead of that step would hand
            // null to DoubleCheck.provider.
            initAlertAndTrackingProviders(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartTwo(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartThree(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartFour(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartFive(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartSix(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartSeven(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartEight(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartNine(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartTen(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartEleven(applicationModule, dataModule, brandModule, trackingModule);
            initializeBindingsPartTwelve(applicationModule, dataModule, brandModule, trackingModule);
        }

        private void initAlertAndTrackingProviders(ApplicationContextModule applicationModule, ServiceModule serviceModule, BrandModule brandModule, TrackingModule trackingModule) {
            // SyncConfigProvider is served by the same provider as userDataSynchronisationProxy.
            // Both fields therefore resolve through one binding. The raw cast bridges the
            // SCUserDataSynchronisationProxyImpl element type to SyncConfigProvider.
            this.syncConfigProvider = DoubleCheck.provider((Provider) userDataSynchronisationProxy);

            this.alertWorkerConnector = DoubleCheck.provider(new SwitchingProvider<>(self, 197));

            this.alertTaskProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 189));

            // injectingWorkerFactory keeps the bare SwitchingProvider with id 188. workerConfig
            // wraps that same instance with DoubleCheck.provider. Giving one of them its own
            // SwitchingProvider would stop them sharing a source.
            this.workerConfig = DoubleCheck.provider((Provider) (this.injectingWorkerFactory = new SwitchingProvider<>(self, 188)));

            this.appUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 27));
            this.provideUserDataStoreProvider = this.appUpdateHelperProvider;

            this.executionWindowAdjuster = DoubleCheck.provider(new SwitchingProvider<>(self, 199));

            this.recentSearchNotificationHandler = DoubleCheck.provider(new SwitchingProvider<>(self, 198));

            // Left unwrapped, unlike its scoped neighbours, so every get() goes straight to the
            // SwitchingProvider. Wrapping it would put it under the same scoped handling as the
            // rest.
            this.crashlyticsTracker = new SwitchingProvider<>(self, 200);

            this.firebaseABCExperimentUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 204));

            this.loginTypeTransformer = DoubleCheck.provider(new SwitchingProvider<>(self, 205));

            // uriUtil (id 207) is assigned before deepLinkingService (id 206). Assignment order
            // here does not follow the ids.
            uriUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 207));

            deepLinkingService = DoubleCheck.provider(new SwitchingProvider<>(self, 206));

            this.apkNamingProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 208));

            this.trackingParamsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 203));

            this.adobeAppIdProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 209));

            this.eventDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 210));

            // locationServicesChecker (id 212) is set before locationAvailability (id 211), again
            // out of id order.
            locationServicesChecker = DoubleCheck.provider(new SwitchingProvider<>(self, 212));
            locationAvailability = DoubleCheck.provider(new SwitchingProvider<>(self, 211));

            this.trackCodeAdjustments = DoubleCheck.provider(new SwitchingProvider<>(self, 213));

            // Same pattern as workerConfig. adobeIdentifierRemovalConfigurationProvider holds the
            // bare provider with id 214, and identifierRemovalConfigurationProvider wraps it
            // scoped through a raw cast to the interface type.
            this.identifierRemovalConfigurationProvider = DoubleCheck.provider((Provider) (this.adobeIdentifierRemovalConfigurationProvider = new SwitchingProvider<>(self, 214)));

            adobeServicesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 215));

            this.adobeAnalyticsReporter = DoubleCheck.provider(new SwitchingProvider<>(self, 202));

            // Like crashlyticsTracker, this field is not wrapped by DoubleCheck.provider.
            this.adobeAnalyticsTracker = new SwitchingProvider<>(self, 201);

            this.localeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 220));
        }

        /**
         * Fills the application's injected members and returns the same instance it was given.
         * Every provider read here with get() must have been assigned by the constructor's init
         * steps first. Otherwise the call fails on a null field.
         */
        private HiltApplication injectHiltApplication(HiltApplication instance) {
            ApplicationInjector.injectApplicationLifecycleHandler(instance, this.applicationLifecycleHandler.get());
            ApplicationInjector.injectWorkerConfig(instance, this.workerConfig.get());
            ApplicationInjector.injectRecentSearchNotificationHandler(instance, this.recentSearchNotificationHandler.get());
            // The tracker configurator comes from a create method, not a stored provider. Each
            // call of injectHiltApplication builds a new one.
            ApplicationInjector.injectTrackerConfigurator(instance, trackerConfigurator());
            ApplicationInjector.injectTrackerManager(instance, this.trackerManager.get());
            ApplicationInjector.injectBackgroundNotificationService(instance, this.backgroundNotificationService.get());
            ApplicationInjector.injectPreferencesRepository(instance, this.preferencesRepository.get());
            ApplicationInjector.injectFeatureResolver(instance, this.featureResolver.get());
            ApplicationInjector.injectObjectMapper(instance, this.objectMapper.get());
            ApplicationInjector.injectApplicationContextProvider(instance, this.applicationContextProvider.get());
            ApplicationInjector.injectInstallIdProvider(instance, this.installIdProvider.get());
            // Host provider and inactivity use case are likewise created per call, not taken from
            // a field.
            ApplicationInjector.injectHostProvider(instance, getHostProvider());
            ApplicationInjector.injectTrackingParamsProvider(instance, this.trackingParamsProvider.get());
            ApplicationInjector.injectUserSettingsRepository(instance, createLegacyUserSettingsRepository());
            ApplicationInjector.injectSystemInfoProvider(instance, createLegacySystemInfoProvider());
            ApplicationInjector.injectWorkManager(instance, this.appUpdateHelperProvider.get());
            // The inactivity use case goes through InactivityNotificationInjector, not
            // ApplicationInjector. It is the last member set before the instance is returned.
            InactivityNotificationInjector.setInactivityNotificationUseCase(instance, scheduleInactivityNotificationUseCase());
            return instance;
        }

        /**
         * Static accessor that exposes the private appModule to code holding only a component
         * reference.
         */
        static ApplicationContextModule accessAppModule(SingletonComponentImpl component) {
            return component.appModule;
        }

        /**
         * Sets configRepository on an SCMarketUtil that already exists and returns that same
         * object. The repository comes from the configRepository provider, which must be assigned
         * before this is called.
         */
        private SCMarketUtil injectSCMarketUtil(SCMarketUtil util) {
            SCMarketUtilMembersInjector.injectConfigRepository(util, configRepository.get());
            return util;
        }

        /**
         * Static accessor for the private dataModule field. The field's type is ServiceModule; the
         * constructor stores its dataModule argument there.
         */
        static ServiceModule accessDataModule(SingletonComponentImpl component) {
            return component.dataModule;
        }


    private final BrandModule appAuthModule;

    Provider<SCOrmLiteHelper> ormLiteHelper;

    Provider<SCAdjustTracker> adjustTracker;

    Provider<SCDatabaseHelper> databaseHelper;

    Provider<SCSSAApiWrapper> ssaApiWrapper;

    Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHeaderHandler;

    Provider<SCSSAReporterMetadata> ssaReporterMetadata;

    Provider<ApiServiceFactory> analyticsProvider;
    Provider<ApiServiceFactory> networkProvider;
    Provider<app.network7.MobileHeadersInterceptor> authTrackingHelper;

        /**
         * This is one of two ApiServiceFactory providers. The field chosen decides which instance
         * a consumer receives, because the type alone cannot tell them apart.
         */

    Provider<SCSSAEnvMetadata> ssaEnvMetadata;

    Provider<AlertRepositoryImpl> alertRepository;


    Provider<DefaultAppCoroutineDispatchers> coroutineDispatchers;


    Provider<SCSSAReporter> ssaReporter;

    Provider<NotifyPushAlertUpdatedUseCaseImpl> notifyPushAlertUpdatedUseCase;

    Provider<SCUserRepositoryImpl> userRepository;


    Provider<SCSSATracker> ssaTracker;

    Provider<SCGoogleApiAvailability> googleApiAvailability;

    Provider<SCFirebaseAnalyticsApiWrapper> firebaseAnalyticsApiWrapper;

    Provider<SCResourcesRepository> resourcesRepository;

    Provider<SCFirebaseAnalyticsReporter> firebaseAnalyticsReporter;

    Provider<SCLocaleUtil> localeUtil;


    Provider<SCFirebaseAnalyticsTracker> firebaseAnalyticsTracker;

    Provider<FirebasePerformanceReporter> firebasePerformanceReporter;

    Provider<FirebasePerformanceTracker> firebasePerformanceTracker;

    Provider<FacebookAnalyticsApiWrapper> facebookAnalyticsApiWrapper;

    Provider<FacebookAnalyticsReporter> facebookAnalyticsReporter;

    Provider<FacebookAnalyticsTracker> facebookAnalyticsTracker;

    Provider<SCUserProvider> userProvider;


    Provider<AdobeAnalyticsApiWrapper> adobeAnalyticsApiWrapper;


    Provider<SCMultipleOffersNotificationUtilStepFactory> multipleOffersNotificationUtilStepFactoryProvider;

    Provider<AlertResultsIntentFactoryImpl> alertResultsIntentFactory;

    Provider<SCMultipleOffersNotificationObjectsProvider> multipleOffersNotificationObjectsProvider;

    Provider<SCMultipleOffersNotificationUtil> multipleOffersNotificationUtil;

        /**
         * The factory type is nested in TrackJobAgentCreatedState, although the field name says
         * createAlertStateFactory.
         */
    Provider<TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory> createAlertStateFactory;

    Provider<ListingScreenIntentBuilder> listingScreenIntentBuilder;


    Provider<SCSingleOfferNotificationObjectsProvider> singleOfferNotificationObjectsProvider;

    Provider<SCSingleOfferNotificationUtil> singleOfferNotificationUtil;

    Provider<SCAlertValueProvider> alertValueProvider;

    Provider<SCDeviceConfigurationRepositoryImpl> deviceConfigurationRepository;

    Provider<SCFragmentUtil> fragmentUtil;

    Provider<GoogleTagsConsentIntentFactoryImpl> googleTagsConsentIntentFactory;

    Provider<ConsentIntentFactory> consentHelper;

    Provider<SCSoftKeyboardUtil> softKeyboardUtil;

    Provider<SCNonFatalExceptionEventFactory> nonFatalExceptionEventFactory;

    Provider<SCNonFatalEventTrackingRepositoryImpl> nonFatalEventTrackingRepositoryProvider;

    Provider<SCUserEventRepositoryImpl> userEventRepository;

    Provider<SCRecentSearchMapper> recentSearchMapperProvider;

    /**
     * Both providers are read with get() at injection time, so this must run only after the
     * initialization parts have assigned them. A still-null field throws NullPointerException
     * here. Returns the same helper it was given.
     */
    private SCSerializedEventsHelper injectSCSerializedEventsHelper2(SCSerializedEventsHelper helper) {
      SCSerializedEventsHelper_MembersInjector.injectTrackingSessionManager(helper, trackingSessionManager.get());
      SCSerializedEventsHelper_MembersInjector.injectTrackingParamsProvider(helper, trackingParamsProvider.get());
      return helper;
    }


    /**
     * Fills the builder's fields from the component's providers and returns the same builder. Each
     * get() needs its field to be assigned already, so it only works after initialization.
     */
    private SCUrlBuilder injectUrlBuilder(SCUrlBuilder builder) {
      SCUrlBuilderMembersInjector.injectPreferencesRepository(builder, preferencesRepository.get());
      SCUrlBuilderMembersInjector.injectConfigRepository(builder, configRepository.get());
      SCUrlBuilderMembersInjector.injectLocaleUtil(builder, localeUtil.get());
      SCUrlBuilderMembersInjector.injectUserProvider(builder, userProvider.get());
      // A new SCBase64EncoderDecoder is created for every builder injected. No provider field
      // holds one, so two builders never share the same instance.
      SCUrlBuilderMembersInjector.injectBase64EncoderDecoder(builder, new SCBase64EncoderDecoder());
      SCUrlBuilderMembersInjector.injectAdobeAnalyticsApiWrapper(builder, adobeAnalyticsApiWrapper.get());
      return builder;
    }

    static BrandModule getBrandModule(SingletonComponentImpl component) {
      return component.appAuthModule;
    }

    /**
     * Injects the receiver's four members and returns the same receiver. Three values come from
     * provider fields that must already be assigned.
     */
    private TestNewOffersPushNotificationReceiver injectTestNewOffersPushNotificationReceiver2(
        TestNewOffersPushNotificationReceiver receiver) {
      TestNewOffersPushNotificationReceiver_MembersInjector.injectMultipleOffersNotificationUtil(receiver, multipleOffersNotificationUtil.get());
      TestNewOffersPushNotificationReceiver_MembersInjector.injectSingleOfferNotificationUtil(receiver, singleOfferNotificationUtil.get());
      // This value comes from a method call made on each injection, not from a stored provider
      // field like the others.
      TestNewOffersPushNotificationReceiver_MembersInjector.injectNotificationTransferObjectFactory(receiver, createNotificationTransferObjectFactory());
      TestNewOffersPushNotificationReceiver_MembersInjector.injectDatabaseHelper(receiver, databaseHelper.get());
      return receiver;
    }

    static TrackingModule getTrackingModule(SingletonComponentImpl component) {
      return component.trackingModule;
    }

    /**
     * Static forwarder to the instance method; returns whatever that method returns for the given
     * util.
     */
    static SCMarketUtil injectSCMarketUtil(SingletonComponentImpl component, SCMarketUtil util) {
      return component.injectSCMarketUtil(util);
    }

    /**
     * Static forwarder so code outside this class can inject a helper through a component
     * reference. Returns the same helper.
     */
    static SCSerializedEventsHelper injectSCSerializedEventsHelper(SingletonComponentImpl component,
        SCSerializedEventsHelper helper) {
      return component.injectSCSerializedEventsHelper2(helper);
    }

    /**
     * Static forwarder for SCUrlBuilder injection; returns the same builder.
     */
    static SCUrlBuilder injectSCUrlBuilder(SingletonComponentImpl component, SCUrlBuilder builder) {
      return component.injectUrlBuilder(builder);
    }

    // Each provider is a SwitchingProvider keyed by its binding id; scoped bindings are wrapped once more.
    private void initializeBindingsPartOne(ApplicationContextModule applicationModuleParam, ServiceModule serviceModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      // Assignment order does not follow the ids. Here id 3 (sharedPreferencesRepository) is
      // assigned after id 4, and id 2 (trackerManager) after id 5. Each id must match the binding
      // its field is typed for, so moving a line is harmless only if the id moves with it.
      animationUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
      springUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
      androidObjectsFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
      sharedPreferencesRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
      idGenerator = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
      dateProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
      trackingSessionManager = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
      trackerManager = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
      connectionChecker = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
      preferencesRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
      autoSuggestMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
      alertMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
      alertDatabaseTaskFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
      sendBroadcastService = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
      buildConfigAccessor = DoubleCheck.provider(new SwitchingProvider<>(self, 24));
      apisConfigRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
      configRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
      databaseLocationProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
      fileRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 26));
      databaseUpgradeHelper = DoubleCheck.provider(new SwitchingProvider<>(self, 25));
      ormLiteHelper = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
      databaseHelper = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
      dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 27));
      gson = DoubleCheck.provider(new SwitchingProvider<>(self, 28));
      alertRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
    }

    /**
     * Bindings are spread over five methods that all take the same module arguments. Keep each
     * part small, because a JVM method's bytecode may not exceed 64 KB.
     */
    private void initializeBindingsPartTwo(ApplicationContextModule applicationModuleParam, ServiceModule serviceModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      currencyProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 219));
      adjustApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 218));
      adjustReporter = DoubleCheck.provider(new SwitchingProvider<>(self, 217));
      // Unlike the reporter and API wrapper next to it, the tracker provider is stored bare, not
      // passed through DoubleCheck.provider. The same holds for the SSA, Firebase Analytics, Firebase
      // Performance and Facebook trackers below. Keep that split when adding a tracker.
      adjustTracker = new SwitchingProvider<>(self, 216);
      ssaApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 223));
      ssaReporterMetadata = DoubleCheck.provider(new SwitchingProvider<>(self, 224));
      ssaEnvMetadata = DoubleCheck.provider(new SwitchingProvider<>(self, 225));
      ssaReporter = DoubleCheck.provider(new SwitchingProvider<>(self, 222));
      ssaTracker = new SwitchingProvider<>(self, 221);
      firebaseAnalyticsApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 228));
      firebaseAnalyticsReporter = DoubleCheck.provider(new SwitchingProvider<>(self, 227));
      firebaseAnalyticsTracker = new SwitchingProvider<>(self, 226);
      firebasePerformanceReporter = DoubleCheck.provider(new SwitchingProvider<>(self, 230));
      firebasePerformanceTracker = new SwitchingProvider<>(self, 229);
      facebookAnalyticsApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 233));
      facebookAnalyticsReporter = DoubleCheck.provider(new SwitchingProvider<>(self, 232));
      facebookAnalyticsTracker = new SwitchingProvider<>(self, 231);
      applicationContextProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 234));
      installIdProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 235));
      multipleOffersNotificationUtilStepFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 237));
      alertResultsIntentFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 238));
      multipleOffersNotificationObjectsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 239));
      multipleOffersNotificationUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 236));
      // Stored bare, unlike the neighbouring notification providers, which go through DoubleCheck.provider.
      listingScreenIntentBuilder = new SwitchingProvider<>(self, 241);
      singleOfferNotificationObjectsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 242));
    }

    private void initializeBindingsPartThree(ApplicationContextModule applicationModuleParam, ServiceModule serviceModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      singleOfferNotificationUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 240));
      alertValueProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 243));
      deviceConfigurationRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 244));
      fragmentUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 245));
      // One SwitchingProvider (id 246) is kept twice. googleTagsConsentIntentFactory holds the
      // bare provider, while consentHelper holds it after DoubleCheck.provider. Both fields end at binding
      // 246, so reads through either reach the same binding in two different ways.
      consentHelper = DoubleCheck.provider((Provider) (googleTagsConsentIntentFactory = new SwitchingProvider<>(self, 246)));
      softKeyboardUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 247));
      nonFatalExceptionEventFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 249));
      nonFatalEventTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 248));
      userEventRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 251));
      appRatingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 250));
      searchCriteriaMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 253));
      recentSearchMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 254));
      recentSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 252));
      // Same pattern as id 246: userProfileWorkServiceImpl keeps the bare provider for id 255, and
      // userProfileWorkService keeps the DoubleCheck.provider form of that same provider.
      userProfileWorkServiceImplProvider = DoubleCheck.provider(userProfileWorkServiceImplProvider = new SwitchingProvider<>(self, 255));
      initializerAsynchronousTaskExecutorFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 256));
      // Numbered scoped bindings are assigned out of id order (264 before 263 before 262). The id
      // passed in, not the field's position, decides which binding a field serves.
      locationApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 257));
      scLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 258));
      bottomNavigationItemsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 259));
      dateFormatter = DoubleCheck.provider(new SwitchingProvider<>(self, 260));
      listingDateCalculator = DoubleCheck.provider(new SwitchingProvider<>(self, 261));
      salaryDetailsMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 264));
      searchResponseDataMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 263));
      listingRemoteRepositoryImpl = DoubleCheck.provider(new SwitchingProvider<>(self, 262));
    }

    private void initializeBindingsPartFour(ApplicationContextModule applicationModuleParam, ServiceModule serviceModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      appRatingNavigator = DoubleCheck.provider(new SwitchingProvider<>(self, 265));
      adjustEventValuesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 268));
      serializedEventsHelper = DoubleCheck.provider(new SwitchingProvider<>(self, 269));
      eventFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 267));
      eventTrackingRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 266));
      marketUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 271));
      intentUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 270));
      beeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 272));
      sCActivityLifecycleExecutionDelayProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 273));
      // From here the initializer tasks and states are stored bare, without DoubleCheck.provider, unlike most
      // fields above.
      individualTaskInitializationTrace = new SwitchingProvider<>(self, 277);
      registerToFcmTask = new SwitchingProvider<>(self, 287);
      alertsSyncTask = new SwitchingProvider<>(self, 289);
      updateAlertsInProgressInDatabaseTask = new SwitchingProvider<>(self, 288);
      requestSectorsTask = new SwitchingProvider<>(self, 290);
      requestLocationsTask = new SwitchingProvider<>(self, 291);
      requestFiltersTask = new SwitchingProvider<>(self, 292);
      checkOnboardingVisibilityTask = new SwitchingProvider<>(self, 293);
      userDataSynchronisationTask = new SwitchingProvider<>(self, 294);
      executeParallelTasksStateProvider = new SwitchingProvider<>(self, 286);
      clearRecentSearchNotificationTasksStateProvider = new SwitchingProvider<>(self, 285);
      defaultLanguageState = new SwitchingProvider<>(self, 284);
      // These three states go through SingleCheck.provider instead of DoubleCheck.provider, while the states around them
      // stay bare. Keep the wrapper matched to the id when editing.
      saveCountryStateFactory = SingleCheck.provider(new SwitchingProvider<>(self, 283));
      defaultCountryState = new SwitchingProvider<>(self, 297);
      determineCountryFromLocationStateFactory = SingleCheck.provider(new SwitchingProvider<>(self, 296));
      getLocationStateFactory = SingleCheck.provider(new SwitchingProvider<>(self, 295));
    }

    private void initializeBindingsPartFive(ApplicationContextModule applicationModuleParam, ServiceModule serviceModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      // The check and init states (ids 275–282, 298) are all stored bare. initialState (id 275) is
      // assigned after the states with higher ids that precede it here.
      checkSupportedCountriesStateProvider = new SwitchingProvider<>(self, 282);
      checkFirstStartStateProvider = new SwitchingProvider<>(self, 281);
      incrementSessionCountStateProvider = new SwitchingProvider<>(self, 280);
      checkCountryStateProvider = new SwitchingProvider<>(self, 279);
      generateInstallIdStateProvider = new SwitchingProvider<>(self, 298);
      checkInstallIdStateProvider = new SwitchingProvider<>(self, 278);
      initCryptographyUtilStateProvider = new SwitchingProvider<>(self, 276);
      scInitialStateProvider = new SwitchingProvider<>(self, 275);
      // applicationInitializerServiceImpl keeps the bare provider for id 274, and
      // applicationInitializerService keeps its DoubleCheck.provider form. Both fields refer to one binding.
      applicationInitializerService = DoubleCheck.provider(new SwitchingProvider<>(self, 274));
      cookieManagerServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 299));
      // filtersRepositoryImplProvider is the bare provider for id 301, and filterSectionUtilProvider
      // (the repository.FiltersRepository binding) is its DoubleCheck.provider form over the same object.
      filterSectionUtilProvider = DoubleCheck.provider((Provider) (filtersRepositoryImplProvider = new SwitchingProvider<>(self, 301)));
      searchSourceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 302));
      spannableUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 303));
      // pageViewFactory (id 305) is assigned before pageViewTrackingRepository (id 304), again out
      // of id order.
      pageViewFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 305));
      scPageViewTrackingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 304));
      searchParamsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 306));
      scDatabaseTaskFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 307));
      favouriteMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 310));
      adobeCatalystWebTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 311));
      listingMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 309));
      // binding308 keeps the bare provider for id 308, and scopedBinding308 keeps its DoubleCheck.provider
      // form. This is the last assignment of the five parts.
      listingLocalRepositoryImpl = DoubleCheck.provider(new SwitchingProvider<>(self, 308));
    }

    Provider<SCAppliedJobsRepositoryImpl> appliedJobsRepository;

    Provider<AppIndexingRepository> appStateProvider;

    Provider<SCListingFactory> listingFactory;

    Provider<SearchResultsDataLocalRepository> searchResultsDataRepository;

    Provider<SCSavedJobsRepositoryImpl> savedJobsRepository;


    Provider<SCViewedJobsRepositoryImpl> viewedJobsRepository;

    Provider<NewSavedJobsListener> cookieProvider;

    Provider<SCLoginChangeListenerImpl> loginChangeListener;


    Provider<SCLocationRepositoryImpl> locationRepository;

    Provider<SCFavouritesSyncEventListenerImpl> favouritesSyncListener;

    Provider<LocationService> locationRepositoryBinding;


    Provider<AlertListMapper> alertListMapper;

    Provider<SCUpdatedSavedJobsListenerImpl> updatedSavedJobsListener;

    Provider<AlertListRepositoryImpl> alertListRepository;


    Provider<GetPushAlertListUseCase> getPushAlertListUseCase;

    Provider<DefaultWebViewNotificationsJSCommandGenerator> jsCommandGenerator;

    Provider<DeletePushAlertUseCase> deletePushAlertUseCase;

    Provider<WebViewNotificationsRepositoryImpl> webViewNotificationsRepository;

    Provider<LegacyPushNotificationsLocalRepository> legacyPushNotificationsRepository;

    Provider<WebViewNotificationsUseCase> webViewNotificationsUseCase;

    Provider<SCFetchAutoCompleteDataRepositoryImpl> autoCompleteDataRepository;

    Provider<CampaignRepositoryImpl> campaignRepository;


    Provider<SCPopularCitiesRepositoryImpl> popularCitiesRepository;


    Provider<SCAutoCompleteModelMapper> autoCompleteModelMapper;

    Provider<EventDispatcher> hintsProvider;

    Provider<LegacyAuthenticationTrackingRepository> legacyAuthenticationTrackingRepository;

    Provider<UnsaveOfferUseCase> unsaveOfferUseCase;

    Provider<RegisterLoginSourceRepositoryImpl> registerLoginSourceRepository;

    Provider<SCSortingOptionsProviderImpl> sortingOptionsProvider;

    Provider<SCTapTargetViewApiWrapper> tapTargetViewApiWrapper;

    Provider<SCContextualHintsUtil> contextualHintsUtil;

    Provider<SupportedCountries> localStorage;

    Provider<SCAppVersionUtil> appVersionUtil;

    Provider<OptionsProvider> optionsProvider;

    Provider<SCCustomTabsWrapper> customTabsWrapper;

    Provider<SCAlertPausedListenerImpl> alertPausedListener;


    Provider<SCSettingsLanguageRepositoryImpl> settingsLanguageRepository;

    Provider<LanguageRepository> languageSettingsProvider;

    Provider<LegacyAccountDeletionLocalRepository> accountDeletionLocalRepository;



    Provider<LegacyNotificationsLocalRepository> legacyNotificationsLocalRepository;

    Provider<kotlinx.coroutines.CoroutineScope> applicationScope;

    Provider<CriteriaValidationInteractor> criteriaValidationInteractor;

    Provider<LanguageProvider> languageProvider;

    Provider<AlertModelFactory> alertModelFactory;


    Provider<LegacyFeatureConfigService> legacyFeatureConfigService;

    Provider<LegacyWebViewTrackingRepository> legacyWebViewTrackingRepository;

    Provider<LoginSourceRepositoryImpl> loginSourceRepository;

    Provider<SCAppLinkServiceImpl> appLinkService;

    Provider<JobUriResolver> appLinkServiceBinding;

    Provider<TokenStore> dataProvider;

    Provider<SessionRepository> serviceProvider;


    Provider<HarmonisedJobAdEventTrackingRepositoryImpl> harmonisedJobAdEventTrackingRepository;

    Provider<app.navigation.ScreenNavigator> jobAdEventTrackingRepository;


    /**
     * As an instance field initializer, this is set before any constructor body runs, so the init
     * methods below always see the component itself here.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Ids in this part run 312 through 331, and part seven continues at 332. Within these methods
     * no id repeats, and the id is the only thing telling one SwitchingProvider from another. Keep
     * each field paired with its id when moving or adding lines. The five module parameters are
     * passed to every part alike, and this part builds everything from singletonCImpl plus an id.
     */
    private void initializeBindingsPartSix(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 312));
      this.listingModelMapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 313));
      this.searchRadiusComponentFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 314));
      this.savedJobsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 315));
      this.appliedJobsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 316));
      // These two impl-typed providers are stored unwrapped on purpose. The interface-typed
      // binding fields below reuse the very same provider objects rather than new ones with their
      // own ids.
      this.applicationSynchronisationProxy = new SwitchingProvider<>(singletonCImpl, 317);
      this.applicationSynchronisationRepository = new SwitchingProvider<>(singletonCImpl, 318);
      // This reads the field assigned just above. Placed before that assignment, it would wrap
      // null, and the binding would fail only when first used.
      // For each pair below, the impl-typed field is assigned first and the interface-typed field
      // then wraps that same provider. Swapping the two lines of a pair wraps null.
      this.listingFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 319));
      this.viewedJobsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 320));
      this.loginChangeListener = new SwitchingProvider<>(singletonCImpl, 321);
      this.favouritesSyncListener = new SwitchingProvider<>(singletonCImpl, 322);
      this.updatedSavedJobsListener = new SwitchingProvider<>(singletonCImpl, 323);
      this.webViewNotificationsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 324));
      this.jsCommandGenerator = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 325));
      this.webViewNotificationsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 326));
      this.hintsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 327));
      this.tealiumSourceHolder = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 328));
      this.campaignRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 329));
      this.unsaveOfferUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 330));
      this.sortingOptionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 331));
      this.authTrackingHelper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 342));
      this.networkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 341));
    }

    /**
     * Ids in this part run 332 through 353, continuing where part six stopped.
     */
    private void initializeBindingsPartSeven(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.contextualHintsUtil = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 332));
      this.tapTargetViewApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 333));
      this.localStorage = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 334));
      this.appVersionUtil = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 335));
      this.optionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 336));
      this.customTabsWrapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 337));
      // Same raw-then-wrapped ordering as in part six, for the alert-paused and settings-language
      // bindings. Each wrapped field must come after its raw field.
      this.alertPausedListener = new SwitchingProvider<>(singletonCImpl, 338);
      this.settingsLanguageRepository = new SwitchingProvider<>(singletonCImpl, 339);
      this.languageSettingsProvider = DoubleCheck.provider((Provider) settingsLanguageRepository);
      this.accountDeletionLocalRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 340));
      this.legacyNotificationsLocalRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 343));
      this.applicationScope = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 344));
      this.criteriaValidationInteractor = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 345));
      this.alertModelFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 346));
      this.languageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 347));
      this.legacyFeatureConfigService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 349));
      this.legacyWebViewTrackingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 350));
      this.loginSourceRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 351));
      // appLinkService holds the provider for the SCAppLinkServiceImpl type. appLinkServiceBinding
      // exposes the same provider under the JobUriResolver interface, so it must be assigned after
      // this line.
      this.appLinkService = new SwitchingProvider<>(singletonCImpl, 352);
      this.appLinkServiceBinding = DoubleCheck.provider((Provider) appLinkService);
      this.passwordValidator = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 353));
    }

    /**
     * Ids in this part run 354 through 374.
     */
    private void initializeBindingsPartEight(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.criteriaRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 354));
      this.quickFilterAssembler = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 355));
      this.searchCriteriaLabelFormatter = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 356));
      this.legacyApplyFlowTrackingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 357));
      this.applyEventFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 358));
      // Stored unwrapped because jobAdEventTrackingRepository on the next line is built from this
      // exact provider.
      this.harmonisedJobAdEventTrackingRepository = new SwitchingProvider<>(singletonCImpl, 359);
      this.jobAdEventTrackingRepository = DoubleCheck.provider((Provider) harmonisedJobAdEventTrackingRepository);
      this.listingDeepLinkTrackingHandler = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 360));
      // appStateProvider on the next line wraps this provider. The impl-typed field stays
      // unwrapped, and only the AppIndexingRepository-typed field gets the DoubleCheck.provider wrapping.
      this.appIndexingRepository = new SwitchingProvider<>(singletonCImpl, 361);
      this.appStateProvider = DoubleCheck.provider((Provider) appIndexingRepository);
      this.searchResultsDataRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 362));
      // cookieProvider is declared with the NewSavedJobsListener type and is built from this
      // provider, so this assignment has to come first.
      this.newSavedJobsListener = new SwitchingProvider<>(singletonCImpl, 363);
      this.cookieProvider = DoubleCheck.provider(newSavedJobsListener);
      this.sensorManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 364));
      // locationRepositoryBinding wraps this provider under the LocationService type and relies
      // on it being set before the next line.
      this.locationRepository = new SwitchingProvider<>(singletonCImpl, 365);
      this.locationRepositoryBinding = DoubleCheck.provider((Provider) locationRepository);
      this.legacyPushNotificationsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 366));
      this.getPushAlertListUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 367));
      this.alertListRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 368));
      this.alertListMapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 369));
      this.deletePushAlertUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 370));
      this.autoCompleteDataRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 371));
      this.popularCitiesRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 372));
      this.autoCompleteModelMapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 373));
      this.legacyAuthenticationTrackingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 374));
    }

    /**
     * Ids in this part run 375 through 390.
     */
    private void initializeBindingsPartNine(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.registerLoginSourceRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 375));
      this.legacyAuthenticationRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 376));
      this.legacySignInRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 377));
      this.facebookSignInService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 378));
      this.jobAdLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 379));
      this.registrationLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 381));
      this.resultListLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 383));
      this.resultListTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 382));
      this.favouritesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 384));
      this.resultListWebViewDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 385));
      this.firebaseMessageHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 386));
      this.pushNotificationTitleProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 387));
      // This binding goes through SingleCheck.provider rather than DoubleCheck.provider, unlike its neighbours. Switching
      // one call for the other changes the wrapping this binding gets.
      this.messageHandlerProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 388));
      this.firebaseCampaignNotificationsUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 389));
      this.filterDatabaseTaskFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 390));
      this.kmpProfileWebViewUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 391));
    }

    /**
     * The ids here drop back to the 8–98 range and are not in numeric order: 35 comes before 34,
     * and 41 and 40 come before 36. The order of these lines, not the ids, decides when each field
     * becomes non-null.
     */
    private void initializeBindingsPartTen(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.notifyPushAlertUpdatedUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.googleApiAvailability = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.resourcesRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.localeUtil = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.objectMapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.userProfileLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.registerUserProfileLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.userAttachmentMapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.userMapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.userProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.adobeAnalyticsApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.urlBuilder = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.networkInterceptorRegistryHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.resources = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.deviceIdGenerator = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.deviceIdPersistence = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.cryptographicTransformerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.dataEncryptor = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.tokenCryptographicTransformer = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.tokenDataStore = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      // Kept in its own field because two bindings share this one provider: cookieStoreProvider on
      // the next line and dataProvider in initializeBindingsPartEleven. Both depend on this field
      // being assigned before they are.
      this.tokenStoreImpl = new SwitchingProvider<>(singletonCImpl, 54);
      // Must stay after tokenStoreImpl is assigned; otherwise it wraps null.
      this.cookieStoreProvider = DoubleCheck.provider((Provider) tokenStoreImpl);
      this.httpRequestProvider = DoubleCheck.provider((Provider) tokenStoreImpl);
      this.sessionUtil = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.httpStackFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.requestQueueFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
    }

    /**
     * Ids in this part run 44 through 83, again out of numeric order, for example 83, 82, 81 and
     * then 79.
     */
    private void initializeBindingsPartEleven(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.volleyUtil = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.defaultHostRequestComponent = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.pnsHostRequestComponent = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.bffHostRequestComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.harmonisedHostRequestComponent = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.currentSearchLocaleRequestComponent = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.currentUiLocaleRequestComponent = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.searchCriteriaParameterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.filtersUrlParamsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.remoteConfigPreferencesRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.debugPreferencesUtil = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.featureResolver = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      // dataProvider wraps tokenStoreImpl, which is assigned in initializeBindingsPartTen. That
      // part must have run before this line, or dataProvider wraps null. cookieStoreProvider and
      // dataProvider are two separate DoubleCheck.provider calls on the one tokenStoreImpl provider.
      this.dataProvider = DoubleCheck.provider((Provider) tokenStoreImpl);
      this.hostConfig = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.networkConfig = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.appConfig = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.authorizationCookieHeaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.userAgentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.headerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.urlProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      this.cookieHeaderParser = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.crashlyticsApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.crashlyticsReporter = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.crashReporter = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.cookieResponseHeaderHandler = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
    }

    /**
     * Ids in this part are drawn from 8 through 98, with 10, 14 and 29 appearing late, after
     * 88–96.
     */
    private void initializeBindingsPartTwelve(ApplicationContextModule appModuleParam,
        ServiceModule serviceModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.coroutineDispatchers = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.userRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.mpsParameterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.requestFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.retryPolicyFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.requestExecutor = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.networkRequestManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.rxFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.uiSchedulersTransformer = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.pnsRegistrationRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.hapticFeedback = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // These three state providers are stored without any wrapper, unlike most fields in this
      // class. Wrapping them would change how each is handed out, so they are left as plain
      // SwitchingProviders.
      this.markCreationFailedState = new SwitchingProvider<>(singletonCImpl, 90);
      this.creationErrorState = new SwitchingProvider<>(singletonCImpl, 91);
      this.creationSuccessfulState = new SwitchingProvider<>(singletonCImpl, 95);
      // These four use SingleCheck.provider with ids 94, 93, 92 and 88 in descending order, and they are
      // interleaved with the unwrapped state providers. Keep each id on the field it was paired
      // with when reordering.
      this.alertCreationStateCallback = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.alertCreationDelegate = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.createAlertStateFactory = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.alertStateFactory = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      // registerDeviceIfNeededState, createNewAlertStateProvider, readLocalAlertFromDatabaseState
      // and checkAlertCreationTypeState are also stored unwrapped. The SingleCheck.provider call on
      // createNewAlertStateFactoryProvider sits between them.
      this.registerDeviceIfNeededState = new SwitchingProvider<>(singletonCImpl, 29);
      this.createNewAlertStateFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.createNewAlertStateProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.readLocalAlertFromDatabaseState = new SwitchingProvider<>(singletonCImpl, 96);
      this.checkAlertCreationTypeState = new SwitchingProvider<>(singletonCImpl, 8);
      // The last id assigned in these parts is 98, with 97 not used in them.
      this.backgroundNotificationService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
    }
    /**
     * Field names here do not always follow their declared types. For example,
     * alertRemoteDataSource and headerProvider are both Provider<HeaderProvider>, and
     * cacheProvider holds a QueryMetadataConfig. Pick a provider by its type, not its name.
     */
    Provider<SCUpdateAlertDetailsInDatabaseState> updateAlertDetailsInDatabaseState;
    Provider<SCCompareOldAndNewAlertState> compareAlertState;

    Provider<SCReadAlertFromDatabaseState> readAlertFromDatabaseState;
    Provider<SCErrorBodyResponseDelegate> errorBodyDelegate;
    Provider<SCEventBusProvider> eventBusProvider;
    Provider<SCFiltersRepositoryImpl> filtersRepository;
    Provider<FiltersRepository> filterSectionUtilProvider;
    Provider<SCFilterSectionUtil> filterSectionUtil;
    Provider<SCCriteriaLabelUtil> criteriaLabelUtil;
    Provider<SCFilterItemUtil> filterItemUtil;
    Provider<SCFilterSectorUtil> filterSectorUtil;
    Provider<SCFavouriteDatabaseTaskFactory> favouriteDatabaseTaskFactory;
    Provider<SCFavouriteFactory> favouriteFactory;
    Provider<SCFavouriteChangeEventUtil> favouriteChangeEventUtil;
    Provider<SCToastUtil> toastUtil;
    /**
     * This type is fully qualified because another class with the same simple name lives in a
     * different state package.
     */
        /**
         * This is fully qualified because an SCCreationErrorState from the alerts-management
         * package is already imported under the simple name. The two are different types and
         * cannot be swapped.
         */
    Provider<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorState;
        /**
         * This is a different SCCreationErrorState from the imported one, written out in full
         * because the simple names clash. Swapping the two fields would still compile wherever the
         * generic type is only passed along.
         */
    Provider<SCExecutorFactory> executorFactory;
    Provider<SCTaskExecutor> taskExecutor;
    Provider<SCUIThread> uiThread;
    Provider<ApplyStatusMapper> applyStatusMapper;
    Provider<SCApplyStatusRepositoryImpl> applyStatusRepositoryProvider;
    Provider<SCFavouritesRemoveRepositoryImpl> favouritesRemoveRepository;
    Provider<FavouritesRemoveRepository> favouritesRemover;
    Provider<SCRoomDatabase> roomDatabaseProvider;
    Provider<SCSkillsLocalRepositoryImpl> skillsLocalRepository;
    Provider<SCSkillsClearAllUseCase> skillsClearAllUseCaseProvider;
    Provider<SCDeleteSuccessfulState> deleteSuccessfulState;
    Provider<HeaderProvider> alertRemoteDataSource;
    Provider<SCDeleteAlertFromDatabaseState> deleteAlertFromDatabaseState;
    Provider<QueryMetadataConfig> cacheProvider;
    Provider<SCDeleteErrorState> deleteErrorState;
    Provider<SCMarkDeleteFailedState> markDeleteFailedState;
    Provider<XsrfApi> pauseRequestProvider;
    Provider<SCRequestDeleteAlertState> requestDeleteAlertStateProvider;
    Provider<XsrfTokenRepository> xsrfTokenRepositoryProvider;
    /**
     * The delete and update packages each have an SCRegisterDeviceIfNeededState. This field holds
     * the delete one; registerDeviceIfNeededState2 holds the update one.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState> deleteRegisterDeviceIfNeededStateProvider;
    /**
     * Fully qualified for the same reason as case 104: an update-package class shares this simple
     * name.
     */
    Provider<TagProvider> authorizationDataSource;
    Provider<SCMarkDeleteInProgressState> markDeleteInProgressStateProvider;
    Provider<XsrfTokenInterceptor> alertCacheDataSource;
    Provider<ApiServiceFactory> jobAdEventTrackingDependency;
    /**
     * This is the delete-package SCReadAlertFromDatabaseState. readAlertFromDatabaseState holds
     * the update-package class of the same name.
     */
        /**
         * Written fully qualified because the simple name SCReadAlertFromDatabaseState is already
         * imported from the update package; this is the different class from the delete package.
         */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> readAlertFromDatabaseState2;
    Provider<SignOutGoogleRepository> signOutGoogleRepositoryProvider;
    Provider<SCCancelAlertNotificationsState> cancelAlertNotificationsState;
    Provider<SCSocialSessionRepositoryImpl> socialSessionRepositoryProvider;
    Provider<SCPauseSuccessfulState> pauseSuccessfulStateProvider;
    Provider<SCWebViewUtil> webViewUtilProvider;
    Provider<SCPauseErrorState> pauseErrorStateProvider;
    Provider<AuthorisationProgressState> authorisationProgressStateProvider;
    Provider<SCPauseAllAlertsInDatabaseState> pauseAllAlertsInDatabaseState;
    /**
     * The reset package's states. Their simple names repeat those of the update and delete
     * packages, so they are fully qualified.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCReadAlertFromDatabaseState> resetReadAlertFromDatabaseState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCRegisterDeviceIfNeededState> resetRegisterDeviceIfNeededState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCRequestResetAlertJobCountState> requestResetAlertJobCountState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCResetAlertJobCountInDatabaseState> resetAlertJobCountInDatabaseState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCResetSuccessfulState> resetSuccessfulState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCResetErrorState> resetErrorState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.unpause.SCUnpauseAlertsForCountryInDatabaseState> unpauseAlertsForCountryInDatabaseState;
    Provider<ConsolidatedRequestCreateFavouriteState> consolidatedRequestCreateFavouriteState;
    Provider<MarkDeletionFailedInDatabaseState> markDeletionFailedState;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState> registerDeviceIfNeededState2;
    /**
     * This is the update-package SCCheckCurrentAlertStatusState. checkCurrentAlertStatusState
     * holds the imported delete-package one.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState2;

    // The number given to each SwitchingProvider selects the binding it creates.
    private void initializeAlertStates(ApplicationContextModule applicationModuleParam,
        ServiceModule serviceModuleParam, BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      // None of the alert state providers in this method is wrapped in DoubleCheck, so every get()
      // returns a new state object. Wrapping one would make every caller share a single instance.
      this.deleteSuccessfulState = new SwitchingProvider<>(self, 102);

      this.deleteAlertFromDatabaseState = new SwitchingProvider<>(self, 101);

      this.deleteErrorState = new SwitchingProvider<>(self, 107);

      this.markDeleteFailedState = new SwitchingProvider<>(self, 106);

      this.requestDeleteAlertStateProvider = new SwitchingProvider<>(self, 105);

      this.deleteRegisterDeviceIfNeededStateProvider = new SwitchingProvider<>(self, 104);

      this.markDeleteInProgressStateProvider = new SwitchingProvider<>(self, 103);

      this.checkCurrentAlertStatusState = new SwitchingProvider<>(self, 100);

      this.readAlertFromDatabaseState2 = new SwitchingProvider<>(self, 99);

      this.cancelAlertNotificationsState = new SwitchingProvider<>(self, 97);

      this.pauseSuccessfulStateProvider = new SwitchingProvider<>(self, 109);

      this.pauseErrorStateProvider = new SwitchingProvider<>(self, 110);

      this.pauseAllAlertsInDatabaseState = new SwitchingProvider<>(self, 108);
      this.resetReadAlertFromDatabaseState = new SwitchingProvider<>(self, 392);
      this.resetRegisterDeviceIfNeededState = new SwitchingProvider<>(self, 393);
      this.requestResetAlertJobCountState = new SwitchingProvider<>(self, 394);
      this.resetAlertJobCountInDatabaseState = new SwitchingProvider<>(self, 395);
      this.resetSuccessfulState = new SwitchingProvider<>(self, 396);
      this.resetErrorState = new SwitchingProvider<>(self, 397);
      this.unpauseAlertsForCountryInDatabaseState = new SwitchingProvider<>(self, 398);

      this.syncSuccessfulState = new SwitchingProvider<>(self, 112);

      this.readFailedAlertsFromDatabaseState = new SwitchingProvider<>(self, 111);

      this.updateSuccessfulState = new SwitchingProvider<>(self, 115);

      this.markUpdateSuccessfulState = new SwitchingProvider<>(self, 122);

      this.updateErrorState = new SwitchingProvider<>(self, 124);

      this.markUpdateFailedState = new SwitchingProvider<>(self, 123);

      this.requestUpdateAlertState = new SwitchingProvider<>(self, 121);

      this.prepareAlertForRequestState = new SwitchingProvider<>(self, 120);

      this.registerDeviceIfNeededState2 = new SwitchingProvider<>(self, 119);

      this.updateAlertStatusInDatabaseState = new SwitchingProvider<>(self, 118);

      this.checkCurrentAlertStatusState2 = new SwitchingProvider<>(self, 117);

      this.updateAlertDetailsInDatabaseState = new SwitchingProvider<>(self, 116);
    }

    private void initializeFilterStates(ApplicationContextModule applicationModuleParam,
        ServiceModule serviceModuleParam, BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      // These two update states stay uncached like the other alert states, so each get() returns a
      // new object.
      this.compareAlertState = new SwitchingProvider<>(self, 114);

      this.readAlertFromDatabaseState = new SwitchingProvider<>(self, 113);

      // DoubleCheck.provider calls the inner provider at most once and caches the result under a
      // lock. Even when several threads ask first at the same moment, each wrapped binding yields
      // one instance per component.
      this.errorBodyDelegate = DoubleCheck.provider(new SwitchingProvider<SCErrorBodyResponseDelegate>(self, 125));

      this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<SCEventBusProvider>(self, 127));

      // filtersRepository keeps the bare provider, so each get() on it builds a new
      // SCFiltersRepositoryImpl. changeListenerRegistryProvider wraps that same provider and hands out
      // one shared instance. Both resolve binding 126, so code that needs the shared repository
      // must read changeListenerRegistryProvider.
      this.changeListenerRegistryProvider = DoubleCheck.provider((Provider) (this.filtersRepository = new SwitchingProvider<SCFiltersRepositoryImpl>(self, 126)));

      this.filterSectionUtil = DoubleCheck.provider(new SwitchingProvider<SCFilterSectionUtil>(self, 128));

      this.criteriaLabelUtil = DoubleCheck.provider(new SwitchingProvider<SCCriteriaLabelUtil>(self, 129));

      this.filterItemUtil = DoubleCheck.provider(new SwitchingProvider<SCFilterItemUtil>(self, 131));

      this.filterSectorUtil = DoubleCheck.provider(new SwitchingProvider<SCFilterSectorUtil>(self, 130));

      this.favouriteDatabaseTaskFactory = DoubleCheck.provider(new SwitchingProvider<SCFavouriteDatabaseTaskFactory>(self, 133));

      this.favouriteFactory = DoubleCheck.provider(new SwitchingProvider<SCFavouriteFactory>(self, 134));

      this.favouriteChangeEventUtil = DoubleCheck.provider(new SwitchingProvider<SCFavouriteChangeEventUtil>(self, 135));

      this.toastUtil = DoubleCheck.provider(new SwitchingProvider<SCToastUtil>(self, 136));

      // Unlike the cached helpers around it, the favourite creation error state is uncached and
      // gives one new object per get().
      this.favouriteCreationErrorState = new SwitchingProvider<>(self, 138);

      this.executorFactory = DoubleCheck.provider(new SwitchingProvider<SCExecutorFactory>(self, 140));

      this.taskExecutor = DoubleCheck.provider(new SwitchingProvider<SCTaskExecutor>(self, 139));

      this.uiThread = DoubleCheck.provider(new SwitchingProvider<SCUIThread>(self, 141));

      this.applyStatusMapper = DoubleCheck.provider(new SwitchingProvider<ApplyStatusMapper>(self, 143));

      this.applyStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SCApplyStatusRepositoryImpl>(self, 142));

      // Same split as the filters repository. favouritesRemoveRepository yields a new
      // SCFavouritesRemoveRepositoryImpl per get(), while favouritesRemover keeps the first one it
      // built for as long as this component lives.
      this.favouritesRemover = DoubleCheck.provider((Provider) (this.favouritesRemoveRepository = new SwitchingProvider<SCFavouritesRemoveRepositoryImpl>(self, 144)));

      this.roomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SCRoomDatabase>(self, 148));
      this.skillsDao = DoubleCheck.provider(new SwitchingProvider<ApplicationSync>(self, 147));


      this.skillsLocalRepository = DoubleCheck.provider(new SwitchingProvider<SCSkillsLocalRepositoryImpl>(self, 146));
    }

    private void initializeFavouriteStates(ApplicationContextModule applicationModuleParam,
        ServiceModule serviceModuleParam, BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      // Binding 145: skillsClearAllUseCaseProvider builds a new SCSkillsClearAllUseCase on every get().
      this.skillsClearAllUseCaseProvider = new SwitchingProvider<SCSkillsClearAllUseCase>(self, 145);

      this.alertRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<HeaderProvider>(self, 151));

      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<QueryMetadataConfig>(self, 157));

      this.queryMetadataInterceptor = DoubleCheck.provider(new SwitchingProvider<QueryMetadataInterceptor>(self, 156));

      this.pauseRequestProvider = DoubleCheck.provider(new SwitchingProvider<XsrfApi>(self, 155));

      this.xsrfTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<XsrfTokenRepository>(self, 154));

      this.authorizationDataSource = DoubleCheck.provider(new SwitchingProvider<TagProvider>(self, 153));

      this.alertCacheDataSource = DoubleCheck.provider(new SwitchingProvider<XsrfTokenInterceptor>(self, 152));

      this.jobAdEventTrackingDependency = DoubleCheck.provider(new SwitchingProvider<ApiServiceFactory>(self, 150));

      this.signOutGoogleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SignOutGoogleRepository>(self, 158));

      this.socialSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SCSocialSessionRepositoryImpl>(self, 149));

      this.webViewUtilProvider = DoubleCheck.provider(new SwitchingProvider<SCWebViewUtil>(self, 159));

      this.authorisationProgressStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthorisationProgressState>(self, 160));

      // The favourite create and remove states are all uncached, so each get() builds a fresh
      // instance.
      this.consolidatedRequestCreateFavouriteState = new SwitchingProvider<>(self, 137);

      this.createFavouriteInDatabaseState = new SwitchingProvider<>(self, 132);

      this.removalSuccessfulState = new SwitchingProvider<>(self, 165);

      this.removeFavouriteInDatabaseState = new SwitchingProvider<>(self, 164);

      this.removalErrorState = new SwitchingProvider<>(self, 167);

      this.authenticationFailedState = new SwitchingProvider<>(self, 166);

      this.markDeletionFailedState = new SwitchingProvider<>(self, 168);

      this.requestDeleteFavouriteState = new SwitchingProvider<>(self, 163);

      this.markDeletionInProgressState = new SwitchingProvider<>(self, 162);

      this.verifyListingFavouriteState = new SwitchingProvider<>(self, 161);

      // timeUtil is cached, so all callers share the instance built on the first get().
      this.timeUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 169));
    }

    private void initializeSearchStates(ApplicationContextModule applicationModuleParam,
        ServiceModule serviceModuleParam, BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      this.createAndroidToWebBridge = DoubleCheck.provider(new SwitchingProvider<>(self, 171));

      this.webToAndroidBridge = DoubleCheck.provider(new SwitchingProvider<>(self, 172));

      this.applyBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 174));

      // Cached and uncached providers alternate through this block. Fields wrapped in DoubleCheck
      // return one shared object, while the bare SwitchingProviders build a new object on each
      // get().
      this.applyRequestHandlerProvider = new SwitchingProvider<>(self, 173);

      this.jobAdBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 176));

      this.jobAdRequestHandlerProvider = new SwitchingProvider<>(self, 175);

      this.bridgeTestPlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 178));

      this.bridgeTestRequestHandlerProvider = new SwitchingProvider<>(self, 177);

      this.resultListBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 180));

      this.resultListRequestHandlerProvider = new SwitchingProvider<>(self, 179);

      this.resultListJobAdBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 182));

      this.resultListJobAdRequestHandlerProvider = new SwitchingProvider<>(self, 181);

      this.resultListFiltersBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 184));

      this.resultListFiltersRequestHandlerProvider = new SwitchingProvider<>(self, 183);

      this.globalBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 186));

      this.globalRequestHandlerProvider = new SwitchingProvider<>(self, 185);

      this.webBridgeManager = DoubleCheck.provider(new SwitchingProvider<>(self, 170));

      this.applicationLifecycleHandler = DoubleCheck.provider(new SwitchingProvider<>(self, 187));

      this.remoteConfigFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 192));

      this.remoteConfigPropertyWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 194));

      this.remoteConfigValueProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 193));

      this.remoteConfigUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 191));

      this.firebasePerformanceApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 195));

      this.remoteConfigInitializer = DoubleCheck.provider(new SwitchingProvider<>(self, 190));

      // userDataSynchronisationProxy is not wrapped, so it builds a new object on every get().
      this.userDataSynchronisationProxy = new SwitchingProvider<>(self, 196);
    }

    @Override
    public SCDateProvider getDateProvider() {
      // Every call reads the cached dateProvider, so callers of this accessor and the use cases
      // below share one SCDateProvider.
      return dateProvider.get();
    }

    /**
     * Each create method builds a new object on every call, and nothing caches the result. The
     * provider fields it reads are dereferenced at call time, so a call made before the initialize
     * methods have assigned them throws NullPointerException. Arguments follow the constructor's
     * parameter order, and several share types, so a reordering would still compile.
     */
    SCGetSavedJobsUseCase createGetSavedJobsUseCase() {
      return new SCGetSavedJobsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), savedJobsRepository.get());
    }

    ScheduleLoginNotificationUseCase createScheduleLoginNotificationUseCase() {
      return new ScheduleLoginNotificationUseCase(createTipsAndFeedbackNotificationScheduler(), createLoginNotificationType(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder that holds a reference to this component.
      return new ActivityRetainedCBuilder(self);
    }

    SCGetUpdatedApplyStatusUseCase createGetUpdatedApplyStatusUseCase() {
      // The apply status repository is cached, so every use case built here works on the same
      // repository instance.
      return new SCGetUpdatedApplyStatusUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), applyStatusRepositoryProvider.get());
    }

    ScheduleOnboardingNotCompletedNotificationUseCase createScheduleOnboardingNotCompletedNotificationUseCase() {
      // A new onboarding notification is created for each use case, while the update helper comes
      // from its provider.
      return new ScheduleOnboardingNotCompletedNotificationUseCase(appUpdateHelperProvider.get(), getOnBoardingNotCompletedNotification(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    SCGetUpdatedSavedJobUseCase createGetUpdatedSavedJobUseCase() {
      return new SCGetUpdatedSavedJobUseCase(updatedSavedJobsListener.get(), listingLocalRepositoryImpl.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    ScheduleSavedJobsNotificationUseCase createScheduleSavedJobsNotificationUseCase() {
      return new ScheduleSavedJobsNotificationUseCase(createTipsAndFeedbackNotificationScheduler(), createSingleSavedJobNotificationType(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    SCGetViewedJobsCountUseCase createGetViewedJobsCountUseCase() {
      return new SCGetViewedJobsCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), viewedJobsRepository.get());
    }

    SearchParamsUseCase createSearchParamsUseCase() {
      return new SearchParamsUseCase(searchParamsRepositoryImplProvider.get());
    }

    SCGetViewedJobsUseCase createGetViewedJobsUseCase() {
      return new SCGetViewedJobsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), viewedJobsRepository.get());
    }

    SearchRequestIssuer createSearchRequestIssuer() {
      return new SearchRequestIssuer(networkRequestManager.get(), requestFactory.get(), connectionChecker.get());
    }

    SCGooglePlayInstallReferrerFetcher createGooglePlayInstallReferrerFetcher() {
      return new SCGooglePlayInstallReferrerFetcher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), sharedPreferencesRepository.get());
    }

    SearchResultTrackingUseCase createSearchResultTrackingUseCase() {
      // A new SCRecentSearchAlertFilterMapper is made inline for each use case. It is not
      // injected, so it cannot be swapped through a binding.
      return new SearchResultTrackingUseCase(hintsProvider.get(), coroutineDispatchers.get(), new SCRecentSearchAlertFilterMapper(), getGetSearchSourceUseCase());
    }

    IsRefreshTokenReadyForUpdateUseCase createIsRefreshTokenReadyForUpdateUseCase() {
      return new IsRefreshTokenReadyForUpdateUseCase(sessionUtil.get(), preferencesRepository.get());
    }

    SCHomeIntentFactoryImpl createHomeIntentFactory() {
      return new SCHomeIntentFactoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    SearchResultsDataNetworkRepository createSearchResultsDataNetworkRepository() {
      // Each network repository gets its own freshly built SearchRequestIssuer, and the response
      // mapper comes from its provider.
      return new SearchResultsDataNetworkRepository(createSearchRequestIssuer(), searchResponseDataMapper.get());
    }

    JobSearchResultListFragmentProviderImpl createJobSearchResultListFragmentProvider() {
      return new JobSearchResultListFragmentProviderImpl(featureResolver.get());
    }

    SCHttpRequestUserAgentProvider createHttpRequestUserAgentProvider() {
      return new SCHttpRequestUserAgentProvider(localeUtil.get(), resources.get());
    }

    SearchResultsDataProxyRepository createSearchResultsDataProxyRepository() {
      // The proxy pairs the searchResultsDataRepository provider's instance with a network
      // repository that is built new on every call.
      return new SearchResultsDataProxyRepository(searchResultsDataRepository.get(), createSearchResultsDataNetworkRepository());
    }

    LegacyAuthorizationServiceImpl createLegacyAuthorizationService() {
      // A new logout use case is built for each authorization service.
      return new LegacyAuthorizationServiceImpl(createLogOutUseCase());
    }

    SCInitApplicationOnSplashScreenUseCase createInitApplicationOnSplashScreenUseCase() {
      // A new force-refresh cookies use case is created on every call, alongside the cached task
      // executor, UI thread and date provider.
      return new SCInitApplicationOnSplashScreenUseCase(applicationInitializerService.get(), featureResolver.get(), dateProvider.get(), getForceRefreshCookiesUseCase(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    ShouldRefreshCookiesUseCaseImpl createShouldRefreshCookiesUseCase() {
      // Each call builds its own IsRefreshTokenReadyForUpdateUseCase and logout use case. It reads
      // sessionUtil and the cached dateProvider from their providers.
      return new ShouldRefreshCookiesUseCaseImpl(sessionUtil.get(), dateProvider.get(), createIsRefreshTokenReadyForUpdateUseCase(), createAreCookiesValidUseCase());
    }

        /**
         * Several RequestHandler providers share one type. Each is told apart only by its field
         * and by its key in the request handler map.
         */
        Provider<RequestHandler> applyRequestHandler;

        Provider<RequestHandler> jobAdRequestHandler;

        Provider<SCIndividualTaskInitializationTrace> individualTaskInitializationTrace;

        Provider<SCRegisterToFcmTask> registerToFcmTask;

        Provider<LoginStateSource> loginStateSource;


        Provider<RequestHandler> testRequestHandler;

        Provider<SCRequestFactory> requestFactory;

        Provider<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressInDatabaseTask;


        Provider<RequestHandler> resultListRequestHandler;

        Provider<SCRequestSectorsTask> requestSectorsTask;

        Provider<SCRequestExecutor> requestExecutor;

        Provider<SCRequestLocationsTask> requestLocationsTask;

        Provider<SCUserProfileLocalDataSource> userProfileLocalDataSource;

        Provider<SCNetworkRequestManager> networkRequestManager;

        Provider<RequestHandler> resultListJobAdRequestHandler;

        Provider<SCRequestFiltersTask> requestFiltersTask;

        Provider<SCRegisterUserProfileLocalDataSource> registerUserProfileLocalDataSource;

        Provider<SCRxFactory> rxFactory;

        Provider<SCCheckOnboardingVisibilityTask> checkOnboardingVisibilityTask;

        Provider<SCUserAttachmentMapper> userAttachmentMapper;

        Provider<SCProductionUiSchedulersTransformer> productionUiSchedulersTransformer;

        Provider<RequestHandler> resultListFiltersRequestHandler;

        Provider<SCUserDataSynchronisationTask> userDataSynchronisationTask;

        Provider<SCUserMapper> userMapper;

        Provider<HapticFeedback> hapticFeedback;

        Provider<RequestHandler> globalRequestHandler;

        /**
         * This is the alerts-management SCCreationErrorState. The favourites one is the separate
         * field below.
         */
        Provider<SCCreationErrorState> creationErrorState;
        /**
         * This field uses the imported alertsmanagement SCCreationErrorState, not the favourite
         * one below.
         */

        Provider<WebBridgeManager> webBridgeManager;

        Provider<SCUrlBuilder> urlBuilder;

        Provider<SCMarkCreationFailedState> markCreationFailedState;

        /**
         * The SessionStateSource held here feeds SCListenForAlertPausedEventUseCase.
         */
        Provider<SessionStateSource> alertPausedEventSource;

        Provider<SCSessionUtil> sessionUtil;

        Provider<ActionCallback> actionCallback;

        Provider<QueryMetadataInterceptor> queryMetadataInterceptor;

        /**
         * The HostConfig held here is what AreCookiesValidUseCase receives.
         */






        Provider<FavouriteMapper> favouriteMapper;

        /**
         * This is the source of the application Context for every create method that needs one.
         */
        private final ApplicationContextModule applicationContextModule;

        LegacyConsentRepository createLegacyConsentRepository() {
            // Both dependencies are resolved with get() when this method runs, not later when the
            // repository is used.
            return new LegacyConsentRepository(trackerManager.get(), sharedPreferencesRepository.get());
        }

        SCInitializerAsynchronousTaskFactory createInitializerAsynchronousTaskFactory() {
            // The task providers are passed unresolved, so building this factory builds none of
            // the tasks. The factory decides when, and how often, to call get() on each one.
            // Calling get() here instead would construct every startup task eagerly, whether or
            // not it runs.
            return new SCInitializerAsynchronousTaskFactory(registerToFcmTask, updateAlertsInProgressInDatabaseTask, requestSectorsTask, requestLocationsTask, requestFiltersTask, checkOnboardingVisibilityTask, userDataSynchronisationTask, individualTaskInitializationTrace);
        }

        SignOutNetworkRepository createSignOutNetworkRepository() {
            // The sign-out repository is given the jobAdEventTrackingDependency ApiServiceFactory,
            // not the analyticsProvider one. Both fields have the same type, so swapping them
            // would still compile.
            return new SignOutNetworkRepository(jobAdEventTrackingDependency.get());
        }

        AdobeECIDProvider createAdobeECIDProvider() {
            return new AdobeECIDProvider(trackingParamsProvider.get(), adobeAnalyticsApiWrapper.get(), crashReporter.get());
        }

        LegacyDebugSettingsRepository createLegacyDebugSettingsRepository() {
            return new LegacyDebugSettingsRepository(preferencesRepository.get());
        }

        SCListenForAlertPausedEventUseCase createListenForAlertPausedEventUseCase() {
            // This shares its first four arguments with the other listen and synchronise use
            // cases. Only the final event source differs.
            return new SCListenForAlertPausedEventUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), alertPausedListener.get());
        }

        SignOutUseCase createSignOutUseCase() {
            // The network repository is created fresh for this use case, while the Google sign-out
            // repository comes from its provider.
            return new SignOutUseCase(createSignOutNetworkRepository(), signOutGoogleRepositoryProvider.get());
        }

        AlertWorkerFactory createAlertWorkerFactory() {
            return new AlertWorkerFactory(alertMapper.get(), alertWorkerConnector.get(), gson.get());
        }

        com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker.Factory inactivityNotificationWorkerFactory() {
            return new com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker.Factory(
                    new com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), listingRemoteRepositoryImpl.get()),
                    recentSearchRepository.get(),
                    new com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), backgroundNotificationService.get(), apkNamingProvider.get()),
                    getInactivityNotification());
        }

        com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker.Factory topRecentSearchNotificationWorkerFactory() {
            return new com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker.Factory(
                    new com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), backgroundNotificationService.get(),
                            new com.stepstone.installed.presentation.SCSearchResultScreenIntentFactoryImpl(new SetSearchSourceUseCase(searchSourceRepositoryProvider.get())), createHomeIntentFactory(), apkNamingProvider.get()),
                    databaseHelper.get(), preferencesRepository.get(), configRepository.get(), applicationLifecycleHandler.get());
        }

        com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker.Factory onboardingNotCompletedNotificationWorkerFactory() {
            return new com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker.Factory(
                    new SCGetListingCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), listingRemoteRepositoryImpl.get()),
                    () -> createScheduleOnboardingNotCompletedNotificationUseCase(), new com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), backgroundNotificationService.get(), apkNamingProvider.get()), getOnBoardingNotCompletedNotification());
        }

        com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker.Factory loginNotificationWorkerFactory() {
            return new com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker.Factory(new com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), backgroundNotificationService.get(), apkNamingProvider.get()), createLoginNotificationType());
        }

        com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker.Factory savedJobsNotificationWorkerFactory() {
            return new com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker.Factory(new com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), backgroundNotificationService.get(), apkNamingProvider.get()), preferencesRepository.get(),
                    new TipsAndFeedbackNotificationType.SavedJobs.MultipleSavedJobs(featureResolver.get(), sessionUtil.get(), preferencesRepository.get(), executionWindowAdjuster.get(), dateProvider.get(), savedJobsRepository.get(), createHomeIntentFactory()),
                    createSingleSavedJobNotificationType());
        }

        LegacyLocalizationRepository createLegacyLocalizationRepository() {
            return new LegacyLocalizationRepository(preferencesRepository.get(), localeUtil.get());
        }

        SCListenForFavouritesSyncEventUseCase createListenForFavouritesSyncEventUseCase() {
            return new SCListenForFavouritesSyncEventUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), favouritesSyncListener.get());
        }

        TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob createSingleSavedJobNotificationType() {
            // Arguments are positional. This type takes the home intent factory before the listing
            // one, whereas Login below takes the login factory before the home one. Keep each
            // order matched to its own constructor.
            return new TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob(featureResolver.get(), sessionUtil.get(), preferencesRepository.get(), executionWindowAdjuster.get(), dateProvider.get(), savedJobsRepository.get(), createHomeIntentFactory(), createListingScreenIntentFactory());
        }

        AreCookiesValidUseCase createAreCookiesValidUseCase() {
            return new AreCookiesValidUseCase(hostConfig.get(), sessionUtil.get());
        }

        LegacySystemInfoProvider createLegacySystemInfoProvider() {
            return new LegacySystemInfoProvider(localeUtil.get());
        }

        SCListenForLoginEventUseCase createListenForLoginEventUseCase() {
            return new SCListenForLoginEventUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), loginChangeListener.get());
        }

        SynchroniseUserProfileUseCase createSynchroniseUserProfileUseCase() {
            return new SynchroniseUserProfileUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), userProfileWorkServiceImplProvider.get());
        }

        AuthHeaderProvider createAuthHeaderProvider() {
            // Each AuthHeaderProvider gets its own newly built LegacyLocalizationRepository.
            // Nothing here shares that repository with other consumers.
            return new AuthHeaderProvider(sessionUtil.get(), createLegacyLocalizationRepository());
        }

        LegacyUserSettingsRepository createLegacyUserSettingsRepository() {
            return new LegacyUserSettingsRepository(preferencesRepository.get());
        }

        SCListingScreenIntentFactoryImpl createListingScreenIntentFactory() {
            // The builder is passed as a Provider, so a ListingScreenIntentBuilder is only
            // obtained when the factory asks for one, not when the factory itself is created.
            return new SCListingScreenIntentFactoryImpl(listingScreenIntentBuilder);
        }

        TealiumDataProviderImpl createTealiumDataProviderImpl() {
            // A new AdobeECIDProvider is built for each TealiumDataProviderImpl.
            return new TealiumDataProviderImpl(trackingParamsProvider.get(), createAdobeECIDProvider(), trackingSessionManager.get(), campaignRepository.get());
        }

        AuthenticationFailureSourceAppenderCompletable createAuthenticationFailureSourceAppenderCompletable() {
            // Each appender gets its own new AuthenticationFailureTrackingInfoAppender, so
            // tracking-info appenders are never shared between the Completable and Single
            // variants.
            return new AuthenticationFailureSourceAppenderCompletable(new AuthenticationFailureTrackingInfoAppender());
        }

        TipsAndFeedbackNotificationType.Login createLoginNotificationType() {
            // The login screen factory comes before the home factory here, which is the reverse of
            // how SingleSavedJob places its intent factories.
            return new TipsAndFeedbackNotificationType.Login(featureResolver.get(), sessionUtil.get(), preferencesRepository.get(), executionWindowAdjuster.get(), dateProvider.get(), createLoginScreenIntentFactory(), createHomeIntentFactory());
        }

        SCLogMessageFactory createLogMessageFactory() {
            // The Application passed comes from the module, so the created
            // factory holds no Activity reference.
            return new SCLogMessageFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        TipsAndFeedbackNotificationScheduler createTipsAndFeedbackNotificationScheduler() {
            return new TipsAndFeedbackNotificationScheduler(appUpdateHelperProvider.get(), dateProvider.get(), preferencesRepository.get());
        }

        AuthenticationFailureSourceAppenderSingle<SCUserInfoModel> createAuthenticationFailureSourceAppenderSingle() {
            // The type argument fixes this appender to Single streams of SCUserInfoModel.
            return new AuthenticationFailureSourceAppenderSingle<>(new AuthenticationFailureTrackingInfoAppender());
        }

        LoginEventFactory createLoginEventFactory() {
            // This uses the application Context, just as the log message factory does.
            return new LoginEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        SCLogOutUseCase createLogOutUseCase() {
            // Each call builds a new sign-out use case, with its own network repository, plus new
            // application-deletion and favourites-removal use cases. Only the provider-backed
            // arguments can be shared with other objects.
            return new SCLogOutUseCase(sessionUtil.get(), userRepository.get(), deleteAllApplicationsUseCase(), getFavouritesRemoveUseCase(), skillsClearAllUseCaseProvider.get(), preferencesRepository.get(), socialSessionRepositoryProvider.get(), webViewUtilProvider.get(), createSignOutUseCase(), toastUtil.get(), authorisationProgressStateProvider.get());
        }

        UnsaveOfferOnServerUseCase createUnsaveOfferOnServerUseCase() {
            return new UnsaveOfferOnServerUseCase(networkRequestManager.get(), requestFactory.get(), listingModelMapper.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        CandidateIdProvider createCandidateIdProvider() {
            // This uses the analyticsProvider ApiServiceFactory, which is distinct from
            // jobAdEventTrackingDependency even though the two share a type.
            return new CandidateIdProvider(analyticsProvider.get(), coroutineDispatchers.get());
        }

        // Web bridge request handlers, keyed by the plugin name used by the web content.
        Map<String, javax.inject.Provider<RequestHandler>> createRequestHandlerMap() {
            // The map stores the Provider for each handler rather than an instance, so a handler
            // is only built when a lookup calls get(). Keys are matched exactly and
            // case-sensitively: "test" is lowercase while the others are uppercase. ImmutableMap's
            // builder throws IllegalArgumentException from build() if two puts use the same key,
            // so every key must stay unique. The expected size of 7 only presizes the builder;
            // adding an eighth entry still works. Iteration follows insertion order.
            return ImmutableMap.<String, javax.inject.Provider<RequestHandler>>builderWithExpectedSize(7).put("APPLY", applyRequestHandlerProvider).put("JOBAD", jobAdRequestHandlerProvider).put("test", bridgeTestRequestHandlerProvider).put("RESULTLIST", resultListRequestHandlerProvider).put("RLJOBAD", resultListJobAdRequestHandlerProvider).put("RLFILTERS", resultListFiltersRequestHandlerProvider).put("GLOBAL", globalRequestHandlerProvider).build();
        }

        SCLoginScreenIntentFactoryImpl createLoginScreenIntentFactory() {
            // The intent factory is bound to the application Context rather than to the Activity
            // that later uses it.
            return new SCLoginScreenIntentFactoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        UpdateAlertUseCase createUpdateAlertUseCase() {
            return new UpdateAlertUseCase(alertRepository.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        ChangeSavedStatusForJobAdUseCase createChangeSavedStatusForJobAdUseCase() {
            // A new UpdateOfferInLocalDatabaseUseCase is built for each call and is not shared
            // with other callers.
            return new ChangeSavedStatusForJobAdUseCase(listingLocalRepositoryImpl.get(), preferencesRepository.get(), createUpdateOfferInLocalDatabaseUseCase(), favouriteFactory.get(), favouriteMapper.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        MarkCreationFailedState createMarkCreationFailedState() {
            return new MarkCreationFailedState(connectionChecker.get(), preferencesRepository.get(), favouriteDatabaseTaskFactory.get(), favouriteChangeEventUtil.get(), androidObjectsFactory.get(), favouriteCreationErrorState.get());
        }

        SCMarkCreationSuccessfulState createMarkCreationSuccessfulState() {
            // A new favourite creation-successful state is built for each call, while the error
            // state comes from the shared provider.
            return new SCMarkCreationSuccessfulState(connectionChecker.get(), preferencesRepository.get(), favouriteDatabaseTaskFactory.get(), favouriteChangeEventUtil.get(), androidObjectsFactory.get(), toastUtil.get(), favouriteCreationSuccessfulState(), favouriteCreationErrorState.get());
        }


        CheckGoogleTagsConsentUseCase createCheckGoogleTagsConsentUseCase() {
            return new CheckGoogleTagsConsentUseCase(sharedPreferencesRepository.get(), featureResolver.get());
        }

        MarkListingAsSeenUseCase createMarkListingAsSeenUseCase() {
            return new MarkListingAsSeenUseCase(listingLocalRepositoryImpl.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        SCMarkPauseFailedState createMarkPauseFailedState() {
            return new SCMarkPauseFailedState(connectionChecker.get(), alertDatabaseTaskFactory.get(), sendBroadcastService.get(), pauseErrorStateProvider);
        }

        UpdateFiltersUseCase createUpdateFiltersUseCase() {
            return new UpdateFiltersUseCase(filterSectionUtilProvider.get(), recentSearchRepository.get(), searchParamsRepositoryImplProvider.get(), connectionChecker.get(), preferencesRepository.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        CheckIfAppliedJobsChangedUseCase createCheckIfAppliedJobsChangedUseCase() {
            return new CheckIfAppliedJobsChangedUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), appliedJobsRepository.get());
        }

        MembersAreaTrackingUseCase createMembersAreaTrackingUseCase() {
            return new MembersAreaTrackingUseCase(hintsProvider.get());
        }

        SCMarkPauseSuccessfulState createMarkPauseSuccessfulState() {
            return new SCMarkPauseSuccessfulState(connectionChecker.get(), alertDatabaseTaskFactory.get(), sendBroadcastService.get(), pauseSuccessfulStateProvider);
        }

        UpdateOfferInLocalDatabaseUseCase createUpdateOfferInLocalDatabaseUseCase() {
            return new UpdateOfferInLocalDatabaseUseCase(databaseHelper.get(), listingMapper.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        CommonDataProviderImpl createCommonDataProviderImpl() {
            // The application Context is resolved again on each call. The other two arguments come
            // from their providers at creation time.
            return new CommonDataProviderImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), trackingParamsProvider.get(), locationAvailability.get());
        }

        NotificationTransferObjectFactory createNotificationTransferObjectFactory() {
            // The recent-search filter mapper is constructed directly, so each notification
            // factory gets its own mapper instead of one from a provider.
            return new NotificationTransferObjectFactory(alertValueProvider.get(), new SCRecentSearchAlertFilterMapper());
        }

        SCMyJobsPresenter createMyJobsPresenter() {
            // The presenter receives a fresh instance of every use case built here, so no use-case
            // instance is shared with other callers of these create methods. The arguments are
            // positional and must follow the constructor's parameter order. Several of them have
            // the same shape, such as the saved, applied and viewed variants, so reordering them
            // could still compile while wiring the wrong use case.
            return new SCMyJobsPresenter(createGetSavedJobsUseCase(), createCheckIfAppliedJobsChangedUseCase(), createGetViewedJobsUseCase(), getReloadSavedJobsUseCase(), getReloadAppliedJobsUseCase(), getReloadViewedJobsUseCase(), synchronizeSavedJobsUseCase(), synchronizeAppliedJobsUseCase(), createListenForLoginEventUseCase(), createListenForFavouritesSyncEventUseCase(), createGetUpdatedApplyStatusUseCase(), createGetUpdatedSavedJobUseCase(), createMarkListingAsSeenUseCase(), getSavedJobsCountUseCase(), getAppliedJobsCountUseCase(), createGetViewedJobsCountUseCase(), checkIfUserHavePendingJobsUseCase(), savingOfferOnListFunctionalityDelegate(), listingModelMapper.get(), hapticFeedback.get(), sessionUtil.get(), createMembersAreaTrackingUseCase());
        }

        UserAgentProviderServiceImpl createUserAgentProviderServiceImpl() {
            return new UserAgentProviderServiceImpl(createHttpRequestUserAgentProvider());
        }


        OfferMapper createOfferMapper() {
            return new OfferMapper(salaryDetailsMapper.get());
        }
        Provider<ApplyBridgePlugin> applyBridgePlugin;
        Provider<RemoteConfigInitializer> remoteConfigInitializer;
        Provider<SCReadLocalAlertFromDatabaseState> readLocalAlertFromDatabaseState;
        Provider<SCRecentSearchRepositoryImpl> recentSearchRepository;
        Provider<EventDispatcherProvider> eventDispatcherProvider2;
        Provider<SCSyncSuccessfulState> sCSyncSuccessfulStateProvider;
        Provider<SCMarkUpdateSuccessfulState> sCMarkUpdateSuccessfulStateProvider;
        Provider<SCUpdateErrorState> sCUpdateErrorStateProvider;
        Provider<SCMarkUpdateFailedState> sCMarkUpdateFailedStateProvider;
        Provider<SCVerifyIfListingIsFavouriteState> verifyListingFavouriteState;

        @Override
        public SCDatabaseHelper getDatabaseHelper() {
            // Calls get() on each request, so whether callers share one helper depends on how the
            // databaseHelper provider was bound, not on this getter.
            return databaseHelper.get();
        }

        SCAuthenticationFailureInterceptor authenticationFailureInterceptor() {
            // A fresh interceptor is built on every call, and logOutUseCase() is also called again
            // each time, so two callers never share the same interceptor or log-out use case
            // through this method.
            return new SCAuthenticationFailureInterceptor(sessionUtil.get(), createLogOutUseCase());
        }

        SCSkillsListAddLocalUseCase skillsListAddLocalUseCase() {
            // Like the other use-case factories here, this takes executor, UI thread, Rx factory
            // and tracker manager in that order before its repository. Keep the argument order in
            // step with the constructor, because several parameters may share a type and a swap
            // would still compile.
            return new SCSkillsListAddLocalUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), skillsLocalRepository.get());
        }

        @Override
        public javax.inject.Provider<SCReadAlertFromDatabaseState> provideReadState() {
            // Hands out the provider itself rather than an instance, so the caller decides when
            // and how often to call get(). Whether repeated get() calls return the same state
            // object depends on how readAlertFromDatabaseState was bound.
            return readAlertFromDatabaseState;
        }

        SCBitmapLruCache bitmapLruCache() {
            // Each call builds a new cache, so entries are not shared between callers that obtain
            // the cache through this method.
            return new SCBitmapLruCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        SCSplashPresenter splashPresenter() {
            // Every call builds a new presenter plus new instances of each use case created inline
            // by a method call. Only arguments that come from provider get() calls can be shared
            // with other objects.
            return new SCSplashPresenter(deepLinkingService.get(), eventTrackingRepository.get(), configRepository.get(),
                    createInitApplicationOnSplashScreenUseCase(), getPersonalizedTextProvider(), preferencesRepository.get(),
                    getRecentSearchUseCase(), getUserEventEmitDeepLinkCidUseCase(), createScheduleLoginNotificationUseCase(),
                    createScheduleOnboardingNotCompletedNotificationUseCase(), createFirstRecentSearchInDatabaseUseCase(),
                    getRefreshFiltersUseCase(), featureResolver.get(), sessionUtil.get());
        }

        @Override
        public javax.inject.Provider<SCVerifyIfListingIsFavouriteState> getVerifyStateProvider() {
            return verifyListingFavouriteState;
        }

        SCChangeAlertStatusToPausedUseCase changeAlertStatusToPausedUseCase() {
            return new SCChangeAlertStatusToPausedUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), alertRepository.get());
        }

        SCSwitchTrackingStateUseCase switchTrackingStateUseCase() {
            return new SCSwitchTrackingStateUseCase(eventDispatcherProvider.get(), featureResolver.get());
        }

        @Override
        public SCSpringUtil getSpringUtil() {
            return springUtil.get();
        }

        SCChangeAlertStatusToUnpausedUseCase changeAlertStatusToUnpausedUseCase() {
            return new SCChangeAlertStatusToUnpausedUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), alertRepository.get());
        }

        SCSyncFailedAlertsUseCase syncFailedAlertsUseCase() {
            return new SCSyncFailedAlertsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), alertRepository.get());
        }

        @Override
        public javax.inject.Provider<SCCancelAlertNotificationsState> provideDeleteState() {
            return cancelAlertNotificationsState;
        }

        SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase() {
            return new SCCheckIfUserHavePendingJobsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), appliedJobsRepository.get());
        }

        /**
         * Builds both the failure-source appender and the interceptor anew on each call. Each
         * synchronize use case therefore gets its own interceptor, which in turn gets its own
         * log-out use case.
         */
        SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase() {
            return new SCSynchronizeAppliedJobsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), sessionUtil.get(), appliedJobsRepository.get(),
                    createAuthenticationFailureSourceAppenderCompletable(), authenticationFailureInterceptor());
        }

        @Override
        public javax.inject.Provider<ConsolidatedCreateFavouriteInDatabaseState> getStateProvider() {
            return createFavouriteInDatabaseState;
        }

        SCConnectedAccountsPresenter connectedAccountsPresenter() {
            return new SCConnectedAccountsPresenter(socialSessionRepositoryProvider.get(), sessionUtil.get(),
                    featureResolver.get(), facebookAuthenticator());
        }

        SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase() {
            return new SCSynchronizeSavedJobsUseCase(sessionUtil.get(), savedJobsRepository.get(), taskExecutor.get(),
                    uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        @Override
        public WebBridgeManager getBridgeManager() {
            return webBridgeManager.get();
        }

        SCCountrySettingsPresenter countrySettingsPresenter() {
            // logOutUseCase(), both alert-status use cases and restartAppUseCase() are created
            // fresh for this presenter. Other screens calling the same factory methods receive
            // separate instances.
            return new SCCountrySettingsPresenter(sessionUtil.get(), createLogOutUseCase(), socialSessionRepositoryProvider.get(),
                    preferencesRepository.get(), localeUtil.get(), backgroundNotificationService.get(),
                    createListenForAlertPausedEventUseCase(), createListenForLoginEventUseCase(), changeAlertStatusToPausedUseCase(),
                    changeAlertStatusToUnpausedUseCase(), getFavouritesRemoveUseCase(), getRestartAppUseCase());
        }

        SCTextWithUserNameProvider textWithUserNameProvider() {
            return new SCTextWithUserNameProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                    userProvider.get());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns Guava's immutable empty set, so callers can only read it. Attempting to add
            // an element throws UnsupportedOperationException instead of changing shared state.
            return ImmutableSet.of();
        }

        SCCreateFirstRecentSearchInDatabaseUseCase createFirstRecentSearchInDatabaseUseCase() {
            return new SCCreateFirstRecentSearchInDatabaseUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), recentSearchRepository.get());
        }

        // Trackers are handed over lazily so each one is only created when first used.
        SCTrackerConfigurator trackerConfigurator() {
            // featureResolver is resolved right away, but no tracker is built here. Each Lazy from
            // DoubleCheck.lazy calls its provider on the first get() and then returns that same
            // object on every later get(), so a tracker is created at most once per configurator.
            return new SCTrackerConfigurator(featureResolver.get(), DoubleCheck.lazy(crashlyticsTracker),
                    DoubleCheck.lazy(adobeAnalyticsTracker), DoubleCheck.lazy(adjustTracker), DoubleCheck.lazy(ssaTracker),
                    DoubleCheck.lazy(firebaseAnalyticsTracker), DoubleCheck.lazy(firebasePerformanceTracker),
                    DoubleCheck.lazy(facebookAnalyticsTracker));
        }

        @Override
        public SCErrorBodyResponseDelegate getDelegate() {
            return errorBodyDelegate.get();
        }

        com.stepstone.base.service.favourite.state.create.SCCreationSuccessfulState favouriteCreationSuccessfulState() {
            // Takes only the connection checker; a new state object is made on every call.
            return new com.stepstone.base.service.favourite.state.create.SCCreationSuccessfulState(connectionChecker.get());
        }

        SCUpdateAlertsStatusState updateAlertsStatusState() {
            // registerDeviceIfNeededState() is invoked on every call, so each update-alerts state
            // gets its own instance of that next state.
            return new SCUpdateAlertsStatusState(connectionChecker.get(), alertDatabaseTaskFactory.get(),
                    getRegisterDeviceIfNeededState());
        }

        @Override
        public void injectReceiver(TestNewOffersPushNotificationReceiver receiver) {
            // Delegates to injectTestNewOffersPushNotificationReceiver, which does the member
            // injection; this override only satisfies the component interface.
            injectTestNewOffersPushNotificationReceiver2(receiver);
        }

        SCDeleteAllApplicationsUseCase deleteAllApplicationsUseCase() {
            return new SCDeleteAllApplicationsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), applyStatusRepositoryProvider.get());
        }

        SCUserIPProvider userIPProvider() {
            // The wrapper is created with new on every call rather than taken from a provider, so
            // each IP provider owns its own wrapper.
            return new SCUserIPProvider(androidObjectsFactory.get(), new SCInetAddressUtilsHC4Wrapper());
        }

        @Override
        public SCTimeUtil getTimeUtil() {
            return timeUtil.get();
        }

        SCFacebookAuthenticator facebookAuthenticator() {
            // Each authenticator gets its own SCFacebookFactory. connectedAccountsPresenter()
            // calls this method, so every presenter it builds also gets a new authenticator.
            return new SCFacebookAuthenticator(new SCFacebookFactory());
        }

        SCWebLinksAndroidXBrowserDelegateImpl webLinksAndroidXBrowserDelegate() {
            return new SCWebLinksAndroidXBrowserDelegateImpl(customTabsWrapper.get());
        }

        @Override
        public SCAnimationUtil getAnimationUtil() {
            return animationUtil.get();
        }

        SCFiltersIntentFactoryImpl filtersIntentFactory() {
            // Same application Context as the bitmap cache, so the factory can build intents
            // without an Activity reference.
            return new SCFiltersIntentFactoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        SaveFavouriteJobAdUseCase saveFavouriteJobAdUseCase() {
            return new SaveFavouriteJobAdUseCase(favouritesRepositoryImplProvider.get());
        }

        @Override
        public void injectApplication(HiltApplication application) {
            // Forwards to injectHiltApplication, which does the member injection of the application.
            injectHiltApplication(application);
        }

        SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase() {
            return new SCGetAppliedJobsCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), appliedJobsRepository.get());
        }

        SaveOfferOnServerUseCase saveOfferOnServerUseCase() {
            // Mixes shared provider instances with the common executor, thread, Rx and tracker
            // arguments. Argument order has to match the constructor, since a swap between
            // parameters of the same type would still compile.
            return new SaveOfferOnServerUseCase(networkRequestManager.get(), requestFactory.get(),
                    listingModelMapper.get(), favouriteMapper.get(), taskExecutor.get(), uiThread.get(),
                    rxFactory.get(), trackerManager.get());
        }

        @Override
        public SCCriteriaLabelUtil getCriteriaLabelUtil() {
            return criteriaLabelUtil.get();
        }

        SCGetCurrentLanguageSettingsUseCase getCurrentLanguageSettingsUseCase() {
            return new SCGetCurrentLanguageSettingsUseCase(preferencesRepository.get(), languageSettingsProvider.get());
        }

        SaveOfferUseCase saveOfferUseCase() {
            // Each call builds a new saveOfferOnServerUseCase() and a new
            // updateOfferInLocalDatabaseUseCase(), so one save use case never shares those helpers
            // with another.
            return new SaveOfferUseCase(eventTrackingRepository.get(), createScheduleSavedJobsNotificationUseCase(),
                    saveOfferOnServerUseCase(), createUpdateOfferInLocalDatabaseUseCase(), webViewNotificationsUseCase.get(),
                    getResultListTrackingUseCase(), taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get());
        }

        @Override
        public javax.inject.Provider<SCPauseAllAlertsInDatabaseState> providePauseState() {
            return pauseAllAlertsInDatabaseState;
        }

        @Override
        public javax.inject.Provider<com.stepstone.base.core.alertsmanagement.service.state.reset.SCReadAlertFromDatabaseState> provideReadFromDatabaseState() {
            return resetReadAlertFromDatabaseState;
        }

        @Override
        public javax.inject.Provider<com.stepstone.base.core.alertsmanagement.service.state.unpause.SCUnpauseAlertsForCountryInDatabaseState> provideUnpauseAlertsForCountryInDatabaseState() {
            return unpauseAlertsForCountryInDatabaseState;
        }

        SCGetRecentSearchUseCase getRecentSearchUseCase() {
            return new SCGetRecentSearchUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), recentSearchRepository.get());
        }

        SavingOfferOnListFunctionalityDelegateImpl savingOfferOnListFunctionalityDelegate() {
            // Creates a fresh saveOfferUseCase() and, through it, the whole chain of server and
            // local save use cases. unsaveOfferUseCase comes from a provider instead.
            return new SavingOfferOnListFunctionalityDelegateImpl(saveOfferUseCase(), unsaveOfferUseCase.get(),
                    createGetUpdatedSavedJobUseCase());
        }

        @Override
        public ResultListLabelsProvider getLabelsProvider() {
            // Not cached: each request returns a new labels provider built over a new config
            // provider.
            return new ResultListLabelsProvider(getResultListLabelsConfigProvider());
        }

        SCGetSavedJobsCountUseCase getSavedJobsCountUseCase() {
            return new SCGetSavedJobsCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), savedJobsRepository.get());
        }

        ScheduleInactivityNotificationUseCase scheduleInactivityNotificationUseCase() {
            return new ScheduleInactivityNotificationUseCase(appUpdateHelperProvider.get(), getInactivityNotification(),
                    taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        /**
         * One class stands in for many provider fields. The id picks the binding and the component
         * reference gives access to the factory methods that build it, so id values must stay
         * distinct across bindings.
         */
    /**
     * One provider class serves every binding. The id alone picks which constructor or module
     * method createInstance runs, so a new binding needs both a new id and a matching case.
     */
    /**
     * One provider class serves every binding in this range and picks what to build by its integer
     * id. All arguments are read from the component's fields when createInstance runs. Those
     * fields must be assigned before any get() reaches here, or the call fails with a
     * NullPointerException.
     */
        /**
         * One class serves every binding. The integer id decides which object get() builds, so
         * adding a binding means adding a case and giving the owning provider field a matching id.
         */
        /**
         * One provider class serves many bindings. The id chosen at construction decides which
         * case runs on each call.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The provider keeps the component, not copies of its dependencies. A provider can therefore
       * be created before the fields it reads are filled in, as long as it is not resolved until
       * they are.
       */
            private final SingletonComponentImpl component;
            // Selects which binding this provider creates.
            private final int id;

            SwitchingProvider(SingletonComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            /**
             * Static and taking the raw type so it can read the owner of a SwitchingProvider of
             * any type argument.
             */
            static SingletonComponentImpl ownerOf(SwitchingProvider switchingProvider) {
                return switchingProvider.component;
            }

      // Builds the instance registered under this provider's id.
      @SuppressWarnings("unchecked")
      private T get0To99() {
        // Ids run from 0 to 99, and each maps to exactly one type. A case must return the type
        // that the field using that id expects. The unchecked cast to T only fails later, at the
        // caller.
        switch (id) {
          case 0: // com.stepstone.base.util.animation.SCAnimationUtil
          return (T) new SCAnimationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 1: // com.stepstone.base.util.animation.SCSpringUtil
          return (T) new SCSpringUtil();

          case 2: // com.stepstone.base.util.analytics.SCTrackerManager
          // createLogMessageFactory and createGooglePlayInstallReferrerFetcher run on every
          // construction. GTExcludedTrackerChecker is created new here and is not shared with any
          // other case.
          return (T) new SCTrackerManager(component.sharedPreferencesRepository.get(), component.createLogMessageFactory(), component.trackingSessionManager.get(), component.createGooglePlayInstallReferrerFetcher(), new GTExcludedTrackerChecker());

          case 3: // com.stepstone.base.core.common.data.SCSharedPreferencesRepository
          // SCTrackingSessionManager, SCDeviceIdPersistence,
          // SCRemoteConfigPreferencesRepositoryImpl, SCDebugPreferencesUtil,
          // SCBackgroundNotificationServiceImpl, SCTrackerManager and SCPreferencesRepositoryImpl
          // all read this repository. Building any of them first builds SCAndroidObjectsFactory.
          return (T) new SCSharedPreferencesRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

          case 4: // com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
          return (T) new SCAndroidObjectsFactory();

          case 5: // com.stepstone.base.core.tracking.SCTrackingSessionManager
          // Session tracking takes its ids and its time from the shared SCIdGenerator and
          // SCDateProvider bindings, so a swapped binding changes what gets stored in preferences.
          return (T) new SCTrackingSessionManager(component.sharedPreferencesRepository.get(), component.idGenerator.get(), component.dateProvider.get());

          case 6: // com.stepstone.base.core.common.SCIdGenerator
          return (T) new SCIdGenerator();

          case 7: // com.stepstone.base.core.common.os.SCDateProvider
          return (T) new SCDateProvider();

          case 8: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState
          // The two following states are passed as providers, not as get() results. This line
          // builds neither of them, and building them is left to SCCheckAlertCreationTypeState.
          return (T) new SCCheckAlertCreationTypeState(component.connectionChecker.get(), component.createNewAlertStateProvider, component.readLocalAlertFromDatabaseState);

          case 9: // com.stepstone.base.core.common.os.SCConnectionChecker
          return (T) new SCConnectionChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

          case 10: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState
          return (T) new SCCreateNewAlertState(component.connectionChecker.get(), component.preferencesRepository.get(), component.dateProvider.get(), component.alertMapper.get(), component.createNewAlertStateFactoryProvider.get());

          case 11: // com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
          return (T) new SCPreferencesRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.sharedPreferencesRepository.get());

          case 12: // com.stepstone.base.data.mapper.SCAlertMapper
          return (T) new SCAlertMapper(component.autoSuggestMapper.get());

          case 13: // com.stepstone.base.data.mapper.SCAutoSuggestMapper
          return (T) new SCAutoSuggestMapper();

          case 14: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState.CreateNewAlertStateFactory
          // The factory captures nothing when it is built. Every create call looks its
          // dependencies up through ownerOf at that moment and returns a new CreateAlertPresenter
          // for the given alert. registerDeviceIfNeededState is handed over as a provider, so the
          // next state is not built here.
          return (T) new SCCreateNewAlertState.CreateNewAlertStateFactory() {
        @Override
        public CreateAlertPresenter create(Alert alert) {
          return new CreateAlertPresenter(
            SwitchingProvider.ownerOf(SwitchingProvider.this).connectionChecker.get(),
            alert,
              SwitchingProvider.ownerOf(SwitchingProvider.this).alertDatabaseTaskFactory.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).sendBroadcastService.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).notifyPushAlertUpdatedUseCase.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).registerDeviceIfNeededState);
        }
      }
      ;

          case 15: // com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
          return (T) new SCAlertDatabaseTaskFactory();

          case 16: // com.stepstone.base.data.service.SCSendBroadcastServiceImpl
          return (T) new SCSendBroadcastServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

          case 17: // com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl
          return (T) new NotifyPushAlertUpdatedUseCaseImpl(component.alertRepository.get());

          case 18: // com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl
          return (T) new AlertRepositoryImpl(component.databaseHelper.get(), component.alertMapper.get(), component.preferencesRepository.get(), component.configRepository.get(), component.dataStoreProvider.get(), component.gson.get());

          case 19: // com.stepstone.base.db.SCDatabaseHelper
          // The first database access builds the whole chain: SCOrmLiteHelper,
          // SCDatabaseLocationProviderImpl, SCConfigRepositoryImpl, ApisConfigRepository and
          // BuildConfigAccessor. A failure anywhere in it also fails the database helper.
          return (T) new SCDatabaseHelper(component.ormLiteHelper.get(), component.dateProvider.get());

          case 20: // com.stepstone.base.db.SCOrmLiteHelper
          // The location provider needs SCConfigRepositoryImpl. The config repository must
          // therefore be constructible without touching the database, or the construction would
          // loop back to this case.
          return (T) new SCOrmLiteHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.databaseLocationProvider.get(), component.databaseUpgradeHelper.get());

          case 21: // com.stepstone.base.db.SCDatabaseLocationProviderImpl
          return (T) new SCDatabaseLocationProviderImpl(component.configRepository.get());

          case 22: // com.stepstone.base.data.repository.SCConfigRepositoryImpl
          // The preferences repository and the APIs config are both built before this one. The
          // config repository in turn feeds the database location, the request executor, the
          // request factory, alerts and the feature resolver.
          return (T) new SCConfigRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.preferencesRepository.get(), component.apisConfigRepository.get());

          case 23: // com.stepstone.base.data.repository.ApisConfigRepository
          return (T) new ApisConfigRepository(component.buildConfigAccessor.get());

          case 24: // com.stepstone.base.data.repository.BuildConfigAccessor
          return (T) new BuildConfigAccessor();

          case 25: // com.stepstone.base.db.SCDatabaseUpgradeHelper
          return (T) new SCDatabaseUpgradeHelper(component.fileRepository.get());

          case 26: // com.stepstone.base.core.common.data.SCFileRepository
          return (T) new SCFileRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

          case 27:
          return (T) ApplicationServicesModule.provideWorkManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 28:
          return (T) GsonProvider.INSTANCE.provideGson();

          case 29: // com.stepstone.base.core.alertsmanagement.service.state.create.SCRegisterDeviceIfNeededState
          // markCreationFailedState goes in as a provider and is built only if the receiver asks
          // for it. alertStateFactory.get() returns the RequestCreateAlertState factory from case
          // 88.
          return (T) new SCRegisterDeviceIfNeededState(component.connectionChecker.get(), component.pnsRegistrationRepository.get(), component.googleApiAvailability.get(), component.alertStateFactory.get(), component.markCreationFailedState);

          case 30: // com.stepstone.base.util.fcm.SCPnsRegistrationRepository
          return (T) new SCPnsRegistrationRepository(component.googleApiAvailability.get(), component.preferencesRepository.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.uiSchedulersTransformer.get());

          case 31: // com.stepstone.base.util.googleplay.SCGoogleApiAvailability
          return (T) new SCGoogleApiAvailability(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 32: // com.stepstone.base.network.manager.SCNetworkRequestManager
          return (T) new SCNetworkRequestManager(component.urlBuilder.get(), component.requestExecutor.get());

          case 33:
          // The builder from SCUrlBuilderProvider passes through injectUrlBuilder before it is
          // returned. Whatever that step sets is in place before any caller receives the builder.
          return (T) SingletonComponentImpl.injectSCUrlBuilder(component, SCUrlBuilderProvider.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component))));

          case 34: // com.stepstone.base.util.SCLocaleUtil
          return (T) new SCLocaleUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.resourcesRepository.get());

          case 35: // com.stepstone.base.core.common.data.SCResourcesRepository
          return (T) new SCResourcesRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 36: // com.stepstone.base.util.SCUserProvider
          return (T) new SCUserProvider(component.userProfileLocalDataSource.get(), component.registerUserProfileLocalDataSource.get(), component.userMapper.get());

          case 37: // com.stepstone.base.data.repository.SCUserProfileLocalDataSource
          return (T) new SCUserProfileLocalDataSource(component.preferencesRepository.get(), component.objectMapper.get());

          case 38:
          return (T) ObjectMapperProvider.provideObjectMapper();

          case 39: // com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource
          return (T) new SCRegisterUserProfileLocalDataSource(component.preferencesRepository.get(), component.objectMapper.get());

          case 40: // com.stepstone.base.data.mapper.SCUserMapper
          return (T) new SCUserMapper(component.userAttachmentMapper.get());

          case 41: // com.stepstone.base.data.mapper.SCUserAttachmentMapper
          return (T) new SCUserAttachmentMapper();

          case 42: // com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
          return (T) new AdobeAnalyticsApiWrapper();

          case 43: // com.stepstone.base.network.manager.SCRequestExecutor
          // createRequestTagProvider() is called once per SCRequestExecutor construction. Volley,
          // request factory, retry policy and config come from the shared fields.
          return (T) new SCRequestExecutor(component.volleyUtil.get(), component.requestFactory.get(), component.retryPolicyFactory.get(), component.configRepository.get(), component.createAuthHeaderProvider());

          case 44: // com.stepstone.base.util.volley.SCVolleyUtil
          // Building SCVolleyUtil builds the request queue factory, then the HTTP stack factory,
          // and through it the session and crypto chain. createBitmapLruCache() runs once per
          // construction.
          return (T) new SCVolleyUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.requestQueueFactory.get(), component.bitmapLruCache());

          case 45: // com.stepstone.base.util.volley.SCRequestQueueFactory
          return (T) new SCRequestQueueFactory(component.httpStackFactory.get());

          case 46: // com.stepstone.base.util.volley.SCHttpStackFactory
          // AuthCookieParser and SCOkHttpClientBuilder are created new each time this case runs
          // and are not shared with other bindings. The user agent comes from
          // createHttpRequestUserAgentProvider(), not from the userAgentProvider field.
          return (T) new SCHttpStackFactory(component.networkInterceptorRegistryHolderProvider.get(), component.createHttpRequestUserAgentProvider(), component.sessionUtil.get(), new AuthCookieParser(), new SCOkHttpClientBuilder());

          case 47: // com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder
          // The interceptor registry passed in comes from createDebugNetworkInterceptorRegistry(),
          // which is called once per holder construction.
          return (T) new NetworkInterceptorRegistryHolder(component.getDebugNetworkInterceptorRegistry());

          case 48:
          return (T) ResourcesProvider.provideResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 49: // com.stepstone.base.util.SCSessionUtil
          // The session util needs the encryptor, which needs SCCryptographicTransformer. That in
          // turn needs the device id generator and its persistence, so the first HTTP stack
          // construction also builds the device id chain.
          return (T) new SCSessionUtil(component.dataEncryptor.get(), component.preferencesRepository.get(), component.httpRequestProvider.get());

          case 50: // com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor
          return (T) new SCSessionDataEncryptor(component.cryptographicTransformerProvider.get());

          case 51: // com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
          // The transformer takes both a generator and a persistence for the device id. Both are
          // singletons from this component, so every encryptor user shares them.
          return (T) new SCCryptographicTransformer(component.deviceIdGenerator.get(), component.deviceIdPersistence.get());

          case 52: // com.stepstone.base.core.common.os.SCDeviceIdGenerator
          return (T) new SCDeviceIdGenerator();

          case 53: // com.stepstone.base.core.common.cryptography.SCDeviceIdPersistence
          return (T) new SCDeviceIdPersistence(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.sharedPreferencesRepository.get());

          case 54: // com.stepstone.capability.network.internal.token.TokenStoreImpl
          return (T) new TokenStoreImpl(component.tokenDataStore.get());

          case 55: // com.stepstone.capability.network.internal.token.TokenDataStore
          // This binding takes the context through provideContext, and its second argument is the
          // token CryptographicTransformer from case 56.
          return (T) new TokenDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessAppModule(component)), component.tokenCryptographicTransformer.get());

          case 56: // app.deviceid.CryptographicTransformer
          return (T) app.di2.ContextModule.INSTANCE.provideSessionStore$app(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessAppModule(component)));

          case 57: // com.stepstone.base.network.factory.SCRequestFactory
          // Fourteen positional arguments. Their order must match the SCRequestFactory constructor
          // exactly, because several of them share supertypes and a swap may still compile.
          return (T) new SCRequestFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.preferencesRepository.get(), component.configRepository.get(), component.defaultHostRequestComponent.get(), component.pnsHostRequestComponent.get(), component.bffHostRequestComponentProvider.get(), component.harmonisedHostRequestComponent.get(), component.currentSearchLocaleRequestComponent.get(), component.currentUiLocaleRequestComponent.get(), component.searchCriteriaParameterProvider.get(), component.mpsParameterProvider.get(), component.objectMapper.get(), component.dateProvider.get(), component.featureResolver.get());

          case 58: // com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
          // Each host component gets its own createHostProvider() result, from a separate call.
          // The same holds for the PNS, BFF and harmonised components below.
          return (T) new SCDefaultHostRequestComponent(component.getHostProvider());

          case 59: // com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
          return (T) new SCPnsHostRequestComponent(component.getHostProvider());

          case 60: // com.stepstone.base.network.request.component.host.BffHostRequestComponent
          return (T) new BffHostRequestComponent(component.getHostProvider());

          case 61: // com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent
          return (T) new HarmonisedHostRequestComponent(component.getHostProvider());

          case 62: // com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
          return (T) new SCCurrentSearchLocaleRequestComponent(component.preferencesRepository.get());

          case 63: // com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
          return (T) new SCCurrentUiLocaleRequestComponent(component.preferencesRepository.get(), component.localeUtil.get());

          case 64: // com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
          return (T) new SCSearchCriteriaParameterProvider(component.filtersUrlParamsProvider.get());

          case 65: // com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider
          return (T) new SCFiltersUrlParamsProvider();

          case 66: // com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
          // Building this provider also builds the feature resolver, the session util, the user
          // repository and the preferences. The request factory depends on it, so all of these
          // exist before the first request is built.
          return (T) new SCMPSParameterProvider(component.featureResolver.get(), component.sessionUtil.get(), component.userRepository.get(), component.preferencesRepository.get());

          case 67: // com.stepstone.base.data.service.SCFeatureResolverImpl
          // The feature resolver combines the static config, the remote config preferences, the
          // user preferences and the debug preferences. All four must be constructible before any
          // feature check.
          return (T) new SCFeatureResolverImpl(component.configRepository.get(), component.remoteConfigPreferencesRepository.get(), component.preferencesRepository.get(), component.debugPreferencesUtil.get());

          case 68: // com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl
          return (T) new SCRemoteConfigPreferencesRepositoryImpl(component.sharedPreferencesRepository.get(), component.resources.get());

          case 69: // com.stepstone.base.util.SCDebugPreferencesUtil
          return (T) new SCDebugPreferencesUtil(component.sharedPreferencesRepository.get());

          case 70: // com.stepstone.base.data.repository.SCUserRepositoryImpl
          // createUserInfoTransformer() runs once per repository construction. The mapper and both
          // profile data sources are the shared instances that SCUserProvider also uses.
          return (T) new SCUserRepositoryImpl(component.userMapper.get(), component.userProfileLocalDataSource.get(), component.registerUserProfileLocalDataSource.get(), component.createCandidateIdProvider());

          case 71:
          // The client gets the cookie header provider, the user agent provider, the job ad
          // bridge, the URL provider and the response cookie handler. The handler reports through
          // CrashReporterImpl, so the Crashlytics chain is built with the client.
          return (T) app.di2.NetworkModule.INSTANCE.provideDefaultApiClient(component.authorizationCookieHeaderProvider.get(), component.userAgentProvider.get(), component.alertRemoteDataSource.get(), component.urlProvider.get(), component.cookieResponseHeaderHandler.get());

          case 72: // com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
          return (T) new HarmonizedAuthorizationCookieHeaderProvider(component.dataProvider.get(), component.networkConfig.get(), component.appConfig.get());

          case 73:
          return (T) app.di2.NetworkModule.INSTANCE.provideNetworkConfig(component.hostConfig.get());

          case 74: // app.config.HostConfig
          return (T) app.di2.NetworkModule.INSTANCE.provideHostConfig(component.getHostProvider());

          case 75:
          return (T) app.di2.NetworkModule.INSTANCE.provideAppConfig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 76: // com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider
          // Takes the same three inputs as the module-provided user agent in the next case. The
          // two are separate bindings built separately.
          return (T) new DefaultUserAgentProvider(component.dataProvider.get(), component.networkConfig.get(), component.appConfig.get());

          case 77:
          return (T) app.di2.NetworkModule.INSTANCE.provideSecondaryApiKeyProvider(component.dataProvider.get(), component.networkConfig.get(), component.appConfig.get());

          case 78: // com.stepstone.capability.network.internal.configuration.UrlProvider
          return (T) new UrlProvider(component.networkConfig.get());

          case 79: // com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler
          // cookieStoreProvider is the TokenStore binding, the same one that SCSessionUtil
          // receives. Cookie handling and session handling therefore share token state through it.
          return (T) new HarmonizedCookieAuthorizationResponseHeaderHandler(component.httpRequestProvider.get(), component.cookieHeaderParser.get(), component.crashReporter.get());

          case 80:
          // This crash reporter comes from CrashModule. CrashReporterImpl, which the cookie
          // response handler receives, is a separate binding.
          return (T) new app.net.cookie.CookieHeaderParser();

          case 81: // com.stepstone.installed.harmonizedappadapters.CrashReporterImpl
          return (T) new CrashReporterImpl(component.crashlyticsReporter.get());

          case 82: // com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
          return (T) new SCCrashlyticsReporter(component.crashlyticsApiWrapper.get());

          case 83: // com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
          return (T) new SCCrashlyticsApiWrapper();

          case 84: // com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers
          return (T) new DefaultAppCoroutineDispatchers();

          case 85: // com.stepstone.base.util.factory.SCRetryPolicyFactory
          return (T) new SCRetryPolicyFactory();

          case 86: // com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer
          return (T) new SCProductionUiSchedulersTransformer(component.rxFactory.get());

          case 87: // com.stepstone.base.util.rx.SCRxFactory
          return (T) new SCRxFactory();

          case 88: // com.stepstone.base.core.alertsmanagement.service.state.create.RequestCreateAlertState.RequestCreateAlertStateFactory
          // This starts the creation chain: RequestCreateAlertState, then
          // TrackJobAgentCreatedState through createAlertStateFactory, then CreateAlertState
          // through alertCreationDelegate, then MarkCreationSuccessfulState through
          // alertCreationStateCallback, and last SCCreationSuccessfulState. Each create call
          // builds a new state for its jobAlert. The failure path, markCreationFailedState, is
          // passed as a provider.
          return (T) new RequestCreateAlertState.RequestCreateAlertStateFactory() {
        @Override
        public RequestCreateAlertState create(JobAlert jobAlert) {
          return new RequestCreateAlertState(
              SwitchingProvider.ownerOf(SwitchingProvider.this).connectionChecker.get(),
              jobAlert,
              SwitchingProvider.ownerOf(SwitchingProvider.this).networkRequestManager.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).requestFactory.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).androidObjectsFactory.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).hapticFeedback.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).markCreationFailedState,
              SwitchingProvider.ownerOf(SwitchingProvider.this).createAlertStateFactory.get());
        }
      }
      ;

          case 89: // com.stepstone.base.util.HapticFeedback
          return (T) new HapticFeedback(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 90: // com.stepstone.base.core.alertsmanagement.service.state.create.SCMarkCreationFailedState
          // creationErrorState is passed as a provider, so the error state is created only when
          // the receiver requests it.
          return (T) new SCMarkCreationFailedState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.creationErrorState);

          case 91: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationErrorState
          return (T) new SCCreationErrorState(component.connectionChecker.get());

          case 92: // com.stepstone.base.core.alertsmanagement.service.state.create.TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory
          // Unlike the other factories, response is the first constructor argument here and
          // connectionChecker the second. Keep this order if the constructor changes.
          return (T) new TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory() {
        @Override
        public TrackJobAgentCreatedState create(ApplicationListResponse response) {
          return new TrackJobAgentCreatedState(
              response,
              SwitchingProvider.ownerOf(SwitchingProvider.this).connectionChecker.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).alertCreationDelegate.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).alertCreationStateCallback.get());
        }
      }
      ;

          case 93: // com.stepstone.base.core.alertsmanagement.service.state.create.CreateAlertState.Factory
          // decodedAlertStateMdid goes unchanged into the second constructor argument. Every other
          // dependency is looked up anew on each create call.
          return (T) new CreateAlertState.Factory() {
        @Override
        public CreateAlertState create(String decodedAlertStateMdid) {
          return new CreateAlertState(
              SwitchingProvider.ownerOf(SwitchingProvider.this).connectionChecker.get(),
              decodedAlertStateMdid,
              SwitchingProvider.ownerOf(SwitchingProvider.this).alertDatabaseTaskFactory.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).sendBroadcastService.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).notifyPushAlertUpdatedUseCase.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).alertCreationStateCallback.get());
        }
      }
      ;

          case 94: // com.stepstone.base.core.alertsmanagement.service.state.create.MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory
          // create takes no arguments and returns a new state on every call.
          // creationSuccessfulState is passed as a provider, not as a built instance.
          return (T) new MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory() {
        @Override
        public MarkCreationSuccessfulState create() {
          return new MarkCreationSuccessfulState(
            SwitchingProvider.ownerOf(SwitchingProvider.this).connectionChecker.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).alertDatabaseTaskFactory.get(),
              SwitchingProvider.ownerOf(SwitchingProvider.this).creationSuccessfulState);
        }
      }
      ;

          case 95: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationSuccessfulState
          return (T) new SCCreationSuccessfulState(component.connectionChecker.get());

          case 96: // com.stepstone.base.core.alertsmanagement.service.state.create.SCReadLocalAlertFromDatabaseState
          // This shares createNewAlertStateFactoryProvider with SCCreateNewAlertState, so both
          // creation paths build presenters through the same factory.
          return (T) new SCReadLocalAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.alertMapper.get(), component.createNewAlertStateFactoryProvider.get());

          case 97: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState
          // This starts the delete chain: SCCancelAlertNotificationsState, then the delete-package
          // SCReadAlertFromDatabaseState, then SCCheckCurrentAlertStatusState. Each next step is
          // passed as a provider, not as a built instance.
          return (T) new SCCancelAlertNotificationsState(component.connectionChecker.get(), component.backgroundNotificationService.get(), component.readAlertFromDatabaseState2);

          case 98: // com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
          // createHomeIntentFactory() is called once per construction. Notifications also read the
          // feature resolver, so building this service builds the whole config chain.
          return (T) new SCBackgroundNotificationServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.createHomeIntentFactory(), component.sharedPreferencesRepository.get(), component.featureResolver.get());

          case 99: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState
          // The class is named by its full delete-package path, as here and in the field
          // declaration. checkCurrentAlertStatusState is passed as a provider.
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.checkCurrentAlertStatusState);

          // Reached only for an id with no case above. The AssertionError carries that id, so a
          // provider made with an unmapped id fails on its first get().
          default: throw new AssertionError(id);
        }
      }

      // Creates the binding for each id from 100 to 199.
      @SuppressWarnings("unchecked")
      private T get100To199() {
        // Each case casts to T without a runtime check, because T is erased. If a provider is
        // given an id whose case builds a different type, nothing fails here. The
        // ClassCastException appears later, where the caller uses the result as its expected type.
        // Keep each id paired with the field of the matching type.
        switch (id) {
          case 100: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCCheckCurrentAlertStatusState
          // In every state built below, only the connection checker and the services are resolved
          // with get(). The next states are passed as their field objects, so building this state
          // does not build either successor. Keep that pattern when adding a state: calling get()
          // on a successor here would construct the whole chain at once.
          return (T) new SCCheckCurrentAlertStatusState(component.connectionChecker.get(), component.deleteAlertFromDatabaseState, component.markDeleteInProgressStateProvider);

          case 101: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertFromDatabaseState
          return (T) new SCDeleteAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.deleteSuccessfulState);

          case 102: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteSuccessfulState
          return (T) new SCDeleteSuccessfulState(component.connectionChecker.get());

          case 103: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteInProgressState
          return (T) new SCMarkDeleteInProgressState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.deleteRegisterDeviceIfNeededStateProvider);

          case 104: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState
          // Fully qualified because the update package has a class with the same simple name,
          // built in case 119. Importing both would clash. Cases 100 and 117 are in the same
          // situation with SCCheckCurrentAlertStatusState.
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState(component.connectionChecker.get(), component.pnsRegistrationRepository.get(), component.googleApiAvailability.get(), component.requestDeleteAlertStateProvider, component.markDeleteFailedState);

          case 105: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState
          // Receives the same deleteAlertFromDatabaseState field that case 100 uses, plus
          // markDeleteFailedState. Two paths in the delete flow therefore share one
          // database-delete step.
          return (T) new SCRequestDeleteAlertState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.deleteAlertFromDatabaseState, component.markDeleteFailedState);

          case 106: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteFailedState
          return (T) new SCMarkDeleteFailedState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.deleteErrorState);

          case 107: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteErrorState
          return (T) new SCDeleteErrorState(component.connectionChecker.get());

          case 108: // com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState
          // Unlike the other alert states, the follow-up state here comes from
          // createUpdateAlertsStatusState(). That method is called every time this case runs,
          // instead of a field object being handed over.
          return (T) new SCPauseAllAlertsInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.updateAlertsStatusState());

          case 109: // com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseSuccessfulState
          return (T) new SCPauseSuccessfulState(component.connectionChecker.get());

          case 110: // com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseErrorState
          return (T) new SCPauseErrorState(component.connectionChecker.get());

          case 111: // com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState
          return (T) new SCReadFailedAlertsFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.alertMapper.get(), component.syncSuccessfulState);

          case 112: // com.stepstone.base.core.alertsmanagement.service.state.sync.SCSyncSuccessfulState
          return (T) new SCSyncSuccessfulState(component.connectionChecker.get());

          case 113: // com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState
          return (T) new SCReadAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.compareAlertState);

          case 114: // com.stepstone.base.core.alertsmanagement.service.state.update.SCCompareOldAndNewAlertState
          return (T) new SCCompareOldAndNewAlertState(component.connectionChecker.get(), component.alertMapper.get(), component.updateSuccessfulState, component.updateAlertDetailsInDatabaseState);

          case 115: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateSuccessfulState
          return (T) new SCUpdateSuccessfulState(component.connectionChecker.get());

          case 116: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertDetailsInDatabaseState
          // The last argument is checkCurrentAlertStatusState2, the update-package check from
          // case 117, not checkCurrentAlertStatusState from the delete flow. The two field names
          // differ only by prefix, and swapping them would send the update flow into delete
          // states.
          return (T) new SCUpdateAlertDetailsInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.backgroundNotificationService.get(), component.alertMapper.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.checkCurrentAlertStatusState2);

          case 117: // com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState(component.connectionChecker.get(), component.updateSuccessfulState, component.updateAlertStatusInDatabaseState);

          case 118: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertStatusInDatabaseState
          return (T) new SCUpdateAlertStatusInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.registerDeviceIfNeededState2);

          case 119: // com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState
          // Same dependencies as the delete-flow variant in case 104. Only the two successor
          // states differ: here they lead into the update request, or to markUpdateFailedState.
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState(component.connectionChecker.get(), component.pnsRegistrationRepository.get(), component.googleApiAvailability.get(), component.prepareAlertForRequestState, component.markUpdateFailedState);

          case 120: // com.stepstone.base.core.alertsmanagement.service.state.update.SCPrepareAlertForRequestState
          return (T) new SCPrepareAlertForRequestState(component.connectionChecker.get(), component.requestUpdateAlertState);

          case 121: // com.stepstone.base.core.alertsmanagement.service.state.update.SCRequestUpdateAlertState
          // markUpdateFailedState is also a successor in case 119, so the register step and the
          // request step share one failure state. Unlike the delete request in case 105, this one
          // also reads preferencesRepository.
          return (T) new SCRequestUpdateAlertState(component.connectionChecker.get(), component.networkRequestManager.get(), component.preferencesRepository.get(), component.requestFactory.get(), component.markUpdateSuccessfulState, component.markUpdateFailedState);

          case 122: // com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateSuccessfulState
          return (T) new SCMarkUpdateSuccessfulState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.updateSuccessfulState);

          case 123: // com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateFailedState
          return (T) new SCMarkUpdateFailedState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.updateErrorState);

          case 124: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateErrorState
          return (T) new SCUpdateErrorState(component.connectionChecker.get());

          case 125: // com.stepstone.base.network.error.SCErrorBodyResponseDelegate
          return (T) new SCErrorBodyResponseDelegate(component.objectMapper.get());

          case 126: // com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl
          // The connector factory is constructed inline, so every repository built here gets its
          // own instance rather than a shared one.
          return (T) new SCFiltersRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), new SCFiltersServiceConnectorFactory(), component.eventBusProvider.get());

          case 127: // com.stepstone.base.common.event.SCEventBusProvider
          return (T) new SCEventBusProvider();

          case 128: // com.stepstone.base.db.model.util.SCFilterSectionUtil
          return (T) new SCFilterSectionUtil();

          case 129: // com.stepstone.base.util.SCCriteriaLabelUtil
          return (T) new SCCriteriaLabelUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 130: // com.stepstone.base.db.model.util.SCFilterSectorUtil
          return (T) new SCFilterSectorUtil(component.configRepository.get(), component.criteriaLabelUtil.get(), component.filterItemUtil.get());

          case 131: // com.stepstone.base.db.model.util.SCFilterItemUtil
          return (T) new SCFilterItemUtil();

          case 132: // com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState
          // The only creation state that also takes androidObjectsFactory and toastUtil. Its
          // single successor is the consolidated request state from case 137, passed as a field
          // object.
          return (T) new ConsolidatedCreateFavouriteInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.favouriteFactory.get(), component.favouriteChangeEventUtil.get(), component.androidObjectsFactory.get(), component.toastUtil.get(), component.consolidatedRequestCreateFavouriteState);

          case 133: // com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
          return (T) new SCFavouriteDatabaseTaskFactory();

          case 134: // com.stepstone.base.db.model.factory.SCFavouriteFactory
          return (T) new SCFavouriteFactory();

          case 135: // com.stepstone.base.util.SCFavouriteChangeEventUtil
          return (T) new SCFavouriteChangeEventUtil(component.androidObjectsFactory.get());

          case 136: // com.stepstone.base.util.message.SCToastUtil
          return (T) new SCToastUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 137: // com.stepstone.base.service.favourite.state.create.ConsolidatedRequestCreateFavouriteState
          // Mixes create...() and get...() calls. All three successor states are obtained while
          // this case runs, not passed as field objects as in the remove flow.
          return (T) new ConsolidatedRequestCreateFavouriteState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.toastUtil.get(), component.createMarkCreationSuccessfulState(), component.createMarkCreationFailedState(), component.getCreateAuthenticationFailedState());

          case 138: // com.stepstone.base.service.favourite.state.create.SCCreationErrorState
          return (T) new com.stepstone.base.service.favourite.state.create.SCCreationErrorState(component.connectionChecker.get());

          case 139: // com.stepstone.base.data.executor.SCTaskExecutor
          return (T) new SCTaskExecutor(component.executorFactory.get());

          case 140: // com.stepstone.base.data.executor.SCExecutorFactory
          return (T) new SCExecutorFactory();

          case 141: // com.stepstone.base.presentation.SCUIThread
          return (T) new SCUIThread();

          case 142: // com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
          return (T) new SCApplyStatusRepositoryImpl(component.databaseHelper.get(), component.applyStatusMapper.get());

          case 143: // com.stepstone.base.data.mapper.ApplyStatusMapper
          return (T) new ApplyStatusMapper();

          case 144: // com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl
          return (T) new SCFavouritesRemoveRepositoryImpl(component.preferencesRepository.get(), component.databaseHelper.get(), component.sendBroadcastService.get());

          case 145: // com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
          return (T) new SCSkillsClearAllUseCase(component.taskExecutor.get(), component.uiThread.get(), component.rxFactory.get(), component.trackerManager.get(), component.skillsLocalRepository.get());

          case 146: // com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
          // SCSkillsMapper is constructed inline, so each repository built here gets its own
          // mapper. The DAO comes from case 147, which in turn needs the room database.
          return (T) new SCSkillsLocalRepositoryImpl(component.skillsDao.get(), new SCSkillsMapper());

          case 147: // app.db2.ApplicationSync (the Room DAO)
          return (T) app.database.di.DatabaseModule3.INSTANCE.provideDao(component.roomDatabaseProvider.get());

          case 148:
          // The database is the only binding here that needs both the application context and
          // databaseLocationProvider.
          return (T) app.database.di.DatabaseModule3.INSTANCE.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.databaseLocationProvider.get());

          case 149: // com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl
          // SCFacebookFactory is built inline. The sign-out use case comes from
          // createSignOutUseCase(), which is called every time this case runs.
          return (T) new SCSocialSessionRepositoryImpl(component.featureResolver.get(), new SCFacebookFactory(), component.createSignOutUseCase());

          case 150:
          // Arguments follow the module method's parameter order. Compared with the plain network
          // in case 155, the API service also gets requestHandler and the cookie response handler.
          // Both read the same header, user agent, URL and query metadata sources.
          return (T) app.di2.NetworkModule.INSTANCE.provideXsrfApiClient(component.authorizationCookieHeaderProvider.get(), component.userAgentProvider.get(), component.alertRemoteDataSource.get(), component.urlProvider.get(), component.alertCacheDataSource.get(), component.queryMetadataInterceptor.get(), component.cookieResponseHeaderHandler.get());

          case 151:
          return (T) app.di2.NetworkModule.INSTANCE.provideApiKeyProvider(component.dataProvider.get(), component.networkConfig.get(), component.appConfig.get());

          case 152:
          // The auth binding depends only on the XSRF interceptor. Case 153 supplies the
          // repository-based XSRF binding, and case 154 builds that repository from
          // xsrfApi.
          return (T) app.di2.NetworkModule.INSTANCE.provideXsrfTokenInterceptor(component.authorizationDataSource.get());

          case 153:
          return (T) app.di2.NetworkModule.INSTANCE.provideXsrfTokenService(component.xsrfTokenRepositoryProvider.get());

          case 154: // com.stepstone.capability.network.internal.xsrf.XsrfTokenRepository
          return (T) new XsrfTokenRepository(component.pauseRequestProvider.get());

          case 155:
          // Same sources as case 150 but in a different parameter order, and without
          // requestHandler or the cookie response handler.
          return (T) app.di2.NetworkModule.INSTANCE.provideApiService(component.authorizationCookieHeaderProvider.get(), component.urlProvider.get(), component.userAgentProvider.get(), component.alertRemoteDataSource.get(), component.queryMetadataInterceptor.get());

          case 156:
          return (T) app.di2.NetworkModule.INSTANCE.provideQueryMetadataInterceptor(component.cacheProvider.get());

          case 157:
          return (T) app.di2.NetworkModule.INSTANCE.provideQueryMetadataConfig(component.appConfig.get(), component.installIdProvider.get(), component.createLegacySystemInfoProvider());

          case 158: // com.stepstone.account.signout.repository.SignOutGoogleRepository
          return (T) new SignOutGoogleRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

          case 159: // com.stepstone.base.core.common.os.SCWebViewUtil
          return (T) new SCWebViewUtil();

          case 160: // com.stepstone.capability.network.api.authorization.AuthorisationProgressState
          return (T) new AuthorisationProgressState();

          case 161: // com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState
          return (T) new SCVerifyIfListingIsFavouriteState(component.connectionChecker.get(), component.markDeletionInProgressState);

          case 162: // com.stepstone.base.service.favourite.state.remove.MarkDeletionInProgressInDatabaseState
          return (T) new MarkDeletionInProgressInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.favouriteChangeEventUtil.get(), component.androidObjectsFactory.get(), component.toastUtil.get(), component.requestDeleteFavouriteState);

          // Every favourite-removal state from case 161 to case 168 takes the connection checker
          // first, like the alert states. Successors are again passed as field objects.
          case 163: // com.stepstone.base.service.favourite.state.remove.RequestDeleteFavouriteState
          // Takes three successors: removal in the database, authentication failure and marking
          // the deletion as failed. It is the only remove-flow state here that also uses
          // uiSchedulersTransformer.
          return (T) new RequestDeleteFavouriteState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.uiSchedulersTransformer.get(), component.toastUtil.get(), component.removeFavouriteInDatabaseState, component.authenticationFailedState, component.markDeletionFailedState);

          case 164: // com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState
          return (T) new SCRemoveFavouriteInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.favouriteChangeEventUtil.get(), component.androidObjectsFactory.get(), component.toastUtil.get(), component.removalSuccessfulState);

          case 165: // com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState
          return (T) new SCRemovalSuccessfulState(component.connectionChecker.get());

          case 166: // com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState
          // Receives the log-out use case and the removal error state. Case 137 builds the
          // create-package variant with getCreateAuthenticationFailedState() instead.
          return (T) new SCAuthenticationFailedState(component.connectionChecker.get(), component.createLogOutUseCase(), component.removalErrorState);

          case 167: // com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState
          return (T) new SCRemovalErrorState(component.connectionChecker.get());

          case 168: // com.stepstone.base.service.favourite.state.remove.MarkDeletionFailedInDatabaseState
          // removalErrorState is also handed to case 166, so both the failed-deletion path and the
          // authentication-failure path end in the same error state.
          return (T) new MarkDeletionFailedInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.toastUtil.get(), component.removalErrorState);

          case 169: // com.stepstone.base.util.SCTimeUtil
          return (T) new SCTimeUtil(component.dateProvider.get());

          case 170: // com.stepstone.capability.webviewkit.bridge.WebBridgeManager
          // createRequestHandlerMap() is called each time the manager is built. The two bridges and
          // the dispatchers come from fields, and AndroidToWebBridge in case 171 reads the same
          // dispatchers field.
          return (T) new WebBridgeManager(component.createAndroidToWebBridge.get(), component.webToAndroidBridge.get(), component.createRequestHandlerMap(), component.coroutineDispatchers.get());

          case 171: // com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
          return (T) new AndroidToWebBridge(component.coroutineDispatchers.get());

          case 172: // com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge
          return (T) new WebToAndroidBridge();

          case 173:
          // Each module method from here to case 185 only receives the plugin held in its own
          // field, built by the following case. The module value and the concrete plugin are
          // therefore separate bindings with separate ids.
          return (T) ApplyBridgeModule.provideApplyBridge(component.applyBridgePlugin.get());

          case 174: // com.stepstone.apply.bridge.plugin.ApplyBridgePlugin
          return (T) new ApplyBridgePlugin();

          case 175:
          return (T) JobAdPluginModule_ProvideJobAdPluginFactory.provideJobAdPlugin(component.jobAdBridgePlugin.get());

          case 176: // com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin
          // The only plugin in this range with a constructor argument. It reads the
          // androidToWebBridge field that the manager in case 170 also reads.
          return (T) new JobAdBridgePlugin(component.createAndroidToWebBridge.get());

          case 177:
          return (T) BridgeTestPluginModule_ProvideBridgeTestPluginFactory.provideBridgeTestPlugin(component.bridgeTestPlugin.get());

          case 178: // com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin
          return (T) new BridgeTestPlugin();

          case 179:
          return (T) ResultListBridgeModule.provideResultListBridge(component.resultListBridgePlugin.get());

          case 180: // com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin
          return (T) new ResultListBridgePlugin();

          case 181:
          return (T) JobAdBridgeModule.provideJobAdBridge(component.resultListJobAdBridgePlugin.get());

          case 182: // com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin
          return (T) new ResultListJobAdBridgePlugin();

          case 183:
          return (T) FiltersBridgeModule.provideFiltersBridge(component.resultListFiltersBridgePlugin.get());

          case 184: // com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin
          return (T) new ResultListFiltersBridgePlugin();

          case 185:
          return (T) GlobalBridgeModule_ProvideGlobalBridgeFactory.provideGlobalBridge(component.globalBridgePlugin.get());

          case 186: // com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
          return (T) new GlobalBridgePlugin();

          case 187: // com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
          return (T) new SCApplicationLifecycleHandler();

          case 188: // com.stepstone.base.app.workmanager.InjectingWorkerFactory
          // alertTaskProvider is declared without a type argument, so its value is cast to a raw
          // Map. The key and value types are not checked at this point.
          return (T) new InjectingWorkerFactory((Map) component.alertTaskProvider.get());

          case 189:
          // Exactly eight worker factories are passed, each from a create...() call made here.
          // Adding a worker kind needs another argument both here and in the module method.
          return (T) WorkerFactoryMapModule.provideWorkerFactories(component.getRemoteConfigWorkerFactory(), component.getUserDataSynchronisationWorkerFactory(), component.createAlertWorkerFactory(), component.inactivityNotificationWorkerFactory(), component.topRecentSearchNotificationWorkerFactory(), component.onboardingNotCompletedNotificationWorkerFactory(), component.loginNotificationWorkerFactory(), component.savedJobsNotificationWorkerFactory());

          case 190: // com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer
          // createRemoteConfigFetchTrace() is called on every construction, so each initializer
          // built here gets the trace from its own call.
          return (T) new RemoteConfigInitializer(component.executorFactory.get(), component.remoteConfigUtil.get(), component.getRemoteConfigFetchTrace());

          case 191: // com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
          // remoteConfigFactory reaches this util directly and also through the value provider
          // (case 193), whose property wrapper (case 194) reads the same field.
          return (T) new SCRemoteConfigUtil(component.remoteConfigPreferencesRepository.get(), component.uiSchedulersTransformer.get(), component.remoteConfigFactory.get(), component.remoteConfigValueProvider.get(), component.debugPreferencesUtil.get());

          case 192: // com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory
          return (T) new SCRemoteConfigFactory();

          case 193: // com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider
          return (T) new SCRemoteConfigValueProvider(component.remoteConfigPropertyWrapper.get(), component.resourcesRepository.get());

          case 194: // com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper
          return (T) new SCRemoteConfigPropertyWrapper(component.remoteConfigFactory.get());

          case 195: // com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
          return (T) new SCFirebasePerformanceApiWrapper();

          case 196: // com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl
          return (T) new SCUserDataSynchronisationProxyImpl(component.userRepository.get(), component.userMapper.get());

          case 197: // com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
          return (T) new AlertWorkerConnector();

          case 198: // com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler
          // The task scheduler comes from createRecentSearchNotificationTaskScheduler(), which is
          // called each time this handler is built.
          return (T) new SCRecentSearchNotificationHandler(component.getRecentSearchNotificationTaskScheduler());

          case 199: // com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
          return (T) new SCExecutionWindowDayTimeAdjuster();

          // Reaching here means a provider was created with an id this switch has no case for. The
          // id is put into the AssertionError so the mismatch can be traced. Adding a binding
          // means adding its case here as well.
          default: throw new AssertionError(id);
        }
      }

            // Creates the binding for the provider ids 200 to 299.
            private T get200To299() {
                // This method only knows ids 200 to 299. A new case here must fall in that range,
                // and a duplicate case label will not compile.
                switch (id) {
                    case 200: 
                        // The (T) cast is unchecked. If a field of one type is given the id of a
                        // case that returns another type, the error only appears as a
                        // ClassCastException where the caller uses the result. Every tracker case
                        // pairs its reporter with sharedPreferencesRepository.
                        return (T) new SCCrashlyticsTracker(component.crashlyticsReporter.get(), component.sharedPreferencesRepository.get());

                    case 201: 
                        return (T) new AdobeAnalyticsTracker(component.adobeAnalyticsReporter.get(), component.sharedPreferencesRepository.get());

                    case 202: 
                        // The reporter's eight collaborators are all resolved at this call. Its
                        // configuration is the one returned by case 215.
                        return (T) new AdobeAnalyticsReporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.adobeAnalyticsApiWrapper.get(), component.trackingParamsProvider.get(), 
                            component.adobeAppIdProvider.get(), component.eventDispatcherProvider.get(), component.locationAvailability.get(), component.trackCodeAdjustments.get(), 
                            component.identifierRemovalConfigurationProvider.get(), component.adobeServicesProvider.get());

                    case 203: 
                        // HashGenerator is constructed inline, so each
                        // SCTrackingParamsProviderImpl built here gets its own instance.
                        // createUserIPProvider() is also called once for each build.
                        return (T) new SCTrackingParamsProviderImpl(component.preferencesRepository.get(), component.sessionUtil.get(), component.userProvider.get(), 
                            component.localeUtil.get(), component.backgroundNotificationService.get(), component.firebaseABCExperimentUtil.get(), component.loginTypeTransformer.get(),
                            component.cryptographicTransformerProvider.get(), component.deepLinkingService.get(), component.userIPProvider(), component.apkNamingProvider.get(),
                            component.apisConfigRepository.get(), component.featureResolver.get(), component.trackingSessionManager.get(), new HashGenerator());

                    case 204: 
                        return (T) new SCFirebaseABCExperimentUtil(component.remoteConfigPreferencesRepository.get());

                    case 205: 
                        return (T) new SCLoginTypeTransformer(component.sessionUtil.get());

                    case 206: 
                        // uriUtil is served by case 207, so SCUriUtil is reached through
                        // that case and not built here.
                        return (T) new SCDeepLinkingServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.preferencesRepository.get(), component.localeUtil.get(), component.uriUtil.get());

                    case 207: 
                        return (T) new SCUriUtil();

                    case 208: 
                        return (T) new ApplicationApkRelatedNamingProviderImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 209: 
                        return (T) new AdobeAppIdProviderImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 210: 
                        return (T) TrackerProvider.provideTracker(component.trackerManager.get());

                    case 211: 
                        // A new SCPermissionChecker is made for each LocationAvailability built
                        // here. The same class is also created inline inside the factory in case
                        // 295.
                        return (T) new LocationAvailability(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.locationServicesChecker.get(), 
                            new SCPermissionChecker());

                    case 212: 
                        return (T) new SCLocationServicesChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 213: 
                        return (T) new AdobeTrackCodeAdjustments();

                    case 214: 
                        return (T) new AdobeIdentifierRemovalConfigurationProviderImpl(component.featureResolver.get());

                    case 215: 
                        // The Adobe service provider comes from MobileCoreModule and takes no
                        // dependencies from the component.
                        return (T) MobileCoreModule.INSTANCE.provideMobileCore();

                    case 216: 
                        return (T) new SCAdjustTracker(component.adjustReporter.get(), component.trackingParamsProvider.get(), component.sharedPreferencesRepository.get());

                    case 217: 
                        // The Adjust, Firebase Analytics and Facebook reporters each call
                        // createEventsDeduplicationMechanism() themselves. Each reporter therefore
                        // receives the result of its own call.
                        return (T) new SCAdjustReporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.adjustApiWrapper.get(), component.trackingParamsProvider.get(), 
                            component.getEventDeduplicationMechanism());

                    case 218: 
                        return (T) new SCAdjustApiWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.currencyProvider.get());

                    case 219: 
                        return (T) new CurrencyProvider(component.localeProvider.get());

                    case 220: 
                        return (T) new LocaleProvider();

                    case 221: 
                        return (T) new SCSSATracker(component.ssaReporter.get(), component.sharedPreferencesRepository.get());

                    case 222: 
                        return (T) new SCSSAReporter(component.trackingParamsProvider.get(), component.ssaApiWrapper.get(), component.ssaReporterMetadata.get(), component.ssaEnvMetadata.get());

                    case 223: 
                        return (T) new SCSSAApiWrapper();

                    case 224: 
                        return (T) new SCSSAReporterMetadata(component.trackingSessionManager.get(), component.trackingParamsProvider.get());

                    case 225: 
                        return (T) new SCSSAEnvMetadata(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.trackingParamsProvider.get());

                    case 226: 
                        return (T) new SCFirebaseAnalyticsTracker(component.firebaseAnalyticsReporter.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.sharedPreferencesRepository.get());

                    case 227: 
                        return (T) new SCFirebaseAnalyticsReporter(component.firebaseAnalyticsApiWrapper.get(), component.trackingParamsProvider.get(), component.getEventDeduplicationMechanism());

                    case 228: 
                        return (T) new SCFirebaseAnalyticsApiWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 229: 
                        return (T) new FirebasePerformanceTracker(component.firebasePerformanceReporter.get(), component.sharedPreferencesRepository.get());

                    case 230: 
                        return (T) new FirebasePerformanceReporter(component.firebasePerformanceApiWrapper.get());

                    case 231: 
                        return (T) new FacebookAnalyticsTracker(component.facebookAnalyticsReporter.get(), component.sharedPreferencesRepository.get());

                    case 232: 
                        return (T) new FacebookAnalyticsReporter(component.facebookAnalyticsApiWrapper.get(), component.getEventDeduplicationMechanism());

                    case 233: 
                        return (T) new FacebookAnalyticsApiWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 234: 
                        return (T) new ApplicationContextProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 235: 
                        return (T) new InstallIdProvider(component.preferencesRepository.get());

                    case 236: 
                        // createHomeIntentFactory() and apkNamingProvider appear here and again in
                        // case 240. Both notification utilities build their home intent the same
                        // way.
                        return (T) new SCMultipleOffersNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.multipleOffersNotificationUtilStepFactoryProvider.get(), 
                            component.alertResultsIntentFactory.get(), component.backgroundNotificationService.get(), component.multipleOffersNotificationObjectsProvider.get(), component.configRepository.get(), 
                            component.rxFactory.get(), component.alertMapper.get(), component.createHomeIntentFactory(), component.apkNamingProvider.get());

                    case 237: 
                        return (T) new SCMultipleOffersNotificationUtilStepFactory(component.databaseHelper.get(), component.networkRequestManager.get(), component.requestFactory.get());

                    case 238: 
                        return (T) new AlertResultsIntentFactoryImpl(component.dateProvider.get());

                    case 239: 
                        return (T) new SCMultipleOffersNotificationObjectsProvider();

                    case 240: 
                        // createListingScreenIntentFactory() is called once for each
                        // SCSingleOfferNotificationUtil built.
                        return (T) new SCSingleOfferNotificationUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.createListingScreenIntentFactory(), 
                            component.backgroundNotificationService.get(), component.singleOfferNotificationObjectsProvider.get(), component.createHomeIntentFactory(), component.apkNamingProvider.get());

                    case 241: 
                        return (T) new ListingScreenIntentBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

                    case 242: 
                        return (T) new SCSingleOfferNotificationObjectsProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 243: 
                        return (T) new SCAlertValueProvider();

                    case 244: 
                        return (T) new SCDeviceConfigurationRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 245: 
                        return (T) new SCFragmentUtil();

                    case 246: 
                        return (T) new GoogleTagsConsentIntentFactoryImpl();

                    case 247: 
                        return (T) new SCSoftKeyboardUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 248: 
                        return (T) new SCNonFatalEventTrackingRepositoryImpl(component.trackerManager.get(), component.nonFatalExceptionEventFactory.get());

                    case 249: 
                        return (T) new SCNonFatalExceptionEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 250: 
                        return (T) new SCAppRatingServiceImpl(component.configRepository.get(), component.preferencesRepository.get(), component.dateProvider.get(), component.userEventRepository.get());

                    case 251: 
                        // The reader and the writer come from two separate factory calls on the
                        // component.
                        return (T) new SCUserEventRepositoryImpl(component.getUserEventReader(), component.getUserEventWriter());

                    case 252: 
                        return (T) new SCRecentSearchRepositoryImpl(component.preferencesRepository.get(), component.databaseHelper.get(), component.searchCriteriaMapper.get(), 
                            component.recentSearchMapperProvider.get(), component.dateProvider.get());

                    case 253: 
                        return (T) new SCSearchCriteriaMapper(component.autoSuggestMapper.get());

                    case 254: 
                        return (T) new SCRecentSearchMapper();

                    case 255: 
                        return (T) new UserProfileWorkServiceImpl(component.appUpdateHelperProvider.get());

                    case 256: 
                        return (T) new SCInitializerAsynchronousTaskExecutorFactory();

                    case 257: 
                        return (T) new SCLocationApiWrapper();

                    case 258: 
                        return (T) new SCLocationRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

                    case 259: 
                        // The four fragment providers are created inline, so each
                        // SCBottomNavigationItemsProvider built here owns its own set.
                        return (T) new SCBottomNavigationItemsProvider(component.featureResolver.get(), new SCAlertsFragmentProviderImpl(), 
                            new SCProfileFragmentProviderImpl(), new SCMyJobsFragmentProviderImpl(), 
                            new SearchResultListFragmentProviderImpl());

                    case 260: 
                        return (T) new DateFormatter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));

                    case 261: 
                        return (T) new SCListingDateCalculator(component.timeUtil.get());

                    case 262: 
                        return (T) new SCListingRemoteRepositoryImpl(component.networkRequestManager.get(), component.requestFactory.get(), component.connectionChecker.get(), component.searchResponseDataMapper.get());

                    case 263: 
                        return (T) new SCSearchResponseDataMapper(component.createOfferMapper());

                    case 264: 
                        return (T) new SalaryDetailsMapper();

                    case 265: 
                        return (T) new AppRatingNavigator();

                    case 266: 
                        return (T) new SCEventTrackingRepositoryImpl(component.trackerManager.get(), component.eventFactory.get());

                    case 267: 
                        return (T) new SCEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.adjustEventValuesProvider.get(), component.serializedEventsHelper.get(), 
                            component.preferencesRepository.get());

                    case 268: 
                        return (T) new StAdjustEventValuesProvider();

                    case 269: 
                        // The helper built here passes
                        // through injectSerializedEvents before it is returned. Whatever that step
                        // sets is therefore in place before any caller sees the helper.
                        return (T) SingletonComponentImpl.injectSCSerializedEventsHelper(component, new SCSerializedEventsHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component))));

                    case 270: 
                        return (T) new SCIntentUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.marketUtil.get(), component.androidObjectsFactory.get());

                    case 271: 
                        // This follows the same pattern as case 269. SCIntentUtil in case 270
                        // reads marketUtil, which this case serves.
                        return (T) SingletonComponentImpl.injectSCMarketUtil(component, SCMarketUtilProvider.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component))));

                    case 272: 
                        return (T) new BeeHelper();

                    case 273: // com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
                        return (T) new com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.androidObjectsFactory.get());

                    case 274: 
                        // The initializer proxy and the trace both come from factory methods on
                        // the component, called once per build.
                        return (T) new SCApplicationInitializerServiceImpl(component.getApplicationInitializerProxy(), component.getApplicationTraceObserver());

                    case 275: 
                        // Entry point of the initialization state chain. As wired here, it runs:
                        // initial, then init cryptography, then check install id, then the
                        // country-still-supported check, then increment session count, then check
                        // first start, and it ends in execute parallel tasks. The next state is
                        // passed as an unresolved provider, so it is not built when this state is.
                        return (T) new SCInitialState(component.initCryptographyUtilStateProvider);

                    case 276: 
                        // The three collaborators are resolved now. checkInstallIdStateProvider is
                        // passed unresolved as the successor.
                        return (T) new SCInitCryptographyUtilState(component.cryptographicTransformerProvider.get(), component.nonFatalEventTrackingRepositoryProvider.get(), 
                            component.individualTaskInitializationTrace.get(), component.checkInstallIdStateProvider);

                    case 277: 
                        return (T) new SCIndividualTaskInitializationTrace(component.firebasePerformanceApiWrapper.get());

                    case 278: 
                        // Two successors are passed. Which one runs is decided inside the state.
                        // The generate-install-id state (case 298) also points to
                        // checkCountryStateProvider, so both paths meet at the country check.
                        return (T) new SCCheckInstallIdState(component.preferencesRepository.get(), component.checkCountryStateProvider, component.generateInstallIdStateProvider);

                    case 279: 
                        // createCountrySupportChecker() is called once for each build of this
                        // state.
                        return (T) new SCCheckCurrentCountryIsStillSupportedState(component.localeUtil.get(), component.preferencesRepository.get(), component.getDeleteAlertsForGivenCountryUseCase(), 
                            component.incrementSessionCountStateProvider);

                    case 280: 
                        // appRatingServiceProvider is resolved here from case 250. Only the
                        // successor, check first start, stays a provider.
                        return (T) new SCIncrementSessionCountState(component.appRatingServiceProvider.get(), component.checkFirstStartStateProvider);

                    case 281: 
                        // There are two successors. One is the supported-countries check, which
                        // starts country selection. The other goes straight to clearing the recent
                        // search notification tasks, which is also where the country path ends
                        // after the default language is set.
                        return (T) new SCCheckFirstStartState(component.preferencesRepository.get(), component.checkSupportedCountriesStateProvider, component.clearRecentSearchNotificationTasksStateProvider);

                    case 282: 
                        // This state receives factories rather than states. Each create() call on
                        // them builds a new state object.
                        return (T) new SCCheckSupportedCountriesState(component.localeUtil.get(), component.saveCountryStateFactory.get(), component.getLocationStateFactory.get());

                    case 283: 
                        // On every create() call, preferencesRepository is resolved again and the
                        // country string is passed in unchanged. defaultLanguageState stays an
                        // unresolved provider for the next step.
                        return (T) new SetDefaultLanguageState.Factory() {
                          @Override
                          public SetDefaultLanguageState create(String countryCode) {
                            return new SetDefaultLanguageState(countryCode, component.preferencesRepository.get(), component.defaultLanguageState);
                          }
                        };

                    case 284: 
                        // The default-language step leads into clearing the recent search
                        // notification tasks. This joins the country path back to the one taken
                        // from check first start.
                        return (T) new SCSetDefaultLanguageState(component.preferencesRepository.get(), component.localeUtil.get(), component.clearRecentSearchNotificationTasksStateProvider);

                    case 285: 
                        // The scheduler comes from a component factory call for each build. The
                        // only successor is execute parallel tasks.
                        return (T) new SCClearRecentSearchNotificationTasksState(component.getRecentSearchNotificationTaskScheduler(), component.executeParallelTasksStateProvider);

                    case 286: 
                        // This is the last state wired in this method. The task list comes from
                        // createParallelTasks(), and the executor factory is the one built in case
                        // 256.
                        return (T) new SCExecuteParallelTasksState(component.preferencesRepository.get(), component.configRepository.get(), component.createInitializerAsynchronousTaskFactory(), 
                            component.initializerAsynchronousTaskExecutorFactory.get());

                    case 287: 
                        // Each initializer task below takes the value from
                        // individualTaskInitializationTrace, which case 277 serves, as its
                        // first argument.
                        return (T) new SCRegisterToFcmTask(component.individualTaskInitializationTrace.get(), component.pnsRegistrationRepository.get());

                    case 288: 
                        // alertsSyncTask is passed as a provider. Building this task therefore
                        // does not build SCRequestAlertsSyncTask from case 289.
                        return (T) new SCUpdateAlertsInProgressInDatabaseTask(component.individualTaskInitializationTrace.get(), component.alertsSyncTask);

                    case 289: 
                        // createSyncFailedAlertsUseCase() is called once for each build of this
                        // task.
                        return (T) new SCRequestAlertsSyncTask(component.individualTaskInitializationTrace.get(), component.syncFailedAlertsUseCase());

                    case 290: 
                        return (T) new SCRequestSectorsTask(component.individualTaskInitializationTrace.get(), component.networkRequestManager.get(), component.requestFactory.get(), 
                            component.trackerManager.get());

                    case 291: 
                        return (T) new SCRequestLocationsTask(component.individualTaskInitializationTrace.get(), component.networkRequestManager.get(), component.requestFactory.get(), 
                            component.trackerManager.get());

                    case 292: 
                        return (T) new SCRequestFiltersTask(component.individualTaskInitializationTrace.get(), component.changeListenerRegistryProvider.get());

                    case 293: 
                        return (T) new SCCheckOnboardingVisibilityTask(component.individualTaskInitializationTrace.get(), component.featureResolver.get(), component.preferencesRepository.get(), 
                            component.recentSearchRepository.get(), component.rxFactory.get());

                    case 294: 
                        return (T) new SCUserDataSynchronisationTask(component.individualTaskInitializationTrace.get(), component.createSynchroniseUserProfileUseCase());

                    case 295: 
                        // Each create() call builds a new SCDetermineCountryFromLocationState with its own
                        // SCPermissionChecker. It also resolves the API availability, the location
                        // API wrapper and the determine-country factory at that moment.
                        // defaultCountryState is passed as an unresolved successor.
                        return (T) new SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory() {
                          @Override
                          public SCDetermineCountryFromLocationState create() {
                            return new SCDetermineCountryFromLocationState(component.googleApiAvailability.get(), component.locationApiWrapper.get(), new SCPermissionChecker(), 
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)), component.determineCountryFromLocationStateFactory.get(), component.defaultCountryState);
                          }
                        };

                    case 296: 
                        // The Location given to create() goes straight into the new state. Its
                        // successors are the save-country factory and the unresolved
                        // default-country state.
                        return (T) new ExtractCountryFromLocationState.Factory() {
                          @Override
                          public ExtractCountryFromLocationState create(Location location) {
                            return new ExtractCountryFromLocationState(location, component.scLocationRepositoryProvider.get(), component.localeUtil.get(), component.androidObjectsFactory.get(), 
                                component.saveCountryStateFactory.get(), component.defaultCountryState);
                          }
                        };

                    case 297: 
                        // The default-country state leads only into the save-country factory.
                        // Every country path built here therefore ends in SetDefaultLanguageState.
                        return (T) new SCGetDefaultCountryState(component.localeUtil.get(), component.saveCountryStateFactory.get());

                    case 298: 
                        // Once the install id is generated, this state moves on to the same
                        // country check that SCCheckInstallIdState uses. That is where the two
                        // install id paths join.
                        return (T) new SCGenerateInstallIdState(component.installIdProvider.get(), component.checkCountryStateProvider);

                    case 299: 
                        // getHarmonizedAuthorizationCookieHeaderStorage(), createLegacyAuthorizationService()
                        // and createShouldRefreshCookiesUseCase() are each called once for every
                        // CookieManagerServiceImpl built.
                        return (T) new CookieManagerServiceImpl(component.getHarmonizedAuthorizationCookieHeaderStorage(), component.createLegacyAuthorizationService(), component.httpRequestProvider.get(), 
                            component.hostConfig.get(), component.createShouldRefreshCookiesUseCase(), component.webViewUtilProvider.get(), component.authorisationProgressStateProvider.get());

                    // Any id that has no case above lands here. The AssertionError carries the id,
                    // which shows the failing provider.
                    default: throw new AssertionError(id);
                }
            }

            // Creates the bindings with the ids 300 to 390.
            private T get300To399() {
                // The id fixed for this provider selects the binding to build. Cases that use
                // "new" build a fresh object on every call, so any sharing depends on how the
                // holding field is used.
                switch (id) {
                    case 301:
                        // SCFiltersMapper is built inline, so every repository made here gets its
                        // own mapper. The other arguments come from fields.
                        return (T) new FiltersRepositoryImpl(component.requestFactory.get(), component.networkRequestManager.get(),
                                new SCFiltersMapper(), component.preferencesRepository.get(), component.localeUtil.get(),
                                component.databaseHelper.get());
                    case 302:
                        return (T) new SearchSourceRepository();
                    case 303:
                        return (T) new SpannableUtil();
                    case 304:
                        return (T) new SCPageViewTrackingRepositoryImpl(component.trackerManager.get(), component.pageViewFactory.get());
                    case 305:
                        return (T) new SCPageViewFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));
                    case 306:
                        return (T) new SearchParamsRepositoryImpl();
                    case 307:
                        return (T) new SCDatabaseTaskFactory();
                    case 308:
                        return (T) new ListingLocalRepositoryImpl(component.databaseHelper.get(), component.preferencesRepository.get(),
                                component.listingMapper.get(), component.dateProvider.get());
                    case 309:
                        return (T) new ListingMapper(component.applyStatusMapper.get(), component.favouriteMapper.get(),
                                component.favouriteFactory.get(), component.adobeCatalystWebTrackingProvider.get());
                    case 310:
                        return (T) new FavouriteMapper();
                    case 311:
                        return (T) new AdobeCatalystWebTrackingProvider();
                    case 312:
                        return (T) app.di5.SessionStoreProvider.provideSessionStore(component.sessionUtil.get());
                    case 313:
                        return (T) new SCListingModelMapper(component.preferencesRepository.get(), component.favouriteFactory.get(),
                                component.favouriteMapper.get());
                    case 314:
                        return (T) new SCSearchRadiusComponentFactory(component.configRepository.get());
                    case 315:
                        // Each get() here can build other bindings from this same switch. For
                        // example, appliedJobsRepository resolves through case 316, which reads
                        // listingMapper and listingModelMapper again. A binding must not depend on
                        // itself, directly or through this chain, or the chain of get() calls
                        // never ends.
                        return (T) new SCSavedJobsRepositoryImpl(component.preferencesRepository.get(), component.databaseHelper.get(),
                                component.appliedJobsRepository.get(), component.listingMapper.get(),
                                component.listingModelMapper.get(), component.rxFactory.get(), component.requestFactory.get(),
                                component.favouriteFactory.get(), component.listingFactory.get(),
                                component.networkRequestManager.get());
                    case 316:
                        // This reads jobAdEventTrackingDependency and two mappers that
                        // SCSavedJobsRepositoryImpl (case 315) also reads. Changing how those
                        // fields are shared affects both repositories.
                        return (T) new SCAppliedJobsRepositoryImpl(component.preferencesRepository.get(), component.requestFactory.get(),
                                component.networkRequestManager.get(), component.databaseHelper.get(),
                                component.applicationSynchronisationProxy.get(), component.listingMapper.get(),
                                component.listingModelMapper.get(), component.rxFactory.get());
                    case 317:
                        return (T) new SCApplicationSynchronisationProxyImpl(component.applicationSynchronisationRepository.get());
                    case 318:
                        return (T) new SCApplicationSynchronisationRepositoryImpl(component.databaseHelper.get(),
                                component.listingMapper.get(), component.preferencesRepository.get());
                    case 319:
                        // SCListingFactory reads listingMapper. ListingMapper (case 309) reads
                        // favouriteFactory, not listingFactory, so the two do not wait on each
                        // other.
                        return (T) new SCListingFactory(component.listingMapper.get());
                    case 320:
                        return (T) new SCViewedJobsRepositoryImpl(component.preferencesRepository.get(), component.databaseHelper.get(),
                                component.listingMapper.get(), component.listingModelMapper.get());
                    case 321:
                        return (T) new SCLoginChangeListenerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.androidObjectsFactory.get());
                    case 322:
                        return (T) new SCFavouritesSyncEventListenerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.androidObjectsFactory.get());
                    case 323:
                        return (T) new SCUpdatedSavedJobsListenerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.androidObjectsFactory.get(), component.favouriteChangeEventUtil.get());
                    case 324:
                        // This depends on the command generator (case 325) and the notifications
                        // repository (case 326). Both have no-argument constructors, so this chain
                        // ends here.
                        return (T) new WebViewNotificationsUseCase(component.jsCommandGenerator.get(),
                                component.webViewNotificationsRepository.get());
                    // SCPageViewFactory and SCPageViewTrackingRepositoryImpl (case 304) share
                    // trackerManager only through that field. The factory itself receives just the
                    // application-module expression.
                    case 325:
                        return (T) new DefaultWebViewNotificationsJSCommandGenerator();
                    case 326:
                        return (T) new WebViewNotificationsRepositoryImpl();
                    // ListingMapper reads four fields. Many repositories in this switch read
                    // listingMapper, so adding a dependency here that reaches back to any of them
                    // creates a loop.
                    case 327:
                        return (T) app.brand.di.SessionProvidersModule.provideBrandRepository(SingletonComponentImpl.getBrandModule(component),
                                component.tealiumSourceHolder.get());
                    case 328: // tealium.TealiumSourceHolder
                        return (T) app.di.ApplicationComponentModule.provideBrandResolver(SingletonComponentImpl.getTrackingModule(component),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.createTealiumDataProviderImpl(), component.createCommonDataProviderImpl());
                    case 329:
                        return (T) new CampaignRepositoryImpl();
                    case 330:
                        // SCSavedJobsRepositoryImpl (case 315) reads this binding through
                        // listingFactory.
                        return (T) new UnsaveOfferUseCase(component.eventTrackingRepository.get(), component.createUnsaveOfferOnServerUseCase(),
                                component.createUpdateOfferInLocalDatabaseUseCase(), component.webViewNotificationsUseCase.get(),
                                component.getResultListTrackingUseCase(), component.taskExecutor.get(), component.uiThread.get(),
                                component.rxFactory.get(), component.trackerManager.get());
                    case 331:
                        return (T) new SCSortingOptionsProviderImpl();
                    case 332:
                        return (T) new SCContextualHintsUtil(component.preferencesRepository.get(), component.tapTargetViewApiWrapper.get());
                    case 333:
                        // Tracking settings and reporters come from component methods called each
                        // time this case runs. Only the application argument goes through the same
                        // provideApplication call used by the other cases.
                        return (T) new SCTapTargetViewApiWrapper();
                    case 334:
                        // Several arguments come from create* methods on the component instead of
                        // fields. The same createResultListTrackingUseCase() is also called in
                        // case 382, so two call sites depend on what it returns.
                        return (T) app.di5.ApiClientProvider.provideApiClient();
                    case 335:
                        return (T) new SCAppVersionUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));
                    case 336:
                        return (T) new OptionsProvider(component.localeUtil.get(), component.configRepository.get(),
                                component.featureResolver.get(), component.sessionUtil.get());
                    case 337:
                        return (T) new SCCustomTabsWrapper();
                    case 338:
                        return (T) new SCAlertPausedListenerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.androidObjectsFactory.get());
                    // Arguments are matched to the factory's parameters by position. Header
                    // providers of compatible types could be swapped without a compile error, so
                    // keep this order in line with the factory's parameter list.
                    case 339:
                        return (T) new SCSettingsLanguageRepositoryImpl(component.preferencesRepository.get(), component.localeUtil.get());
                    case 340:
                        return (T) new LegacyAccountDeletionLocalRepository(component.createLogOutUseCase());
                    case 341: // @NaasApiClient app.network8.ApiServiceFactory
                        return (T) app.di2.NetworkModule.INSTANCE.provideNaasApiClient(component.authorizationCookieHeaderProvider.get(),
                                component.userAgentProvider.get(), component.alertRemoteDataSource.get(), component.urlProvider.get(),
                                component.authTrackingHelper.get(), component.cookieResponseHeaderHandler.get());
                    case 342: // app.network7.MobileHeadersInterceptor
                        return (T) app.di2.NetworkModule.INSTANCE.provideNaasSubscriptionInterceptor();
                    case 343:
                        return (T) new LegacyNotificationsLocalRepository(component.getTopRecentSearchWithWhatOrWhereUseCase(),
                                component.preferencesRepository.get(), component.localeUtil.get(),
                                component.localStorage.get());
                    case 344:
                        return (T) SingletonComponentImpl.accessDataModule(component).provideApplicationScope();
                    case 345:
                        return (T) new CriteriaValidationInteractor();
                    case 346:
                        return (T) new AlertModelFactory(new GetDefaultAlertFrequencyUseCase(), component.languageProvider.get(),
                                component.userRepository.get());
                    case 347:
                        return (T) new LanguageProvider(component.preferencesRepository.get(), component.localeUtil.get());
                    case 349:
                        // The mapper comes from alertListMapper, built in case 369, which itself
                        // reads searchCriteriaMapper.
                        return (T) new LegacyFeatureConfigService(component.featureResolver.get());
                    case 350:
                        return (T) new LegacyWebViewTrackingRepository(component.hintsProvider.get());
                    case 351:
                        // This takes the application-module expression first and
                        // preferencesRepository second, matching the constructor order.
                        return (T) new LoginSourceRepositoryImpl();
                    case 352:
                        return (T) new SCAppLinkServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.databaseHelper.get(), component.preferencesRepository.get());
                    case 353:
                        return (T) new PasswordValidator();
                    case 354:
                        return (T) new SCCriteriaRepositoryImpl(component.databaseHelper.get(), component.searchCriteriaMapper.get(),
                                component.preferencesRepository.get());
                    // This calls createAuthenticationDataSource() again, as case 376 does. Whether
                    // the two repositories share one data source depends on that method.
                    case 355:
                        return (T) new QuickFilterAssembler();
                    // createJobAdDataSource() is called here as well as in case 379, once per
                    // construction at each site.
                    case 356:
                        return (T) new SearchCriteriaLabelFormatter(component.resourcesRepository.get());
                    // The mapper takes the shared gson field rather than its own instance.
                    case 357:
                        // The second argument is read from messageHandlerProvider, whose element
                        return (T) new LegacyApplyFlowTrackingRepository(component.trackerManager.get(), component.applyEventFactory.get());
                    case 358:
                        return (T) new ApplyEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));
                    case 359:
                        return (T) new HarmonisedJobAdEventTrackingRepositoryImpl(component.trackerManager.get(),
                                component.getSingleListingEventFactory());
                    case 360:
                        return (T) new SCListingDeepLinkTrackingHandler(component.adobeAnalyticsReporter.get());
                    case 361:
                        return (T) new SCAppIndexingRepositoryImpl(component.configRepository.get(), component.googleApiAvailability.get(),
                                component.deepLinkingService.get(), component.getAppIndexUtil());
                    case 362:
                        return (T) new SearchResultsDataLocalRepository();
                    case 363:
                        return (T) new SCNewSavedJobsListenerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.androidObjectsFactory.get(), component.favouriteChangeEventUtil.get());
                    case 364:
                        return (T) app.di5.SensorManagerProvider.provideSensorManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));
                    case 365:
                        return (T) new SCLocationRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.locationApiWrapper.get(), component.androidObjectsFactory.get());
                    case 366:
                        return (T) new LegacyPushNotificationsLocalRepository(component.getPushAlertListUseCase.get(),
                                component.deletePushAlertUseCase.get(), component.coroutineDispatchers.get());
                    case 367:
                        return (T) new GetPushAlertListUseCase(component.alertListRepository.get(), component.taskExecutor.get(),
                                component.uiThread.get(), component.rxFactory.get(), component.trackerManager.get());
                    case 368:
                        return (T) new AlertListRepositoryImpl(component.databaseHelper.get(), component.alertListMapper.get());
                    case 369:
                        return (T) new AlertListMapper(component.searchCriteriaMapper.get());
                    case 370:
                        return (T) new DeletePushAlertUseCase(component.alertRepository.get(), component.taskExecutor.get(),
                                component.uiThread.get(), component.rxFactory.get(), component.trackerManager.get());
                    case 371:
                        return (T) new SCFetchAutoCompleteDataRepositoryImpl(component.networkRequestManager.get(),
                                component.requestFactory.get(), component.autoSuggestMapper.get(), component.connectionChecker.get(),
                                component.databaseHelper.get());
                    case 372:
                        return (T) new SCPopularCitiesRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.preferencesRepository.get());
                    case 373:
                        return (T) new SCAutoCompleteModelMapper();
                    case 374:
                        return (T) new LegacyAuthenticationTrackingRepository(component.trackerManager.get(),
                                component.createLoginEventFactory(), component.nonFatalExceptionEventFactory.get());
                    case 375:
                        return (T) new RegisterLoginSourceRepositoryImpl(new RegisterLoginSourceProvider());
                    case 376:
                        return (T) new LegacyAuthenticationLocalRepository(component.featureResolver.get(),
                                component.createCheckGoogleTagsConsentUseCase());
                    case 377:
                        return (T) new LegacySignInLocalRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)));
                    case 378:
                        return (T) new SignInFacebookService();
                    case 379:
                        return (T) new LegacyJobAdLocalRepository(component.createChangeSavedStatusForJobAdUseCase());
                    case 381:
                        return (T) new LegacyRegistrationLocalRepository(component.preferencesRepository.get(), component.localeUtil.get(),
                                component.localStorage.get(), component.createCheckGoogleTagsConsentUseCase());
                    case 382:
                        return (T) new LegacyResultListTrackingRepository(component.createSearchParamsUseCase(),
                                component.getResultListTrackingUseCase(), component.createSearchResultTrackingUseCase());
                    case 383:
                        return (T) new LegacyResultListLocalRepository(component.saveFavouriteJobAdUseCase(),
                                component.createChangeSavedStatusForJobAdUseCase(), component.createUpdateFiltersUseCase(),
                                component.preferencesRepository.get());
                    case 384:
                        return (T) new FavouritesRepositoryImpl(component.databaseHelper.get(), component.listingMapper.get());
                    case 385:
                        // gson is typed as Gson, so the mapper depends on that
                        // exact type.
                        return (T) new ResultListWebViewDataMapper(component.gson.get());
                    case 386:
                        return (T) new SCFirebaseMessageHandlerProvider(component.getPushAlertAttributesProviderFactory(),
                                component.messageHandlerProvider.get(), component.getFirebaseCampaignMessageHandler());
                    case 387:
                        return (T) new PushNotificationTitleProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.trackerManager.get(), component.resourcesRepository.get());
                    case 388:
                        // This case returns a factory, not a handler. Each argument is resolved
                        // when create() is called, not when the factory is built. So every handler
                        // gets a new SCLegacyAlertDatabaseTaskFactory and whatever
                        // createAlertStateMachine() returns at that moment, while the field-backed
                        // dependencies are read through get() each time.
                        return (T) new com.stepstone.base.util.fcm.messagehandler.AlertMessageHandler.AlertMessageHandlerFactory() {
                            @Override
                            public com.stepstone.base.util.fcm.messagehandler.AlertMessageHandler create(app.injection.WebViewSettings settings) {
                                // Here the owning component is found through
                                // SwitchingProvider.ownerOf(SwitchingProvider.this) once per
                                // argument. The settings passed to create() go through unchanged
                                // as the first constructor argument.
                                return new com.stepstone.base.util.fcm.messagehandler.AlertMessageHandler(settings,
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).eventBusProvider.get(),
                                        new SCLegacyAlertDatabaseTaskFactory(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).createNotificationTransferObjectFactory(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).applicationLifecycleHandler.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).singleOfferNotificationUtil.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).multipleOffersNotificationUtil.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).notifyPushAlertUpdatedUseCase.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).trackerManager.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).databaseHelper.get(),
                                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(SwitchingProvider.ownerOf(SwitchingProvider.this))));
                            }
                        };
                    case 389:
                        return (T) new FirebaseCampaignNotificationsUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(component)),
                                component.backgroundNotificationService.get(), component.createHomeIntentFactory(),
                                component.createLoginScreenIntentFactory());
                    case 390:
                        return (T) new SCFilterDatabaseTaskFactory();
                    case 391: // usecase.KmpProfileWebViewUseCase
                        return (T) new usecase.KmpProfileWebViewUseCase(new ProfileNetworkingRepository(component.createLegacyLocalizationRepository(), component.hostConfig.get()));
                    case 392:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.reset.SCReadAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.resetRegisterDeviceIfNeededState, component.resetErrorState);
                    case 393:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.reset.SCRegisterDeviceIfNeededState(component.connectionChecker.get(), component.pnsRegistrationRepository.get(), component.googleApiAvailability.get(), component.requestResetAlertJobCountState, component.resetErrorState);
                    case 394:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.reset.SCRequestResetAlertJobCountState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.resetAlertJobCountInDatabaseState, component.resetErrorState);
                    case 395:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.reset.SCResetAlertJobCountInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.notifyPushAlertUpdatedUseCase.get(), component.resetSuccessfulState);
                    case 396:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.reset.SCResetSuccessfulState(component.connectionChecker.get());
                    case 397:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.reset.SCResetErrorState(component.connectionChecker.get());
                    case 398:
                        return (T) new com.stepstone.base.core.alertsmanagement.service.state.unpause.SCUnpauseAlertsForCountryInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.notifyPushAlertUpdatedUseCase.get());
                    default:
                        // Any id outside 300 to 398 that reaches this method fails here at once
                        // instead of returning null. A new binding needs its own case, and its id
                        // must fall inside this method's range.
                        throw new AssertionError(id);
                }
            }

      @Override
      public T get() {
        // Each factory method covers one block of 100 ids.
        int block = id / 100;
        // For example, id 250 gives block 2, so get200To299 handles it. Integer division discards
        // the remainder, so every id from 200 to 299 falls into that block.
        switch (block) {
          case 0: return get0To99();
          case 1: return get100To199();
          case 2: return get200To299();
          case 3: return get300To399();
          // Ids of 400 and above have no block. The AssertionError carries the full id, not the
          // block number.
          default: throw new AssertionError(id);
        }
      }
        }
    Provider<SCMPSParameterProvider> mpsParameterProvider;
    Provider<SCRetryPolicyFactory> retryPolicyFactory;
    Provider<SCCreationSuccessfulState> creationSuccessfulState;
        /**
         * These are Android Resources. SearchCriteriaLabelFormatter (case 356) reads
         * resourcesRepository instead.
         */
    Provider<Resources> resources;
    Provider<MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory> alertCreationStateCallback;
    Provider<SCDeviceIdGenerator> deviceIdGenerator;
    Provider<CreateAlertState.Factory> alertCreationDelegate;
    Provider<SCDeviceIdPersistence> deviceIdPersistence;
    Provider<SCCryptographicTransformer> cryptographicTransformerProvider;
    Provider<RequestCreateAlertState.RequestCreateAlertStateFactory> alertStateFactory;
    Provider<SCSessionDataEncryptor> dataEncryptor;
    Provider<TokenDataSource> httpRequestProvider;
    Provider<SCCreateNewAlertState.CreateNewAlertStateFactory> createNewAlertStateFactoryProvider;
    Provider<TokenDataStore> tokenDataStore;
    Provider<app.deviceid.CryptographicTransformer> tokenCryptographicTransformer;
    Provider<SCCreateNewAlertState> createNewAlertStateProvider;
    Provider<TokenStore> cookieStoreProvider;
    Provider<SCCheckAlertCreationTypeState> checkAlertCreationTypeState;
    Provider<SCHttpStackFactory> httpStackFactory;
    Provider<SCRequestQueueFactory> requestQueueFactory;
    Provider<SCVolleyUtil> volleyUtil;
    Provider<SCDefaultHostRequestComponent> defaultHostRequestComponent;
    Provider<SCPnsHostRequestComponent> pnsHostRequestComponent;
    Provider<BffHostRequestComponent> bffHostRequestComponentProvider;
    Provider<SCCurrentSearchLocaleRequestComponent> currentSearchLocaleRequestComponent;
    Provider<JobAdBridgePlugin> jobAdBridgePlugin;
    Provider<SCRemoteConfigFactory> remoteConfigFactory;
    Provider<SCRemoteConfigPropertyWrapper> remoteConfigPropertyWrapper;
    Provider<SCRemoteConfigValueProvider> remoteConfigValueProvider;
    Provider<SCRemoteConfigUtil> remoteConfigUtil;
    Provider<SCFirebasePerformanceApiWrapper> firebasePerformanceApiWrapper;
    Provider<ApplicationSync> skillsDao;
    /**
     * Declared without a type argument. Case 188 casts its value to a raw Map.
     */
    Provider taskMapProvider;
    Provider<QueryMetadataConfig> queryMetadataConfig;
    Provider<XsrfApi> xsrfApi;
    Provider<XsrfTokenInterceptor> xsrfTokenInterceptor;
    Provider<RequestHandler> requestHandler;
    Provider<TokenStore> tokenStore;
        Provider<SCMarketUtil> marketUtil;
        Provider<SCRequestAlertsSyncTask> alertsSyncTask;
        /**
         * Same type as eventDispatcherProvider. See the note there before using either one.
         */
        Provider<RequestHandler> eventQueueProvider;
        Provider<SCExecuteParallelTasksState> executeParallelTasksStateProvider;
        Provider<SCClearRecentSearchNotificationTasksState> clearRecentSearchNotificationTasksStateProvider;
        Provider<SCSetDefaultLanguageState> defaultLanguageState;
        Provider<SetDefaultLanguageState.Factory> saveCountryStateFactory;
        Provider<SCGetDefaultCountryState> defaultCountryState;
        Provider<ExtractCountryFromLocationState.Factory> determineCountryFromLocationStateFactory;
        Provider<SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory> getLocationStateFactory;
        Provider<SCCheckSupportedCountriesState> checkSupportedCountriesStateProvider;
        Provider<SCCheckFirstStartState> checkFirstStartStateProvider;
        Provider<SCIncrementSessionCountState> incrementSessionCountStateProvider;
        Provider<SCCheckCurrentCountryIsStillSupportedState> checkCountryStateProvider;
        Provider<SCGenerateInstallIdState> generateInstallIdStateProvider;
        Provider<TokenStoreImpl> tokenStoreImpl;
        Provider<SCCheckInstallIdState> checkInstallIdStateProvider;
        Provider<HostConfig> hostConfig;
        Provider<SCInitCryptographyUtilState> initCryptographyUtilStateProvider;
        Provider<SCAppRatingServiceImpl> appRatingServiceProvider;
        Provider<SCSearchCriteriaMapper> searchCriteriaMapper;
        /**
         * The name says provider, but the element type is AlertMessageHandlerFactory. get() hands
         * out factories, and handlers come from create().
         */
        Provider<com.stepstone.base.util.fcm.messagehandler.AlertMessageHandler.AlertMessageHandlerFactory> messageHandlerProvider;
        Provider<SCPageViewFactory> pageViewFactory;
        Provider<SCLocationApiWrapper> locationApiWrapper;
        Provider<HarmonizedAuthorizationCookieHeaderProvider> authorizationCookieHeaderProvider;




    private final ServiceModule serviceModule;

  // Holds a provider for every application-scoped binding.
    /**
     * None of these fields is final or initialised, so each is null until something assigns it,
     * and calling a provider before then throws a NullPointerException. The nested Factory type is
     * named through its full package and outer class because several different Factory types are
     * held here (alertRegistrationRequestsFactoryProvider, scCreateNewAlertStateFactoryProvider,
     * firebaseMessageHandlerFactoryProvider), so a bare Factory would be ambiguous.
     */
    Provider<SCRemoteConfigUtil> scRemoteConfigUtilProvider;
    /**
     * Checking the supported countries, the SupportedCountries value, and the check that the
     * current country is still supported are three separate bindings. A change to one does not
     * carry over to the others.
     */
    Provider<SCCheckSupportedCountriesState> scCheckSupportedCountriesStateProvider;
    Provider<SupportedCountries> supportedCountriesProvider;
    Provider<LegacyJobAdLocalRepository> jobAdLocalRepositoryProvider;
    Provider<SCCryptographicTransformer> scCryptographicTransformerProvider;
    Provider<SCFirebasePerformanceApiWrapper> scFirebasePerformanceApiWrapperProvider;
    Provider<SCCheckFirstStartState> scCheckFirstStartStateProvider;
    Provider<SCAppVersionUtil> scAppVersionUtilProvider;
    Provider<SCSessionDataEncryptor> scSessionDataEncryptorProvider;
    /**
     * This is the create-package state. The delete-package class with the same simple name has its
     * own field, deleteRegisterDeviceIfNeededStateProvider, and the two are not interchangeable.
     */
    Provider<SCRegisterDeviceIfNeededState> scRegisterDeviceIfNeededStateProvider;
    Provider<SCIncrementSessionCountState> scIncrementSessionCountStateProvider;
    Provider<LegacyRegistrationLocalRepository> registrationLocalRepositoryProvider;
    Provider<SCUserDataSynchronisationProxyImpl> scUserDataSynchronisationProxyImplProvider;
    Provider<SCCheckCurrentCountryIsStillSupportedState> scCheckCurrentCountryIsStillSupportedStateProvider;
    Provider<SCCustomTabsWrapper> scCustomTabsWrapperProvider;
    Provider<LegacyResultListTrackingRepository> resultListTrackingRepositoryProvider;
    Provider<SCCreateNewAlertState> scCreateNewAlertStateProvider;
    Provider<ResultProvider> resultProviderProvider;
    Provider<SCDeviceConfigurationRepositoryImpl> scDeviceConfigurationRepositoryImplProvider;
    Provider<SCGenerateInstallIdState> scGenerateInstallIdStateProvider;
    Provider<FavouritesRepositoryImpl> favouritesRepositoryImplProvider;
    /**
     * TokenStoreImpl and TokenDataStore are held as separate providers. Nothing in this class ties
     * one to the other, so replacing one does not replace the other.
     */
    Provider<SCReadLocalAlertFromDatabaseState> scReadLocalAlertFromDatabaseStateProvider;
    Provider<SCFragmentUtil> scFragmentUtilProvider;
    Provider<SCCheckInstallIdState> scCheckInstallIdStateProvider;
    Provider<LegacyResultListLocalRepository> resultListLocalRepositoryProvider;
    Provider<SCCheckAlertCreationTypeState> scCheckAlertCreationTypeStateProvider;
    /**
     * This field has no type argument, so whatever it returns is untyped and must be cast where it
     * is used. The rawtypes and unchecked suppressions on the outer class keep this from raising
     * warnings. Adding a type argument here also changes what its readers get back.
     */
    Provider workerFactoriesProvider;
    Provider<SCInitCryptographyUtilState> scInitCryptographyUtilStateProvider;
    Provider<SCSettingsLanguageRepositoryImpl> scSettingsLanguageRepositoryImplProvider;
    Provider<ResultListWebViewDataMapper> resultListWebViewDataMapperProvider;
    Provider<SCSessionUtil> scSessionUtilProvider;
    /**
     * Each initializer step (initial, install id, first start, session count, cryptography,
     * countries) has its own provider field. The order in which they run is not set by the order
     * of these fields.
     */
    Provider<SCInitialState> scInitialStateProvider;
    Provider<PushNotificationTitleProvider> pushNotificationTitleProviderProvider;
    Provider<SCHttpStackFactory> scHttpStackFactoryProvider;
    Provider<SCDeleteSuccessfulState> scDeleteSuccessfulStateProvider;
    Provider<SCApplicationInitializerServiceImpl> applicationInitializerService;
    Provider<SCRequestQueueFactory> scRequestQueueFactoryProvider;
    Provider<SCDeleteAlertFromDatabaseState> scDeleteAlertFromDatabaseStateProvider;
    Provider<SCExecutionWindowDayTimeAdjuster> scExecutionWindowDayTimeAdjusterProvider;
    Provider<SCNonFatalExceptionEventFactory> scNonFatalExceptionEventFactoryProvider;
    Provider<FirebaseCampaignNotificationsUtil> firebaseCampaignNotificationsUtilProvider;
    Provider<SCVolleyUtil> scVolleyUtilProvider;
    Provider<SCDeleteErrorState> scDeleteErrorStateProvider;
    Provider<SCRecentSearchNotificationHandler> scRecentSearchNotificationHandlerProvider;
    Provider<SCNonFatalEventTrackingRepositoryImpl> scNonFatalEventTrackingRepositoryImplProvider;
    Provider<app.repository.SessionRepository> sessionRepositoryProvider;
    Provider<SCFirebaseMessageHandlerProvider> firebaseMessageHandlerProvider;
    /**
     * The default, PNS, BFF and harmonised host request components are separate types, each with
     * its own field. None of them stands in for another here.
     */
    Provider<SCDefaultHostRequestComponent> scDefaultHostRequestComponentProvider;
    Provider<SCMarkDeleteFailedState> scMarkDeleteFailedStateProvider;
    Provider<SCCrashlyticsTracker> scCrashlyticsTrackerProvider;
    Provider<CookieManagerServiceImpl> cookieManagerServiceImplProvider;
    Provider<SCFilterDatabaseTaskFactory> filterDatabaseTaskFactoryProvider;
    Provider<usecase.KmpProfileWebViewUseCase> kmpProfileWebViewUseCase;
    Provider<SCAnimationUtil> scAnimationUtilProvider;
    Provider<SCPnsHostRequestComponent> scPnsHostRequestComponentProvider;
    Provider<SCRequestDeleteAlertState> scRequestDeleteAlertStateProvider;
    Provider<SCFirebaseABCExperimentUtil> scFirebaseABCExperimentUtilProvider;
    Provider<FiltersRepositoryImpl> filtersRepositoryImplProvider;
    Provider<executor.ThreadExecutor> alertsRepositoryProvider;
    Provider<SCLoginTypeTransformer> scLoginTypeTransformerProvider;
    Provider<SCSearchCriteriaMapper> scSearchCriteriaMapperProvider;
    Provider<SCAndroidObjectsFactory> scAndroidObjectsFactoryProvider;
    /**
     * The delete-side alert states (mark in progress, request, mark failed, error, success, remove
     * from database, cancel notifications, status check) each have their own field. Adding a step
     * to that flow needs a field of its own here as well.
     */
    Provider<SCMarkDeleteInProgressState> scMarkDeleteInProgressStateProvider;
    Provider<SCUriUtil> scUriUtilProvider;
    Provider<SCRecentSearchMapper> scRecentSearchMapperProvider;
    Provider<SearchSourceRepository> searchSourceRepositoryProvider;
    Provider<SCSharedPreferencesRepository> scSharedPreferencesRepositoryProvider;
    /**
     * The search-locale and UI-locale request components are separate types and fields. Each must
     * be wired on its own; setting one does not set the other.
     */
    Provider<SCCurrentSearchLocaleRequestComponent> scCurrentSearchLocaleRequestComponentProvider;
    Provider<SCCheckCurrentAlertStatusState> scCheckCurrentAlertStatusStateProvider;
    Provider<SCRecentSearchRepositoryImpl> scRecentSearchRepositoryImplProvider;
    Provider<SpannableUtil> spannableUtilProvider;
    Provider<SCIdGenerator> scIdGeneratorProvider;
    Provider<SCCurrentUiLocaleRequestComponent> scCurrentUiLocaleRequestComponentProvider;
    /**
     * This delete-package state is written fully qualified and is a different type from
     * SCReadLocalAlertFromDatabaseState on the create side. Each has its own field.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> scReadAlertFromDatabaseStateProvider;
    Provider<ApplicationApkRelatedNamingProviderImpl> applicationApkRelatedNamingProviderImplProvider;
    Provider<UserProfileWorkServiceImpl> userProfileWorkServiceImplProvider;
    Provider<SCPageViewFactory> scPageViewFactoryProvider;
    Provider<SCDateProvider> scDateProviderProvider;
    Provider<SCFiltersUrlParamsProvider> scFiltersUrlParamsProviderProvider;
    Provider<SCCancelAlertNotificationsState> scCancelAlertNotificationsStateProvider;
    Provider<SCPageViewTrackingRepositoryImpl> scPageViewTrackingRepositoryImplProvider;
    Provider<SCTrackingSessionManager> scTrackingSessionManagerProvider;
    Provider<SCSearchCriteriaParameterProvider> scSearchCriteriaParameterProviderProvider;
    Provider<SCPauseSuccessfulState> scPauseSuccessfulStateProvider;
    Provider<SCWebViewUtil> scWebViewUtilProvider;
    Provider<AdobeAppIdProviderImpl> adobeAppIdProviderImplProvider;
    Provider<SCInitializerAsynchronousTaskExecutorFactory> initializerAsynchronousTaskExecutorFactory;
    Provider<SearchParamsRepositoryImpl> searchParamsRepositoryImplProvider;
    Provider<SCTrackerManager> scTrackerManagerProvider;
    Provider<SCRemoteConfigPreferencesRepositoryImpl> scRemoteConfigPreferencesRepositoryImplProvider;
    Provider<SCPauseErrorState> scPauseErrorStateProvider;
    Provider<SCLocationApiWrapper> scLocationApiWrapperProvider;
    Provider<SCDatabaseTaskFactory> scDatabaseTaskFactoryProvider;
    Provider<SCConnectionChecker> scConnectionCheckerProvider;
    Provider<SCDebugPreferencesUtil> scDebugPreferencesUtilProvider;
    /**
     * The pause flow (pause all in database, success, error) likewise keeps one provider per
     * state.
     */
    Provider<SCPauseAllAlertsInDatabaseState> scPauseAllAlertsInDatabaseStateProvider;
    Provider<SCLocationServicesChecker> scLocationServicesCheckerProvider;
    Provider<SCLocationRepository> scLocationRepositoryProvider;
    Provider<SCPreferencesRepositoryImpl> scPreferencesRepositoryImplProvider;
    Provider<SCFeatureResolverImpl> scFeatureResolverImplProvider;

        /**
         * These Provider fields are not final and are not assigned in this class body. Each must
         * be set before any method below reads it, or get() throws a NullPointerException. A
         * missing field only shows up when the first object that depends on it is requested.
         */
        Provider<WorkManager> provideUserDataStoreProvider;
        Provider<DefaultAppCoroutineDispatchers> provideAppCoroutineDispatchers;
        Provider<SCRequestFactory> provideNetworkRequestFactoryProvider;
        Provider<SCSessionDataEncryptor> sessionDataEncryptorProvider;
        Provider<SCRegisterDeviceIfNeededState> registerDeviceIfNeededStateProvider;
        Provider<SCExecutionWindowDayTimeAdjuster> executionWindowDayTimeAdjusterProvider;
        Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> readAlertFromDatabaseStateProvider;
        Provider<EventDispatcher> provideEventDispatcherProvider;
        Provider<SCConfigRepositoryImpl> provideConfigProvider;
        /**
         * Self-reference passed to ChildComponentBuilder, so every child created through g()
         * resolves shared bindings against this same instance.
         */
        private final SingletonComponentImpl singletonC = this;
        /**
         * Source of the application Context that
         * ApplicationContextModule_ProvideContextFactory.provideContext hands to the intent
         * factories, the app index util, the host provider, the single-listing event factory and
         * the restart use case.
         */

        SCPersonalizedTextProvider getPersonalizedTextProvider() {
            return new SCPersonalizedTextProvider(textWithUserNameProvider());
        }

        /**
         * Each factory receives its own refresh use case, built at the moment this method runs.
         */
        UserDataSynchronisationWorkerFactory getUserDataSynchronisationWorkerFactory() {
            return new UserDataSynchronisationWorkerFactory(getRefreshUserInfoUseCase());
        }

        DebugNetworkInterceptorRegistry getDebugNetworkInterceptorRegistry() {
            return new DebugNetworkInterceptorRegistry(getDebugNetworkPreferences());
        }

        /**
         * The onboarding and inactivity notifications take the same dependencies in the same order
         * except the last one. This one gets the first-visit intent factory, the inactivity one
         * gets the home intent factory. A change to a shared dependency belongs in both.
         */
        TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification getOnBoardingNotCompletedNotification() {
            return new TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification(
                    featureResolver.get(),
                    sessionUtil.get(),
                    preferencesRepository.get(),
                    executionWindowAdjuster.get(),
                    dateProvider.get(),
                    getFirstVisitIntentFactory());
        }

        SCProvideSettingsMenuItemsUseCase getProvideSettingsMenuItemsUseCase() {
            return new SCProvideSettingsMenuItemsUseCase(
                    eventDispatcherProvider.get(),
                    configRepository.get());
        }

        UserEventEmitDeepLinkCidUseCase getUserEventEmitDeepLinkCidUseCase() {
            // The UI thread comes before the task executor here, which is the reverse of most use
            // cases in this class. The constructor's parameter order governs.
            return new UserEventEmitDeepLinkCidUseCase(uiThread.get(),
                    rxFactory.get(),
                    taskExecutor.get(),
                    trackerManager.get(),
                    userEventRepository.get());
        }

        DebugNetworkPreferences getDebugNetworkPreferences() {
            return new DebugNetworkPreferences(sharedPreferencesRepository.get());
        }

        OptionsPresenter getOptionsPresenter() {
            return new OptionsPresenter(
                    optionsProvider.get(), createListenForLoginEventUseCase(),
                    createLogOutUseCase(),
                    webLinksAndroidXBrowserDelegate());
        }

        /**
         * Six dependencies, with the background notification service first and the date provider
         * last. The order must match the scheduler's constructor.
         */
        SCRecentSearchNotificationTaskScheduler getRecentSearchNotificationTaskScheduler() {
            return new SCRecentSearchNotificationTaskScheduler(backgroundNotificationService.get(),
                    configRepository.get(),
                    preferencesRepository.get(),
                    provideUserDataStoreProvider.get(),
                    executionWindowAdjuster.get(),
                    dateProvider.get());
        }

        UserEventReader getUserEventReader() {
            return new UserEventReader(roomDatabaseProvider.get());
        }

        DebugViewIntentFactoryImpl getDebugViewIntentFactory() {
            return new DebugViewIntentFactoryImpl(beeHelperProvider.get());
        }

        PushAlertAttributesProviderFactory getPushAlertAttributesProviderFactory() {
            return new PushAlertAttributesProviderFactory(pushNotificationTitleProviderProvider.get());
        }

        /**
         * The authentication failure appender and interceptor are obtained when this use case is
         * built, not when it later executes.
         */
        SCRefreshUserInfoUseCase getRefreshUserInfoUseCase() {
            return new SCRefreshUserInfoUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    sessionUtil.get(),
                    syncConfigProvider.get(),
                    createAuthenticationFailureSourceAppenderSingle(),
                    authenticationFailureInterceptor());
        }

        UserEventWriter getUserEventWriter() {
            return new UserEventWriter(roomDatabaseProvider.get(),
                    dateProvider.get());
        }

        /**
         * The alert repository is the first argument, ahead of the executor, UI thread, Rx factory
         * and tracker manager that other use cases lead with.
         */
        DeleteAlertsForGivenCountryUseCase getDeleteAlertsForGivenCountryUseCase() {
            return new DeleteAlertsForGivenCountryUseCase(alertRepository.get(),
                    taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get());
        }

        RefreshFiltersUseCase getRefreshFiltersUseCase() {
            return new RefreshFiltersUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    filterSectionUtilProvider.get());
        }

        /**
         * Fully qualified because a different SCRegisterDeviceIfNeededState, from the
         * alert-creation package, is imported and held in registerDeviceIfNeededStateProvider.
         * This one belongs to the pause flow and leads to the request-pause and mark-pause-failed
         * states.
         */
        com.stepstone.base.core.alertsmanagement.service.state.pause.SCRegisterDeviceIfNeededState getRegisterDeviceIfNeededState() {
            return new com.stepstone.base.core.alertsmanagement.service.state.pause.SCRegisterDeviceIfNeededState(
                    connectionChecker.get(),
                    pnsRegistrationRepository.get(),
                    googleApiAvailability.get(),
                    getRequestPauseAlertsState(),
                    createMarkPauseFailedState());
        }

        /**
         * Returns the same Provider's instance that the helpers below pass to notifications and
         * schedulers. Callers through this entry point and internal consumers get the same sharing
         * that Provider gives.
         */
        @Override
        public PreferencesRepository getRecentSearchStore() {
            return preferencesRepository.get();
        }


        RemoteConfigWorkerFactory getRemoteConfigWorkerFactory() {
            return new RemoteConfigWorkerFactory(remoteConfigInitializer.get());
        }

        SCReloadAppliedJobsUseCase getReloadAppliedJobsUseCase() {
            return new SCReloadAppliedJobsUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    appliedJobsRepository.get());
        }

        @Override
        public SCTrackerManager getTrackerManager() {
            return trackerManager.get();
        }

        /**
         * A new deduplication mechanism is built per call. Any state it keeps lives only in that
         * instance, while the session manager comes from its Provider.
         */
        EventsDeduplicationMechanism getEventDeduplicationMechanism() {
            return new EventsDeduplicationMechanism(trackingSessionManager.get());
        }

        /**
         * Gets the application Context rather than an activity's, so the use case keeps no
         * reference to any screen.
         */
        RestartAppUseCase getRestartAppUseCase() {
            return new RestartAppUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                    toastUtil.get());
        }

        /**
         * The repository comes first here, while the applied and viewed job reload use cases take
         * it last. Arguments must follow this constructor's own order, not the pattern of the
         * sibling methods.
         */
        SCReloadSavedJobsUseCase getReloadSavedJobsUseCase() {
            return new SCReloadSavedJobsUseCase(savedJobsRepository.get(),
                    taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get());
        }

        @Override
        public SCLocaleUtil getLocaleUtil() {
            return localeUtil.get();
        }

        FirebaseCampaignMessageHandler getFirebaseCampaignMessageHandler() {
            return new FirebaseCampaignMessageHandler(firebaseCampaignNotificationsUtilProvider.get(),
                    featureResolver.get());
        }

        ResultListLabelsConfigProvider getResultListLabelsConfigProvider() {
            return new ResultListLabelsConfigProvider(
                    featureResolver.get()
            );
        }

        SCReloadViewedJobsUseCase getReloadViewedJobsUseCase() {
            return new SCReloadViewedJobsUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    viewedJobsRepository.get());
        }

        @Override
        public javax.inject.Provider<SCReadFailedAlertsFromDatabaseState> provideSyncState() {
            return readFailedAlertsFromDatabaseState;
        }

        /**
         * Built with the application Context on every call. The onboarding notification gets its
         * own factory instance through this method.
         */
        FirstVisitIntentFactoryImpl getFirstVisitIntentFactory() {
            return new FirstVisitIntentFactoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                    sessionUtil.get());
        }

        ResultListTrackingUseCase getResultListTrackingUseCase() {
            return new ResultListTrackingUseCase(hintsProvider.get(),
                    coroutineDispatchers.get());
        }

        SCRemoteConfigFetchTrace getRemoteConfigFetchTrace() {
            return new SCRemoteConfigFetchTrace(firebasePerformanceApiWrapper.get());
        }

        @Override
        public RxSchedulers getUiSchedulers() {
            return uiSchedulersTransformer.get();
        }

        ForceRefreshCookiesUseCase getForceRefreshCookiesUseCase() {
            return new ForceRefreshCookiesUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    cookieManagerServiceImplProvider.get());
        }

        SCAlertIntentFactoryImpl getAlertIntentFactory() {
            return new SCAlertIntentFactoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        SCRemoveFavouritesOnLogoutUseCase getFavouritesRemoveUseCase() {
            return new SCRemoveFavouritesOnLogoutUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    favouritesRemover.get());
        }

        @Override
        public javax.inject.Provider<SCCheckAlertCreationTypeState> provideCreateState() {
            return checkAlertCreationTypeState;
        }

        GetSearchSourceUseCase getGetSearchSourceUseCase() {
            return new GetSearchSourceUseCase(searchSourceRepositoryProvider.get());
        }

        SCAppIndexUtil getAppIndexUtil() {
            return new SCAppIndexUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        /**
         * Called fresh by getRegisterDeviceIfNeededState, so every register-device state built
         * there owns its own request-pause state.
         */
        SCRequestPauseAlertsState getRequestPauseAlertsState() {
            return new SCRequestPauseAlertsState(
                    connectionChecker.get(),
                    networkRequestManager.get(),
                    requestFactory.get(),
                    createMarkPauseSuccessfulState(),
                    createMarkPauseFailedState());
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonC);
        }

        GetTopRecentSearchWithWhatOrWhereUseCase getTopRecentSearchWithWhatOrWhereUseCase() {
            return new GetTopRecentSearchWithWhatOrWhereUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    recentSearchRepository.get());
        }

        /**
         * The trace reads from the same preferences Provider used elsewhere in this class and from
         * the shared performance wrapper.
         */
        SCApplicationInitializationTrace getApplicationTraceObserver() {
            return new SCApplicationInitializationTrace(preferencesRepository.get(),
                    firebasePerformanceApiWrapper.get());
        }

        /**
         * Takes six arguments. The first four are the executor, UI thread, Rx factory and tracker
         * manager, followed by the language settings provider and the broadcast service.
         */
        SCSetLanguageSettingsUseCase getSetLanguageSettingsUseCase() {
            return new SCSetLanguageSettingsUseCase(taskExecutor.get(),
                    uiThread.get(),
                    rxFactory.get(),
                    trackerManager.get(),
                    languageSettingsProvider.get(),
                    sendBroadcastService.get());
        }

        @Override
        public RemoveEmptyResultsJASuggestionExperiment getExperiment() {
            return new RemoveEmptyResultsJASuggestionExperiment(featureResolver.get());
        }

        HarmonizedAuthorizationCookieHeaderStorage getHarmonizedAuthorizationCookieHeaderStorage() {
            return new HarmonizedAuthorizationCookieHeaderStorage(authorizationCookieHeaderProvider.get());
        }

        /**
         * initialStateProvider is passed without calling get(), so the executor pulls the initial
         * state itself. Each call builds a new executor.
         */
        SCApplicationInitializerExecutor getApplicationInitializerExecutor() {
            return new SCApplicationInitializerExecutor(scInitialStateProvider);
        }

        /**
         * All four use cases are obtained anew on each call, including a new set-language use case
         * from getSetLanguageSettingsUseCase.
         */
        SCSettingsLanguagePresenter getSettingsLanguagePresenter() {
            return new SCSettingsLanguagePresenter(
                    getCurrentLanguageSettingsUseCase(),
                    getSetLanguageSettingsUseCase(),
                    synchronizeAppliedJobsUseCase(),
                    synchronizeSavedJobsUseCase());
        }

        @Override
        public background.FeatureResolver getComponent() {
            return featureResolver.get();
        }

        alerts.api.SubscriptionApi createSubscriptionApi() {
            return app.di2.NaasApiModule.INSTANCE.provideSubscriptionApi(networkProvider.get());
        }

        alerts.api.EmailNotificationsApi provideEmailNotificationsApi() {
            return app.di2.NaasApiModule.INSTANCE.provideEmailNotificationsApi(networkProvider.get());
        }

        api.CreateEmailNotificationApi provideCreateEmailNotificationApi() {
            return app.di2.NaasApiModule.INSTANCE.provideCreateEmailNotificationApi(networkProvider.get());
        }

        HostProvider getHostProvider() {
            return new HostProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                    preferencesRepository.get());
        }

        /**
         * Builds a new executor on every call, so proxies from separate calls never share one
         * executor.
         */
        SCApplicationInitializerProxy getApplicationInitializerProxy() {
            return new SCApplicationInitializerProxy(getApplicationInitializerExecutor());
        }

        SCSettingsPresenter getSettingsPresenter() {
            return new SCSettingsPresenter(getProvideSettingsMenuItemsUseCase(),
                    switchTrackingStateUseCase());
        }

        @Override
        public SCFilterSectorUtil getFilterSectorUtil() {
            return filterSectorUtil.get();
        }

        /**
         * Mirrors getOnBoardingNotCompletedNotification except for the final argument, which is
         * the home intent factory instead of the first-visit one.
         */
        TipsAndFeedbackNotificationType.InactivityNotification getInactivityNotification() {
            return new TipsAndFeedbackNotificationType.InactivityNotification(
                    featureResolver.get(),
                    sessionUtil.get(),
                    preferencesRepository.get(),
                    executionWindowAdjuster.get(),
                    dateProvider.get(),
                    createHomeIntentFactory());
        }

        /**
         * favouriteCreationErrorState is passed unresolved, so the error state is only
         * built if this state asks for it. The connection checker and the log-out use case are
         * resolved right away.
         */
        com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState getCreateAuthenticationFailedState() {
            return new com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState(
                    connectionChecker.get(),
                    createLogOutUseCase(),
                    favouriteCreationErrorState);
        }

        /**
         * The Context comes first, followed by four tracking helpers, each resolved from its
         * Provider when the factory is built.
         */
        SCSingleListingEventFactory getSingleListingEventFactory() {
            return new SCSingleListingEventFactory(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                    adjustEventValuesProvider.get(),
                    serializedEventsHelper.get(),
                    listingDeepLinkTrackingHandler.get(),
                    trackingParamsProvider.get());
        }
    }

    /**
     * Per-scope dependency component exposing two lookup tables: plain view model providers and
     * assisted factories, both keyed by view model class. Every provide method below builds a new
     * object on each call. Nothing is cached in this class; sharing only happens through the
     * providers held by singletonCImpl.
     */
    private static final class ViewModelComponentImpl extends app.injection2.ViewModelComponent {
        Provider<HarmonisedJobAdViewModel> harmonisedJobAdViewModelProvider;
        Provider<HarmonisedResultListViewModel> harmonisedResultListViewModelProvider;
        Provider<JobSearchResultListFromAlertViewModel> jobSearchResultListFromAlertViewModelProvider;
        Provider<JobSearchResultViewModel> jobSearchResultViewModelProvider;
        Provider<MapWithRadiusViewModel> mapWithRadiusViewModelProvider;

        Provider<NonAuthenticatedWebViewViewModel> nonAuthenticatedWebViewViewModelProvider;
        Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;
        Provider<ProfileRootViewModel> profileRootViewModelProvider;
        Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;
        Provider<SCAutoCompleteFragmentViewModel> autoCompleteViewModelProvider;
        Provider<SCBottomNavigationNotificationResolverViewModel> scBottomNavigationNotificationResolverViewModelProvider;
        Provider<SCDateDialogViewModel> scDateDialogViewModelProvider;
        Provider<SCMagicLinkLoaderViewModel> scMagicLinkLoaderViewModelProvider;
        Provider<SearchToolbarViewModel> searchToolbarViewModelProvider;
        /**
         * Holds the AccountVerificationViewModel factory and is registered under
         * AccountVerificationViewModelKey in the factory map. The field name does not describe its
         * contents.
         */
        Provider<AccountVerificationViewModel.ViewModelFactory> jobAdDetailsFactoryProvider;
        /**
         * Holds the ApplyFlowViewModel factory, registered under ApplyFlowViewModelKey.
         */
        Provider<ApplyFlowViewModel.ApplyFlowViewModelFactory> jobAdFragmentBuilderProvider;
        /**
         * Holds the JobAdViewModel factory, registered under JobAdViewModelKey.
         */
        Provider<JobAdViewModel.JobAdViewModelFactory> jobAdPresentationBuilderProvider;
        Provider<ProfileViewModel.Factory> profileViewModelFactoryProvider;
        /**
         * Holds the RegistrationViewModel factory, registered under RegistrationViewModelKey.
         */
        Provider<RegistrationViewModel.RegistrationViewModelFactory> listingBuilderProvider;
        /**
         * Holds the ResultListViewModel factory, registered under ResultListViewModelKey.
         */
        Provider<ResultListViewModel.ResultListViewModelFactory> applyFormFactoryProvider;

        /**
         * Holds the SignInOptionsViewModel factory, registered under SignInOptionsViewModelKey.
         */
        Provider<SignInOptionsViewModel.Factory> jobAlertCreateBuilderProvider;

        /**
         * Holds the SignInWithPasswordViewModel factory, registered under
         * SignInWithPasswordViewModelKey.
         */
        Provider<SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory> authBuilderProvider;

        /**
         * Field name starts with an upper-case letter; the provider map refers to it by this exact
         * name.
         */

        Provider<AlertsRootViewModel> alertsRootViewModelProvider;
        Provider<AuthenticatedWebViewViewModel> authenticatedWebViewViewModelProvider;
        Provider<AuthenticationViewModel> authenticationViewModelProvider;
        Provider<BottomNavigationActivityViewModel> bottomNavigationActivityViewModelProvider;
        Provider<BottomNavigationDeepLinkResolverViewModel> bottomNavigationDeepLinkResolverViewModelProvider;
        Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        Provider<ConsolidatedCreateJobAlertViewModel> consolidatedCreateJobAlertViewModelProvider;
        Provider<CreateJobAlertViewModel> createJobAlertViewModelProvider;
        Provider<EditJobAlertViewModel> editJobAlertViewModelProvider;
        Provider<EmailNotificationsViewModel> emailNotificationsViewModelProvider;
        Provider<FiltersButtonViewModel> filtersButtonViewModelProvider;
        Provider<FirstVisitActivityViewModel> firstVisitActivityViewModelProvider;
        Provider<FirstVisitIntroductionViewModel> firstVisitIntroductionViewModelProvider;
        Provider<FirstVisitJobAlertViewModel> firstVisitJobAlertViewModelProvider;
        Provider<FirstVisitObligatoryWhatViewModel> firstVisitObligatoryWhatViewModelProvider;
        Provider<FirstVisitSharedViewModel> firstVisitSharedViewModelProvider;
        Provider<FirstVisitSkillsViewModel> firstVisitSkillsViewModelProvider;
        Provider<FirstVisitSummaryViewModel> firstVisitSummaryViewModelProvider;
        Provider<FirstVisitWhereViewModel> firstVisitWhereViewModelProvider;
        Provider<ForgottenPasswordViewModel> forgottenPasswordViewModelProvider;
        Provider<GoogleTagsConsentViewModel> googleTagsConsentViewModelProvider;
        Provider<HarmonisedApplyViewModel> harmonisedApplyViewModelProvider;

        private final ViewModelComponentImpl viewModelComponent = this;

        /**
         * Source of every shared dependency used below. Each get() on its fields is made at call
         * time, not when this component is built.
         */
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Takes exactly the same seven dependencies as provideReloadJobsUseCase, in the same
         * order. The applied, viewed and saved job repositories come from singletonCImpl.
         */
        SCGetUpdatedJobsIdsUseCase provideUpdatedJobsIdsUseCase() {
            return new SCGetUpdatedJobsIdsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.appliedJobsRepository.get(),
                    singletonCImpl.viewedJobsRepository.get(),
                    singletonCImpl.savedJobsRepository.get());
        }

        GetAvailableFilterSectionsUseCase provideAvailableFilterSectionsUseCase() {
            return new GetAvailableFilterSectionsUseCase(singletonCImpl.filterSectionUtilProvider.get(),
                    singletonCImpl.connectionChecker.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        SCGetUserInfoSyncUseCase provideUserInfoSyncUseCase() {
            return new SCGetUserInfoSyncUseCase(singletonCImpl.userRepository.get());
        }

        /**
         * Coordinates for a location name come from locationRepositoryBinding.
         */
        GetCoordinatesFormLocationNameUseCase provideCoordinatesFromLocationNameUseCase() {
            return new GetCoordinatesFormLocationNameUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.locationRepositoryBinding.get());
        }

        SCInitApplicationUseCase provideInitApplicationUseCase() {
            return new SCInitApplicationUseCase(singletonCImpl.applicationInitializerService.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * Argument order (uiThread, rxFactory, taskExecutor) differs from most use cases here and
         * follows this constructor's parameters. A new device orientation repository is created
         * for every call.
         */
        GetDeviceAxisOrientationUseCase provideDeviceAxisOrientationUseCase() {
            return new GetDeviceAxisOrientationUseCase(singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.trackerManager.get(),
                    createDeviceOrientationRepository());
        }

        /**
         * Takes eight dependencies, the most of any use case here. Config, feature resolver and
         * criteria repository are shared with other use cases.
         */
        SCListenForAutoCompleteDataUseCase provideListenForAutoCompleteDataUseCase() {
            return new SCListenForAutoCompleteDataUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.configRepository.get(),
                    singletonCImpl.featureResolver.get(),
                    singletonCImpl.autoCompleteDataRepository.get(),
                    singletonCImpl.criteriaRepository.get());
        }

        /**
         * Reads through the file repository and parses with the shared Gson, without the executor
         * and tracker arguments most use cases here take.
         */
        GetLocalQuickFilterTypesUseCase provideLocalQuickFilterTypesUseCase() {
            return new GetLocalQuickFilterTypesUseCase(singletonCImpl.fileRepository.get(),
                    singletonCImpl.gson.get());
        }

        /**
         * Loads alert listings through listingRemoteRepository, the same repository
         * TranslateListingIdUseCase uses.
         */
        SCLoadAlertListingsUseCase provideLoadAlertListingsUseCase() {
            return new SCLoadAlertListingsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.listingRemoteRepositoryImpl.get(),
                    singletonCImpl.listingLocalRepositoryImpl.get(),
                    singletonCImpl.preferencesRepository.get());
        }

        /**
         * Built from shared providers only: config, feature resolver, preferences and background
         * notification service.
         */
        GetNotificationSettingsUseCase provideNotificationSettingsUseCase() {
            return new GetNotificationSettingsUseCase(singletonCImpl.configRepository.get(),
                    singletonCImpl.featureResolver.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.backgroundNotificationService.get());
        }

        SCLoadAlertUseCase provideLoadAlertUseCase() {
            return new SCLoadAlertUseCase(singletonCImpl.alertRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        GetOpenEmailNotificationsUrlUseCase provideOpenEmailNotificationsUrlUseCase() {
            return new GetOpenEmailNotificationsUrlUseCase(singletonCImpl.preferencesRepository.get());
        }

        /**
         * Same dependency list as provideUpdatedJobsIdsUseCase.
         */
        SCReloadJobsUseCase provideReloadJobsUseCase() {
            return new SCReloadJobsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.appliedJobsRepository.get(),
                    singletonCImpl.viewedJobsRepository.get(),
                    singletonCImpl.savedJobsRepository.get());
        }

        /**
         * The criteria repository and resources repository come first, followed by the executor,
         * thread, rx and tracker arguments.
         */
        GetPredefinedSuggestionsListUseCase providePredefinedSuggestionsListUseCase() {
            return new GetPredefinedSuggestionsListUseCase(singletonCImpl.criteriaRepository.get(),
                    singletonCImpl.resourcesRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * Uses the same alertRepository as SCLoadAlertUseCase.
         */
        SCResetNewOffersCountForAlertUseCase provideResetNewOffersCountForAlertUseCase() {
            return new SCResetNewOffersCountForAlertUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.alertRepository.get());
        }

        GetRecentSearchCriteriaUseCase provideRecentSearchCriteriaUseCase() {
            return new GetRecentSearchCriteriaUseCase(singletonCImpl.recentSearchRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * Writes through recentSearchRepository, the repository the recent search criteria and
         * filters use cases read from.
         */
        SCUpdateRecentSearchInDatabaseUseCase provideUpdateRecentSearchInDatabaseUseCase() {
            return new SCUpdateRecentSearchInDatabaseUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.recentSearchRepository.get());
        }

        GetRecentSearchFiltersUseCase provideRecentSearchFiltersUseCase() {
            return new GetRecentSearchFiltersUseCase(singletonCImpl.recentSearchRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        SearchParamsUseCase provideSearchParamsUseCase() {
            return new SearchParamsUseCase(singletonCImpl.searchParamsRepositoryImplProvider.get());
        }

        /**
         * The quick filters config provider is created fresh here. Gson is the shared instance
         * also used by provideLocalQuickFilterTypesUseCase.
         */
        GetRemoteQuickFilterTypesUseCase provideRemoteQuickFilterTypesUseCase() {
            return new GetRemoteQuickFilterTypesUseCase(createQuickFiltersConfigProvider(),
                    singletonCImpl.gson.get());
        }

        /**
         * The filter mapper is constructed directly rather than taken from singletonCImpl, so each
         * tracking use case owns its own mapper. The search source use case is also built fresh
         * per call.
         */
        SearchResultTrackingUseCase provideSearchResultTrackingUseCase() {
            return new SearchResultTrackingUseCase(singletonCImpl.hintsProvider.get(),
                    singletonCImpl.coroutineDispatchers.get(),
                    new SCRecentSearchAlertFilterMapper(),
                    provideGetSearchSourceUseCase());
        }

        GetSavedJobsIdsUseCase provideSavedJobsIdsUseCase() {
            return new GetSavedJobsIdsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.savedJobsRepository.get());
        }

        /**
         * Depends on the feature resolver alone.
         */
        SemanticSearchExtensionFirstExperiment provideSemanticSearchExtensionFirstExperiment() {
            return new SemanticSearchExtensionFirstExperiment(singletonCImpl.featureResolver.get());
        }

        /**
         * The search results repository is created by singletonCImpl on each call, not taken from
         * a provider.
         */
        GetSearchOffersInteractor provideSearchOffersInteractorUseCase() {
            return new GetSearchOffersInteractor(singletonCImpl.createSearchResultsDataProxyRepository());
        }

        SetSearchSourceUseCase provideSetSearchSourceUseCase() {
            return new SetSearchSourceUseCase(singletonCImpl.searchSourceRepositoryProvider.get());
        }

        /**
         * Uses the same searchSourceRepository provider as provideSetSearchSourceUseCase. Whether
         * both see one repository instance depends on how that provider is scoped.
         */
        GetSearchSourceUseCase provideGetSearchSourceUseCase() {
            return new GetSearchSourceUseCase(singletonCImpl.searchSourceRepositoryProvider.get());
        }

        /**
         * Same argument order as the device orientation use case (uiThread first), not the
         * taskExecutor-first order used elsewhere.
         */
        ShouldShowAppRatingPromptUseCase provideShouldShowAppRatingPromptUseCase() {
            return new ShouldShowAppRatingPromptUseCase(singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.appRatingServiceProvider.get());
        }

        /**
         * Shares applyStatusRepositoryProvider and preferencesRepository with the harmonised apply
         * status use case.
         */
        GetUpdatedApplyStatusListingUseCase provideUpdatedApplyStatusListingUseCase() {
            return new GetUpdatedApplyStatusListingUseCase(singletonCImpl.applyStatusRepositoryProvider.get(),
                    singletonCImpl.listingLocalRepositoryImpl.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        ShouldShowPushNotificationsRationaleUseCase provideShouldShowPushNotificationsRationaleUseCase() {
            // The application context is passed through provideApplication before reaching the use case.
            return new ShouldShowPushNotificationsRationaleUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(singletonCImpl)),
                    singletonCImpl.preferencesRepository.get());
        }

        /**
         * Takes the same jobAdEventTrackingDependency as AccountDeletionNetworkRepository.
         */
        SignInNetworkRepository provideSignInNetworkRepository() {
            return new SignInNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
        }

        /**
         * Shares hintsProvider and coroutineDispatchers with the search result and share URL
         * tracking use cases.
         */
        SignInTrackingUseCase provideSignInTrackingUseCase() {
            return new SignInTrackingUseCase(singletonCImpl.hintsProvider.get(),
                    singletonCImpl.loginSourceRepository.get(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        /**
         * Both the localization repository and this network repository are new per call. The
         * cookie helper comes from the shared provider also used by JobAdShareURLRepository.
         */
        JobAdNetworkRepository provideJobAdNetworkRepository() {
            return new JobAdNetworkRepository(singletonCImpl.createLegacyLocalizationRepository(),
                    singletonCImpl.hostConfig.get());
        }

        /**
         * Each call builds its own SignInNetworkRepository and SignInTrackingUseCase, plus
         * magic-link and account-verification tracking use cases. None of them is shared with
         * other use cases created here.
         */
        SignInUseCase provideSignInUseCase() {
            return new SignInUseCase(provideSignInNetworkRepository(),
                    singletonCImpl.legacySignInRepository.get(),
                    singletonCImpl.facebookSignInService.get(),
                    provideSignInTrackingUseCase(),
                    createMagicLinkTrackingUseCase(),
                    createAccountVerificationTrackingUseCase(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        JobAdShareURLRepository provideJobAdShareURLRepository() {
            return new JobAdShareURLRepository(singletonCImpl.hostConfig.get());
        }

        SwitchRecentSearchNotificationsUseCase provideSwitchRecentSearchNotificationsUseCase() {
            return new SwitchRecentSearchNotificationsUseCase(singletonCImpl.preferencesRepository.get());
        }

        /**
         * Tracking only; no repository is passed.
         */
        JobAdShareUrlTrackingUseCase provideJobAdShareUrlTrackingUseCase() {
            return new JobAdShareUrlTrackingUseCase(singletonCImpl.hintsProvider.get(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        SwitchTipsAndFeedbackNotificationsUseCase provideSwitchTipsAndFeedbackNotificationsUseCase() {
            return new SwitchTipsAndFeedbackNotificationsUseCase(singletonCImpl.preferencesRepository.get());
        }

        /**
         * Builds new network and share URL repositories on each call; both depend on the same
         * cookie helper provider.
         */
        JobAdUseCase provideJobAdUseCase() {
            return new JobAdUseCase(provideJobAdNetworkRepository(),
                    singletonCImpl.jobAdLocalRepositoryProvider.get(),
                    provideJobAdShareURLRepository(),
                    singletonCImpl.adobeCatalystWebTrackingProvider.get());
        }

        /**
         * Uses the same listingRemoteRepository as SCLoadAlertListingsUseCase.
         */
        TranslateListingIdUseCase provideTranslateListingIdUseCase() {
            return new TranslateListingIdUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.listingRemoteRepositoryImpl.get());
        }

        // View model providers keyed by the view model class.
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Guava's ImmutableMap builder throws IllegalArgumentException on build() if two puts
            // share a key, so every key class here must be distinct. The two create-job-alert
            // entries (ConsolidatedCreateJobAlertViewModel and CreateJobAlertViewModel) point at
            // different view models and must stay different classes. A null provider field makes
            // put() throw NullPointerException, so every provider field must be assigned before
            // this runs. The expected size of 37 matches the 37 puts below and only presizes the
            // builder. A mismatch costs a resize, not an error.
            return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(37)
                    .put("com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel", accountDeletionViewModelProvider)
                    .put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel", alertsRootViewModelProvider)
                    .put("com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel", authenticatedWebViewViewModelProvider)
                    .put("com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel", authenticationViewModelProvider)
                    .put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel", bottomNavigationActivityViewModelProvider)
                    .put("com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel", bottomNavigationDeepLinkResolverViewModelProvider)
                    .put("com.stepstone.account.changepassword.presentation.ChangePasswordViewModel", changePasswordViewModelProvider)
                    .put("com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel", consolidatedCreateJobAlertViewModelProvider)
                    .put("com.stepstone.search.alerts.create.presentation.CreateJobAlertViewModel", createJobAlertViewModelProvider)
                    .put("com.stepstone.search.alerts.edit.presentation.EditJobAlertViewModel", editJobAlertViewModelProvider)
                    .put("com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel", emailNotificationsViewModelProvider)
                    .put("com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel", filtersButtonViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel", firstVisitActivityViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel", firstVisitIntroductionViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel", firstVisitJobAlertViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel", firstVisitObligatoryWhatViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel", firstVisitSharedViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel", firstVisitSkillsViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel", firstVisitSummaryViewModelProvider)
                    .put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel", firstVisitWhereViewModelProvider)
                    .put("com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel", forgottenPasswordViewModelProvider)
                    .put("com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel", googleTagsConsentViewModelProvider)
                    .put("com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel", harmonisedApplyViewModelProvider)
                    .put("com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModel", harmonisedJobAdViewModelProvider)
                    .put("com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListViewModel", harmonisedResultListViewModelProvider)
                    .put("com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel", jobSearchResultListFromAlertViewModelProvider)
                    .put("com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel", jobSearchResultViewModelProvider)
                    .put("com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel", mapWithRadiusViewModelProvider)
                    .put("com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel", nonAuthenticatedWebViewViewModelProvider)
                    .put("com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel", notificationsSettingsViewModelProvider)
                    .put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel", profileRootViewModelProvider)
                    .put("com.stepstone.search.alerts.listing.push.presentation.PushNotificationsViewModel", pushNotificationsViewModelProvider)
                    .put("com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel", autoCompleteViewModelProvider)
                    .put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel", scBottomNavigationNotificationResolverViewModelProvider)
                    .put("com.stepstone.base.common.component.dialog.SCDateDialogViewModel", scDateDialogViewModelProvider)
                    .put("com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel", scMagicLinkLoaderViewModelProvider)
                    .put("com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel", searchToolbarViewModelProvider)
                    .build());
        }

        // Assisted view model factories keyed by the view model class.
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Unlike the provider map, this calls get() on each factory provider while the map is
            // built. All eight factories are therefore obtained on every call, even if the caller
            // only needs one. The expected size of 8 matches the eight puts. The same
            // duplicate-key and null-value rules as the provider map apply.
            return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(8)
                    .put("account.verification.AccountVerificationViewModel", jobAdDetailsFactoryProvider.get())
                    .put("apply.presentation.ApplyFlowViewModel", jobAdFragmentBuilderProvider.get())
                    .put("com.stepstone.search.jobad.jobad.presentation.JobAdViewModel", jobAdPresentationBuilderProvider.get())
                    .put("profile.view.ProfileViewModel", profileViewModelFactoryProvider.get())
                    .put("app.registration.presentation.RegistrationViewModel", listingBuilderProvider.get())
                    .put("resultlist.presentation.ResultListViewModel", applyFormFactoryProvider.get())
                    .put("app.signin.options.SignInOptionsViewModel", jobAlertCreateBuilderProvider.get())
                    .put("auth.signin.withpassword.SignInWithPasswordViewModel", authBuilderProvider.get())
                    .build());
        }
        /**
         * The application context is passed through provideContext before reaching the provider.
         */
        LegalTextProvider provideLegalTextProvider() {
            return new LegalTextProvider(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.accessAppModule(singletonCImpl)));
        }

        /**
         * The email notifications network repository is created by singletonCImpl on every call.
         */
        UpdateEmailNotificationRepository provideUpdateEmailNotificationRepository() {
            return new UpdateEmailNotificationRepository(singletonCImpl.createSubscriptionApi());
        }
        /**
         * Timing is measured against the shared dateProvider.
         */
        LoadingTimeTracker provideLoadingTimeTracker() {
            return new LoadingTimeTracker(singletonCImpl.dateProvider.get());
        }

        /**
         * Each call creates a new UpdateEmailNotificationRepository, which in turn wraps a new
         * network repository from singletonCImpl.
         */
        UpdateJobAlertUseCase provideUpdateJobAlertUseCase() {
            return new UpdateJobAlertUseCase(provideUpdateEmailNotificationRepository(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        /**
         * Takes the same jobAdEventTrackingDependency as SignInNetworkRepository.
         */
        AccountDeletionNetworkRepository provideAccountDeletionNetworkRepository() {
            return new AccountDeletionNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
        }

        /**
         * The inactivity notification use case is created by singletonCImpl per call; the other
         * five dependencies come from shared providers.
         */
        LoginUseCase provideLoginUseCase() {
            return new LoginUseCase(singletonCImpl.syncConfigProvider.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.scheduleInactivityNotificationUseCase(),
                    singletonCImpl.serviceProvider.get(),
                    singletonCImpl.sendBroadcastService.get(),
                    singletonCImpl.hapticFeedback.get());
        }

        /**
         * Unlike the other apply status use case, this one also needs sessionUtil.
         */
        UpdateListingHarmonisedApplyStatusUseCase provideUpdateListingHarmonisedApplyStatusUseCase() {
            return new UpdateListingHarmonisedApplyStatusUseCase(singletonCImpl.applyStatusRepositoryProvider.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.sessionUtil.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * The network repository is new per call; the local repository is taken from
         * singletonCImpl.
         */
        AccountDeletionUseCase provideAccountDeletionUseCase() {
            return new AccountDeletionUseCase(provideAccountDeletionNetworkRepository(),
                    singletonCImpl.accountDeletionLocalRepository.get());
        }
        LoginWithMagicLinkUseCase provideLoginWithMagicLinkUseCase() {

            // Gets a fresh LoginUseCase and SignInTrackingUseCase from the provide methods here. A
            // login with a magic link therefore never shares those instances with
            // provideLoginUseCase or provideSignInUseCase callers.
            return new LoginWithMagicLinkUseCase(provideLoginUseCase(),
                    createMagicLinkLoginNetworkRepository(),
                    singletonCImpl.localeUtil.get(),
                    singletonCImpl.legacyAuthenticationTrackingRepository.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.serviceProvider.get(),
                    provideSignInTrackingUseCase(),
                    singletonCImpl.coroutineDispatchers.get());
        }

  // View-model component: holds the view-model providers and builds the use cases and
  // repositories they depend on.



    /**
     * Self reference kept as an ordinary field so the component can hand itself on, for example to
     * a SwitchingProvider. As a static nested class, SwitchingProvider has no implicit outer
     * instance.
     */

    /**
     * The provider fields are package-private and are not assigned in the constructor. Each stays
     * null until something assigns it, so none may be read before that.
     */


    /**
     * This field and resultListViewModelFactoryProvider hold providers of factory types, not of
     * view models.
     */


    Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;























    /**
     * Only the two parent components are stored here. Every factory method below dereferences
     * singletonCImpl without a check, so a null value would surface as a NullPointerException on
     * the first create call, not here.
     */
    private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Every create method builds a new instance on each call and caches nothing, so two calls give
     * two separate objects. Whether the dependencies fetched through get() are shared depends on
     * the provider behind them.
     */
    UpdateOffersUsingLocalInfoInteractor createUpdateOffersUsingLocalInfoInteractor() {
      return new UpdateOffersUsingLocalInfoInteractor(singletonCImpl.listingLocalRepositoryImpl.get(), singletonCImpl.preferencesRepository.get(), singletonCImpl.rxFactory.get());
    }

    AccountVerificationNetworkRepository createAccountVerificationNetworkRepository() {
      return new AccountVerificationNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    MagicLinkLoginNetworkRepository createMagicLinkLoginNetworkRepository() {
      return new MagicLinkLoginNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    UpdateOrCreateOfferInDbUseCase createUpdateOrCreateOfferInDbUseCase() {
      return new UpdateOrCreateOfferInDbUseCase(singletonCImpl.listingLocalRepositoryImpl.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    /**
     * The third argument comes from applicationContextModule through a static call, not through a
     * provider get(). createMagicLinkTrackingUseCase uses the same arrangement.
     */
    AccountVerificationTrackingUseCase createAccountVerificationTrackingUseCase() {
      return new AccountVerificationTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.loginSourceRepository.get(), singletonCImpl.applicationScope.get());
    }

    /**
     * Builds its own network repository through createMagicLinkLoginNetworkRepository, so that
     * repository is not shared with any other use case.
     */
    MagicLinkLoginUseCase createMagicLinkLoginUseCase() {
      return new MagicLinkLoginUseCase(createMagicLinkLoginNetworkRepository());
    }

    UpdatePushAlertWithValidationUseCase createUpdatePushAlertWithValidationUseCase() {
      return new UpdatePushAlertWithValidationUseCase(singletonCImpl.createUpdateAlertUseCase(), singletonCImpl.criteriaValidationInteractor.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    AccountVerificationUseCase createAccountVerificationUseCase() {
      // The tracking dependency comes from provideSignInTrackingUseCase(), not from a create
      // method in this list.
      return new AccountVerificationUseCase(createAccountVerificationNetworkRepository(), singletonCImpl.legacyAuthenticationRepository.get(), provideSignInTrackingUseCase());
    }

    MagicLinkTrackingUseCase createMagicLinkTrackingUseCase() {
      return new MagicLinkTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.loginSourceRepository.get(), singletonCImpl.applicationScope.get());
    }

    UpdateRecentSearchFiltersUseCase createUpdateRecentSearchFiltersUseCase() {
      // Java matches constructor arguments by position. The recent-search repository, the
      // search-params provider and dateProvider must precede the executor, UI thread, rxFactory
      // and trackerManager group.
      return new UpdateRecentSearchFiltersUseCase(singletonCImpl.recentSearchRepository.get(), singletonCImpl.searchParamsRepositoryImplProvider.get(), singletonCImpl.dateProvider.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ApplyFlowNetworkRepository createApplyFlowNetworkRepository() {
      return new ApplyFlowNetworkRepository(singletonCImpl.createLegacyLocalizationRepository(), singletonCImpl.hostConfig.get());
    }

    NotificationsUseCase createNotificationsUseCase() {
      return new NotificationsUseCase(singletonCImpl.legacyNotificationsLocalRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    UpdateSearchParamsWithSearchCriteriaUseCase createUpdateSearchParamsWithSearchCriteriaUseCase() {
      // SCCriterionMapper is created with new rather than taken from the singleton component, so
      // each use case built here gets its own mapper.
      return new UpdateSearchParamsWithSearchCriteriaUseCase(singletonCImpl.criteriaRepository.get(), singletonCImpl.searchParamsRepositoryImplProvider.get(), singletonCImpl.recentSearchRepository.get(), new SCCriterionMapper(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ApplyFlowTrackingUseCase createApplyFlowTrackingUseCase() {
      return new ApplyFlowTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ObserveSearchParamsUseCase createObserveSearchParamsUseCase() {
      return new ObserveSearchParamsUseCase(singletonCImpl.searchParamsRepositoryImplProvider.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    UserEventEmitListingSavedUseCase createUserEventEmitListingSavedUseCase() {
      // The shared dependencies come in a different order here (uiThread, rxFactory, taskExecutor,
      // trackerManager, then userEventRepository) than in most use cases in this class. Copying
      // another method's argument list would break the positional match.
      return new UserEventEmitListingSavedUseCase(singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.trackerManager.get(), singletonCImpl.userEventRepository.get());
    }

    ApplyFlowUseCase createApplyFlowUseCase() {
      // The network repository is built fresh for each ApplyFlowUseCase. Tracking and the
      // web-tracking provider come from the singleton component.
      return new ApplyFlowUseCase(createApplyFlowNetworkRepository(), singletonCImpl.legacyApplyFlowTrackingRepository.get(), singletonCImpl.adobeCatalystWebTrackingProvider.get());
    }

    ProfileNetworkingRepository createProfileNetworkingRepository() {
      return new ProfileNetworkingRepository(singletonCImpl.createLegacyLocalizationRepository(), singletonCImpl.hostConfig.get());
    }

    ValidateCriteriaForAlertUseCase createValidateCriteriaForAlertUseCase() {
      return new ValidateCriteriaForAlertUseCase(singletonCImpl.criteriaValidationInteractor.get());
    }

    ApplyStartTrackingUseCase createApplyStartTrackingUseCase() {
      return new ApplyStartTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ProfileUseCase createProfileUseCase() {
      return new ProfileUseCase(createProfileNetworkingRepository(), singletonCImpl.adobeCatalystWebTrackingProvider.get());
    }

    WebViewTrackingUseCase createWebViewTrackingUseCase() {
      return new WebViewTrackingUseCase(singletonCImpl.legacyWebViewTrackingRepository.get());
    }

    ChangePasswordNetworkRepository createChangePasswordNetworkRepository() {
      return new ChangePasswordNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    ProvideValidatedQuickFiltersUseCase createProvideValidatedQuickFiltersUseCase() {
      // Quick filter types come from two provide methods, remote and local. They are passed
      // together with quickFilterAssembler ahead of the executor group.
      return new ProvideValidatedQuickFiltersUseCase(provideRemoteQuickFilterTypesUseCase(), provideLocalQuickFilterTypesUseCase(), singletonCImpl.quickFilterAssembler.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ChangePasswordUseCase createChangePasswordUseCase() {
      return new ChangePasswordUseCase(createChangePasswordNetworkRepository());
    }

    PushNotificationsUseCase createPushNotificationsUseCase() {
      return new PushNotificationsUseCase(singletonCImpl.legacyPushNotificationsRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    CheckIfAlertLimitReachedUseCase createCheckIfAlertLimitReachedUseCase() {
      return new CheckIfAlertLimitReachedUseCase(singletonCImpl.alertRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    QuickFiltersConfigProvider createQuickFiltersConfigProvider() {
      return new QuickFiltersConfigProvider(singletonCImpl.featureResolver.get(), singletonCImpl.deviceConfigurationRepository.get());
    }

    CheckIfUserHavePendingAlertsUseCase createCheckIfUserHavePendingAlertsUseCase() {
      return new CheckIfUserHavePendingAlertsUseCase(singletonCImpl.alertRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    RadiusSliderValuesHelper createRadiusSliderValuesHelper() {
      return new RadiusSliderValuesHelper(singletonCImpl.configRepository.get(), singletonCImpl.searchParamsRepositoryImplProvider.get());
    }

    ComposeExtensionOffersInteractor createComposeExtensionOffersInteractor() {
      return new ComposeExtensionOffersInteractor(singletonCImpl.resourcesRepository.get(), provideSemanticSearchExtensionFirstExperiment());
    }

    RegistrationNetworkRepository createRegistrationNetworkRepository() {
      return new RegistrationNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    ComposeOfferListWithAlertBannerInteractor createComposeOfferListWithAlertBannerInteractor() {
      return new ComposeOfferListWithAlertBannerInteractor(createResultListSearchBarConfig(), singletonCImpl.criteriaLabelUtil.get());
    }

    RegistrationTrackingUseCase createRegistrationTrackingUseCase() {
      return new RegistrationTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.loginSourceRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ComposeSearchOffersInteractor createComposeSearchOffersInteractor() {
      // One call builds the whole sub-graph: an alert-banner interactor with its own
      // ResultListSearchBarConfig, an extension-offers interactor and a local-info interactor.
      // That makes three interactors plus one config object per call.
      return new ComposeSearchOffersInteractor(createComposeOfferListWithAlertBannerInteractor(), createComposeExtensionOffersInteractor(), createUpdateOffersUsingLocalInfoInteractor());
    }

    RegistrationUseCase createRegistrationUseCase() {
      // createRegistrationTrackingUseCase is called inside, so each RegistrationUseCase carries
      // its own tracking use case and network repository.
      return new RegistrationUseCase(createRegistrationNetworkRepository(), singletonCImpl.registrationLocalRepositoryProvider.get(), createRegistrationTrackingUseCase(), singletonCImpl.coroutineDispatchers.get());
    }

    CreateEmailNotificationRepository createCreateEmailNotificationRepository() {
      // The API comes from a method call on the singleton component, not from a provider field.
      // That method runs once per call here.
      return new CreateEmailNotificationRepository(singletonCImpl.provideCreateEmailNotificationApi());
    }

    ResultListDeepLinkHandlingUseCase createResultListDeepLinkHandlingUseCase() {
      return new ResultListDeepLinkHandlingUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.localeUtil.get(), singletonCImpl.deepLinkingService.get(), singletonCImpl.databaseHelper.get(), singletonCImpl.preferencesRepository.get(), singletonCImpl.eventTrackingRepository.get(), singletonCImpl.recentSearchRepository.get(), singletonCImpl.trackerManager.get(), singletonCImpl.appLinkServiceBinding.get());
    }

    CreateJobAlertTrackingUseCase createCreateJobAlertTrackingUseCase() {
      return new CreateJobAlertTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ResultListNetworkRepository createResultListNetworkRepository() {
      return new ResultListNetworkRepository(singletonCImpl.createLegacyLocalizationRepository(), singletonCImpl.hostConfig.get());
    }

    CreateJobAlertUseCase createCreateJobAlertUseCase() {
      // createCreateJobAlertTrackingUseCase runs here too, so this use case carries its own
      // tracking instance.
      return new CreateJobAlertUseCase(createCreateEmailNotificationRepository(), createCreateJobAlertTrackingUseCase(), singletonCImpl.legacyNotificationsLocalRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ResultListSearchBarConfig createResultListSearchBarConfig() {
      return new ResultListSearchBarConfig(singletonCImpl.deviceConfigurationRepository.get());
    }

    CreateJobAlertsUseCase createCreateJobAlertsUseCase() {
      // createCreateJobAlertUseCase also calls createCreateJobAlertTrackingUseCase. One call here
      // therefore yields two distinct tracking use case instances: one nested in the email job
      // alert use case and one passed directly.
      return new CreateJobAlertsUseCase(createCreateJobAlertUseCase(), createCreatePushAlertUseCase(), createCreateJobAlertTrackingUseCase(), singletonCImpl.coroutineDispatchers.get(), singletonCImpl.applicationScope.get());
    }

    ResultListUseCase createResultListUseCase() {
      return new ResultListUseCase(createResultListNetworkRepository(), singletonCImpl.resultListTrackingRepositoryProvider.get(), singletonCImpl.resultListLocalRepositoryProvider.get(), singletonCImpl.adobeCatalystWebTrackingProvider.get());
    }

    CreateNewAlertUseCase createCreateNewAlertUseCase() {
      // Each call builds a deep graph: CreateJobAlertsUseCase with its email and push alert use
      // cases, two tracking use cases and a ValidateCriteriaForAlertUseCase. That is at least six
      // new objects before the singleton dependencies.
      return new CreateNewAlertUseCase(createCreateJobAlertsUseCase(), createValidateCriteriaForAlertUseCase(), singletonCImpl.alertModelFactory.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    SCCheckAlertValidityUseCase createCheckAlertValidityUseCase() {
      // alertRepository comes last here, after the executor group. In
      // createCheckIfAlertLimitReachedUseCase and createCreatePushAlertUseCase it comes first.
      return new SCCheckAlertValidityUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.alertRepository.get());
    }

    CreatePushAlertUseCase createCreatePushAlertUseCase() {
      return new CreatePushAlertUseCase(singletonCImpl.alertRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    SCClickableLegalTextProvider createClickableLegalTextProvider() {
      return new SCClickableLegalTextProvider(singletonCImpl.preferencesRepository.get(), singletonCImpl.localeUtil.get(), singletonCImpl.localStorage.get(), singletonCImpl.resourcesRepository.get());
    }

    DeviceOrientationRepository createDeviceOrientationRepository() {
      // A new SensorManagerHelper is created per repository. Only the sensor manager itself comes
      // from the singleton component.
      return new DeviceOrientationRepository(singletonCImpl.sensorManager.get(), new SensorManagerHelper());
    }

    SCFetchPopularCitiesUseCase createFetchPopularCitiesUseCase() {
      return new SCFetchPopularCitiesUseCase(singletonCImpl.popularCitiesRepository.get());
    }

    EmailNotificationsNetworkRepository createEmailNotificationsNetworkRepository() {
      // Like createCreateEmailNotificationRepository, the API is fetched through a singleton
      // method call, not a get() on a provider field.
      return new EmailNotificationsNetworkRepository(singletonCImpl.provideEmailNotificationsApi());
    }

    SCGetCityNameFromLastKnownLocationUseCase createCityNameFromLastKnownLocationUseCase() {
      return new SCGetCityNameFromLastKnownLocationUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.locationRepositoryBinding.get());
    }

    // Provider whose binding is selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      /**
       * Being a static nested class, it stores explicit references to all three components so it
       * can reach dependencies at each scope. The id is final, so a provider's choice of binding
       * cannot change after construction.
       */
      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 23: // HarmonisedJobAdViewModel
          return (T) new HarmonisedJobAdViewModel(singletonCImpl.getApplicationInitializerProxy(), singletonCImpl.createMarkListingAsSeenUseCase(), viewModelComponent.createUserEventEmitListingSavedUseCase(), viewModelComponent.provideShouldShowAppRatingPromptUseCase(), viewModelComponent.createCheckAlertValidityUseCase(), viewModelComponent.provideResetNewOffersCountForAlertUseCase(), singletonCImpl.createListenForLoginEventUseCase(), viewModelComponent.provideTranslateListingIdUseCase(), viewModelComponent.createApplyFlowUseCase(), singletonCImpl.eventTrackingRepository.get(), singletonCImpl.jobAdEventTrackingRepository.get(), singletonCImpl.deepLinkingService.get(), singletonCImpl.localeUtil.get(), singletonCImpl.sessionUtil.get(), singletonCImpl.campaignRepository.get());

          case 24: // HarmonisedResultListViewModel
          return (T) new HarmonisedResultListViewModel(viewModelComponent.provideRecentSearchCriteriaUseCase(), singletonCImpl.preferencesRepository.get(), viewModelComponent.createUpdateSearchParamsWithSearchCriteriaUseCase(), viewModelComponent.createCheckIfAlertLimitReachedUseCase(), singletonCImpl.getRecentSearchUseCase(), singletonCImpl.createListenForLoginEventUseCase(), singletonCImpl.createListingScreenIntentFactory(), singletonCImpl.getResultListTrackingUseCase());

          case 25: // JobSearchResultListFromAlertViewModel
          return (T) new JobSearchResultListFromAlertViewModel(viewModelComponent.provideLoadAlertListingsUseCase(), viewModelComponent.provideLoadAlertUseCase(), viewModelComponent.provideInitApplicationUseCase(), viewModelComponent.provideResetNewOffersCountForAlertUseCase(), viewModelComponent.getPersistedInfoForOffersUseCase(), viewModelComponent.provideUpdatedJobsIdsUseCase(), viewModelComponent.provideReloadJobsUseCase(), singletonCImpl.createListenForLoginEventUseCase(), singletonCImpl.createGetUpdatedApplyStatusUseCase(), singletonCImpl.createMarkListingAsSeenUseCase(), viewModelComponent.createUserEventEmitListingSavedUseCase(), viewModelComponent.provideShouldShowAppRatingPromptUseCase(), new SCRecentSearchAlertFilterMapper(), singletonCImpl.eventTrackingRepository.get(), singletonCImpl.sessionUtil.get(), singletonCImpl.appIndexingRepository.get(), singletonCImpl.savingOfferOnListFunctionalityDelegate(), singletonCImpl.getResultListTrackingUseCase(), viewModelComponent.provideSearchResultTrackingUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 26: // JobSearchResultViewModel
          return (T) new JobSearchResultViewModel(viewModelComponent.provideRecentSearchCriteriaUseCase(), viewModelComponent.createObserveSearchParamsUseCase(), viewModelComponent.provideSearchParamsUseCase(), viewModelComponent.fetchSearchOffersUseCase(), singletonCImpl.getRecentSearchUseCase(), viewModelComponent.createCheckIfAlertLimitReachedUseCase(), singletonCImpl.criteriaLabelUtil.get(), viewModelComponent.createUserEventEmitListingSavedUseCase(), viewModelComponent.provideShouldShowAppRatingPromptUseCase(), singletonCImpl.savingOfferOnListFunctionalityDelegate(), singletonCImpl.hapticFeedback.get(), viewModelComponent.createUpdateOrCreateOfferInDbUseCase(), viewModelComponent.provideSetSearchSourceUseCase(), viewModelComponent.provideUpdatedApplyStatusListingUseCase(), viewModelComponent.provideSavedJobsIdsUseCase(), viewModelComponent.getNewSavedJobsUseCase(), viewModelComponent.provideDeviceAxisOrientationUseCase(), viewModelComponent.createResultListSearchBarConfig(), singletonCImpl.sessionUtil.get(), singletonCImpl.featureResolver.get(), viewModelComponent.provideShouldShowPushNotificationsRationaleUseCase(), singletonCImpl.preferencesRepository.get(), singletonCImpl.createListenForLoginEventUseCase(), singletonCImpl.getResultListTrackingUseCase(), viewModelComponent.provideSearchResultTrackingUseCase());

          case 27: // MapWithRadiusViewModel
          return (T) new MapWithRadiusViewModel(viewModelComponent.provideCoordinatesFromLocationNameUseCase(), singletonCImpl.resourcesRepository.get(), viewModelComponent.createRadiusSliderValuesHelper());

          case 28: // NonAuthenticatedWebViewViewModel
          return (T) new NonAuthenticatedWebViewViewModel(singletonCImpl.createUserAgentProviderServiceImpl(), singletonCImpl.legacyFeatureConfigService.get(), viewModelComponent.createWebViewTrackingUseCase(), viewModelComponent.provideLoadingTimeTracker(), singletonCImpl.crashReporter.get(), singletonCImpl.globalBridgePlugin.get());

          case 29: // NotificationsSettingsViewModel
          return (T) new NotificationsSettingsViewModel(viewModelComponent.provideNotificationSettingsUseCase(), viewModelComponent.provideSwitchRecentSearchNotificationsUseCase(), viewModelComponent.provideSwitchTipsAndFeedbackNotificationsUseCase(), viewModelComponent.provideOpenEmailNotificationsUrlUseCase());

          case 30: // ProfileRootViewModel
          return (T) new ProfileRootViewModel(singletonCImpl.sessionUtil.get(), singletonCImpl.createListenForLoginEventUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 31: // PushNotificationsViewModel
          return (T) new PushNotificationsViewModel(viewModelComponent.createPushNotificationsUseCase(), viewModelComponent.createNotificationsUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 32: // SCAutoCompleteFragmentViewModel
          return (T) new SCAutoCompleteFragmentViewModel(viewModelComponent.provideListenForAutoCompleteDataUseCase(), viewModelComponent.getUniqueRecentSearchUseCase(), viewModelComponent.providePredefinedSuggestionsListUseCase(), viewModelComponent.createFetchPopularCitiesUseCase(), viewModelComponent.createCityNameFromLastKnownLocationUseCase(), singletonCImpl.autoCompleteModelMapper.get(), new com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory(), singletonCImpl.configRepository.get(), singletonCImpl.featureResolver.get());

          case 33: // SCBottomNavigationNotificationResolverViewModel
          return (T) new SCBottomNavigationNotificationResolverViewModel(viewModelComponent.provideUpdateRecentSearchInDatabaseUseCase(), singletonCImpl.backgroundNotificationService.get());

          case 34: // SCDateDialogViewModel
          return (T) new SCDateDialogViewModel(singletonCImpl.timeUtil.get());

          case 35: // SCMagicLinkLoaderViewModel
          return (T) new SCMagicLinkLoaderViewModel(viewModelComponent.provideLoginWithMagicLinkUseCase(), singletonCImpl.getPersonalizedTextProvider(), singletonCImpl.registerLoginSourceRepository.get());

          case 36: // SearchToolbarViewModel
          return (T) new SearchToolbarViewModel(viewModelComponent.createResultListSearchBarConfig(), singletonCImpl.featureResolver.get(), viewModelComponent.createUpdateSearchParamsWithSearchCriteriaUseCase());

          case 37: // AccountVerificationViewModel.ViewModelFactory
          return (T) new AccountVerificationViewModel.ViewModelFactory() {
            @Override
            public AccountVerificationViewModel create(login.TrackingContext trackingContext) {
              return new AccountVerificationViewModel(viewModelComponent.createAccountVerificationUseCase(), viewModelComponent.provideSignInUseCase(), trackingContext);
            }
          };

          case 38: // ApplyFlowViewModel.ApplyFlowViewModelFactory
          return (T) new ApplyFlowViewModel.ApplyFlowViewModelFactory() {
            @Override
            public ApplyFlowViewModel create(String screenName, String jobAdId, String harmonisedJobAdId, String score, int retryCount, com.stepstone.apply.model.ApplyWebConfig webConfig) {
              return new ApplyFlowViewModel(screenName, jobAdId, harmonisedJobAdId, score, retryCount, webConfig, viewModelComponent.createApplyFlowUseCase(), singletonCImpl.applyBridgePlugin.get(), viewModelComponent.createApplyFlowTrackingUseCase(), singletonCImpl.coroutineDispatchers.get());
            }
          };

          case 39: // JobAdViewModel.JobAdViewModelFactory
          return (T) new JobAdViewModel.JobAdViewModelFactory() {
            @Override
            public JobAdViewModel create(String screenName, boolean isSaved, boolean isLoading) {
              return new JobAdViewModel(screenName, isSaved, isLoading, viewModelComponent.provideJobAdUseCase(), singletonCImpl.webViewNotificationsUseCase.get(), singletonCImpl.globalBridgePlugin.get(), singletonCImpl.jobAdBridgePlugin.get(), viewModelComponent.createApplyStartTrackingUseCase(), viewModelComponent.provideJobAdShareUrlTrackingUseCase(), singletonCImpl.legacyFeatureConfigService.get());
            }
          };

          case 40: // ProfileViewModel.Factory
          return (T) new ProfileViewModel.Factory() {
            @Override
            public ProfileViewModel create(String screenName, boolean isUserLoggedIn) {
              return new ProfileViewModel(screenName, isUserLoggedIn, viewModelComponent.createProfileUseCase(), singletonCImpl.kmpProfileWebViewUseCase.get());
            }
          };

          case 42: // RegistrationViewModel.RegistrationViewModelFactory
          return (T) new RegistrationViewModel.RegistrationViewModelFactory() {
            @Override
            public RegistrationViewModel create(String email) {
              return new RegistrationViewModel(email, viewModelComponent.createRegistrationUseCase(), singletonCImpl.passwordValidator.get());
            }
          };

          case 41: // ResultListViewModel.ResultListViewModelFactory
          return (T) new ResultListViewModel.ResultListViewModelFactory() {
            @Override
            public ResultListViewModel create(String screenName) {
              return new ResultListViewModel(screenName, viewModelComponent.createResultListUseCase(), singletonCImpl.webViewNotificationsUseCase.get(), singletonCImpl.resultListBridgePlugin.get(), singletonCImpl.resultListJobAdBridgePlugin.get(), singletonCImpl.resultListFiltersBridgePlugin.get(), singletonCImpl.resultListWebViewDataMapperProvider.get());
            }
          };

          case 43: // SignInOptionsViewModel.Factory
          return (T) new SignInOptionsViewModel.Factory() {
            @Override
            public SignInOptionsViewModel create(String email) {
              return new SignInOptionsViewModel(email, viewModelComponent.provideSignInUseCase(), viewModelComponent.createMagicLinkLoginUseCase());
            }
          };

          case 44: // SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory
          return (T) new SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory() {
            @Override
            public SignInWithPasswordViewModel invoke(String email) {
              return new SignInWithPasswordViewModel(email, viewModelComponent.provideSignInUseCase());
            }
          };

          case 1: // AlertsRootViewModel
          return (T) new AlertsRootViewModel(viewModelComponent.createCreateNewAlertUseCase(), new GetDefaultAlertFrequencyUseCase(), viewModelComponent.provideLoadAlertUseCase(), viewModelComponent.createUpdatePushAlertWithValidationUseCase(), new SCRecentSearchAlertFilterMapper(), singletonCImpl.configRepository.get(), singletonCImpl.coroutineDispatchers.get());

          case 2: // AuthenticatedWebViewViewModel
          return (T) new AuthenticatedWebViewViewModel(singletonCImpl.cookieManagerServiceImplProvider.get(), singletonCImpl.authorisationProgressStateProvider.get(), singletonCImpl.createUserAgentProviderServiceImpl(), singletonCImpl.legacyFeatureConfigService.get(), viewModelComponent.createWebViewTrackingUseCase(), viewModelComponent.provideLoadingTimeTracker(), singletonCImpl.crashReporter.get(), singletonCImpl.globalBridgePlugin.get());

          case 3: // AuthenticationViewModel
          return (T) new AuthenticationViewModel(singletonCImpl.getPersonalizedTextProvider(), singletonCImpl.eventTrackingRepository.get(), viewModelComponent.provideLoginUseCase(), viewModelComponent.provideSignInTrackingUseCase());

          case 4: // BottomNavigationActivityViewModel
          return (T) new BottomNavigationActivityViewModel(singletonCImpl.checkIfUserHavePendingJobsUseCase(), viewModelComponent.createCheckIfUserHavePendingAlertsUseCase(), singletonCImpl.createListenForLoginEventUseCase(), singletonCImpl.getRefreshUserInfoUseCase(), viewModelComponent.createResultListSearchBarConfig(), singletonCImpl.featureResolver.get(), singletonCImpl.eventTrackingRepository.get(), singletonCImpl.sessionUtil.get());

          case 5: // BottomNavigationDeepLinkResolverViewModel
          return (T) new BottomNavigationDeepLinkResolverViewModel(singletonCImpl.getUserEventEmitDeepLinkCidUseCase(), viewModelComponent.createResultListDeepLinkHandlingUseCase(), singletonCImpl.trackerManager.get(), singletonCImpl.nonFatalExceptionEventFactory.get());

          case 6: // ChangePasswordViewModel
          return (T) new ChangePasswordViewModel(viewModelComponent.createChangePasswordUseCase(), singletonCImpl.passwordValidator.get());

          case 7: // ConsolidatedCreateJobAlertViewModel
          return (T) new ConsolidatedCreateJobAlertViewModel(viewModelComponent.getSearchCriteriaForAlertUseCase(), viewModelComponent.createCreateNewAlertUseCase(), new GetDefaultAlertFrequencyUseCase(), viewModelComponent.createCreateJobAlertTrackingUseCase(), viewModelComponent.provideRecentSearchFiltersUseCase(), new SCRecentSearchAlertFilterMapper(), singletonCImpl.coroutineDispatchers.get());

          case 8: // CreateJobAlertViewModel
          return (T) new CreateJobAlertViewModel(viewModelComponent.createCreateJobAlertUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 9: // EditJobAlertViewModel
          return (T) new EditJobAlertViewModel(viewModelComponent.provideUpdateJobAlertUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 10: // EmailNotificationsViewModel
          return (T) new EmailNotificationsViewModel(viewModelComponent.emailNotificationsUseCase(), viewModelComponent.createNotificationsUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 11: // FiltersButtonViewModel
          return (T) new FiltersButtonViewModel(viewModelComponent.provideRecentSearchFiltersUseCase(), viewModelComponent.createUpdateRecentSearchFiltersUseCase(), viewModelComponent.provideSearchParamsUseCase(), singletonCImpl.filterSectionUtil.get(), singletonCImpl.featureResolver.get(), singletonCImpl.configRepository.get(), viewModelComponent.provideAvailableFilterSectionsUseCase(), viewModelComponent.createProvideValidatedQuickFiltersUseCase(), viewModelComponent.createQuickFiltersConfigProvider());

          case 12: // FirstVisitActivityViewModel
          return (T) new FirstVisitActivityViewModel(singletonCImpl.eventTrackingRepository.get());

          case 13: // FirstVisitIntroductionViewModel
          return (T) new FirstVisitIntroductionViewModel(viewModelComponent.provideUserInfoSyncUseCase(), viewModelComponent.firstVisitTrackingUseCase());

          case 14: // FirstVisitJobAlertViewModel
          return (T) new FirstVisitJobAlertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.appModule), viewModelComponent.createClickableLegalTextProvider(), singletonCImpl.searchCriteriaLabelFormatter.get(), singletonCImpl.preferencesRepository.get(), new SCPermissionChecker(), viewModelComponent.createCreateJobAlertsUseCase(), singletonCImpl.alertModelFactory.get(), viewModelComponent.firstVisitTrackingUseCase());

          case 15: // FirstVisitObligatoryWhatViewModel
          return (T) new FirstVisitObligatoryWhatViewModel(viewModelComponent.firstVisitTrackingUseCase());

          case 16: // FirstVisitSharedViewModel
          return (T) new FirstVisitSharedViewModel(singletonCImpl.preferencesRepository.get(), singletonCImpl.createFirstRecentSearchInDatabaseUseCase(), viewModelComponent.firstVisitTrackingUseCase(), singletonCImpl.sessionUtil.get());

          case 17: // FirstVisitSkillsViewModel
          return (T) new FirstVisitSkillsViewModel(singletonCImpl.preferencesRepository.get(), singletonCImpl.skillsListAddLocalUseCase());

          case 18: // FirstVisitSummaryViewModel
          return (T) new FirstVisitSummaryViewModel(viewModelComponent.getListingCountUseCase(), viewModelComponent.firstVisitTrackingUseCase(), singletonCImpl.featureResolver.get());

          case 19: // FirstVisitWhereViewModel
          return (T) new FirstVisitWhereViewModel(viewModelComponent.firstVisitTrackingUseCase());

          case 20: // ForgottenPasswordViewModel
          return (T) new ForgottenPasswordViewModel(viewModelComponent.forgottenPasswordUseCase(), viewModelComponent.forgottenPasswordTrackingUseCase());

          case 21: // GoogleTagsConsentViewModel
          return (T) new GoogleTagsConsentViewModel(singletonCImpl.createLegacyConsentRepository(), viewModelComponent.provideLegalTextProvider());

          case 22: // HarmonisedApplyViewModel
          return (T) new HarmonisedApplyViewModel(viewModelComponent.provideUpdateListingHarmonisedApplyStatusUseCase(), singletonCImpl.featureResolver.get(), singletonCImpl.dateProvider.get(), viewModelComponent.createApplyStartTrackingUseCase(), singletonCImpl.coroutineDispatchers.get());

          case 0: // AccountDeletionViewModel
          return (T) new AccountDeletionViewModel(viewModelComponent.provideAccountDeletionUseCase());

          default: throw new AssertionError(id);
        }
      }
    }

  /**
   * View-model component. It holds one provider per view model, plus assisted-style factories for
   * view models that need arguments at creation time.
   */

    Provider<ApplyFlowViewModel.ApplyFlowViewModelFactory> applyFlowViewModelFactoryProvider;







    /**
     * Captured before the constructor runs, so it is non-null when the initialize methods pass it
     * to every provider.
     */
    private final ViewModelComponentImpl viewModelCImpl = this;



    ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponent = activityRetainedComponent;

      // Both halves must run before any provider is used. initialize fills ids 0 to 24 and
      // initialize2 fills ids 25 to 44.
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    /**
     * The three component references are the same for every provider, so the id is the only thing
     * that tells them apart. Renumbering a line here changes which object that field yields.
     */
    private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.accountDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 0);
      this.alertsRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 1);
      this.authenticatedWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 2);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 3);
      this.bottomNavigationActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 4);
      this.bottomNavigationDeepLinkResolverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 6);
      this.consolidatedCreateJobAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 7);
      this.createJobAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 8);
      this.editJobAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 9);
      this.emailNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 10);
      this.filtersButtonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 11);
      this.firstVisitActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 12);
      this.firstVisitIntroductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 13);
      this.firstVisitJobAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 14);
      this.firstVisitObligatoryWhatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 15);
      this.firstVisitSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 16);
      this.firstVisitSkillsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 17);
      this.firstVisitSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 18);
      this.firstVisitWhereViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 19);
      this.forgottenPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 20);
      this.googleTagsConsentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 21);
      this.harmonisedApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 22);
      this.harmonisedJobAdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 23);
      this.harmonisedResultListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 24);
    }

    /**
     * The plain view-model providers, ids 25 to 36, are left unwrapped. The factory providers, ids
     * 37 to 44, are wrapped with SingleCheck.provider, the same way as the service-scoped factories.
     */
    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.jobSearchResultListFromAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 25);
      this.jobSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 26);
      this.mapWithRadiusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 27);
      this.nonAuthenticatedWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 28);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 29);
      this.profileRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 30);
      this.pushNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 31);
      this.autoCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 32);
      this.scBottomNavigationNotificationResolverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 33);
      this.scDateDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 34);
      this.scMagicLinkLoaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 35);
      this.searchToolbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 36);
      this.jobAdDetailsFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 37));
      this.jobAdFragmentBuilderProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 38));
      this.jobAdPresentationBuilderProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 39));
      this.profileViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 40));
      this.applyFormFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 41));
      this.listingBuilderProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 42));
      this.jobAlertCreateBuilderProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 43));
      this.authBuilderProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 44));
    }

    /**
     * Each use-case method below builds a new object on every call and keeps nothing between
     * calls.
     */
    EmailNotificationsUseCase emailNotificationsUseCase() {
      return new EmailNotificationsUseCase(createEmailNotificationsNetworkRepository(), singletonCImpl.coroutineDispatchers.get());
    }

    SCGetListingCountUseCase getListingCountUseCase() {
      return new SCGetListingCountUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.listingRemoteRepositoryImpl.get());
    }

    /**
     * Both interactors are created fresh on each call, ahead of the shared executor, UI thread, rx
     * factory and tracker arguments.
     */
    FetchSearchOffersUseCase fetchSearchOffersUseCase() {
      return new FetchSearchOffersUseCase(provideSearchOffersInteractorUseCase(), createComposeSearchOffersInteractor(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    /**
     * The repository goes first here. In getListingCountUseCase it goes last, after the four
     * shared arguments, so the argument order differs between use cases.
     */
    SCGetNewSavedJobsUseCase getNewSavedJobsUseCase() {
      return new SCGetNewSavedJobsUseCase(singletonCImpl.cookieProvider.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    FirstVisitTrackingUseCase firstVisitTrackingUseCase() {
      return new FirstVisitTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase() {
      return new SCGetPersistedInfoForOffersUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.listingLocalRepositoryImpl.get(),
          singletonCImpl.preferencesRepository.get());
    }

    /**
     * A new LegacyLocalizationRepository is built every time this runs; the host configuration
     * is the shared singleton.
     */
    ForgottenPasswordNetworkRepository forgottenPasswordNetworkRepository() {
      return new ForgottenPasswordNetworkRepository(singletonCImpl.createLegacyLocalizationRepository(), singletonCImpl.hostConfig.get());
    }

    /**
     * Like getNewSavedJobsUseCase, this puts the repository before the executor, UI thread, rx
     * factory and tracker.
     */
    SCGetSearchCriteriaForAlertUseCase getSearchCriteriaForAlertUseCase() {
      return new SCGetSearchCriteriaForAlertUseCase(singletonCImpl.criteriaRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ForgottenPasswordTrackingUseCase forgottenPasswordTrackingUseCase() {
      return new ForgottenPasswordTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    SCGetUniqueRecentSearchUseCase getUniqueRecentSearchUseCase() {
      return new SCGetUniqueRecentSearchUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.autoCompleteDataRepository.get(),
          singletonCImpl.preferencesRepository.get());
    }

    /**
     * Each call builds its own network repository, so two use cases never share one.
     */
    ForgottenPasswordUseCase forgottenPasswordUseCase() {
      return new ForgottenPasswordUseCase(forgottenPasswordNetworkRepository());
    }
  }
  // Activity-scoped component: holds activity-level providers and injects activity members.
    /**
     * Activity-level component. Bindings that live for the whole app are read through
     * singletonComponent. Bindings scoped to this activity come from the provider fields below.
     * The create methods construct a new object on every call, and nothing here caches the result.
     */
  /**
   * Activity-scoped component. It keeps the singleton and retained parents plus the Activity, and
   * SwitchingProvider reads from all three when it builds a binding.
   */
  private static final class ActivityComponentImpl extends ActivityComponent implements
      SCSingleJobDeepLinkResolverActivityInjector, SCSingleJobDeepLinkResolverForwardingActivityInjector {

    /**
     * Values read through this field come from the application-wide component. The provider fields
     * of this class belong to this activity-level component.
     */
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final Activity activity;

    ActivityComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activity = activity;
      this.singletonComponentImpl = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponent;
      initialize(activity);
    }

    // Ids follow the cases of SwitchingProvider.get() below.
    private void initialize(Activity activity) {
      this.themeSwitcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 0));
      this.notificationUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 1));
      this.activityScopedFragmentUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 2));
      this.activityProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 3);
      this.broadcastDispatcherProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 4);
      this.dispatcherFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 5));
      this.onScreenMessageProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 6);
      this.layoutConfigurationUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 7));
      this.initialStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 8);
      this.initCryptographyStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 9);
      this.taskInitializationTraceProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 10);
      this.checkInstallIdStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 11);
      this.checkCountrySupportedStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 12);
      this.incrementSessionCountStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 13);
      this.checkFirstStartStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 14);
      this.checkSupportedCountriesStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 15);
      this.setDefaultLanguageStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 17);
      this.clearRecentSearchNotificationTasksState = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 18);
      this.executeParallelTasksStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 19);
      this.registerToFcmTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 20);
      this.updateAlertsInProgressTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 21);
      this.requestAlertsSyncTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 22);
      this.requestSectorsTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 23);
      this.requestLocationsTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 24);
      this.requestFiltersTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 25);
      this.checkOnboardingVisibilityTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 26);
      this.userDataSyncTaskProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 27);
      this.determineCountryStateFactoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 28);
      this.defaultCountryStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 30);
      this.generateInstallIdStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 31);
      this.listingViewDetailsConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 32));
      this.viewUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 33));
      this.searchBehaviorHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 34));
      this.searchFormViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 68));
      this.idleStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 35);
      this.getUiLanguageStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 36);
      this.loadCriteriaFromDatabaseState = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 37);
      this.openDialogStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 38);
      this.requestCriteriaStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 39);
      this.insertCriteriaStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 40);
      this.updateDialogAdapterStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 41);
      this.criteriaListAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 42));
      this.searchRadiusPresenterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 43));
      this.searchRadiusPresenterProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 44);
      this.notificationSettingsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 45));
      this.alertsSettingsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 46));
      this.alertsNavigatorFactoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 47);
      this.alertsNavigatorProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 48);
      this.onBackPressHandlerProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 49);
      this.requestPermissionUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 50));
      this.settingsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 51));
      this.systemAppsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 52));
      this.deepLinkResolverNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 53));
      this.splashNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 54));
      this.autoCompleteNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 55));
      this.searchResultNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 56));
      this.emptyResultListTextProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 57));
      this.contentItemAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 58));
      this.alertSettingsViewProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 59);
      this.salaryDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 60));
      this.indexedPresenterFactoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 61);
      this.alertsResultListNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 62));
      this.firstVisitNavigatorProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 63);
      this.savedJobsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 64));
      this.savedJobsConfigurationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 65));
      this.jobSearchResultNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 66));
      this.feedbackNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 67));
      this.countryStateFactoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 16);
      this.initStateFactory = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponentImpl, 29);
    }

    /**
     * The provider fields below are not final and have no initializer in this class, so each one
     * must be assigned before any inject method runs. A field that is still null at that point
     * makes its get() call throw NullPointerException.
     */
    Provider<NotificationSettingsRecyclerViewAdapter> notificationSettingsAdapterProvider;

    Provider<OnBackPressHandler> onBackPressHandlerProvider;

    Provider<AlertsSettingsNavigator> alertsSettingsNavigatorProvider;

    /**
     * The type, not the name, says what this holds: a SearchFiltersPresenter.PresenterFactory.
     * MainFiltersActivity receives it as its presenter factory.
     */
    Provider<SearchFiltersPresenter.PresenterFactory> alertsNavigatorFactoryProvider;

    /**
     * This holds a FilterSectionAdapter.AdapterFactory. MainFiltersActivity receives it as its
     * adapter factory.
     */
    Provider<FilterSectionAdapter.AdapterFactory> alertsNavigatorProvider;

    Provider<SCJobSearchResultListFromAlertNavigator> alertsResultListNavigatorProvider;

    Provider<OfferListIndexedPresenter.IndexedPresenterFactory> indexedPresenterFactoryProvider;

    Provider<SCSavedJobsScreenConfigurationFactory> savedJobsConfigurationFactoryProvider;

    Provider<SCSavedJobsNavigator> savedJobsNavigatorProvider;

    Provider<SCSplashNavigator> splashNavigatorProvider;

    Provider<SCActivityScopedFragmentUtil> activityScopedFragmentUtilProvider;

    Provider<SCThemeSwitcher> themeSwitcherProvider;

    Provider<SCNotificationUtil> notificationUtilProvider;

    Provider<SearchResultNavigator> searchResultNavigatorProvider;

    Provider<SCCommonOnScreenMessage> onScreenMessageProvider;

    Provider<SCDispatcherFactory> dispatcherFactoryProvider;

    Provider<SCCommonBroadcastDispatcher> broadcastDispatcherProvider;

    Provider<SCRegisterToFcmTask> registerToFcmTaskProvider;

    Provider<SCRequestAlertsSyncTask> requestAlertsSyncTaskProvider;

    Provider<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressTaskProvider;

    Provider<SCLayoutConfigurationUtil> layoutConfigurationUtilProvider;

    Provider<SCEmptyResultListViewComponentTextProvider> emptyResultListTextProviderProvider;

    Provider<AutoCompleteNavigator> autoCompleteNavigatorProvider;

    Provider<SCSearchRadiusComponentPresenterFactory> searchRadiusPresenterFactoryProvider;

    Provider<GetSalaryDetailsHumanReadableFormUseCase> salaryDetailsUseCaseProvider;

    Provider<SCSingleJobDeepLinkResolverNavigator> deepLinkResolverNavigatorProvider;

    Provider<SCActivity> activityProvider;

    Provider<SCIndividualTaskInitializationTrace> taskInitializationTraceProvider;

    Provider<FirstVisitNavigator> firstVisitNavigatorProvider;

    /**
     * This is typed as OfferListPresenter.OfferListPresenterFactory, so read it by its type rather
     * than its name.
     */
    /**
     * Holds the OfferListPresenter factory. Case 58 pairs it with indexedPresenterFactoryProvider
     * to build SCContentItemAdapterFactory.
     */
    Provider<OfferListPresenter.OfferListPresenterFactory> alertSettingsViewProvider;

    Provider<SCContentItemAdapterFactory> contentItemAdapterFactoryProvider;

    /**
     * This sets the 16 SCActivity members and then four BottomNavigationActivity fields, 20 calls
     * in all, and returns the same instance it was given. Every value is fetched again on each
     * call, so injecting the same activity twice replaces all 20 fields.
     */
    private BottomNavigationActivity injectBottomNavigationActivity2(
        BottomNavigationActivity bottomNavigationActivity) {
      // These 16 SCActivity calls match injectSCActivity one for one, and the same block opens
      // every SCActivity-based method in this class. A member added to SCActivity has to be added
      // to each copy, or that screen is left without it.
      SCActivityMembersInjector.setThemeSwitcher(bottomNavigationActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(bottomNavigationActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(bottomNavigationActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(bottomNavigationActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(bottomNavigationActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(bottomNavigationActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(bottomNavigationActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(bottomNavigationActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(bottomNavigationActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(bottomNavigationActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(bottomNavigationActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(bottomNavigationActivity, broadcastDispatcherProvider.get());
      // Both use cases are built by a method call on each injection instead of through a provider
      // field.
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(bottomNavigationActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(bottomNavigationActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(bottomNavigationActivity, singletonComponent.consentHelper.get());
      // The login screen intent factory comes from a method call,
      // singletonComponent.createLoginScreenIntentFactory(), made on each injection rather than read from a
      // provider field. Every method that sets this member does the same.
      SCActivityMembersInjector.setLoginScreenIntentFactory(bottomNavigationActivity, singletonComponent.createLoginScreenIntentFactory());
      BottomNavigationActivityFieldInjector.setApplicationInitializerProxy(bottomNavigationActivity, getSCApplicationInitializerProxy());
      BottomNavigationActivityFieldInjector.setAppIndexUtil(bottomNavigationActivity, createSCAppIndexUtil());
      // A new StatusBarAssistant is built for each injected activity, so no two activities share
      // one.
      BottomNavigationActivityFieldInjector.setStatusBarAssistant(bottomNavigationActivity, new StatusBarAssistant());
      BottomNavigationActivityFieldInjector.setBottomNavigationItemsProvider(bottomNavigationActivity, singletonComponent.bottomNavigationItemsProvider.get());
      return bottomNavigationActivity;
    }

    /**
     * This screen gets only the five HarmonisedActivity members and none of the SCActivity set. It
     * returns the instance it was passed.
     */
    private AccountDeletionActivity injectAccountDeletionActivity2(AccountDeletionActivity accountDeletionActivity) {
      HarmonisedActivityMembersInjector.setTrackerManager(accountDeletionActivity, singletonComponent.trackerManager.get());
      HarmonisedActivityMembersInjector.setCheckGoogleTagsConsentUseCase(accountDeletionActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivityMembersInjector.setGoogleTagsConsentIntentFactory(accountDeletionActivity, singletonComponent.consentHelper.get());
      HarmonisedActivityMembersInjector.setDeviceConfigurationRepository(accountDeletionActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivityMembersInjector.setFeatureResolver(accountDeletionActivity, singletonComponent.featureResolver.get());
      return accountDeletionActivity;
    }

    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity authenticationActivity) {
      HarmonisedActivityMembersInjector.setTrackerManager(authenticationActivity, singletonComponent.trackerManager.get());
      HarmonisedActivityMembersInjector.setCheckGoogleTagsConsentUseCase(authenticationActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivityMembersInjector.setGoogleTagsConsentIntentFactory(authenticationActivity, singletonComponent.consentHelper.get());
      HarmonisedActivityMembersInjector.setDeviceConfigurationRepository(authenticationActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivityMembersInjector.setFeatureResolver(authenticationActivity, singletonComponent.featureResolver.get());
      com.stepstone.feature.login.presentation.authentication.AuthenticationActivityMembersInjector.setToastUtil(authenticationActivity, singletonComponent.toastUtil.get());
      com.stepstone.feature.login.presentation.authentication.AuthenticationActivityMembersInjector.setDebugViewIntentFactory(authenticationActivity, singletonComponent.getDebugViewIntentFactory());
      com.stepstone.feature.login.presentation.authentication.AuthenticationActivityMembersInjector.setRequestPermissionUtil(authenticationActivity, requestPermissionUtilProvider.get());
      com.stepstone.feature.login.presentation.authentication.AuthenticationActivityMembersInjector.setNotificationUtil(authenticationActivity, notificationUtilProvider.get());
      return authenticationActivity;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(
        ChangePasswordActivity changePasswordActivity) {
      // These five HarmonisedActivity calls appear in the same order in the change-password,
      // create-alert, forgotten-password and harmonised-apply methods. Keep all four copies in
      // step.
      HarmonisedActivityMembersInjector.setTrackerManager(changePasswordActivity, singletonComponent.trackerManager.get());
      HarmonisedActivityMembersInjector.setCheckGoogleTagsConsentUseCase(changePasswordActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivityMembersInjector.setGoogleTagsConsentIntentFactory(changePasswordActivity, singletonComponent.consentHelper.get());
      HarmonisedActivityMembersInjector.setDeviceConfigurationRepository(changePasswordActivity, singletonComponent.deviceConfigurationRepository.get());
      // In this class the feature resolver is set only on HarmonisedActivity-based screens.
      HarmonisedActivityMembersInjector.setFeatureResolver(changePasswordActivity, singletonComponent.featureResolver.get());
      return changePasswordActivity;
    }

    /**
     * The five HarmonisedActivity members are set first, then three screen fields, eight calls in
     * all.
     */
    private ConsolidatedCreateJobAlertActivity injectConsolidatedCreateJobAlertActivity2(
        ConsolidatedCreateJobAlertActivity consolidatedCreateJobAlertActivity) {
      HarmonisedActivityMembersInjector.setTrackerManager(consolidatedCreateJobAlertActivity, singletonComponent.trackerManager.get());
      HarmonisedActivityMembersInjector.setCheckGoogleTagsConsentUseCase(consolidatedCreateJobAlertActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivityMembersInjector.setGoogleTagsConsentIntentFactory(consolidatedCreateJobAlertActivity, singletonComponent.consentHelper.get());
      HarmonisedActivityMembersInjector.setDeviceConfigurationRepository(consolidatedCreateJobAlertActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivityMembersInjector.setFeatureResolver(consolidatedCreateJobAlertActivity, singletonComponent.featureResolver.get());
      // The filters intent factory comes from a call on the singleton component for each
      // injection. The autocomplete intent factory on the next line is a new instance each time.
      ConsolidatedCreateJobAlertActivityFieldInjector.setFiltersIntentFactory(consolidatedCreateJobAlertActivity, singletonComponent.filtersIntentFactory());
      ConsolidatedCreateJobAlertActivityFieldInjector.setAutocompleteIntentFactory(consolidatedCreateJobAlertActivity, new SCAutoCompleteIntentFactoryImpl());
      // This reads the same activity-level notification util field that the SCActivity group uses.
      ConsolidatedCreateJobAlertActivityFieldInjector.setNotificationUtil(consolidatedCreateJobAlertActivity, notificationUtilProvider.get());
      return consolidatedCreateJobAlertActivity;
    }

    /**
     * This sets the 16 SCActivity members plus the back-press handler, 17 calls.
     */
    private FirstVisitActivity injectFirstVisitActivity(FirstVisitActivity firstVisitActivity) {
      SCActivityMembersInjector.setThemeSwitcher(firstVisitActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(firstVisitActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(firstVisitActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(firstVisitActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(firstVisitActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(firstVisitActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(firstVisitActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(firstVisitActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(firstVisitActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(firstVisitActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(firstVisitActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(firstVisitActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(firstVisitActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(firstVisitActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(firstVisitActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(firstVisitActivity, singletonComponent.createLoginScreenIntentFactory());
      // Of the methods here, only this one reads onBackPressHandlerProvider.
      FirstVisitFieldInjector.setOnBackPressHandler(firstVisitActivity, onBackPressHandlerProvider.get());
      return firstVisitActivity;
    }

    /**
     * The 16 SCActivity members, then the splash navigator (activity-scoped) and a new presenter.
     */
    private SCSplashActivity injectSplashActivity(SCSplashActivity instance) {
      SCActivityMembersInjector.setThemeSwitcher(instance, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(instance, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(instance, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(instance, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(instance, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(instance, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(instance, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(instance, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(instance, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(instance, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(instance, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(instance, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(instance, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(instance, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(instance, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(instance, singletonComponent.createLoginScreenIntentFactory());
      SplashActivityMembersInjector.injectNavigator(instance, splashNavigatorProvider.get());
      SplashActivityMembersInjector.injectPresenter(instance, singletonComponent.splashPresenter());
      return instance;
    }

    /**
     * Apart from its parameter type, this matches the change-password method call for call.
     */
    private ForgottenPasswordActivity injectForgottenPasswordActivity2(
        ForgottenPasswordActivity forgottenPasswordActivity) {
      HarmonisedActivityMembersInjector.setTrackerManager(forgottenPasswordActivity, singletonComponent.trackerManager.get());
      HarmonisedActivityMembersInjector.setCheckGoogleTagsConsentUseCase(forgottenPasswordActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivityMembersInjector.setGoogleTagsConsentIntentFactory(forgottenPasswordActivity, singletonComponent.consentHelper.get());
      HarmonisedActivityMembersInjector.setDeviceConfigurationRepository(forgottenPasswordActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivityMembersInjector.setFeatureResolver(forgottenPasswordActivity, singletonComponent.featureResolver.get());
      return forgottenPasswordActivity;
    }

    /**
     * This sets only the five HarmonisedActivity members. No screen-specific field is set here.
     */
    private HarmonisedApplyActivity injectHarmonisedApplyActivity2(
        HarmonisedApplyActivity harmonisedApplyActivity) {
      HarmonisedActivityMembersInjector.setTrackerManager(harmonisedApplyActivity, singletonComponent.trackerManager.get());
      HarmonisedActivityMembersInjector.setCheckGoogleTagsConsentUseCase(harmonisedApplyActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivityMembersInjector.setGoogleTagsConsentIntentFactory(harmonisedApplyActivity, singletonComponent.consentHelper.get());
      HarmonisedActivityMembersInjector.setDeviceConfigurationRepository(harmonisedApplyActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivityMembersInjector.setFeatureResolver(harmonisedApplyActivity, singletonComponent.featureResolver.get());
      return harmonisedApplyActivity;
    }

    /**
     * This method uses only its own injector and sets five members. No tracker manager, consent
     * use case, feature resolver or broadcast dispatcher is set here, unlike both the SCActivity
     * and the HarmonisedActivity groups.
     */
    private HarmonisedJobAdActivity injectHarmonisedJobAdActivity2(
        HarmonisedJobAdActivity harmonisedJobAdActivity) {
      HarmonisedJobAdActivityMembersInjector.setLoginScreenIntentFactory(harmonisedJobAdActivity, singletonComponent.createLoginScreenIntentFactory());
      HarmonisedJobAdActivityMembersInjector.setAppRatingInstructor(harmonisedJobAdActivity, createAppRatingInstructor());
      // The change-country dialog factory is built by a call on each injection. The deep-link
      // resolver method builds its own the same way.
      HarmonisedJobAdActivityMembersInjector.setShowChangeCountryDialogFactory(harmonisedJobAdActivity, createSCShowChangeCountryDialogFactory());
      // A new GoogleMapsUtil is created for each injected activity.
      HarmonisedJobAdActivityMembersInjector.setGoogleMapsUtil(harmonisedJobAdActivity, new GoogleMapsUtil());
      // The device configuration repository comes from the same singleton source as on every other
      // screen here.
      HarmonisedJobAdActivityMembersInjector.setDeviceConfigurationRepository(harmonisedJobAdActivity, singletonComponent.deviceConfigurationRepository.get());
      return harmonisedJobAdActivity;
    }

    /**
     * This sets only the 16 SCActivity members. The screen has no fields of its own set in this
     * method.
     */
    private JobSearchResultFromAlertActivity injectJobSearchResultFromAlertActivity(
        JobSearchResultFromAlertActivity jobSearchResultFromAlertActivity) {
      SCActivityMembersInjector.setThemeSwitcher(jobSearchResultFromAlertActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(jobSearchResultFromAlertActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(jobSearchResultFromAlertActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(jobSearchResultFromAlertActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(jobSearchResultFromAlertActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(jobSearchResultFromAlertActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(jobSearchResultFromAlertActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(jobSearchResultFromAlertActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(jobSearchResultFromAlertActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(jobSearchResultFromAlertActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(jobSearchResultFromAlertActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(jobSearchResultFromAlertActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(jobSearchResultFromAlertActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(jobSearchResultFromAlertActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(jobSearchResultFromAlertActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(jobSearchResultFromAlertActivity, singletonComponent.createLoginScreenIntentFactory());
      return jobSearchResultFromAlertActivity;
    }

    /**
     * This sets the 16 SCActivity members plus four filter fields, 20 calls.
     */
    private MainFiltersActivity injectMainFiltersActivity2(MainFiltersActivity mainFiltersActivity) {
      SCActivityMembersInjector.setThemeSwitcher(mainFiltersActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(mainFiltersActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(mainFiltersActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(mainFiltersActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(mainFiltersActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(mainFiltersActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(mainFiltersActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(mainFiltersActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(mainFiltersActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(mainFiltersActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(mainFiltersActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(mainFiltersActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(mainFiltersActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(mainFiltersActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(mainFiltersActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(mainFiltersActivity, singletonComponent.createLoginScreenIntentFactory());
      // A new SCFiltersServiceConnectorFactory is created per injection and never shared between
      // activities.
      MainFiltersFieldInjector.setFiltersServiceConnectorFactory(mainFiltersActivity, new SCFiltersServiceConnectorFactory());
      // The search criteria mapper comes from the singleton component, so every filters screen
      // gets the same source.
      MainFiltersFieldInjector.setSearchCriteriaMapper(mainFiltersActivity, singletonComponent.searchCriteriaMapper.get());
      // The presenter and adapter factories come from the two fields whose types match the
      // setters. Their alerts-style names do not reflect what they hold.
      MainFiltersFieldInjector.setPresenterFactory(mainFiltersActivity, alertsNavigatorFactoryProvider.get());
      MainFiltersFieldInjector.setAdapterFactory(mainFiltersActivity, alertsNavigatorProvider.get());
      return mainFiltersActivity;
    }

    /**
     * This sets the 16 SCActivity members plus an adapter and a navigator, 18 calls.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
      SCActivityMembersInjector.setThemeSwitcher(notificationSettingsActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(notificationSettingsActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(notificationSettingsActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(notificationSettingsActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(notificationSettingsActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(notificationSettingsActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(notificationSettingsActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(notificationSettingsActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(notificationSettingsActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(notificationSettingsActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(notificationSettingsActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(notificationSettingsActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(notificationSettingsActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(notificationSettingsActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(notificationSettingsActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(notificationSettingsActivity, singletonComponent.createLoginScreenIntentFactory());
      // Among the methods here, only this one reads the adapter and navigator provider fields.
      NotificationSettingsFieldInjector.setNotificationSettingsAdapter(notificationSettingsActivity, notificationSettingsAdapterProvider.get());
      NotificationSettingsFieldInjector.setNavigator(notificationSettingsActivity, alertsSettingsNavigatorProvider.get());
      return notificationSettingsActivity;
    }

    /**
     * This sets exactly the 16 SCActivity members and returns the same instance. The subclass
     * methods here repeat this block before setting their own fields.
     */
    private SCActivity injectSCActivity(SCActivity sCActivity) {
      SCActivityMembersInjector.setThemeSwitcher(sCActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(sCActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(sCActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(sCActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(sCActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(sCActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(sCActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(sCActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(sCActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(sCActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(sCActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(sCActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(sCActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(sCActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(sCActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(sCActivity, singletonComponent.createLoginScreenIntentFactory());
      return sCActivity;
    }

    private ApplicationSettingsActivity injectApplicationSettingsActivity2(ApplicationSettingsActivity applicationSettingsActivity) {
      SCActivityMembersInjector.setThemeSwitcher(applicationSettingsActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(applicationSettingsActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(applicationSettingsActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(applicationSettingsActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(applicationSettingsActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(applicationSettingsActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(applicationSettingsActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(applicationSettingsActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(applicationSettingsActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(applicationSettingsActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(applicationSettingsActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(applicationSettingsActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(applicationSettingsActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(applicationSettingsActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(applicationSettingsActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(applicationSettingsActivity, singletonComponent.createLoginScreenIntentFactory());
      com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivityMembersInjector.setAdapter(applicationSettingsActivity, settingsAdapterProvider.get());
      com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivityMembersInjector.setPresenter(applicationSettingsActivity, singletonComponent.getSettingsPresenter());
      return applicationSettingsActivity;
    }

    private SearchActivity injectSearchActivity(SearchActivity searchActivity) {
      SCActivityMembersInjector.setThemeSwitcher(searchActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(searchActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(searchActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(searchActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(searchActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(searchActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(searchActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(searchActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(searchActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(searchActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(searchActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(searchActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(searchActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(searchActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(searchActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(searchActivity, singletonComponent.createLoginScreenIntentFactory());
      com.stepstone.base.screen.search.SearchFragmentProviderSetter.setSearchFragmentProvider(searchActivity, new com.stepstone.installed.common.component.bottomnavigation.SCSearchFragmentProviderImpl());
      return searchActivity;
    }

    /**
     * This sets the 16 SCActivity members plus the soft keyboard util, 17 calls.
     */
    private SCAutoCompleteActivity injectSCAutoCompleteActivity2(
        SCAutoCompleteActivity sCAutoCompleteActivity) {
      SCActivityMembersInjector.setThemeSwitcher(sCAutoCompleteActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(sCAutoCompleteActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(sCAutoCompleteActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(sCAutoCompleteActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(sCAutoCompleteActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(sCAutoCompleteActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(sCAutoCompleteActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(sCAutoCompleteActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(sCAutoCompleteActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(sCAutoCompleteActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(sCAutoCompleteActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(sCAutoCompleteActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(sCAutoCompleteActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(sCAutoCompleteActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(sCAutoCompleteActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(sCAutoCompleteActivity, singletonComponent.createLoginScreenIntentFactory());
      // The soft keyboard util is read from the singleton component, not from an activity-level
      // field.
      SCAutoCompleteActivityMembersInjector.setSoftKeyboardUtil(sCAutoCompleteActivity, singletonComponent.softKeyboardUtil.get());
      return sCAutoCompleteActivity;
    }

    /**
     * This sets the 16 SCActivity members plus two resolver fields, 18 calls.
     */
    private SCBottomNavigationDeepLinkResolverActivity injectSCBottomNavigationDeepLinkResolverActivity2(
        SCBottomNavigationDeepLinkResolverActivity sCBottomNavigationDeepLinkResolverActivity) {
      SCActivityMembersInjector.setThemeSwitcher(sCBottomNavigationDeepLinkResolverActivity, themeSwitcherProvider.get());
      SCActivityMembersInjector.setNotificationUtil(sCBottomNavigationDeepLinkResolverActivity, notificationUtilProvider.get());
      SCActivityMembersInjector.setPreferencesRepository(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.preferencesRepository.get());
      SCActivityMembersInjector.setAnimationUtil(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.animationUtil.get());
      SCActivityMembersInjector.setDeviceConfigurationRepository(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivityMembersInjector.setTrackerManager(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.trackerManager.get());
      SCActivityMembersInjector.setFragmentUtil(sCBottomNavigationDeepLinkResolverActivity, activityScopedFragmentUtilProvider.get());
      SCActivityMembersInjector.setConfigRepository(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.configRepository.get());
      SCActivityMembersInjector.setEventBusProvider(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.eventBusProvider.get());
      SCActivityMembersInjector.setConnectionChecker(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.connectionChecker.get());
      SCActivityMembersInjector.setAndroidObjectsFactory(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.androidObjectsFactory.get());
      SCActivityMembersInjector.setCommonBroadcastDispatcher(sCBottomNavigationDeepLinkResolverActivity, broadcastDispatcherProvider.get());
      SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(sCBottomNavigationDeepLinkResolverActivity, createCheckGoogleTagsConsentUseCase());
      SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(sCBottomNavigationDeepLinkResolverActivity, getSCCheckIfUserIsLoggedInUseCase());
      SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.consentHelper.get());
      SCActivityMembersInjector.setLoginScreenIntentFactory(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.createLoginScreenIntentFactory());
      // This is built per call, the same way as for HarmonisedJobAdActivity.
      SCBottomNavigationDeepLinkResolverActivityFieldInjector.setShowChangeCountryDialogFactory(sCBottomNavigationDeepLinkResolverActivity, createSCShowChangeCountryDialogFactory());
      // The toast util comes from the singleton component and is not held by this activity-level
      // component.
      SCBottomNavigationDeepLinkResolverActivityFieldInjector.setToastUtil(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.toastUtil.get());
      return sCBottomNavigationDeepLinkResolverActivity;
    }
        /**
         * These provider fields are package-private and not final, so they are assigned after the
         * constructor runs. Every one of them must be set before any create or get method that
         * reads it is called, or that call throws NullPointerException.
         */
        Provider<SCCheckSupportedCountriesState> checkSupportedCountriesStateProvider;

        Provider<SCListingViewDetailsConfigurator> listingViewDetailsConfiguratorProvider;
        Provider<SCViewUtil> viewUtilProvider;
        Provider<SCSearchBehaviorHelper> searchBehaviorHelperProvider;
        Provider<StSearchFormViewProvider> searchFormViewProvider;
        Provider<SCIdleState> idleStateProvider;

        Provider<SCGetUiLanguageState> getUiLanguageStateProvider;

        Provider<SCLoadCriteriaFromDatabaseState> loadCriteriaFromDatabaseState;
        Provider<SCOpenDialogState> openDialogStateProvider;
        Provider<SCRequestCriteriaState> requestCriteriaStateProvider;
        Provider<SCInsertCriteriaInDatabaseState> insertCriteriaStateProvider;
        Provider<SCUpdateDialogAdapterState> updateDialogAdapterStateProvider;

        Provider<SCCriteriaListAdapterFactory> criteriaListAdapterFactoryProvider;
        Provider<SCRequestPermissionUtil> requestPermissionUtilProvider;
        Provider<SCSettingsAdapter> settingsAdapterProvider;

        Provider<SCSystemAppsNavigator> systemAppsNavigatorProvider;

        Provider<SCRequestSectorsTask> requestSectorsTaskProvider;
        Provider<SCRequestLocationsTask> requestLocationsTaskProvider;
        Provider<SCRequestFiltersTask> requestFiltersTaskProvider;

        Provider<JobSearchResultNavigator> jobSearchResultNavigatorProvider;
        Provider<SCCheckOnboardingVisibilityTask> checkOnboardingVisibilityTaskProvider;
        Provider<SCUserDataSynchronisationTask> userDataSyncTaskProvider;
        Provider<SCExecuteParallelTasksState> executeParallelTasksStateProvider;

        Provider<SCClearRecentSearchNotificationTasksState> clearRecentSearchNotificationTasksState;

    /**
     * This is a provider, not a state instance. Cases 14 and 17 both receive it, so two different
     * states can lead into clearing recent-search notification tasks.
     */
        Provider<SCSetDefaultLanguageState> setDefaultLanguageStateProvider;


    /**
     * Holds the SetDefaultLanguageState factory. Cases 15, 29 and 30 each call get() on it when
     * they are built.
     */
    Provider<com.stepstone.base.common.initializer.state.SetDefaultLanguageState.Factory> countryStateFactoryProvider;
        Provider<SCGetDefaultCountryState> defaultCountryStateProvider;

        /**
         * Fragment components get this same instance, so the bindings they resolve through it are
         * the ones this activity component holds.
         */
    /**
     * Lets the component hand its own reference to the providers it creates. The field initializer
     * runs before any constructor body, so the reference is already set by then.
     */
        private final ActivityComponentImpl self = this;

        SCJobDeepLinkActionResolverUseCase createSCJobDeepLinkActionResolverUseCase() {
            // A new use case is built on every call, along with a new app index util. The
            // executor, UI thread, Rx factory, tracker and locale util are fetched from the
            // singleton component each time.
            return new SCJobDeepLinkActionResolverUseCase(singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get(), singletonComponent.deepLinkingService.get(), singletonComponent.applicationInitializerService.get(), createSCAppIndexUtil(), singletonComponent.localeUtil.get());
        }

        /**
         * Each inject override only forwards to a method of a similar name in this class. The
         * interface name and the forwarding target sometimes differ just by a trailing 2, so check
         * both when renaming either.
         */
        @Override
        public void inject(SCBottomNavigationDeepLinkResolverActivity activity) {
            injectSCBottomNavigationDeepLinkResolverActivity2(activity);
        }

        SCShowChangeCountryDialogFactory createSCShowChangeCountryDialogFactory() {
            // The settings fragment provider is built directly with new, not through a provider
            // field. Each dialog factory gets its own instance.
            return new SCShowChangeCountryDialogFactory(new SCSettingsFragmentProviderImpl());
        }

        @Override
        public void inject(AuthenticationActivity activity) {
            injectAuthenticationActivity2(activity);
        }

        SCSingleJobDeepLinkResolverPresenter createSCSingleJobDeepLinkResolverPresenter() {
            // Each presenter gets its own fresh deep-link resolver and CID-emitting use case,
            // built by the create methods in this class. Two presenters never share those two
            // objects through this path.
            return new SCSingleJobDeepLinkResolverPresenter(singletonComponent.nonFatalEventTrackingRepositoryProvider.get(), createSCJobDeepLinkActionResolverUseCase(), createUserEventEmitDeepLinkCidUseCase(), singletonComponent.eventTrackingRepository.get(), singletonComponent.uriUtil.get(), singletonComponent.sessionUtil.get());
        }

        @Override
        public void injectActivity(HarmonisedApplyActivity activity) {
            injectHarmonisedApplyActivity2(activity);
        }

        SCSyncFailedAlertsUseCase createSCSyncFailedAlertsUseCase() {
            // The alert repository is taken from the singleton component, so this use case and the
            // alert-deletion use case work against the same repository binding.
            return new SCSyncFailedAlertsUseCase(singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get(), singletonComponent.alertRepository.get());
        }

        @Override
        public void inject(BottomNavigationActivity activity) {
            injectBottomNavigationActivity2(activity);
        }

        SetSearchSourceUseCase createSetSearchSourceUseCase() {
            return new SetSearchSourceUseCase(singletonComponent.searchSourceRepositoryProvider.get());
        }

        @Override
        public void inject(SCBottomNavigationDeepLinkResolverForwardingActivity activity) {
            injectDeepLinkResolverForwarding(activity);
        }

        SimplifiedTimeLabelProvider createSimplifiedTimeLabelProvider() {
            // The context comes from the singleton component and not from the activity field. The
            // label provider therefore never holds this activity.
            return new SimplifiedTimeLabelProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.accessAppModule(singletonComponent)));
        }

        @Override
        public SCGetCriteriaFromDbStrategy getCriteriaFromDbStrategy() {
            // The provider fields are passed as they are, without calling get(). Each criteria
            // state is therefore resolved only when the strategy asks for it, not when the
            // strategy is created. The argument order must match the strategy's constructor.
            return new SCGetCriteriaFromDbStrategy(getUiLanguageStateProvider, loadCriteriaFromDatabaseState, openDialogStateProvider, idleStateProvider);
        }

        SynchroniseUserProfileUseCase createSynchroniseUserProfileUseCase() {
            return new SynchroniseUserProfileUseCase(singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get(), singletonComponent.userProfileWorkServiceImplProvider.get());
        }

        @Override
        public SearchFormViewProvider getSearchFormViewProvider() {
            return searchFormViewProvider.get();
        }

        @Override
        public SCSearchBehaviorHelper getSearchBehaviorHelper() {
            return searchBehaviorHelperProvider.get();
        }

        @Override
        public SCSoftKeyboardUtil getSoftKeyboardUtil() {
            return singletonComponent.softKeyboardUtil.get();
        }

        @Override
        public app.repository.ConfigRepository getConfigRepository() {
            return singletonComponent.configRepository.get();
        }

        @Override
        public SCAndroidObjectsFactory getAndroidObjectsFactory() {
            // Returns the singleton-level binding. Every activity component hands out whatever
            // that provider yields.
            return singletonComponent.androidObjectsFactory.get();
        }

        UserEventEmitDeepLinkCidUseCase createUserEventEmitDeepLinkCidUseCase() {
            // This constructor takes the UI thread before the executor. That order differs from
            // the other use cases here, so match each constructor's own parameter order when
            // editing.
            return new UserEventEmitDeepLinkCidUseCase(singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.taskExecutor.get(), singletonComponent.trackerManager.get(), singletonComponent.userEventRepository.get());
        }

        @Override
        public void injectSCSingleJobDeepLinkResolverForwardingActivity(SCSingleJobDeepLinkResolverForwardingActivity activity) {
            injectSingleJobDeepLinkForwarding(activity);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Only the singleton and retained components are passed, not this one. View models
            // built through this builder therefore cannot reach bindings that exist only at
            // activity level.
            return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passing self lets fragment components reach this activity's providers as well as the
            // two parent levels.
            return new FragmentCBuilder(singletonComponent, activityRetainedComponent, self);
        }

        AppRatingInstructor createAppRatingInstructor() {
            // All three dependencies come from the singleton component, so the instructor can be
            // rebuilt per call without losing any app-wide state.
            return new AppRatingInstructor(singletonComponent.appRatingServiceProvider.get(), singletonComponent.appRatingNavigator.get(), singletonComponent.eventTrackingRepository.get());
        }

        CheckGoogleTagsConsentUseCase createCheckGoogleTagsConsentUseCase() {
            // Built from app-wide preferences and the feature resolver. Nothing in this component
            // passes it to an activity.
            return new CheckGoogleTagsConsentUseCase(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.featureResolver.get());
        }

        /**
         * No members are injected here. The activity receives nothing from this component through
         * this method.
         */
        @Override
        public void inject(HarmonizedGoogleTagsConsentActivity activity) {
        }

        DeleteAlertsForGivenCountryUseCase createDeleteAlertsForGivenCountryUseCase() {
            // The repository comes first here, ahead of the executor, UI thread, Rx factory and
            // tracker. Other use cases in this class put it last.
            return new DeleteAlertsForGivenCountryUseCase(singletonComponent.alertRepository.get(), singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get());
        }

        @Override
        public app.repository.PreferencesRepository getPreferencesRepository() {
            // CriteriaEntryPoint.preferencesRepository: returns the singleton preferences
            // repository.
            return singletonComponent.preferencesRepository.get();
        }

        @Override
        public SCTrackerManager getTrackerManager() {
            return singletonComponent.trackerManager.get();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a fresh key map and a new ViewModelComponentBuilder. Callers that
            // need the same factory twice should keep the result rather than call this again.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
        }

        /**
         * Here the interface method carries the 2 and the target does not. This is the reverse of
         * most overrides above.
         */
        @Override
        public void injectActivity(NotificationSettingsActivity activity) {
            injectNotificationSettingsActivity(activity);
        }

        @Override
        public void injectOptionsActivity(SCOptionsActivity activity) {
            injectOptions(activity);
        }

        @Override
        public SCListingViewDetailsConfigurator getDetailsConfigurator() {
            // Goes through the activity-level provider. Repeated calls within one activity return
            // whatever that provider yields, which may or may not be the same object.
            return listingViewDetailsConfiguratorProvider.get();
        }

        /**
         * No members are injected here. The activity receives nothing from this component through
         * this method.
         */
        @Override
        public void inject(HarmonizedExternalLinkActivity activity) {
        }

        @Override
        public ListingDetailsLabelsOffsetInToolbarCalculator getToolbarCalculator() {
            // A new calculator is built on each call. Only the view util comes from the
            // activity-level provider.
            return new ListingDetailsLabelsOffsetInToolbarCalculator(viewUtilProvider.get());
        }

        @Override
        public SCSearchRadiusComponentPresenterFactory create() {
            // Resolved through the activity-level provider, like the other getters backed by a
            // field.
            return searchRadiusPresenterFactoryProvider.get();
        }

        @Override
        public void injectApplicationSettingsActivity(ApplicationSettingsActivity activity) {
            injectApplicationSettingsActivity2(activity);
        }

        @Override
        public void inject(SCConnectedAccountsActivity activity) {
            injectConnectedAccounts(activity);
        }

        @Override
        public void injectActivity(ConsolidatedCreateJobAlertActivity activity) {
            injectConsolidatedCreateJobAlertActivity2(activity);
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity activity) {
            injectChangePasswordActivity2(activity);
        }

        @Override
        public void inject(HarmonisedJobAdActivity activity) {
            injectHarmonisedJobAdActivity2(activity);
        }

        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void injectAccountDeletionActivity(AccountDeletionActivity activity) {
            injectAccountDeletionActivity2(activity);
        }

        @Override
        public void inject(SCMagicLinkLoaderActivity activity) {
            injectMagicLinkLoader(activity);
        }

        @Override
        public void injectForgottenPasswordActivity(ForgottenPasswordActivity activity) {
            injectForgottenPasswordActivity2(activity);
        }

        @Override
        public OfferHeaderComponentConfiguration getHeaderConfiguration() {
            // A new configuration is built on each call from the singleton config repository.
            return new OfferHeaderComponentConfiguration(singletonComponent.configRepository.get());
        }

        @Override
        public void injectActivity(MainFiltersActivity activity) {
            injectMainFiltersActivity2(activity);
        }

        @Override
        public SCNotificationUtil getNotificationUtil() {
            // Resolved through the activity-level provider field, which must already be assigned.
            return notificationUtilProvider.get();
        }

        @Override
        public SCEventBusProvider getEventBusProvider() {
            // The event bus provider is singleton-level, so every activity component returns the
            // same binding.
            return singletonComponent.eventBusProvider.get();
        }

        @Override
        public void inject(SCAutoCompleteActivity activity) {
            injectSCAutoCompleteActivity2(activity);
        }

        // View model keys handed to the Hilt view model factory.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The expected size of 45 is the exact number of entries put below. Adding an entry
            // without raising it only costs a resize. Repeating a key makes Guava's build() throw
            // IllegalArgumentException, so each key may appear only once. Entries keep the order
            // they are put in. The whole map is rebuilt on every call.
            return LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, Boolean>builderWithExpectedSize(45).put("com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel", true).put("account.verification.AccountVerificationViewModel", true).put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel", true).put("apply.presentation.ApplyFlowViewModel", true).put("com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel", true).put("com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel", true).put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel", true).put("com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel", true).put("com.stepstone.account.changepassword.presentation.ChangePasswordViewModel", true).put("com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel", true).put("com.stepstone.search.alerts.create.presentation.CreateJobAlertViewModel", true).put("com.stepstone.search.alerts.edit.presentation.EditJobAlertViewModel", true).put("com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel", true).put("com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel", true).put("com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel", true).put("com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel", true).put("com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel", true).put("com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel", true).put("com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModel", true).put("com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListViewModel", true).put("com.stepstone.search.jobad.jobad.presentation.JobAdViewModel", true).put("com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel", true).put("com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel", true).put("com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel", true).put("com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel", true).put("com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel", true).put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel", true).put("profile.view.ProfileViewModel", true).put("com.stepstone.search.alerts.listing.push.presentation.PushNotificationsViewModel", true).put("app.registration.presentation.RegistrationViewModel", true).put("resultlist.presentation.ResultListViewModel", true).put("com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel", true).put("com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel", true).put("com.stepstone.base.common.component.dialog.SCDateDialogViewModel", true).put("com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel", true).put("com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel", true).put("app.signin.options.SignInOptionsViewModel", true).put("auth.signin.withpassword.SignInWithPasswordViewModel", true).build());
        }

        @Override
        public javax.inject.Provider<SCIdleState> getIdleStateProvider() {
            // Returns the field itself, so callers share the provider instance rather than a state
            // object. Every call to get() on it goes through the same provider.
            return idleStateProvider;
        }

        /**
         * A single provider class used for many bindings. All instances hold the same three
         * component references, and only id differs between them. Keeping references to every
         * level lets one instance reach bindings at singleton, retained or activity scope.
         */
    // Creates the binding selected by id on each call.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;

      /**
       * Every argument is stored as given. The id alone decides which case in get() runs, so two
       * providers with the same id yield the same kind of object.
       */
      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      /**
       * The casts to T are unchecked because of erasure. If an id is paired with a field of the
       * wrong type, no error is raised here; a ClassCastException appears later, where the caller
       * uses the result as its declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs a new object on every call. Dependencies fetched with get() or a
        // create...() call are resolved at that moment, not when this provider was made.
        switch (id) {
          // SCThemeSwitcher, SCNotificationUtil, SCCommonBroadcastDispatcher and a few others take
          // the raw Activity. Bindings that need SCActivity go through activityProvider instead,
          // which case 3 fills from the same Activity.
          case 0:
          return (T) new SCThemeSwitcher(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.featureResolver.get(), activityComponent.activity);

          case 1:
          return (T) new SCNotificationUtil(activityComponent.activity);

          case 2:
          return (T) new SCActivityScopedFragmentUtil(activityComponent.activityProvider.get(), singletonComponent.fragmentUtil.get());

          case 3:
          return (T) ActivityProviderModule.provideActivity(activityComponent.activity);

          case 4:
          // The broadcast dispatcher pulls in the dispatcher factory, which needs the on-screen
          // message, which in turn needs the notification util. This builds a three-level chain on
          // every get().
          return (T) new SCCommonBroadcastDispatcher(activityComponent.activity, singletonComponent.androidObjectsFactory.get(), activityComponent.dispatcherFactoryProvider.get());

          case 5:
          return (T) new SCDispatcherFactory(activityComponent.onScreenMessageProvider.get());

          case 6:
          return (T) new SCCommonOnScreenMessage(activityComponent.activity, activityComponent.notificationUtilProvider.get());

          case 7:
          return (T) new SCLayoutConfigurationUtil(activityComponent.activity);

          case 8:
          // First link of the startup chain. Like most initializer states, it receives a provider
          // for its successor rather than an instance, so the next state is not created while this
          // one is built.
          return (T) new SCInitialState(activityComponent.initCryptographyStateProvider);

          case 9:
          return (T) new SCInitCryptographyUtilState(singletonComponent.cryptographicTransformerProvider.get(), singletonComponent.nonFatalEventTrackingRepositoryProvider.get(), activityComponent.taskInitializationTraceProvider.get(), activityComponent.checkInstallIdStateProvider);

          case 10:
          return (T) new SCIndividualTaskInitializationTrace(singletonComponent.firebasePerformanceApiWrapper.get());

          case 11:
          // Gets providers for both the country check and install-id generation; the state itself
          // chooses which to follow. Case 31 also leads to the country check, so both paths rejoin
          // there.
          return (T) new SCCheckInstallIdState(singletonComponent.preferencesRepository.get(), activityComponent.checkCountrySupportedStateProvider, activityComponent.generateInstallIdStateProvider);

          case 12:
          // A new delete-alerts use case is created for each instance of this state.
          return (T) new SCCheckCurrentCountryIsStillSupportedState(singletonComponent.localeUtil.get(), singletonComponent.preferencesRepository.get(), activityComponent.createDeleteAlertsForGivenCountryUseCase(), activityComponent.incrementSessionCountStateProvider);

          case 13:
          return (T) new SCIncrementSessionCountState(singletonComponent.appRatingServiceProvider.get(), activityComponent.checkFirstStartStateProvider);

          case 14:
          // Receives providers for two possible successors: the supported-countries check and
          // clearing recent-search notification tasks.
          return (T) new SCCheckFirstStartState(singletonComponent.preferencesRepository.get(), activityComponent.checkSupportedCountriesStateProvider, activityComponent.clearRecentSearchNotificationTasksState);

          case 15:
          // Unlike the chained states, this one calls get() on its two factories immediately, so
          // both factories exist as soon as the state does. The states those factories produce are
          // still created only when the factories are used.
          return (T) new SCCheckSupportedCountriesState(singletonComponent.localeUtil.get(), activityComponent.countryStateFactoryProvider.get(), activityComponent.determineCountryStateFactoryProvider.get());

          case 16:
          // Every create() call builds a new SetDefaultLanguageState for the given languageCode.
          // The preferences repository is fetched on each call, not once when the factory is made.
          return (T) new com.stepstone.base.common.initializer.state.SetDefaultLanguageState.Factory() {
            @Override
            public com.stepstone.base.common.initializer.state.SetDefaultLanguageState create(
                String languageCode) {
              return new com.stepstone.base.common.initializer.state.SetDefaultLanguageState(languageCode, singletonComponent.preferencesRepository.get(), activityComponent.setDefaultLanguageStateProvider);
            }
          };

          case 17:
          return (T) new SCSetDefaultLanguageState(singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get(), activityComponent.clearRecentSearchNotificationTasksState);

          case 18:
          return (T) new SCClearRecentSearchNotificationTasksState(singletonComponent.getRecentSearchNotificationTaskScheduler(), activityComponent.executeParallelTasksStateProvider);

          case 19:
          // Built with a new asynchronous task factory on every get(). Cases 20 to 27 are the
          // individual tasks, and each one takes a trace object from
          // taskInitializationTraceProvider.
          return (T) new SCExecuteParallelTasksState(singletonComponent.preferencesRepository.get(), singletonComponent.configRepository.get(), activityComponent.createSCInitializerAsynchronousTaskFactory(), singletonComponent.initializerAsynchronousTaskExecutorFactory.get());

          case 20:
          return (T) new SCRegisterToFcmTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.pnsRegistrationRepository.get());

          case 21:
          // Takes the sync-task provider, not a task, so SCRequestAlertsSyncTask is constructed
          // only when this task asks for it.
          return (T) new SCUpdateAlertsInProgressInDatabaseTask(activityComponent.taskInitializationTraceProvider.get(), activityComponent.requestAlertsSyncTaskProvider);

          case 22:
          return (T) new SCRequestAlertsSyncTask(activityComponent.taskInitializationTraceProvider.get(), activityComponent.createSCSyncFailedAlertsUseCase());

          case 23:
          return (T) new SCRequestSectorsTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), singletonComponent.trackerManager.get());

          case 24:
          return (T) new SCRequestLocationsTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), singletonComponent.trackerManager.get());

          case 25:
          return (T) new SCRequestFiltersTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.changeListenerRegistryProvider.get());

          case 26:
          return (T) new SCCheckOnboardingVisibilityTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.featureResolver.get(), singletonComponent.preferencesRepository.get(), singletonComponent.recentSearchRepository.get(),
              singletonComponent.rxFactory.get());

          case 27:
          return (T) new SCUserDataSynchronisationTask(activityComponent.taskInitializationTraceProvider.get(), activityComponent.createSynchroniseUserProfileUseCase());

          case 28:
          // Each create() makes a new SCPermissionChecker and reads initStateFactory and the
          // singleton dependencies at call time. The default-country state is passed as a provider
          // so it is built only when needed.
          return (T) new com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory() {
            @Override
            public com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState create() {
              return new com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState(singletonComponent.googleApiAvailability.get(),
                  singletonComponent.locationApiWrapper.get(), new SCPermissionChecker(),
                  ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityComponent.initStateFactory.get(), activityComponent.defaultCountryStateProvider);
            }
          };

          case 29:
          // The Location passed to create() goes straight into the state; no null check happens
          // here. defaultCountryStateProvider is passed so that this state and case 28 can lead
          // into the same default-country state.
          return (T) new com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState.Factory() {
            @Override
            public com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState create(
                Location location) {
              return new com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState(location,
                  singletonComponent.scLocationRepositoryProvider.get(), singletonComponent.localeUtil.get(), singletonComponent.androidObjectsFactory.get(),
                  activityComponent.countryStateFactoryProvider.get(), activityComponent.defaultCountryStateProvider);
            }
          };

          case 30:
          return (T) new SCGetDefaultCountryState(singletonComponent.localeUtil.get(), activityComponent.countryStateFactoryProvider.get());

          case 31:
          return (T) new SCGenerateInstallIdState(singletonComponent.installIdProvider.get(), activityComponent.checkCountrySupportedStateProvider);

          case 32:
          return (T) new SCListingViewDetailsConfigurator(activityComponent.getSCJobApplicationStateDataProvider(), singletonComponent.uriUtil.get(), singletonComponent.volleyUtil.get(), activityComponent.getListingDateLabelProvider());

          case 33:
          return (T) new SCViewUtil(activityComponent.activityProvider.get());

          case 34:
          return (T) new SCSearchBehaviorHelper(activityComponent.activity, new SCAutoCompleteIntentFactoryImpl());

          case 35:
          return (T) new SCIdleState(singletonComponent.connectionChecker.get());

          case 36:
          return (T) new SCGetUiLanguageState(singletonComponent.connectionChecker.get(), singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get());

          case 37:
          // Both this state and SCRequestCriteriaState receive idleStateProvider as their
          // successor, so both can return to the idle state.
          return (T) new SCLoadCriteriaFromDatabaseState(singletonComponent.connectionChecker.get(), activityComponent.idleStateProvider);

          case 38:
          return (T) new SCOpenDialogState(singletonComponent.connectionChecker.get(), new SCCriteriaDialogFragmentFactory());

          case 39:
          return (T) new SCRequestCriteriaState(singletonComponent.connectionChecker.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), activityComponent.idleStateProvider);

          case 40:
          return (T) new SCInsertCriteriaInDatabaseState(singletonComponent.connectionChecker.get(), new SCCriterionMapper());

          case 41:
          return (T) new SCUpdateDialogAdapterState(singletonComponent.connectionChecker.get());

          case 42:
          return (T) new SCCriteriaListAdapterFactory(singletonComponent.configRepository.get());

          case 43:
          // The presenter factory gets the presenter provider instead of a single presenter, so it
          // can ask for a presenter each time it needs one.
          return (T) new SCSearchRadiusComponentPresenterFactory(activityComponent.searchRadiusPresenterProvider);

          case 44:
          return (T) new SCSearchRadiusComponentPresenter(singletonComponent.configRepository.get());

          case 45:
          return (T) new NotificationSettingsRecyclerViewAdapter(activityComponent.activity);

          case 46:
          return (T) new AlertsSettingsNavigator(activityComponent.activityProvider.get());

          case 47:
          // The view and criterion type are supplied per create() call. A new
          // SCRecentSearchAlertFilterMapper and a new listing-count use case are made for every
          // presenter.
          return (T) new SearchFiltersPresenter.PresenterFactory() {
            @Override
            public SearchFiltersPresenter create(ItemListView view, String criterionType) {
              return new SearchFiltersPresenter(view, criterionType, singletonComponent.filterSectionUtil.get(),
                  new SCRecentSearchAlertFilterMapper(), singletonComponent.resourcesRepository.get(),
                  activityComponent.getSCGetListingCountUseCase());
            }
          };

          case 48:
          // The section list, criterion map and listener come from the caller on each create(). A
          // new SCFiltersMapper is made for every adapter.
          return (T) new FilterSectionAdapter.AdapterFactory() {
            @Override
            public FilterSectionAdapter create(List<FilterSection> filterSections,
                HashMap<FilterSection, ArrayList<FilterItem>> criterionMap,
                FilterSectionAdapter.SelectionListener listener) {
              return new FilterSectionAdapter(filterSections, criterionMap, listener, singletonComponent.filterItemUtil.get(), new SCFiltersMapper());
            }
          };

          case 49:
          return (T) new OnBackPressHandler(activityComponent.activityProvider.get(), singletonComponent.toastUtil.get());

          case 50:
          return (T) new SCRequestPermissionUtil(activityComponent.activity, activityComponent.notificationUtilProvider.get(), singletonComponent.intentUtil.get(), singletonComponent.preferencesRepository.get());

          case 51:
          return (T) new SCSettingsAdapter();

          case 52:
          return (T) new SCSystemAppsNavigator(activityComponent.activity, singletonComponent.trackerManager.get(), singletonComponent.nonFatalExceptionEventFactory.get(), singletonComponent.intentUtil.get());

          case 53:
          return (T) new SCSingleJobDeepLinkResolverNavigator(activityComponent.activityProvider.get(), singletonComponent.createListingScreenIntentFactory(), singletonComponent.createLoginScreenIntentFactory(),
              new SCSettingsFragmentProviderImpl(), singletonComponent.createHomeIntentFactory());

          case 54:
          return (T) new SCSplashNavigator(activityComponent.activityProvider.get(), singletonComponent.getFirstVisitIntentFactory(), singletonComponent.createHomeIntentFactory(), singletonComponent.createLoginScreenIntentFactory(), activityComponent.createSetSearchSourceUseCase(), singletonComponent.intentUtil.get());

          case 55:
          return (T) new AutoCompleteNavigator(activityComponent.activityProvider.get());

          case 56:
          return (T) new SearchResultNavigator(singletonComponent.createListingScreenIntentFactory());

          case 57:
          return (T) new SCEmptyResultListViewComponentTextProvider(activityComponent.activity);

          case 58:
          // Calls get() on both presenter factories when the adapter factory is built. The
          // presenters themselves are created only later, through those factories.
          return (T) new SCContentItemAdapterFactory(activityComponent.alertSettingsViewProvider.get(), activityComponent.indexedPresenterFactoryProvider.get());

          case 59:
          // Every presenter gets its own SCContentListItemsWrapper, job-application state provider
          // and header configuration, so no list state is shared between presenters.
          return (T) new OfferListPresenter.OfferListPresenterFactory() {
            @Override
            public OfferListPresenter create() {
              return new OfferListPresenter(new SCContentListItemsWrapper(), singletonComponent.preferencesRepository.get(),
                  activityComponent.getSCJobApplicationStateDataProvider(), singletonComponent.serviceProvider.get(), activityComponent.salaryDetailsUseCaseProvider.get(),
                  singletonComponent.sessionUtil.get(), singletonComponent.resourcesRepository.get(), singletonComponent.featureResolver.get(),
                  activityComponent.getHeaderConfiguration());
            }
          };

          case 60:
          return (T) new GetSalaryDetailsHumanReadableFormUseCase(singletonComponent.resourcesRepository.get());

          case 61:
          // Builds the same presenter setup as the plain OfferListPresenter factory, with itemId
          // added as the final argument.
          return (T) new OfferListIndexedPresenter.IndexedPresenterFactory() {
            @Override
            public OfferListIndexedPresenter create(int itemId) {
              return new OfferListIndexedPresenter(new SCContentListItemsWrapper(), singletonComponent.preferencesRepository.get(),
                  activityComponent.getSCJobApplicationStateDataProvider(), singletonComponent.serviceProvider.get(), activityComponent.salaryDetailsUseCaseProvider.get(),
                  singletonComponent.sessionUtil.get(), singletonComponent.resourcesRepository.get(), singletonComponent.featureResolver.get(),
                  activityComponent.getHeaderConfiguration(), itemId);
            }
          };

          case 62:
          return (T) new SCJobSearchResultListFromAlertNavigator(activityComponent.activityProvider.get(), singletonComponent.listingModelMapper.get(), singletonComponent.createLoginScreenIntentFactory(), singletonComponent.createListingScreenIntentFactory());

          case 63:
          return (T) new FirstVisitNavigator(activityComponent.activityProvider.get(), singletonComponent.createHomeIntentFactory(), activityComponent.createSetSearchSourceUseCase());

          case 64:
          return (T) new SCSavedJobsNavigator(activityComponent.activityProvider.get(), singletonComponent.createListingScreenIntentFactory(), singletonComponent.listingModelMapper.get());

          case 65:
          return (T) new SCSavedJobsScreenConfigurationFactory(singletonComponent.listingModelMapper.get());

          case 66:
          return (T) new JobSearchResultNavigator(activityComponent.activityProvider.get(), singletonComponent.createLoginScreenIntentFactory(), singletonComponent.getAlertIntentFactory(),
              new SCAlertLimitDialogFactoryImpl(), new SearchIntentFactoryImpl(),
              new SCAutoCompleteIntentFactoryImpl());

          case 67:
          return (T) new SCFeedbackNavigator(activityComponent.activityProvider.get(), singletonComponent.intentUtil.get(), singletonComponent.localeUtil.get(), singletonComponent.preferencesRepository.get(), singletonComponent.userProvider.get(),
              singletonComponent.appVersionUtil.get(), singletonComponent.apkNamingProvider.get());

          case 68:
          return (T) new StSearchFormViewProvider(activityComponent.activity, singletonComponent.searchRadiusComponentFactory.get());

          // Reached only when an id has no matching case. Adding a binding needs both a new case
          // and a provider built with that id.
          default: throw new AssertionError(id);
        }
      }
        }

    
    /**
     * Despite its name, this holds the ExtractCountryFromLocationState factory that case 28 passes
     * into SCDetermineCountryFromLocationState. Here and in the fields below, go by the declared
     * type, not the field name.
     */
    Provider<com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState.Factory> initStateFactory;

    Provider<com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory> determineCountryStateFactoryProvider;

    Provider<SCCheckFirstStartState> checkFirstStartStateProvider;

    Provider<SCIncrementSessionCountState> incrementSessionCountStateProvider;

    Provider<SCCheckCurrentCountryIsStillSupportedState> checkCountrySupportedStateProvider;

    Provider<SCGenerateInstallIdState> generateInstallIdStateProvider;

    Provider<SCCheckInstallIdState> checkInstallIdStateProvider;

    Provider<SCInitCryptographyUtilState> initCryptographyStateProvider;

    Provider<SCSearchRadiusComponentPresenter> searchRadiusPresenterProvider;

    // Activity-scoped component: holds activity providers and performs member injection of activities.
        /**
         * These fields are not final and are not assigned where they are declared. Every inject
         * and get method dereferences them without a null check, so all of them must be set before
         * the first injection or lookup.
         */
        Provider<com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState> determineCountryFromLocationStateProvider;
        Provider<SCInitialState> initialStateProvider;
        Provider<SCFeedbackNavigator> feedbackNavigatorProvider;
        /**
         * This always refers to this same object; it is final and set at declaration.
         */
        /**
         * These three final fields are fixed for the life of this component. The activity is the
         * Activity this component was built with.
         */
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Only the SCActivity members are set here; no members specific to this activity type are
         * injected.
         */
        private SCBottomNavigationDeepLinkResolverForwardingActivity injectDeepLinkResolverForwarding(SCBottomNavigationDeepLinkResolverForwardingActivity activity) {
            // The sixteen calls from here down to the login screen intent factory set every member that
            // SCActivity declares. The same block is repeated in each inject method below, so a
            // member added to or removed from SCActivity has to be changed in all of them, or some
            // activity types will be left with that field unset.
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            return activity;
        }

        /**
         * Only the SCActivity members are set here; the notification resolver gets no members of
         * its own from this method.
         */
        private SCBottomNavigationNotificationResolverActivity injectNotificationResolver(SCBottomNavigationNotificationResolverActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            return activity;
        }

        /**
         * The base members are set first, then the connected accounts repository obtained through
         * a method call on singletonComponentImpl.
         */
        private SCConnectedAccountsActivity injectConnectedAccounts(SCConnectedAccountsActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            // The one member specific to SCConnectedAccountsActivity is set after the sixteen base
            // ones, giving seventeen assignments in total.
            com.stepstone.feature.login.presentation.connectedaccounts.view.ConnectedAccountsActivityInjections.setPresenter(activity, singletonComponentImpl.connectedAccountsPresenter());
            return activity;
        }

        /**
         * The base members are set first, followed by the members SCJobSearchResultActivity
         * declares itself.
         */
        private SCJobSearchResultActivity injectJobSearchResultMembers(SCJobSearchResultActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            // Three SCJobSearchResultActivity members follow the base block, making 16 + 3 = 19
            // assignments. The initializer proxy is rebuilt on each injection, so every result
            // screen gets its own proxy and executor.
            com.stepstone.base.screen.searchresult.SCJobSearchResultActivityMembersInjector.injectApplicationInitializerProxy(activity, getSCApplicationInitializerProxy());
            com.stepstone.base.screen.searchresult.SCJobSearchResultActivityMembersInjector.injectHomeIntentFactory(activity, singletonComponentImpl.createHomeIntentFactory());
            com.stepstone.base.screen.searchresult.SCJobSearchResultActivityMembersInjector.injectBackgroundNotificationService(activity, singletonComponentImpl.backgroundNotificationService.get());
            return activity;
        }

        /**
         * The base members are set first, followed by the login-related members and the splash
         * intent factory.
         */
        private SCMagicLinkLoaderActivity injectMagicLinkLoader(SCMagicLinkLoaderActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            // Two members come from singletonComponentImpl and one is constructed in place, giving
            // 16 + 3 = 19 assignments for this activity type.
            com.stepstone.feature.login.presentation.magiclinkloader.view.MagicLinkLoaderActivityInjections.setToastUtil(activity, singletonComponentImpl.toastUtil.get());
            com.stepstone.feature.login.presentation.magiclinkloader.view.MagicLinkLoaderActivityInjections.setActivityLifecycleExecutionDelay(activity, singletonComponentImpl.sCActivityLifecycleExecutionDelayProvider.get());
            // A fresh SCSplashIntentFactoryImpl is created for each injection instead of being
            // read from a field, so it draws nothing from either component.
            com.stepstone.feature.login.presentation.magiclinkloader.view.MagicLinkLoaderActivityInjections.setSplashIntentFactory(activity,
                    new SCSplashIntentFactoryImpl());
            return activity;
        }

        /**
         * Only the SCActivity members are set for the options screen; nothing beyond the shared
         * sixteen is injected.
         */
        private SCOptionsActivity injectOptions(SCOptionsActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            return activity;
        }

        /**
         * The base members are set first, followed by the presenter and the two navigators
         * declared on SCSingleJobDeepLinkResolverActivity.
         */
        private SCSingleJobDeepLinkResolverActivity injectSingleJobDeepLinkResolverMembers(SCSingleJobDeepLinkResolverActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            // The presenter is built on each injection, while the system apps navigator and the
            // deep-link navigator are read from this component's fields. This gives 16 + 3 = 19
            // assignments.
            com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivityMembersInjector.setPresenter(activity, createSCSingleJobDeepLinkResolverPresenter());
            com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivityMembersInjector.setSystemAppsNavigator(activity, systemAppsNavigatorProvider.get());
            com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivityMembersInjector.setDeepLinkResolverNavigator(activity, deepLinkResolverNavigatorProvider.get());
            return activity;
        }

        /**
         * Only the SCActivity members are set here, exactly as for the bottom-navigation
         * forwarding activity.
         */
        private SCSingleJobDeepLinkResolverForwardingActivity injectSingleJobDeepLinkForwarding(SCSingleJobDeepLinkResolverForwardingActivity activity) {
            SCActivityMembersInjector.setThemeSwitcher(activity, themeSwitcherProvider.get());
            SCActivityMembersInjector.setNotificationUtil(activity, notificationUtilProvider.get());
            SCActivityMembersInjector.setPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            SCActivityMembersInjector.setAnimationUtil(activity, singletonComponentImpl.animationUtil.get());
            SCActivityMembersInjector.setDeviceConfigurationRepository(activity, singletonComponentImpl.deviceConfigurationRepository.get());
            SCActivityMembersInjector.setTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            SCActivityMembersInjector.setFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            SCActivityMembersInjector.setConfigRepository(activity, singletonComponentImpl.configRepository.get());
            SCActivityMembersInjector.setEventBusProvider(activity, singletonComponentImpl.eventBusProvider.get());
            SCActivityMembersInjector.setConnectionChecker(activity, singletonComponentImpl.connectionChecker.get());
            SCActivityMembersInjector.setAndroidObjectsFactory(activity, singletonComponentImpl.androidObjectsFactory.get());
            SCActivityMembersInjector.setCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            SCActivityMembersInjector.setCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            SCActivityMembersInjector.setCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            SCActivityMembersInjector.setGoogleTagsConsentIntentFactory(activity, singletonComponentImpl.consentHelper.get());
            SCActivityMembersInjector.setLoginScreenIntentFactory(activity, singletonComponentImpl.createLoginScreenIntentFactory());
            return activity;
        }

        /**
         * The public entry points only delegate to the private inject methods and drop their
         * return value. The private methods return the same instance they were given.
         */
        @Override
        public void injectBottomNavigationNotificationResolver(SCBottomNavigationNotificationResolverActivity activity) {
            injectNotificationResolver(activity);
        }

        @Override
        public void injectSingleJobDeepLinkResolver(SCSingleJobDeepLinkResolverActivity activity) {
            injectSingleJobDeepLinkResolverMembers(activity);
        }

        @Override
        public void inject(JobSearchResultFromAlertActivity activity) {
            injectJobSearchResultFromAlertActivity(activity);
        }

        ListingDateLabelProvider getListingDateLabelProvider() {
            // Each call builds a new ListingDateLabelProvider with its own new
            // SimplifiedTimeConverter. Only the date calculator is read from a
            // singletonComponentImpl field.
            return new ListingDateLabelProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.listingDateCalculator.get(), createSimplifiedTimeLabelProvider(), new SimplifiedTimeConverter());
        }

        @Override
        public void inject(SCActivity activity) {
            injectSCActivity(activity);
        }

        /**
         * A new SCAppIndexUtil is built on every call, using the application context module held
         * by singletonComponentImpl.
         */
        SCAppIndexUtil createSCAppIndexUtil() {
            return new SCAppIndexUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
        }

        public SCViewUtil getViewUtil() {
            // This returns whatever viewUtilProvider yields. Whether repeated calls get the same
            // SCViewUtil depends on that field, not on this method.
            return viewUtilProvider.get();
        }

        SCApplicationInitializerExecutor createSCApplicationInitializerExecutor() {
            // The executor receives the field itself rather than the result of get(), so no
            // initial state is resolved at this point.
            return new SCApplicationInitializerExecutor(singletonComponentImpl.scInitialStateProvider);
        }

        @Override
        public SCCriteriaListAdapterFactory getCriteriaListAdapterFactory() {
            // As with getViewUtil, any sharing of the factory between callers is decided by the
            // field, not here.
            return criteriaListAdapterFactoryProvider.get();
        }

        SCApplicationInitializerProxy getSCApplicationInitializerProxy() {
            // Each call builds both a new proxy and a new executor, so two callers never share an
            // initializer chain obtained through this method.
            return new SCApplicationInitializerProxy(createSCApplicationInitializerExecutor());
        }

        @Override
        public SCRequestCriteriaStrategy getRequestCriteriaStrategy() {
            // The five state fields are passed unresolved and by position, so their order must
            // match the SCRequestCriteriaStrategy constructor's parameters.
            return new SCRequestCriteriaStrategy(getUiLanguageStateProvider, requestCriteriaStateProvider, insertCriteriaStateProvider, updateDialogAdapterStateProvider, idleStateProvider);
        }

        SCCheckIfUserIsLoggedInUseCase getSCCheckIfUserIsLoggedInUseCase() {
            // This use case is built anew on every call. Its first four arguments are the same
            // task executor, UI thread, rx factory and tracker manager used by
            // getSCGetListingCountUseCase; only the last dependency differs.
            return new SCCheckIfUserIsLoggedInUseCase(singletonComponentImpl.taskExecutor.get(), singletonComponentImpl.uiThread.get(), singletonComponentImpl.rxFactory.get(), singletonComponentImpl.trackerManager.get(), singletonComponentImpl.sessionUtil.get());
        }

        @Override
        public SCLayoutConfigurationUtil getLayoutConfigurationUtil() {
            // The value comes straight from the field, and this method adds no caching of its own.
            return layoutConfigurationUtilProvider.get();
        }

        SCGetListingCountUseCase getSCGetListingCountUseCase() {
            // This shares the four leading arguments of getSCCheckIfUserIsLoggedInUseCase,
            // followed by the listing count repository. A new instance is built on every call.
            return new SCGetListingCountUseCase(singletonComponentImpl.taskExecutor.get(), singletonComponentImpl.uiThread.get(), singletonComponentImpl.rxFactory.get(), singletonComponentImpl.trackerManager.get(), singletonComponentImpl.listingRemoteRepositoryImpl.get());
        }

        @Override
        public void injectSCJobSearchResultActivity(SCJobSearchResultActivity activity) {
            injectJobSearchResultMembers(activity);
        }

        SCInitializerAsynchronousTaskFactory createSCInitializerAsynchronousTaskFactory() {
            // The eight fields are passed unresolved, so building the factory resolves none of the
            // tasks. Their order must follow the factory's constructor parameters.
            return new SCInitializerAsynchronousTaskFactory(registerToFcmTaskProvider, updateAlertsInProgressTaskProvider, requestSectorsTaskProvider, requestLocationsTaskProvider, requestFiltersTaskProvider, checkOnboardingVisibilityTaskProvider, userDataSyncTaskProvider, taskInitializationTraceProvider);
        }

        @Override
        public void injectSplash(SCSplashActivity activity) {
            injectSplashActivity(activity);
        }

        SCJobApplicationStateDataProvider getSCJobApplicationStateDataProvider() {
            // A new provider is built on every call, over the job application and applied jobs
            // repositories taken from singletonComponentImpl.
            return new SCJobApplicationStateDataProvider(singletonComponentImpl.resourcesRepository.get(), singletonComponentImpl.dateFormatter.get());
        }

        @Override
        public void injectActivity(FirstVisitActivity activity) {
            injectFirstVisitActivity(activity);
        }
  }

  /**
   * Fragment-scoped component. It keeps references to the singleton, retained and activity
   * components, and its FragmentSwitchingProviders read from them.
   */
    /**
     * Fragment-scoped component that performs member injection for the app's fragments.
     */
  private static final class FragmentComponentImpl extends FragmentComponent {
        /**
         * Provider fields for the search screen states. injectSearchFragmentMembers calls get() on
         * idleStateProvider, criteriaStateProvider2 and criteriaStateFactory, so they must be
         * assigned before any SearchFragment reaches this component.
         */
    Provider<com.stepstone.base.screen.search.fragment.state.SCIdleState> idleStateProvider;

    Provider<com.stepstone.base.screen.search.fragment.state.SaveSearchState.Factory> criteriaStateFactory;

    Provider<com.stepstone.base.screen.search.fragment.state.PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory> filterStateProvider;

    Provider<com.stepstone.base.screen.search.fragment.state.ChangeCountryDialogState.Factory> deepLinkStateFactory;

    Provider<com.stepstone.base.screen.search.fragment.state.PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory> listStateFactory;

    Provider<com.stepstone.base.screen.search.fragment.state.LoadLocationCriteriaState.LoadLocationCriteriaStateFactory> locationStateProvider;

    Provider<com.stepstone.base.screen.search.fragment.state.CheckDeepLinkState.CheckDeepLinkStateFactory> criteriaStateProvider;

    Provider<com.stepstone.base.screen.search.fragment.state.CheckIntentState.CheckIntentStateFactory> radiusStateProvider;

    Provider<com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState.LoadRecentSearchesStateFactory> criteriaStateProvider2;

        /**
         * Self-reference kept beside the parent references, so code in this class reaches this
         * component and its parents the same way, through a field.
         */
    private final FragmentComponentImpl fragmentCImpl = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The parent references must be assigned before initialize(). The providers created there
     * capture these fields, and would capture null if the order were swapped.
     */
    FragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.singletonCImpl = singletonComponent;
      this.activityRetainedCImpl = activityRetainedComponent;
      this.activityCImpl = activityComponent;

      initialize(fragmentParam);

    }

    /**
     * The ids do not follow field order; for example, idleStateProvider uses 1 and
     * criteriaStateFactory uses 0. Match a field to its binding by id, not by its position in this
     * list.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Only idleStateProvider is assigned the FragmentSwitchingProvider directly. Every other
      // field is passed through SingleCheck.provider first.
      this.idleStateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 1);
      this.criteriaStateFactory = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 0));
      this.filterStateProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 4));
      this.deepLinkStateFactory = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 6));
      this.listStateFactory = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 8));
      this.locationStateProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 7));
      this.criteriaStateProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 5));
      this.radiusStateProvider = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 3));
      this.criteriaStateProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 2));
    }
        /**
         * Parent components. Application-wide dependencies are read from singletonCImpl and
         * per-activity ones from activityCImpl, so what a fragment receives depends on the
         * activity hosting it.
         */
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private final ActivityComponentImpl activityCImpl;

        /**
         * Every fragment injection follows the same order. The SCFragment fields come first, then
         * the fields of any intermediate base class, then the fragment's own fields, so superclass
         * members are set before subclass members. Keep that order when adding a fragment or a
         * field.
         */
        private AlertsRootFragment injectAlertsRootFragmentMembers(AlertsRootFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentFieldInjector.setFiltersIntentFactory(fragment, singletonCImpl.filtersIntentFactory());
            // A new SCAutoCompleteIntentFactoryImpl is created on every injection, so two
            // AlertsRootFragment instances never share one.
            com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentFieldInjector.setAutocompleteIntentFactory(fragment,
                    new SCAutoCompleteIntentFactoryImpl());
            com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            return fragment;
        }

        private FirstVisitIntroductionFragment injectFirstVisitIntroductionFragmentMembers(FirstVisitIntroductionFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionFieldInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionFieldInjector.setSpannableUtil(fragment, singletonCImpl.spannableUtilProvider.get());
            return fragment;
        }

        private FirstVisitJobAlertFragment injectFirstVisitJobAlertFragmentMembers(FirstVisitJobAlertFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragmentMembersInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragmentMembersInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            return fragment;
        }

        private FirstVisitObligatoryWhatFragment injectFirstVisitObligatoryWhatFragmentMembers(FirstVisitObligatoryWhatFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            // Each injection gets a new SCAutoCompleteFragmentFactoryImpl. The skills and where
            // screens follow the same rule.
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFieldInjector.setAutoCompleteFragmentFactory(fragment, new SCAutoCompleteFragmentFactoryImpl());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFieldInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFieldInjector.setSpannableUtil(fragment, singletonCImpl.spannableUtilProvider.get());
            return fragment;
        }

        private FirstVisitSkillsFragment injectFirstVisitSkillsFragmentMembers(FirstVisitSkillsFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFieldInjector.setAutoCompleteFragmentFactory(fragment, new SCAutoCompleteFragmentFactoryImpl());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFieldInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFieldInjector.setSpannableUtil(fragment, singletonCImpl.spannableUtilProvider.get());
            return fragment;
        }

        private FirstVisitSummaryBaseFragment injectFirstVisitSummaryBaseFragmentMembers(FirstVisitSummaryBaseFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setAnimationUtils(fragment, singletonCImpl.animationUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setFeatureResolver(fragment, singletonCImpl.featureResolver.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setSearchRadiusComponentFactory(fragment, singletonCImpl.searchRadiusComponentFactory.get());
            return fragment;
        }

        /**
         * FirstVisitSummaryWhereFragment is passed to
         * FirstVisitSummaryBaseFragmentMembersInjector, so it is a FirstVisitSummaryBaseFragment.
         * This method repeats every base summary step, in the same order, before it adds the
         * where-summary field. A field added to the base summary injection must be added here as
         * well, or where fragments are left without it.
         */
        private FirstVisitSummaryWhereFragment injectFirstVisitSummaryWhereFragmentMembers(FirstVisitSummaryWhereFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setAnimationUtils(fragment, singletonCImpl.animationUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setFeatureResolver(fragment, singletonCImpl.featureResolver.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryFieldInjector.setSearchRadiusComponentFactory(fragment, singletonCImpl.searchRadiusComponentFactory.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryWhereFieldInjector.setUiSchedulersTransformer(fragment, singletonCImpl.getUiSchedulers());
            return fragment;
        }

        private FirstVisitWhereFragment injectFirstVisitWhereFragmentMembers(FirstVisitWhereFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFieldInjector.setAutoCompleteFragmentFactory(fragment, new SCAutoCompleteFragmentFactoryImpl());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFieldInjector.setNavigator(fragment, activityCImpl.firstVisitNavigatorProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            return fragment;
        }

        /**
         * This receives the same kind of settings intent factory and shared fragment dependency as
         * ProfileRootFragment, plus the feature resolver.
         */
        private HarmonisedProfileFragment injectHarmonisedProfileFragmentMembers(HarmonisedProfileFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragmentMembersInjector.injectSettingsIntentFactory(fragment, new SCSettingsIntentFactoryImpl());
            com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragmentMembersInjector.injectDebugViewIntentFactory(fragment, singletonCImpl.getDebugViewIntentFactory());
            com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragmentMembersInjector.injectFeatureResolver(fragment, singletonCImpl.featureResolver.get());
            return fragment;
        }

        private HarmonisedResultListFragment injectHarmonisedResultListFragmentMembers(HarmonisedResultListFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragmentMembersInjector.injectAlertLimitDialogFactory(fragment, new SCAlertLimitDialogFactoryImpl());
            com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragmentMembersInjector.injectNavigator(fragment, activityCImpl.jobSearchResultNavigatorProvider.get());
            return fragment;
        }

        private JobSearchResultFragment injectJobSearchResultFragmentMembers(JobSearchResultFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setAppRatingInstructor(fragment, activityCImpl.createAppRatingInstructor());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setContextualHintsUtil(fragment, singletonCImpl.contextualHintsUtil.get());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setDeviceConfigurationRepository(fragment, singletonCImpl.deviceConfigurationRepository.get());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setEasyApplyAnimationExperimentConfigProvider(fragment, easyApplyAnimationExperimentConfigProvider());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setFiltersIntentFactory(fragment, singletonCImpl.filtersIntentFactory());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setJobSearchResultNavigator(fragment, activityCImpl.jobSearchResultNavigatorProvider.get());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setListItemAdapter(fragment, listItemAdapter());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setListingModelMapper(fragment, singletonCImpl.listingModelMapper.get());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setNotificationUtil(fragment, activityCImpl.notificationUtilProvider.get());
            app.offerlist.filter.JobSearchResultFragmentFieldInjector.setSortingOptionsProvider(fragment, singletonCImpl.sortingOptionsProvider.get());
            return fragment;
        }

        /**
         * The alert search, alert search list and alert search action dependencies come from
         * activityCImpl. Only the alert result list dependency and the search bar config source
         * come from singletonCImpl.
         */
        private JobSearchResultListFromAlertFragment injectJobSearchResultListFromAlertFragmentMembers(JobSearchResultListFromAlertFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            alerts.injection.JobSearchResultListFromAlertFragmentFieldInjector.setAdapterFactory(fragment, activityCImpl.contentItemAdapterFactoryProvider.get());
            alerts.injection.JobSearchResultListFromAlertFragmentFieldInjector.setAppRatingInstructor(fragment, activityCImpl.createAppRatingInstructor());
            alerts.injection.JobSearchResultListFromAlertFragmentFieldInjector.setCriteriaLabelUtil(fragment, singletonCImpl.criteriaLabelUtil.get());
            alerts.injection.JobSearchResultListFromAlertFragmentFieldInjector.setDeviceConfigurationRepository(fragment, singletonCImpl.deviceConfigurationRepository.get());
            alerts.injection.JobSearchResultListFromAlertFragmentFieldInjector.setEmptyListViewComponentTextProvider(fragment, activityCImpl.emptyResultListTextProviderProvider.get());
            alerts.injection.JobSearchResultListFromAlertFragmentFieldInjector.setJobSearchResultListFromAlertNavigator(fragment, activityCImpl.alertsResultListNavigatorProvider.get());
            return fragment;
        }

        private MapWithRadiusFragment injectMapWithRadiusFragmentMembers(MapWithRadiusFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.base.core.autocomplete.presentation.view.MapWithRadiusFragmentMembersInjector.setNavigator(fragment, activityCImpl.autoCompleteNavigatorProvider.get());
            return fragment;
        }

        /**
         * Nothing beyond the SCFragment fields is injected for this root fragment.
         * ResultListRootFragment is handled the same way.
         */
        private MyJobsRootFragment injectMyJobsRootFragmentMembers(MyJobsRootFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            return fragment;
        }

        /**
         * OptionsFragment gets a fresh SCSettingsFragmentProviderImpl and
         * SCCountrySettingsFragmentFactory per injection. The options config and helper come from
         * singletonCImpl methods, not from providers.
         */
        private OptionsFragment injectOptionsFragmentMembers(OptionsFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectSettingsNavigator(fragment, scSettingsNavigator());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectLoginScreenIntentFactory(fragment, singletonCImpl.createLoginScreenIntentFactory());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectFeedbackNavigator(fragment, activityCImpl.feedbackNavigatorProvider.get());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectSettingsFragmentProvider(fragment, new SCSettingsFragmentProviderImpl());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectCountrySettingsFragmentFactory(fragment, new SCCountrySettingsFragmentFactory());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectNotificationSettingsNavigator(fragment, activityCImpl.alertsSettingsNavigatorProvider.get());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectPresenter(fragment, singletonCImpl.getOptionsPresenter());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectUserProvider(fragment, singletonCImpl.userProvider.get());
            return fragment;
        }

        private ProfileRootFragment injectProfileRootFragmentMembers(ProfileRootFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            ProfileRootFragmentFieldInjector.setDebugViewIntentFactory(fragment, singletonCImpl.getDebugViewIntentFactory());
            ProfileRootFragmentFieldInjector.setSettingsIntentFactory(fragment, new SCSettingsIntentFactoryImpl());
            return fragment;
        }

        private ResultListRootFragment injectResultListRootFragmentMembers(ResultListRootFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            return fragment;
        }

        private SCAutoCompleteFragment injectSCAutoCompleteFragmentMembers(SCAutoCompleteFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.setSoftKeyboardUtil(fragment, singletonCImpl.softKeyboardUtil.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.setNavigator(fragment, activityCImpl.autoCompleteNavigatorProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.setSpannableUtil(fragment, singletonCImpl.spannableUtilProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.setRequestPermissionUtil(fragment, activityCImpl.requestPermissionUtilProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.setGoogleApiAvailability(fragment, singletonCImpl.googleApiAvailability.get());
            return fragment;
        }

        /**
         * Dialog fragments go through SCDialogFragmentMembersInjector, which receives only the
         * base dependency. Unlike SCFragment subclasses, they get no fragmentDependency.
         */
        private SCCountryConfirmationFragment injectSCCountryConfirmationFragmentMembers(SCCountryConfirmationFragment fragment) {
            com.stepstone.base.common.fragment.DialogFragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentMembersInjector.setSettingsFragmentProvider(fragment, new SCSettingsFragmentProviderImpl());
            com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentMembersInjector.setHomeIntentFactory(fragment, singletonCImpl.createHomeIntentFactory());
            com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentMembersInjector.setCountrySettingsFragmentFactory(fragment, new SCCountrySettingsFragmentFactory());
            return fragment;
        }

        /**
         * There is no fragmentDependency here either. The country settings screen combines
         * singletonCImpl providers with a navigator taken from countrySettingsNavigator() on this
         * component.
         */
        private SCCountrySettingsFragment injectSCCountrySettingsFragmentMembers(SCCountrySettingsFragment fragment) {
            com.stepstone.base.common.fragment.DialogFragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.setPresenter(fragment, singletonCImpl.countrySettingsPresenter());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.setCountrySettingsNavigator(fragment, scCountrySettingsNavigator());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.setPreferencesRepository(fragment, singletonCImpl.preferencesRepository.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.setLocaleUtil(fragment, singletonCImpl.localeUtil.get());
            return fragment;
        }

        private SCCriteriaDialogFragment injectSCCriteriaDialogFragmentMembers(SCCriteriaDialogFragment fragment) {
            com.stepstone.base.common.fragment.DialogFragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragmentMembersInjector.injectAndroidObjectsFactory(fragment, singletonCImpl.androidObjectsFactory.get());
            return fragment;
        }

        /**
         * Base case for dialog fragments: only the base dependency is set.
         */
        private SCDialogFragment injectSCDialogFragmentMembers(SCDialogFragment fragment) {
            com.stepstone.base.common.fragment.DialogFragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            return fragment;
        }

        /**
         * Base case for plain fragments: the same two fields every SCFragment injection starts
         * with.
         */
        private SCFragment injectSCFragmentMembers(SCFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            return fragment;
        }

        private SCLanguageSettingsFragment injectSCLanguageSettingsFragmentMembers(SCLanguageSettingsFragment fragment) {
            com.stepstone.base.common.fragment.DialogFragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            injection.settings.LanguageSettingsFragmentInjection.setPresenter(fragment, singletonCImpl.getSettingsLanguagePresenter());
            return fragment;
        }

        /**
         * SCMyJobsFragment also receives the SharedFragment field, set after the SCFragment fields
         * and before its own. injectSearchFragmentMembers follows the same three-level order.
         */
        private SCMyJobsFragment injectSCMyJobsFragmentMembers(SCMyJobsFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.base.common.fragment.ToolbarFragmentInjectors.injectDebugViewIntentFactory(fragment, singletonCImpl.getDebugViewIntentFactory());
            injection.myjobs.MyJobsFragmentInjection.setAdapterFactory(fragment, activityCImpl.alertSettingsViewProvider.get());
            injection.myjobs.MyJobsFragmentInjection.setNavigator(fragment, activityCImpl.savedJobsNavigatorProvider.get());
            injection.myjobs.MyJobsFragmentInjection.setPresenter(fragment, singletonCImpl.createMyJobsPresenter());
            injection.myjobs.MyJobsFragmentInjection.setSavedJobsScreenConfigurationFactory(fragment, activityCImpl.savedJobsConfigurationFactoryProvider.get());
            return fragment;
        }

        /**
         * The three state dependencies come from this component's own provider fields. All other
         * dependencies come from the parent components or are built here on each call.
         */
        private SearchFragment injectSearchFragmentMembers(SearchFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.base.common.fragment.ToolbarFragmentInjectors.injectDebugViewIntentFactory(fragment, singletonCImpl.getDebugViewIntentFactory());
            app.search.inject.SearchFragmentFieldInjector.setConfigRepository(fragment, singletonCImpl.configRepository.get());
            app.search.inject.SearchFragmentFieldInjector.setDeepLinkingUtil(fragment, singletonCImpl.deepLinkingService.get());
            app.search.inject.SearchFragmentFieldInjector.setIdleState(fragment, idleStateProvider.get());
            app.search.inject.SearchFragmentFieldInjector.setLoadRecentSearchesStateFactory(fragment, criteriaStateProvider2.get());
            app.search.inject.SearchFragmentFieldInjector.setPageViewTrackingRepository(fragment, singletonCImpl.scPageViewTrackingRepositoryImplProvider.get());
            app.search.inject.SearchFragmentFieldInjector.setPreferencesRepository(fragment, singletonCImpl.preferencesRepository.get());
            app.search.inject.SearchFragmentFieldInjector.setPrepareSearchState(fragment, scPrepareSearchState());
            app.search.inject.SearchFragmentFieldInjector.setSaveSearchInDatabaseStateFactory(fragment, criteriaStateFactory.get());
            app.search.inject.SearchFragmentFieldInjector.setSettingsFragmentProvider(fragment, new SCSettingsFragmentProviderImpl());
            app.search.inject.SearchFragmentFieldInjector.setToastUtil(fragment, singletonCImpl.toastUtil.get());
            return fragment;
        }

        /**
         * Five objects are built per call here: the seen-listing and recent-search use cases, the
         * indexing repository, the search bar config and a new SearchIntentFactoryImpl. Each
         * SearchResultParentFragment injection therefore gets its own set rather than shared
         * instances.
         */
        private SearchResultParentFragment injectSearchResultParentFragmentMembers(SearchResultParentFragment fragment) {
            com.stepstone.base.common.fragment.FragmentInjectors.injectTrackerManager(fragment, singletonCImpl.trackerManager.get());
            com.stepstone.base.common.fragment.FragmentInjectors.injectFragmentUtil(fragment, singletonCImpl.fragmentUtil.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectAppIndexingRepository(fragment, appIndexingRepository());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectEventBusProvider(fragment, singletonCImpl.eventBusProvider.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectEventTrackingRepository(fragment, singletonCImpl.eventTrackingRepository.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectGetTopRecentSearchUseCase(fragment, getTopRecentSearchUseCase());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectJobSearchResultListFragmentProvider(fragment, singletonCImpl.createJobSearchResultListFragmentProvider());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectJobSearchResultNavigator(fragment, activityCImpl.searchResultNavigatorProvider.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectListingScreenIntentFactory(fragment, singletonCImpl.createListingScreenIntentFactory());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectMarkListingAsSeenUseCase(fragment, markListingAsSeenUseCase());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectPageViewFactory(fragment, singletonCImpl.pageViewFactory.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectPreferencesRepository(fragment, singletonCImpl.preferencesRepository.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectSearchBarConfig(fragment, resultListSearchBarConfig());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectSearchCriteriaMapper(fragment, singletonCImpl.searchCriteriaMapper.get());
            com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragmentMembersInjector.injectSearchIntentFactory(fragment, new SearchIntentFactoryImpl());
            return fragment;
        }

        /**
         * Fills only the base summary fields. A FirstVisitSummaryWhereFragment passed here does
         * not get its where-summary dependency; that needs
         * injectFirstVisitSummaryWhereFragmentMembers.
         */
        @Override
        public void injectFragment(FirstVisitSummaryBaseFragment fragment) {
            injectFirstVisitSummaryBaseFragmentMembers(fragment);
        }

        @Override
        public void inject(ResultListRootFragment fragment) {
            injectResultListRootFragmentMembers(fragment);
        }

        /**
         * Each call builds a new instance and reads featureResolverProvider at that moment, so
         * every JobSearchResultFragment injection gets its own.
         */
        EasyApplyAnimationExperimentConfigProvider easyApplyAnimationExperimentConfigProvider() {
            return new EasyApplyAnimationExperimentConfigProvider(singletonCImpl.featureResolver.get());
        }

        /**
         * A new use case is built on each call; in this class only SearchResultParentFragment
         * injection calls it. The five constructor arguments are positional, so any reordering or
         * insertion must match the constructor.
         */
        GetTopRecentSearchUseCase getTopRecentSearchUseCase() {
            return new GetTopRecentSearchUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(),
                    singletonCImpl.recentSearchRepository.get());
        }

        @Override
        public void inject(AlertsRootFragment fragment) {
            injectAlertsRootFragmentMembers(fragment);
        }

        @Override
        public void inject(JobSearchResultListFromAlertFragment fragment) {
            injectJobSearchResultListFromAlertFragmentMembers(fragment);
        }

        /**
         * No view model factory is held here. A fragment's Hilt view model factory comes from the
         * hosting activity's component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFragment(FirstVisitSkillsFragment fragment) {
            injectFirstVisitSkillsFragmentMembers(fragment);
        }

        @Override
        public void inject(SCLanguageSettingsFragment fragment) {
            injectSCLanguageSettingsFragmentMembers(fragment);
        }

        @Override
        public void inject(HarmonisedProfileFragment fragment) {
            injectHarmonisedProfileFragmentMembers(fragment);
        }

        @Override
        public void inject(SCAutoCompleteFragment fragment) {
            injectSCAutoCompleteFragmentMembers(fragment);
        }

        /**
         * Builds a new adapter, with a new ListItemMapper, on each call, so every
         * JobSearchResultFragment injection gets its own adapter. It combines application-wide
         * dependencies from singletonCImpl with activity-level ones from activityCImpl, so the
         * adapter holds dependencies of the hosting activity. The arguments are positional and
         * must stay in ListItemAdapter's constructor order.
         */
        ListItemAdapter listItemAdapter() {
            return new ListItemAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessAppModule(singletonCImpl)), new ListItemMapper(),
                    singletonCImpl.featureResolver.get(), activityCImpl.getSCJobApplicationStateDataProvider(),
                    singletonCImpl.sessionUtil.get(), activityCImpl.salaryDetailsUseCaseProvider.get(),
                    singletonCImpl.sessionUtil.get(), activityCImpl.getHeaderConfiguration());
        }

        @Override
        public void injectFragment(FirstVisitIntroductionFragment fragment) {
            injectFirstVisitIntroductionFragmentMembers(fragment);
        }

        /**
         * Also a new instance per call. listingSeenDependency comes first, followed by the search
         * history, search and listing repositories and the base dependency. These are the same
         * objects getTopRecentSearchUseCase uses, but in different argument positions.
         */
        MarkListingAsSeenUseCase markListingAsSeenUseCase() {
            return new MarkListingAsSeenUseCase(singletonCImpl.listingLocalRepositoryImpl.get(), singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        @Override
        public void injectOptionsFragment(OptionsFragment fragment) {
            injectOptionsFragmentMembers(fragment);
        }

        /**
         * Wraps the search bar config source. JobSearchResultFragment and
         * JobSearchResultListFromAlertFragment receive the source itself;
         * SearchResultParentFragment receives this wrapper, built fresh on each call.
         */
        ResultListSearchBarConfig resultListSearchBarConfig() {
            return new ResultListSearchBarConfig(singletonCImpl.deviceConfigurationRepository.get());
        }

        @Override
        public void injectSearchResultParentFragment(SearchResultParentFragment fragment) {
            injectSearchResultParentFragmentMembers(fragment);
        }

        /**
         * Takes three application-wide dependencies and one activity-level one from
         * appIndexingActivityDependency(). The repository therefore carries state of the hosting
         * activity and is built anew for each SearchResultParentFragment injection.
         */
        SCAppIndexingRepositoryImpl appIndexingRepository() {
            return new SCAppIndexingRepositoryImpl(singletonCImpl.configRepository.get(), singletonCImpl.googleApiAvailability.get(),
                    singletonCImpl.deepLinkingService.get(), singletonCImpl.getAppIndexUtil());
        }

        @Override
        public void injectSCCountryConfirmationFragment(SCCountryConfirmationFragment fragment) {
            injectSCCountryConfirmationFragmentMembers(fragment);
        }


    /**
     * Fragment-level component. Its search state factories are held in Provider fields that are
     * not final. The factories look these fields up only when a state is created, so every field
     * must be set before the first create call.
     */
        /**
         * Each state below receives this Provider itself rather than an instance. The idle state
         * is therefore built only when a state actually asks for it.
         */
        Provider<com.stepstone.base.screen.search.fragment.state.SCIdleState> sCIdleStateProvider;

        Provider<SaveSearchState.Factory> saveSearchStateFactoryProvider;

        Provider<PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory> performSearchFromVoiceSearchStateFactoryProvider;

        Provider<ChangeCountryDialogState.Factory> changeCountryDialogStateFactoryProvider;

        Provider<PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory> performSearchFromDeepLinkStateFactoryProvider;

        Provider<LoadLocationCriteriaState.LoadLocationCriteriaStateFactory> loadLocationCriteriaStateFactoryProvider;

        Provider<CheckDeepLinkState.CheckDeepLinkStateFactory> checkDeepLinkStateFactoryProvider;

        Provider<CheckIntentState.CheckIntentStateFactory> checkIntentStateFactoryProvider;


        /**
         * Self reference handed to SwitchingProvider, so the factories it builds can reach back
         * into this component's providers and state methods.
         */
        private final FragmentComponentImpl fragmentComponent = this;




        /**
         * A new instance is made on every call, and nothing here caches it. Each
         * ChangeCountryDialogState therefore gets its own awaiting state.
         */
        SCAwaitingCountryDecisionState awaitingCountryDecisionState() {
            return new SCAwaitingCountryDecisionState(singletonComponent.connectionChecker.get());
        }

        /**
         * Each inject override only forwards to its members method. A new injectable fragment type
         * needs both the override and the members method.
         */
        @Override
        public void injectHarmonisedResultListFragment(
                HarmonisedResultListFragment harmonisedResultListFragment) {
            injectHarmonisedResultListFragmentMembers(harmonisedResultListFragment);
        }

        /**
         * Built fresh on each call. It takes the deep link search factory from the provider at
         * that moment, which is one more reason that provider must be set before deep link
         * handling starts.
         */
        SCCheckIfNeedToLoadLocationsState scCheckIfNeedToLoadLocationsState() {
            return new SCCheckIfNeedToLoadLocationsState(listStateFactory.get(), singletonComponent.connectionChecker.get());
        }

        @Override
        public void injectFragment(
                FirstVisitSummaryWhereFragment firstVisitSummaryWhereFragment) {
            injectFirstVisitSummaryWhereFragmentMembers(firstVisitSummaryWhereFragment);
        }

        /**
         * A new confirmation fragment factory is created for every navigator rather than shared.
         */
        SCCountrySettingsNavigator scCountrySettingsNavigator() {
            return new SCCountrySettingsNavigator(new SCCountryConfirmationFragmentFactory(), singletonComponent.createHomeIntentFactory());
        }

        @Override
        public void inject(JobSearchResultFragment jobSearchResultFragment) {
            injectJobSearchResultFragmentMembers(jobSearchResultFragment);
        }

        /**
         * Every call builds a new state with a fresh SaveSearchState factory taken from the
         * provider.
         */
        SCFindExistingRecentSearchState scFindExistingRecentSearchState() {
            return new SCFindExistingRecentSearchState(singletonComponent.connectionChecker.get(), singletonComponent.scDatabaseTaskFactoryProvider.get(), singletonComponent.nonFatalExceptionEventFactory.get(), singletonComponent.trackerManager.get(), criteriaStateFactory.get());
        }

        @Override
        public void inject(SCCriteriaDialogFragment scCriteriaDialogFragment) {
            injectSCCriteriaDialogFragmentMembers(scCriteriaDialogFragment);
        }

        /**
         * The nested find-existing state is built inline, so two prepare states never share one.
         */
        SCPrepareSearchState scPrepareSearchState() {
            return new SCPrepareSearchState(singletonComponent.preferencesRepository.get(), singletonComponent.softKeyboardUtil.get(), singletonComponent.searchCriteriaMapper.get(), scFindExistingRecentSearchState(), singletonComponent.connectionChecker.get());
        }

        @Override
        public void injectFragment(SCFragment scFragment) {
            injectSCFragmentMembers(scFragment);
        }

        /**
         * This navigator is tied to this component's activity through activityProvider. Keep it
         * inside the fragment component and do not move it to a wider scope.
         */
        SCSettingsNavigator scSettingsNavigator() {
            return new SCSettingsNavigator(activityComponent.activityProvider.get(), singletonComponent.intentUtil.get(), singletonComponent.localeUtil.get(), singletonComponent.createLoginScreenIntentFactory(), singletonComponent.preferencesRepository.get(), singletonComponent.localStorage.get(), singletonComponent.consentHelper.get());
        }

        @Override
        public void injectSCCountrySettingsFragment(
                SCCountrySettingsFragment scCountrySettingsFragment) {
            injectSCCountrySettingsFragmentMembers(scCountrySettingsFragment);
        }

        @Override
        public void injectDialogFragment(SCDialogFragment scDialogFragment) {
            injectSCDialogFragmentMembers(scDialogFragment);
        }

        @Override
        public void inject(SCMyJobsFragment scMyJobsFragment) {
            injectSCMyJobsFragmentMembers(scMyJobsFragment);
        }

        @Override
        public void injectFragment(FirstVisitWhereFragment firstVisitWhereFragment) {
            injectFirstVisitWhereFragmentMembers(firstVisitWhereFragment);
        }

        @Override
        public void injectFragment(
                FirstVisitObligatoryWhatFragment firstVisitObligatoryWhatFragment) {
            injectFirstVisitObligatoryWhatFragmentMembers(firstVisitObligatoryWhatFragment);
        }

        @Override
        public void inject(MyJobsRootFragment myJobsRootFragment) {
            injectMyJobsRootFragmentMembers(myJobsRootFragment);
        }

        @Override
        public void inject(MapWithRadiusFragment mapWithRadiusFragment) {
            injectMapWithRadiusFragmentMembers(mapWithRadiusFragment);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragmentMembers(searchFragment);
        }

        @Override
        public void injectFragment(FirstVisitJobAlertFragment firstVisitJobAlertFragment) {
            injectFirstVisitJobAlertFragmentMembers(firstVisitJobAlertFragment);
        }

        @Override
        public void inject(ProfileRootFragment profileRootFragment) {
            injectProfileRootFragmentMembers(profileRootFragment);
        }

        /**
         * A single Provider class serves every binding in this component, picking what to build by
         * id. The id given at construction must match the type the caller expects.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponent;

            private final FragmentComponentImpl fragmentComponent;

            /**
             * Valid ids are 0 to 8, one per case in get(). Any other value fails on the first
             * get().
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponent,
                                          ActivityRetainedComponentImpl activityRetainedComponent,
                                          ActivityComponentImpl activityComponent,
                                          FragmentComponentImpl fragmentComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            /**
             * The casts to T are unchecked and erased. If an id is paired with the wrong provider
             * field, nothing fails here. Instead a ClassCastException is thrown where the caller
             * first uses the value.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // This builds a new object on every get(), because no result is stored in this
                // class.
                switch (id) {
                    case 0: // SaveSearchState.Factory
                    // In each factory below, the caller supplies the per-use arguments and the
                    // component supplies the rest. Dependencies are fetched with get() on each
                    // create, not once when the factory is made.
                    return (T) new SaveSearchState.Factory() {
                  @Override
                  public SaveSearchState create(RecentSearch recentSearch, String inputSearchTerm) {
                  // The date provider and the set-search-source use case are resolved per create.
                  // Two saves can therefore get different instances unless those providers cache.
                  return new SaveSearchState(recentSearch, inputSearchTerm, singletonComponent.dateProvider.get(), activityComponent.createSetSearchSourceUseCase(), singletonComponent.recentSearchRepository.get(), fragmentComponent.idleStateProvider, singletonComponent.connectionChecker.get());
              }
            };

                    case 1: // SCIdleState
                    return (T) new com.stepstone.base.screen.search.fragment.state.SCIdleState(singletonComponent.connectionChecker.get());

                    case 2: // LoadRecentSearchesState.LoadRecentSearchesStateFactory
                    return (T) new LoadRecentSearchesState.LoadRecentSearchesStateFactory() {
                  @Override
                  public LoadRecentSearchesState create(Bundle searchIntentBundle, boolean isHomeRequired) {
                  // searchBarConfig() is called on every create, so the config is not shared
                  // between states unless that method shares it.
                  return new LoadRecentSearchesState(searchIntentBundle, isHomeRequired, singletonComponent.preferencesRepository.get(), singletonComponent.searchCriteriaMapper.get(), fragmentComponent.resultListSearchBarConfig(), singletonComponent.searchParamsRepositoryImplProvider.get(), fragmentComponent.idleStateProvider, fragmentComponent.radiusStateProvider.get(), singletonComponent.connectionChecker.get());
              }
            };

                    case 3: // CheckIntentState.CheckIntentStateFactory
                    return (T) new CheckIntentState.CheckIntentStateFactory() {
                  @Override
                  public CheckIntentState create(Bundle savedViewState) {
                  // The voice search and deep link factories are fetched here at create time. A
                  // CheckIntentState holds the factory instances, while the idle state stays
                  // behind its Provider.
                  return new CheckIntentState(savedViewState, fragmentComponent.idleStateProvider, fragmentComponent.filterStateProvider.get(), fragmentComponent.criteriaStateProvider.get(), singletonComponent.connectionChecker.get());
              }
            };

                    case 4: // PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory
                    return (T) new PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory() {
                  @Override
                  public PerformSearchFromVoiceSearchState create(String voiceQuery) {
                  return new PerformSearchFromVoiceSearchState(voiceQuery, singletonComponent.connectionChecker.get());
              }
            };

                    case 5: // CheckDeepLinkState.CheckDeepLinkStateFactory
                    return (T) new CheckDeepLinkState.CheckDeepLinkStateFactory() {
                  @Override
                  public CheckDeepLinkState create(Intent searchIntent) {
                  // The deep link state receives the country change factory and the location
                  // criteria factory together. Both providers must be set before an intent reaches
                  // this point.
                  return new CheckDeepLinkState(searchIntent, singletonComponent.localeUtil.get(), singletonComponent.deepLinkingService.get(), fragmentComponent.deepLinkStateFactory.get(), fragmentComponent.locationStateProvider.get(), fragmentComponent.idleStateProvider, singletonComponent.connectionChecker.get());
              }
            };

                    case 6: // ChangeCountryDialogState.Factory
                    return (T) new ChangeCountryDialogState.Factory() {
                  @Override
                  public ChangeCountryDialogState create(Uri uri) {
                  // awaitingCountryDecisionState() runs once per create, so each dialog state is
                  // paired with its own awaiting state.
                  return new ChangeCountryDialogState(uri, activityComponent.createSCShowChangeCountryDialogFactory(), singletonComponent.deepLinkingService.get(), singletonComponent.localeUtil.get(), fragmentComponent.awaitingCountryDecisionState(), singletonComponent.connectionChecker.get());
              }
            };

                    case 7: // LoadLocationCriteriaState.LoadLocationCriteriaStateFactory
                    return (T) new LoadLocationCriteriaState.LoadLocationCriteriaStateFactory() {
                  @Override
                  public LoadLocationCriteriaState create(Uri uri) {
                  // Each create builds a new SCCheckIfNeedToLoadLocationsState, and that state in
                  // turn pulls the deep link search factory.
                  return new LoadLocationCriteriaState(uri, singletonComponent.scDatabaseTaskFactoryProvider.get(), fragmentComponent.scCheckIfNeedToLoadLocationsState(), singletonComponent.connectionChecker.get());
              }
            };

                    case 8: // PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory
                    return (T) new PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory() {
                  @Override
                  public PerformSearchFromDeepLinkState create(Uri searchUrl, List<? extends Criterion> criteria) {
                  // The criteria list is passed on as the caller gave it. An empty list reaches
                  // the state unchanged, because nothing here checks it.
                  return new PerformSearchFromDeepLinkState(searchUrl, criteria, singletonComponent.eventTrackingRepository.get(), singletonComponent.connectionChecker.get());
              }
            };

                    // The id travels into the AssertionError message, which shows which unknown id
                    // was used.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

  /**
   * Service-scoped component. It builds the filters loading and refreshing states and injects
   * SCFiltersService, SCService and SCFirebaseMessagingListenerService. Each state reads its
   * collaborators from this component or the singleton component when it is built.
   */
  private static final class ServiceComponentImpl extends app.injection2.ServiceComponent {
    Provider<NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory> refreshListFactory;

    Provider<NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory> refreshErrorFactory;

    Provider<SaveToDbFiltersState.SaveToDbFiltersStateFactory> refreshSavedFactory;

    Provider<ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory> refreshFiltersFactory;

    Provider<ProcessFiltersResponseState.ProcessFiltersResponseStateFactory> refreshTaskFactory;

    /**
     * This field and launchRefreshTaskProvider and fetchFiltersFromDbProvider hold unwrapped
     * switching providers. Every get() on them runs the matching case again, which constructs a
     * new state object.
     */
    Provider<SCRequestFiltersState> requestFiltersStateProvider;

    Provider<NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory> loadListFactory;

    Provider<SCLaunchRefreshFiltersTaskState> launchRefreshTaskProvider;

    Provider<NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory> loadErrorFactory;

    Provider<SCFetchFiltersFromDatabaseState> fetchFiltersFromDbProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize passes it to each provider.
     */
    private final ServiceComponentImpl serviceComponent = this;

    private final SingletonComponentImpl singletonComponent;

    ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
      this.singletonComponent = singletonComponent;
      // initialize must finish before any provider's get() is called. The switch cases read
      // sibling fields such as refreshTaskFactory, and those fields are only filled here.
      initialize(service);
    }

    /**
     * The assignment order does not match the id order. That is fine because providers only read
     * each other's fields when get() is called, not when they are constructed. The id given to
     * each field must still match its case in ServiceSwitchingProvider.get, or a field receives an
     * object of the wrong type through the unchecked cast.
     */
    private void initialize(Service service) {
      refreshListFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 4));
      refreshErrorFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 5));
      refreshSavedFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 3));
      refreshFiltersFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 2));
      refreshTaskFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 1));
      // The three state providers are left unwrapped by SingleCheck.provider, while the seven factories are
      // wrapped.
      requestFiltersStateProvider = new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 0);
      loadListFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 7));
      launchRefreshTaskProvider = new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 8);
      loadErrorFactory = SingleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 9));
      fetchFiltersFromDbProvider = new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 6);
    }

    /**
     * The base SCService members go in first, then the two filters-specific providers. The first
     * two get() calls run at injection time. The two providers are handed over as they are, so a
     * new state is built each time the service asks for one.
     */
    private SCFiltersService injectFiltersServiceMembers(SCFiltersService service) {
      SCServiceMembersInjector.injectApplicationLifecycleHandler(service, singletonComponent.applicationLifecycleHandler.get());
      SCServiceMembersInjector.injectBackgroundNotificationService(service, singletonComponent.backgroundNotificationService.get());
      SCFiltersServiceMembersInjector.injectRequestFiltersStateProvider(service, requestFiltersStateProvider);
      SCFiltersServiceMembersInjector.injectFetchFiltersFromDatabaseStateProvider(service, fetchFiltersFromDbProvider);
      return service;
    }

    private SCFirebaseMessagingListenerService injectFirebaseMessagingListenerServiceMembers(
        SCFirebaseMessagingListenerService service) {
      FirebaseServiceInjector.injectFirebaseMessageHandlerProvider(service, singletonComponent.firebaseMessageHandlerProvider.get());
      FirebaseServiceInjector.injectAdjustReporter(service, singletonComponent.adjustReporter.get());
      FirebaseServiceInjector.injectPreferencesRepository(service, singletonComponent.preferencesRepository.get());
      // The use case comes from a syncFailedAlertsUseCase() call rather than a stored provider,
      // so a new one is built per injection.
      FirebaseServiceInjector.injectSyncFailedAlertsUseCase(service, singletonComponent.syncFailedAlertsUseCase());
      return service;
    }

    /**
     * This injects the same two members as the first half of injectFiltersServiceMembers. If a
     * member is added to SCServiceMembersInjector, both methods need it.
     */
    private SCService injectSCServiceMembers(SCService service) {
      SCServiceMembersInjector.injectApplicationLifecycleHandler(service, singletonComponent.applicationLifecycleHandler.get());
      SCServiceMembersInjector.injectBackgroundNotificationService(service, singletonComponent.backgroundNotificationService.get());
      return service;
    }

    @Override
    public void inject(SCFiltersService service) {
      injectFiltersServiceMembers(service);
    }

    @Override
    public void injectSCService(SCService service) {
      injectSCServiceMembers(service);
    }

    @Override
    public void inject(SCFirebaseMessagingListenerService service) {
      injectFirebaseMessagingListenerServiceMembers(service);
    }

    /**
     * Serves the service-scoped filters bindings by id. Ids 0 to 5 form the refresh chain and ids
     * 6 to 9 form the load-from-database chain.
     */
    private static final class ServiceSwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ServiceComponentImpl serviceComponent;

      private final int id;

      ServiceSwitchingProvider(SingletonComponentImpl singletonComponent,
          ServiceComponentImpl serviceComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object when get() is called. No case stores a result, so any reuse
        // comes from whatever wraps the provider.
        switch (id) {
          case 0: // SCRequestFiltersState
          // This is the start of the refresh chain. A response goes on to the factory for id 1,
          // and a failure goes to the error factory for id 5.
          return (T) new SCRequestFiltersState(singletonComponent.connectionChecker.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), serviceComponent.refreshTaskFactory.get(), serviceComponent.refreshErrorFactory.get())
          ;

          case 1: // ProcessFiltersResponseState.ProcessFiltersResponseStateFactory
          return (T) new ProcessFiltersResponseState.ProcessFiltersResponseStateFactory() {
            @Override
            public ProcessFiltersResponseState create(ApplicationSubmitResponse response) {
              // The connection checker and the follow-on factories are fetched on every create()
              // call, not once when the factory is made.
              return new ProcessFiltersResponseState(singletonComponent.connectionChecker.get(), response, serviceComponent.refreshFiltersFactory.get(), serviceComponent.refreshErrorFactory.get()) ;
            }
          }
          ;

          // Turns the List<FilterDefinition> into sections and passes them to the save factory for
          // id 3. Unlike its neighbours, this state is given no error factory.
          case 2: // ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory
          return (T) new ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory() {
            @Override
            public ConvertFiltersApiToFiltersSectionsState create(
                List<FilterDefinition> filtersApi) {
              // A new SCFiltersMapper is built for each conversion and is not shared between
              // states.
              return new ConvertFiltersApiToFiltersSectionsState(singletonComponent.connectionChecker.get(), filtersApi, singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get(), new SCFiltersMapper(), serviceComponent.refreshSavedFactory.get()) ;
            }
          }
          ;

          case 3: // SaveToDbFiltersState.SaveToDbFiltersStateFactory
          return (T) new SaveToDbFiltersState.SaveToDbFiltersStateFactory() {
            @Override
            public SaveToDbFiltersState create(List<FilterSection> filterDefinitions) {
              // After saving, the list goes to the refresh-success factory for id 4. Failures go
              // to the shared refresh-error factory for id 5.
              return new SaveToDbFiltersState(singletonComponent.connectionChecker.get(), filterDefinitions, singletonComponent.filterDatabaseTaskFactoryProvider.get(), serviceComponent.refreshListFactory.get(), serviceComponent.refreshErrorFactory.get()) ;
            }
          }
          ;

          // This is the end of the refresh chain. It takes the same arguments as the load-success
          // factory for id 7, but it is a separate type, so the two cannot be swapped.
          case 4: // NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory
          return (T) new NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory() {
            @Override
            public NotifyFiltersRefreshSuccessfulState create(List<FilterSection> filterSections) {
              return new NotifyFiltersRefreshSuccessfulState(singletonComponent.connectionChecker.get(), filterSections, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          // The request, process and save states all share this error factory, so one type of
          // error state covers every failing step of a refresh.
          case 5: // NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory
          return (T) new NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory() {
            @Override
            public NotifyFiltersRefreshErrorState create(Throwable exception) {
              return new NotifyFiltersRefreshErrorState(singletonComponent.connectionChecker.get(), exception, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          case 6: // SCFetchFiltersFromDatabaseState
          // launchRefreshTaskProvider is passed as a provider, not through get(). So the
          // refresh-launch state for id 8 is only built when this state asks for it, and it can be
          // built more than once.
          return (T) new SCFetchFiltersFromDatabaseState(singletonComponent.connectionChecker.get(), singletonComponent.filterDatabaseTaskFactoryProvider.get(), serviceComponent.loadListFactory.get(), serviceComponent.launchRefreshTaskProvider, serviceComponent.loadErrorFactory.get())
          ;

          case 7: // NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory
          return (T) new NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory() {
            @Override
            public NotifyFiltersLoadSuccessfulState create(List<FilterSection> filterSections) {
              return new NotifyFiltersLoadSuccessfulState(singletonComponent.connectionChecker.get(), filterSections, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          // Needs only the connection checker. It is the one state here built without a list, a
          // response or a throwable.
          case 8: // SCLaunchRefreshFiltersTaskState
          return (T) new SCLaunchRefreshFiltersTaskState(singletonComponent.connectionChecker.get())
          ;

          case 9: // NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory
          return (T) new NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory() {
            @Override
            public NotifyFiltersLoadErrorState create(Throwable exception) {
              return new NotifyFiltersLoadErrorState(singletonComponent.connectionChecker.get(), exception, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          // An id with no case throws, with the id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
  /**
   * Activity-retained component. It hands out activity component builders and the retained
   * lifecycle object.
   */
  private static final class ActivityRetainedComponentImpl extends app.injection2.ActivityRetainedComponent {
    Provider<ActivityRetainedLifecycle> activityRetainedProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponent = this;

    private final SingletonComponentImpl singletonComponent;

    ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandleHolder holder) {
      this.singletonComponent = singletonComponent;
      initialize(holder);
    }

    private void initialize(SavedStateHandleHolder holder) {
      // The retained lifecycle provider is the only binding here. It is wrapped with DoubleCheck.provider,
      // unlike the service providers, which use SingleCheck.provider.
      activityRetainedProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(singletonComponent, activityRetainedComponent, 0));
    }

    /**
     * A new builder is returned on every call. Each one is tied to this retained component and to
     * the singleton component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedProvider.get();
    }

    private static final class ActivityRetainedProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int id;

      ActivityRetainedProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the only case, so passing any other id when constructing this provider throws
        // AssertionError on get().
        switch (id) {
          case 0:
           {
           return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
         }

          default: throw new AssertionError(id);
        }
      }
    }
  }

    /**
     * Builder for the service component. A Service must be supplied before build().
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private Service service;

        private final SingletonComponentImpl singletonComponent;

        private ServiceCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponent build() {
            // This fails if service() was never called. Calling build() twice yields two
            // components that share the same Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null is rejected here when it is set, not later in build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are required. The setters may be called
     * in any order, since both values are checked only in build().
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ViewModelCBuilder(SingletonComponentImpl singletonComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public app.injection2.ViewModelComponent build() {
            // The handle is checked first, so if both values are missing the failure names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // A null is rejected at once, which keeps build() from ever seeing a null it cannot
            // tell apart from "not set".
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Builder for the fragment component. It carries the singleton, retained and activity
     * components, so the fragment graph can reach all three.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private FragmentCBuilder(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The stored fragment is passed through as is. Reusing one builder gives components
            // bound to the same fragment.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for the activity component. The activity is stored by activity() and becomes
     * required in build().
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityCBuilder(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // This fails if activity() was not called first.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builder for the retained component. It needs a SavedStateHandleHolder and has no other input
     * besides the singleton component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;

        private final SingletonComponentImpl singletonComponent;

        private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // This fails unless savedStateHandleHolder() was called. Null was already rejected by
            // that setter.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
