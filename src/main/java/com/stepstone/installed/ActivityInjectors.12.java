package com.stepstone.installed;

import android.location.Location;

import com.stepstone.app.util.CookieManagerServiceImpl;
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.installid.InstallIdProvider;
import com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState;
import com.stepstone.base.common.initializer.state.SCCheckInstallIdState;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState;
import com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState;
import com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState;
import com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState;
import com.stepstone.base.common.initializer.state.SCGenerateInstallIdState;
import com.stepstone.base.common.initializer.state.SCGetDefaultCountryState;
import com.stepstone.base.common.initializer.state.SCGetLocationState;
import com.stepstone.base.common.initializer.state.SCIncrementSessionCountState;
import com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState;
import com.stepstone.base.common.initializer.state.SCInitialState;
import com.stepstone.base.common.initializer.state.SCSaveCountryState;
import com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask;
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask;
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask;
import com.stepstone.base.core.alertsmanagement.service.state.create.RequestCreateAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteInProgressState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider;
import com.stepstone.base.core.common.cryptography.HashGenerator;
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.CurrencyProvider;
import com.stepstone.base.core.common.os.LocaleProvider;
import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.common.os.SCLocationServicesChecker;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl;
import com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments;
import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata;
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSSAReporter;
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker;
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker;
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCSSATracker;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper;
import com.stepstone.base.data.mapper.SCRecentSearchMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper;
import com.stepstone.base.data.mapper.SalaryDetailsMapper;
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl;
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl;
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl;
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl;
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl;
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl;
import com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl;
import com.stepstone.base.data.service.SCAppRatingServiceImpl;
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl;
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl;
import com.stepstone.base.data.service.work.UserProfileWorkServiceImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCRoomDatabase;
import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.component.host.BffHostRequestComponent;
import com.stepstone.base.presentation.apprating.navigator.AppRatingNavigator;
import com.stepstone.base.tracking.AdobeIdentifierRemovalConfigurationProviderImpl;
import com.stepstone.base.util.DateFormatter;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCFirebaseABCExperimentUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCListingDateCalculator;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCLocationApiWrapper;
import com.stepstone.base.util.SCMarketUtil;
import com.stepstone.base.util.SCMarketUtilProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.analytics.SCLoginTypeTransformer;
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl;
import com.stepstone.base.util.analytics.StAdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.bee.BeeHelper;
import com.stepstone.base.util.context.ApplicationContextProvider;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationObjectsProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationObjectsProvider;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.capability.network.internal.token.TokenStoreImpl;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl;
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl;
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl;
import app.config.HostConfig;
import configuration.ConfigurationModule;
import data.FilterRepository;
import data.UserEventDataSource;
import events.SerializedEventsHelperFactory;
import app.request.RequestHandler;
import app.auth.token.TokenDataSource;
import app.di5.TrackerProvider;
import work.WorkScheduler;

/**
 * Holder for the singleton dependency graph. The class is final and declares nothing of its own;
 * all of the wiring lives in the nested types.
 */
public final class ActivityInjectors {

    /**
     * Singleton-scoped component. Each field holds a provider for one binding, and the switch
     * below reads every dependency through get() at the moment it builds an object.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {
        /**
         * Fields are providers, not instances. A class is built from their values only when its
         * case runs, so the order of the field declarations has no effect on build order.
         */
        ty.d_2<SCCrashlyticsReporter> crashlyticsReporter;
        ty.d_2<SCMarketUtil> marketUtil;
        ty.d_2<SCDatabaseHelper> databaseHelper;
        ty.d_2<SCSSAApiWrapper> ssaApiWrapper;
        ty.d_2<WorkScheduler> workScheduler;
        ty.d_2<SCSSAReporterMetadata> ssaReporterMetadata;
        ty.d_2<SCSSAEnvMetadata> ssaEnvMetadata;
        ty.d_2<SCSSAReporter> ssaReporter;
        ty.d_2<SCIndividualTaskInitializationTrace> individualTaskInitializationTraceProvider;
        ty.d_2<SCGoogleApiAvailability> googleApiAvailability;
        ty.d_2<FilterRepository> filterRepository;
        ty.d_2<SCFirebaseAnalyticsApiWrapper> firebaseAnalyticsApiWrapper;
        ty.d_2<SCRequestAlertsSyncTask> alertsSyncTask;
        ty.d_2<SCResourcesRepository> resourcesRepository;
        ty.d_2<SCRequestFactory> requestFactory;
        ty.d_2<SCFirebaseAnalyticsReporter> firebaseAnalyticsReporter;
        ty.d_2<SCLocaleUtil> localeUtil;
        ty.d_2<SCRetryPolicyFactory> retryPolicyFactory;
        /**
         * This field and eventQueueProvider have the same type, RequestHandler. Only the field
         * name tells them apart, so passing one where the other is meant would still compile.
         */
        ty.d_2<RequestHandler> eventDispatcherProvider;
        ty.d_2<SCFilterItemUtil> filterItemUtil;
        ty.d_2<FirebasePerformanceReporter> firebasePerformanceReporter;
        ty.d_2<SCNetworkRequestManager> networkRequestManager;
        ty.d_2<SCRxFactory> rxFactory;
        ty.d_2<FacebookAnalyticsApiWrapper> facebookAnalyticsApiWrapper;
        /**
         * Same type as eventDispatcherProvider. See the note there before using either one.
         */
        ty.d_2<RequestHandler> eventQueueProvider;
        ty.d_2<FacebookAnalyticsReporter> facebookAnalyticsReporter;
        ty.d_2<SCPnsRegistrationRepository> pnsRegistrationRepository;
        ty.d_2<SCFavouriteChangeEventUtil> favouriteChangeEventUtil;
        ty.d_2<SCExecuteParallelTasksState> executeParallelTasksStateProvider;
        ty.d_2<SCUserProvider> userProvider;
        ty.d_2<SCClearRecentSearchNotificationTasksState> clearRecentSearchNotificationTasksStateProvider;
        ty.d_2<AdobeAnalyticsApiWrapper> adobeAnalyticsApiWrapper;
        ty.d_2<InstallIdProvider> installIdProvider;
        ty.d_2<SCSetDefaultLanguageState> defaultLanguageState;
        ty.d_2<SCMultipleOffersNotificationUtilStepFactory> multipleOffersNotificationUtilStepFactoryProvider;
        ty.d_2<SCSaveCountryState.Factory> saveCountryStateFactory;
        ty.d_2<AlertResultsIntentFactoryImpl> alertResultsIntentFactory;
        ty.d_2<SCGetDefaultCountryState> defaultCountryState;
        ty.d_2<SCMultipleOffersNotificationObjectsProvider> multipleOffersNotificationObjectsProvider;
        ty.d_2<SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory> determineCountryFromLocationStateFactory;
        ty.d_2<SCDeviceIdGenerator> deviceIdGenerator;
        ty.d_2<SCGetLocationState.Factory> getLocationStateFactory;
        ty.d_2<SCCheckSupportedCountriesState> checkSupportedCountriesStateProvider;
        ty.d_2<SCCryptographicTransformer> cryptographicTransformerProvider;
        ty.d_2<RequestCreateAlertState.RequestCreateAlertStateFactory> alertStateFactory;
        ty.d_2<SCFirebasePerformanceApiWrapper> firebasePerformanceApiWrapper;
        ty.d_2<SCSingleOfferNotificationObjectsProvider> singleOfferNotificationObjectsProvider;
        ty.d_2<SCCheckFirstStartState> checkFirstStartStateProvider;
        ty.d_2<SCIncrementSessionCountState> incrementSessionCountStateProvider;
        ty.d_2<SCRoomDatabase> roomDatabaseProvider;
        ty.d_2<SCUserDataSynchronisationProxyImpl> userDataSynchronisationProxy;
        ty.d_2<SCCheckCurrentCountryIsStillSupportedState> checkCountryStateProvider;
        ty.d_2<UserEventDataSource> userEventDataSource;
        ty.d_2<SCGenerateInstallIdState> generateInstallIdStateProvider;
        ty.d_2<TokenStoreImpl> tokenStoreImpl;
        ty.d_2<SCCheckInstallIdState> checkInstallIdStateProvider;
        ty.d_2<HostConfig> hostConfig;
        ty.d_2<SCCheckAlertCreationTypeState> checkAlertCreationTypeState;
        ty.d_2<SCInitCryptographyUtilState> initCryptographyUtilStateProvider;
        ty.d_2<SCSessionUtil> sessionUtil;
        ty.d_2<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
        ty.d_2<SCNonFatalExceptionEventFactory> nonFatalExceptionEventFactory;
        ty.d_2<SCNonFatalEventTrackingRepositoryImpl> nonFatalEventTrackingRepositoryProvider;
        ty.d_2<TokenDataSource> tokenDataSource;
        ty.d_2<SCUserEventRepositoryImpl> userEventRepository;
        ty.d_2<SCRequestDeleteAlertState> requestDeleteAlertStateProvider;
        ty.d_2<SCFirebaseABCExperimentUtil> firebaseABCExperimentUtilProvider;
        ty.d_2<SCAppRatingServiceImpl> appRatingServiceProvider;
        ty.d_2<BffHostRequestComponent> bffHostRequestComponentProvider;
        ty.d_2<SCLoginTypeTransformer> loginTypeTransformerProvider;
        ty.d_2<SCSearchCriteriaMapper> searchCriteriaMapper;
        ty.d_2<SCAndroidObjectsFactory> androidObjectsFactory;
        ty.d_2<SCMarkDeleteInProgressState> markDeleteInProgressStateProvider;
        ty.d_2<SCUriUtil> uriUtilProvider;
        ty.d_2<SCRecentSearchMapper> recentSearchMapper;
        ty.d_2<SCSharedPreferencesRepository> sharedPreferencesRepository;
        ty.d_2<SCDeepLinkingServiceImpl> deepLinkingService;

        /**
         * One class serves every binding. The integer id decides which object get() builds, so
         * adding a binding means adding a case and giving the owning provider field a matching id.
         */
        private static final class SwitchingProvider<T> implements ty.d_2<T> {

            // Creates the binding for the provider ids 200 to 299.
            private T createForIds200To299() {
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
                        return (T) new AdobeAnalyticsReporter(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.adobeAnalyticsApiWrapper.get(), component.trackingParamsProvider.get(), 
                            component.adobeAppIdProvider.get(), component.tracker.get(), component.locationAvailability.get(), component.trackCodeAdjustments.get(), 
                            component.adobeIdentifierRemovalConfigurationProvider.get(), component.configuration.get());

                    case 203: 
                        // HashGenerator is constructed inline, so each
                        // SCTrackingParamsProviderImpl built here gets its own instance.
                        // createUserIPProvider() is also called once for each build.
                        return (T) new SCTrackingParamsProviderImpl(component.preferencesRepository.get(), component.sessionUtil.get(), component.userProvider.get(), 
                            component.localeUtil.get(), component.backgroundNotificationService.get(), component.firebaseABCExperimentUtilProvider.get(), component.loginTypeTransformerProvider.get(),
                            component.cryptographicTransformerProvider.get(), component.deepLinkingService.get(), component.createUserIPProvider(), component.apkNamingProvider.get(),
                            component.apisConfigRepository.get(), component.featureResolver.get(), component.trackingSessionManager.get(), new HashGenerator());

                    case 204: 
                        return (T) new SCFirebaseABCExperimentUtil(component.remoteConfigPreferencesRepository.get());

                    case 205: 
                        return (T) new SCLoginTypeTransformer(component.sessionUtil.get());

                    case 206: 
                        // uriUtilProvider is served by case 207, so SCUriUtil is reached through
                        // that case and not built here.
                        return (T) new SCDeepLinkingServiceImpl(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.preferencesRepository.get(), component.localeUtil.get(), component.uriUtilProvider.get());

                    case 207: 
                        return (T) new SCUriUtil();

                    case 208: 
                        return (T) new ApplicationApkRelatedNamingProviderImpl(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 209: 
                        return (T) new AdobeAppIdProviderImpl(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 210: 
                        return (T) TrackerProvider.provideTracker(component.trackerManager.get());

                    case 211: 
                        // A new SCPermissionChecker is made for each LocationAvailability built
                        // here. The same class is also created inline inside the factory in case
                        // 295.
                        return (T) new LocationAvailability(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.locationServicesChecker.get(), 
                            new SCPermissionChecker());

                    case 212: 
                        return (T) new SCLocationServicesChecker(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 213: 
                        return (T) new AdobeTrackCodeAdjustments();

                    case 214: 
                        return (T) new AdobeIdentifierRemovalConfigurationProviderImpl(component.featureResolver.get());

                    case 215: 
                        // The configuration comes from a static module method and takes no
                        // dependencies from the component.
                        return (T) ConfigurationModule.provideConfiguration();

                    case 216: 
                        return (T) new SCAdjustTracker(component.adjustReporter.get(), component.trackingParamsProvider.get(), component.sharedPreferencesRepository.get());

                    case 217: 
                        // The Adjust, Firebase Analytics and Facebook reporters each call
                        // createEventsDeduplicationMechanism() themselves. Each reporter therefore
                        // receives the result of its own call.
                        return (T) new SCAdjustReporter(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.adjustApiWrapper.get(), component.trackingParamsProvider.get(), 
                            component.createEventsDeduplicationMechanism());

                    case 218: 
                        return (T) new SCAdjustApiWrapper(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.currencyProvider.get());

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
                        return (T) new SCSSAEnvMetadata(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.trackingParamsProvider.get());

                    case 226: 
                        return (T) new SCFirebaseAnalyticsTracker(component.firebaseAnalyticsReporter.get(), qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.sharedPreferencesRepository.get());

                    case 227: 
                        return (T) new SCFirebaseAnalyticsReporter(component.firebaseAnalyticsApiWrapper.get(), component.trackingParamsProvider.get(), component.createEventsDeduplicationMechanism());

                    case 228: 
                        return (T) new SCFirebaseAnalyticsApiWrapper(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 229: 
                        return (T) new FirebasePerformanceTracker(component.firebasePerformanceReporter.get(), component.sharedPreferencesRepository.get());

                    case 230: 
                        return (T) new FirebasePerformanceReporter(component.firebasePerformanceApiWrapper.get());

                    case 231: 
                        return (T) new FacebookAnalyticsTracker(component.facebookAnalyticsReporter.get(), component.sharedPreferencesRepository.get());

                    case 232: 
                        return (T) new FacebookAnalyticsReporter(component.facebookAnalyticsApiWrapper.get(), component.createEventsDeduplicationMechanism());

                    case 233: 
                        return (T) new FacebookAnalyticsApiWrapper(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 234: 
                        return (T) new ApplicationContextProvider(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 235: 
                        return (T) new InstallIdProvider(component.preferencesRepository.get());

                    case 236: 
                        // createHomeIntentFactory() and apkNamingProvider appear here and again in
                        // case 240. Both notification utilities build their home intent the same
                        // way.
                        return (T) new SCMultipleOffersNotificationUtil(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.multipleOffersNotificationUtilStepFactoryProvider.get(), 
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
                        return (T) new SCSingleOfferNotificationUtil(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.createListingScreenIntentFactory(), 
                            component.backgroundNotificationService.get(), component.singleOfferNotificationObjectsProvider.get(), component.createHomeIntentFactory(), component.apkNamingProvider.get());

                    case 241: 
                        return (T) new ListingScreenIntentBuilder(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.androidObjectsFactory.get());

                    case 242: 
                        return (T) new SCSingleOfferNotificationObjectsProvider(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 243: 
                        return (T) new SCAlertValueProvider();

                    case 244: 
                        return (T) new SCDeviceConfigurationRepositoryImpl(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 245: 
                        return (T) new SCFragmentUtil();

                    case 246: 
                        return (T) new GoogleTagsConsentIntentFactoryImpl();

                    case 247: 
                        return (T) new SCSoftKeyboardUtil(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 248: 
                        return (T) new SCNonFatalEventTrackingRepositoryImpl(component.trackerManager.get(), component.nonFatalExceptionEventFactory.get());

                    case 249: 
                        return (T) new SCNonFatalExceptionEventFactory(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 250: 
                        return (T) new SCAppRatingServiceImpl(component.configRepository.get(), component.preferencesRepository.get(), component.dateProvider.get(), component.userEventRepository.get());

                    case 251: 
                        // The reader and the writer come from two separate factory calls on the
                        // component.
                        return (T) new SCUserEventRepositoryImpl(component.createUserEventReader(), component.createUserEventWriter());

                    case 252: 
                        return (T) new SCRecentSearchRepositoryImpl(component.preferencesRepository.get(), component.databaseHelper.get(), component.searchCriteriaMapper.get(), 
                            component.recentSearchMapper.get(), component.dateProvider.get());

                    case 253: 
                        return (T) new SCSearchCriteriaMapper(component.autoSuggestMapper.get());

                    case 254: 
                        return (T) new SCRecentSearchMapper();

                    case 255: 
                        return (T) new UserProfileWorkServiceImpl(component.workScheduler.get());

                    case 256: 
                        return (T) new SCInitializerAsynchronousTaskExecutorFactory();

                    case 257: 
                        return (T) new SCLocationApiWrapper();

                    case 258: 
                        return (T) new SCLocationRepository(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.androidObjectsFactory.get());

                    case 259: 
                        // The four fragment providers are created inline, so each
                        // SCBottomNavigationItemsProvider built here owns its own set.
                        return (T) new SCBottomNavigationItemsProvider(component.featureResolver.get(), new SCAlertsFragmentProviderImpl(), 
                            new SCProfileFragmentProviderImpl(), new SCMyJobsFragmentProviderImpl(), 
                            new SearchResultListFragmentProviderImpl());

                    case 260: 
                        return (T) new DateFormatter(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

                    case 261: 
                        return (T) new SCListingDateCalculator(component.timeProvider.get());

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
                        return (T) new SCEventFactory(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.adjustEventValuesProvider.get(), component.serializedEventsHelper.get(), 
                            component.preferencesRepository.get());

                    case 268: 
                        return (T) new StAdjustEventValuesProvider();

                    case 269: 
                        // The helper returned by SerializedEventsHelperFactory.create passes
                        // through injectSerializedEvents before it is returned. Whatever that step
                        // sets is therefore in place before any caller sees the helper.
                        return (T) SingletonComponentImpl.injectSerializedEvents(component, SerializedEventsHelperFactory.create(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component))));

                    case 270: 
                        return (T) new SCIntentUtil(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.marketUtil.get(), component.androidObjectsFactory.get());

                    case 271: 
                        // This follows the same pattern as case 269. SCIntentUtil in case 270
                        // reads marketUtil, which this case serves.
                        return (T) SingletonComponentImpl.injectMarketUtil(component, SCMarketUtilProvider.create(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component))));

                    case 272: 
                        return (T) new BeeHelper();

                    case 273: 
                        return (T) new SCActivityLifecycleExecutionDelay(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.androidObjectsFactory.get());

                    case 274: 
                        // The initializer proxy and the trace both come from factory methods on
                        // the component, called once per build.
                        return (T) new SCApplicationInitializerServiceImpl(component.createApplicationInitializerProxy(), component.createApplicationInitializationTrace());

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
                            component.individualTaskInitializationTraceProvider.get(), component.checkInstallIdStateProvider);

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
                        return (T) new SCCheckCurrentCountryIsStillSupportedState(component.localeUtil.get(), component.preferencesRepository.get(), component.createCountrySupportChecker(), 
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
                        return (T) new SCSaveCountryState.Factory() {
                          @Override
                          public SCSaveCountryState create(String s) {
                            return new SCSaveCountryState(s, component.preferencesRepository.get(), component.defaultLanguageState);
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
                        return (T) new SCClearRecentSearchNotificationTasksState(component.createRecentSearchNotificationTaskScheduler(), component.executeParallelTasksStateProvider);

                    case 286: 
                        // This is the last state wired in this method. The task list comes from
                        // createParallelTasks(), and the executor factory is the one built in case
                        // 256.
                        return (T) new SCExecuteParallelTasksState(component.preferencesRepository.get(), component.configRepository.get(), component.createParallelTasks(), 
                            component.initializerAsynchronousTaskExecutorFactory.get());

                    case 287: 
                        // Each initializer task below takes the value from
                        // individualTaskInitializationTraceProvider, which case 277 serves, as its
                        // first argument.
                        return (T) new SCRegisterToFcmTask(component.individualTaskInitializationTraceProvider.get(), component.pnsRegistrationRepository.get());

                    case 288: 
                        // alertsSyncTask is passed as a provider. Building this task therefore
                        // does not build SCRequestAlertsSyncTask from case 289.
                        return (T) new SCUpdateAlertsInProgressInDatabaseTask(component.individualTaskInitializationTraceProvider.get(), component.alertsSyncTask);

                    case 289: 
                        // createSyncFailedAlertsUseCase() is called once for each build of this
                        // task.
                        return (T) new SCRequestAlertsSyncTask(component.individualTaskInitializationTraceProvider.get(), component.createSyncFailedAlertsUseCase());

                    case 290: 
                        return (T) new SCRequestSectorsTask(component.individualTaskInitializationTraceProvider.get(), component.networkRequestManager.get(), component.requestFactory.get(), 
                            component.trackerManager.get());

                    case 291: 
                        return (T) new SCRequestLocationsTask(component.individualTaskInitializationTraceProvider.get(), component.networkRequestManager.get(), component.requestFactory.get(), 
                            component.trackerManager.get());

                    case 292: 
                        return (T) new SCRequestFiltersTask(component.individualTaskInitializationTraceProvider.get(), component.filterRepository.get());

                    case 293: 
                        return (T) new SCCheckOnboardingVisibilityTask(component.individualTaskInitializationTraceProvider.get(), component.featureResolver.get(), component.preferencesRepository.get(), 
                            component.onboardingRepository.get(), component.rxFactory.get());

                    case 294: 
                        return (T) new SCUserDataSynchronisationTask(component.individualTaskInitializationTraceProvider.get(), component.createUserDataSynchronisationUseCase());

                    case 295: 
                        // Each create() call builds a new SCGetLocationState with its own
                        // SCPermissionChecker. It also resolves the API availability, the location
                        // API wrapper and the determine-country factory at that moment.
                        // defaultCountryState is passed as an unresolved successor.
                        return (T) new SCGetLocationState.Factory() {
                          @Override
                          public SCGetLocationState create() {
                            return new SCGetLocationState(component.googleApiAvailability.get(), component.locationApiWrapper.get(), new SCPermissionChecker(), 
                                qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.determineCountryFromLocationStateFactory.get(), component.defaultCountryState);
                          }
                        };

                    case 296: 
                        // The Location given to create() goes straight into the new state. Its
                        // successors are the save-country factory and the unresolved
                        // default-country state.
                        return (T) new SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory() {
                          @Override
                          public SCDetermineCountryFromLocationState create(Location location) {
                            return new SCDetermineCountryFromLocationState(location, component.locationRepository.get(), component.localeUtil.get(), component.androidObjectsFactory.get(), 
                                component.saveCountryStateFactory.get(), component.defaultCountryState);
                          }
                        };

                    case 297: 
                        // The default-country state leads only into the save-country factory.
                        // Every country path built here therefore ends in SCSaveCountryState.
                        return (T) new SCGetDefaultCountryState(component.localeUtil.get(), component.saveCountryStateFactory.get());

                    case 298: 
                        // Once the install id is generated, this state moves on to the same
                        // country check that SCCheckInstallIdState uses. That is where the two
                        // install id paths join.
                        return (T) new SCGenerateInstallIdState(component.installIdProvider.get(), component.checkCountryStateProvider);

                    case 299: 
                        // createBffHostProvider(), createAuthorizationService() and
                        // createRequestHandler() are each called once for every
                        // CookieManagerServiceImpl built.
                        return (T) new CookieManagerServiceImpl(component.createBffHostProvider(), component.createAuthorizationService(), component.hostConfig.get(), component.tokenDataSource.get(), 
                            component.createRequestHandler(), component.webCookieStore.get(), component.cookieHeaderStorage.get());

                    // Any id that has no case above lands here. The AssertionError carries the id,
                    // which shows the failing provider.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
