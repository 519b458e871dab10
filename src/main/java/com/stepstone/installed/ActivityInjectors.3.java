package com.stepstone.installed;

import application.ApplicationModule;
import background.JobUriResolver;
import app.brand.di.BrandModule;
import app.config.MapperProvider;
import app.net.cookie.CookieHeaderParser;
import app.endpoints.ServiceConfigModule;
import events.EventDispatcherProvider;
import app.network3.HeaderProvider;
import app.injection2.InactivityNotificationInjector;
import inject.Provider2;
import inject.ProviderFactory;
import injection.ApplicationInjector;
import listing.JobAdBridge;
import app.listing.callbacks.ListingCallbacks;
import app.navigation.ScreenNavigator;
import app.network2.AppConfig;
import app.network2.NetworkConfig;
import privacy.IdentifierRemovalConfigurationProvider;
import repository.ListingLocalRepository;
import repository.ListingRemoteRepository;
import repository.SyncConfigProvider;
import service.ServiceModule;
import app.repository.SessionRepository;
import app.di.TrackingModule;
import app.auth.token.TokenStore;
import work.WorkerConfig;

import com.adobe.marketing.mobile.services.j0_2;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.stepstone.account.util.passwordvalidation.PasswordValidator;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler;
import com.stepstone.base.app.workmanager.InjectingWorkerFactory;
import com.stepstone.base.common.initializer.installid.InstallIdProvider;
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector;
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
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.CurrencyProvider;
import com.stepstone.base.core.common.os.LocaleProvider;
import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCLocationServicesChecker;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.singlelisting.data.repository.HarmonisedJobAdEventTrackingRepositoryImpl;
import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl;
import com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker;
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
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl;
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl;
import com.stepstone.base.db.SCDatabaseLocationProviderImpl;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;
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
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCFirebaseABCExperimentUtil;
import com.stepstone.base.util.SCListingDateCalculator;
import com.stepstone.base.util.SCMarketUtil;
import com.stepstone.base.util.SCMarketUtilMembersInjector;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.analytics.SCLoginTypeTransformer;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl;
import com.stepstone.base.util.analytics.StAdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.context.ApplicationContextProvider;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge;
import com.stepstone.feature.resultlist.domain.QuickFilterAssembler;
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl;
import com.stepstone.installed.harmonizedappadapters.CrashReporterImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;

public final class ActivityInjectors {
    /**
     * Holds one Provider2 field per binding. The init methods called from the constructor fill
     * these fields. Nearly all of them are set by SwitchingProvider instances that carry this
     * component and an integer id, most wrapped with ProviderFactory.scoped.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents$SingletonC {
        Provider2<SCCrashlyticsReporter> crashlyticsReporter;
        Provider2<CrashReporterImpl> crashReporter;
        Provider2<TokenStore> dataStoreProvider;
        Provider2<HarmonizedCookieAuthorizationResponseHeaderHandler> harmonizedCookieAuthorizationResponseHeaderHandler;
        Provider2<Gson> gson;
        Provider2<ObjectMapper> objectMapper;
        Provider2<SCProductionUiSchedulersTransformer> uiSchedulersTransformer;
        Provider2<SCPnsRegistrationRepository> pnsRegistrationRepository;
        Provider2<ApplicationContextProvider> applicationContextProvider;
        Provider2<InstallIdProvider> installIdProvider;
        Provider2<SCApplicationLifecycleHandler> applicationLifecycleHandler;
        Provider2<SCUserDataSynchronisationProxyImpl> userDataSynchronisationProxy;
        Provider2<SyncConfigProvider> syncConfigProvider;
        Provider2<AlertWorkerConnector> alertWorkerConnector;
        /**
         * Declared as a raw Provider2, so get() yields Object and any caller has to cast the
         * result.
         */
        Provider2 alertTaskProvider;
        Provider2<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
        Provider2<InjectingWorkerFactory> injectingWorkerFactory;
        Provider2<WorkerConfig> workerConfig;
        Provider2<SCExecutionWindowDayTimeAdjuster> executionWindowAdjuster;
        Provider2<SCRecentSearchNotificationHandler> recentSearchNotificationHandler;
        Provider2<SCCrashlyticsTracker> crashlyticsTracker;
        Provider2<SCAnimationUtil> animationUtil;
        Provider2<SCFirebaseABCExperimentUtil> firebaseABCExperimentUtil;
        Provider2<SCSpringUtil> springUtil;
        Provider2<SCLoginTypeTransformer> loginTypeTransformer;
        Provider2<SCAndroidObjectsFactory> androidObjectsFactory;
        Provider2<HarmonisedHostRequestComponent> harmonisedHostRequestComponent;
        Provider2<SCUriUtil> uriUtil;
        Provider2<SCSharedPreferencesRepository> sharedPreferencesRepository;
        Provider2<SCDeepLinkingServiceImpl> deepLinkingService;
        Provider2<SCIdGenerator> idGenerator;
        Provider2<SCCurrentUiLocaleRequestComponent> currentUiLocaleRequestComponent;
        Provider2<ApplicationApkRelatedNamingProviderImpl> apkNamingProvider;
        Provider2<SCDateProvider> dateProvider;
        Provider2<SCFiltersUrlParamsProvider> filtersUrlParamsProvider;
        Provider2<SCTrackingParamsProviderImpl> trackingParamsProvider;
        Provider2<SCTrackingSessionManager> trackingSessionManager;
        Provider2<SCSearchCriteriaParameterProvider> searchCriteriaParameterProvider;
        Provider2<AdobeAppIdProviderImpl> adobeAppIdProvider;
        Provider2<SCTrackerManager> trackerManager;
        Provider2<SCRemoteConfigPreferencesRepositoryImpl> remoteConfigPreferencesRepository;
        Provider2<EventDispatcherProvider> eventDispatcherProvider;
        Provider2<SCConnectionChecker> connectionChecker;
        Provider2<SCDebugPreferencesUtil> debugPreferencesUtil;
        Provider2<SCLocationServicesChecker> locationServicesChecker;
        Provider2<SCPreferencesRepositoryImpl> preferencesRepository;
        Provider2<SCFeatureResolverImpl> featureResolver;
        Provider2<SCSyncSuccessfulState> syncSuccessfulState;
        Provider2<ConsolidatedCreateFavouriteInDatabaseState> createFavouriteInDatabaseState;
        Provider2<LocationAvailability> locationAvailability;
        Provider2<SCBottomNavigationItemsProvider> bottomNavigationItemsProvider;
        Provider2<AdobeCatalystWebTrackingProvider> adobeCatalystWebTrackingProvider;
        Provider2<JobUriResolver> jobUriResolver;
        Provider2<SCAutoSuggestMapper> autoSuggestMapper;
        Provider2<SessionRepository> sessionRepository;
        Provider2<SCReadFailedAlertsFromDatabaseState> readFailedAlertsFromDatabaseState;
        Provider2<SCRemovalSuccessfulState> removalSuccessfulState;
        Provider2<AdobeTrackCodeAdjustments> trackCodeAdjustments;
        Provider2<DateFormatter> dateFormatter;
        Provider2<ListingMapper> listingMapper;
        Provider2<PasswordValidator> passwordValidator;
        Provider2<SCAlertMapper> alertMapper;
        Provider2<MapperProvider> mapperProvider;
        Provider2<SCUpdateSuccessfulState> updateSuccessfulState;
        Provider2<SCRemoveFavouriteInDatabaseState> removeFavouriteInDatabaseState;
        Provider2<AdobeIdentifierRemovalConfigurationProviderImpl> adobeIdentifierRemovalConfigurationProvider;
        Provider2<SCListingDateCalculator> listingDateCalculator;
        Provider2<ListingLocalRepositoryImpl> listingLocalRepositoryImpl;
        Provider2<SCCriteriaRepositoryImpl> criteriaRepository;
        Provider2<SCAlertDatabaseTaskFactory> alertDatabaseTaskFactory;
        Provider2<NetworkConfig> networkConfig;
        Provider2<SCMarkUpdateSuccessfulState> markUpdateSuccessfulState;
        Provider2<SCRemovalErrorState> removalErrorState;
        Provider2<IdentifierRemovalConfigurationProvider> identifierRemovalConfigurationProvider;
        Provider2<SalaryDetailsMapper> salaryDetailsMapper;
        Provider2<ListingLocalRepository> listingLocalRepository;
        Provider2<QuickFilterAssembler> quickFilterAssembler;
        Provider2<SCSendBroadcastServiceImpl> sendBroadcastService;
        Provider2<AppConfig> appConfig;
        Provider2<SCUpdateErrorState> updateErrorState;
        Provider2<SCAuthenticationFailedState> authenticationFailedState;
        Provider2<j0_2> adobeServicesProvider;
        Provider2<SCSearchResponseDataMapper> searchResponseDataMapper;
        Provider2<ListingRemoteRepository> listingRemoteRepository;
        Provider2<SearchCriteriaLabelFormatter> searchCriteriaLabelFormatter;
        Provider2<BuildConfigAccessor> buildConfigAccessor;
        Provider2<HarmonizedAuthorizationCookieHeaderProvider> harmonizedAuthCookieHeaderProvider;
        Provider2<SCMarkUpdateFailedState> markUpdateFailedState;
        Provider2<MarkDeletionFailedInDatabaseState> markDeletionFailedInDatabaseState;
        Provider2<AdobeAnalyticsReporter> adobeAnalyticsReporter;
        Provider2<SCListingRemoteRepositoryImpl> listingRemoteRepositoryImpl;
        Provider2<SCListingModelMapper> listingModelMapper;
        Provider2<ApplyEventFactory> applyEventFactory;
        Provider2<ApisConfigRepository> apisConfigRepository;
        Provider2<DefaultUserAgentProvider> userAgentProvider;
        Provider2<SCRequestUpdateAlertState> requestUpdateAlertState;
        Provider2<RequestDeleteFavouriteState> requestDeleteFavouriteState;
        Provider2<AdobeAnalyticsTracker> adobeAnalyticsTracker;
        Provider2<AppRatingNavigator> appRatingNavigator;
        Provider2<SCSearchRadiusComponentFactory> searchRadiusComponentFactory;
        Provider2<LegacyApplyFlowTrackingRepository> legacyApplyFlowTrackingRepository;
        Provider2<SCConfigRepositoryImpl> configRepository;
        Provider2<CookieHeaderParser> cookieHeaderParser;
        Provider2<SCPrepareAlertForRequestState> prepareAlertForRequestState;
        Provider2<MarkDeletionInProgressInDatabaseState> markDeletionInProgressInDatabaseState;
        Provider2<LocaleProvider> localeProvider;
        Provider2<StAdjustEventValuesProvider> adjustEventValuesProvider;
        Provider2<SCApplicationSynchronisationRepositoryImpl> applicationSynchronisationRepository;
        Provider2<SCListingDeepLinkTrackingHandler> listingDeepLinkTrackingHandler;
        Provider2<SCDatabaseLocationProviderImpl> databaseLocationProvider;
        Provider2<UrlProvider> urlProvider;
        Provider2<com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState> registerDeviceIfNeededState;
        Provider2<SCVerifyIfListingIsFavouriteState> verifyIfListingIsFavouriteState;
        Provider2<CurrencyProvider> currencyProvider;
        Provider2<SCSerializedEventsHelper> serializedEventsHelper;
        Provider2<ListingCallbacks> listingCallbacks;
        Provider2<HarmonisedJobAdEventTrackingRepositoryImpl> harmonisedJobAdEventTrackingRepositoryImpl;
        Provider2<SCFileRepository> fileRepository;
        Provider2<HeaderProvider> headerProvider;
        Provider2<SCUpdateAlertStatusInDatabaseState> updateAlertStatusInDatabaseState;
        Provider2<SCTimeUtil> timeUtil;
        Provider2<SCAdjustApiWrapper> adjustApiWrapper;
        Provider2<SCEventFactory> eventFactory;
        Provider2<SCApplicationSynchronisationProxyImpl> applicationSynchronisationProxy;
        Provider2<ScreenNavigator> screenNavigator;
        Provider2<SCDatabaseUpgradeHelper> databaseUpgradeHelper;
        Provider2<SCCrashlyticsApiWrapper> crashlyticsApiWrapper;
        Provider2<com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState;
        Provider2<AndroidToWebBridge> createAndroidToWebBridge;
        Provider2<SCAdjustReporter> adjustReporter;
        Provider2<SCEventTrackingRepositoryImpl> eventTrackingRepository;
        Provider2<JobAdBridge> jobAdBridge;
        Provider2<SCAppIndexingRepositoryImpl> appIndexingRepository;
        /**
         * Final alias for this that is handed to each SwitchingProvider as its owning component.
         */
        private final SingletonComponentImpl self = this;
        /**
         * The five modules are final and set once in the constructor. They are never reassigned
         * after the init steps start.
         */
        private final ApplicationModule appModule;
        private final ServiceConfigModule serviceConfigModule;
        private final BrandModule brandModule;
        private final TrackingModule trackingModule;
        private final ServiceModule dataModule;

        SingletonComponentImpl(ApplicationModule applicationModule,
                               ServiceModule dataModule,
                               ServiceConfigModule serviceConfigModule,
                               BrandModule brandModule,
                               TrackingModule trackingModule) {
            // The modules are stored before any init method runs. Every SwitchingProvider built
            // there receives self and can already reach them through accessAppModule and
            // accessDataModule.
            this.appModule = applicationModule;
            this.serviceConfigModule = serviceConfigModule;
            this.brandModule = brandModule;
            this.trackingModule = trackingModule;
            this.dataModule = dataModule;
            // Provider wiring is split over several init methods; the call order matters.
            initializeBindingsPartOne(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeSingletonProviders(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeCookieProviders(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeNetworkProviders(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeAlertStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeFilterStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeFavouriteStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeSearchStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            // Reads userDataSynchronisationProxy immediately, so that field must already be
            // assigned by one of the steps above. Moving this call ahead of that step would hand
            // null to ProviderFactory.scoped.
            initAlertAndTrackingProviders(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeBindingsPartTwo(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeBindingsPartThree(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeBindingsPartFour(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeBindingsPartFive(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeProfileStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeDataSourceStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeTrackingStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
            initializeNavigationStates(applicationModule, dataModule, serviceConfigModule, brandModule, trackingModule);
        }

        private void initAlertAndTrackingProviders(ApplicationModule applicationModule, ServiceModule serviceModule, ServiceConfigModule serviceConfigModule, BrandModule brandModule, TrackingModule trackingModule) {
            // SyncConfigProvider is served by the same provider as userDataSynchronisationProxy.
            // Both fields therefore resolve through one binding. The raw cast bridges the
            // SCUserDataSynchronisationProxyImpl element type to SyncConfigProvider.
            this.syncConfigProvider = ProviderFactory.scoped((Provider2) userDataSynchronisationProxy);

            this.alertWorkerConnector = ProviderFactory.scoped(new SwitchingProvider<>(self, 197));

            this.alertTaskProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 189));

            // injectingWorkerFactory keeps the bare SwitchingProvider with id 188. workerConfig
            // wraps that same instance with ProviderFactory.scoped. Giving one of them its own
            // SwitchingProvider would stop them sharing a source.
            this.workerConfig = ProviderFactory.scoped((Provider2) (this.injectingWorkerFactory = new SwitchingProvider<>(self, 188)));

            this.executionWindowAdjuster = ProviderFactory.scoped(new SwitchingProvider<>(self, 199));

            this.recentSearchNotificationHandler = ProviderFactory.scoped(new SwitchingProvider<>(self, 198));

            // Left unwrapped, unlike its scoped neighbours, so every get() goes straight to the
            // SwitchingProvider. Wrapping it would put it under the same scoped handling as the
            // rest.
            this.crashlyticsTracker = new SwitchingProvider<>(self, 200);

            this.firebaseABCExperimentUtil = ProviderFactory.scoped(new SwitchingProvider<>(self, 204));

            this.loginTypeTransformer = ProviderFactory.scoped(new SwitchingProvider<>(self, 205));

            // uriUtil (id 207) is assigned before deepLinkingService (id 206). Assignment order
            // here does not follow the ids.
            uriUtil = ProviderFactory.scoped(new SwitchingProvider<>(self, 207));

            deepLinkingService = ProviderFactory.scoped(new SwitchingProvider<>(self, 206));

            this.apkNamingProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 208));

            this.trackingParamsProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 203));

            this.adobeAppIdProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 209));

            this.eventDispatcherProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 210));

            // locationServicesChecker (id 212) is set before locationAvailability (id 211), again
            // out of id order.
            locationServicesChecker = ProviderFactory.scoped(new SwitchingProvider<>(self, 212));
            locationAvailability = ProviderFactory.scoped(new SwitchingProvider<>(self, 211));

            this.trackCodeAdjustments = ProviderFactory.scoped(new SwitchingProvider<>(self, 213));

            // Same pattern as workerConfig. adobeIdentifierRemovalConfigurationProvider holds the
            // bare provider with id 214, and identifierRemovalConfigurationProvider wraps it
            // scoped through a raw cast to the interface type.
            this.identifierRemovalConfigurationProvider = ProviderFactory.scoped((Provider2) (this.adobeIdentifierRemovalConfigurationProvider = new SwitchingProvider<>(self, 214)));

            adobeServicesProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 215));

            this.adobeAnalyticsReporter = ProviderFactory.scoped(new SwitchingProvider<>(self, 202));

            // Like crashlyticsTracker, this field is not wrapped by ProviderFactory.scoped.
            this.adobeAnalyticsTracker = new SwitchingProvider<>(self, 201);

            this.localeProvider = ProviderFactory.scoped(new SwitchingProvider<>(self, 220));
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
            ApplicationInjector.injectTrackerConfigurator(instance, createSCTrackerConfigurator());
            ApplicationInjector.injectTrackerManager(instance, this.trackerManager.get());
            ApplicationInjector.injectBackgroundNotificationService(instance, this.backgroundNotificationService.get());
            ApplicationInjector.injectPreferencesRepository(instance, this.preferencesRepository.get());
            ApplicationInjector.injectFeatureResolver(instance, this.featureResolver.get());
            ApplicationInjector.injectTokenStore(instance, this.dataStoreProvider.get());
            ApplicationInjector.injectObjectMapper(instance, this.objectMapper.get());
            ApplicationInjector.injectApplicationContextProvider(instance, this.applicationContextProvider.get());
            // The UI schedulers transformer and the PNS registration repository are built by
            // create methods here, although uiSchedulersTransformer and pnsRegistrationRepository
            // fields exist on this component. Those fields are not used by this method.
            ApplicationInjector.injectUiSchedulersTransformer(instance, createSCProductionUiSchedulersTransformer());
            ApplicationInjector.injectPnsRegistrationRepository(instance, createSCPnsRegistrationRepository());
            ApplicationInjector.injectInstallIdProvider(instance, this.installIdProvider.get());
            // Host provider and inactivity use case are likewise created per call, not taken from
            // a field.
            ApplicationInjector.injectHostProvider(instance, createHostProvider());
            ApplicationInjector.injectTrackingParamsProvider(instance, this.trackingParamsProvider.get());
            // The inactivity use case goes through InactivityNotificationInjector, not
            // ApplicationInjector. It is the last member set before the instance is returned.
            InactivityNotificationInjector.setInactivityNotificationUseCase(instance, createScheduleInactivityNotificationUseCase());
            return instance;
        }

        /**
         * Static accessor that exposes the private appModule to code holding only a component
         * reference.
         */
        static ApplicationModule accessAppModule(SingletonComponentImpl component) {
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
    }
}
