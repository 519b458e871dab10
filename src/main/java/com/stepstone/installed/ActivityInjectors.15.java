package com.stepstone.installed;

import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel;
import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository;
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkLoginUseCase;
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkTrackingUseCase;
import com.stepstone.account.authentication.registration.repository.RegistrationNetworkRepository;
import com.stepstone.account.authentication.registration.usecase.RegistrationTrackingUseCase;
import com.stepstone.account.authentication.registration.usecase.RegistrationUseCase;
import com.stepstone.account.authentication.verification.repository.AccountVerificationNetworkRepository;
import com.stepstone.account.authentication.verification.usecase.AccountVerificationTrackingUseCase;
import com.stepstone.account.authentication.verification.usecase.AccountVerificationUseCase;
import com.stepstone.account.changepassword.presentation.ChangePasswordViewModel;
import com.stepstone.account.changepassword.repository.ChangePasswordNetworkRepository;
import com.stepstone.account.changepassword.usecase.ChangePasswordUseCase;
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel;
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository;
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase;
import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.RadiusSliderValuesHelper;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel;
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;
import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel;
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel;
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase;
import com.stepstone.feature.alerts.domain.CreateZenbeVexUseCase;
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.UpdatePushAlertWithValidationUseCase;
import com.stepstone.feature.alerts.domain.interactor.ValidateCriteriaForAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel;
import com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel;
import com.stepstone.feature.resultlist.data.DeviceOrientationRepository;
import com.stepstone.feature.resultlist.data.SensorManagerHelper;
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase;
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAlertBannerInteractor;
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider;
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel;
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository;
import com.stepstone.profile.profile.usecase.ProfileUseCase;
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository;
import com.stepstone.resultlist.usecase.ResultListUseCase;
import com.stepstone.search.alerts.create.presentation.CreateJobAlertViewModel;
import com.stepstone.search.alerts.create.repository.CreateEmailNotificationRepository;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertUseCase;
import com.stepstone.search.alerts.edit.presentation.EditJobAlertViewModel;
import com.stepstone.search.alerts.listing.common.usecase.NotificationsUseCase;
import com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel;
import com.stepstone.search.alerts.listing.email.repository.EmailNotificationsNetworkRepository;
import com.stepstone.search.alerts.listing.push.usecase.PushNotificationsUseCase;
import com.stepstone.search.jobad.jobad.usecase.ApplyStartTrackingUseCase;

/**
 * Holds the component implementations as nested classes. The nested component's constructor is
 * private, so only code inside this file can create one.
 */
public final class ActivityInjectors {

  // View-model component: holds the view-model providers and builds the use cases and
  // repositories they depend on.
  private static final class ViewModelComponentImpl extends hiltcomponents.ViewModelC {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Self reference kept as an ordinary field so the component can hand itself on, for example to
     * a SwitchingProvider. As a static nested class, SwitchingProvider has no implicit outer
     * instance.
     */
    private final ViewModelComponentImpl viewModelComponent = this;

    /**
     * The provider fields are package-private and are not assigned in the constructor. Each stays
     * null until something assigns it, so none may be read before that.
     */
    ty.d_2<NonAuthenticatedWebViewViewModel> nonAuthenticatedWebViewViewModelProvider;

    ty.d_2<SCAutoCompleteFragmentViewModel> autoCompleteViewModelProvider;

    /**
     * This field and resultListViewModelFactoryProvider hold providers of factory types, not of
     * view models.
     */
    ty.d_2<apply.presentation.ApplyFlowViewModel.ApplyFlowViewModelFactory> applyFlowViewModelFactoryProvider;

    ty.d_2<resultlist.presentation.ResultListViewModel.ResultListViewModelFactory> resultListViewModelFactoryProvider;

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

    /**
     * Only the two parent components are stored here. Every factory method below dereferences
     * singletonCImpl without a check, so a null value would surface as a NullPointerException on
     * the first create call, not here.
     */
    private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Every create method builds a new instance on each call and caches nothing, so two calls give
     * two separate objects. Whether the dependencies fetched through get() are shared depends on
     * the provider behind them.
     */
    UpdateOffersUsingLocalInfoInteractor createUpdateOffersUsingLocalInfoInteractor() {
      return new UpdateOffersUsingLocalInfoInteractor(singletonCImpl.appConfigProvider.get(), singletonCImpl.preferencesRepository.get(), singletonCImpl.rxFactory.get());
    }

    AccountVerificationNetworkRepository createAccountVerificationNetworkRepository() {
      return new AccountVerificationNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    MagicLinkLoginNetworkRepository createMagicLinkLoginNetworkRepository() {
      return new MagicLinkLoginNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    UpdateOrCreateOfferInDbUseCase createUpdateOrCreateOfferInDbUseCase() {
      return new UpdateOrCreateOfferInDbUseCase(singletonCImpl.appConfigProvider.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    /**
     * The third argument comes from applicationContextModule through a static call, not through a
     * provider get(). createMagicLinkTrackingUseCase uses the same arrangement.
     */
    AccountVerificationTrackingUseCase createAccountVerificationTrackingUseCase() {
      return new AccountVerificationTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.loginSourceRepository.get(), aq.c_2.a(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds its own network repository through createMagicLinkLoginNetworkRepository, so that
     * repository is not shared with any other use case.
     */
    MagicLinkLoginUseCase createMagicLinkLoginUseCase() {
      return new MagicLinkLoginUseCase(createMagicLinkLoginNetworkRepository());
    }

    UpdatePushAlertWithValidationUseCase createUpdatePushAlertWithValidationUseCase() {
      return new UpdatePushAlertWithValidationUseCase(singletonCImpl.applicationLifecycleHandler(), singletonCImpl.criteriaValidationInteractor.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    AccountVerificationUseCase createAccountVerificationUseCase() {
      // The tracking dependency comes from provideSignInTrackingUseCase(), not from a create
      // method in this list.
      return new AccountVerificationUseCase(createAccountVerificationNetworkRepository(), singletonCImpl.legacyAuthenticationRepository.get(), provideSignInTrackingUseCase());
    }

    MagicLinkTrackingUseCase createMagicLinkTrackingUseCase() {
      return new MagicLinkTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.loginSourceRepository.get(), aq.c_2.a(singletonCImpl.applicationContextModule));
    }

    UpdateRecentSearchFiltersUseCase createUpdateRecentSearchFiltersUseCase() {
      // Java matches constructor arguments by position. The recent-search repository, the
      // search-params provider and dateProvider must precede the executor, UI thread, rxFactory
      // and trackerManager group.
      return new UpdateRecentSearchFiltersUseCase(singletonCImpl.recentSearchRepository.get(), singletonCImpl.searchParamsRepositoryProvider.get(), singletonCImpl.dateProvider.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ApplyFlowNetworkRepository createApplyFlowNetworkRepository() {
      return new ApplyFlowNetworkRepository(singletonCImpl.localizationRepository(), singletonCImpl.cookieHelperProvider.get());
    }

    NotificationsUseCase createNotificationsUseCase() {
      return new NotificationsUseCase(singletonCImpl.legacyNotificationsLocalRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    UpdateSearchParamsWithSearchCriteriaUseCase createUpdateSearchParamsWithSearchCriteriaUseCase() {
      // SCCriterionMapper is created with new rather than taken from the singleton component, so
      // each use case built here gets its own mapper.
      return new UpdateSearchParamsWithSearchCriteriaUseCase(singletonCImpl.criteriaRepository.get(), singletonCImpl.searchParamsRepositoryProvider.get(), singletonCImpl.recentSearchRepository.get(), new SCCriterionMapper(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ApplyFlowTrackingUseCase createApplyFlowTrackingUseCase() {
      return new ApplyFlowTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ObserveSearchParamsUseCase createObserveSearchParamsUseCase() {
      return new ObserveSearchParamsUseCase(singletonCImpl.searchParamsRepositoryProvider.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    UserEventEmitListingSavedUseCase createUserEventEmitListingSavedUseCase() {
      // The shared dependencies come in a different order here (uiThread, rxFactory, taskExecutor,
      // trackerManager, then userEventRepository) than in most use cases in this class. Copying
      // another method's argument list would break the positional match.
      return new UserEventEmitListingSavedUseCase(singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.trackerManager.get(), singletonCImpl.userEventRepository.get());
    }

    ApplyFlowUseCase createApplyFlowUseCase() {
      // The network repository is built fresh for each ApplyFlowUseCase. Tracking and the
      // web-tracking provider come from the singleton component.
      return new ApplyFlowUseCase(createApplyFlowNetworkRepository(), singletonCImpl.legacyApplyFlowTrackingRepository.get(), singletonCImpl.adobeCatalystWebTrackingProvider.get());
    }

    ProfileNetworkingRepository createProfileNetworkingRepository() {
      return new ProfileNetworkingRepository(singletonCImpl.localizationRepository(), singletonCImpl.cookieHelperProvider.get());
    }

    ValidateCriteriaForAlertUseCase createValidateCriteriaForAlertUseCase() {
      return new ValidateCriteriaForAlertUseCase(singletonCImpl.criteriaValidationInteractor.get());
    }

    ApplyStartTrackingUseCase createApplyStartTrackingUseCase() {
      return new ApplyStartTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ProfileUseCase createProfileUseCase() {
      return new ProfileUseCase(createProfileNetworkingRepository(), singletonCImpl.adobeCatalystWebTrackingProvider.get());
    }

    WebViewTrackingUseCase createWebViewTrackingUseCase() {
      return new WebViewTrackingUseCase(singletonCImpl.legacyWebViewTrackingRepository.get());
    }

    ChangePasswordNetworkRepository createChangePasswordNetworkRepository() {
      return new ChangePasswordNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    ProvideValidatedQuickFiltersUseCase createProvideValidatedQuickFiltersUseCase() {
      // Quick filter types come from two provide methods, remote and local. They are passed
      // together with quickFilterAssembler ahead of the executor group.
      return new ProvideValidatedQuickFiltersUseCase(provideRemoteQuickFilterTypesUseCase(), provideLocalQuickFilterTypesUseCase(), singletonCImpl.quickFilterAssembler.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    ChangePasswordUseCase createChangePasswordUseCase() {
      return new ChangePasswordUseCase(createChangePasswordNetworkRepository());
    }

    PushNotificationsUseCase createPushNotificationsUseCase() {
      return new PushNotificationsUseCase(singletonCImpl.legacyPushNotificationsRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    CheckIfAlertLimitReachedUseCase createCheckIfAlertLimitReachedUseCase() {
      return new CheckIfAlertLimitReachedUseCase(singletonCImpl.alertRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    QuickFiltersConfigProvider createQuickFiltersConfigProvider() {
      return new QuickFiltersConfigProvider(singletonCImpl.featureResolver.get(), singletonCImpl.deviceConfigurationRepository.get());
    }

    CheckIfUserHavePendingAlertsUseCase createCheckIfUserHavePendingAlertsUseCase() {
      return new CheckIfUserHavePendingAlertsUseCase(singletonCImpl.alertRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    RadiusSliderValuesHelper createRadiusSliderValuesHelper() {
      return new RadiusSliderValuesHelper(singletonCImpl.configRepository.get(), singletonCImpl.searchParamsRepositoryProvider.get());
    }

    ComposeExtensionOffersInteractor createComposeExtensionOffersInteractor() {
      return new ComposeExtensionOffersInteractor(singletonCImpl.resourcesRepository.get(), provideSemanticSearchExtensionFirstExperiment());
    }

    RegistrationNetworkRepository createRegistrationNetworkRepository() {
      return new RegistrationNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
    }

    ComposeOfferListWithAlertBannerInteractor createComposeOfferListWithAlertBannerInteractor() {
      return new ComposeOfferListWithAlertBannerInteractor(createResultListSearchBarConfig(), singletonCImpl.criteriaLabelUtil.get());
    }

    RegistrationTrackingUseCase createRegistrationTrackingUseCase() {
      return new RegistrationTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.loginSourceRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ComposeSearchOffersInteractor createComposeSearchOffersInteractor() {
      // One call builds the whole sub-graph: an alert-banner interactor with its own
      // ResultListSearchBarConfig, an extension-offers interactor and a local-info interactor.
      // That makes three interactors plus one config object per call.
      return new ComposeSearchOffersInteractor(createComposeOfferListWithAlertBannerInteractor(), createComposeExtensionOffersInteractor(), createUpdateOffersUsingLocalInfoInteractor());
    }

    RegistrationUseCase createRegistrationUseCase() {
      // createRegistrationTrackingUseCase is called inside, so each RegistrationUseCase carries
      // its own tracking use case and network repository.
      return new RegistrationUseCase(createRegistrationNetworkRepository(), singletonCImpl.registrationLocalRepositoryProvider.get(), createRegistrationTrackingUseCase(), singletonCImpl.coroutineDispatchers.get());
    }

    CreateEmailNotificationRepository createCreateEmailNotificationRepository() {
      // The API comes from a method call on the singleton component, not from a provider field.
      // That method runs once per call here.
      return new CreateEmailNotificationRepository(singletonCImpl.provideCreateEmailNotificationApi());
    }

    ResultListDeepLinkHandlingUseCase createResultListDeepLinkHandlingUseCase() {
      return new ResultListDeepLinkHandlingUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.localeUtil.get(), singletonCImpl.deepLinkingService.get(), singletonCImpl.databaseHelper.get(), singletonCImpl.preferencesRepository.get(), singletonCImpl.eventTrackingRepository.get(), singletonCImpl.recentSearchRepository.get(), singletonCImpl.trackerManager.get(), singletonCImpl.deepLinkFacade.get());
    }

    CreateJobAlertTrackingUseCase createCreateJobAlertTrackingUseCase() {
      return new CreateJobAlertTrackingUseCase(singletonCImpl.hintsProvider.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ResultListNetworkRepository createResultListNetworkRepository() {
      return new ResultListNetworkRepository(singletonCImpl.localizationRepository(), singletonCImpl.cookieHelperProvider.get());
    }

    CreateJobAlertUseCase createCreateJobAlertUseCase() {
      // createCreateJobAlertTrackingUseCase runs here too, so this use case carries its own
      // tracking instance.
      return new CreateJobAlertUseCase(createCreateEmailNotificationRepository(), createCreateJobAlertTrackingUseCase(), singletonCImpl.legacyNotificationsLocalRepository.get(), singletonCImpl.coroutineDispatchers.get());
    }

    ResultListSearchBarConfig createResultListSearchBarConfig() {
      return new ResultListSearchBarConfig(singletonCImpl.deviceConfigurationRepository.get());
    }

    CreateZenbeVexUseCase createCreateZenbeVexUseCase() {
      // createCreateJobAlertUseCase also calls createCreateJobAlertTrackingUseCase. One call here
      // therefore yields two distinct tracking use case instances: one nested in the email job
      // alert use case and one passed directly.
      return new CreateZenbeVexUseCase(createCreateJobAlertUseCase(), createCreatePushAlertUseCase(), createCreateJobAlertTrackingUseCase(), singletonCImpl.coroutineDispatchers.get(), singletonCImpl.zenbeVexFacade.get());
    }

    ResultListUseCase createResultListUseCase() {
      return new ResultListUseCase(createResultListNetworkRepository(), singletonCImpl.resultListTrackingRepositoryProvider.get(), singletonCImpl.resultListLocalRepositoryProvider.get(), singletonCImpl.adobeCatalystWebTrackingProvider.get());
    }

    CreateNewAlertUseCase createCreateNewAlertUseCase() {
      // Each call builds a deep graph: CreateZenbeVexUseCase with its email and push alert use
      // cases, two tracking use cases and a ValidateCriteriaForAlertUseCase. That is at least six
      // new objects before the singleton dependencies.
      return new CreateNewAlertUseCase(createCreateZenbeVexUseCase(), createValidateCriteriaForAlertUseCase(), singletonCImpl.alertModelFactory.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    SCCheckAlertValidityUseCase createCheckAlertValidityUseCase() {
      // alertRepository comes last here, after the executor group. In
      // createCheckIfAlertLimitReachedUseCase and createCreatePushAlertUseCase it comes first.
      return new SCCheckAlertValidityUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.alertRepository.get());
    }

    CreatePushAlertUseCase createCreatePushAlertUseCase() {
      return new CreatePushAlertUseCase(singletonCImpl.alertRepository.get(), singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get());
    }

    SCClickableLegalTextProvider createClickableLegalTextProvider() {
      return new SCClickableLegalTextProvider(singletonCImpl.preferencesRepository.get(), singletonCImpl.localeUtil.get(), singletonCImpl.localStorage.get(), singletonCImpl.resourcesRepository.get());
    }

    DeviceOrientationRepository createDeviceOrientationRepository() {
      // A new SensorManagerHelper is created per repository. Only the sensor manager itself comes
      // from the singleton component.
      return new DeviceOrientationRepository(singletonCImpl.sensorManager.get(), new SensorManagerHelper());
    }

    SCFetchPopularCitiesUseCase createFetchPopularCitiesUseCase() {
      return new SCFetchPopularCitiesUseCase(singletonCImpl.popularCitiesRepository.get());
    }

    EmailNotificationsNetworkRepository createEmailNotificationsNetworkRepository() {
      // Like createCreateEmailNotificationRepository, the API is fetched through a singleton
      // method call, not a get() on a provider field.
      return new EmailNotificationsNetworkRepository(singletonCImpl.provideEmailNotificationsApi());
    }

    SCGetCityNameFromLastKnownLocationUseCase createCityNameFromLastKnownLocationUseCase() {
      return new SCGetCityNameFromLastKnownLocationUseCase(singletonCImpl.taskExecutor.get(), singletonCImpl.uiThread.get(), singletonCImpl.rxFactory.get(), singletonCImpl.trackerManager.get(), singletonCImpl.locationFacade.get());
    }

    // Provider whose binding is selected by its id.
    private static final class SwitchingProvider<T> implements ty.d_2<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      /**
       * Being a static nested class, it stores explicit references to all three components so it
       * can reach dependencies at each scope. The id is final, so a provider's choice of binding
       * cannot change after construction.
       */
      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

    }
  }
}
