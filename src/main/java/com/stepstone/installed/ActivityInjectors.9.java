package com.stepstone.installed;
import alerts.AlertDataSource;
import com.google.common.collect.ImmutableSet;
import com.stepstone.account.signout.repository.SignOutGoogleRepository;
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCReadLocalAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCUpdateAlertsStatusState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCSyncSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertStatusInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateSuccessfulState;
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl;
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator;
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory;
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker;
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker;
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCSSATracker;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.data.repository.BuildConfigAccessor;
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl;
import com.stepstone.base.data.repository.SCConfigRepositoryImpl;
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl;
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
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
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.presentation.personalization.SCTextWithUserNameProvider;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsProvider;
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.create.ConsolidatedRequestCreateFavouriteState;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState;
import com.stepstone.base.toolbox.SCBitmapLruCache;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.analytics.SCTrackerConfigurator;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.SCUserIPProvider;
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl;
import com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter;
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase;
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase;
import com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl;
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter;
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl;
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase;
import com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter;
import com.stepstone.installed.presentation.SCFiltersIntentFactoryImpl;
import com.stepstone.installed.push.TestNewOffersPushNotificationReceiver;
import app.endpoints.ServiceConfigModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import events.EventDispatcherProvider;
import java.util.Set;

import javax.inject.Provider;

public final class ActivityInjectors {

    /**
     * Application-wide component. Each field is a provider that factory methods call get() on, so
     * all of them must be assigned before any method here runs; a field still null makes the first
     * method that touches it throw NullPointerException.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {
        dagger.internal.Provider<WebToAndroidBridge> webToAndroidBridge;
        dagger.internal.Provider<SCAdjustTracker> adjustTracker;
        dagger.internal.Provider<SCAppliedJobsRepositoryImpl> appliedJobsRepository;
        dagger.internal.Provider<SCDatabaseHelper> databaseHelper;
        dagger.internal.Provider<ApplyBridgePlugin> applyBridgePlugin;
        dagger.internal.Provider<SCReadAlertFromDatabaseState> readAlertFromDatabaseState;
        dagger.internal.Provider<SCSavedJobsRepositoryImpl> savedJobsRepository;
        dagger.internal.Provider<SCErrorBodyResponseDelegate> errorBodyDelegate;
        dagger.internal.Provider<AlertRepositoryImpl> alertRepository;
        dagger.internal.Provider<SCUserRepositoryImpl> userRepository;
        dagger.internal.Provider<SCSSATracker> ssaTracker;
        dagger.internal.Provider<SCLocaleUtil> localeUtil;
        dagger.internal.Provider<SCCriteriaLabelUtil> criteriaLabelUtil;
        dagger.internal.Provider<SCFirebaseAnalyticsTracker> firebaseAnalyticsTracker;
        dagger.internal.Provider<SCFilterSectorUtil> filterSectorUtil;
        dagger.internal.Provider<FirebasePerformanceTracker> firebasePerformanceTracker;
        dagger.internal.Provider<SCRxFactory> rxFactory;
        dagger.internal.Provider<SCFavouriteFactory> favouriteFactory;
        dagger.internal.Provider<FacebookAnalyticsTracker> facebookAnalyticsTracker;
        dagger.internal.Provider<SCUserProvider> userProvider;
        dagger.internal.Provider<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorState;
        dagger.internal.Provider<WebBridgeManager> webBridgeManager;
        dagger.internal.Provider<SCTaskExecutor> taskExecutor;
        dagger.internal.Provider<SCUIThread> uiThread;
        dagger.internal.Provider<SCApplyStatusRepositoryImpl> applyStatusRepositoryProvider;
        dagger.internal.Provider<SCFavouritesRemoveRepositoryImpl> favouritesRemoveRepository;
        dagger.internal.Provider<RemoteConfigInitializer> remoteConfigInitializer;
        dagger.internal.Provider<SCReadLocalAlertFromDatabaseState> readLocalAlertFromDatabaseState;
        dagger.internal.Provider<SCSkillsLocalRepositoryImpl> skillsLocalRepository;
        dagger.internal.Provider<SCSessionUtil> sessionUtil;
        dagger.internal.Provider<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
        dagger.internal.Provider<AlertDataSource> alertDataSource;
        dagger.internal.Provider<SCCrashlyticsTracker> crashlyticsTracker;
        dagger.internal.Provider<SCSpringUtil> springUtil;
        dagger.internal.Provider<SCAndroidObjectsFactory> androidObjectsFactory;
        dagger.internal.Provider<SCDeepLinkingServiceImpl> deepLinkingService;
        dagger.internal.Provider<SCRecentSearchRepositoryImpl> recentSearchRepository;
        dagger.internal.Provider<SCIdGenerator> idGenerator;
        /**
         * Written fully qualified because the simple name SCReadAlertFromDatabaseState is already
         * imported from the update package; this is the different class from the delete package.
         */
        dagger.internal.Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> readAlertFromDatabaseState2;
        dagger.internal.Provider<SignOutGoogleRepository> signOutGoogleRepositoryProvider;
        dagger.internal.Provider<SCDateProvider> dateProvider;
        dagger.internal.Provider<SCCancelAlertNotificationsState> cancelAlertNotificationsState;
        dagger.internal.Provider<SCSocialSessionRepositoryImpl> socialSessionRepository;
        dagger.internal.Provider<SCTrackingSessionManager> trackingSessionManager;
        dagger.internal.Provider<SCPauseSuccessfulState> pauseSuccessfulStateProvider;
        dagger.internal.Provider<SCWebViewUtil> webViewUtilProvider;
        dagger.internal.Provider<SCTrackerManager> trackerManager;
        dagger.internal.Provider<SCPauseErrorState> pauseErrorStateProvider;
        dagger.internal.Provider<AuthorisationProgressState> authorisationProgressStateProvider;
        dagger.internal.Provider<EventDispatcherProvider> eventDispatcherProvider2;
        dagger.internal.Provider<SCConnectionChecker> connectionChecker;
        dagger.internal.Provider<SCPauseAllAlertsInDatabaseState> pauseAllAlertsInDatabaseState;
        dagger.internal.Provider<ConsolidatedRequestCreateFavouriteState> consolidatedRequestCreateFavouriteState;
        dagger.internal.Provider<SCPreferencesRepositoryImpl> preferencesRepository;
        dagger.internal.Provider<SCFeatureResolverImpl> featureResolver;
        dagger.internal.Provider<SCSyncSuccessfulState> sCSyncSuccessfulStateProvider;
        dagger.internal.Provider<ConsolidatedCreateFavouriteInDatabaseState> createFavouriteInDatabaseState;
        dagger.internal.Provider<SCAutoSuggestMapper> autoSuggestMapper;
        dagger.internal.Provider<SCReadFailedAlertsFromDatabaseState> readFailedAlertsFromDatabaseState;
        dagger.internal.Provider<SCRemovalSuccessfulState> sCRemovalSuccessfulStateProvider;
        dagger.internal.Provider<SCAlertMapper> alertMapper;
        dagger.internal.Provider<SCUpdateSuccessfulState> updateSuccessfulState;
        dagger.internal.Provider<SCRemoveFavouriteInDatabaseState> removeFavouriteInDatabaseState;
        dagger.internal.Provider<SCAlertDatabaseTaskFactory> alertDatabaseTaskFactory;
        dagger.internal.Provider<SCMarkUpdateSuccessfulState> sCMarkUpdateSuccessfulStateProvider;
        dagger.internal.Provider<SCRemovalErrorState> sCRemovalErrorStateProvider;
        dagger.internal.Provider<SCSendBroadcastServiceImpl> sendBroadcastService;
        dagger.internal.Provider<SCUpdateErrorState> sCUpdateErrorStateProvider;
        dagger.internal.Provider<SCAuthenticationFailedState> sCAuthenticationFailedStateProvider;
        dagger.internal.Provider<BuildConfigAccessor> buildConfigAccessor;
        dagger.internal.Provider<SCMarkUpdateFailedState> sCMarkUpdateFailedStateProvider;
        dagger.internal.Provider<AdobeAnalyticsTracker> adobeAnalyticsTracker;
        dagger.internal.Provider<SCConfigRepositoryImpl> configRepository;
        dagger.internal.Provider<SCVerifyIfListingIsFavouriteState> verifyListingFavouriteState;
        dagger.internal.Provider<SCUpdateAlertStatusInDatabaseState> updateAlertStatusInDatabaseState;
        dagger.internal.Provider<SCEventTrackingRepositoryImpl> eventTrackingRepository;
        /**
         * Supplies the Context passed to the bitmap cache, the user-name text provider and the
         * filters intent factory; Hilt's ApplicationContextModule gives the application Context,
         * so those objects do not hold on to an Activity.
         */
        private final ApplicationContextModule appModule;
        private final ServiceConfigModule appModule2;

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
            return new SCAuthenticationFailureInterceptor(sessionUtil.get(), logOutUseCase());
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
        public Provider<SCReadAlertFromDatabaseState> getReadAlertFromDatabaseStateProvider() {
            // Hands out the provider itself rather than an instance, so the caller decides when
            // and how often to call get(). Whether repeated get() calls return the same state
            // object depends on how readAlertFromDatabaseState was bound.
            return readAlertFromDatabaseState;
        }

        SCBitmapLruCache bitmapLruCache() {
            // Each call builds a new cache, so entries are not shared between callers that obtain
            // the cache through this method.
            return new SCBitmapLruCache(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        SCSplashPresenter splashPresenter() {
            // Every call builds a new presenter plus new instances of each use case created inline
            // by a method call. Only arguments that come from provider get() calls can be shared
            // with other objects.
            return new SCSplashPresenter(deepLinkingService.get(), eventTrackingRepository.get(), configRepository.get(),
                    initApplicationOnSplashScreenUseCase(), personalizedTextProvider(), preferencesRepository.get(),
                    getRecentSearchUseCase(), userEventEmitDeepLinkCidUseCase(), scheduleLoginNotificationUseCase(),
                    scheduleOnboardingNotCompletedNotificationUseCase(), createFirstRecentSearchInDatabaseUseCase(),
                    refreshFiltersUseCase(), featureResolver.get(), sessionUtil.get());
        }

        @Override
        public Provider<SCVerifyIfListingIsFavouriteState> getVerifyIfListingIsFavouriteStateProvider() {
            return verifyListingFavouriteState;
        }

        SCChangeAlertStatusToPausedUseCase changeAlertStatusToPausedUseCase() {
            return new SCChangeAlertStatusToPausedUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), alertRepository.get());
        }

        SCSwitchTrackingStateUseCase switchTrackingStateUseCase() {
            return new SCSwitchTrackingStateUseCase(eventDispatcherProvider2.get(), featureResolver.get());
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
        public Provider<SCCancelAlertNotificationsState> getCancelAlertNotificationsStateProvider() {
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
                    authenticationFailureSourceAppenderCompletable(), authenticationFailureInterceptor());
        }

        @Override
        public Provider<ConsolidatedCreateFavouriteInDatabaseState> getCreateFavouriteInDatabaseStateProvider() {
            return createFavouriteInDatabaseState;
        }

        SCConnectedAccountsPresenter connectedAccountsPresenter() {
            return new SCConnectedAccountsPresenter(socialSessionRepository.get(), sessionUtil.get(),
                    featureResolver.get(), facebookAuthenticator());
        }

        SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase() {
            return new SCSynchronizeSavedJobsUseCase(sessionUtil.get(), savedJobsRepository.get(), taskExecutor.get(),
                    uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        @Override
        public WebBridgeManager getWebBridgeManager() {
            return webBridgeManager.get();
        }

        SCCountrySettingsPresenter countrySettingsPresenter() {
            // logOutUseCase(), both alert-status use cases and restartAppUseCase() are created
            // fresh for this presenter. Other screens calling the same factory methods receive
            // separate instances.
            return new SCCountrySettingsPresenter(sessionUtil.get(), logOutUseCase(), socialSessionRepository.get(),
                    preferencesRepository.get(), localeUtil.get(), backgroundNotificationService.get(),
                    listenForAlertPausedEventUseCase(), listenForLoginEventUseCase(), changeAlertStatusToPausedUseCase(),
                    changeAlertStatusToUnpausedUseCase(), removeFavouritesOnLogoutUseCase(), restartAppUseCase());
        }

        SCTextWithUserNameProvider textWithUserNameProvider() {
            return new SCTextWithUserNameProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
                    userProvider.get());
        }

        @Override
        public Set<Boolean> getEmptySet() {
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
        public SCErrorBodyResponseDelegate getErrorBodyResponseDelegate() {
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
                    registerDeviceIfNeededState());
        }

        @Override
        public void injectReceiver(TestNewOffersPushNotificationReceiver receiver) {
            // Delegates to injectTestNewOffersPushNotificationReceiver, which does the member
            // injection; this override only satisfies the component interface.
            injectTestNewOffersPushNotificationReceiver(receiver);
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
            return new SCFiltersIntentFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        SaveFavouriteJobAdUseCase saveFavouriteJobAdUseCase() {
            return new SaveFavouriteJobAdUseCase(favouritesRepositoryProvider.get());
        }

        @Override
        public void injectApplication(HiltApplication application) {
            // Forwards to injectApplication2, which does the member injection of the application.
            injectApplication2(application);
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
            return new SaveOfferUseCase(eventTrackingRepository.get(), scheduleSavedJobsNotificationUseCase(),
                    saveOfferOnServerUseCase(), updateOfferInLocalDatabaseUseCase(), webViewNotificationsUseCase.get(),
                    resultListTrackingUseCase(), taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get());
        }

        @Override
        public Provider<SCPauseAllAlertsInDatabaseState> getPauseAllAlertsInDatabaseStateProvider() {
            return pauseAllAlertsInDatabaseState;
        }

        SCGetRecentSearchUseCase getRecentSearchUseCase() {
            return new SCGetRecentSearchUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), recentSearchRepository.get());
        }

        SavingOfferOnListFunctionalityDelegateImpl savingOfferOnListFunctionalityDelegate() {
            // Creates a fresh saveOfferUseCase() and, through it, the whole chain of server and
            // local save use cases. unsaveOfferUseCase comes from a provider instead.
            return new SavingOfferOnListFunctionalityDelegateImpl(saveOfferUseCase(), unsaveOfferUseCase.get(),
                    getUpdatedSavedJobUseCase());
        }

        @Override
        public ResultListLabelsProvider getResultListLabelsProvider() {
            // Not cached: each request returns a new labels provider built over a new config
            // provider.
            return new ResultListLabelsProvider(resultListLabelsConfigProvider());
        }

        SCGetSavedJobsCountUseCase getSavedJobsCountUseCase() {
            return new SCGetSavedJobsCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(),
                    trackerManager.get(), savedJobsRepository.get());
        }

        ScheduleInactivityNotificationUseCase scheduleInactivityNotificationUseCase() {
            return new ScheduleInactivityNotificationUseCase(notificationScheduler.get(), inactivityNotification(),
                    taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
        }

        /**
         * One class stands in for many provider fields. The id picks the binding and the component
         * reference gives access to the factory methods that build it, so id values must stay
         * distinct across bindings.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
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
        }
    }
}
