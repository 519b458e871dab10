package com.stepstone.installed;

import android.content.res.Resources;

import alerts.create.task.CreateAlertPresenter;
import alerts.JobAlert;
import app.auth.token.TokenDataSource;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.core.alertsmanagement.service.state.create.CreateAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.MarkCreationSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.create.RequestCreateAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCMarkCreationFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCReadLocalAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCRegisterDeviceIfNeededState;
import com.stepstone.base.core.alertsmanagement.service.state.create.TrackJobAgentCreatedState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCheckCurrentAlertStatusState;
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.cryptography.SCDeviceIdPersistence;
import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.data.repository.ApisConfigRepository;
import com.stepstone.base.data.repository.BuildConfigAccessor;
import com.stepstone.base.data.repository.SCConfigRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseLocationProviderImpl;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.manager.SCRequestExecutor;
import com.stepstone.base.network.request.component.host.BffHostRequestComponent;
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider;
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;
import com.stepstone.base.util.AuthCookieParser;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.SCUrlBuilderProvider;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.analytics.GTExcludedTrackerChecker;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.volley.SCHttpStackFactory;
import com.stepstone.base.util.volley.SCRequestQueueFactory;
import com.stepstone.base.util.volley.SCVolleyUtil;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.network.internal.token.TokenDataStore;
import com.stepstone.capability.network.internal.token.TokenStoreImpl;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl;
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.CrashReporterImpl;
import com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder;
import app.listing.adapter.ApiModule;
import app.listing.adapter.BridgeModule;
import app.listing.adapter.CrashModule;
import app.listing.adapter.HttpClientModule;
import app.listing.adapter.PluralFormatter_Factory;
import app.listing.adapter.UserAgentModule;
import endpoints.EndpointsModule;
import filters.FiltersDataSource;
import gson.GsonModule;
import app.di5.ObjectMapperProvider;
import app.di5.ResourcesProvider;
import app.response.ApplicationListResponse;
import app.di.ApplicationServicesModule;
import storage.DataStoreProvider;
import token.TokenStore;

public final class ActivityInjectors {

  /**
   * Singleton component holding one ty.d_2 field per binding. Cases in SwitchingProvider read
   * other bindings by calling get() on these fields. Some field names do not follow their types:
   * alertCreationStateCallback holds the MarkCreationSuccessfulState factory,
   * createAlertStateFactory holds the TrackJobAgentCreatedState factory, alertStateFactory holds
   * the RequestCreateAlertState factory, httpRequestProvider holds a TokenDataSource and
   * cookieStoreProvider holds a TokenStore. Go by the type when wiring.
   */
  private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {
    ty.d_2<SCOrmLiteHelper> ormLiteHelper;
    ty.d_2<SCCrashlyticsReporter> crashlyticsReporter;
    ty.d_2<SCDatabaseHelper> databaseHelper;
    ty.d_2<CrashReporterImpl> crashReporter;
    ty.d_2<DataStoreProvider> dataStoreProvider;
    ty.d_2<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHeaderHandler;
    ty.d_2<Gson> gson;
    ty.d_2<NotifyPushAlertUpdatedUseCaseImpl> notifyPushAlertUpdatedUseCase;
    ty.d_2<SCUserRepositoryImpl> userRepository;
    ty.d_2<SCFiltersRepositoryImpl> filtersRepository;
    ty.d_2<SCGoogleApiAvailability> googleApiAvailability;
    ty.d_2<SCMPSParameterProvider> mpsParameterProvider;
    ty.d_2<FiltersDataSource> filtersDataSource;
    ty.d_2<SCResourcesRepository> resourcesRepository;
    ty.d_2<SCRequestFactory> requestFactory;
    ty.d_2<SCFilterSectionUtil> filterSectionUtil;
    ty.d_2<SCLocaleUtil> localeUtil;
    ty.d_2<SCRetryPolicyFactory> retryPolicyFactory;
    ty.d_2<ObjectMapper> objectMapper;
    ty.d_2<SCRequestExecutor> requestExecutor;
    ty.d_2<SCUserProfileLocalDataSource> userProfileLocalDataSource;
    ty.d_2<SCNetworkRequestManager> networkRequestManager;
    ty.d_2<SCRegisterUserProfileLocalDataSource> registerUserProfileLocalDataSource;
    ty.d_2<SCRxFactory> rxFactory;
    ty.d_2<SCUserAttachmentMapper> userAttachmentMapper;
    ty.d_2<SCProductionUiSchedulersTransformer> uiSchedulersTransformer;
    ty.d_2<SCUserMapper> userMapper;
    ty.d_2<SCPnsRegistrationRepository> pnsRegistrationRepository;
    ty.d_2<HapticFeedback> hapticFeedback;
    ty.d_2<SCToastUtil> toastUtil;
    ty.d_2<SCCreationErrorState> creationErrorState;
    ty.d_2<SCUrlBuilder> urlBuilder;
    ty.d_2<SCMarkCreationFailedState> markCreationFailedState;
    ty.d_2<NetworkInterceptorRegistryHolder> networkInterceptorRegistryHolder;
    ty.d_2<SCCreationSuccessfulState> creationSuccessfulState;
    ty.d_2<Resources> resources;
    ty.d_2<MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory> alertCreationStateCallback;
    ty.d_2<SCDeviceIdGenerator> deviceIdGenerator;
    ty.d_2<CreateAlertState.Factory> alertCreationDelegate;
    ty.d_2<SCDeviceIdPersistence> deviceIdPersistence;
    ty.d_2<TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory> createAlertStateFactory;
    ty.d_2<SCCryptographicTransformer> cryptographicTransformerProvider;
    ty.d_2<RequestCreateAlertState.RequestCreateAlertStateFactory> alertStateFactory;
    ty.d_2<SCSessionDataEncryptor> dataEncryptor;
    ty.d_2<SCRegisterDeviceIfNeededState> registerDeviceIfNeededState;
    ty.d_2<TokenDataSource> httpRequestProvider;
    ty.d_2<SCCreateNewAlertState.CreateNewAlertStateFactory> createNewAlertStateFactoryProvider;
    ty.d_2<TokenDataStore> tokenDataStore;
    ty.d_2<SCCreateNewAlertState> createNewAlertStateProvider;
    ty.d_2<SCReadLocalAlertFromDatabaseState> readLocalAlertFromDatabaseState;
    ty.d_2<TokenStore> cookieStoreProvider;
    ty.d_2<SCCheckAlertCreationTypeState> checkAlertCreationTypeState;
    ty.d_2<SCSessionUtil> sessionUtil;
    ty.d_2<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
    ty.d_2<SCHttpStackFactory> httpStackFactory;
    ty.d_2<SCRequestQueueFactory> requestQueueFactory;
    ty.d_2<SCVolleyUtil> volleyUtil;
    ty.d_2<SCDefaultHostRequestComponent> defaultHostRequestComponent;
    ty.d_2<SCPnsHostRequestComponent> pnsHostRequestComponent;
    ty.d_2<BffHostRequestComponent> bffHostRequestComponentProvider;
    ty.d_2<SCAndroidObjectsFactory> androidObjectsFactory;
    ty.d_2<HarmonisedHostRequestComponent> harmonisedHostRequestComponent;
    ty.d_2<SCSharedPreferencesRepository> sharedPreferencesRepository;
    ty.d_2<SCCurrentSearchLocaleRequestComponent> currentSearchLocaleRequestComponent;
    ty.d_2<SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState;
    ty.d_2<SCIdGenerator> idGenerator;
    ty.d_2<SCCurrentUiLocaleRequestComponent> currentUiLocaleRequestComponent;
    ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> readAlertFromDatabaseState2;
    ty.d_2<SCDateProvider> dateProvider;
    ty.d_2<SCFiltersUrlParamsProvider> filtersUrlParamsProvider;
    ty.d_2<SCCancelAlertNotificationsState> cancelAlertNotificationsState;
    ty.d_2<SCTrackingSessionManager> trackingSessionManager;
    ty.d_2<SCSearchCriteriaParameterProvider> searchCriteriaParameterProvider;
    ty.d_2<SCRemoteConfigPreferencesRepositoryImpl> remoteConfigPreferencesRepository;
    ty.d_2<SCConnectionChecker> connectionChecker;
    ty.d_2<SCDebugPreferencesUtil> debugPreferencesUtil;

    /**
     * One provider class serves every binding. The id alone picks which constructor or module
     * method createInstance runs, so a new binding needs both a new id and a matching case.
     */
    private static final class SwitchingProvider<T> implements ty.d_2<T> {

      // Builds the instance registered under this provider's id.
      @SuppressWarnings("unchecked")
      private T createInstance() {
        // Ids run from 0 to 99, and each maps to exactly one type. A case must return the type
        // that the field using that id expects. The unchecked cast to T only fails later, at the
        // caller.
        switch (id) {
          case 0: // com.stepstone.base.util.animation.SCAnimationUtil
          return (T) new SCAnimationUtil(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 1: // com.stepstone.base.util.animation.SCSpringUtil
          return (T) new SCSpringUtil();

          case 2: // com.stepstone.base.util.analytics.SCTrackerManager
          // createLogMessageFactory and createGooglePlayInstallReferrerFetcher run on every
          // construction. GTExcludedTrackerChecker is created new here and is not shared with any
          // other case.
          return (T) new SCTrackerManager(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.createLogMessageFactory(), singletonComponent.trackingSessionManager.get(), singletonComponent.createGooglePlayInstallReferrerFetcher(), new GTExcludedTrackerChecker());

          case 3: // com.stepstone.base.core.common.data.SCSharedPreferencesRepository
          // SCTrackingSessionManager, SCDeviceIdPersistence,
          // SCRemoteConfigPreferencesRepositoryImpl, SCDebugPreferencesUtil,
          // SCBackgroundNotificationServiceImpl, SCTrackerManager and SCPreferencesRepositoryImpl
          // all read this repository. Building any of them first builds SCAndroidObjectsFactory.
          return (T) new SCSharedPreferencesRepository(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.androidObjectsFactory.get());

          case 4: // com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
          return (T) new SCAndroidObjectsFactory();

          case 5: // com.stepstone.base.core.tracking.SCTrackingSessionManager
          // Session tracking takes its ids and its time from the shared SCIdGenerator and
          // SCDateProvider bindings, so a swapped binding changes what gets stored in preferences.
          return (T) new SCTrackingSessionManager(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.idGenerator.get(), singletonComponent.dateProvider.get());

          case 6: // com.stepstone.base.core.common.SCIdGenerator
          return (T) new SCIdGenerator();

          case 7: // com.stepstone.base.core.common.os.SCDateProvider
          return (T) new SCDateProvider();

          case 8: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState
          // The two following states are passed as providers, not as get() results. This line
          // builds neither of them, and building them is left to SCCheckAlertCreationTypeState.
          return (T) new SCCheckAlertCreationTypeState(singletonComponent.connectionChecker.get(), singletonComponent.createNewAlertStateProvider, singletonComponent.readLocalAlertFromDatabaseState);

          case 9: // com.stepstone.base.core.common.os.SCConnectionChecker
          return (T) new SCConnectionChecker(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.androidObjectsFactory.get());

          case 10: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState
          return (T) new SCCreateNewAlertState(singletonComponent.connectionChecker.get(), singletonComponent.preferencesRepository.get(), singletonComponent.dateProvider.get(), singletonComponent.alertMapper.get(), singletonComponent.createNewAlertStateFactoryProvider.get());

          case 11: // com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
          return (T) new SCPreferencesRepositoryImpl(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.sharedPreferencesRepository.get());

          case 12: // com.stepstone.base.data.mapper.SCAlertMapper
          return (T) new SCAlertMapper(singletonComponent.autoSuggestMapper.get());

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
          return (T) new SCSendBroadcastServiceImpl(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.androidObjectsFactory.get());

          case 17: // com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl
          return (T) new NotifyPushAlertUpdatedUseCaseImpl(singletonComponent.alertRepository.get());

          case 18: // com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl
          return (T) new AlertRepositoryImpl(singletonComponent.databaseHelper.get(), singletonComponent.alertMapper.get(), singletonComponent.preferencesRepository.get(), singletonComponent.configRepository.get(), singletonComponent.dataStoreProvider.get(), singletonComponent.gson.get());

          case 19: // com.stepstone.base.db.SCDatabaseHelper
          // The first database access builds the whole chain: SCOrmLiteHelper,
          // SCDatabaseLocationProviderImpl, SCConfigRepositoryImpl, ApisConfigRepository and
          // BuildConfigAccessor. A failure anywhere in it also fails the database helper.
          return (T) new SCDatabaseHelper(singletonComponent.ormLiteHelper.get(), singletonComponent.dateProvider.get());

          case 20: // com.stepstone.base.db.SCOrmLiteHelper
          // The location provider needs SCConfigRepositoryImpl. The config repository must
          // therefore be constructible without touching the database, or the construction would
          // loop back to this case.
          return (T) new SCOrmLiteHelper(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.databaseLocationProvider.get(), singletonComponent.databaseUpgradeHelper.get());

          case 21: // com.stepstone.base.db.SCDatabaseLocationProviderImpl
          return (T) new SCDatabaseLocationProviderImpl(singletonComponent.configRepository.get());

          case 22: // com.stepstone.base.data.repository.SCConfigRepositoryImpl
          // The preferences repository and the APIs config are both built before this one. The
          // config repository in turn feeds the database location, the request executor, the
          // request factory, alerts and the feature resolver.
          return (T) new SCConfigRepositoryImpl(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.preferencesRepository.get(), singletonComponent.apisConfigRepository.get());

          case 23: // com.stepstone.base.data.repository.ApisConfigRepository
          return (T) new ApisConfigRepository(singletonComponent.buildConfigAccessor.get());

          case 24: // com.stepstone.base.data.repository.BuildConfigAccessor
          return (T) new BuildConfigAccessor();

          case 25: // com.stepstone.base.db.SCDatabaseUpgradeHelper
          return (T) new SCDatabaseUpgradeHelper(singletonComponent.fileRepository.get());

          case 26: // com.stepstone.base.core.common.data.SCFileRepository
          return (T) new SCFileRepository(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.androidObjectsFactory.get());

          case 27:
          return (T) ApplicationServicesModule.provideApplicationServices(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 28:
          return (T) GsonModule.provideGson();

          case 29: // com.stepstone.base.core.alertsmanagement.service.state.create.SCRegisterDeviceIfNeededState
          // markCreationFailedState goes in as a provider and is built only if the receiver asks
          // for it. alertStateFactory.get() returns the RequestCreateAlertState factory from case
          // 88.
          return (T) new SCRegisterDeviceIfNeededState(singletonComponent.connectionChecker.get(), singletonComponent.pnsRegistrationRepository.get(), singletonComponent.googleApiAvailability.get(), singletonComponent.alertStateFactory.get(), singletonComponent.markCreationFailedState);

          case 30: // com.stepstone.base.util.fcm.SCPnsRegistrationRepository
          return (T) new SCPnsRegistrationRepository(singletonComponent.googleApiAvailability.get(), singletonComponent.preferencesRepository.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), singletonComponent.uiSchedulersTransformer.get());

          case 31: // com.stepstone.base.util.googleplay.SCGoogleApiAvailability
          return (T) new SCGoogleApiAvailability(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 32: // com.stepstone.base.network.manager.SCNetworkRequestManager
          return (T) new SCNetworkRequestManager(singletonComponent.urlBuilder.get(), singletonComponent.requestExecutor.get());

          case 33:
          // The builder from SCUrlBuilderProvider passes through injectUrlBuilder before it is
          // returned. Whatever that step sets is in place before any caller receives the builder.
          return (T) SingletonComponentImpl.injectUrlBuilder(singletonComponent, SCUrlBuilderProvider.provideUrlBuilder(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent))));

          case 34: // com.stepstone.base.util.SCLocaleUtil
          return (T) new SCLocaleUtil(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.resourcesRepository.get());

          case 35: // com.stepstone.base.core.common.data.SCResourcesRepository
          return (T) new SCResourcesRepository(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 36: // com.stepstone.base.util.SCUserProvider
          return (T) new SCUserProvider(singletonComponent.userProfileLocalDataSource.get(), singletonComponent.registerUserProfileLocalDataSource.get(), singletonComponent.userMapper.get());

          case 37: // com.stepstone.base.data.repository.SCUserProfileLocalDataSource
          return (T) new SCUserProfileLocalDataSource(singletonComponent.preferencesRepository.get(), singletonComponent.objectMapper.get());

          case 38:
          return (T) ObjectMapperProvider.provideObjectMapper();

          case 39: // com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource
          return (T) new SCRegisterUserProfileLocalDataSource(singletonComponent.preferencesRepository.get(), singletonComponent.objectMapper.get());

          case 40: // com.stepstone.base.data.mapper.SCUserMapper
          return (T) new SCUserMapper(singletonComponent.userAttachmentMapper.get());

          case 41: // com.stepstone.base.data.mapper.SCUserAttachmentMapper
          return (T) new SCUserAttachmentMapper();

          case 42: // com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
          return (T) new AdobeAnalyticsApiWrapper();

          case 43: // com.stepstone.base.network.manager.SCRequestExecutor
          // createRequestTagProvider() is called once per SCRequestExecutor construction. Volley,
          // request factory, retry policy and config come from the shared fields.
          return (T) new SCRequestExecutor(singletonComponent.volleyUtil.get(), singletonComponent.requestFactory.get(), singletonComponent.retryPolicyFactory.get(), singletonComponent.configRepository.get(), singletonComponent.createRequestTagProvider());

          case 44: // com.stepstone.base.util.volley.SCVolleyUtil
          // Building SCVolleyUtil builds the request queue factory, then the HTTP stack factory,
          // and through it the session and crypto chain. createBitmapLruCache() runs once per
          // construction.
          return (T) new SCVolleyUtil(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.requestQueueFactory.get(), singletonComponent.createBitmapLruCache());

          case 45: // com.stepstone.base.util.volley.SCRequestQueueFactory
          return (T) new SCRequestQueueFactory(singletonComponent.httpStackFactory.get());

          case 46: // com.stepstone.base.util.volley.SCHttpStackFactory
          // AuthCookieParser and SCOkHttpClientBuilder are created new each time this case runs
          // and are not shared with other bindings. The user agent comes from
          // createHttpRequestUserAgentProvider(), not from the userAgentProvider field.
          return (T) new SCHttpStackFactory(singletonComponent.networkInterceptorRegistryHolder.get(), singletonComponent.createHttpRequestUserAgentProvider(), singletonComponent.sessionUtil.get(), new AuthCookieParser(), new SCOkHttpClientBuilder());

          case 47: // com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder
          // The interceptor registry passed in comes from createDebugNetworkInterceptorRegistry(),
          // which is called once per holder construction.
          return (T) new NetworkInterceptorRegistryHolder(singletonComponent.createDebugNetworkInterceptorRegistry());

          case 48:
          return (T) ResourcesProvider.provideResources(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 49: // com.stepstone.base.util.SCSessionUtil
          // The session util needs the encryptor, which needs SCCryptographicTransformer. That in
          // turn needs the device id generator and its persistence, so the first HTTP stack
          // construction also builds the device id chain.
          return (T) new SCSessionUtil(singletonComponent.dataEncryptor.get(), singletonComponent.preferencesRepository.get(), singletonComponent.cookieStoreProvider.get());

          case 50: // com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor
          return (T) new SCSessionDataEncryptor(singletonComponent.cryptographicTransformerProvider.get());

          case 51: // com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
          // The transformer takes both a generator and a persistence for the device id. Both are
          // singletons from this component, so every encryptor user shares them.
          return (T) new SCCryptographicTransformer(singletonComponent.deviceIdGenerator.get(), singletonComponent.deviceIdPersistence.get());

          case 52: // com.stepstone.base.core.common.os.SCDeviceIdGenerator
          return (T) new SCDeviceIdGenerator();

          case 53: // com.stepstone.base.core.common.cryptography.SCDeviceIdPersistence
          return (T) new SCDeviceIdPersistence(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.sharedPreferencesRepository.get());

          case 54: // com.stepstone.capability.network.internal.token.TokenStoreImpl
          return (T) new TokenStoreImpl(singletonComponent.tokenDataStore.get());

          case 55: // com.stepstone.capability.network.internal.token.TokenDataStore
          // This binding takes the context through qy.c_2.a, and its second argument is the
          // TokenDataSource held in httpRequestProvider.
          return (T) new TokenDataStore(qy.c_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.httpRequestProvider.get());

          case 56:
          return (T) PluralFormatter_Factory.providePluralFormatter(qy.c_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 57: // com.stepstone.base.network.factory.SCRequestFactory
          // Fourteen positional arguments. Their order must match the SCRequestFactory constructor
          // exactly, because several of them share supertypes and a swap may still compile.
          return (T) new SCRequestFactory(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.preferencesRepository.get(), singletonComponent.configRepository.get(), singletonComponent.defaultHostRequestComponent.get(), singletonComponent.pnsHostRequestComponent.get(), singletonComponent.bffHostRequestComponentProvider.get(), singletonComponent.harmonisedHostRequestComponent.get(), singletonComponent.currentSearchLocaleRequestComponent.get(), singletonComponent.currentUiLocaleRequestComponent.get(), singletonComponent.searchCriteriaParameterProvider.get(), singletonComponent.mpsParameterProvider.get(), singletonComponent.objectMapper.get(), singletonComponent.dateProvider.get(), singletonComponent.featureResolver.get());

          case 58: // com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
          // Each host component gets its own createHostProvider() result, from a separate call.
          // The same holds for the PNS, BFF and harmonised components below.
          return (T) new SCDefaultHostRequestComponent(singletonComponent.createHostProvider());

          case 59: // com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
          return (T) new SCPnsHostRequestComponent(singletonComponent.createHostProvider());

          case 60: // com.stepstone.base.network.request.component.host.BffHostRequestComponent
          return (T) new BffHostRequestComponent(singletonComponent.createHostProvider());

          case 61: // com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent
          return (T) new HarmonisedHostRequestComponent(singletonComponent.createHostProvider());

          case 62: // com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
          return (T) new SCCurrentSearchLocaleRequestComponent(singletonComponent.preferencesRepository.get());

          case 63: // com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
          return (T) new SCCurrentUiLocaleRequestComponent(singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get());

          case 64: // com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
          return (T) new SCSearchCriteriaParameterProvider(singletonComponent.filtersUrlParamsProvider.get());

          case 65: // com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider
          return (T) new SCFiltersUrlParamsProvider();

          case 66: // com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
          // Building this provider also builds the feature resolver, the session util, the user
          // repository and the preferences. The request factory depends on it, so all of these
          // exist before the first request is built.
          return (T) new SCMPSParameterProvider(singletonComponent.featureResolver.get(), singletonComponent.sessionUtil.get(), singletonComponent.userRepository.get(), singletonComponent.preferencesRepository.get());

          case 67: // com.stepstone.base.data.service.SCFeatureResolverImpl
          // The feature resolver combines the static config, the remote config preferences, the
          // user preferences and the debug preferences. All four must be constructible before any
          // feature check.
          return (T) new SCFeatureResolverImpl(singletonComponent.configRepository.get(), singletonComponent.remoteConfigPreferencesRepository.get(), singletonComponent.preferencesRepository.get(), singletonComponent.debugPreferencesUtil.get());

          case 68: // com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl
          return (T) new SCRemoteConfigPreferencesRepositoryImpl(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.resources.get());

          case 69: // com.stepstone.base.util.SCDebugPreferencesUtil
          return (T) new SCDebugPreferencesUtil(singletonComponent.sharedPreferencesRepository.get());

          case 70: // com.stepstone.base.data.repository.SCUserRepositoryImpl
          // createUserInfoTransformer() runs once per repository construction. The mapper and both
          // profile data sources are the shared instances that SCUserProvider also uses.
          return (T) new SCUserRepositoryImpl(singletonComponent.userMapper.get(), singletonComponent.userProfileLocalDataSource.get(), singletonComponent.registerUserProfileLocalDataSource.get(), singletonComponent.createUserInfoTransformer());

          case 71:
          // The client gets the cookie header provider, the user agent provider, the job ad
          // bridge, the URL provider and the response cookie handler. The handler reports through
          // CrashReporterImpl, so the Crashlytics chain is built with the client.
          return (T) HttpClientModule.provideHttpClient(singletonComponent.authorizationCookieHeaderProvider.get(), singletonComponent.userAgentProvider.get(), singletonComponent.jobAdBridgeProvider.get(), singletonComponent.urlProvider.get(), singletonComponent.cookieResponseHeaderHandler.get());

          case 72: // com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
          return (T) new HarmonizedAuthorizationCookieHeaderProvider(singletonComponent.dataProvider.get(), singletonComponent.stateProvider.get(), singletonComponent.stateMachineProvider.get());

          case 73:
          return (T) BridgeModule.provideBridge(singletonComponent.bpBFacade.get());

          case 74:
          // This case calls createUiSchedulersTransformer(), createPnsRegistrationRepository() and
          // createNetworkRequestManager(). It does not use the uiSchedulersTransformer,
          // pnsRegistrationRepository and networkRequestManager fields that the other cases read.
          return (T) EndpointsModule.provideEndpoints(SingletonComponentImpl.getEndpointsModule(singletonComponent), qy.c_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.createUiSchedulersTransformer(), singletonComponent.createPnsRegistrationRepository(), singletonComponent.createNetworkRequestManager());

          case 75:
          return (T) ApiModule.provideApi(singletonComponent.bpBFacade.get());

          case 76: // com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider
          // Takes the same three inputs as the module-provided user agent in the next case. The
          // two are separate bindings built separately.
          return (T) new DefaultUserAgentProvider(singletonComponent.dataProvider.get(), singletonComponent.stateProvider.get(), singletonComponent.stateMachineProvider.get());

          case 77:
          return (T) UserAgentModule.provideUserAgentProvider(singletonComponent.dataProvider.get(), singletonComponent.stateProvider.get(), singletonComponent.stateMachineProvider.get());

          case 78: // com.stepstone.capability.network.internal.configuration.UrlProvider
          return (T) new UrlProvider(singletonComponent.stateProvider.get());

          case 79: // com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler
          // cookieStoreProvider is the TokenStore binding, the same one that SCSessionUtil
          // receives. Cookie handling and session handling therefore share token state through it.
          return (T) new HarmonizedCookieAuthorizationResponseHeaderHandler(singletonComponent.cookieStoreProvider.get(), singletonComponent.responseProvider.get(), singletonComponent.crashReporter.get());

          case 80:
          // This crash reporter comes from CrashModule. CrashReporterImpl, which the cookie
          // response handler receives, is a separate binding.
          return (T) CrashModule.provideCrashReporter();

          case 81: // com.stepstone.installed.harmonizedappadapters.CrashReporterImpl
          return (T) new CrashReporterImpl(singletonComponent.crashlyticsReporter.get());

          case 82: // com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
          return (T) new SCCrashlyticsReporter(singletonComponent.crashlyticsApiWrapper.get());

          case 83: // com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
          return (T) new SCCrashlyticsApiWrapper();

          case 84: // com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers
          return (T) new DefaultAppCoroutineDispatchers();

          case 85: // com.stepstone.base.util.factory.SCRetryPolicyFactory
          return (T) new SCRetryPolicyFactory();

          case 86: // com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer
          return (T) new SCProductionUiSchedulersTransformer(singletonComponent.rxFactory.get());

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
          return (T) new HapticFeedback(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)));

          case 90: // com.stepstone.base.core.alertsmanagement.service.state.create.SCMarkCreationFailedState
          // creationErrorState is passed as a provider, so the error state is created only when
          // the receiver requests it.
          return (T) new SCMarkCreationFailedState(singletonComponent.connectionChecker.get(), singletonComponent.alertDatabaseTaskFactory.get(), singletonComponent.creationErrorState);

          case 91: // com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationErrorState
          return (T) new SCCreationErrorState(singletonComponent.connectionChecker.get());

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
          return (T) new SCCreationSuccessfulState(singletonComponent.connectionChecker.get());

          case 96: // com.stepstone.base.core.alertsmanagement.service.state.create.SCReadLocalAlertFromDatabaseState
          // This shares createNewAlertStateFactoryProvider with SCCreateNewAlertState, so both
          // creation paths build presenters through the same factory.
          return (T) new SCReadLocalAlertFromDatabaseState(singletonComponent.connectionChecker.get(), singletonComponent.alertDatabaseTaskFactory.get(), singletonComponent.alertMapper.get(), singletonComponent.createNewAlertStateFactoryProvider.get());

          case 97: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState
          // This starts the delete chain: SCCancelAlertNotificationsState, then the delete-package
          // SCReadAlertFromDatabaseState, then SCCheckCurrentAlertStatusState. Each next step is
          // passed as a provider, not as a built instance.
          return (T) new SCCancelAlertNotificationsState(singletonComponent.connectionChecker.get(), singletonComponent.backgroundNotificationService.get(), singletonComponent.readAlertFromDatabaseState2);

          case 98: // com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
          // createHomeIntentFactory() is called once per construction. Notifications also read the
          // feature resolver, so building this service builds the whole config chain.
          return (T) new SCBackgroundNotificationServiceImpl(qy.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonComponent)), singletonComponent.createHomeIntentFactory(), singletonComponent.sharedPreferencesRepository.get(), singletonComponent.featureResolver.get());

          case 99: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState
          // The class is named by its full delete-package path, as here and in the field
          // declaration. checkCurrentAlertStatusState is passed as a provider.
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState(singletonComponent.connectionChecker.get(), singletonComponent.alertDatabaseTaskFactory.get(), singletonComponent.checkCurrentAlertStatusState);

          // Reached only for an id with no case above. The AssertionError carries that id, so a
          // provider made with an unmapped id fails on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
