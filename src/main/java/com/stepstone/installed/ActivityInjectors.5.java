package com.stepstone.installed;

import android.hardware.SensorManager;
import app.network8.ApiServiceFactory;
import application.ApplicationModule;
import applications.ApplicationSynchronisationProxy;
import applications.ApplicationSynchronisationRepository;
import autocomplete.LocationRepository;
import app.brand.di.BrandModule;
import config.ConfigFacade;
import app.config.MapperProvider;
import app.endpoints.ServiceConfigModule;
import app.tracking6.EventDispatcher;
import app.network7.MobileHeadersInterceptor;
import jobad.JobAdEventTrackingRepository;
import app.model.SupportedCountries;
import app.repository.AppIndexingRepository;
import repository.ServiceProvider;
import repository.SettingsLanguageRepository;
import service.AlertPausedListener;
import service.AppLinkService;
import service.FavouritesSyncEventListener;
import service.LoginChangeListener;
import background.NewSavedJobsListener;
import service.UpdatedSavedJobsListener;
import services.ServiceModule;
import tealium.TealiumSourceHolder;
import app.auth.token.TokenStore;
import app.di.TrackingModule;

import com.stepstone.account.tracking.repository.LoginSourceRepositoryImpl;
import com.stepstone.account.util.passwordvalidation.PasswordValidator;
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCPopularCitiesRepositoryImpl;
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper;
import com.stepstone.base.core.singlelisting.data.repository.HarmonisedJobAdEventTrackingRepositoryImpl;
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl;
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl;
import com.stepstone.base.data.service.SCAlertPausedListenerImpl;
import com.stepstone.base.data.service.SCAppLinkServiceImpl;
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.data.service.SCLoginChangeListenerImpl;
import com.stepstone.base.data.service.SCNewSavedJobsListenerImpl;
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.presentation.alerts.LanguageProvider;
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper;
import com.stepstone.basewebview.usecase.DefaultWebViewNotificationsJSCommandGenerator;
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase;
import com.stepstone.feature.alerts.data.mapper.AlertListMapper;
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl;
import com.stepstone.feature.alerts.data.repository.LegacyNotificationsLocalRepository;
import com.stepstone.feature.alerts.data.repository.LegacyPushNotificationsLocalRepository;
import com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor;
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase;
import com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository;
import com.stepstone.feature.resultlist.domain.QuickFilterAssembler;
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyAccountDeletionLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyFeatureConfigService;
import com.stepstone.installed.harmonizedappadapters.LegacyWebViewTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.WebViewNotificationsRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.CampaignRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;

/**
 * Holder for the application-wide component below; it declares nothing of its own.
 */
public final class ActivityInjectors {

  /**
   * Singleton-scoped component extending Hilt's SingletonC. Each field holds the provider through
   * which one binding is supplied. Java leaves every field null until an initializeBindingsPart
   * method assigns it.
   */
  private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {

    ty.d_2<SCAppliedJobsRepositoryImpl> appliedJobsRepository;

    ty.d_2<AppIndexingRepository> appStateProvider;

    ty.d_2<SCListingFactory> listingFactory;

    ty.d_2<SearchResultsDataLocalRepository> searchResultsDataRepository;

    ty.d_2<SCSavedJobsRepositoryImpl> savedJobsRepository;

    ty.d_2<SCNewSavedJobsListenerImpl> newSavedJobsListener;

    ty.d_2<SCViewedJobsRepositoryImpl> viewedJobsRepository;

    ty.d_2<NewSavedJobsListener> cookieProvider;

    ty.d_2<SCLoginChangeListenerImpl> loginChangeListener;

    ty.d_2<SensorManager> sensorManager;

    ty.d_2<LoginChangeListener> cookieAuthProvider;

    ty.d_2<SCLocationRepositoryImpl> locationRepository;

    ty.d_2<SCFavouritesSyncEventListenerImpl> favouritesSyncListener;

    ty.d_2<LocationRepository> locationRepositoryBinding;

    ty.d_2<FavouritesSyncEventListener> alertsChangeProvider;

    ty.d_2<AlertListMapper> alertListMapper;

    ty.d_2<SCUpdatedSavedJobsListenerImpl> updatedSavedJobsListener;

    ty.d_2<AlertListRepositoryImpl> alertListRepository;

    ty.d_2<UpdatedSavedJobsListener> appLifecycleObserver;

    ty.d_2<GetPushAlertListUseCase> getPushAlertListUseCase;

    ty.d_2<DefaultWebViewNotificationsJSCommandGenerator> jsCommandGenerator;

    ty.d_2<DeletePushAlertUseCase> deletePushAlertUseCase;

    ty.d_2<WebViewNotificationsRepositoryImpl> webViewNotificationsRepository;

    ty.d_2<LegacyPushNotificationsLocalRepository> legacyPushNotificationsRepository;

    ty.d_2<WebViewNotificationsUseCase> webViewNotificationsUseCase;

    ty.d_2<SCFetchAutoCompleteDataRepositoryImpl> autoCompleteDataRepository;

    ty.d_2<CampaignRepositoryImpl> campaignRepository;

    ty.d_2<SCPopularCitiesRepositoryImpl> popularCitiesRepository;

    ty.d_2<TealiumSourceHolder> analyticsEventHandler;

    ty.d_2<SCAutoCompleteModelMapper> autoCompleteModelMapper;

    ty.d_2<EventDispatcher> hintsProvider;

    ty.d_2<LegacyAuthenticationTrackingRepository> legacyAuthenticationTrackingRepository;

    ty.d_2<UnsaveOfferUseCase> unsaveOfferUseCase;

    ty.d_2<RegisterLoginSourceRepositoryImpl> registerLoginSourceRepository;

    ty.d_2<SCSortingOptionsProviderImpl> sortingOptionsProvider;

    ty.d_2<SCTapTargetViewApiWrapper> tapTargetViewApiWrapper;

    ty.d_2<SCContextualHintsUtil> contextualHintsUtil;

    ty.d_2<SupportedCountries> localStorage;

    ty.d_2<SCAppVersionUtil> appVersionUtil;

    ty.d_2<OptionsProvider> optionsProvider;

    ty.d_2<SCCustomTabsWrapper> customTabsWrapper;

    ty.d_2<SCAlertPausedListenerImpl> alertPausedListener;

    ty.d_2<AlertPausedListener> alertPausedListenerBinding;

    ty.d_2<SCSettingsLanguageRepositoryImpl> settingsLanguageRepository;

    ty.d_2<SettingsLanguageRepository> languageSettingsProvider;

    ty.d_2<LegacyAccountDeletionLocalRepository> accountDeletionLocalRepository;

    ty.d_2<MobileHeadersInterceptor> authTrackingHelper;

    ty.d_2<ApiServiceFactory> networkProvider;

    ty.d_2<LegacyNotificationsLocalRepository> legacyNotificationsLocalRepository;

    ty.d_2<b50.q0_2> applicationScope;

    ty.d_2<CriteriaValidationInteractor> criteriaValidationInteractor;

    ty.d_2<LanguageProvider> languageProvider;

    ty.d_2<AlertModelFactory> alertModelFactory;

    ty.d_2<ConfigFacade> configFacade;

    ty.d_2<LegacyFeatureConfigService> legacyFeatureConfigService;

    ty.d_2<LegacyWebViewTrackingRepository> legacyWebViewTrackingRepository;

    ty.d_2<LoginSourceRepositoryImpl> loginSourceRepository;

    ty.d_2<SCAppLinkServiceImpl> appLinkService;

    ty.d_2<SCFeatureResolverImpl> featureResolver;

    ty.d_2<AppLinkService> appLinkServiceBinding;

    ty.d_2<TokenStore> dataProvider;

    ty.d_2<PasswordValidator> passwordValidator;

    ty.d_2<MapperProvider> mapperProvider;

    ty.d_2<SCCriteriaRepositoryImpl> criteriaRepository;

    ty.d_2<QuickFilterAssembler> quickFilterAssembler;

    ty.d_2<ServiceProvider> serviceProvider;

    ty.d_2<SearchCriteriaLabelFormatter> searchCriteriaLabelFormatter;

    ty.d_2<SCListingModelMapper> listingModelMapper;

    ty.d_2<ApplyEventFactory> applyEventFactory;

    ty.d_2<SCSearchRadiusComponentFactory> searchRadiusComponentFactory;

    ty.d_2<LegacyApplyFlowTrackingRepository> legacyApplyFlowTrackingRepository;

    ty.d_2<SCApplicationSynchronisationRepositoryImpl> applicationSynchronisationRepository;

    ty.d_2<SCListingDeepLinkTrackingHandler> listingDeepLinkTrackingHandler;

    ty.d_2<ApplicationSynchronisationRepository> applicationSynchronisationRepositoryBinding;

    ty.d_2<HarmonisedJobAdEventTrackingRepositoryImpl> harmonisedJobAdEventTrackingRepository;

    ty.d_2<SCApplicationSynchronisationProxyImpl> applicationSynchronisationProxy;

    ty.d_2<JobAdEventTrackingRepository> jobAdEventTrackingRepository;

    ty.d_2<ApplicationSynchronisationProxy> applicationSynchronisationProxyBinding;

    ty.d_2<SCAppIndexingRepositoryImpl> appIndexingRepository;

    /**
     * As an instance field initializer, this is set before any constructor body runs, so the init
     * methods below always see the component itself here.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    private final ApplicationModule appModule;

    private final BrandModule appAuthModule;

    /**
     * Ids in this part run 312 through 331, and part seven continues at 332. Within these methods
     * no id repeats, and the id is the only thing telling one SwitchingProvider from another. Keep
     * each field paired with its id when moving or adding lines. The five module parameters are
     * passed to every part alike, and this part builds everything from singletonCImpl plus an id.
     */
    private void initializeBindingsPartSix(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.serviceProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 312));
      this.listingModelMapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 313));
      this.searchRadiusComponentFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 314));
      this.savedJobsRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 315));
      this.appliedJobsRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 316));
      // These two impl-typed providers are stored unwrapped on purpose. The interface-typed
      // binding fields below reuse the very same provider objects rather than new ones with their
      // own ids.
      this.applicationSynchronisationProxy = new SwitchingProvider<>(singletonCImpl, 317);
      this.applicationSynchronisationRepository = new SwitchingProvider<>(singletonCImpl, 318);
      // This reads the field assigned just above. Placed before that assignment, it would wrap
      // null, and the binding would fail only when first used.
      this.applicationSynchronisationRepositoryBinding = ty.a_2.c(applicationSynchronisationRepository);
      this.applicationSynchronisationProxyBinding = ty.a_2.c(applicationSynchronisationProxy);
      // For each pair below, the impl-typed field is assigned first and the interface-typed field
      // then wraps that same provider. Swapping the two lines of a pair wraps null.
      this.listingFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 319));
      this.viewedJobsRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 320));
      this.loginChangeListener = new SwitchingProvider<>(singletonCImpl, 321);
      this.cookieAuthProvider = ty.a_2.c(loginChangeListener);
      this.favouritesSyncListener = new SwitchingProvider<>(singletonCImpl, 322);
      this.alertsChangeProvider = ty.a_2.c(favouritesSyncListener);
      this.updatedSavedJobsListener = new SwitchingProvider<>(singletonCImpl, 323);
      this.appLifecycleObserver = ty.a_2.c(updatedSavedJobsListener);
      this.webViewNotificationsUseCase = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 324));
      this.jsCommandGenerator = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 325));
      this.webViewNotificationsRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 326));
      this.hintsProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 327));
      this.analyticsEventHandler = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 328));
      this.campaignRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 329));
      this.unsaveOfferUseCase = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 330));
      this.sortingOptionsProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 331));
    }

    /**
     * Ids in this part run 332 through 353, continuing where part six stopped.
     */
    private void initializeBindingsPartSeven(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.contextualHintsUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 332));
      this.tapTargetViewApiWrapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 333));
      this.localStorage = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 334));
      this.appVersionUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 335));
      this.optionsProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 336));
      this.customTabsWrapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 337));
      // Same raw-then-wrapped ordering as in part six, for the alert-paused and settings-language
      // bindings. Each wrapped field must come after its raw field.
      this.alertPausedListener = new SwitchingProvider<>(singletonCImpl, 338);
      this.alertPausedListenerBinding = ty.a_2.c(alertPausedListener);
      this.settingsLanguageRepository = new SwitchingProvider<>(singletonCImpl, 339);
      this.languageSettingsProvider = ty.a_2.c(settingsLanguageRepository);
      this.accountDeletionLocalRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 340));
      this.networkProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 341));
      this.authTrackingHelper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 342));
      this.legacyNotificationsLocalRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 343));
      this.applicationScope = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 344));
      this.criteriaValidationInteractor = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 345));
      this.alertModelFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 346));
      this.languageProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 347));
      this.configFacade = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 348));
      this.legacyFeatureConfigService = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 349));
      this.legacyWebViewTrackingRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 350));
      this.loginSourceRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 351));
      // appLinkService holds the provider for the SCAppLinkServiceImpl type. appLinkServiceBinding
      // exposes the same provider under the AppLinkService interface, so it must be assigned after
      // this line.
      this.appLinkService = new SwitchingProvider<>(singletonCImpl, 352);
      this.appLinkServiceBinding = ty.a_2.c(appLinkService);
      this.passwordValidator = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 353));
    }

    /**
     * Ids in this part run 354 through 374.
     */
    private void initializeBindingsPartEight(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.criteriaRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 354));
      this.quickFilterAssembler = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 355));
      this.searchCriteriaLabelFormatter = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 356));
      this.legacyApplyFlowTrackingRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 357));
      this.applyEventFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 358));
      // Stored unwrapped because jobAdEventTrackingRepository on the next line is built from this
      // exact provider.
      this.harmonisedJobAdEventTrackingRepository = new SwitchingProvider<>(singletonCImpl, 359);
      this.jobAdEventTrackingRepository = ty.a_2.c(harmonisedJobAdEventTrackingRepository);
      this.listingDeepLinkTrackingHandler = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 360));
      // appStateProvider on the next line wraps this provider. The impl-typed field stays
      // unwrapped, and only the AppIndexingRepository-typed field gets the ty.a_2.c wrapping.
      this.appIndexingRepository = new SwitchingProvider<>(singletonCImpl, 361);
      this.appStateProvider = ty.a_2.c(appIndexingRepository);
      this.searchResultsDataRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 362));
      // cookieProvider is declared with the NewSavedJobsListener type and is built from this
      // provider, so this assignment has to come first.
      this.newSavedJobsListener = new SwitchingProvider<>(singletonCImpl, 363);
      this.cookieProvider = ty.a_2.c(newSavedJobsListener);
      this.sensorManager = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 364));
      // locationRepositoryBinding wraps this provider under the LocationRepository type and relies
      // on it being set before the next line.
      this.locationRepository = new SwitchingProvider<>(singletonCImpl, 365);
      this.locationRepositoryBinding = ty.a_2.c(locationRepository);
      this.legacyPushNotificationsRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 366));
      this.getPushAlertListUseCase = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 367));
      this.alertListRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 368));
      this.alertListMapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 369));
      this.deletePushAlertUseCase = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 370));
      this.autoCompleteDataRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 371));
      this.popularCitiesRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 372));
      this.autoCompleteModelMapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 373));
      this.legacyAuthenticationTrackingRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 374));
    }

    /**
     * Ids in this part run 375 through 390.
     */
    private void initializeBindingsPartNine(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.registerLoginSourceRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 375));
      this.legacyAuthenticationRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 376));
      this.legacySignInRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 377));
      this.facebookSignInService = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 378));
      this.jobAdLocalRepositoryProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 379));
      this.unresolvedServiceProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 380));
      this.registrationLocalRepositoryProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 381));
      this.resultListLocalRepositoryProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 382));
      this.resultListTrackingRepositoryProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 383));
      this.favouritesRepositoryProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 384));
      this.resultListWebViewDataMapperProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 385));
      this.firebaseMessageHandlerProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 386));
      this.pushNotificationTitleProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 387));
      // This binding goes through ty.e_2.a rather than ty.a_2.c, unlike its neighbours. Switching
      // one call for the other changes the wrapping this binding gets.
      this.messageHandlerProvider = ty.e_2.a(new SwitchingProvider<>(singletonCImpl, 388));
      this.firebaseCampaignNotificationsUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 389));
      this.filterDatabaseTaskFactoryProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 390));
    }

    /**
     * The ids here drop back to the 8–98 range and are not in numeric order: 35 comes before 34,
     * and 41 and 40 come before 36. The order of these lines, not the ids, decides when each field
     * becomes non-null.
     */
    private void initializeBindingsPartTen(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.notifyPushAlertUpdatedUseCase = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 17));
      this.googleApiAvailability = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 31));
      this.resourcesRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 35));
      this.localeUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 34));
      this.objectMapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 38));
      this.userProfileLocalDataSource = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 37));
      this.registerUserProfileLocalDataSource = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 39));
      this.userAttachmentMapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 41));
      this.userMapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 40));
      this.userProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 36));
      this.adobeAnalyticsApiWrapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 42));
      this.urlBuilder = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 33));
      this.networkInterceptorRegistry = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 47));
      this.resources = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 48));
      this.deviceIdGenerator = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 52));
      this.deviceIdPersistence = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 53));
      this.cryptographicTransformerProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 51));
      this.dataEncryptor = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 50));
      this.applicationRequestPayload = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 56));
      this.tokenDataStore = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 55));
      // Kept in its own field because two bindings share this one provider: cookieStoreProvider on
      // the next line and dataProvider in initializeBindingsPartEleven. Both depend on this field
      // being assigned before they are.
      this.tokenStoreImpl = new SwitchingProvider<>(singletonCImpl, 54);
      // Must stay after tokenStoreImpl is assigned; otherwise it wraps null.
      this.cookieStoreProvider = ty.a_2.c(tokenStoreImpl);
      this.sessionUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 49));
      this.httpStackFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 46));
      this.requestQueueFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 45));
    }

    /**
     * Ids in this part run 44 through 83, again out of numeric order, for example 83, 82, 81 and
     * then 79.
     */
    private void initializeBindingsPartEleven(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.volleyUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 44));
      this.defaultHostRequestComponent = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 58));
      this.pnsHostRequestComponent = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 59));
      this.bffHostRequestComponentProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 60));
      this.harmonisedHostRequestComponent = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 61));
      this.currentSearchLocaleRequestComponent = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 62));
      this.currentUiLocaleRequestComponent = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 63));
      this.searchCriteriaParameterProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 64));
      this.filtersUrlParamsProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 65));
      this.remoteConfigPreferencesRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 68));
      this.debugPreferencesUtil = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 69));
      this.featureResolver = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 67));
      // dataProvider wraps tokenStoreImpl, which is assigned in initializeBindingsPartTen. That
      // part must have run before this line, or dataProvider wraps null. cookieStoreProvider and
      // dataProvider are two separate ty.a_2.c calls on the one tokenStoreImpl provider.
      this.dataProvider = ty.a_2.c(tokenStoreImpl);
      this.mapperProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 74));
      this.stateProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 73));
      this.stateMachineProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 75));
      this.authorizationCookieHeaderProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 72));
      this.userAgentProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 76));
      this.jobAdBridgeProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 77));
      this.urlProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 78));
      this.responseProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 80));
      this.crashlyticsApiWrapper = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 83));
      this.crashlyticsReporter = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 82));
      this.crashReporter = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 81));
      this.cookieResponseHeaderHandler = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 79));
    }

    /**
     * Ids in this part are drawn from 8 through 98, with 10, 14 and 29 appearing late, after
     * 88–96.
     */
    private void initializeBindingsPartTwelve(ApplicationModule appModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule appAuthModuleParam, TrackingModule trackingModuleParam) {
      this.analyticsProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 71));
      this.coroutineDispatchers = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 84));
      this.userRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 70));
      this.mpsParameterProvider = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 66));
      this.requestFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 57));
      this.retryPolicyFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 85));
      this.requestExecutor = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 43));
      this.networkRequestManager = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 32));
      this.rxFactory = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 87));
      this.uiSchedulersTransformer = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 86));
      this.pnsRegistrationRepository = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 30));
      this.hapticFeedback = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 89));
      // These three state providers are stored without any wrapper, unlike most fields in this
      // class. Wrapping them would change how each is handed out, so they are left as plain
      // SwitchingProviders.
      this.markCreationFailedState = new SwitchingProvider<>(singletonCImpl, 90);
      this.creationErrorState = new SwitchingProvider<>(singletonCImpl, 91);
      this.creationSuccessfulState = new SwitchingProvider<>(singletonCImpl, 95);
      // These four use ty.e_2.a with ids 94, 93, 92 and 88 in descending order, and they are
      // interleaved with the unwrapped state providers. Keep each id on the field it was paired
      // with when reordering.
      this.alertCreationStateCallback = ty.e_2.a(new SwitchingProvider<>(singletonCImpl, 94));
      this.alertCreationDelegate = ty.e_2.a(new SwitchingProvider<>(singletonCImpl, 93));
      this.createAlertStateFactory = ty.e_2.a(new SwitchingProvider<>(singletonCImpl, 92));
      this.alertStateFactory = ty.e_2.a(new SwitchingProvider<>(singletonCImpl, 88));
      // registerDeviceIfNeededState, createNewAlertStateProvider, readLocalAlertFromDatabaseState
      // and checkAlertCreationTypeState are also stored unwrapped. The ty.e_2.a call on
      // createNewAlertStateFactoryProvider sits between them.
      this.registerDeviceIfNeededState = new SwitchingProvider<>(singletonCImpl, 29);
      this.createNewAlertStateFactoryProvider = ty.e_2.a(new SwitchingProvider<>(singletonCImpl, 14));
      this.createNewAlertStateProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.readLocalAlertFromDatabaseState = new SwitchingProvider<>(singletonCImpl, 96);
      this.checkAlertCreationTypeState = new SwitchingProvider<>(singletonCImpl, 8);
      // The last id assigned in these parts is 98, with 97 not used in them.
      this.backgroundNotificationService = ty.a_2.c(new SwitchingProvider<>(singletonCImpl, 98));
    }

  }
}
