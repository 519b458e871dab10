package com.stepstone.installed;
import android.content.res.Resources;
import android.hardware.SensorManager;

import app.repository.ChangeListenerRegistry;

import background.ListingSource;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.account.authentication.signin.repository.services.SignInFacebookService;
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay;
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

import appupdate.AppUpdateHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Generated dependency graph of the application: builder and singleton component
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
     * be supplied. build() creates the other four itself when they are still null.
     */
    public static final class Builder {
        /**
         * This module has no default. build() throws unless module() has set it.
         */
        private ApplicationContextModule appModule;
        /**
         * This field and the three below are optional. If one is null when build() runs, it is
         * replaced by a freshly constructed instance of its module class.
         */
        private service.ServiceModule storageModule;
        private app.endpoints.ServiceConfigModule cookieModule;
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
            if (cookieModule == null) {
                cookieModule = new app.endpoints.ServiceConfigModule();
            }
            if (networkModule == null) {
                networkModule = new app.brand.di.BrandModule();
            }
            if (trackingModule == null) {
                trackingModule = new app.di.TrackingModule();
            }
            // Passes the five modules in a fixed order: context, service, service config, brand,
            // tracking. By this point none of them is null.
            return new SingletonComponentImpl(appModule, storageModule, cookieModule, networkModule, trackingModule);
        }
    }

    /**
     * Holds one Provider per binding of the application graph. The fields are neither final nor
     * initialised here, so each stays null until it is assigned. Reading one earlier gives null,
     * not a provider.
     */
    private static final class SingletonComponentImpl extends HiltApplication_HiltComponents$SingletonC {
        Provider<SCOrmLiteHelper> sCOrmLiteHelperProvider;
        Provider<SCCrashlyticsReporter> sCCrashlyticsReporterProvider;
        Provider<SCUpdateAlertDetailsInDatabaseState> sCUpdateAlertDetailsInDatabaseStateProvider;
        Provider<WebToAndroidBridge> webToAndroidBridge;
        Provider<SCAdjustTracker> sCAdjustTrackerProvider;
        Provider<SCMarketUtil> sCMarketUtilProvider;
        Provider<SCAppliedJobsRepositoryImpl> sCAppliedJobsRepositoryImplProvider;
        Provider<appstate.AppState> appState;
        Provider<SCDatabaseHelper> sCDatabaseHelperProvider;
        Provider<CrashReporterImpl> crashReporterImpl;
        Provider<SCCompareOldAndNewAlertState> sCCompareOldAndNewAlertStateProvider;
        Provider<ApplyBridgePlugin> applyBridgePluginProvider;
        Provider<SCSSAApiWrapper> sCSSAApiWrapperProvider;
        Provider<SCIntentUtil> sCIntentUtilProvider;
        Provider<SCListingFactory> sCListingFactoryProvider;
        Provider<SearchResultsDataLocalRepository> searchResultsDataLocalRepositoryProvider;
        Provider<AppUpdateHelper> appUpdateHelperProvider;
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
        Provider<SCSavedJobsRepositoryImpl> sCSavedJobsRepositoryImplProvider;
        Provider<SCNewSavedJobsListenerImpl> sCNewSavedJobsListenerImplProvider;
        /**
         * The element type is kept exactly as named. The field name is the only hint to what it
         * holds.
         */
        Provider<com.google.gson.f_2> gsonBuilder;
        Provider<app.network8.ApiServiceFactory> aPIProvider;
        Provider<SCErrorBodyResponseDelegate> sCErrorBodyResponseDelegateProvider;
        Provider<JobAdBridgePlugin> jobAdBridgePluginProvider;
        Provider<SCSSAEnvMetadata> sSSAEnvMetadataProvider;
        Provider<SCActivityLifecycleExecutionDelay> sCActivityLifecycleExecutionDelayProvider;
        Provider<SCViewedJobsRepositoryImpl> sCViewedJobsRepositoryImplProvider;
        /**
         * Declared with the background.NewSavedJobsListener type, separately from the
         * SCNewSavedJobsListenerImpl provider above. The two are distinct fields and may hold
         * different providers.
         */
        Provider<background.NewSavedJobsListener> newSavedJobsListener;
        Provider<AlertRepositoryImpl> alertRepositoryImplProvider;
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
        Provider<SCUserRepositoryImpl> sCUserRepositoryImplProvider;
        Provider<SCFiltersRepositoryImpl> sCFiltersRepositoryImplProvider;
        Provider<BridgeTestPlugin> bridgeTestPlugin;
        Provider<SCSSATracker> sCSSATrackerProvider;
        Provider<SCRegisterToFcmTask> sCRegisterToFcmTaskProvider;
        Provider<background.LoginStateSource> loginStateSourceProvider;
        Provider<SCLocationRepositoryImpl> sCLocationRepositoryImplProvider;
        Provider<SCGoogleApiAvailability> sCGoogleApiAvailabilityProvider;
        Provider<SCMPSParameterProvider> sCMPSParameterProvider;
        Provider<ChangeListenerRegistry> changeListenerRegistryProvider;
        /**
         * One of the seven same-typed request handler providers, here for the bridge test plugin.
         */
        Provider<app.request.RequestHandler> bridgeTestRequestHandlerProvider;
        Provider<SCFirebaseAnalyticsApiWrapper> sCFirebaseAnalyticsApiWrapperProvider;
        Provider<SCRequestAlertsSyncTask> sCRequestAlertsSyncTaskProvider;
        Provider<SCFavouritesSyncEventListenerImpl> sCFavouritesSyncEventListenerImplProvider;
        Provider<autocomplete.LocationService> locationServiceProvider;
        Provider<SCResourcesRepository> sCResourcesRepositoryProvider;
        Provider<SCRequestFactory> sCRequestFactoryProvider;
        Provider<SCFilterSectionUtil> sCFilterSectionUtilProvider;
        Provider<ResultListBridgePlugin> resultListBridgePlugin;
        Provider<SCFirebaseAnalyticsReporter> sCFirebaseAnalyticsReporterProvider;
        Provider<SCUpdateAlertsInProgressInDatabaseTask> sCUpdateAlertsInProgressInDatabaseTaskProvider;
        /**
         * Declared with the listeners.FavouritesSyncEventListener type, separately from the
         * SCFavouritesSyncEventListenerImpl provider. The two are distinct fields.
         */
        Provider<listeners.FavouritesSyncEventListener> favouritesSyncEventListenerProvider;
        Provider<AlertListMapper> alertListMapperProvider;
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
        Provider<SCUpdatedSavedJobsListenerImpl> sCUpdatedSavedJobsListenerImplProvider;
        Provider<AlertListRepositoryImpl> alertListRepositoryImplProvider;
        Provider<ObjectMapper> provideObjectMapperProvider;
        Provider<SCRequestExecutor> sCRequestExecutorProvider;
        Provider<SCFilterItemUtil> sCFilterItemUtilProvider;
        Provider<ResultListJobAdBridgePlugin> resultListJobAdBridgePlugin;
        Provider<FirebasePerformanceReporter> firebasePerformanceReporterProvider;
        Provider<SCRequestLocationsTask> sCRequestLocationsTaskProvider;
        Provider<ListingSource> listingSourceProvider;
        Provider<GetPushAlertListUseCase> getPushAlertListUseCaseProvider;
        Provider<SCUserProfileLocalDataSource> sCUserProfileLocalDataSourceProvider;
        Provider<SCNetworkRequestManager> sCNetworkRequestManagerProvider;
        Provider<SCFilterSectorUtil> sCFilterSectorUtilProvider;
        Provider<app.request.RequestHandler> resultListJobAdRequestHandlerProvider;
        Provider<FirebasePerformanceTracker> firebasePerformanceTrackerProvider;
        Provider<SCRequestFiltersTask> sCRequestFiltersTaskProvider;
        Provider<DefaultWebViewNotificationsJSCommandGenerator> defaultWebViewNotificationsJSCommandGeneratorProvider;
        Provider<DeletePushAlertUseCase> deletePushAlertUseCaseProvider;
        Provider<SCRegisterUserProfileLocalDataSource> sCRegisterUserProfileLocalDataSourceProvider;
        Provider<SCRxFactory> sCRxFactoryProvider;
        Provider<SCFavouriteDatabaseTaskFactory> sCFavouriteDatabaseTaskFactoryProvider;
        Provider<ResultListFiltersBridgePlugin> resultListFiltersBridgePlugin;
        Provider<FacebookAnalyticsApiWrapper> facebookAnalyticsApiWrapperProvider;
        Provider<SCCheckOnboardingVisibilityTask> sCCheckOnboardingVisibilityTaskProvider;
        Provider<WebViewNotificationsRepositoryImpl> webViewNotificationsRepositoryImplProvider;
        Provider<LegacyPushNotificationsLocalRepository> legacyPushNotificationsLocalRepositoryProvider;
        Provider<SCUserAttachmentMapper> sCUserAttachmentMapperProvider;
        Provider<SCProductionUiSchedulersTransformer> sCProductionUiSchedulersTransformerProvider;
        Provider<SCFavouriteFactory> sCFavouriteFactoryProvider;
        Provider<app.request.RequestHandler> resultListFiltersRequestHandlerProvider;
        Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider;
        Provider<SCUserDataSynchronisationTask> sCUserDataSynchronisationTaskProvider;
        Provider<WebViewNotificationsUseCase> webViewNotificationsUseCaseProvider;
        Provider<SCFetchAutoCompleteDataRepositoryImpl> sCFetchAutoCompleteDataRepositoryImplProvider;
        Provider<SCUserMapper> sCUserMapperProvider;
        Provider<SCPnsRegistrationRepository> sCPnsRegistrationRepositoryProvider;
        Provider<SCFavouriteChangeEventUtil> sCFavouriteChangeEventUtilProvider;
        Provider<GlobalBridgePlugin> globalBridgePlugin;
        Provider<FacebookAnalyticsTracker> facebookAnalyticsTrackerProvider;
        Provider<SCExecuteParallelTasksState> sCExecuteParallelTasksStateProvider;
        Provider<CampaignRepositoryImpl> campaignRepositoryImplProvider;
        Provider<SCPopularCitiesRepositoryImpl> sCPopularCitiesRepositoryImplProvider;
        Provider<SCUserProvider> sCUserProvider;
        Provider<HapticFeedback> hapticFeedbackProvider;
        Provider<SCToastUtil> sCToastUtilProvider;
        /**
         * The global request handler provider has the same type as the six plugin-specific ones.
         */
        Provider<app.request.RequestHandler> globalRequestHandlerProvider;
        Provider<ApplicationContextProvider> applicationContextProvider;
        Provider<SCClearRecentSearchNotificationTasksState> sCClearRecentSearchNotificationTasksStateProvider;
        Provider<tealium.TealiumSourceHolder> tealiumSourceHolder;
        Provider<SCAutoCompleteModelMapper> sCAutoCompleteModelMapperProvider;
        Provider<AdobeAnalyticsApiWrapper> adobeAnalyticsApiWrapperProvider;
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
        Provider<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorStateProvider;
        Provider<WebBridgeManager> webBridgeManagerProvider;
        Provider<InstallIdProvider> installIdProvider;
        Provider<SCSetDefaultLanguageState> sCSetDefaultLanguageStateProvider;
        Provider<events.TrackingEventHandler> trackingEventHandlerProvider;
        Provider<LegacyAuthenticationTrackingRepository> legacyAuthenticationTrackingRepositoryProvider;
        Provider<SCUrlBuilder> sCUrlBuilderProvider;
        Provider<SCMarkCreationFailedState> sCMarkCreationFailedStateProvider;
        Provider<SCExecutorFactory> sCExecutorFactoryProvider;
        Provider<SCApplicationLifecycleHandler> sCApplicationLifecycleHandlerProvider;
        Provider<SCMultipleOffersNotificationUtilStepFactory> sCMultipleOffersNotificationUtilStepFactoryProvider;
        /**
         * Provides the nested Factory of SetDefaultLanguageState. This is separate from the
         * SCSetDefaultLanguageState provider above.
         */
        Provider<com.stepstone.base.common.initializer.state.SetDefaultLanguageState.Factory> setDefaultLanguageStateFactoryProvider;
        Provider<UnsaveOfferUseCase> unsaveOfferUseCaseProvider;
        Provider<RegisterLoginSourceRepositoryImpl> registerLoginSourceRepositoryImplProvider;
        Provider<NetworkInterceptorRegistryHolder> networkInterceptorRegistryHolderProvider;
        Provider<SCCreationSuccessfulState> sCCreationSuccessfulStateProvider;
        Provider<SCTaskExecutor> sCTaskExecutorProvider;
        Provider<SCRemoteConfigFactory> sCRemoteConfigFactoryProvider;
        Provider<AlertResultsIntentFactoryImpl> alertResultsIntentFactoryImplProvider;
        Provider<SCGetDefaultCountryState> sCGetDefaultCountryStateProvider;
        Provider<SCSortingOptionsProviderImpl> sCSortingOptionsProviderImplProvider;
        Provider<LegacyAuthenticationLocalRepository> legacyAuthenticationLocalRepositoryProvider;
        Provider<Resources> resourcesProvider;
        /**
         * Provides the nested factory type of MarkCreationSuccessfulState. This is separate from
         * the SCCreationSuccessfulState provider.
         */
        Provider<com.stepstone.base.core.alertsmanagement.service.state.create.MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory> markCreationSuccessfulStateFactoryProvider;
        Provider<SCUIThread> sCUIThreadProvider;
        Provider<SCRemoteConfigPropertyWrapper> sCRemoteConfigPropertyWrapperProvider;
        Provider<SCMultipleOffersNotificationObjectsProvider> sCMultipleOffersNotificationObjectsProvider;
        /**
         * Provides the nested factory of SCDetermineCountryFromLocationState. It is written fully
         * qualified because that class is not imported.
         */
        Provider<com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory> sCDetermineCountryFromLocationStateFactoryProvider;
        Provider<SCTapTargetViewApiWrapper> sCTapTargetViewApiWrapperProvider;
        Provider<LegacySignInLocalRepository> legacySignInLocalRepositoryProvider;
        Provider<SCDeviceIdGenerator> sCDeviceIdGeneratorProvider;
        /**
         * Provides CreateAlertState.Factory, fully qualified for the same reason as the other
         * nested factory types in this class.
         */
        Provider<com.stepstone.base.core.alertsmanagement.service.state.create.CreateAlertState.Factory> createAlertStateFactoryProvider;
        Provider<ApplyStatusMapper> applyStatusMapperProvider;
        Provider<SCRemoteConfigValueProvider> sCRemoteConfigValueProvider;
        Provider<SCMultipleOffersNotificationUtil> sCMultipleOffersNotificationUtilProvider;
        /**
         * Provides ExtractCountryFromLocationState.Factory. It is unrelated by type to the
         * SCDetermineCountryFromLocationState factory above, so the compiler catches a swap
         * between the two.
         */
        Provider<com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState.Factory> extractCountryFromLocationStateFactoryProvider;
        Provider<SCContextualHintsUtil> sCContextualHintsUtilProvider;
        Provider<SignInFacebookService> signInFacebookServiceProvider;
        Provider<SCDeviceIdPersistence> sCDeviceIdPersistenceProvider;
    }
}
