package com.stepstone.installed;

import android.content.res.Resources;

import com.stepstone.account.authentication.signin.repository.services.SignInFacebookService;
import com.stepstone.account.tracking.repository.LoginSourceRepositoryImpl;
import com.stepstone.account.util.passwordvalidation.PasswordValidator;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteFailedState;
import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl;
import com.stepstone.base.core.autocomplete.data.repository.SCPopularCitiesRepositoryImpl;
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.cryptography.SCDeviceIdPersistence;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.singlelisting.data.repository.HarmonisedJobAdEventTrackingRepositoryImpl;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider;
import com.stepstone.base.data.executor.SCExecutorFactory;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.mapper.ApplyStatusMapper;
import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.FavouritesRepositoryImpl;
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl;
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SearchSourceRepository;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl;
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl;
import com.stepstone.base.data.service.SCAlertPausedListenerImpl;
import com.stepstone.base.data.service.SCAppLinkServiceImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl;
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.data.service.SCLoginChangeListenerImpl;
import com.stepstone.base.data.service.SCNewSavedJobsListenerImpl;
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl;
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase;
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.presentation.alerts.LanguageProvider;
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCLocationApiWrapper;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.analytics.RegisterLoginSourceProvider;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.fcm.PushNotificationTitleProvider;
import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil;
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.text.SpannableUtil;
import com.stepstone.base.util.volley.SCHttpStackFactory;
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin;
import com.stepstone.basewebview.usecase.DefaultWebViewNotificationsJSCommandGenerator;
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager;
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin;
import com.stepstone.feature.alerts.data.mapper.AlertListMapper;
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.alerts.data.repository.LegacyNotificationsLocalRepository;
import com.stepstone.feature.alerts.data.repository.LegacyPushNotificationsLocalRepository;
import com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor;
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase;
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl;
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;
import com.stepstone.feature.filters.data.repository.FiltersRepositoryImpl;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;
import com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl;
import com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository;
import com.stepstone.feature.resultlist.domain.QuickFilterAssembler;
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyAccountDeletionLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyFeatureConfigService;
import com.stepstone.installed.harmonizedappadapters.LegacyJobAdLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyRegistrationLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySignInLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyWebViewTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.WebViewNotificationsRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.CampaignRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;
import com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder;
import com.stepstone.resultlist.usecase.ResultListWebViewDataMapper;
import com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin;

import appupdate.AppUpdateHelper;

import app.repository.ChangeListenerRegistry;

import notifications.NotificationSettingsRepository;

/**
 * This holds the singleton component for the application. All members are nested, and it is final,
 * so it cannot be subclassed.
 */
public final class ActivityInjectors {

    /**
     * This holds one field per binding, each read through get(). Cases in the nested provider
     * reach these fields through component. A binding must have a field here before any case can
     * read it.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {
        ty.d_2<SCAppliedJobsRepositoryImpl> appliedJobsRepository;
        ty.d_2<SCDatabaseHelper> databaseHelper;
        ty.d_2<SCListingFactory> listingFactory;
        ty.d_2<AppUpdateHelper> appUpdateHelper;
        ty.d_2<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHeaderHandler;
        /**
         * This is typed with com.google.gson.f_2 as written, and case 385 reads it.
         */
        ty.d_2<com.google.gson.f_2> gson;
        ty.d_2<JobAdBridgePlugin> jobAdBridgePlugin;
        ty.d_2<AlertRepositoryImpl> alertRepository;
        ty.d_2<DefaultAppCoroutineDispatchers> coroutineDispatchers;
        ty.d_2<SCEventBusProvider> eventBusProvider;
        ty.d_2<NotifyPushAlertUpdatedUseCaseImpl> notifyPushAlertUpdatedUseCase;
        ty.d_2<SCUserRepositoryImpl> userRepository;
        ty.d_2<BridgeTestPlugin> bridgeTestPlugin;
        ty.d_2<SCGoogleApiAvailability> googleApiAvailability;
        ty.d_2<ChangeListenerRegistry> changeListenerRegistry;
        ty.d_2<SCResourcesRepository> resourcesRepository;
        ty.d_2<SCRequestFactory> requestFactory;
        ty.d_2<AlertListMapper> alertListMapper;
        ty.d_2<SCLocaleUtil> localeUtil;
        ty.d_2<AlertListRepositoryImpl> alertListRepository;
        ty.d_2<GetPushAlertListUseCase> getPushAlertListUseCase;
        ty.d_2<SCNetworkRequestManager> networkRequestManager;
        ty.d_2<DefaultWebViewNotificationsJSCommandGenerator> jsCommandGenerator;
        ty.d_2<DeletePushAlertUseCase> deletePushAlertUseCase;
        ty.d_2<SCRxFactory> rxFactory;
        ty.d_2<WebViewNotificationsRepositoryImpl> webViewNotificationsRepository;
        ty.d_2<SCFavouriteFactory> favouriteFactory;
        ty.d_2<WebViewNotificationsUseCase> webViewNotificationsUseCase;
        ty.d_2<SCFavouriteChangeEventUtil> favouriteChangeEventUtil;
        ty.d_2<GlobalBridgePlugin> globalBridgePlugin;
        ty.d_2<brandconfig.BrandConfiguration> brandConfiguration;
        /**
         * This field uses the imported alertsmanagement SCCreationErrorState, not the favourite
         * one below.
         */
        ty.d_2<SCCreationErrorState> creationErrorState;
        /**
         * This is a different SCCreationErrorState from the imported one, written out in full
         * because the simple names clash. Swapping the two fields would still compile wherever the
         * generic type is only passed along.
         */
        ty.d_2<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorState;
        ty.d_2<WebBridgeManager> webBridgeManager;
        ty.d_2<webtracking.WebViewTracker> webViewTracker;
        ty.d_2<SCExecutorFactory> executorFactory;
        ty.d_2<SCApplicationLifecycleHandler> applicationLifecycleHandler;
        ty.d_2<NetworkInterceptorRegistryHolder> networkInterceptorRegistryHolder;
        ty.d_2<SCTaskExecutor> taskExecutor;
        /**
         * These are Android Resources. SearchCriteriaLabelFormatter (case 356) reads
         * resourcesRepository instead.
         */
        ty.d_2<Resources> resources;
        ty.d_2<SCUIThread> uiThread;
        ty.d_2<SCRemoteConfigPropertyWrapper> remoteConfigPropertyWrapper;
        ty.d_2<SCTapTargetViewApiWrapper> tapTargetViewApiWrapper;
        ty.d_2<SCDeviceIdGenerator> deviceIdGenerator;
        ty.d_2<ApplyStatusMapper> applyStatusMapper;
        ty.d_2<SCRemoteConfigValueProvider> remoteConfigValueProvider;
        ty.d_2<SCMultipleOffersNotificationUtil> multipleOffersNotificationUtil;
        ty.d_2<SCDeviceIdPersistence> deviceIdPersistence;
        /**
         * The factory type is nested in TrackJobAgentCreatedState, although the field name says
         * createAlertStateFactory.
         */
        ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.create.TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory> createAlertStateFactory;
        ty.d_2<NotificationSettingsRepository> notificationSettingsRepository;
        ty.d_2<SCSingleOfferNotificationUtil> singleOfferNotificationUtil;
        ty.d_2<SCCreateNewAlertState> createNewAlertState;
        ty.d_2<SCSessionUtil> sessionUtil;
        ty.d_2<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
        ty.d_2<SCHttpStackFactory> httpStackFactory;
        /**
         * The name says provider, but the element type is AlertMessageHandlerFactory. get() hands
         * out factories, and handlers come from create().
         */
        ty.d_2<com.stepstone.base.util.fcm.messagehandler.AlertMessageHandler.AlertMessageHandlerFactory> messageHandlerProvider;
        ty.d_2<SCDeleteAlertFromDatabaseState> deleteAlertFromDatabaseState;
        ty.d_2<SCNonFatalExceptionEventFactory> nonFatalExceptionEventFactory;
        ty.d_2<interceptors.NetworkInterceptor> networkInterceptor;
        ty.d_2<SCMarkDeleteFailedState> markDeleteFailedState;
        ty.d_2<SCPnsHostRequestComponent> pnsHostRequestComponent;
        ty.d_2<SCSearchCriteriaMapper> searchCriteriaMapper;
        ty.d_2<SCAndroidObjectsFactory> androidObjectsFactory;
        ty.d_2<LanguageProvider> languageProvider;
        /**
         * This holds core.CoreComponent as a field like any other binding.
         */
        ty.d_2<core.CoreComponent> coreComponent;
        ty.d_2<SCDeepLinkingServiceImpl> deepLinkingService;
        ty.d_2<SCPageViewFactory> pageViewFactory;
        ty.d_2<SCDateProvider> dateProvider;
        ty.d_2<SCTrackerManager> trackerManager;
        ty.d_2<SCLocationApiWrapper> locationApiWrapper;
        ty.d_2<SCConnectionChecker> connectionChecker;
        ty.d_2<FavouriteMapper> favouriteMapper;
        ty.d_2<SCPreferencesRepositoryImpl> preferencesRepository;
        ty.d_2<SCFeatureResolverImpl> featureResolver;
        ty.d_2<AdobeCatalystWebTrackingProvider> adobeCatalystWebTrackingProvider;
        ty.d_2<SCAutoSuggestMapper> autoSuggestMapper;
        ty.d_2<ListingMapper> listingMapper;
        ty.d_2<networkconfig.NetworkConfiguration> networkConfiguration;
        ty.d_2<HarmonizedAuthorizationCookieHeaderProvider> authorizationCookieHeaderProvider;
        ty.d_2<AdobeAnalyticsReporter> adobeAnalyticsReporter;

        /**
         * One provider class serves many bindings. The id chosen at construction decides which
         * case runs on each call.
         */
        private static final class SwitchingProvider<T> implements ty.d_2<T> {

            // Creates the bindings with the ids 300 to 390.
            private T createFrom300() {
                // The id fixed for this provider selects the binding to build. Cases that use
                // "new" build a fresh object on every call, so any sharing depends on how the
                // holding field is used.
                switch (id) {
                    case 300:
                        // The (T) casts are unchecked, so Java does not check them here. If an id
                        // is paired with a field of another element type, the ClassCastException
                        // is thrown later, where the caller uses the value, not in this method.
                        return (T) network.NetworkClientFactory.provide(component.networkConfiguration.get());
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
                        return (T) new SCPageViewFactory(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)));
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
                        return (T) appmodule.SessionStateFactory.provide(component.sessionUtil.get());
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
                                component.jobAdEventTrackingDependency.get(), component.listingMapper.get(),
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
                        return (T) new SCLoginChangeListenerImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.androidObjectsFactory.get());
                    case 322:
                        return (T) new SCFavouritesSyncEventListenerImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.androidObjectsFactory.get());
                    case 323:
                        // This binding and the network service in case 348 both read
                        // networkConfiguration. A change to that field reaches both.
                        return (T) new SCUpdatedSavedJobsListenerImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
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
                        return (T) brand.BrandModuleFactory.provide(SingletonComponentImpl.getBrandModule(component),
                                component.brandConfiguration.get());
                    // The session state is derived from sessionUtil. Anything that swaps
                    // sessionUtil changes this binding too.
                    case 328:
                        return (T) analytics.TrackingModuleFactory.provide(SingletonComponentImpl.getTrackingModule(component),
                                qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.createTrackingSettings(), component.createTrackingReporters());
                    case 329:
                        return (T) new CampaignRepositoryImpl();
                    case 330:
                        // SCSavedJobsRepositoryImpl (case 315) reads this binding through
                        // listingFactory.
                        return (T) new UnsaveOfferUseCase(component.savedJobsRepository.get(), component.createOfferSyncService(),
                                component.createFavouriteEventNotifier(), component.webViewNotificationsUseCase.get(),
                                component.createResultListTrackingUseCase(), component.taskExecutor.get(), component.uiThread.get(),
                                component.rxFactory.get(), component.trackerManager.get());
                    case 331:
                        return (T) new SCSortingOptionsProviderImpl();
                    case 332:
                        return (T) new SCContextualHintsUtil(component.preferencesRepository.get(), component.tapTargetViewApiWrapper.get());
                    case 333:
                        // Tracking settings and reporters come from component methods called each
                        // time this case runs. Only the application argument goes through the same
                        // qy.b_2.a call used by the other cases.
                        return (T) new SCTapTargetViewApiWrapper();
                    case 334:
                        // Several arguments come from create* methods on the component instead of
                        // fields. The same createResultListTrackingUseCase() is also called in
                        // case 382, so two call sites depend on what it returns.
                        return (T) appmodule.AppDefaultsFactory.provide();
                    case 335:
                        return (T) new SCAppVersionUtil(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)));
                    case 336:
                        return (T) new OptionsProvider(component.localeUtil.get(), component.configRepository.get(),
                                component.featureResolver.get(), component.sessionUtil.get());
                    case 337:
                        return (T) new SCCustomTabsWrapper();
                    case 338:
                        return (T) new SCAlertPausedListenerImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.androidObjectsFactory.get());
                    // Arguments are matched to the factory's parameters by position. Header
                    // providers of compatible types could be swapped without a compile error, so
                    // keep this order in line with the factory's parameter list.
                    case 339:
                        return (T) new SCSettingsLanguageRepositoryImpl(component.preferencesRepository.get(), component.localeUtil.get());
                    case 340:
                        return (T) new LegacyAccountDeletionLocalRepository(component.createAccountDeletionDataSource());
                    case 341:
                        // GetDefaultAlertFrequencyUseCase is built inline, so it is not shared
                        // with any other binding. The language and user dependencies come from
                        // fields.
                        return (T) network.InterceptorRegistryFactory.provide(component.authorizationCookieHeaderProvider.get(),
                                component.deviceIdHeaderProvider.get(), component.languageHeaderProvider.get(),
                                component.appVersionHeaderProvider.get(), component.networkInterceptor.get(),
                                component.cookieResponseHeaderHandler.get());
                    case 342:
                        return (T) network.NetworkDefaultsFactory.provide();
                    case 343:
                        return (T) new LegacyNotificationsLocalRepository(component.createNotificationsDataSource(),
                                component.preferencesRepository.get(), component.localeUtil.get(),
                                component.notificationSettingsRepository.get());
                    case 344:
                        return (T) services.ServiceModuleFactory.provide(SingletonComponentImpl.getServiceModule(component));
                    case 345:
                        return (T) new CriteriaValidationInteractor();
                    case 346:
                        // createAppIndexingClient() is called each time this case runs. The other
                        // three arguments come from fields.
                        return (T) new AlertModelFactory(new GetDefaultAlertFrequencyUseCase(), component.languageProvider.get(),
                                component.userRepository.get());
                    case 347:
                        return (T) new LanguageProvider(component.preferencesRepository.get(), component.localeUtil.get());
                    case 348:
                        // This depends on the list and delete use cases (cases 367 and 370), which
                        // in turn read alertListRepository and alertRepository. Building this
                        // repository can therefore build all of them.
                        return (T) network.NetworkServiceFactory.provide(component.networkConfiguration.get());
                    case 349:
                        // The mapper comes from alertListMapper, built in case 369, which itself
                        // reads searchCriteriaMapper.
                        return (T) new LegacyFeatureConfigService(component.featureResolver.get());
                    case 350:
                        return (T) new LegacyWebViewTrackingRepository(component.webViewTracker.get());
                    case 351:
                        // This takes the application-module expression first and
                        // preferencesRepository second, matching the constructor order.
                        return (T) new LoginSourceRepositoryImpl();
                    case 352:
                        return (T) new SCAppLinkServiceImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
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
                        // type is the AlertMessageHandlerFactory built in case 388.
                        // createMessageHandlers() and createCampaignMessageHandler() are called
                        // again each time this case runs.
                        return (T) new LegacyApplyFlowTrackingRepository(component.trackerManager.get(), component.applyEventFactory.get());
                    case 358:
                        return (T) new ApplyEventFactory(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)));
                    case 359:
                        return (T) new HarmonisedJobAdEventTrackingRepositoryImpl(component.trackerManager.get(),
                                component.createJobAdEventMapper());
                    case 360:
                        return (T) new SCListingDeepLinkTrackingHandler(component.adobeAnalyticsReporter.get());
                    case 361:
                        return (T) new SCAppIndexingRepositoryImpl(component.configRepository.get(), component.googleApiAvailability.get(),
                                component.deepLinkingService.get(), component.createAppIndexingClient());
                    case 362:
                        return (T) new SearchResultsDataLocalRepository();
                    case 363:
                        return (T) new SCNewSavedJobsListenerImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.androidObjectsFactory.get(), component.favouriteChangeEventUtil.get());
                    case 364:
                        return (T) appmodule.ContextServiceFactory.provide(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)));
                    case 365:
                        return (T) new SCLocationRepositoryImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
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
                        return (T) new SCPopularCitiesRepositoryImpl(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.preferencesRepository.get());
                    case 373:
                        return (T) new SCAutoCompleteModelMapper();
                    case 374:
                        return (T) new LegacyAuthenticationTrackingRepository(component.trackerManager.get(),
                                component.createAuthenticationEventFactory(), component.nonFatalExceptionEventFactory.get());
                    case 375:
                        return (T) new RegisterLoginSourceRepositoryImpl(new RegisterLoginSourceProvider());
                    case 376:
                        return (T) new LegacyAuthenticationLocalRepository(component.featureResolver.get(),
                                component.createAuthenticationDataSource());
                    case 377:
                        return (T) new LegacySignInLocalRepository(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)));
                    case 378:
                        return (T) new SignInFacebookService();
                    case 379:
                        return (T) new LegacyJobAdLocalRepository(component.createJobAdDataSource());
                    case 380:
                        return (T) jobad.JobAdDefaultsFactory.provide();
                    case 381:
                        return (T) new LegacyRegistrationLocalRepository(component.preferencesRepository.get(), component.localeUtil.get(),
                                component.notificationSettingsRepository.get(), component.createAuthenticationDataSource());
                    case 382:
                        return (T) new LegacyResultListTrackingRepository(component.createResultListTracker(),
                                component.createResultListTrackingUseCase(), component.createResultListEventMapper());
                    case 383:
                        return (T) new LegacyResultListLocalRepository(component.createResultListDataSource(),
                                component.createJobAdDataSource(), component.createSearchCriteriaConverter(),
                                component.preferencesRepository.get());
                    case 384:
                        return (T) new FavouritesRepositoryImpl(component.databaseHelper.get(), component.listingMapper.get());
                    case 385:
                        // gson is typed as com.google.gson.f_2, so the mapper depends on that
                        // exact type.
                        return (T) new ResultListWebViewDataMapper(component.gson.get());
                    case 386:
                        return (T) new SCFirebaseMessageHandlerProvider(component.createMessageHandlers(),
                                component.messageHandlerProvider.get(), component.createCampaignMessageHandler());
                    case 387:
                        return (T) new PushNotificationTitleProvider(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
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
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).createAlertStateMachine(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).applicationLifecycleHandler.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).singleOfferNotificationUtil.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).multipleOffersNotificationUtil.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).notifyPushAlertUpdatedUseCase.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).trackerManager.get(),
                                        SwitchingProvider.ownerOf(SwitchingProvider.this).databaseHelper.get(),
                                        qy.b_2.a(SingletonComponentImpl.getApplicationModule(SwitchingProvider.ownerOf(SwitchingProvider.this))));
                            }
                        };
                    case 389:
                        return (T) new FirebaseCampaignNotificationsUtil(qy.b_2.a(SingletonComponentImpl.getApplicationModule(component)),
                                component.backgroundNotificationService.get(), component.createNotificationChannelHelper(),
                                component.createNotificationIntentFactory());
                    case 390:
                        return (T) new SCFilterDatabaseTaskFactory();
                    default:
                        // Any id outside 300 to 390 that reaches this method fails here at once
                        // instead of returning null. A new binding needs its own case, and its id
                        // must fall inside this method's range.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
