package com.stepstone.installed;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;

import apply.presentation.ApplyFlowViewModel;
import auth.signin.withpassword.SignInWithPasswordViewModel;
import app.brand.di.BrandModule;
import components.ActivityRetainedComponentInstaller;
import components.RiServiceComponent;
import components.ViewModelComponentInstaller;
import alerts.FilterDefinition;
import filtersservice.SCFiltersServiceMembersInjector;
import jobad.JobAdDetailsViewModel;
import messaging.SCFirebaseMessagingListenerServiceMembersInjector;
import profile.view.ProfileViewModel;
import app.registration.presentation.RegistrationViewModel;
import app.response.ApplicationSubmitResponse;
import resultlist.presentation.ResultListViewModel;
import servicebase.SCServiceMembersInjector;
import app.endpoints.ServiceConfigModule;
import services.ServiceModule;
import app.signin.options.SignInOptionsViewModel;
import app.di.TrackingModule;

import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel;
import com.stepstone.account.changepassword.presentation.ChangePasswordViewModel;
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel;
import com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository;
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordTrackingUseCase;
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordUseCase;
import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.service.SCService;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;
import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel;
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel;
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;
import com.stepstone.feature.filters.service.SCFiltersService;
import com.stepstone.feature.filters.service.filters.state.load.NotifyFiltersLoadErrorState;
import com.stepstone.feature.filters.service.filters.state.load.NotifyFiltersLoadSuccessfulState;
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState;
import com.stepstone.feature.filters.service.filters.state.load.SCLaunchRefreshFiltersTaskState;
import com.stepstone.feature.filters.service.filters.state.refresh.ConvertFiltersApiToFiltersSectionsState;
import com.stepstone.feature.filters.service.filters.state.refresh.NotifyFiltersRefreshErrorState;
import com.stepstone.feature.filters.service.filters.state.refresh.NotifyFiltersRefreshSuccessfulState;
import com.stepstone.feature.filters.service.filters.state.refresh.ProcessFiltersResponseState;
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState;
import com.stepstone.feature.filters.service.filters.state.refresh.SaveToDbFiltersState;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModel;
import com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel;
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel;
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListViewModel;
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel;
import com.stepstone.search.alerts.create.presentation.CreateJobAlertViewModel;
import com.stepstone.search.alerts.edit.presentation.EditJobAlertViewModel;
import com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel;
import com.stepstone.search.alerts.listing.email.usecase.EmailNotificationsUseCase;
import com.stepstone.search.alerts.listing.push.presentation.PushNotificationsViewModel;
import com.stepstone.search.jobad.jobad.presentation.JobAdViewModel;
import java.util.List;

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
/**
 * Wires together the singleton, service, activity-retained and view-model components. Each nested
 * component keeps a reference to its parent component and reads shared dependencies through it.
 */
public final class InstalledAppModule {

  /**
   * Singleton-scoped component. The four module fields are final, so a component keeps the same
   * module instances for its whole life.
   */
  private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {
    ty.d_2<SCDeviceIdGenerator> deviceIdGenerator;

    private final ServiceConfigModule serviceConfigModule;

    private final BrandModule brandModule;

    private final TrackingModule trackingModule;

    private final ServiceModule serviceModule;

    /**
     * Serves every singleton binding through a single class, choosing what to build from the
     * integer id alone.
     */
    private static final class SingletonSwitchingProvider<T> implements ty.d_2<T> {
      private final int id;

      @Override
      public T get() {
        // Each factory method covers one block of 100 ids.
        int block = id / 100;
        // For example, id 250 gives block 2, so get200To299 handles it. Integer division discards
        // the remainder, so every id from 200 to 299 falls into that block.
        switch (block) {
          case 0: return get0To99();
          case 1: return get100To199();
          case 2: return get200To299();
          case 3: return get300To399();
          // Ids of 400 and above have no block. The AssertionError carries the full id, not the
          // block number.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component. It builds the filters loading and refreshing states and injects
   * SCFiltersService, SCService and SCFirebaseMessagingListenerService. Each state reads its
   * collaborators from this component or the singleton component when it is built.
   */
  private static final class ServiceComponent extends RiServiceComponent {
    ty.d_2<NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory> refreshListFactory;

    ty.d_2<NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory> refreshErrorFactory;

    ty.d_2<SaveToDbFiltersState.SaveToDbFiltersStateFactory> refreshSavedFactory;

    ty.d_2<ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory> refreshFiltersFactory;

    ty.d_2<ProcessFiltersResponseState.ProcessFiltersResponseStateFactory> refreshTaskFactory;

    /**
     * This field and launchRefreshTaskProvider and fetchFiltersFromDbProvider hold unwrapped
     * switching providers. Every get() on them runs the matching case again, which constructs a
     * new state object.
     */
    ty.d_2<SCRequestFiltersState> requestFiltersStateProvider;

    ty.d_2<NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory> loadListFactory;

    ty.d_2<SCLaunchRefreshFiltersTaskState> launchRefreshTaskProvider;

    ty.d_2<NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory> loadErrorFactory;

    ty.d_2<SCFetchFiltersFromDatabaseState> fetchFiltersFromDbProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize passes it to each provider.
     */
    private final ServiceComponent serviceComponent = this;

    private final SingletonComponentImpl singletonComponent;

    ServiceComponent(SingletonComponentImpl singletonComponent, Service service) {
      this.singletonComponent = singletonComponent;
      // initialize must finish before any provider's get() is called. The switch cases read
      // sibling fields such as refreshTaskFactory, and those fields are only filled here.
      initialize(service);
    }

    /**
     * The assignment order does not match the id order. That is fine because providers only read
     * each other's fields when get() is called, not when they are constructed. The id given to
     * each field must still match its case in ServiceSwitchingProvider.get, or a field receives an
     * object of the wrong type through the unchecked cast.
     */
    private void initialize(Service service) {
      refreshListFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 4));
      refreshErrorFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 5));
      refreshSavedFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 3));
      refreshFiltersFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 2));
      refreshTaskFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 1));
      // The three state providers are left unwrapped by ty.e_2.a, while the seven factories are
      // wrapped.
      requestFiltersStateProvider = new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 0);
      loadListFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 7));
      launchRefreshTaskProvider = new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 8);
      loadErrorFactory = ty.e_2.a(new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 9));
      fetchFiltersFromDbProvider = new ServiceSwitchingProvider<>(singletonComponent, serviceComponent, 6);
    }

    /**
     * The base SCService members go in first, then the two filters-specific providers. The first
     * two get() calls run at injection time. The two providers are handed over as they are, so a
     * new state is built each time the service asks for one.
     */
    private SCFiltersService injectFiltersServiceMembers(SCFiltersService service) {
      SCServiceMembersInjector.injectServiceWorker(service, singletonComponent.serviceWorker.get());
      SCServiceMembersInjector.injectServiceNotifier(service, singletonComponent.serviceNotifier.get());
      SCFiltersServiceMembersInjector.injectRequestFiltersStateProvider(service, requestFiltersStateProvider);
      SCFiltersServiceMembersInjector.injectFetchFiltersFromDatabaseStateProvider(service, fetchFiltersFromDbProvider);
      return service;
    }

    private SCFirebaseMessagingListenerService injectFirebaseMessagingListenerServiceMembers(
        SCFirebaseMessagingListenerService service) {
      SCFirebaseMessagingListenerServiceMembersInjector.injectNotificationHandler(service, singletonComponent.notificationHandler.get());
      SCFirebaseMessagingListenerServiceMembersInjector.injectPreferencesRepository(service, singletonComponent.preferencesRepository.get());
      SCFirebaseMessagingListenerServiceMembersInjector.injectPushTokenRepository(service, singletonComponent.pushTokenRepository.get());
      // The message parser comes from a createMessageParser() call rather than a stored provider,
      // so it is requested once per injection.
      SCFirebaseMessagingListenerServiceMembersInjector.injectMessageParser(service, singletonComponent.createMessageParser());
      return service;
    }

    /**
     * This injects the same two members as the first half of injectFiltersServiceMembers. If a
     * member is added to SCServiceMembersInjector, both methods need it.
     */
    private SCService injectSCServiceMembers(SCService service) {
      SCServiceMembersInjector.injectServiceWorker(service, singletonComponent.serviceWorker.get());
      SCServiceMembersInjector.injectServiceNotifier(service, singletonComponent.serviceNotifier.get());
      return service;
    }

    @Override
    public void injectSCFiltersService(SCFiltersService service) {
      injectFiltersServiceMembers(service);
    }

    @Override
    public void injectSCService(SCService service) {
      injectSCServiceMembers(service);
    }

    @Override
    public void injectSCFirebaseMessagingListenerService(SCFirebaseMessagingListenerService service) {
      injectFirebaseMessagingListenerServiceMembers(service);
    }

    /**
     * Serves the service-scoped filters bindings by id. Ids 0 to 5 form the refresh chain and ids
     * 6 to 9 form the load-from-database chain.
     */
    private static final class ServiceSwitchingProvider<T> implements ty.d_2<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ServiceComponent serviceComponent;

      private final int id;

      ServiceSwitchingProvider(SingletonComponentImpl singletonComponent,
          ServiceComponent serviceComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object when get() is called. No case stores a result, so any reuse
        // comes from whatever wraps the provider.
        switch (id) {
          case 0: // SCRequestFiltersState
          // This is the start of the refresh chain. A response goes on to the factory for id 1,
          // and a failure goes to the error factory for id 5.
          return (T) new SCRequestFiltersState(singletonComponent.connectionChecker.get(), singletonComponent.networkRequestManager.get(), singletonComponent.requestFactory.get(), serviceComponent.refreshTaskFactory.get(), serviceComponent.refreshErrorFactory.get())
          ;

          case 1: // ProcessFiltersResponseState.ProcessFiltersResponseStateFactory
          return (T) new ProcessFiltersResponseState.ProcessFiltersResponseStateFactory() {
            @Override
            public ProcessFiltersResponseState create(ApplicationSubmitResponse arg0) {
              // The connection checker and the follow-on factories are fetched on every create()
              // call, not once when the factory is made.
              return new ProcessFiltersResponseState(singletonComponent.connectionChecker.get(), arg0, serviceComponent.refreshFiltersFactory.get(), serviceComponent.refreshErrorFactory.get()) ;
            }
          }
          ;

          // Turns the List<FilterDefinition> into sections and passes them to the save factory for
          // id 3. Unlike its neighbours, this state is given no error factory.
          case 2: // ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory
          return (T) new ConvertFiltersApiToFiltersSectionsState.ConvertFiltersApiToFiltersSectionsStateFactory() {
            @Override
            public ConvertFiltersApiToFiltersSectionsState create(
                List<FilterDefinition> arg0) {
              // A new SCFiltersMapper is built for each conversion and is not shared between
              // states.
              return new ConvertFiltersApiToFiltersSectionsState(singletonComponent.connectionChecker.get(), arg0, singletonComponent.preferencesRepository.get(), singletonComponent.localeUtil.get(), new SCFiltersMapper(), serviceComponent.refreshSavedFactory.get()) ;
            }
          }
          ;

          case 3: // SaveToDbFiltersState.SaveToDbFiltersStateFactory
          return (T) new SaveToDbFiltersState.SaveToDbFiltersStateFactory() {
            @Override
            public SaveToDbFiltersState create(List<FilterSection> arg0) {
              // After saving, the list goes to the refresh-success factory for id 4. Failures go
              // to the shared refresh-error factory for id 5.
              return new SaveToDbFiltersState(singletonComponent.connectionChecker.get(), arg0, singletonComponent.filterDatabaseTaskFactoryProvider.get(), serviceComponent.refreshListFactory.get(), serviceComponent.refreshErrorFactory.get()) ;
            }
          }
          ;

          // This is the end of the refresh chain. It takes the same arguments as the load-success
          // factory for id 7, but it is a separate type, so the two cannot be swapped.
          case 4: // NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory
          return (T) new NotifyFiltersRefreshSuccessfulState.NotifyFiltersRefreshSuccessfulStateFactory() {
            @Override
            public NotifyFiltersRefreshSuccessfulState create(List<FilterSection> arg0) {
              return new NotifyFiltersRefreshSuccessfulState(singletonComponent.connectionChecker.get(), arg0, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          // The request, process and save states all share this error factory, so one type of
          // error state covers every failing step of a refresh.
          case 5: // NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory
          return (T) new NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory() {
            @Override
            public NotifyFiltersRefreshErrorState create(Throwable arg0) {
              return new NotifyFiltersRefreshErrorState(singletonComponent.connectionChecker.get(), arg0, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          case 6: // SCFetchFiltersFromDatabaseState
          // launchRefreshTaskProvider is passed as a provider, not through get(). So the
          // refresh-launch state for id 8 is only built when this state asks for it, and it can be
          // built more than once.
          return (T) new SCFetchFiltersFromDatabaseState(singletonComponent.connectionChecker.get(), singletonComponent.filterDatabaseTaskFactoryProvider.get(), serviceComponent.loadListFactory.get(), serviceComponent.launchRefreshTaskProvider, serviceComponent.loadErrorFactory.get())
          ;

          case 7: // NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory
          return (T) new NotifyFiltersLoadSuccessfulState.NotifyFiltersLoadSuccessfulStateFactory() {
            @Override
            public NotifyFiltersLoadSuccessfulState create(List<FilterSection> arg0) {
              return new NotifyFiltersLoadSuccessfulState(singletonComponent.connectionChecker.get(), arg0, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          // Needs only the connection checker. It is the one state here built without a list, a
          // response or a throwable.
          case 8: // SCLaunchRefreshFiltersTaskState
          return (T) new SCLaunchRefreshFiltersTaskState(singletonComponent.connectionChecker.get())
          ;

          case 9: // NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory
          return (T) new NotifyFiltersLoadErrorState.NotifyFiltersLoadErrorStateFactory() {
            @Override
            public NotifyFiltersLoadErrorState create(Throwable arg0) {
              return new NotifyFiltersLoadErrorState(singletonComponent.connectionChecker.get(), arg0, singletonComponent.eventBusProvider.get()) ;
            }
          }
          ;

          // An id with no case throws, with the id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component. It hands out activity component builders and the retained
   * lifecycle object.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentInstaller {
    ty.d_2<ky.a_2> activityRetainedProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponent = this;

    private final SingletonComponentImpl singletonComponent;

    ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, py.h_2 holder) {
      this.singletonComponent = singletonComponent;
      initialize(holder);
    }

    private void initialize(py.h_2 holder) {
      // The retained lifecycle provider is the only binding here. It is wrapped with ty.a_2.c,
      // unlike the service providers, which use ty.e_2.a.
      activityRetainedProvider = ty.a_2.c(new ActivityRetainedProvider<>(singletonComponent, activityRetainedComponent, 0));
    }

    /**
     * A new builder is returned on every call. Each one is tied to this retained component and to
     * the singleton component.
     */
    @Override
    public oy.a_2 activityComponentBuilder() {
      return new InstalledAppModule.ActivityComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ky.a_2 getActivityRetainedLifecycle() {
      return activityRetainedProvider.get();
    }

    private static final class ActivityRetainedProvider<T> implements ty.d_2<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int id;

      ActivityRetainedProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the only case, so passing any other id when constructing this provider throws
        // AssertionError on get().
        switch (id) {
          case 0:
           {
           return (T) py.c_2.b();
         }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component. It holds one provider per view model, plus assisted-style factories for
   * view models that need arguments at creation time.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentInstaller {
    ty.d_2<AccountDeletionViewModel> accountDeletionViewModelProvider;

    ty.d_2<AlertsRootViewModel> alertsRootViewModelProvider;

    ty.d_2<AuthenticatedWebViewViewModel> authenticatedWebViewViewModelProvider;

    ty.d_2<AuthenticationViewModel> authenticationViewModelProvider;

    ty.d_2<BottomNavigationActivityViewModel> bottomNavigationActivityViewModelProvider;

    ty.d_2<BottomNavigationDeepLinkResolverViewModel> bottomNavigationDeepLinkResolverViewModelProvider;

    ty.d_2<ChangePasswordViewModel> changePasswordViewModelProvider;

    ty.d_2<ConsolidatedCreateJobAlertViewModel> consolidatedCreateJobAlertViewModelProvider;

    ty.d_2<CreateJobAlertViewModel> createJobAlertViewModelProvider;

    ty.d_2<EditJobAlertViewModel> editJobAlertViewModelProvider;

    ty.d_2<EmailNotificationsViewModel> emailNotificationsViewModelProvider;

    ty.d_2<FiltersButtonViewModel> filtersButtonViewModelProvider;

    ty.d_2<FirstVisitActivityViewModel> firstVisitActivityViewModelProvider;

    ty.d_2<FirstVisitIntroductionViewModel> firstVisitIntroductionViewModelProvider;

    ty.d_2<FirstVisitJobAlertViewModel> firstVisitJobAlertViewModelProvider;

    ty.d_2<FirstVisitObligatoryWhatViewModel> firstVisitObligatoryWhatViewModelProvider;

    ty.d_2<FirstVisitSharedViewModel> firstVisitSharedViewModelProvider;

    ty.d_2<FirstVisitSkillsViewModel> firstVisitSkillsViewModelProvider;

    ty.d_2<FirstVisitSummaryViewModel> firstVisitSummaryViewModelProvider;

    ty.d_2<FirstVisitWhereViewModel> firstVisitWhereViewModelProvider;

    ty.d_2<ForgottenPasswordViewModel> forgottenPasswordViewModelProvider;

    ty.d_2<GoogleTagsConsentViewModel> googleTagsConsentViewModelProvider;

    ty.d_2<HarmonisedApplyViewModel> harmonisedApplyViewModelProvider;

    ty.d_2<HarmonisedJobAdViewModel> harmonisedJobAdViewModelProvider;

    ty.d_2<HarmonisedResultListViewModel> harmonisedResultListViewModelProvider;

    ty.d_2<JobSearchResultListFromAlertViewModel> jobSearchResultListFromAlertViewModelProvider;

    ty.d_2<JobSearchResultViewModel> jobSearchResultViewModelProvider;

    ty.d_2<MapWithRadiusViewModel> mapWithRadiusViewModelProvider;

    ty.d_2<NonAuthenticatedWebViewViewModel> nonAuthenticatedWebViewViewModelProvider;

    ty.d_2<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    ty.d_2<ProfileRootViewModel> profileRootViewModelProvider;

    ty.d_2<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    ty.d_2<SCAutoCompleteFragmentViewModel> autoCompleteViewModelProvider;

    ty.d_2<SCBottomNavigationNotificationResolverViewModel> scBottomNavigationNotificationResolverViewModelProvider;

    ty.d_2<SCDateDialogViewModel> scDateDialogViewModelProvider;

    ty.d_2<SCMagicLinkLoaderViewModel> scMagicLinkLoaderViewModelProvider;

    ty.d_2<SearchToolbarViewModel> searchToolbarViewModelProvider;

    ty.d_2<JobAdDetailsViewModel.Factory> jobAdDetailsViewModelFactoryProvider;

    ty.d_2<ApplyFlowViewModel.ApplyFlowViewModelFactory> applyFlowViewModelFactoryProvider;

    ty.d_2<JobAdViewModel.JobAdViewModelFactory> jobAdViewModelFactoryProvider;

    ty.d_2<ProfileViewModel.Factory> profileViewModelFactoryProvider;

    ty.d_2<ResultListViewModel.ResultListViewModelFactory> resultListViewModelFactoryProvider;

    ty.d_2<RegistrationViewModel.RegistrationViewModelFactory> registrationViewModelFactoryProvider;

    ty.d_2<SignInOptionsViewModel.Factory> signInOptionsViewModelFactoryProvider;

    ty.d_2<SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory> signInWithPasswordViewModelFactoryProvider;

    /**
     * Captured before the constructor runs, so it is non-null when the initialize methods pass it
     * to every provider.
     */
    private final ViewModelComponentImpl viewModelCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
        ky.c_2 viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponent = activityRetainedComponent;

      // Both halves must run before any provider is used. initialize fills ids 0 to 24 and
      // initialize2 fills ids 25 to 44.
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    /**
     * The three component references are the same for every provider, so the id is the only thing
     * that tells them apart. Renumbering a line here changes which object that field yields.
     */
    private void initialize(SavedStateHandle savedStateHandle, ky.c_2 viewModelLifecycle) {
      this.accountDeletionViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 0);
      this.alertsRootViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 1);
      this.authenticatedWebViewViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 2);
      this.authenticationViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 3);
      this.bottomNavigationActivityViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 4);
      this.bottomNavigationDeepLinkResolverViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 6);
      this.consolidatedCreateJobAlertViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 7);
      this.createJobAlertViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 8);
      this.editJobAlertViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 9);
      this.emailNotificationsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 10);
      this.filtersButtonViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 11);
      this.firstVisitActivityViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 12);
      this.firstVisitIntroductionViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 13);
      this.firstVisitJobAlertViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 14);
      this.firstVisitObligatoryWhatViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 15);
      this.firstVisitSharedViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 16);
      this.firstVisitSkillsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 17);
      this.firstVisitSummaryViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 18);
      this.firstVisitWhereViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 19);
      this.forgottenPasswordViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 20);
      this.googleTagsConsentViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 21);
      this.harmonisedApplyViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 22);
      this.harmonisedJobAdViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 23);
      this.harmonisedResultListViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 24);
    }

    /**
     * The plain view-model providers, ids 25 to 36, are left unwrapped. The factory providers, ids
     * 37 to 44, are wrapped with ty.e_2.a, the same way as the service-scoped factories.
     */
    private void initialize2(SavedStateHandle savedStateHandle, ky.c_2 viewModelLifecycle) {
      this.jobSearchResultListFromAlertViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 25);
      this.jobSearchResultViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 26);
      this.mapWithRadiusViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 27);
      this.nonAuthenticatedWebViewViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 28);
      this.notificationsSettingsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 29);
      this.profileRootViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 30);
      this.pushNotificationsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 31);
      this.autoCompleteViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 32);
      this.scBottomNavigationNotificationResolverViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 33);
      this.scDateDialogViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 34);
      this.scMagicLinkLoaderViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 35);
      this.searchToolbarViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 36);
      this.jobAdDetailsViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 37));
      this.applyFlowViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 38));
      this.jobAdViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 39));
      this.profileViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 40));
      this.resultListViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 41));
      this.registrationViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 42));
      this.signInOptionsViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 43));
      this.signInWithPasswordViewModelFactoryProvider = ty.e_2.a(new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedComponent, viewModelCImpl, 44));
    }

    /**
     * Each use-case method below builds a new object on every call and keeps nothing between
     * calls.
     */
    EmailNotificationsUseCase emailNotificationsUseCase() {
      return new EmailNotificationsUseCase(createEmailNotificationsNetworkRepository(), singletonCImpl.coroutineDispatchers.get());
    }

    SCGetListingCountUseCase getListingCountUseCase() {
      return new SCGetListingCountUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.listingCountRepository.get());
    }

    /**
     * Both interactors are created fresh on each call, ahead of the shared executor, UI thread, rx
     * factory and tracker arguments.
     */
    FetchSearchOffersUseCase fetchSearchOffersUseCase() {
      return new FetchSearchOffersUseCase(createGetSearchOffersInteractor(), createComposeSearchOffersInteractor(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    /**
     * The repository goes first here. In getListingCountUseCase it goes last, after the four
     * shared arguments, so the argument order differs between use cases.
     */
    SCGetNewSavedJobsUseCase getNewSavedJobsUseCase() {
      return new SCGetNewSavedJobsUseCase(singletonCImpl.savedJobsRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    FirstVisitTrackingUseCase firstVisitTrackingUseCase() {
      return new FirstVisitTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase() {
      return new SCGetPersistedInfoForOffersUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.persistedOffersInfoRepository.get(),
          singletonCImpl.preferencesRepository.get());
    }

    /**
     * createApiClient() is called every time this runs, rather than read from a stored singleton
     * provider.
     */
    ForgottenPasswordNetworkRepository forgottenPasswordNetworkRepository() {
      return new ForgottenPasswordNetworkRepository(singletonCImpl.createApiClient(), singletonCImpl.cookieHelperProvider.get());
    }

    /**
     * Like getNewSavedJobsUseCase, this puts the repository before the executor, UI thread, rx
     * factory and tracker.
     */
    SCGetSearchCriteriaForAlertUseCase getSearchCriteriaForAlertUseCase() {
      return new SCGetSearchCriteriaForAlertUseCase(singletonCImpl.alertSearchCriteriaRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ForgottenPasswordTrackingUseCase forgottenPasswordTrackingUseCase() {
      return new ForgottenPasswordTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    SCGetUniqueRecentSearchUseCase getUniqueRecentSearchUseCase() {
      return new SCGetUniqueRecentSearchUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.autoCompleteDataRepository.get(),
          singletonCImpl.preferencesRepository.get());
    }

    /**
     * Each call builds its own network repository, so two use cases never share one.
     */
    ForgottenPasswordUseCase forgottenPasswordUseCase() {
      return new ForgottenPasswordUseCase(forgottenPasswordNetworkRepository());
    }
  }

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
