/*
 * Wires the application-scope Toothpick graph by mapping interfaces to implementations, mostly
 * with class bindings plus a few provider bindings. All work happens in the init block, which
 * binds a handful of interfaces directly and then calls the protected bind* hooks in a fixed
 * order. The private bindListeners in turn calls the session, deep-linking, feature-resolver and
 * app-link hooks from the middle of its list. Subclasses change the graph by overriding those open
 * hooks. Only the RegistrationStorage and SessionUtil bindings here call providesSingleton; the
 * others leave instance lifetime to Toothpick and the implementation classes.
 */
package com.stepstone.base

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import ck.RegistrationStorage
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl
import com.stepstone.base.core.permissions.data.service.SCPermissionRequestServiceImpl
import com.stepstone.base.core.permissions.presentation.presenter.SCPermissionsPresenter
import com.stepstone.base.data.executor.SCTaskExecutor
import com.stepstone.base.data.repository.FavouritesRepositoryImpl
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
import com.stepstone.base.data.repository.SCConfigRepositoryImpl
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl
import com.stepstone.base.data.repository.SCUserRepositoryImpl
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl
import com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl
import com.stepstone.base.data.service.SCAlertCreatedListenerImpl
import com.stepstone.base.data.service.SCAlertPausedListenerImpl
import com.stepstone.base.data.service.SCAppLinkServiceImpl
import com.stepstone.base.data.service.SCAppRatingServiceImpl
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl
import com.stepstone.base.data.service.SCFeatureResolverImpl
import com.stepstone.base.data.service.SCLoginChangeListenerImpl
import com.stepstone.base.data.service.SCNewSavedJobsListenerImpl
import com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl
import com.stepstone.base.data.service.work.UserProfileWorkServiceImpl
import com.stepstone.base.db.SCDatabaseLocationProviderImpl
import com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl
import com.stepstone.base.presentation.SCUIThread
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SavingSingleOfferFunctionalityDelegateImpl
import com.stepstone.base.tracking.AdobeIdentifierRemovalConfigurationProviderImpl
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl
import com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer
import gk.AlertListingsRepository
import gk.AlertCriteriaRepository
import gk.AuthenticationDependency
import app.repository.ConfigRepository
import gk.DeepLinkRepository
import app.repository.RemoteConfigPreferencesRepository
import gk.JobIdsRepository
import gk.ListingRecommendationsRepository
import gk.LoginFlowDependency
import gk.MagicLinkLoaderDependency
import app.repository.PreferencesRepository
import app.repository.RecentSearchRepository
import gk.RecommendationsRemoteSource
import app.repository.SavedJobsRepository
import gk.SearchCriteriaRepository
import gk.SessionUtil
import gk.UpdatedJobsRepository
import gk.UserInfoRepository
import gk.UserEventRepository
import gk.DeviceConfigurationRepository
import gk.FavouritesRemoveRepository
import app.repository.PageViewTrackingRepository
import gk.SettingsLanguageRepository
import gk.AppIndexingRepository
import gk.AppVersionProvider
import app.repository.FavouritesRepository
import app.repository.ApplyStatusRepository
import hk.AlertEventSource
import hk.AppRatingService
import hk.AppInitializer
import hk.NotificationPreferencesGateway
import hk.HarmonisedJobAdDependency
import background.FeatureResolver
import hk.LoginSessionDependency
import im.UiSchedulersTransformer
import permission.PermissionRequestService
import permissionpresenter.PermissionsPresenter
import ri.TrackingParamsProvider
import ri.AdobeIdentifierRemovalConfigurationProvider
import tk.ListingRecommendationsFunctionalityDelegate
import tk.SavingSingleOfferFunctionalityDelegate
import toothpick.ktp.binding.CanBeNamed
import toothpick.smoothie.module.SmoothieApplicationModule
import uj.DatabaseLocationProvider
import vg.SortingOptionsProvider
import vi.TrackerManager
import vx.ProviderFunction
import executor.PostExecutionThread
import executor.ThreadExecutor
import ek.RegistrationStorageProvider
import ik.UserProfileWorkService
import tg.GoogleTagsConsentIntentFactory
import app.listing.callbacks.ListingActionFactory
import rj.ApplicationSynchronisationRepository
import hk.AlertPausedListener
import hk.AppLinkService
import hk.FavouritesSyncEventListener
import hk.LoginChangeListener
import hk.NewSavedJobsListener
import hk.OfferSavingScheduler
import hk.UpdatedSavedJobsListener

/**
 * Abstract, so a concrete subclass supplies the Application. The open bind* hooks are invoked from
 * this class's init, during superclass construction and before any property initializer of the
 * subclass has run. An override can therefore rely only on constants, constructor arguments or
 * local values, not on the subclass's own properties.
 */
abstract class SCBaseApplicationModule(application: Application) : SmoothieApplicationModule(application) {

    /**
     * Being private, this group can't be overridden as a whole. Subclasses reach its parts only
     * through the four open hooks it calls: session providers, deep linking, feature resolver and
     * app link.
     */
    private fun bindListeners() {
        bind(LoginChangeListener::class.java).to(SCLoginChangeListenerImpl::class.java)
        bind(FavouritesSyncEventListener::class.java).to(SCFavouritesSyncEventListenerImpl::class.java)
        bind(UpdatedSavedJobsListener::class.java).to(SCUpdatedSavedJobsListenerImpl::class.java)
        bind(NewSavedJobsListener::class.java).to(SCNewSavedJobsListenerImpl::class.java)
        bind(NotificationPreferencesGateway::class.java).to(SCBackgroundNotificationServiceImpl::class.java)
        bind(AppRatingService::class.java).to(SCAppRatingServiceImpl::class.java)
        bind(LoginSessionDependency::class.java).to(SCSendBroadcastServiceImpl::class.java)
        bind(AppInitializer::class.java).to(SCApplicationInitializerServiceImpl::class.java)
        bind(AlertEventSource::class.java).to(SCAlertCreatedListenerImpl::class.java)
        bind(AlertPausedListener::class.java).to(SCAlertPausedListenerImpl::class.java)
        bind(OfferSavingScheduler::class.java).to(SCOfferSavingSchedulerServiceImpl::class.java)
        bind(PermissionRequestService::class.java).to(SCPermissionRequestServiceImpl::class.java)
        bind(UserProfileWorkService::class.java).to(UserProfileWorkServiceImpl::class.java)
        // This call registers the session providers after the repositories and before the listing
        // parameter provider. Overriding bindSessionProviders replaces the TrackerManager and
        // SessionUtil bindings together.
        bindSessionProviders()
        bindDeepLinkingService()
        bind(GoogleTagsConsentIntentFactory::class.java).to(GoogleTagsConsentIntentFactoryImpl::class.java)
        bindFeatureResolver()
        bindAppLinkService()
    }

    /**
     * Hook to swap the AppLinkService implementation; it is the last call in bindListeners.
     */
    protected open fun bindAppLinkService() {
        bind(AppLinkService::class.java).to(SCAppLinkServiceImpl::class.java)
    }

    /**
     * Hook binding HarmonisedJobAdDependency to SCDeepLinkingServiceImpl. An override that binds
     * nothing leaves that key without a binding from this module.
     */
    protected open fun bindDeepLinkingService() {
        bind(HarmonisedJobAdDependency::class.java).to(SCDeepLinkingServiceImpl::class.java)
    }

    /**
     * Hook to supply another FeatureResolver; it runs inside bindListeners, after the Google Tags
     * consent binding.
     */
    protected open fun bindFeatureResolver() {
        bind(FeatureResolver::class.java).to(SCFeatureResolverImpl::class.java)
    }

    /**
     * Called from init right after the executor bindings; override to supply a different
     * PermissionsPresenter.
     */
    protected open fun bindPermissionsPresenter() {
        bind(PermissionsPresenter::class.java).to(SCPermissionsPresenter::class.java)
    }

    /**
     * Runs first among the hooks. It binds the JSON ObjectMapper and RegistrationStorage through
     * providers rather than plain implementation classes.
     */
    protected open fun bindCoreDependencies() {
        // Toothpick constructs SCObjectMapperProvider and asks it for the ObjectMapper. This
        // binding does not call providesSingleton, so whether one mapper is shared is left to the
        // provider class.
        bind(ObjectMapper::class.java).toProvider(SCObjectMapperProvider::class.java)
        // CanBeNamed wraps the Java binding so the ktp chain can be used. One
        // RegistrationStorageProvider instance is created here at module construction, and
        // providesSingleton makes Toothpick call it once and reuse the result for every injection
        // in this scope.
        CanBeNamed(bind(RegistrationStorage::class.java))
                .toProviderInstance(RegistrationStorageProvider())
                .providesSingleton()
    }

    /**
     * Keys and implementation names do not always match; for example, AuthenticationDependency
     * goes to SCEventTrackingRepositoryImpl and DeepLinkRepository to
     * SCNonFatalEventTrackingRepositoryImpl. Look a key up here rather than inferring it from a
     * class name. An override replaces the whole set, so it must rebind every key it still needs.
     */
    protected open fun bindRepositories() {
        bind(UserInfoRepository::class.java).to(SCUserRepositoryImpl::class.java)
        bind(LoginFlowDependency::class.java).to(SCUserDataSynchronisationProxyImpl::class.java)
        bind(RecentSearchRepository::class.java).to(SCRecentSearchRepositoryImpl::class.java)
        bind(SavedJobsRepository::class.java).to(SCSavedJobsRepositoryImpl::class.java)
        bind(JobIdsRepository::class.java).to(SCAppliedJobsRepositoryImpl::class.java)
        bind(AlertCriteriaRepository::class.java).to(SCListingRemoteRepositoryImpl::class.java)
        bind(AlertListingsRepository::class.java).to(ListingLocalRepositoryImpl::class.java)
        bind(AuthenticationDependency::class.java).to(SCEventTrackingRepositoryImpl::class.java)
        bind(PageViewTrackingRepository::class.java).to(SCPageViewTrackingRepositoryImpl::class.java)
        bind(PreferencesRepository::class.java).to(SCPreferencesRepositoryImpl::class.java)
        bind(RemoteConfigPreferencesRepository::class.java).to(SCRemoteConfigPreferencesRepositoryImpl::class.java)
        bind(ConfigRepository::class.java).to(SCConfigRepositoryImpl::class.java)
        bind(DeviceConfigurationRepository::class.java).to(SCDeviceConfigurationRepositoryImpl::class.java)
        bind(AppVersionProvider::class.java).to(SCAppVersionUtil::class.java)
        bind(AppIndexingRepository::class.java).to(SCAppIndexingRepositoryImpl::class.java)
        bind(ApplyStatusRepository::class.java).to(SCApplyStatusRepositoryImpl::class.java)
        bind(DeepLinkRepository::class.java).to(SCNonFatalEventTrackingRepositoryImpl::class.java)
        bind(SearchCriteriaRepository::class.java).to(SCCriteriaRepositoryImpl::class.java)
        bind(RecommendationsRemoteSource::class.java).to(SCRecommendationsRemoteRepositoryImpl::class.java)
        bind(ListingRecommendationsRepository::class.java).to(SCRecommendationsLocalRepositoryImpl::class.java)
        bind(UpdatedJobsRepository::class.java).to(SCViewedJobsRepositoryImpl::class.java)
        bind(SettingsLanguageRepository::class.java).to(SCSettingsLanguageRepositoryImpl::class.java)
        bind(FavouritesRemoveRepository::class.java).to(SCFavouritesRemoveRepositoryImpl::class.java)
        bind(ListingActionFactory::class.java).to(SCApplicationSynchronisationProxyImpl::class.java)
        bind(ApplicationSynchronisationRepository::class.java).to(SCApplicationSynchronisationRepositoryImpl::class.java)
        bind(UserEventRepository::class.java).to(SCUserEventRepositoryImpl::class.java)
        bind(MagicLinkLoaderDependency::class.java).to(RegisterLoginSourceRepositoryImpl::class.java)
        bind(FavouritesRepository::class.java).to(FavouritesRepositoryImpl::class.java)
    }

    /**
     * Hook for the listing request parameter provider. It runs after bindListeners, making it the
     * last hook init calls.
     */
    protected open fun bindListingParameterProvider() {
        bind(SCListingParameterProvider::class.java).to(SCBaseListingParameterProvider::class.java)
    }

    /**
     * Both bindings take a lambda instance that calls the companion functions later. Nothing is
     * resolved when the module is built, only when TrackerManager or SessionUtil is first
     * injected.
     */
    protected open fun bindSessionProviders() {
        // Without providesSingleton, the lambda runs again on every resolution. Whether the same
        // TrackerManager comes back depends on what wl.getInstance returns.
        CanBeNamed(bind(TrackerManager::class.java)).toProviderInstance(
                ProviderFunction<TrackerManager> { provideTrackerManager() })

        // providesSingleton keeps the first SessionUtil that provideSessionUtil returns for the
        // rest of the scope's life.
        CanBeNamed(bind(SessionUtil::class.java))
            .toProviderInstance(
                ProviderFunction<SessionUtil> { provideSessionUtil() })
            .providesSingleton()
    }

    /**
     * Background work is bound to SCTaskExecutor and result delivery to SCUIThread. Override both
     * together so the two threads stay consistent.
     */
    protected open fun bindExecutorAndUiThread() {
        bind(ThreadExecutor::class.java).to(SCTaskExecutor::class.java)
        bind(PostExecutionThread::class.java).to(SCUIThread::class.java)
    }

    /**
     * The four bindings below have no hook, so a subclass cannot replace them by overriding. The
     * hook calls then follow: core dependencies, executor and UI thread, permissions presenter,
     * repositories, listeners, listing parameters.
     */
    init {
        bind(UiSchedulersTransformer::class.java).to(SCProductionUiSchedulersTransformer::class.java)
        bind(SortingOptionsProvider::class.java).to(SCSortingOptionsProviderImpl::class.java)
        bind(TrackingParamsProvider::class.java).to(SCTrackingParamsProviderImpl::class.java)
        bind(DatabaseLocationProvider::class.java).to(SCDatabaseLocationProviderImpl::class.java)
        bindCoreDependencies()
        bindExecutorAndUiThread()
        bindPermissionsPresenter()
        bindRepositories()
        bindListeners()
        bindListingParameterProvider()
        // These four delegate bindings run after every hook and also have no hook of their own.
        bind(ListingRecommendationsFunctionalityDelegate::class.java).to(ListingRecommendationsFunctionalityDelegateImpl::class.java)
        bind(SavingOfferOnListFunctionalityDelegate::class.java).to(SavingOfferOnListFunctionalityDelegateImpl::class.java)
        bind(SavingSingleOfferFunctionalityDelegate::class.java).to(SavingSingleOfferFunctionalityDelegateImpl::class.java)
        bind(AdobeIdentifierRemovalConfigurationProvider::class.java).to(AdobeIdentifierRemovalConfigurationProviderImpl::class.java)
    }

    /**
     * Private, so only the provider lambdas in bindSessionProviders call these functions.
     */
    companion object {
        /**
         * Resolves SCTrackerManager through wl.getInstance and returns it typed as the
         * TrackerManager interface.
         */
        private fun provideTrackerManager(): TrackerManager =
                wl.getInstance<TrackerManager>(SCTrackerManager::class.java)

        /**
         * Resolves SCSessionUtil through wl.getInstance and returns it as SessionUtil. Its result
         * is cached by the singleton binding above.
         */
        private fun provideSessionUtil(): SessionUtil =
                wl.getInstance<SessionUtil>(SCSessionUtil::class.java)
    }
}
