package com.stepstone.installed;

import android.app.Activity;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.activity.notification.SCDispatcherFactory;
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;
import com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState;
import com.stepstone.base.common.initializer.state.SCCheckInstallIdState;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState;
import com.stepstone.base.common.initializer.state.SCGenerateInstallIdState;
import com.stepstone.base.common.initializer.state.SCIncrementSessionCountState;
import com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState;
import com.stepstone.base.common.initializer.state.SCInitialState;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask;
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask;
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverForwardingActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator;
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator;
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState;
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState;
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCUpdateDialogAdapterState;
import com.stepstone.base.screen.search.component.criteria.strategy.SCRequestCriteriaStrategy;
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity;
import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter;
import com.stepstone.base.util.theme.SCThemeSwitcher;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity;
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity;
import com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity;
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivity;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverForwardingActivity;
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity;
import com.stepstone.installed.presentation.SCSplashIntentFactoryImpl;
import app.injection2.ActivityComponent;

/**
 * This is the outer holder for the activity-level component and declares nothing else.
 */
public final class InstalledAppModule {

    // Activity-scoped component: holds activity providers and performs member injection of activities.
    private static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * These fields are not final and are not assigned where they are declared. Every inject
         * and get method dereferences them without a null check, so all of them must be set before
         * the first injection or lookup.
         */
        ty.d_2<com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState> determineCountryFromLocationStateProvider;
        ty.d_2<com.stepstone.base.common.initializer.state.setup.SCInitStateFactory> initStateFactory;
        ty.d_2<SCCheckSupportedCountriesState> checkSupportedCountriesStateProvider;
        ty.d_2<SCCheckFirstStartState> checkFirstStartStateProvider;
        ty.d_2<SCIncrementSessionCountState> incrementSessionCountStateProvider;
        ty.d_2<SCCheckCurrentCountryIsStillSupportedState> checkCountrySupportedStateProvider;
        ty.d_2<SCGenerateInstallIdState> generateInstallIdStateProvider;
        ty.d_2<SCCheckInstallIdState> checkInstallIdStateProvider;
        ty.d_2<SCInitCryptographyUtilState> initCryptographyStateProvider;
        ty.d_2<SCInitialState> initialStateProvider;
        ty.d_2<SCListingViewDetailsConfigurator> listingViewDetailsConfiguratorProvider;
        ty.d_2<SCViewUtil> viewUtilProvider;
        ty.d_2<SCIdleState> idleStateProvider;
        ty.d_2<SCGetUiLanguageState> getUiLanguageStateProvider;
        ty.d_2<SCRequestCriteriaState> requestCriteriaStateProvider;
        ty.d_2<SCInsertCriteriaInDatabaseState> insertCriteriaStateProvider;
        ty.d_2<SCUpdateDialogAdapterState> updateDialogAdapterStateProvider;
        ty.d_2<SCCriteriaListAdapterFactory> criteriaListAdapterFactoryProvider;
        ty.d_2<NotificationSettingsRecyclerViewAdapter> notificationSettingsAdapterProvider;
        ty.d_2<SCThemeSwitcher> themeSwitcherProvider;
        ty.d_2<SCSystemAppsNavigator> systemAppsNavigatorProvider;
        ty.d_2<SCNotificationUtil> notificationUtilProvider;
        ty.d_2<SCSingleJobDeepLinkResolverNavigator> deepLinkResolverNavigatorProvider;
        ty.d_2<SCActivity> activityProvider;
        ty.d_2<SCActivityScopedFragmentUtil> activityScopedFragmentUtilProvider;
        ty.d_2<SCCommonOnScreenMessage> onScreenMessageProvider;
        ty.d_2<SearchResultNavigator> searchResultNavigatorProvider;
        ty.d_2<SCDispatcherFactory> dispatcherFactoryProvider;
        ty.d_2<SCCommonBroadcastDispatcher> broadcastDispatcherProvider;
        ty.d_2<SCLayoutConfigurationUtil> layoutConfigurationUtilProvider;
        ty.d_2<SCIndividualTaskInitializationTrace> taskInitializationTraceProvider;
        ty.d_2<navigation.FeatureNavigator.Factory> featureNavigatorFactoryProvider;
        ty.d_2<SCRegisterToFcmTask> registerToFcmTaskProvider;
        ty.d_2<SCRequestAlertsSyncTask> requestAlertsSyncTaskProvider;
        ty.d_2<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressTaskProvider;
        ty.d_2<FirstVisitNavigator> firstVisitNavigatorProvider;
        ty.d_2<SCRequestSectorsTask> requestSectorsTaskProvider;
        ty.d_2<SCRequestLocationsTask> requestLocationsTaskProvider;
        ty.d_2<SCRequestFiltersTask> requestFiltersTaskProvider;
        ty.d_2<JobSearchResultNavigator> jobSearchResultNavigatorProvider;
        ty.d_2<SCCheckOnboardingVisibilityTask> checkOnboardingVisibilityTaskProvider;
        ty.d_2<SCFeedbackNavigator> feedbackNavigatorProvider;
        ty.d_2<SCUserDataSynchronisationTask> userDataSyncTaskProvider;
        /**
         * This always refers to this same object; it is final and set at declaration.
         */
        private final ActivityComponentImpl activityComponentImpl = this;
        /**
         * These three final fields are fixed for the life of this component. The activity is the
         * Activity this component was built with.
         */
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final Activity activity;

        /**
         * Only the SCActivity members are set here; no members specific to this activity type are
         * injected.
         */
        private SCBottomNavigationDeepLinkResolverForwardingActivity injectDeepLinkResolverForwarding(SCBottomNavigationDeepLinkResolverForwardingActivity activity) {
            // The sixteen calls from here down to the locale provider set every member that
            // SCActivity declares. The same block is repeated in each inject method below, so a
            // member added to or removed from SCActivity has to be changed in all of them, or some
            // activity types will be left with that field unset.
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            // These two use cases come from calls on this component rather than from a field. The
            // logged-in check is constructed anew on every call, so no two injected activities
            // share one instance.
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            // localeProvider() is a method call on singletonComponentImpl, unlike its neighbours,
            // which read a field and call get(). It is evaluated once per injection.
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            return activity;
        }

        /**
         * Only the SCActivity members are set here; the notification resolver gets no members of
         * its own from this method.
         */
        private SCBottomNavigationNotificationResolverActivity injectNotificationResolver(SCBottomNavigationNotificationResolverActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            return activity;
        }

        /**
         * The base members are set first, then the connected accounts repository obtained through
         * a method call on singletonComponentImpl.
         */
        private SCConnectedAccountsActivity injectConnectedAccounts(SCConnectedAccountsActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            // The one member specific to SCConnectedAccountsActivity is set after the sixteen base
            // ones, giving seventeen assignments in total.
            com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity_MembersInjector.injectConnectedAccountsRepository(activity, singletonComponentImpl.connectedAccountsRepository());
            return activity;
        }

        /**
         * The base members are set first, followed by the members SCJobSearchResultActivity
         * declares itself.
         */
        private SCJobSearchResultActivity injectJobSearchResultMembers(SCJobSearchResultActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            // Three SCJobSearchResultActivity members follow the base block, making 16 + 3 = 19
            // assignments. The initializer proxy is rebuilt on each injection, so every result
            // screen gets its own proxy and executor.
            com.stepstone.base.screen.searchresult.SCJobSearchResultActivity_MembersInjector.injectApplicationInitializerProxy(activity, getSCApplicationInitializerProxy());
            com.stepstone.base.screen.searchresult.SCJobSearchResultActivity_MembersInjector.injectSearchCriteriaRepository(activity, singletonComponentImpl.searchCriteriaRepository.get());
            com.stepstone.base.screen.searchresult.SCJobSearchResultActivity_MembersInjector.injectJobSearchResultTracker(activity, singletonComponentImpl.jobSearchResultTracker());
            return activity;
        }

        /**
         * The base members are set first, followed by the login-related members and the splash
         * intent factory.
         */
        private SCMagicLinkLoaderActivity injectMagicLinkLoader(SCMagicLinkLoaderActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            // Two members come from singletonComponentImpl and one is constructed in place, giving
            // 16 + 3 = 19 assignments for this activity type.
            com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity_MembersInjector.injectUserSessionRepository(activity, singletonComponentImpl.userSessionRepository.get());
            com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity_MembersInjector.injectLoginRepository(activity, singletonComponentImpl.loginRepository.get());
            // A fresh SCSplashIntentFactoryImpl is created for each injection instead of being
            // read from a field, so it draws nothing from either component.
            com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity_MembersInjector.injectSplashIntentFactory(activity,
                    new SCSplashIntentFactoryImpl());
            return activity;
        }

        /**
         * Only the SCActivity members are set for the options screen; nothing beyond the shared
         * sixteen is injected.
         */
        private SCOptionsActivity injectOptions(SCOptionsActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            return activity;
        }

        /**
         * The base members are set first, followed by the presenter and the two navigators
         * declared on SCSingleJobDeepLinkResolverActivity.
         */
        private SCSingleJobDeepLinkResolverActivity injectSingleJobDeepLinkResolverMembers(SCSingleJobDeepLinkResolverActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            // The presenter is built on each injection, while the system apps navigator and the
            // deep-link navigator are read from this component's fields. This gives 16 + 3 = 19
            // assignments.
            com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivity_MembersInjector.injectPresenter(activity, createSingleJobDeepLinkResolverPresenter());
            com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivity_MembersInjector.injectSystemAppsNavigator(activity, systemAppsNavigatorProvider.get());
            com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivity_MembersInjector.injectNavigator(activity, deepLinkResolverNavigatorProvider.get());
            return activity;
        }

        /**
         * Only the SCActivity members are set here, exactly as for the bottom-navigation
         * forwarding activity.
         */
        private SCSingleJobDeepLinkResolverForwardingActivity injectSingleJobDeepLinkForwarding(SCSingleJobDeepLinkResolverForwardingActivity activity) {
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectThemeSwitcher(activity, themeSwitcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectNotificationUtil(activity, notificationUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectPreferencesRepository(activity, singletonComponentImpl.preferencesRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAppConfigRepository(activity, singletonComponentImpl.appConfigRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectDeviceInfoProvider(activity, singletonComponentImpl.deviceInfoProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectTrackerManager(activity, singletonComponentImpl.trackerManager.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFragmentUtil(activity, activityScopedFragmentUtilProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectConnectivityUtil(activity, singletonComponentImpl.connectivityUtil.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectFeatureSwitchRepository(activity, singletonComponentImpl.featureSwitchRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCrashReporter(activity, singletonComponentImpl.crashReporter.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectAccountRepository(activity, singletonComponentImpl.accountRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCommonBroadcastDispatcher(activity, broadcastDispatcherProvider.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckGoogleTagsConsentUseCase(activity, createCheckGoogleTagsConsentUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectCheckIfUserIsLoggedInUseCase(activity, getSCCheckIfUserIsLoggedInUseCase());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLanguageRepository(activity, singletonComponentImpl.languageRepository.get());
            com.stepstone.base.common.activity.SCActivity_MembersInjector.injectLocaleProvider(activity, singletonComponentImpl.localeProvider());
            return activity;
        }

        /**
         * The public entry points only delegate to the private inject methods and drop their
         * return value. The private methods return the same instance they were given.
         */
        @Override
        public void injectBottomNavigationNotificationResolver(SCBottomNavigationNotificationResolverActivity activity) {
            injectNotificationResolver(activity);
        }

        @Override
        public void injectSingleJobDeepLinkResolver(SCSingleJobDeepLinkResolverActivity activity) {
            injectSingleJobDeepLinkResolverMembers(activity);
        }

        @Override
        public void injectJobSearchResultFromAlert(JobSearchResultFromAlertActivity activity) {
            injectJobSearchResultFromAlertActivity(activity);
        }

        ListingDateLabelProvider getListingDateLabelProvider() {
            // Each call builds a new ListingDateLabelProvider with its own new
            // SimplifiedTimeConverter. Only the date calculator is read from a
            // singletonComponentImpl field.
            return new ListingDateLabelProvider(qy.b_2.a(singletonComponentImpl.applicationContextModule), singletonComponentImpl.listingDateCalculator.get(), getSimplifiedTimeLabelProvider(), new SimplifiedTimeConverter());
        }

        @Override
        public void injectSCActivity(SCActivity activity) {
            injectSCActivityMembers(activity);
        }

        /**
         * A new SCAppIndexUtil is built on every call, using the application context module held
         * by singletonComponentImpl.
         */
        SCAppIndexUtil createSCAppIndexUtil() {
            return new SCAppIndexUtil(qy.b_2.a(singletonComponentImpl.applicationContextModule));
        }

        @Override
        public SCViewUtil getViewUtil() {
            // This returns whatever viewUtilProvider yields. Whether repeated calls get the same
            // SCViewUtil depends on that field, not on this method.
            return viewUtilProvider.get();
        }

        SCApplicationInitializerExecutor createSCApplicationInitializerExecutor() {
            // The executor receives the field itself rather than the result of get(), so no
            // initial state is resolved at this point.
            return new SCApplicationInitializerExecutor(initialStateProvider);
        }

        @Override
        public SCCriteriaListAdapterFactory getCriteriaListAdapterFactory() {
            // As with getViewUtil, any sharing of the factory between callers is decided by the
            // field, not here.
            return criteriaListAdapterFactoryProvider.get();
        }

        SCApplicationInitializerProxy getSCApplicationInitializerProxy() {
            // Each call builds both a new proxy and a new executor, so two callers never share an
            // initializer chain obtained through this method.
            return new SCApplicationInitializerProxy(createSCApplicationInitializerExecutor());
        }

        @Override
        public SCRequestCriteriaStrategy getRequestCriteriaStrategy() {
            // The five state fields are passed unresolved and by position, so their order must
            // match the SCRequestCriteriaStrategy constructor's parameters.
            return new SCRequestCriteriaStrategy(getUiLanguageStateProvider, requestCriteriaStateProvider, insertCriteriaStateProvider, updateDialogAdapterStateProvider, idleStateProvider);
        }

        SCCheckIfUserIsLoggedInUseCase getSCCheckIfUserIsLoggedInUseCase() {
            // This use case is built anew on every call. Its first four arguments are the same
            // task executor, UI thread, rx factory and tracker manager used by
            // getSCGetListingCountUseCase; only the last dependency differs.
            return new SCCheckIfUserIsLoggedInUseCase(singletonComponentImpl.taskExecutor.get(), singletonComponentImpl.uiThread.get(), singletonComponentImpl.rxFactory.get(), singletonComponentImpl.trackerManager.get(), singletonComponentImpl.sessionUtil.get());
        }

        @Override
        public SCLayoutConfigurationUtil getLayoutConfigurationUtil() {
            // The value comes straight from the field, and this method adds no caching of its own.
            return layoutConfigurationUtilProvider.get();
        }

        SCGetListingCountUseCase getSCGetListingCountUseCase() {
            // This shares the four leading arguments of getSCCheckIfUserIsLoggedInUseCase,
            // followed by the listing count repository. A new instance is built on every call.
            return new SCGetListingCountUseCase(singletonComponentImpl.taskExecutor.get(), singletonComponentImpl.uiThread.get(), singletonComponentImpl.rxFactory.get(), singletonComponentImpl.trackerManager.get(), singletonComponentImpl.listingCountRepository.get());
        }

        @Override
        public void injectJobSearchResult(SCJobSearchResultActivity activity) {
            injectJobSearchResultMembers(activity);
        }

        SCInitializerAsynchronousTaskFactory createSCInitializerAsynchronousTaskFactory() {
            // The eight fields are passed unresolved, so building the factory resolves none of the
            // tasks. Their order must follow the factory's constructor parameters.
            return new SCInitializerAsynchronousTaskFactory(registerToFcmTaskProvider, updateAlertsInProgressTaskProvider, requestSectorsTaskProvider, requestLocationsTaskProvider, requestFiltersTaskProvider, checkOnboardingVisibilityTaskProvider, userDataSyncTaskProvider, taskInitializationTraceProvider);
        }

        @Override
        public void injectSplash(SCSplashActivity activity) {
            injectSplashActivity(activity);
        }

        SCJobApplicationStateDataProvider getSCJobApplicationStateDataProvider() {
            // A new provider is built on every call, over the job application and applied jobs
            // repositories taken from singletonComponentImpl.
            return new SCJobApplicationStateDataProvider(singletonComponentImpl.jobApplicationRepository.get(), singletonComponentImpl.appliedJobsRepository.get());
        }

        @Override
        public void injectFirstVisit(FirstVisitActivity activity) {
            injectFirstVisitActivity(activity);
        }
    }
}
