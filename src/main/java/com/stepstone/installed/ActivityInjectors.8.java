package com.stepstone.installed;

import api.ApiClient;
import applications.ApplicationsClearAllUseCase;
import app.brand.di.BrandModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import data.DataModule;
import documents.DocumentsClearAllUseCase;
import encryption.EncryptedStorage;
import app.endpoints.ServiceConfigModule;
import app.tracking6.EventDispatcher;
import feature.SCFeatureResolver;
import hints.HintEventEmitter;
import notifications.NotificationsClearAllUseCase;
import profile.ProfileClearAllUseCase;
import recommendations.RecommendationsClearAllUseCase;
import remote.RemoteService;
import repository.FavouritesRemover;
import repository.FilterProvider;
import repository.PreferencesRepository;
import repository.SyncConfigRepository;
import consent.UiSchedulersTransformer;
import servicemodule.RemoteServiceModule;
import skills.SkillsDao;
import token.TokenRepository;
import app.di.TrackingModule;

import com.stepstone.app.util.CookieManagerServiceImpl;
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateNewAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCReadLocalAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCRegisterDeviceIfNeededState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCRequestPauseAlertsState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory;
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCConfigRepositoryImpl;
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl;
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl;
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SearchSourceRepository;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.db.SCRoomDatabase;
import com.stepstone.base.db.dao.userevent.UserEventReader;
import com.stepstone.base.db.dao.userevent.UserEventWriter;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase;
import com.stepstone.base.domain.interactor.ForceRefreshCookiesUseCase;
import com.stepstone.base.domain.interactor.RefreshFiltersUseCase;
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsConfigProvider;
import com.stepstone.base.service.favourite.state.remove.MarkDeletionFailedInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState;
import com.stepstone.base.util.HostProvider;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.bee.BeeHelper;
import com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment;
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory;
import com.stepstone.base.util.fcm.PushNotificationTitleProvider;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil;
import com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler;
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace;
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType;
import com.stepstone.base.util.volley.SCHttpStackFactory;
import com.stepstone.base.util.volley.SCRequestQueueFactory;
import com.stepstone.base.util.volley.SCVolleyUtil;
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory;
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage;
import com.stepstone.capability.network.internal.token.TokenDataStore;
import com.stepstone.capability.network.internal.token.TokenStoreImpl;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase;
import com.stepstone.feature.settings.domain.interactor.RestartAppUseCase;
import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase;
import com.stepstone.feature.settings.presentation.options.presenter.OptionsPresenter;
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider;
import com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter;
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter;
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl;
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase;
import com.stepstone.installed.presentation.DebugViewIntentFactoryImpl;
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl;
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl;
import com.stepstone.networking.interceptors.DebugNetworkInterceptorRegistry;
import com.stepstone.networking.prefs.DebugNetworkPreferences;

import u7.q0_2;

public final class ActivityInjectors {

    private static final class SingletonC extends HiltApplication_HiltComponents$SingletonC {
        /**
         * These Provider fields are not final and are not assigned in this class body. Each must
         * be set before any method below reads it, or get() throws a NullPointerException. A
         * missing field only shows up when the first object that depends on it is requested.
         */
        Provider<SCAppliedJobsRepositoryImpl> provideAppliedJobsRepositoryProvider;
        Provider<q0_2> provideUserDataStoreProvider;
        Provider<BeeHelper> provideBeeHelperProvider;
        Provider<SCSavedJobsRepositoryImpl> provideSavedJobsRepositoryProvider;
        Provider<SCViewedJobsRepositoryImpl> provideViewedJobsRepositoryProvider;
        Provider<AlertRepositoryImpl> provideAlertRepository;
        Provider<DefaultAppCoroutineDispatchers> provideAppCoroutineDispatchers;
        Provider<SCGoogleApiAvailability> provideGoogleApiAvailability;
        Provider<SCRequestFactory> provideNetworkRequestFactoryProvider;
        Provider<SCLocaleUtil> provideLocaleUtilProvider;
        Provider<SCNetworkRequestManager> provideNetworkRequestManager;
        Provider<SCRxFactory> provideRxFactoryProvider;
        Provider<SCProductionUiSchedulersTransformer> uiSchedulersTransformerProvider;
        Provider<SCFavouriteFactory> favouriteFactoryProvider;
        Provider<SCPnsRegistrationRepository> providePnsRegistrationRepository;
        Provider<SCToastUtil> provideToastUtilProvider;
        Provider<AdobeAnalyticsApiWrapper> adobeAnalyticsApiWrapperProvider;
        Provider<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorStateProvider;
        Provider<HintEventEmitter> hintEventEmitter;
        Provider<SCTaskExecutor> provideTaskExecutorProvider;
        Provider<SCUIThread> provideUiThreadProvider;
        Provider<SCFavouritesRemoveRepositoryImpl> favouritesRemoveRepositoryProvider;
        Provider<SCFirebasePerformanceApiWrapper> firebasePerformanceApiWrapper;
        Provider<SCSessionDataEncryptor> sessionDataEncryptorProvider;
        Provider<SCRegisterDeviceIfNeededState> registerDeviceIfNeededStateProvider;
        Provider<FavouritesRemover> provideFavouritesRemover;
        Provider<RemoteConfigInitializer> provideRemoteConfigInitializerProvider;
        Provider<OptionsProvider> optionsProvider;
        Provider<EncryptedStorage> encryptedStorageProvider;
        Provider<SCCreateNewAlertState.CreateNewAlertStateFactory> createNewAlertStateFactoryProvider;
        Provider<SCRoomDatabase> provideRoomDatabase;
        Provider<SCUserDataSynchronisationProxyImpl> userDataSynchronisationProxyProvider;
        Provider<TokenDataStore> tokenDataStoreProvider;
        Provider<SCCreateNewAlertState> createNewAlertStateProvider;
        Provider<SkillsDao> skillsDaoProvider;
        Provider<SyncConfigRepository> provideSyncConfigProvider;
        Provider<TokenStoreImpl> tokenStoreProvider;
        Provider<SCReadLocalAlertFromDatabaseState> readLocalAlertFromDatabaseStateProvider;
        Provider<SCSkillsLocalRepositoryImpl> skillsLocalRepositoryProvider;
        Provider<TokenRepository> tokenRepositoryProvider;
        Provider<SCCheckAlertCreationTypeState> checkAlertCreationTypeStateProvider;
        Provider<SCSkillsClearAllUseCase> provideSkillsClearAllUseCaseProvider;
        Provider<SCSessionUtil> provideSessionUtilProvider;
        Provider<SCBackgroundNotificationServiceImpl> provideBackgroundNotificationService;
        Provider<ProfileClearAllUseCase> profileClearAllUseCaseProvider;
        Provider<PushNotificationTitleProvider> providePushNotificationTitleProvider;
        Provider<SCHttpStackFactory> provideHttpStackFactoryProvider;
        Provider<SCDeleteSuccessfulState> deleteSuccessfulStateProvider;
        Provider<ApplicationsClearAllUseCase> applicationsClearAllUseCaseProvider;
        Provider<SCRequestQueueFactory> requestQueueFactoryProvider;
        Provider<SCDeleteAlertFromDatabaseState> deleteAlertFromDatabaseStateProvider;
        Provider<RecommendationsClearAllUseCase> recommendationsClearAllUseCaseProvider;
        Provider<SCExecutionWindowDayTimeAdjuster> executionWindowDayTimeAdjusterProvider;
        Provider<FirebaseCampaignNotificationsUtil> provideFirebaseCampaignNotificationsUtil;
        Provider<SCVolleyUtil> provideVolleyUtilProvider;
        Provider<SCDeleteErrorState> deleteErrorStateProvider;
        Provider<DocumentsClearAllUseCase> documentsClearAllUseCaseProvider;
        Provider<ApiClient> apiClientProvider;
        Provider<SCDefaultHostRequestComponent> defaultHostRequestComponentProvider;
        Provider<SCMarkDeleteFailedState> markDeleteFailedStateProvider;
        Provider<NotificationsClearAllUseCase> notificationsClearAllUseCaseProvider;
        Provider<SCUserEventRepositoryImpl> provideUserEventRepository;
        Provider<CookieManagerServiceImpl> provideCookieManagerServiceProvider;
        Provider<FilterProvider> provideFilterProvider;
        Provider<SearchSourceRepository> provideSearchSourceRepository;
        Provider<SCSharedPreferencesRepository> sharedPreferencesRepositoryProvider;
        Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> readAlertFromDatabaseStateProvider;
        Provider<SCDateProvider> provideDateProviderProvider;
        Provider<SCTrackingSessionManager> trackingSessionManagerProvider;
        Provider<SCTrackerManager> provideTrackerManagerProvider;
        Provider<EventDispatcher> provideEventDispatcherProvider;
        Provider<SCConnectionChecker> provideConnectionCheckerProvider;
        Provider<SCPreferencesRepositoryImpl> providePreferencesRepositoryProvider;
        Provider<SCFeatureResolverImpl> featureResolverProvider;
        Provider<SCReadFailedAlertsFromDatabaseState> readFailedAlertsFromDatabaseStateProvider;
        Provider<SCRemovalSuccessfulState> removalSuccessfulStateProvider;
        Provider<MarkDeletionFailedInDatabaseState> markDeletionFailedInDatabaseStateProvider;
        Provider<SCConfigRepositoryImpl> provideConfigProvider;
        /**
         * Self-reference passed to ChildComponentBuilder, so every child created through g()
         * resolves shared bindings against this same instance.
         */
        private final SingletonC singletonC = this;
        /**
         * Source of the application Context that
         * ApplicationContextModule_ProvideContextFactory.provideContext hands to the intent
         * factories, the app index util, the host provider, the single-listing event factory and
         * the restart use case.
         */
        private final ApplicationContextModule appModule;
        private final DataModule dataModule;
        private final ServiceConfigModule serviceConfigModule;
        private final TrackingModule trackingModule;
        private final BrandModule brandModule;

        SCPersonalizedTextProvider getPersonalizedTextProvider() {
            return new SCPersonalizedTextProvider(provideTextWithUserNameProvider());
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
                    featureResolverProvider.get(),
                    provideSessionUtilProvider.get(),
                    providePreferencesRepositoryProvider.get(),
                    executionWindowDayTimeAdjusterProvider.get(),
                    provideDateProviderProvider.get(),
                    getFirstVisitIntentFactory());
        }

        SCProvideSettingsMenuItemsUseCase getProvideSettingsMenuItemsUseCase() {
            return new SCProvideSettingsMenuItemsUseCase(
                    provideEventDispatcherProvider.get(),
                    provideConfigProvider.get());
        }

        UserEventEmitDeepLinkCidUseCase getUserEventEmitDeepLinkCidUseCase() {
            // The UI thread comes before the task executor here, which is the reverse of most use
            // cases in this class. The constructor's parameter order governs.
            return new UserEventEmitDeepLinkCidUseCase(provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTaskExecutorProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideUserEventRepository.get());
        }

        DebugNetworkPreferences getDebugNetworkPreferences() {
            return new DebugNetworkPreferences(sharedPreferencesRepositoryProvider.get());
        }

        OptionsPresenter getOptionsPresenter() {
            return new OptionsPresenter(
                    optionsProvider.get(), getListenForLoginEventUseCase(),
                    getLogOutUseCase(),
                    getWebLinksAndroidXBrowserDelegate());
        }

        /**
         * Six dependencies, with the background notification service first and the date provider
         * last. The order must match the scheduler's constructor.
         */
        SCRecentSearchNotificationTaskScheduler getRecentSearchNotificationTaskScheduler() {
            return new SCRecentSearchNotificationTaskScheduler(provideBackgroundNotificationService.get(),
                    provideConfigProvider.get(),
                    providePreferencesRepositoryProvider.get(),
                    provideUserDataStoreProvider.get(),
                    executionWindowDayTimeAdjusterProvider.get(),
                    provideDateProviderProvider.get());
        }

        UserEventReader getUserEventReader() {
            return new UserEventReader(provideRoomDatabase.get());
        }

        DebugViewIntentFactoryImpl getDebugViewIntentFactory() {
            return new DebugViewIntentFactoryImpl(provideBeeHelperProvider.get());
        }

        PushAlertAttributesProviderFactory getPushAlertAttributesProviderFactory() {
            return new PushAlertAttributesProviderFactory(providePushNotificationTitleProvider.get());
        }

        /**
         * The authentication failure appender and interceptor are obtained when this use case is
         * built, not when it later executes.
         */
        SCRefreshUserInfoUseCase getRefreshUserInfoUseCase() {
            return new SCRefreshUserInfoUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideSessionUtilProvider.get(),
                    provideSyncConfigProvider.get(),
                    getAuthenticationFailureSourceAppender(),
                    getAuthenticationFailureInterceptor());
        }

        UserEventWriter getUserEventWriter() {
            return new UserEventWriter(provideRoomDatabase.get(),
                    provideDateProviderProvider.get());
        }

        /**
         * The alert repository is the first argument, ahead of the executor, UI thread, Rx factory
         * and tracker manager that other use cases lead with.
         */
        DeleteAlertsForGivenCountryUseCase getDeleteAlertsForGivenCountryUseCase() {
            return new DeleteAlertsForGivenCountryUseCase(provideAlertRepository.get(),
                    provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get());
        }

        RefreshFiltersUseCase getRefreshFiltersUseCase() {
            return new RefreshFiltersUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideFilterProvider.get());
        }

        /**
         * Fully qualified because a different SCRegisterDeviceIfNeededState, from the
         * alert-creation package, is imported and held in registerDeviceIfNeededStateProvider.
         * This one belongs to the pause flow and leads to the request-pause and mark-pause-failed
         * states.
         */
        com.stepstone.base.core.alertsmanagement.service.state.pause.SCRegisterDeviceIfNeededState getRegisterDeviceIfNeededState() {
            return new com.stepstone.base.core.alertsmanagement.service.state.pause.SCRegisterDeviceIfNeededState(
                    provideConnectionCheckerProvider.get(),
                    providePnsRegistrationRepository.get(),
                    provideGoogleApiAvailability.get(),
                    getRequestPauseAlertsState(),
                    getMarkPauseFailedState());
        }

        /**
         * Returns the same Provider's instance that the helpers below pass to notifications and
         * schedulers. Callers through this entry point and internal consumers get the same sharing
         * that Provider gives.
         */
        @Override
        public PreferencesRepository getPreferencesRepository() {
            return providePreferencesRepositoryProvider.get();
        }

        /**
         * Calls the module's static provider method on every invocation, passing the ApiClient
         * current at that moment. Nothing is cached here.
         */
        RemoteService getRemoteService() {
            return RemoteServiceModule.provideRemoteService(apiClientProvider.get());
        }

        RemoteConfigWorkerFactory getRemoteConfigWorkerFactory() {
            return new RemoteConfigWorkerFactory(provideRemoteConfigInitializerProvider.get());
        }

        SCReloadAppliedJobsUseCase getReloadAppliedJobsUseCase() {
            return new SCReloadAppliedJobsUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideAppliedJobsRepositoryProvider.get());
        }

        @Override
        public SCTrackerManager getTrackerManager() {
            return provideTrackerManagerProvider.get();
        }

        /**
         * A new deduplication mechanism is built per call. Any state it keeps lives only in that
         * instance, while the session manager comes from its Provider.
         */
        EventsDeduplicationMechanism getEventDeduplicationMechanism() {
            return new EventsDeduplicationMechanism(trackingSessionManagerProvider.get());
        }

        /**
         * Gets the application Context rather than an activity's, so the use case keeps no
         * reference to any screen.
         */
        RestartAppUseCase getRestartAppUseCase() {
            return new RestartAppUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                    provideToastUtilProvider.get());
        }

        /**
         * The repository comes first here, while the applied and viewed job reload use cases take
         * it last. Arguments must follow this constructor's own order, not the pattern of the
         * sibling methods.
         */
        SCReloadSavedJobsUseCase getReloadSavedJobsUseCase() {
            return new SCReloadSavedJobsUseCase(provideSavedJobsRepositoryProvider.get(),
                    provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get());
        }

        @Override
        public SCLocaleUtil getLocaleUtil() {
            return provideLocaleUtilProvider.get();
        }

        FirebaseCampaignMessageHandler getFirebaseCampaignMessageHandler() {
            return new FirebaseCampaignMessageHandler(provideFirebaseCampaignNotificationsUtil.get(),
                    featureResolverProvider.get());
        }

        ResultListLabelsConfigProvider getResultListLabelsConfigProvider() {
            return new ResultListLabelsConfigProvider(
                    featureResolverProvider.get()
            );
        }

        SCReloadViewedJobsUseCase getReloadViewedJobsUseCase() {
            return new SCReloadViewedJobsUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideViewedJobsRepositoryProvider.get());
        }

        @Override
        public javax.inject.Provider<SCReadFailedAlertsFromDatabaseState> getReadFailedAlertsFromDatabaseStateProvider() {
            return readFailedAlertsFromDatabaseStateProvider;
        }

        /**
         * Built with the application Context on every call. The onboarding notification gets its
         * own factory instance through this method.
         */
        FirstVisitIntentFactoryImpl getFirstVisitIntentFactory() {
            return new FirstVisitIntentFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                    provideSessionUtilProvider.get());
        }

        ResultListTrackingUseCase getResultListTrackingUseCase() {
            return new ResultListTrackingUseCase(hintEventEmitter.get(),
                    provideAppCoroutineDispatchers.get());
        }

        SCRemoteConfigFetchTrace getRemoteConfigFetchTrace() {
            return new SCRemoteConfigFetchTrace(firebasePerformanceApiWrapper.get());
        }

        @Override
        public UiSchedulersTransformer getUiSchedulersTransformer() {
            return uiSchedulersTransformerProvider.get();
        }

        ForceRefreshCookiesUseCase getForceRefreshCookiesUseCase() {
            return new ForceRefreshCookiesUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideCookieManagerServiceProvider.get());
        }

        SCAlertIntentFactoryImpl getAlertIntentFactory() {
            return new SCAlertIntentFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        SCRemoveFavouritesOnLogoutUseCase getFavouritesRemoveUseCase() {
            return new SCRemoveFavouritesOnLogoutUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideFavouritesRemover.get());
        }

        @Override
        public javax.inject.Provider<SCCheckAlertCreationTypeState> getCheckAlertCreationTypeStateProvider() {
            return checkAlertCreationTypeStateProvider;
        }

        GetSearchSourceUseCase getGetSearchSourceUseCase() {
            return new GetSearchSourceUseCase(provideSearchSourceRepository.get());
        }

        SCAppIndexUtil getAppIndexUtil() {
            return new SCAppIndexUtil(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        /**
         * Called fresh by getRegisterDeviceIfNeededState, so every register-device state built
         * there owns its own request-pause state.
         */
        SCRequestPauseAlertsState getRequestPauseAlertsState() {
            return new SCRequestPauseAlertsState(
                    provideConnectionCheckerProvider.get(),
                    provideNetworkRequestManager.get(),
                    provideNetworkRequestFactoryProvider.get(),
                    getMarkPauseSuccessfulState(),
                    getMarkPauseFailedState());
        }

        @Override
        public oy.d_2 g() {
            return new ChildComponentBuilder(singletonC);
        }

        GetTopRecentSearchWithWhatOrWhereUseCase getTopRecentSearchWithWhatOrWhereUseCase() {
            return new GetTopRecentSearchWithWhatOrWhereUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideRecentSearchRepository.get());
        }

        /**
         * The trace reads from the same preferences Provider used elsewhere in this class and from
         * the shared performance wrapper.
         */
        SCApplicationInitializationTrace getApplicationTraceObserver() {
            return new SCApplicationInitializationTrace(providePreferencesRepositoryProvider.get(),
                    firebasePerformanceApiWrapper.get());
        }

        /**
         * Takes six arguments. The first four are the executor, UI thread, Rx factory and tracker
         * manager, followed by the language settings provider and the broadcast service.
         */
        SCSetLanguageSettingsUseCase getSetLanguageSettingsUseCase() {
            return new SCSetLanguageSettingsUseCase(provideTaskExecutorProvider.get(),
                    provideUiThreadProvider.get(),
                    provideRxFactoryProvider.get(),
                    provideTrackerManagerProvider.get(),
                    provideLanguageSettingsProvider.get(),
                    provideSendBroadcastService.get());
        }

        @Override
        public RemoveEmptyResultsJASuggestionExperiment getRemoveEmptyResultsExperiment() {
            return new RemoveEmptyResultsJASuggestionExperiment(featureResolverProvider.get());
        }

        HarmonizedAuthorizationCookieHeaderStorage getHarmonizedAuthorizationCookieHeaderStorage() {
            return new HarmonizedAuthorizationCookieHeaderStorage(authorizationCookieHeaderProvider.get());
        }

        /**
         * initialStateProvider is passed without calling get(), so the executor pulls the initial
         * state itself. Each call builds a new executor.
         */
        SCApplicationInitializerExecutor getApplicationInitializerExecutor() {
            return new SCApplicationInitializerExecutor(initialStateProvider);
        }

        /**
         * All four use cases are obtained anew on each call, including a new set-language use case
         * from getSetLanguageSettingsUseCase.
         */
        SCSettingsLanguagePresenter getSettingsLanguagePresenter() {
            return new SCSettingsLanguagePresenter(
                    getGetCurrentLanguageSettingsUseCase(),
                    getSetLanguageSettingsUseCase(),
                    getSynchronizeAppliedJobsUseCase(),
                    getSynchronizeSavedJobsUseCase());
        }

        @Override
        public SCFeatureResolver getFeatureResolver() {
            return featureResolverProvider.get();
        }

        HostProvider getHostProvider() {
            return new HostProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                    providePreferencesRepositoryProvider.get());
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
                    getSwitchTrackingStateUseCase());
        }

        @Override
        public SCFilterSectorUtil getFilterSectorUtil() {
            return filterSectorUtilProvider.get();
        }

        /**
         * Mirrors getOnBoardingNotCompletedNotification except for the final argument, which is
         * the home intent factory instead of the first-visit one.
         */
        TipsAndFeedbackNotificationType.InactivityNotification getInactivityNotification() {
            return new TipsAndFeedbackNotificationType.InactivityNotification(
                    featureResolverProvider.get(),
                    provideSessionUtilProvider.get(),
                    providePreferencesRepositoryProvider.get(),
                    executionWindowDayTimeAdjusterProvider.get(),
                    provideDateProviderProvider.get(),
                    getHomeIntentFactory());
        }

        /**
         * favouriteCreationErrorStateProvider is passed unresolved, so the error state is only
         * built if this state asks for it. The connection checker and the log-out use case are
         * resolved right away.
         */
        com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState getCreateAuthenticationFailedState() {
            return new com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState(
                    provideConnectionCheckerProvider.get(),
                    getLogOutUseCase(),
                    favouriteCreationErrorStateProvider);
        }

        /**
         * The Context comes first, followed by four tracking helpers, each resolved from its
         * Provider when the factory is built.
         */
        SCSingleListingEventFactory getSingleListingEventFactory() {
            return new SCSingleListingEventFactory(
                    ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                    provideAdjustEventValuesProvider.get(),
                    provideSerializedEventsHelperProvider.get(),
                    provideListingDeepLinkTrackingHandlerProvider.get(),
                    provideTrackingParamsProviderProvider.get());
        }
    }
}
