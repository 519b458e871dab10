package com.stepstone.installed;

import android.app.Activity;

import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.activity.notification.SCDispatcherFactory;
import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState;
import com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState;
import com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState;
import com.stepstone.base.common.initializer.state.SCGetDefaultCountryState;
import com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState;
import com.stepstone.base.common.initializer.state.SetDefaultLanguageState;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask;
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask;
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity;
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverForwardingActivity;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity;
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase;
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase;
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase;
import com.stepstone.base.domain.interactor.SynchroniseUserProfileUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator;
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator;
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration;
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState;
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState;
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCLoadCriteriaFromDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState;
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCUpdateDialogAdapterState;
import com.stepstone.base.screen.search.component.criteria.strategy.SCGetCriteriaFromDbStrategy;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider;
import com.stepstone.base.util.theme.SCThemeSwitcher;
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator;
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivity;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;
import com.stepstone.feature.filters.presentation.MainFiltersActivity;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity;
import com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity;
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator;
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator;
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivity;
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity;
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivity;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity;
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter;
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase;
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator;
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator;
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverForwardingActivity;
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import inject.Provider2;

import java.util.Map;

import javax.inject.Provider;

import jobalert.JobAlertFlags;

import app.repository.PreferencesRepository;

import screens.FeatureKeyE;
import screens.FeatureKeyH;

import app.offerlist.filter.AlwaysEnabledFlagB;
import app.offerlist.filter.AlwaysEnabledFlagC;
import app.offerlist.filter.JobSearchResultViewModelKeyHolder;
import app.offerlist.filter.SearchToolbarViewModelKeyHolder;

public final class ActivityInjectors {

    /**
     * Activity-level component. Bindings that live for the whole app are read through
     * singletonComponent. Bindings scoped to this activity come from the provider fields below.
     * The create methods construct a new object on every call, and nothing here caches the result.
     */
    private static final class ActivityComponentImpl extends app.injection2.ActivityComponent {
        /**
         * These provider fields are package-private and not final, so they are assigned after the
         * constructor runs. Every one of them must be set before any create or get method that
         * reads it is called, or that call throws NullPointerException.
         */
        Provider2<SCCheckSupportedCountriesState> checkSupportedCountriesStateProvider;
        Provider2<SCListingViewDetailsConfigurator> listingViewDetailsConfiguratorProvider;
        Provider2<SCViewUtil> viewUtilProvider;
        Provider2<SCSearchBehaviorHelper> searchBehaviorHelperProvider;
        Provider2<SCIdleState> idleStateProvider;
        Provider2<SCGetUiLanguageState> getUiLanguageStateProvider;
        Provider2<SCLoadCriteriaFromDatabaseState> loadCriteriaFromDatabaseState;
        Provider2<SCOpenDialogState> openDialogStateProvider;
        Provider2<SCRequestCriteriaState> requestCriteriaStateProvider;
        Provider2<SCInsertCriteriaInDatabaseState> insertCriteriaStateProvider;
        Provider2<SCUpdateDialogAdapterState> updateDialogAdapterStateProvider;
        Provider2<SCCriteriaListAdapterFactory> criteriaListAdapterFactoryProvider;
        Provider2<SCSearchRadiusComponentPresenterFactory> searchRadiusPresenterFactoryProvider;
        Provider2<NotificationSettingsRecyclerViewAdapter> notificationSettingsAdapterProvider;
        Provider2<AlertsSettingsNavigator> alertsSettingsNavigatorProvider;
        Provider2<SCRequestPermissionUtil> requestPermissionUtilProvider;
        Provider2<SCSettingsAdapter> settingsAdapterProvider;
        Provider2<SCThemeSwitcher> themeSwitcherProvider;
        Provider2<SCSystemAppsNavigator> systemAppsNavigatorProvider;
        Provider2<SCNotificationUtil> notificationUtilProvider;
        Provider2<SCSingleJobDeepLinkResolverNavigator> deepLinkResolverNavigatorProvider;
        Provider2<SCActivity> activityProvider;
        Provider2<SCSplashNavigator> splashNavigatorProvider;
        Provider2<SCActivityScopedFragmentUtil> activityScopedFragmentUtilProvider;
        Provider2<AutoCompleteNavigator> autoCompleteNavigatorProvider;
        Provider2<SCCommonOnScreenMessage> onScreenMessageProvider;
        Provider2<SCDispatcherFactory> dispatcherFactoryProvider;
        Provider2<SCEmptyResultListViewComponentTextProvider> emptyResultListTextProviderProvider;
        Provider2<SCCommonBroadcastDispatcher> broadcastDispatcherProvider;
        Provider2<GetSalaryDetailsHumanReadableFormUseCase> salaryDetailsUseCaseProvider;
        Provider2<SCLayoutConfigurationUtil> layoutConfigurationUtilProvider;
        Provider2<app.offerlist.OfferListPresenter.OfferListPresenterFactory> alertSettingsViewProvider;
        Provider2<SCIndividualTaskInitializationTrace> taskInitializationTraceProvider;
        Provider2<SCRegisterToFcmTask> registerToFcmTaskProvider;
        Provider2<SCContentItemAdapterFactory> contentItemAdapterFactoryProvider;
        Provider2<SCRequestAlertsSyncTask> requestAlertsSyncTaskProvider;
        Provider2<SCJobSearchResultListFromAlertNavigator> alertsResultListNavigatorProvider;
        Provider2<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressTaskProvider;
        Provider2<SCRequestSectorsTask> requestSectorsTaskProvider;
        Provider2<SCSavedJobsNavigator> savedJobsNavigatorProvider;
        Provider2<SCRequestLocationsTask> requestLocationsTaskProvider;
        Provider2<SCSavedJobsScreenConfigurationFactory> savedJobsConfigurationFactoryProvider;
        Provider2<SCRequestFiltersTask> requestFiltersTaskProvider;
        Provider2<JobSearchResultNavigator> jobSearchResultNavigatorProvider;
        Provider2<SCCheckOnboardingVisibilityTask> checkOnboardingVisibilityTaskProvider;
        Provider2<SCUserDataSynchronisationTask> userDataSyncTaskProvider;
        Provider2<SCExecuteParallelTasksState> executeParallelTasksStateProvider;
        Provider2<SCClearRecentSearchNotificationTasksState> clearRecentSearchNotificationTasksState;
        Provider2<SCSetDefaultLanguageState> setDefaultLanguageStateProvider;
        Provider2<SetDefaultLanguageState.Factory> countryStateFactoryProvider;
        Provider2<SCGetDefaultCountryState> defaultCountryStateProvider;
        /**
         * Fragment components get this same instance, so the bindings they resolve through it are
         * the ones this activity component holds.
         */
        private final ActivityComponentImpl self = this;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final Activity activity;

        SCJobDeepLinkActionResolverUseCase createSCJobDeepLinkActionResolverUseCase() {
            // A new use case is built on every call, along with a new app index util. The
            // executor, UI thread, Rx factory, tracker and locale util are fetched from the
            // singleton component each time.
            return new SCJobDeepLinkActionResolverUseCase(singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get(), singletonComponent.deepLinkingService.get(), singletonComponent.deepLinkActionRepository.get(), createAppIndexUtil(), singletonComponent.localeUtil.get());
        }

        /**
         * Each inject override only forwards to a method of a similar name in this class. The
         * interface name and the forwarding target sometimes differ just by a trailing 2, so check
         * both when renaming either.
         */
        @Override
        public void injectSCBottomNavigationDeepLinkResolverActivity(SCBottomNavigationDeepLinkResolverActivity activity) {
            injectSCBottomNavigationDeepLinkResolverActivity2(activity);
        }

        SCShowChangeCountryDialogFactory createSCShowChangeCountryDialogFactory() {
            // The settings fragment provider is built directly with new, not through a provider
            // field. Each dialog factory gets its own instance.
            return new SCShowChangeCountryDialogFactory(new SCSettingsFragmentProviderImpl());
        }

        @Override
        public void injectAuthenticationActivity(AuthenticationActivity activity) {
            injectAuthenticationActivity2(activity);
        }

        SCSingleJobDeepLinkResolverPresenter createSCSingleJobDeepLinkResolverPresenter() {
            // Each presenter gets its own fresh deep-link resolver and CID-emitting use case,
            // built by the create methods in this class. Two presenters never share those two
            // objects through this path.
            return new SCSingleJobDeepLinkResolverPresenter(singletonComponent.nonFatalEventTrackingRepositoryProvider.get(), createSCJobDeepLinkActionResolverUseCase(), createUserEventEmitDeepLinkCidUseCase(), singletonComponent.eventTrackingRepository.get(), singletonComponent.uriUtilProvider.get(), singletonComponent.sessionUtil.get());
        }

        @Override
        public void injectHarmonisedApplyActivity(HarmonisedApplyActivity activity) {
            injectHarmonisedApplyActivity2(activity);
        }

        SCSyncFailedAlertsUseCase createSCSyncFailedAlertsUseCase() {
            // The alert repository is taken from the singleton component, so this use case and the
            // alert-deletion use case work against the same repository binding.
            return new SCSyncFailedAlertsUseCase(singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get(), singletonComponent.alertRepository.get());
        }

        @Override
        public void injectBottomNavigationActivity(BottomNavigationActivity activity) {
            injectBottomNavigationActivity2(activity);
        }

        SetSearchSourceUseCase createSetSearchSourceUseCase() {
            return new SetSearchSourceUseCase(singletonComponent.searchSourceRepository.get());
        }

        @Override
        public void injectSCBottomNavigationDeepLinkResolverForwardingActivity(SCBottomNavigationDeepLinkResolverForwardingActivity activity) {
            injectDeepLinkResolverForwarding(activity);
        }

        SimplifiedTimeLabelProvider createSimplifiedTimeLabelProvider() {
            // The context comes from the singleton component and not from the activity field. The
            // label provider therefore never holds this activity.
            return new SimplifiedTimeLabelProvider(appcontext.ContextHelper.wrap(SingletonComponentImpl.getContext(singletonComponent)));
        }

        @Override
        public SCGetCriteriaFromDbStrategy createSCGetCriteriaFromDbStrategy() {
            // The provider fields are passed as they are, without calling get(). Each criteria
            // state is therefore resolved only when the strategy asks for it, not when the
            // strategy is created. The argument order must match the strategy's constructor.
            return new SCGetCriteriaFromDbStrategy(getUiLanguageStateProvider, loadCriteriaFromDatabaseState, openDialogStateProvider, idleStateProvider);
        }

        SynchroniseUserProfileUseCase createSynchroniseUserProfileUseCase() {
            return new SynchroniseUserProfileUseCase(singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get(), singletonComponent.userProfileRepository.get());
        }

        @Override
        public SCAndroidObjectsFactory getAndroidObjectsFactory() {
            // Returns the singleton-level binding. Every activity component hands out whatever
            // that provider yields.
            return singletonComponent.androidObjectsFactory.get();
        }

        UserEventEmitDeepLinkCidUseCase createUserEventEmitDeepLinkCidUseCase() {
            // This constructor takes the UI thread before the executor. That order differs from
            // the other use cases here, so match each constructor's own parameter order when
            // editing.
            return new UserEventEmitDeepLinkCidUseCase(singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.taskExecutor.get(), singletonComponent.trackerManager.get(), singletonComponent.userEventRepository.get());
        }

        @Override
        public void injectSCSingleJobDeepLinkResolverForwardingActivity(SCSingleJobDeepLinkResolverForwardingActivity activity) {
            injectSingleJobDeepLinkForwarding(activity);
        }

        @Override
        public builders.ViewModelBuilder createViewModelFactoryProvider() {
            // Only the singleton and retained components are passed, not this one. View models
            // built through this builder therefore cannot reach bindings that exist only at
            // activity level.
            return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        }

        @Override
        public builders.FragmentBuilder createViewModelComponentBuilder() {
            // Passing self lets fragment components reach this activity's providers as well as the
            // two parent levels.
            return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
        }

        AppRatingInstructor createAppRatingInstructor() {
            // All three dependencies come from the singleton component, so the instructor can be
            // rebuilt per call without losing any app-wide state.
            return new AppRatingInstructor(singletonComponent.appRatingServiceProvider.get(), singletonComponent.appRatingNavigator.get(), singletonComponent.eventTrackingRepository.get());
        }

        CheckGoogleTagsConsentUseCase createCheckGoogleTagsConsentUseCase() {
            // Built from app-wide preferences and the feature resolver. Nothing in this component
            // passes it to an activity.
            return new CheckGoogleTagsConsentUseCase(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.featureResolver.get());
        }

        /**
         * No members are injected here. The activity receives nothing from this component through
         * this method.
         */
        @Override
        public void injectHarmonizedGoogleTagsConsentActivity(HarmonizedGoogleTagsConsentActivity activity) {
        }

        DeleteAlertsForGivenCountryUseCase createDeleteAlertsForGivenCountryUseCase() {
            // The repository comes first here, ahead of the executor, UI thread, Rx factory and
            // tracker. Other use cases in this class put it last.
            return new DeleteAlertsForGivenCountryUseCase(singletonComponent.alertRepository.get(), singletonComponent.taskExecutor.get(), singletonComponent.uiThread.get(), singletonComponent.rxFactory.get(), singletonComponent.trackerManager.get());
        }

        @Override
        public PreferencesRepository getStatusSource() {
            // Exposed under the name getStatusSource but returns the singleton preferences
            // repository.
            return singletonComponent.preferencesRepository.get();
        }

        @Override
        public SCTrackerManager getSCTrackerManager() {
            return singletonComponent.trackerManager.get();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
            // Each call builds a fresh key map and a new ViewModelComponentBuilder. Callers that
            // need the same factory twice should keep the result rather than call this again.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createHiltViewModelMap(), new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
        }

        /**
         * Here the interface method carries the 2 and the target does not. This is the reverse of
         * most overrides above.
         */
        @Override
        public void injectNotificationSettingsActivity2(NotificationSettingsActivity activity) {
            injectNotificationSettingsActivity(activity);
        }

        @Override
        public void injectSCOptionsActivity(SCOptionsActivity activity) {
            injectOptions(activity);
        }

        @Override
        public SCListingViewDetailsConfigurator getListingDetailsConfigurator() {
            // Goes through the activity-level provider. Repeated calls within one activity return
            // whatever that provider yields, which may or may not be the same object.
            return listingViewDetailsConfiguratorProvider.get();
        }

        /**
         * No members are injected here. The activity receives nothing from this component through
         * this method.
         */
        @Override
        public void injectHarmonizedExternalLinkActivity(HarmonizedExternalLinkActivity activity) {
        }

        @Override
        public ListingDetailsLabelsOffsetInToolbarCalculator createListingDetailsLabelsOffsetInToolbarCalculator() {
            // A new calculator is built on each call. Only the view util comes from the
            // activity-level provider.
            return new ListingDetailsLabelsOffsetInToolbarCalculator(viewUtilProvider.get());
        }

        @Override
        public SCSearchRadiusComponentPresenterFactory getSCSearchRadiusComponentPresenterFactory() {
            // Resolved through the activity-level provider, like the other getters backed by a
            // field.
            return searchRadiusPresenterFactoryProvider.get();
        }

        @Override
        public void injectApplicationSettingsActivity2(ApplicationSettingsActivity activity) {
            injectApplicationSettingsActivity(activity);
        }

        @Override
        public void injectSCConnectedAccountsActivity(SCConnectedAccountsActivity activity) {
            injectConnectedAccounts(activity);
        }

        @Override
        public void injectConsolidatedCreateJobAlertActivity(ConsolidatedCreateJobAlertActivity activity) {
            injectConsolidatedCreateJobAlertActivity2(activity);
        }

        @Override
        public void injectChangePasswordActivity2(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        @Override
        public void injectHarmonisedJobAdActivity(HarmonisedJobAdActivity activity) {
            injectHarmonisedJobAdActivity2(activity);
        }

        @Override
        public void injectSearchActivity2(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void injectAccountDeletionActivity2(AccountDeletionActivity activity) {
            injectAccountDeletionActivity(activity);
        }

        @Override
        public void injectSCMagicLinkLoaderActivity(SCMagicLinkLoaderActivity activity) {
            injectMagicLinkLoader(activity);
        }

        @Override
        public void injectForgottenPasswordActivity2(ForgottenPasswordActivity activity) {
            injectForgottenPasswordActivity(activity);
        }

        @Override
        public OfferHeaderComponentConfiguration createOfferHeaderComponentConfiguration() {
            // A new configuration is built on each call from the singleton config repository.
            return new OfferHeaderComponentConfiguration(singletonComponent.configRepository.get());
        }

        @Override
        public void injectMainFiltersActivity(MainFiltersActivity activity) {
            injectMainFiltersActivity2(activity);
        }

        @Override
        public SCNotificationUtil getSCNotificationUtil() {
            // Resolved through the activity-level provider field, which must already be assigned.
            return notificationUtilProvider.get();
        }

        @Override
        public SCEventBusProvider getSCEventBusProvider() {
            // The event bus provider is singleton-level, so every activity component returns the
            // same binding.
            return singletonComponent.eventBusProvider.get();
        }

        @Override
        public void injectSCAutoCompleteActivity(SCAutoCompleteActivity activity) {
            injectSCAutoCompleteActivity2(activity);
        }

        // View model keys handed to the Hilt view model factory.
        @Override
        public Map<Class<?>, Boolean> createHiltViewModelMap() {
            // The expected size of 45 is the exact number of entries put below. Adding an entry
            // without raising it only costs a resize. Repeating a key makes Guava's build() throw
            // IllegalArgumentException, so each key may appear only once. Entries keep the order
            // they are put in. The whole map is rebuilt on every call.
            return inject.ViewModelMapHelper.build(com.google.common.collect.ImmutableMap.<String, Boolean>builderWithExpectedSize(45).put(accountdeletion.AccountDeletionViewModelName.key, accountdeletion.AccountDeletionFlags.provide()).put(verification.AccountVerificationViewModelName.key, verification.AccountVerificationFlags.provide()).put(app.bottomnav.AlertsRootViewModelTag.key, app.bottomnav.BottomNavigationFlags.provide()).put(apply.ApplyViewModelName.key, apply.ApplyFlags.provide()).put(app.webview9.AuthenticatedViewModelNameAlias.key, app.webview9.WebViewFeatureFlags.provide()).put(com.stepstone.feature.login.presentation.authentication.AuthenticationViewModelName.key, com.stepstone.feature.login.presentation.authentication.AuthenticationFlags.provide()).put(app.bottomnav.BottomNavigationActivityViewModelTag.key, app.bottomnav.AlertsFlags.provide()).put(com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModelRef.key, com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationFeature.provide()).put(changepassword.ChangePasswordViewModelName.key, changepassword.ChangePasswordFlags.provide()).put(com.stepstone.feature.alerts.screen.create.CreateJobAlertViewModelKeys.key, com.stepstone.feature.alerts.screen.create.AlertsFeatureFlags.provide()).put(jobalert.JobAlertViewModelName.key, JobAlertFlags.provide()).put(quickfilter.QuickFilterViewModelName.key, quickfilter.QuickFilterFlags.provide()).put(app.email.alerts.EmailNotificationsViewModelNameAlias.key, app.email.alerts.EmailAlertsFeatureFlags.provide()).put(app.offerlist.filter.FiltersButtonViewModelKeyHolder.key, app.offerlist.filter.AlwaysEnabledFlagA.provide()).put(screens.FeatureKeyC.key, screens.FeatureFlagsA.provide()).put(screens.FeatureKeyF.key, screens.FeatureFlagsD.provide()).put(screens.FeatureKeyM.key, screens.FeatureFlagsK.provide()).put(screens.FeatureKeyQ.key, screens.FeatureFlagsO.provide()).put(screens.FeatureKeyV.key, screens.FeatureFlagsT.provide()).put(screens.FeatureKeyZ.key, screens.FeatureFlagsX.provide()).put(FeatureKeyE.key, screens.FeatureFlagsE.provide()).put(FeatureKeyH.key, screens.FeatureFlagsH.provide()).put(app.forgotpassword.ForgotPasswordViewModelTag.key, app.forgotpassword.ForgotPasswordFlags.provide()).put(app.consent.GoogleTagsConsentNames.key, app.consent.FeatureToggles.provide()).put(com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModelRegistry.key, com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyFeatureFlags.provide()).put(com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModelName.key, com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdFlags.provide()).put(searchbar.SearchBarViewModelName.key, searchbar.SearchBarFlags.provide()).put(salary.SalaryViewModelName.key, salary.SalaryFlags.provide()).put(push.PushViewModelName.key, push.PushFeature.provide()).put(JobSearchResultViewModelKeyHolder.key, AlwaysEnabledFlagB.provide()).put(experiments.ExperimentKeyA.key, experiments.ExperimentFlagA.provide()).put(features.FeatureViewModelName.key, app.features.AlwaysEnabled.provide()).put(app.alerts.constants.NotificationsSettingsViewModelTag.key, app.alerts.constants.NotificationsFeature.provide()).put(app.bottomnav.ProfileRootViewModelTag.key, bottomnav.ProfileRootFlags.provide()).put(profile.ProfileViewModelKey.key, profile.ProfileViewFlags.provide()).put(documents.DocumentViewModelName.key, documents.DocumentFlags.provide()).put(registration.RegistrationViewModelName.key, registration.RegistrationFlags.provide()).put(resultlist.ResultListViewModelName.key, resultlist.ResultListFlags.provide()).put(experiments.ExperimentKeyB.key, experiments.ExperimentFlagB.provide()).put(app.bottomnav.NotificationResolverViewModelTag.key, app.bottomnav.ProfileFlags.provide()).put(contact.ContactViewModelName.key, contact.ContactFlags.provide()).put(changeemail.ChangeEmailViewModelName.key, changeemail.ChangeEmailFlags.provide()).put(SearchToolbarViewModelKeyHolder.key, AlwaysEnabledFlagC.provide()).put(signinoptions.SignInOptionsViewModelName.key, signinoptions.SignInOptionsFlags.provide()).put(signin.SignInWithPasswordViewModelKeys.key, signin.SignInWithPasswordFlags.provide()).build());
        }

        @Override
        public Provider<SCIdleState> getIdleStateProvider() {
            // Returns the field itself, so callers share the provider instance rather than a state
            // object. Every call to get() on it goes through the same provider.
            return idleStateProvider;
        }

        /**
         * A single provider class used for many bindings. All instances hold the same three
         * component references, and only id differs between them. Keeping references to every
         * level lets one instance reach bindings at singleton, retained or activity scope.
         */
        private static final class SwitchingProvider<T> implements Provider2<T> {
            private final SingletonComponentImpl singletonCImpl;

            private final ActivityRetainedComponentImpl activityRetainedCImpl;

            private final ActivityComponentImpl activityCImpl;

            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonCImpl,
                    ActivityRetainedComponentImpl activityRetainedCImpl,
                    ActivityComponentImpl activityCImpl, int id) {
                // The references are stored without checks. A null component passed in here only
                // fails later, when a binding that needs it is requested.
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }
        }
    }
}
