package com.stepstone.installed;

import app.network8.ApiServiceFactory;
import appupdate.AppUpdateHelper;
import app.brand.di.BrandModule;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.common.initializer.installid.InstallIdProvider;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.core.alertsmanagement.service.state.create.TrackJobAgentCreatedState;
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.CurrencyProvider;
import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata;
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata;
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSSAReporter;
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker;
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker;
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCSSATracker;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.data.mapper.SCRecentSearchMapper;
import com.stepstone.base.data.repository.ApisConfigRepository;
import com.stepstone.base.data.repository.BuildConfigAccessor;
import com.stepstone.base.data.repository.SCConfigRepositoryImpl;
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl;
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl;
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseLocationProviderImpl;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCMarketUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.SCUrlBuilder_MembersInjector;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.context.ApplicationContextProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationObjectsProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationObjectsProvider;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl;
import com.stepstone.installed.push.TestNewOffersPushNotificationReceiver;
import consent.ConsentIntentFactory;
import serializedevents.SCSerializedEventsHelper_MembersInjector;
import service.ServiceModule;
import app.endpoints.ServiceConfigModule;
import testpush.TestNewOffersPushNotificationReceiver_MembersInjector;
import app.di.TrackingModule;

/**
 * Holds the application-wide component implementation; the outer class itself has no members of
 * its own.
 */
public final class ActivityInjectors {

  /**
   * Singleton component for the Hilt application. It keeps the module instances it was built with
   * and one provider field per binding. Fields are typed ty.d_2, so every SwitchingProvider and
   * every ty.a_2.c or ty.e_2.a result assigned below must be assignable to ty.d_2.
   */
  private static final class SingletonComponentImpl extends HiltApplication_HiltComponents$SingletonC {
    private final qy.a_2 appModule;

    private final ServiceConfigModule appModule2;

    private final TrackingModule trackingModule;

    private final BrandModule appAuthModule;

    /**
     * Handed to each SwitchingProvider together with a binding id, tying every provider to this
     * one component instance.
     */
    private final SingletonComponentImpl self = this;

    ty.d_2<SCOrmLiteHelper> ormLiteHelper;

    ty.d_2<SCAdjustTracker> adjustTracker;

    ty.d_2<SCDatabaseHelper> databaseHelper;

    ty.d_2<SCSSAApiWrapper> ssaApiWrapper;

    ty.d_2<AppUpdateHelper> dataStoreProvider;

    ty.d_2<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHeaderHandler;

    ty.d_2<SCSSAReporterMetadata> ssaReporterMetadata;

    ty.d_2<com.google.gson.f_2> gson;

    ty.d_2<ApiServiceFactory> analyticsProvider;

    ty.d_2<SCSSAEnvMetadata> ssaEnvMetadata;

    ty.d_2<AlertRepositoryImpl> alertRepository;

    ty.d_2<DefaultAppCoroutineDispatchers> coroutineDispatchers;

    ty.d_2<SCSSAReporter> ssaReporter;

    ty.d_2<NotifyPushAlertUpdatedUseCaseImpl> notifyPushAlertUpdatedUseCase;

    ty.d_2<SCUserRepositoryImpl> userRepository;

    ty.d_2<SCSSATracker> ssaTracker;

    ty.d_2<SCGoogleApiAvailability> googleApiAvailability;

    ty.d_2<SCFirebaseAnalyticsApiWrapper> firebaseAnalyticsApiWrapper;

    ty.d_2<SCResourcesRepository> resourcesRepository;

    ty.d_2<SCFirebaseAnalyticsReporter> firebaseAnalyticsReporter;

    ty.d_2<SCLocaleUtil> localeUtil;

    ty.d_2<SCFirebaseAnalyticsTracker> firebaseAnalyticsTracker;

    ty.d_2<ObjectMapper> objectMapper;

    ty.d_2<FirebasePerformanceReporter> firebasePerformanceReporter;

    ty.d_2<FirebasePerformanceTracker> firebasePerformanceTracker;

    ty.d_2<FacebookAnalyticsApiWrapper> facebookAnalyticsApiWrapper;

    ty.d_2<FacebookAnalyticsReporter> facebookAnalyticsReporter;

    ty.d_2<FacebookAnalyticsTracker> facebookAnalyticsTracker;

    ty.d_2<SCUserProvider> userProvider;

    ty.d_2<ApplicationContextProvider> applicationContextProvider;

    ty.d_2<AdobeAnalyticsApiWrapper> adobeAnalyticsApiWrapper;

    ty.d_2<InstallIdProvider> installIdProvider;

    ty.d_2<SCMultipleOffersNotificationUtilStepFactory> multipleOffersNotificationUtilStepFactoryProvider;

    ty.d_2<AlertResultsIntentFactoryImpl> alertResultsIntentFactory;

    ty.d_2<SCMultipleOffersNotificationObjectsProvider> multipleOffersNotificationObjectsProvider;

    ty.d_2<SCMultipleOffersNotificationUtil> multipleOffersNotificationUtil;

    ty.d_2<TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory> createAlertStateFactory;

    ty.d_2<ListingScreenIntentBuilder> listingScreenIntentBuilder;

    ty.d_2<SCSingleOfferNotificationObjectsProvider> singleOfferNotificationObjectsProvider;

    ty.d_2<SCSingleOfferNotificationUtil> singleOfferNotificationUtil;

    ty.d_2<SCAlertValueProvider> alertValueProvider;

    ty.d_2<SCDeviceConfigurationRepositoryImpl> deviceConfigurationRepository;

    ty.d_2<SCFragmentUtil> fragmentUtil;

    ty.d_2<GoogleTagsConsentIntentFactoryImpl> googleTagsConsentIntentFactory;

    ty.d_2<ConsentIntentFactory> consentHelper;

    ty.d_2<SCSoftKeyboardUtil> softKeyboardUtil;

    ty.d_2<SCNonFatalExceptionEventFactory> nonFatalExceptionEventFactory;

    ty.d_2<SCNonFatalEventTrackingRepositoryImpl> nonFatalEventTrackingRepositoryProvider;

    ty.d_2<SCUserEventRepositoryImpl> userEventRepository;

    ty.d_2<SCAnimationUtil> animationUtil;

    ty.d_2<SCSpringUtil> springUtil;

    ty.d_2<SCAndroidObjectsFactory> androidObjectsFactory;

    ty.d_2<SCRecentSearchMapper> recentSearchMapperProvider;

    ty.d_2<SCSharedPreferencesRepository> sharedPreferencesRepository;

    ty.d_2<SCIdGenerator> idGenerator;

    ty.d_2<SCCurrentUiLocaleRequestComponent> currentUiLocaleRequestComponent;

    ty.d_2<SCDateProvider> dateProvider;

    ty.d_2<SCFiltersUrlParamsProvider> filtersUrlParamsProvider;

    ty.d_2<SCTrackingParamsProviderImpl> trackingParamsProvider;

    ty.d_2<SCTrackingSessionManager> trackingSessionManager;

    ty.d_2<SCTrackerManager> trackerManager;

    ty.d_2<SCConnectionChecker> connectionChecker;

    ty.d_2<SCPreferencesRepositoryImpl> preferencesRepository;

    ty.d_2<SCAutoSuggestMapper> autoSuggestMapper;

    ty.d_2<SCAlertMapper> alertMapper;

    ty.d_2<SCAlertDatabaseTaskFactory> alertDatabaseTaskFactory;

    ty.d_2<SCSendBroadcastServiceImpl> sendBroadcastService;

    ty.d_2<BuildConfigAccessor> buildConfigAccessor;

    ty.d_2<ApisConfigRepository> apisConfigRepository;

    ty.d_2<SCConfigRepositoryImpl> configRepository;

    ty.d_2<SCDatabaseLocationProviderImpl> databaseLocationProvider;

    ty.d_2<CurrencyProvider> currencyProvider;

    ty.d_2<SCFileRepository> fileRepository;

    ty.d_2<SCAdjustApiWrapper> adjustApiWrapper;

    ty.d_2<SCDatabaseUpgradeHelper> databaseUpgradeHelper;

    ty.d_2<SCAdjustReporter> adjustReporter;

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
     * Static accessor, so callers holding only the component reference can read the module it was
     * built with.
     */
    static ServiceConfigModule getServiceConfigModule(SingletonComponentImpl component) {
      return component.appModule2;
    }

    /**
     * Fills the builder's fields from the component's providers and returns the same builder. Each
     * get() needs its field to be assigned already, so it only works after initialization.
     */
    private SCUrlBuilder injectUrlBuilder(SCUrlBuilder builder) {
      SCUrlBuilder_MembersInjector.injectPreferencesRepository(builder, preferencesRepository.get());
      SCUrlBuilder_MembersInjector.injectConfigRepository(builder, configRepository.get());
      SCUrlBuilder_MembersInjector.injectLocaleUtil(builder, localeUtil.get());
      SCUrlBuilder_MembersInjector.injectUserProvider(builder, userProvider.get());
      // A new SCBase64EncoderDecoder is created for every builder injected. No provider field
      // holds one, so two builders never share the same instance.
      SCUrlBuilder_MembersInjector.injectBase64EncoderDecoder(builder, new SCBase64EncoderDecoder());
      SCUrlBuilder_MembersInjector.injectAdobeAnalyticsApiWrapper(builder, adobeAnalyticsApiWrapper.get());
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
      return component.injectMarketUtil(util);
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
    private void initializeBindingsPartOne(qy.a_2 applicationModuleParam, ServiceModule serviceModuleParam,
        ServiceConfigModule appModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      // Assignment order does not follow the ids. Here id 3 (sharedPreferencesRepository) is
      // assigned after id 4, and id 2 (trackerManager) after id 5. Each id must match the binding
      // its field is typed for, so moving a line is harmless only if the id moves with it.
      animationUtil = ty.a_2.c(new SwitchingProvider<>(self, 0));
      springUtil = ty.a_2.c(new SwitchingProvider<>(self, 1));
      androidObjectsFactory = ty.a_2.c(new SwitchingProvider<>(self, 4));
      sharedPreferencesRepository = ty.a_2.c(new SwitchingProvider<>(self, 3));
      idGenerator = ty.a_2.c(new SwitchingProvider<>(self, 6));
      dateProvider = ty.a_2.c(new SwitchingProvider<>(self, 7));
      trackingSessionManager = ty.a_2.c(new SwitchingProvider<>(self, 5));
      trackerManager = ty.a_2.c(new SwitchingProvider<>(self, 2));
      connectionChecker = ty.a_2.c(new SwitchingProvider<>(self, 9));
      preferencesRepository = ty.a_2.c(new SwitchingProvider<>(self, 11));
      autoSuggestMapper = ty.a_2.c(new SwitchingProvider<>(self, 13));
      alertMapper = ty.a_2.c(new SwitchingProvider<>(self, 12));
      alertDatabaseTaskFactory = ty.a_2.c(new SwitchingProvider<>(self, 15));
      sendBroadcastService = ty.a_2.c(new SwitchingProvider<>(self, 16));
      buildConfigAccessor = ty.a_2.c(new SwitchingProvider<>(self, 24));
      apisConfigRepository = ty.a_2.c(new SwitchingProvider<>(self, 23));
      configRepository = ty.a_2.c(new SwitchingProvider<>(self, 22));
      databaseLocationProvider = ty.a_2.c(new SwitchingProvider<>(self, 21));
      fileRepository = ty.a_2.c(new SwitchingProvider<>(self, 26));
      databaseUpgradeHelper = ty.a_2.c(new SwitchingProvider<>(self, 25));
      ormLiteHelper = ty.a_2.c(new SwitchingProvider<>(self, 20));
      databaseHelper = ty.a_2.c(new SwitchingProvider<>(self, 19));
      dataStoreProvider = ty.a_2.c(new SwitchingProvider<>(self, 27));
      gson = ty.a_2.c(new SwitchingProvider<>(self, 28));
      alertRepository = ty.a_2.c(new SwitchingProvider<>(self, 18));
    }

    /**
     * Bindings are spread over five methods that all take the same module arguments. Keep each
     * part small, because a JVM method's bytecode may not exceed 64 KB.
     */
    private void initializeBindingsPartTwo(qy.a_2 applicationModuleParam, ServiceModule serviceModuleParam,
        ServiceConfigModule appModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      currencyProvider = ty.a_2.c(new SwitchingProvider<>(self, 219));
      adjustApiWrapper = ty.a_2.c(new SwitchingProvider<>(self, 218));
      adjustReporter = ty.a_2.c(new SwitchingProvider<>(self, 217));
      // Unlike the reporter and API wrapper next to it, the tracker provider is stored bare, not
      // passed through ty.a_2.c. The same holds for the SSA, Firebase Analytics, Firebase
      // Performance and Facebook trackers below. Keep that split when adding a tracker.
      adjustTracker = new SwitchingProvider<>(self, 216);
      ssaApiWrapper = ty.a_2.c(new SwitchingProvider<>(self, 223));
      ssaReporterMetadata = ty.a_2.c(new SwitchingProvider<>(self, 224));
      ssaEnvMetadata = ty.a_2.c(new SwitchingProvider<>(self, 225));
      ssaReporter = ty.a_2.c(new SwitchingProvider<>(self, 222));
      ssaTracker = new SwitchingProvider<>(self, 221);
      firebaseAnalyticsApiWrapper = ty.a_2.c(new SwitchingProvider<>(self, 228));
      firebaseAnalyticsReporter = ty.a_2.c(new SwitchingProvider<>(self, 227));
      firebaseAnalyticsTracker = new SwitchingProvider<>(self, 226);
      firebasePerformanceReporter = ty.a_2.c(new SwitchingProvider<>(self, 230));
      firebasePerformanceTracker = new SwitchingProvider<>(self, 229);
      facebookAnalyticsApiWrapper = ty.a_2.c(new SwitchingProvider<>(self, 233));
      facebookAnalyticsReporter = ty.a_2.c(new SwitchingProvider<>(self, 232));
      facebookAnalyticsTracker = new SwitchingProvider<>(self, 231);
      applicationContextProvider = ty.a_2.c(new SwitchingProvider<>(self, 234));
      installIdProvider = ty.a_2.c(new SwitchingProvider<>(self, 235));
      multipleOffersNotificationUtilStepFactoryProvider = ty.a_2.c(new SwitchingProvider<>(self, 237));
      alertResultsIntentFactory = ty.a_2.c(new SwitchingProvider<>(self, 238));
      multipleOffersNotificationObjectsProvider = ty.a_2.c(new SwitchingProvider<>(self, 239));
      multipleOffersNotificationUtil = ty.a_2.c(new SwitchingProvider<>(self, 236));
      // Stored bare, unlike the neighbouring notification providers, which go through ty.a_2.c.
      listingScreenIntentBuilder = new SwitchingProvider<>(self, 241);
      singleOfferNotificationObjectsProvider = ty.a_2.c(new SwitchingProvider<>(self, 242));
    }

    private void initializeBindingsPartThree(qy.a_2 applicationModuleParam, ServiceModule serviceModuleParam,
        ServiceConfigModule appModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      singleOfferNotificationUtil = ty.a_2.c(new SwitchingProvider<>(self, 240));
      alertValueProvider = ty.a_2.c(new SwitchingProvider<>(self, 243));
      deviceConfigurationRepository = ty.a_2.c(new SwitchingProvider<>(self, 244));
      fragmentUtil = ty.a_2.c(new SwitchingProvider<>(self, 245));
      // One SwitchingProvider (id 246) is kept twice. googleTagsConsentIntentFactory holds the
      // bare provider, while consentHelper holds it after ty.a_2.c. Both fields end at binding
      // 246, so reads through either reach the same binding in two different ways.
      consentHelper = ty.a_2.c(googleTagsConsentIntentFactory = new SwitchingProvider<>(self, 246));
      softKeyboardUtil = ty.a_2.c(new SwitchingProvider<>(self, 247));
      nonFatalExceptionEventFactory = ty.a_2.c(new SwitchingProvider<>(self, 249));
      nonFatalEventTrackingRepositoryProvider = ty.a_2.c(new SwitchingProvider<>(self, 248));
      userEventRepository = ty.a_2.c(new SwitchingProvider<>(self, 251));
      appRatingService = ty.a_2.c(new SwitchingProvider<>(self, 250));
      searchCriteriaMapper = ty.a_2.c(new SwitchingProvider<>(self, 253));
      recentSearchMapperProvider = ty.a_2.c(new SwitchingProvider<>(self, 254));
      recentSearchRepository = ty.a_2.c(new SwitchingProvider<>(self, 252));
      // Same pattern as id 246: userProfileWorkServiceImpl keeps the bare provider for id 255, and
      // userProfileWorkService keeps the ty.a_2.c form of that same provider.
      userProfileWorkService = ty.a_2.c(userProfileWorkServiceImpl = new SwitchingProvider<>(self, 255));
      initializerAsynchronousTaskExecutorFactory = ty.a_2.c(new SwitchingProvider<>(self, 256));
      // Numbered scoped bindings are assigned out of id order (264 before 263 before 262). The id
      // passed in, not the field's position, decides which binding a field serves.
      scopedBinding257 = ty.a_2.c(new SwitchingProvider<>(self, 257));
      scopedBinding258 = ty.a_2.c(new SwitchingProvider<>(self, 258));
      scopedBinding259 = ty.a_2.c(new SwitchingProvider<>(self, 259));
      scopedBinding260 = ty.a_2.c(new SwitchingProvider<>(self, 260));
      scopedBinding261 = ty.a_2.c(new SwitchingProvider<>(self, 261));
      scopedBinding264 = ty.a_2.c(new SwitchingProvider<>(self, 264));
      scopedBinding263 = ty.a_2.c(new SwitchingProvider<>(self, 263));
      scopedBinding262 = ty.a_2.c(new SwitchingProvider<>(self, 262));
    }

    private void initializeBindingsPartFour(qy.a_2 applicationModuleParam, ServiceModule serviceModuleParam,
        ServiceConfigModule appModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      scopedBinding265 = ty.a_2.c(new SwitchingProvider<>(self, 265));
      scopedBinding268 = ty.a_2.c(new SwitchingProvider<>(self, 268));
      scopedBinding269 = ty.a_2.c(new SwitchingProvider<>(self, 269));
      scopedBinding267 = ty.a_2.c(new SwitchingProvider<>(self, 267));
      scopedBinding266 = ty.a_2.c(new SwitchingProvider<>(self, 266));
      marketUtil = ty.a_2.c(new SwitchingProvider<>(self, 271));
      intentUtil = ty.a_2.c(new SwitchingProvider<>(self, 270));
      beeHelper = ty.a_2.c(new SwitchingProvider<>(self, 272));
      activityLifecycleExecutionDelay = ty.a_2.c(new SwitchingProvider<>(self, 273));
      // From here the initializer tasks and states are stored bare, without ty.a_2.c, unlike most
      // fields above.
      individualTaskInitializationTrace = new SwitchingProvider<>(self, 277);
      registerToFcmTask = new SwitchingProvider<>(self, 287);
      requestAlertsSyncTask = new SwitchingProvider<>(self, 289);
      updateAlertsInProgressInDatabaseTask = new SwitchingProvider<>(self, 288);
      requestSectorsTask = new SwitchingProvider<>(self, 290);
      requestLocationsTask = new SwitchingProvider<>(self, 291);
      requestFiltersTask = new SwitchingProvider<>(self, 292);
      checkOnboardingVisibilityTask = new SwitchingProvider<>(self, 293);
      userDataSynchronisationTask = new SwitchingProvider<>(self, 294);
      executeParallelTasksState = new SwitchingProvider<>(self, 286);
      clearRecentSearchNotificationTasksState = new SwitchingProvider<>(self, 285);
      setDefaultLanguageState = new SwitchingProvider<>(self, 284);
      // These three states go through ty.e_2.a instead of ty.a_2.c, while the states around them
      // stay bare. Keep the wrapper matched to the id when editing.
      initializerState283 = ty.e_2.a(new SwitchingProvider<>(self, 283));
      getDefaultCountryState = new SwitchingProvider<>(self, 297);
      initializerState296 = ty.e_2.a(new SwitchingProvider<>(self, 296));
      initializerState295 = ty.e_2.a(new SwitchingProvider<>(self, 295));
    }

    private void initializeBindingsPartFive(qy.a_2 applicationModuleParam, ServiceModule serviceModuleParam,
        ServiceConfigModule appModuleParam, BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      // The check and init states (ids 275–282, 298) are all stored bare. initialState (id 275) is
      // assigned after the states with higher ids that precede it here.
      checkSupportedCountriesState = new SwitchingProvider<>(self, 282);
      checkFirstStartState = new SwitchingProvider<>(self, 281);
      incrementSessionCountState = new SwitchingProvider<>(self, 280);
      checkCurrentCountryIsStillSupportedState = new SwitchingProvider<>(self, 279);
      generateInstallIdState = new SwitchingProvider<>(self, 298);
      checkInstallIdState = new SwitchingProvider<>(self, 278);
      initCryptographyUtilState = new SwitchingProvider<>(self, 276);
      initialState = new SwitchingProvider<>(self, 275);
      // applicationInitializerServiceImpl keeps the bare provider for id 274, and
      // applicationInitializerService keeps its ty.a_2.c form. Both fields refer to one binding.
      applicationInitializerService = ty.a_2.c(applicationInitializerServiceImpl = new SwitchingProvider<>(self, 274));
      scopedBinding300 = ty.a_2.c(new SwitchingProvider<>(self, 300));
      cookieManagerService = ty.a_2.c(new SwitchingProvider<>(self, 299));
      // filtersRepositoryImpl is the bare provider for id 301, and filtersRepository is its
      // ty.a_2.c form over the same object.
      filtersRepository = ty.a_2.c(filtersRepositoryImpl = new SwitchingProvider<>(self, 301));
      searchSourceRepository = ty.a_2.c(new SwitchingProvider<>(self, 302));
      spannableUtil = ty.a_2.c(new SwitchingProvider<>(self, 303));
      // pageViewFactory (id 305) is assigned before pageViewTrackingRepository (id 304), again out
      // of id order.
      pageViewFactory = ty.a_2.c(new SwitchingProvider<>(self, 305));
      pageViewTrackingRepository = ty.a_2.c(new SwitchingProvider<>(self, 304));
      scopedBinding306 = ty.a_2.c(new SwitchingProvider<>(self, 306));
      scopedBinding307 = ty.a_2.c(new SwitchingProvider<>(self, 307));
      scopedBinding310 = ty.a_2.c(new SwitchingProvider<>(self, 310));
      scopedBinding311 = ty.a_2.c(new SwitchingProvider<>(self, 311));
      scopedBinding309 = ty.a_2.c(new SwitchingProvider<>(self, 309));
      // binding308 keeps the bare provider for id 308, and scopedBinding308 keeps its ty.a_2.c
      // form. This is the last assignment of the five parts.
      scopedBinding308 = ty.a_2.c(binding308 = new SwitchingProvider<>(self, 308));
    }
  }
}
