package com.stepstone.installed;

import android.app.Activity;
import android.location.Location;

import androidx.fragment.app.Fragment;

import app.di5.ActivityProviderModule;
import app.filters3.FilterSectionAdapter;
import app.injection2.ActivityComponent;
import app.injection2.FragmentComponent;
import listing.ItemListView;
import app.offerlist.OfferListIndexedPresenter;
import app.offerlist.OfferListPresenter;
import search.filters.presenter.SearchFiltersPresenter;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.activity.notification.SCDispatcherFactory;
import com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState;
import com.stepstone.base.common.initializer.state.SCCheckInstallIdState;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState;
import com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState;
import com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState;
import com.stepstone.base.common.initializer.state.SCGenerateInstallIdState;
import com.stepstone.base.common.initializer.state.SCGetDefaultCountryState;
import com.stepstone.base.common.initializer.state.SCIncrementSessionCountState;
import com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState;
import com.stepstone.base.common.initializer.state.SCInitialState;
import com.stepstone.base.common.initializer.state.SCSetDefaultLanguageState;
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask;
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask;
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask;
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask;
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask;
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase;
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator;
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator;
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory;
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState;
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState;
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCLoadCriteriaFromDatabaseState;
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState;
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCUpdateDialogAdapterState;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.theme.SCThemeSwitcher;
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator;
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator;
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator;
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter;
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator;
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator;
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl;
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl;
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the activity- and fragment-level component implementations; it is final and is never
 * instantiated for its own sake.
 */
public final class ActivityInjectors {
  
  /**
   * Activity-scoped component. It keeps the singleton and retained parents plus the Activity, and
   * SwitchingProvider reads from all three when it builds a binding.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final Activity activity;

    /**
     * Lets the component hand its own reference to the providers it creates. The field initializer
     * runs before any constructor body, so the reference is already set by then.
     */
    private final ActivityComponentImpl self = this;

    
    /**
     * Despite its name, this holds the ExtractCountryFromLocationState factory that case 28 passes
     * into SCDetermineCountryFromLocationState. Here and in the fields below, go by the declared
     * type, not the field name.
     */
    ty.d_2<com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState.Factory> initStateFactory;

    ty.d_2<com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory> determineCountryStateFactoryProvider;

    ty.d_2<SCCheckSupportedCountriesState> checkSupportedCountriesStateProvider;

    ty.d_2<SCCheckFirstStartState> checkFirstStartStateProvider;

    ty.d_2<SCIncrementSessionCountState> incrementSessionCountStateProvider;

    ty.d_2<SCCheckCurrentCountryIsStillSupportedState> checkCountrySupportedStateProvider;

    ty.d_2<SCGenerateInstallIdState> generateInstallIdStateProvider;

    ty.d_2<SCCheckInstallIdState> checkInstallIdStateProvider;

    ty.d_2<SCInitCryptographyUtilState> initCryptographyStateProvider;

    ty.d_2<SCIdleState> idleStateProvider;

    ty.d_2<SCGetUiLanguageState> getUiLanguageStateProvider;

    ty.d_2<SCUpdateDialogAdapterState> updateDialogAdapterStateProvider;

    ty.d_2<SCSearchRadiusComponentPresenter> searchRadiusPresenterProvider;

    ty.d_2<AlertsSettingsNavigator> alertsSettingsNavigatorProvider;

    ty.d_2<OnBackPressHandler> onBackPressHandlerProvider;

    ty.d_2<SCSettingsAdapter> settingsAdapterProvider;

    ty.d_2<SCSystemAppsNavigator> systemAppsNavigatorProvider;

    ty.d_2<SCNotificationUtil> notificationUtilProvider;

    ty.d_2<SCActivity> activityProvider;

    ty.d_2<SCCommonOnScreenMessage> onScreenMessageProvider;

    ty.d_2<SCDispatcherFactory> dispatcherFactoryProvider;

    ty.d_2<GetSalaryDetailsHumanReadableFormUseCase> salaryDetailsUseCaseProvider;

    /**
     * Holds the OfferListPresenter factory. Case 58 pairs it with indexedPresenterFactoryProvider
     * to build SCContentItemAdapterFactory.
     */
    ty.d_2<OfferListPresenter.OfferListPresenterFactory> alertSettingsViewProvider;

    ty.d_2<SCIndividualTaskInitializationTrace> taskInitializationTraceProvider;

    ty.d_2<OfferListIndexedPresenter.IndexedPresenterFactory> indexedPresenterFactoryProvider;

    ty.d_2<SCRegisterToFcmTask> registerToFcmTaskProvider;

    ty.d_2<SCRequestAlertsSyncTask> requestAlertsSyncTaskProvider;

    ty.d_2<SCUpdateAlertsInProgressInDatabaseTask> updateAlertsInProgressTaskProvider;

    ty.d_2<FirstVisitNavigator> firstVisitNavigatorProvider;

    ty.d_2<SCRequestFiltersTask> requestFiltersTaskProvider;

    ty.d_2<SCExecuteParallelTasksState> executeParallelTasksStateProvider;

    /**
     * This is a provider, not a state instance. Cases 14 and 17 both receive it, so two different
     * states can lead into clearing recent-search notification tasks.
     */
    ty.d_2<SCClearRecentSearchNotificationTasksState> clearRecentSearchNotificationTasksState;

    ty.d_2<SCSetDefaultLanguageState> setDefaultLanguageStateProvider;

    /**
     * Holds the SetDefaultLanguageState factory. Cases 15, 29 and 30 each call get() on it when
     * they are built.
     */
    ty.d_2<com.stepstone.base.common.initializer.state.SetDefaultLanguageState.Factory> countryStateFactoryProvider;

    ty.d_2<SCGetDefaultCountryState> defaultCountryStateProvider;

    // Creates the binding selected by id on each call.
    private static final class SwitchingProvider<T> implements ty.d_2<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final int id;

      /**
       * Every argument is stored as given. The id alone decides which case in get() runs, so two
       * providers with the same id yield the same kind of object.
       */
      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }

      /**
       * The casts to T are unchecked because of erasure. If an id is paired with a field of the
       * wrong type, no error is raised here; a ClassCastException appears later, where the caller
       * uses the result as its declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs a new object on every call. Dependencies fetched with get() or a
        // create...() call are resolved at that moment, not when this provider was made.
        switch (id) {
          // SCThemeSwitcher, SCNotificationUtil, SCCommonBroadcastDispatcher and a few others take
          // the raw Activity. Bindings that need SCActivity go through activityProvider instead,
          // which case 3 fills from the same Activity.
          case 0:
          return (T) new SCThemeSwitcher(singletonComponent.sharedPreferencesRepository.get(), singletonComponent.featureResolver.get(), activityComponent.activity);

          case 1:
          return (T) new SCNotificationUtil(activityComponent.activity);

          case 2:
          return (T) new SCActivityScopedFragmentUtil(activityComponent.activityProvider.get(), singletonComponent.activityScopedFragmentUtilDependency.get());

          case 3:
          return (T) ActivityProviderModule.provideActivity(activityComponent.activity);

          case 4:
          // The broadcast dispatcher pulls in the dispatcher factory, which needs the on-screen
          // message, which in turn needs the notification util. This builds a three-level chain on
          // every get().
          return (T) new SCCommonBroadcastDispatcher(activityComponent.activity, singletonComponent.androidObjectsFactory.get(), activityComponent.dispatcherFactoryProvider.get());

          case 5:
          return (T) new SCDispatcherFactory(activityComponent.onScreenMessageProvider.get());

          case 6:
          return (T) new SCCommonOnScreenMessage(activityComponent.activity, activityComponent.notificationUtilProvider.get());

          case 7:
          return (T) new SCLayoutConfigurationUtil(activityComponent.activity);

          case 8:
          // First link of the startup chain. Like most initializer states, it receives a provider
          // for its successor rather than an instance, so the next state is not created while this
          // one is built.
          return (T) new SCInitialState(activityComponent.initCryptographyStateProvider);

          case 9:
          return (T) new SCInitCryptographyUtilState(singletonComponent.cryptographicTransformerProvider.get(), singletonComponent.nonFatalEventTrackingRepositoryProvider.get(), activityComponent.taskInitializationTraceProvider.get(), activityComponent.checkInstallIdStateProvider);

          case 10:
          return (T) new SCIndividualTaskInitializationTrace(singletonComponent.firebasePerformanceApiWrapper.get());

          case 11:
          // Gets providers for both the country check and install-id generation; the state itself
          // chooses which to follow. Case 31 also leads to the country check, so both paths rejoin
          // there.
          return (T) new SCCheckInstallIdState(singletonComponent.preferencesRepository.get(), activityComponent.checkCountrySupportedStateProvider, activityComponent.generateInstallIdStateProvider);

          case 12:
          // A new delete-alerts use case is created for each instance of this state.
          return (T) new SCCheckCurrentCountryIsStillSupportedState(singletonComponent.localeUtil.get(), singletonComponent.preferencesRepository.get(), activityComponent.createDeleteAlertsForGivenCountryUseCase(), activityComponent.incrementSessionCountStateProvider);

          case 13:
          return (T) new SCIncrementSessionCountState(singletonComponent.appRatingServiceProvider.get(), activityComponent.checkFirstStartStateProvider);

          case 14:
          // Receives providers for two possible successors: the supported-countries check and
          // clearing recent-search notification tasks.
          return (T) new SCCheckFirstStartState(singletonComponent.preferencesRepository.get(), activityComponent.checkSupportedCountriesStateProvider, activityComponent.clearRecentSearchNotificationTasksState);

          case 15:
          // Unlike the chained states, this one calls get() on its two factories immediately, so
          // both factories exist as soon as the state does. The states those factories produce are
          // still created only when the factories are used.
          return (T) new SCCheckSupportedCountriesState(singletonComponent.localeUtil.get(), activityComponent.countryStateFactoryProvider.get(), activityComponent.determineCountryStateFactoryProvider.get());

          case 16:
          // Every create() call builds a new SetDefaultLanguageState for the given languageCode.
          // The preferences repository is fetched on each call, not once when the factory is made.
          return (T) new com.stepstone.base.common.initializer.state.SetDefaultLanguageState.Factory() {
            @Override
            public com.stepstone.base.common.initializer.state.SetDefaultLanguageState create(
                String languageCode) {
              return new com.stepstone.base.common.initializer.state.SetDefaultLanguageState(languageCode, singletonComponent.preferencesRepository.get(), activityComponent.setDefaultLanguageStateProvider);
            }
          };

          case 17:
          return (T) new SCSetDefaultLanguageState(singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get(), activityComponent.clearRecentSearchNotificationTasksState);

          case 18:
          return (T) new SCClearRecentSearchNotificationTasksState(singletonComponent.createRecentSearchNotificationTaskScheduler(), activityComponent.executeParallelTasksStateProvider);

          case 19:
          // Built with a new asynchronous task factory on every get(). Cases 20 to 27 are the
          // individual tasks, and each one takes a trace object from
          // taskInitializationTraceProvider.
          return (T) new SCExecuteParallelTasksState(singletonComponent.preferencesRepository.get(), singletonComponent.configRepository.get(), activityComponent.createInitializerAsynchronousTaskFactory(), singletonComponent.initializerAsynchronousTaskExecutorFactoryProvider.get());

          case 20:
          return (T) new SCRegisterToFcmTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.pnsRegistrationRepository.get());

          case 21:
          // Takes the sync-task provider, not a task, so SCRequestAlertsSyncTask is constructed
          // only when this task asks for it.
          return (T) new SCUpdateAlertsInProgressInDatabaseTask(activityComponent.taskInitializationTraceProvider.get(), activityComponent.requestAlertsSyncTaskProvider);

          case 22:
          return (T) new SCRequestAlertsSyncTask(activityComponent.taskInitializationTraceProvider.get(), activityComponent.createSCSyncFailedAlertsUseCase());

          case 23:
          return (T) new SCRequestSectorsTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), singletonComponent.trackerManager.get());

          case 24:
          return (T) new SCRequestLocationsTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), singletonComponent.trackerManager.get());

          case 25:
          return (T) new SCRequestFiltersTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.filterSectionUtilProvider.get());

          case 26:
          return (T) new SCCheckOnboardingVisibilityTask(activityComponent.taskInitializationTraceProvider.get(), singletonComponent.featureResolver.get(), singletonComponent.preferencesRepository.get(), singletonComponent.recentSearchRepository.get(),
              singletonComponent.rxFactory.get());

          case 27:
          return (T) new SCUserDataSynchronisationTask(activityComponent.taskInitializationTraceProvider.get(), activityComponent.createSynchroniseUserProfileUseCase());

          case 28:
          // Each create() makes a new SCPermissionChecker and reads initStateFactory and the
          // singleton dependencies at call time. The default-country state is passed as a provider
          // so it is built only when needed.
          return (T) new com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory() {
            @Override
            public com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState create() {
              return new com.stepstone.base.common.initializer.state.SCDetermineCountryFromLocationState(singletonComponent.googleApiAvailability.get(),
                  singletonComponent.locationApiWrapper.get(), new SCPermissionChecker(),
                  qy.b_2.a(singletonComponent.applicationContextModule), activityComponent.initStateFactory.get(), activityComponent.defaultCountryStateProvider);
            }
          };

          case 29:
          // The Location passed to create() goes straight into the state; no null check happens
          // here. defaultCountryStateProvider is passed so that this state and case 28 can lead
          // into the same default-country state.
          return (T) new com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState.Factory() {
            @Override
            public com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState create(
                Location location) {
              return new com.stepstone.base.common.initializer.state.ExtractCountryFromLocationState(location,
                  singletonComponent.locationRepositoryProvider.get(), singletonComponent.localeUtil.get(), singletonComponent.androidObjectsFactory.get(),
                  activityComponent.countryStateFactoryProvider.get(), activityComponent.defaultCountryStateProvider);
            }
          };

          case 30:
          return (T) new SCGetDefaultCountryState(singletonComponent.localeUtil.get(), activityComponent.countryStateFactoryProvider.get());

          case 31:
          return (T) new SCGenerateInstallIdState(singletonComponent.installIdProvider.get(), activityComponent.checkCountrySupportedStateProvider);

          case 32:
          return (T) new SCListingViewDetailsConfigurator(activityComponent.createJobApplicationStateDataProvider(), singletonComponent.uriUtilProvider.get(), singletonComponent.volleyUtil.get(), activityComponent.createListingDateLabelProvider());

          case 33:
          return (T) new SCViewUtil(activityComponent.activityProvider.get());

          case 34:
          return (T) new SCSearchBehaviorHelper(activityComponent.activity, new SCAutoCompleteIntentFactoryImpl());

          case 35:
          return (T) new SCIdleState(singletonComponent.connectionChecker.get());

          case 36:
          return (T) new SCGetUiLanguageState(singletonComponent.connectionChecker.get(), singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get());

          case 37:
          // Both this state and SCRequestCriteriaState receive idleStateProvider as their
          // successor, so both can return to the idle state.
          return (T) new SCLoadCriteriaFromDatabaseState(singletonComponent.connectionChecker.get(), activityComponent.idleStateProvider);

          case 38:
          return (T) new SCOpenDialogState(singletonComponent.connectionChecker.get(), new SCCriteriaDialogFragmentFactory());

          case 39:
          return (T) new SCRequestCriteriaState(singletonComponent.connectionChecker.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), activityComponent.idleStateProvider);

          case 40:
          return (T) new SCInsertCriteriaInDatabaseState(singletonComponent.connectionChecker.get(), new SCCriterionMapper());

          case 41:
          return (T) new SCUpdateDialogAdapterState(singletonComponent.connectionChecker.get());

          case 42:
          return (T) new SCCriteriaListAdapterFactory(singletonComponent.configRepository.get());

          case 43:
          // The presenter factory gets the presenter provider instead of a single presenter, so it
          // can ask for a presenter each time it needs one.
          return (T) new SCSearchRadiusComponentPresenterFactory(activityComponent.searchRadiusPresenterProvider);

          case 44:
          return (T) new SCSearchRadiusComponentPresenter(singletonComponent.configRepository.get());

          case 45:
          return (T) new NotificationSettingsRecyclerViewAdapter(activityComponent.activity);

          case 46:
          return (T) new AlertsSettingsNavigator(activityComponent.activityProvider.get());

          case 47:
          // The view and criterion type are supplied per create() call. A new
          // SCRecentSearchAlertFilterMapper and a new listing-count use case are made for every
          // presenter.
          return (T) new SearchFiltersPresenter.PresenterFactory() {
            @Override
            public SearchFiltersPresenter create(ItemListView view, String criterionType) {
              return new SearchFiltersPresenter(view, criterionType, singletonComponent.filterSectionUtil.get(),
                  new SCRecentSearchAlertFilterMapper(), singletonComponent.resourcesRepository.get(),
                  activityComponent.createGetListingCountUseCase());
            }
          };

          case 48:
          // The section list, criterion map and listener come from the caller on each create(). A
          // new SCFiltersMapper is made for every adapter.
          return (T) new FilterSectionAdapter.AdapterFactory() {
            @Override
            public FilterSectionAdapter create(List<FilterSection> filterSections,
                HashMap<FilterSection, ArrayList<FilterItem>> criterionMap,
                FilterSectionAdapter.SelectionListener listener) {
              return new FilterSectionAdapter(filterSections, criterionMap, listener, singletonComponent.filterItemUtil.get(), new SCFiltersMapper());
            }
          };

          case 49:
          return (T) new OnBackPressHandler(activityComponent.activityProvider.get(), singletonComponent.toastUtil.get());

          case 50:
          return (T) new SCRequestPermissionUtil(activityComponent.activity, activityComponent.notificationUtilProvider.get(), singletonComponent.intentUtil.get(), singletonComponent.preferencesRepository.get());

          case 51:
          return (T) new SCSettingsAdapter();

          case 52:
          return (T) new SCSystemAppsNavigator(activityComponent.activity, singletonComponent.trackerManager.get(), singletonComponent.nonFatalExceptionEventFactory.get(), singletonComponent.intentUtil.get());

          case 53:
          return (T) new SCSingleJobDeepLinkResolverNavigator(activityComponent.activityProvider.get(), singletonComponent.createListingScreenIntentFactory(), singletonComponent.createLoginScreenIntentFactory(),
              new SCSettingsFragmentProviderImpl(), singletonComponent.createHomeIntentFactory());

          case 54:
          return (T) new SCSplashNavigator(activityComponent.activityProvider.get(), singletonComponent.createFirstVisitIntentFactory(), singletonComponent.createHomeIntentFactory(), singletonComponent.createLoginScreenIntentFactory(), activityComponent.createSetSearchSourceUseCase(), singletonComponent.intentUtil.get());

          case 55:
          return (T) new AutoCompleteNavigator(activityComponent.activityProvider.get());

          case 56:
          return (T) new SearchResultNavigator(singletonComponent.createListingScreenIntentFactory());

          case 57:
          return (T) new SCEmptyResultListViewComponentTextProvider(activityComponent.activity);

          case 58:
          // Calls get() on both presenter factories when the adapter factory is built. The
          // presenters themselves are created only later, through those factories.
          return (T) new SCContentItemAdapterFactory(activityComponent.alertSettingsViewProvider.get(), activityComponent.indexedPresenterFactoryProvider.get());

          case 59:
          // Every presenter gets its own SCContentListItemsWrapper, job-application state provider
          // and header configuration, so no list state is shared between presenters.
          return (T) new OfferListPresenter.OfferListPresenterFactory() {
            @Override
            public OfferListPresenter create() {
              return new OfferListPresenter(new SCContentListItemsWrapper(), singletonComponent.preferencesRepository.get(),
                  activityComponent.createJobApplicationStateDataProvider(), singletonComponent.serviceProvider.get(), activityComponent.salaryDetailsUseCaseProvider.get(),
                  singletonComponent.sessionUtil.get(), singletonComponent.resourcesRepository.get(), singletonComponent.featureResolver.get(),
                  activityComponent.createOfferHeaderComponentConfiguration());
            }
          };

          case 60:
          return (T) new GetSalaryDetailsHumanReadableFormUseCase(singletonComponent.resourcesRepository.get());

          case 61:
          // Builds the same presenter setup as the plain OfferListPresenter factory, with itemId
          // added as the final argument.
          return (T) new OfferListIndexedPresenter.IndexedPresenterFactory() {
            @Override
            public OfferListIndexedPresenter create(int itemId) {
              return new OfferListIndexedPresenter(new SCContentListItemsWrapper(), singletonComponent.preferencesRepository.get(),
                  activityComponent.createJobApplicationStateDataProvider(), singletonComponent.serviceProvider.get(), activityComponent.salaryDetailsUseCaseProvider.get(),
                  singletonComponent.sessionUtil.get(), singletonComponent.resourcesRepository.get(), singletonComponent.featureResolver.get(),
                  activityComponent.createOfferHeaderComponentConfiguration(), itemId);
            }
          };

          case 62:
          return (T) new SCJobSearchResultListFromAlertNavigator(activityComponent.activityProvider.get(), singletonComponent.listingModelMapper.get(), singletonComponent.createLoginScreenIntentFactory(), singletonComponent.createListingScreenIntentFactory());

          case 63:
          return (T) new FirstVisitNavigator(activityComponent.activityProvider.get(), singletonComponent.createHomeIntentFactory(), activityComponent.createSetSearchSourceUseCase());

          case 64:
          return (T) new SCSavedJobsNavigator(activityComponent.activityProvider.get(), singletonComponent.createListingScreenIntentFactory(), singletonComponent.listingModelMapper.get());

          case 65:
          return (T) new SCSavedJobsScreenConfigurationFactory(singletonComponent.listingModelMapper.get());

          case 66:
          return (T) new JobSearchResultNavigator(activityComponent.activityProvider.get(), singletonComponent.createLoginScreenIntentFactory(), singletonComponent.createAlertIntentFactory(),
              new SCAlertLimitDialogFactoryImpl(), new SearchIntentFactoryImpl(),
              new SCAutoCompleteIntentFactoryImpl());

          case 67:
          return (T) new SCFeedbackNavigator(activityComponent.activityProvider.get(), singletonComponent.intentUtil.get(), singletonComponent.localeUtil.get(), singletonComponent.preferencesRepository.get(), singletonComponent.userProvider.get(),
              singletonComponent.appVersionUtil.get(), singletonComponent.apkNamingProvider.get());

          // Reached only when an id has no matching case. Adding a binding needs both a new case
          // and a provider built with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-scoped component. It keeps references to the singleton, retained and activity
   * components, and its FragmentSwitchingProviders read from them.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    ty.d_2<com.stepstone.base.screen.search.fragment.state.SCIdleState> idleStateProvider;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.SaveSearchState.Factory> criteriaStateFactory;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.PerformSearchFromVoiceSearchState.Factory> filterStateProvider;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.ChangeCountryDialogState.Factory> deepLinkStateFactory;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.PerformSearchFromDeepLinkState.Factory> listStateFactory;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.LoadLocationCriteriaState.Factory> locationStateProvider;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.CheckDeepLinkState.CheckDeepLinkStateFactory> criteriaStateProvider;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.CheckIntentState.CheckIntentStateFactory> radiusStateProvider;

    ty.d_2<com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState.LoadRecentSearchesStateFactory> criteriaStateProvider2;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The parent references must be assigned before initialize(). The providers created there
     * capture these fields, and would capture null if the order were swapped.
     */
    FragmentCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;

      initialize(fragmentParam);

    }

    /**
     * The ids do not follow field order; for example, idleStateProvider uses 1 and
     * criteriaStateFactory uses 0. Match a field to its binding by id, not by its position in this
     * list.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Only idleStateProvider is assigned the FragmentSwitchingProvider directly. Every other
      // field is passed through ty.e_2.a first.
      this.idleStateProvider = new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 1);
      this.criteriaStateFactory = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 0));
      this.filterStateProvider = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 4));
      this.deepLinkStateFactory = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 6));
      this.listStateFactory = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 8));
      this.locationStateProvider = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 7));
      this.criteriaStateProvider = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 5));
      this.radiusStateProvider = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 3));
      this.criteriaStateProvider2 = ty.e_2.a(new FragmentSwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl, 2));
    }

  }
}
