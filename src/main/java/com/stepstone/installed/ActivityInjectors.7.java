package com.stepstone.installed;

import app.di.TrackingModule;
import app.repository.ChangeListenerRegistry;
import app.config.HostConfig;
import background.FavouritesSyncEventSource;
import background.LoginStateSource;
import background.SessionStateSource;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.stepstone.account.signout.repository.SignOutGoogleRepository;
import com.stepstone.account.signout.repository.SignOutNetworkRepository;
import com.stepstone.account.signout.usecase.SignOutUseCase;
import com.stepstone.app.util.UserAgentProviderServiceImpl;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask;
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask;
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask;
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory;
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector;
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCMarkCreationFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateErrorState;
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.data.executor.SCExecutorFactory;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.data.mapper.OfferMapper;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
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
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.CandidateIdProvider;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.manager.SCRequestExecutor;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.state.create.MarkCreationFailedState;
import com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler;
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType;
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertUseCase;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory;
import com.stepstone.feature.myjobs.domain.interactor.BrataRaTrackingUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase;
import com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter;
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase;
import com.stepstone.installed.harmonizedappadapters.CrashReporterImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyConsentRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyLocalizationRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.tracking.AdobeECIDProvider;
import com.stepstone.installed.harmonizedappadapters.tracking.CampaignRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.CommonDataProviderImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.TealiumDataProviderImpl;
import com.stepstone.installed.presentation.SCListingScreenIntentFactoryImpl;
import com.stepstone.installed.presentation.SCLoginScreenIntentFactoryImpl;
import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin;
import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dl.UserProfileSyncRepository;
import app.request.RequestHandler;
import app.network.metadata.QueryMetadataInterceptor;
import nw.NetworkApi;
import pw.NetworkApiFactory;
import pw.SubscriptionApiFactory;
import alerts.api.SubscriptionApi;
import u7.AppUpdateHelper;
import savedjobs.ActionCallback;
import app.model.UserInfoModel;
import app.network8.ApiServiceFactory;
import java.util.Map;

public final class ActivityInjectors {

    /**
     * Fields hold Providers for application-wide bindings. Each create method builds a new object
     * on every call from the current provider values. Nothing returned by a create method is
     * cached here, so two callers never share an instance unless the underlying Provider hands out
     * the same one.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {

        Provider<CrashReporterImpl> crashReporter;

        Provider<AppUpdateHelper> appUpdateHelper;

        /**
         * Several RequestHandler providers share one type. Each is told apart only by its field
         * and by its key in the request handler map.
         */
        Provider<RequestHandler> applyRequestHandler;

        Provider<SCSavedJobsRepositoryImpl> savedJobsRepository;

        Provider<Gson> gson;

        /**
         * This is one of two ApiServiceFactory providers. The field chosen decides which instance
         * a consumer receives, because the type alone cannot tell them apart.
         */
        Provider<ApiServiceFactory> analyticsProvider;

        Provider<AlertRepositoryImpl> alertRepository;

        Provider<DefaultAppCoroutineDispatchers> coroutineDispatchers;

        Provider<RequestHandler> jobAdRequestHandler;

        Provider<SCIndividualTaskInitializationTrace> individualTaskInitializationTrace;

        Provider<SCUserRepositoryImpl> userRepository;

        Provider<SCRegisterToFcmTask> registerToFcmTask;

        Provider<LoginStateSource> loginStateSource;

        Provider<ChangeListenerRegistry> changeListenerRegistry;

        Provider<RequestHandler> testRequestHandler;

        Provider<SCRequestFactory> requestFactory;

        Provider<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressInDatabaseTask;

        Provider<FavouritesSyncEventSource> favouritesSyncEventSource;

        Provider<SCLocaleUtil> localeUtil;

        Provider<RequestHandler> resultListRequestHandler;

        Provider<SCRequestSectorsTask> requestSectorsTask;

        Provider<SCRequestExecutor> requestExecutor;

        Provider<SCFilterItemUtil> filterItemUtil;

        Provider<ResultListJobAdBridgePlugin> resultListJobAdBridgePlugin;

        Provider<SCRequestLocationsTask> requestLocationsTask;

        Provider<SCUserProfileLocalDataSource> userProfileLocalDataSource;

        Provider<SCNetworkRequestManager> networkRequestManager;

        Provider<SCFilterSectorUtil> filterSectorUtil;

        Provider<RequestHandler> resultListJobAdRequestHandler;

        Provider<SCRequestFiltersTask> requestFiltersTask;

        Provider<SCRegisterUserProfileLocalDataSource> registerUserProfileLocalDataSource;

        Provider<SCRxFactory> rxFactory;

        Provider<SCFavouriteDatabaseTaskFactory> favouriteDatabaseTaskFactory;

        Provider<ResultListFiltersBridgePlugin> resultListFiltersBridgePlugin;

        Provider<SCCheckOnboardingVisibilityTask> checkOnboardingVisibilityTask;

        Provider<SCUserAttachmentMapper> userAttachmentMapper;

        Provider<SCProductionUiSchedulersTransformer> productionUiSchedulersTransformer;

        Provider<SCFavouriteFactory> favouriteFactory;

        Provider<RequestHandler> resultListFiltersRequestHandler;

        Provider<SCUserDataSynchronisationTask> userDataSynchronisationTask;

        Provider<SCUserMapper> userMapper;

        Provider<SCPnsRegistrationRepository> pnsRegistrationRepository;

        Provider<SCFavouriteChangeEventUtil> favouriteChangeEventUtil;

        Provider<GlobalBridgePlugin> globalBridgePlugin;

        Provider<CampaignRepositoryImpl> campaignRepository;

        Provider<SCUserProvider> userProvider;

        Provider<HapticFeedback> hapticFeedback;

        Provider<SCToastUtil> toastUtil;

        Provider<RequestHandler> globalRequestHandler;

        Provider<AdobeAnalyticsApiWrapper> adobeAnalyticsApiWrapper;

        /**
         * This is the alerts-management SCCreationErrorState. The favourites one is the separate
         * field below.
         */
        Provider<SCCreationErrorState> creationErrorState;

        /**
         * This is fully qualified because an SCCreationErrorState from the alerts-management
         * package is already imported under the simple name. The two are different types and
         * cannot be swapped.
         */
        Provider<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorState;

        Provider<WebBridgeManager> webBridgeManager;

        Provider<SCUrlBuilder> urlBuilder;

        Provider<SCMarkCreationFailedState> markCreationFailedState;

        Provider<SCExecutorFactory> executorFactory;

        Provider<SCApplicationLifecycleHandler> applicationLifecycleHandler;

        Provider<SCTaskExecutor> taskExecutor;

        Provider<SCUIThread> uiThread;

        Provider<ListingScreenIntentBuilder> listingScreenIntentBuilder;

        Provider<AlertWorkerConnector> alertWorkerConnector;

        /**
         * The SessionStateSource held here feeds SCListenForAlertPausedEventUseCase.
         */
        Provider<SessionStateSource> alertPausedEventSource;

        Provider<SCSessionUtil> sessionUtil;

        Provider<ActionCallback> actionCallback;

        Provider<SCExecutionWindowDayTimeAdjuster> executionWindowAdjuster;

        Provider<QueryMetadataInterceptor> queryMetadataInterceptor;

        /**
         * The HostConfig held here is what AreCookiesValidUseCase receives.
         */
        Provider<HostConfig> cookieHelperProvider;

        Provider<SCSharedPreferencesRepository> sharedPreferencesRepository;

        Provider<ApiServiceFactory> jobAdEventTrackingDependency;

        Provider<SignOutGoogleRepository> signOutGoogleRepository;

        Provider<SCDateProvider> dateProvider;

        Provider<SCSocialSessionRepositoryImpl> socialSessionRepository;

        Provider<SCTrackingParamsProviderImpl> trackingParamsProvider;

        Provider<UserProfileSyncRepository> userProfileSyncRepository;

        Provider<SCTrackingSessionManager> trackingSessionManager;

        Provider<SCWebViewUtil> webViewUtil;

        Provider<SCTrackerManager> trackerManager;

        Provider<AuthorisationProgressState> authorisationProgressState;

        Provider<FavouriteMapper> favouriteMapper;

        Provider<SCPreferencesRepositoryImpl> preferencesRepository;

        Provider<SCFeatureResolverImpl> featureResolver;

        Provider<SCAlertMapper> alertMapper;

        Provider<SCUpdateErrorState> updateErrorState;

        Provider<SCListingModelMapper> listingModelMapper;

        /**
         * This is the source of the application Context for every create method that needs one.
         */
        private final ApplicationContextModule applicationContextModule;

        private final TrackingModule trackingModule;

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
            return new SCListenForAlertPausedEventUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), alertPausedEventSource.get());
        }

        SignOutUseCase createSignOutUseCase() {
            // The network repository is created fresh for this use case, while the Google sign-out
            // repository comes from its provider.
            return new SignOutUseCase(createSignOutNetworkRepository(), signOutGoogleRepository.get());
        }

        AlertWorkerFactory createAlertWorkerFactory() {
            return new AlertWorkerFactory(alertMapper.get(), alertWorkerConnector.get(), gson.get());
        }

        LegacyLocalizationRepository createLegacyLocalizationRepository() {
            return new LegacyLocalizationRepository(preferencesRepository.get(), localeUtil.get());
        }

        SCListenForFavouritesSyncEventUseCase createListenForFavouritesSyncEventUseCase() {
            return new SCListenForFavouritesSyncEventUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), favouritesSyncEventSource.get());
        }

        TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob createSingleSavedJobNotificationType() {
            // Arguments are positional. This type takes the home intent factory before the listing
            // one, whereas Login below takes the login factory before the home one. Keep each
            // order matched to its own constructor.
            return new TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob(featureResolver.get(), sessionUtil.get(), preferencesRepository.get(), executionWindowAdjuster.get(), dateProvider.get(), savedJobsRepository.get(), createHomeIntentFactory(), createListingScreenIntentFactory());
        }

        AreCookiesValidUseCase createAreCookiesValidUseCase() {
            return new AreCookiesValidUseCase(cookieHelperProvider.get(), sessionUtil.get());
        }

        LegacySystemInfoProvider createLegacySystemInfoProvider() {
            return new LegacySystemInfoProvider(localeUtil.get());
        }

        SCListenForLoginEventUseCase createListenForLoginEventUseCase() {
            return new SCListenForLoginEventUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), loginStateSource.get());
        }

        SynchroniseUserProfileUseCase createSynchroniseUserProfileUseCase() {
            return new SynchroniseUserProfileUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), userProfileSyncRepository.get());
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
            // The Context passed is the application Context from the module, so the created
            // factory holds no Activity reference.
            return new SCLogMessageFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        TipsAndFeedbackNotificationScheduler createTipsAndFeedbackNotificationScheduler() {
            return new TipsAndFeedbackNotificationScheduler(appUpdateHelper.get(), dateProvider.get(), preferencesRepository.get());
        }

        AuthenticationFailureSourceAppenderSingle<UserInfoModel> createAuthenticationFailureSourceAppenderSingle() {
            // The type argument fixes this appender to Single streams of UserInfoModel.
            return new AuthenticationFailureSourceAppenderSingle<>(new AuthenticationFailureTrackingInfoAppender());
        }

        LoginEventFactory createLoginEventFactory() {
            // This uses the application Context, just as the log message factory does.
            return new LoginEventFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        SCLogOutUseCase createLogOutUseCase() {
            // Each call builds a new sign-out use case, with its own network repository, plus new
            // application-deletion and favourites-removal use cases. Only the provider-backed
            // arguments can be shared with other objects.
            return new SCLogOutUseCase(sessionUtil.get(), userRepository.get(), createDeleteAllApplicationsUseCase(), createRemoveFavouritesOnLogoutUseCase(), actionCallback.get(), preferencesRepository.get(), socialSessionRepository.get(), webViewUtil.get(), createSignOutUseCase(), toastUtil.get(), authorisationProgressState.get());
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
            return ImmutableMap.<String, javax.inject.Provider<RequestHandler>>builderWithExpectedSize(7).put("APPLY", applyRequestHandler).put("JOBAD", jobAdRequestHandler).put("test", testRequestHandler).put("RESULTLIST", resultListRequestHandler).put("RLJOBAD", resultListJobAdRequestHandler).put("RLFILTERS", resultListFiltersRequestHandler).put("GLOBAL", globalRequestHandler).build();
        }

        SCLoginScreenIntentFactoryImpl createLoginScreenIntentFactory() {
            // The intent factory is bound to the application Context rather than to the Activity
            // that later uses it.
            return new SCLoginScreenIntentFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        UpdateAlertUseCase createUpdateAlertUseCase() {
            return new UpdateAlertUseCase(alertRepository.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        ChangeSavedStatusForJobAdUseCase createChangeSavedStatusForJobAdUseCase() {
            // A new UpdateOfferInLocalDatabaseUseCase is built for each call and is not shared
            // with other callers.
            return new ChangeSavedStatusForJobAdUseCase(listingRepository.get(), preferencesRepository.get(), createUpdateOfferInLocalDatabaseUseCase(), favouriteFactory.get(), favouriteMapper.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        MarkCreationFailedState createMarkCreationFailedState() {
            return new MarkCreationFailedState(connectionChecker.get(), preferencesRepository.get(), favouriteDatabaseTaskFactory.get(), favouriteChangeEventUtil.get(), androidObjectsFactory.get(), favouriteCreationErrorState.get());
        }

        SCMarkCreationSuccessfulState createMarkCreationSuccessfulState() {
            // A new favourite creation-successful state is built for each call, while the error
            // state comes from the shared provider.
            return new SCMarkCreationSuccessfulState(connectionChecker.get(), preferencesRepository.get(), favouriteDatabaseTaskFactory.get(), favouriteChangeEventUtil.get(), androidObjectsFactory.get(), toastUtil.get(), createFavouriteCreationSuccessfulState(), favouriteCreationErrorState.get());
        }

        SubscriptionApi createSubscriptionApi() {
            return SubscriptionApiFactory.provideSubscriptionApi(networkProvider.get());
        }

        CheckGoogleTagsConsentUseCase createCheckGoogleTagsConsentUseCase() {
            return new CheckGoogleTagsConsentUseCase(sharedPreferencesRepository.get(), featureResolver.get());
        }

        MarkListingAsSeenUseCase createMarkListingAsSeenUseCase() {
            return new MarkListingAsSeenUseCase(listingRepository.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        SCMarkPauseFailedState createMarkPauseFailedState() {
            return new SCMarkPauseFailedState(connectionChecker.get(), alertDatabaseTaskFactory.get(), sendBroadcastService.get(), pauseErrorState);
        }

        UpdateFiltersUseCase createUpdateFiltersUseCase() {
            return new UpdateFiltersUseCase(filtersRepository.get(), recentSearchRepository.get(), searchParamsRepository.get(), connectionChecker.get(), preferencesRepository.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        CheckIfAppliedJobsChangedUseCase createCheckIfAppliedJobsChangedUseCase() {
            return new CheckIfAppliedJobsChangedUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), appliedJobsRepository.get());
        }

        BrataRaTrackingUseCase createBrataRaTrackingUseCase() {
            return new BrataRaTrackingUseCase(eventDispatcher.get());
        }

        SCMarkPauseSuccessfulState createMarkPauseSuccessfulState() {
            return new SCMarkPauseSuccessfulState(connectionChecker.get(), alertDatabaseTaskFactory.get(), sendBroadcastService.get(), pauseSuccessfulState);
        }

        UpdateOfferInLocalDatabaseUseCase createUpdateOfferInLocalDatabaseUseCase() {
            return new UpdateOfferInLocalDatabaseUseCase(databaseHelper.get(), listingMapper.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        CommonDataProviderImpl createCommonDataProviderImpl() {
            // The application Context is resolved again on each call. The other two arguments come
            // from their providers at creation time.
            return new CommonDataProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), trackingParamsProvider.get(), locationAvailability.get());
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
            return new SCMyJobsPresenter(createGetSavedJobsUseCase(), createCheckIfAppliedJobsChangedUseCase(), createGetViewedJobsUseCase(), createReloadSavedJobsUseCase(), createReloadAppliedJobsUseCase(), createReloadViewedJobsUseCase(), createSynchronizeSavedJobsUseCase(), createSynchronizeAppliedJobsUseCase(), createListenForLoginEventUseCase(), createListenForFavouritesSyncEventUseCase(), createGetUpdatedApplyStatusUseCase(), createGetUpdatedSavedJobUseCase(), createMarkListingAsSeenUseCase(), createGetAppliedJobsUseCase(), createGetAppliedJobsCountUseCase(), createGetViewedJobsCountUseCase(), createCheckIfUserHavePendingJobsUseCase(), createSavingOfferOnListFunctionalityDelegate(), listingModelMapper.get(), hapticFeedback.get(), sessionUtil.get(), createBrataRaTrackingUseCase());
        }

        UserAgentProviderServiceImpl createUserAgentProviderServiceImpl() {
            return new UserAgentProviderServiceImpl(userAgentDataSource.get());
        }

        NetworkApi createNetworkApi() {
            return NetworkApiFactory.provideNetworkApi(networkProvider.get());
        }

        OfferMapper createOfferMapper() {
            return new OfferMapper(salaryDetailsMapper.get());
        }
    }
}
