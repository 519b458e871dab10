package com.stepstone.installed;

import android.app.Activity;

import com.stepstone.base.common.activity.HarmonisedActivity_MembersInjector;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity_MembersInjector;
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.activity.notification.SCDispatcherFactory;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity_MembersInjector;
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivityFieldInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverActivityFieldInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.StatusBarAssistant;
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity;
import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil;
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.theme.SCThemeSwitcher;
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivity;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivityFieldInjector;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsFieldInjector;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;
import com.stepstone.feature.filters.presentation.MainFiltersActivity;
import com.stepstone.feature.filters.presentation.MainFiltersFieldInjector;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitFieldInjector;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity_MembersInjector;
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator;
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity;
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivity;
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator;
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator;
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl;

import app.filters3.FilterSectionAdapter;
import app.injection2.ActivityComponent;
import app.offerlist.OfferListIndexedPresenter;
import app.offerlist.OfferListPresenter;
import search.filters.presenter.SearchFiltersPresenter;

public final class ActivityInjectors {
  // Activity-scoped component: holds activity-level providers and injects activity members.
  private static final class ActivityComponentImpl extends ActivityComponent {

    /**
     * Values read through this field come from the application-wide component. The provider fields
     * of this class belong to this activity-level component.
     */
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final Activity activity;

    /**
     * The provider fields below are not final and have no initializer in this class, so each one
     * must be assigned before any inject method runs. A field that is still null at that point
     * makes its get() call throw NullPointerException.
     */
    ty.d_2<NotificationSettingsRecyclerViewAdapter> notificationSettingsAdapterProvider;

    ty.d_2<OnBackPressHandler> onBackPressHandlerProvider;

    ty.d_2<AlertsSettingsNavigator> alertsSettingsNavigatorProvider;

    /**
     * The type, not the name, says what this holds: a SearchFiltersPresenter.PresenterFactory.
     * MainFiltersActivity receives it as its presenter factory.
     */
    ty.d_2<SearchFiltersPresenter.PresenterFactory> alertsNavigatorFactoryProvider;

    /**
     * This holds a FilterSectionAdapter.AdapterFactory. MainFiltersActivity receives it as its
     * adapter factory.
     */
    ty.d_2<FilterSectionAdapter.AdapterFactory> alertsNavigatorProvider;

    ty.d_2<SCJobSearchResultListFromAlertNavigator> alertsResultListNavigatorProvider;

    ty.d_2<OfferListIndexedPresenter.IndexedPresenterFactory> indexedPresenterFactoryProvider;

    ty.d_2<SCSavedJobsScreenConfigurationFactory> savedJobsConfigurationFactoryProvider;

    ty.d_2<SCSavedJobsNavigator> savedJobsNavigatorProvider;

    ty.d_2<SCSplashNavigator> splashNavigatorProvider;

    ty.d_2<SCActivityScopedFragmentUtil> activityScopedFragmentUtilProvider;

    ty.d_2<SCThemeSwitcher> themeSwitcherProvider;

    ty.d_2<SCNotificationUtil> notificationUtilProvider;

    ty.d_2<SearchResultNavigator> searchResultNavigatorProvider;

    ty.d_2<SCCommonOnScreenMessage> onScreenMessageProvider;

    ty.d_2<SCDispatcherFactory> dispatcherFactoryProvider;

    ty.d_2<SCCommonBroadcastDispatcher> broadcastDispatcherProvider;

    ty.d_2<SCRegisterToFcmTask> registerToFcmTaskProvider;

    ty.d_2<SCRequestAlertsSyncTask> requestAlertsSyncTaskProvider;

    ty.d_2<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressTaskProvider;

    ty.d_2<SCLayoutConfigurationUtil> layoutConfigurationUtilProvider;

    ty.d_2<SCEmptyResultListViewComponentTextProvider> emptyResultListTextProviderProvider;

    ty.d_2<AutoCompleteNavigator> autoCompleteNavigatorProvider;

    ty.d_2<SCSearchRadiusComponentPresenterFactory> searchRadiusPresenterFactoryProvider;

    ty.d_2<GetSalaryDetailsHumanReadableFormUseCase> salaryDetailsUseCaseProvider;

    ty.d_2<SCSingleJobDeepLinkResolverNavigator> deepLinkResolverNavigatorProvider;

    ty.d_2<SCActivity> activityProvider;

    ty.d_2<SCIndividualTaskInitializationTrace> taskInitializationTraceProvider;

    ty.d_2<FirstVisitNavigator> firstVisitNavigatorProvider;

    /**
     * This is typed as OfferListPresenter.OfferListPresenterFactory, so read it by its type rather
     * than its name.
     */
    ty.d_2<OfferListPresenter.OfferListPresenterFactory> alertSettingsViewProvider;

    ty.d_2<SCContentItemAdapterFactory> contentItemAdapterFactoryProvider;

    /**
     * This sets the 16 SCActivity members and then four BottomNavigationActivity fields, 20 calls
     * in all, and returns the same instance it was given. Every value is fetched again on each
     * call, so injecting the same activity twice replaces all 20 fields.
     */
    private BottomNavigationActivity injectBottomNavigationActivity2(
        BottomNavigationActivity bottomNavigationActivity) {
      // These 16 SCActivity calls match injectSCActivity one for one, and the same block opens
      // every SCActivity-based method in this class. A member added to SCActivity has to be added
      // to each copy, or that screen is left without it.
      SCActivity_MembersInjector.injectSetThemeSwitcher(bottomNavigationActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(bottomNavigationActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(bottomNavigationActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(bottomNavigationActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(bottomNavigationActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(bottomNavigationActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(bottomNavigationActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(bottomNavigationActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(bottomNavigationActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(bottomNavigationActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(bottomNavigationActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(bottomNavigationActivity, broadcastDispatcherProvider.get());
      // Both use cases are built by a method call on each injection instead of through a provider
      // field.
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(bottomNavigationActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(bottomNavigationActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(bottomNavigationActivity, singletonComponent.consentHelper.get());
      // The login screen intent factory comes from a method call,
      // singletonComponent.executorFactory(), made on each injection rather than read from a
      // provider field. Every method that sets this member does the same.
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(bottomNavigationActivity, singletonComponent.executorFactory());
      BottomNavigationActivityFieldInjector.setApplicationInitializerProxy(bottomNavigationActivity, createApplicationInitializerProxy());
      BottomNavigationActivityFieldInjector.setAppIndexUtil(bottomNavigationActivity, createAppIndexUtil());
      // A new StatusBarAssistant is built for each injected activity, so no two activities share
      // one.
      BottomNavigationActivityFieldInjector.setStatusBarAssistant(bottomNavigationActivity, new StatusBarAssistant());
      BottomNavigationActivityFieldInjector.setBottomNavigationItemsProvider(bottomNavigationActivity, singletonComponent.bottomNavigationItemsProvider.get());
      return bottomNavigationActivity;
    }

    /**
     * This screen gets only the five HarmonisedActivity members and none of the SCActivity set. It
     * returns the instance it was passed.
     */
    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity changePasswordActivity) {
      // These five HarmonisedActivity calls appear in the same order in the change-password,
      // create-alert, forgotten-password and harmonised-apply methods. Keep all four copies in
      // step.
      HarmonisedActivity_MembersInjector.injectSetTrackerManager(changePasswordActivity, singletonComponent.trackerManager.get());
      HarmonisedActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(changePasswordActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(changePasswordActivity, singletonComponent.consentHelper.get());
      HarmonisedActivity_MembersInjector.injectSetDeviceConfigurationRepository(changePasswordActivity, singletonComponent.deviceConfigurationRepository.get());
      // In this class the feature resolver is set only on HarmonisedActivity-based screens.
      HarmonisedActivity_MembersInjector.injectSetFeatureResolver(changePasswordActivity, singletonComponent.featureResolver.get());
      return changePasswordActivity;
    }

    /**
     * The five HarmonisedActivity members are set first, then three screen fields, eight calls in
     * all.
     */
    private ConsolidatedCreateJobAlertActivity injectConsolidatedCreateJobAlertActivity2(
        ConsolidatedCreateJobAlertActivity consolidatedCreateJobAlertActivity) {
      HarmonisedActivity_MembersInjector.injectSetTrackerManager(consolidatedCreateJobAlertActivity, singletonComponent.trackerManager.get());
      HarmonisedActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(consolidatedCreateJobAlertActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(consolidatedCreateJobAlertActivity, singletonComponent.consentHelper.get());
      HarmonisedActivity_MembersInjector.injectSetDeviceConfigurationRepository(consolidatedCreateJobAlertActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivity_MembersInjector.injectSetFeatureResolver(consolidatedCreateJobAlertActivity, singletonComponent.featureResolver.get());
      // The filters intent factory comes from a call on the singleton component for each
      // injection. The autocomplete intent factory on the next line is a new instance each time.
      ConsolidatedCreateJobAlertActivityFieldInjector.setFiltersIntentFactory(consolidatedCreateJobAlertActivity, singletonComponent.createFiltersIntentFactoryImpl());
      ConsolidatedCreateJobAlertActivityFieldInjector.setAutoCompleteIntentFactory(consolidatedCreateJobAlertActivity, new SCAutoCompleteIntentFactoryImpl());
      // This reads the same activity-level notification util field that the SCActivity group uses.
      ConsolidatedCreateJobAlertActivityFieldInjector.setNotificationUtil(consolidatedCreateJobAlertActivity, notificationUtilProvider.get());
      return consolidatedCreateJobAlertActivity;
    }

    /**
     * This sets the 16 SCActivity members plus the back-press handler, 17 calls.
     */
    private FirstVisitActivity injectFirstVisitActivity(FirstVisitActivity firstVisitActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(firstVisitActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(firstVisitActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(firstVisitActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(firstVisitActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(firstVisitActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(firstVisitActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(firstVisitActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(firstVisitActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(firstVisitActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(firstVisitActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(firstVisitActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(firstVisitActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(firstVisitActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(firstVisitActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(firstVisitActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(firstVisitActivity, singletonComponent.executorFactory());
      // Of the methods here, only this one reads onBackPressHandlerProvider.
      FirstVisitFieldInjector.setOnBackPressHandler(firstVisitActivity, onBackPressHandlerProvider.get());
      return firstVisitActivity;
    }

    /**
     * Apart from its parameter type, this matches the change-password method call for call.
     */
    private ForgottenPasswordActivity injectForgottenPasswordActivity(
        ForgottenPasswordActivity forgottenPasswordActivity) {
      HarmonisedActivity_MembersInjector.injectSetTrackerManager(forgottenPasswordActivity, singletonComponent.trackerManager.get());
      HarmonisedActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(forgottenPasswordActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(forgottenPasswordActivity, singletonComponent.consentHelper.get());
      HarmonisedActivity_MembersInjector.injectSetDeviceConfigurationRepository(forgottenPasswordActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivity_MembersInjector.injectSetFeatureResolver(forgottenPasswordActivity, singletonComponent.featureResolver.get());
      return forgottenPasswordActivity;
    }

    /**
     * This sets only the five HarmonisedActivity members. No screen-specific field is set here.
     */
    private HarmonisedApplyActivity injectHarmonisedApplyActivity2(
        HarmonisedApplyActivity harmonisedApplyActivity) {
      HarmonisedActivity_MembersInjector.injectSetTrackerManager(harmonisedApplyActivity, singletonComponent.trackerManager.get());
      HarmonisedActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(harmonisedApplyActivity, createCheckGoogleTagsConsentUseCase());
      HarmonisedActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(harmonisedApplyActivity, singletonComponent.consentHelper.get());
      HarmonisedActivity_MembersInjector.injectSetDeviceConfigurationRepository(harmonisedApplyActivity, singletonComponent.deviceConfigurationRepository.get());
      HarmonisedActivity_MembersInjector.injectSetFeatureResolver(harmonisedApplyActivity, singletonComponent.featureResolver.get());
      return harmonisedApplyActivity;
    }

    /**
     * This method uses only its own injector and sets five members. No tracker manager, consent
     * use case, feature resolver or broadcast dispatcher is set here, unlike both the SCActivity
     * and the HarmonisedActivity groups.
     */
    private HarmonisedJobAdActivity injectHarmonisedJobAdActivity2(
        HarmonisedJobAdActivity harmonisedJobAdActivity) {
      HarmonisedJobAdActivity_MembersInjector.injectSetLoginScreenIntentFactory(harmonisedJobAdActivity, singletonComponent.executorFactory());
      HarmonisedJobAdActivity_MembersInjector.injectSetAppRatingInstructor(harmonisedJobAdActivity, createAppRatingInstructor());
      // The change-country dialog factory is built by a call on each injection. The deep-link
      // resolver method builds its own the same way.
      HarmonisedJobAdActivity_MembersInjector.injectSetShowChangeCountryDialogFactory(harmonisedJobAdActivity, createSCShowChangeCountryDialogFactory());
      // A new GoogleMapsUtil is created for each injected activity.
      HarmonisedJobAdActivity_MembersInjector.injectSetGoogleMapsUtil(harmonisedJobAdActivity, new GoogleMapsUtil());
      // The device configuration repository comes from the same singleton source as on every other
      // screen here.
      HarmonisedJobAdActivity_MembersInjector.injectSetDeviceConfigurationRepository(harmonisedJobAdActivity, singletonComponent.deviceConfigurationRepository.get());
      return harmonisedJobAdActivity;
    }

    /**
     * This sets only the 16 SCActivity members. The screen has no fields of its own set in this
     * method.
     */
    private JobSearchResultFromAlertActivity injectJobSearchResultFromAlertActivity(
        JobSearchResultFromAlertActivity jobSearchResultFromAlertActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(jobSearchResultFromAlertActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(jobSearchResultFromAlertActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(jobSearchResultFromAlertActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(jobSearchResultFromAlertActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(jobSearchResultFromAlertActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(jobSearchResultFromAlertActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(jobSearchResultFromAlertActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(jobSearchResultFromAlertActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(jobSearchResultFromAlertActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(jobSearchResultFromAlertActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(jobSearchResultFromAlertActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(jobSearchResultFromAlertActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(jobSearchResultFromAlertActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(jobSearchResultFromAlertActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(jobSearchResultFromAlertActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(jobSearchResultFromAlertActivity, singletonComponent.executorFactory());
      return jobSearchResultFromAlertActivity;
    }

    /**
     * This sets the 16 SCActivity members plus four filter fields, 20 calls.
     */
    private MainFiltersActivity injectMainFiltersActivity2(MainFiltersActivity mainFiltersActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(mainFiltersActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(mainFiltersActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(mainFiltersActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(mainFiltersActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(mainFiltersActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(mainFiltersActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(mainFiltersActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(mainFiltersActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(mainFiltersActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(mainFiltersActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(mainFiltersActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(mainFiltersActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(mainFiltersActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(mainFiltersActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(mainFiltersActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(mainFiltersActivity, singletonComponent.executorFactory());
      // A new SCFiltersServiceConnectorFactory is created per injection and never shared between
      // activities.
      MainFiltersFieldInjector.setFiltersServiceConnectorFactory(mainFiltersActivity, new SCFiltersServiceConnectorFactory());
      // The search criteria mapper comes from the singleton component, so every filters screen
      // gets the same source.
      MainFiltersFieldInjector.setSearchCriteriaMapper(mainFiltersActivity, singletonComponent.searchCriteriaMapperProvider.get());
      // The presenter and adapter factories come from the two fields whose types match the
      // setters. Their alerts-style names do not reflect what they hold.
      MainFiltersFieldInjector.setPresenterFactory(mainFiltersActivity, alertsNavigatorFactoryProvider.get());
      MainFiltersFieldInjector.setAdapterFactory(mainFiltersActivity, alertsNavigatorProvider.get());
      return mainFiltersActivity;
    }

    /**
     * This sets the 16 SCActivity members plus an adapter and a navigator, 18 calls.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(notificationSettingsActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(notificationSettingsActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(notificationSettingsActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(notificationSettingsActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(notificationSettingsActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(notificationSettingsActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(notificationSettingsActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(notificationSettingsActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(notificationSettingsActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(notificationSettingsActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(notificationSettingsActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(notificationSettingsActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(notificationSettingsActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(notificationSettingsActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(notificationSettingsActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(notificationSettingsActivity, singletonComponent.executorFactory());
      // Among the methods here, only this one reads the adapter and navigator provider fields.
      NotificationSettingsFieldInjector.setNotificationSettingsAdapter(notificationSettingsActivity, notificationSettingsAdapterProvider.get());
      NotificationSettingsFieldInjector.setNavigator(notificationSettingsActivity, alertsSettingsNavigatorProvider.get());
      return notificationSettingsActivity;
    }

    /**
     * This sets exactly the 16 SCActivity members and returns the same instance. The subclass
     * methods here repeat this block before setting their own fields.
     */
    private SCActivity injectSCActivity(SCActivity sCActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(sCActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(sCActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(sCActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(sCActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(sCActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(sCActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(sCActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(sCActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(sCActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(sCActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(sCActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(sCActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(sCActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(sCActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(sCActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(sCActivity, singletonComponent.executorFactory());
      return sCActivity;
    }

    /**
     * This sets the 16 SCActivity members plus the soft keyboard util, 17 calls.
     */
    private SCAutoCompleteActivity injectSCAutoCompleteActivity2(
        SCAutoCompleteActivity sCAutoCompleteActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(sCAutoCompleteActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(sCAutoCompleteActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(sCAutoCompleteActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(sCAutoCompleteActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(sCAutoCompleteActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(sCAutoCompleteActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(sCAutoCompleteActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(sCAutoCompleteActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(sCAutoCompleteActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(sCAutoCompleteActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(sCAutoCompleteActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(sCAutoCompleteActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(sCAutoCompleteActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(sCAutoCompleteActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(sCAutoCompleteActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(sCAutoCompleteActivity, singletonComponent.executorFactory());
      // The soft keyboard util is read from the singleton component, not from an activity-level
      // field.
      SCAutoCompleteActivity_MembersInjector.injectSetSoftKeyboardUtil(sCAutoCompleteActivity, singletonComponent.softKeyboardUtil.get());
      return sCAutoCompleteActivity;
    }

    /**
     * This sets the 16 SCActivity members plus two resolver fields, 18 calls.
     */
    private SCBottomNavigationDeepLinkResolverActivity injectSCBottomNavigationDeepLinkResolverActivity2(
        SCBottomNavigationDeepLinkResolverActivity sCBottomNavigationDeepLinkResolverActivity) {
      SCActivity_MembersInjector.injectSetThemeSwitcher(sCBottomNavigationDeepLinkResolverActivity, themeSwitcherProvider.get());
      SCActivity_MembersInjector.injectSetNotificationUtil(sCBottomNavigationDeepLinkResolverActivity, notificationUtilProvider.get());
      SCActivity_MembersInjector.injectSetPreferencesRepository(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.preferencesRepository.get());
      SCActivity_MembersInjector.injectSetAnimationUtil(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.animationUtil.get());
      SCActivity_MembersInjector.injectSetDeviceConfigurationRepository(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.deviceConfigurationRepository.get());
      SCActivity_MembersInjector.injectSetTrackerManager(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.trackerManager.get());
      SCActivity_MembersInjector.injectSetFragmentUtil(sCBottomNavigationDeepLinkResolverActivity, activityScopedFragmentUtilProvider.get());
      SCActivity_MembersInjector.injectSetConfigRepository(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.configRepository.get());
      SCActivity_MembersInjector.injectSetEventBusProvider(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.eventBusProvider.get());
      SCActivity_MembersInjector.injectSetConnectionChecker(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.connectionChecker.get());
      SCActivity_MembersInjector.injectSetAndroidObjectsFactory(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.androidObjectsFactory.get());
      SCActivity_MembersInjector.injectSetCommonBroadcastDispatcher(sCBottomNavigationDeepLinkResolverActivity, broadcastDispatcherProvider.get());
      SCActivity_MembersInjector.injectSetCheckGoogleTagsConsentUseCase(sCBottomNavigationDeepLinkResolverActivity, createCheckGoogleTagsConsentUseCase());
      SCActivity_MembersInjector.injectSetCheckIfUserIsLoggedInUseCase(sCBottomNavigationDeepLinkResolverActivity, createCheckIfUserIsLoggedInUseCase());
      SCActivity_MembersInjector.injectSetGoogleTagsConsentIntentFactory(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.consentHelper.get());
      SCActivity_MembersInjector.injectSetLoginScreenIntentFactory(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.executorFactory());
      // This is built per call, the same way as for HarmonisedJobAdActivity.
      SCBottomNavigationDeepLinkResolverActivityFieldInjector.setShowChangeCountryDialogFactory(sCBottomNavigationDeepLinkResolverActivity, createSCShowChangeCountryDialogFactory());
      // The toast util comes from the singleton component and is not held by this activity-level
      // component.
      SCBottomNavigationDeepLinkResolverActivityFieldInjector.setToastUtil(sCBottomNavigationDeepLinkResolverActivity, singletonComponent.toastUtil.get());
      return sCBottomNavigationDeepLinkResolverActivity;
    }
  }
}
