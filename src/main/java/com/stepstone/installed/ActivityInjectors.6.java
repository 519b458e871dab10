package com.stepstone.installed;

import quavenia.QuaveniaApi;
import app.network8.ApiServiceFactory;
import appupdate.AppUpdateHelper;
import app.brand.di.BrandModule;
import app.config.QueryMetadataConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.endpoints.ServiceConfigModule;
import app.network.metadata.QueryMetadataInterceptor;
import app.network3.HeaderProvider;
import repository.FavouritesRemoveRepository;
import repository.FiltersRepository;
import service.ServiceModule;
import skills.SkillsClearAllUseCase;
import app.db2.ApplicationSync;
import tags.TagProvider;
import app.di.TrackingModule;
import jalsanex.XsrfTokenInterceptor;

import com.stepstone.account.signout.repository.SignOutGoogleRepository;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCheckCurrentAlertStatusState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteInProgressState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCSyncSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCCompareOldAndNewAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateFailedState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCPrepareAlertForRequestState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCRequestUpdateAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertDetailsInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertStatusInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateErrorState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateSuccessfulState;
import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher;
import com.stepstone.base.data.executor.SCExecutorFactory;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.mapper.ApplyStatusMapper;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl;
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl;
import com.stepstone.base.db.SCRoomDatabase;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.domain.interactor.IsRefreshTokenReadyForUpdateUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase;
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase;
import com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase;
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.create.ConsolidatedRequestCreateFavouriteState;
import com.stepstone.base.service.favourite.state.remove.MarkDeletionFailedInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;
import com.stepstone.capability.network.internal.quavenia.XsrfTokenRepository;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase;
import com.stepstone.feature.resultlist.data.SearchRequestIssuer;
import com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository;
import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository;
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl;
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase;
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase;
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthorizationServiceImpl;
import com.stepstone.installed.harmonizedappadapters.ShouldRefreshCookiesUseCaseImpl;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

public final class ActivityInjectors {

  // Singleton component: holds the provider fields, wires them up by binding id and builds
  // the use cases, repositories and helpers that depend on them.
  private static final class SingletonComponentImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * Field names here do not always follow their declared types. For example,
     * alertRemoteDataSource and headerProvider are both Provider<HeaderProvider>, and
     * cacheProvider holds a QueryMetadataConfig. Pick a provider by its type, not its name.
     */
    Provider<SCUpdateAlertDetailsInDatabaseState> updateAlertDetailsInDatabaseState;
    Provider<SCCompareOldAndNewAlertState> compareAlertState;
    Provider<AppUpdateHelper> appUpdateHelper;
    Provider<SCReadAlertFromDatabaseState> readAlertFromDatabaseState;
    Provider<SCErrorBodyResponseDelegate> errorBodyDelegate;
    Provider<SCEventBusProvider> eventBusProvider;
    Provider<SCFiltersRepositoryImpl> filtersRepository;
    Provider<FiltersRepository> filterSectionUtilProvider;
    Provider<SCFilterSectionUtil> filterSectionUtil;
    Provider<SCCriteriaLabelUtil> criteriaLabelUtil;
    Provider<SCFilterItemUtil> filterItemUtil;
    Provider<SCFilterSectorUtil> filterSectorUtil;
    Provider<SCFavouriteDatabaseTaskFactory> favouriteDatabaseTaskFactory;
    Provider<SCFavouriteFactory> favouriteFactory;
    Provider<SCFavouriteChangeEventUtil> favouriteChangeEventUtil;
    Provider<SCToastUtil> toastUtil;
    /**
     * This type is fully qualified because another class with the same simple name lives in a
     * different state package.
     */
    Provider<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorState;
    Provider<SCExecutorFactory> executorFactory;
    Provider<SCTaskExecutor> taskExecutor;
    Provider<SCUIThread> uiThread;
    Provider<ApplyStatusMapper> applyStatusMapper;
    Provider<SCApplyStatusRepositoryImpl> applyStatusRepositoryProvider;
    Provider<SCFavouritesRemoveRepositoryImpl> favouritesRemoveRepository;
    Provider<FavouritesRemoveRepository> favouritesRemover;
    Provider<SCRoomDatabase> roomDatabaseProvider;
    Provider<ApplicationSync> authInfoProvider;
    Provider<SCSkillsLocalRepositoryImpl> skillsLocalRepository;
    Provider<SCSkillsClearAllUseCase> skillsClearAllUseCaseProvider;
    Provider<SkillsClearAllUseCase> skillsClearAllUseCase;
    Provider<SCDeleteSuccessfulState> deleteSuccessfulState;
    Provider<HeaderProvider> alertRemoteDataSource;
    Provider<SCDeleteAlertFromDatabaseState> deleteAlertFromDatabaseState;
    Provider<QueryMetadataConfig> cacheProvider;
    Provider<SCDeleteErrorState> deleteErrorState;
    Provider<QueryMetadataInterceptor> alertDataSource;
    Provider<SCMarkDeleteFailedState> markDeleteFailedState;
    Provider<QuaveniaApi> pauseRequestProvider;
    Provider<SCRequestDeleteAlertState> requestDeleteAlertStateProvider;
    Provider<XsrfTokenRepository> xsrfTokenRepositoryProvider;
    /**
     * The delete and update packages each have an SCRegisterDeviceIfNeededState. This field holds
     * the delete one; registerDeviceIfNeededState2 holds the update one.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState> deleteRegisterDeviceIfNeededStateProvider;
    Provider<TagProvider> authorizationDataSource;
    Provider<SCMarkDeleteInProgressState> markDeleteInProgressStateProvider;
    Provider<XsrfTokenInterceptor> alertCacheDataSource;
    Provider<SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState;
    Provider<ApiServiceFactory> jobAdEventTrackingDependency;
    /**
     * This is the delete-package SCReadAlertFromDatabaseState. readAlertFromDatabaseState holds
     * the update-package class of the same name.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.delete.SCReadAlertFromDatabaseState> readAlertFromDatabaseState2;
    Provider<SignOutGoogleRepository> signOutGoogleRepositoryProvider;
    Provider<SCCancelAlertNotificationsState> cancelAlertNotificationsState;
    Provider<SCSocialSessionRepositoryImpl> socialSessionRepositoryProvider;
    Provider<SCPauseSuccessfulState> pauseSuccessfulStateProvider;
    Provider<SCWebViewUtil> webViewUtilProvider;
    Provider<SCPauseErrorState> pauseErrorStateProvider;
    Provider<AuthorisationProgressState> authorisationProgressStateProvider;
    Provider<SCPauseAllAlertsInDatabaseState> pauseAllAlertsInDatabaseState;
    Provider<ConsolidatedRequestCreateFavouriteState> consolidatedRequestCreateFavouriteState;
    Provider<SCSyncSuccessfulState> syncSuccessfulState;
    Provider<ConsolidatedCreateFavouriteInDatabaseState> createFavouriteInDatabaseState;
    Provider<SCReadFailedAlertsFromDatabaseState> readFailedAlertsFromDatabaseState;
    Provider<SCRemovalSuccessfulState> removalSuccessfulState;
    Provider<SCUpdateSuccessfulState> updateSuccessfulState;
    Provider<SCRemoveFavouriteInDatabaseState> removeFavouriteInDatabaseState;
    Provider<SCMarkUpdateSuccessfulState> markUpdateSuccessfulState;
    Provider<SCRemovalErrorState> removalErrorState;
    Provider<SCUpdateErrorState> updateErrorState;
    Provider<SCAuthenticationFailedState> authenticationFailedState;
    Provider<SCMarkUpdateFailedState> markUpdateFailedState;
    Provider<MarkDeletionFailedInDatabaseState> markDeletionFailedState;
    Provider<SCRequestUpdateAlertState> requestUpdateAlertState;
    Provider<HeaderProvider> headerProvider;
    Provider<SCPrepareAlertForRequestState> prepareAlertForRequestState;
    Provider<UrlProvider> urlProvider;
    Provider<com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState> registerDeviceIfNeededState2;
    Provider<SCUpdateAlertStatusInDatabaseState> updateAlertStatusInDatabaseState;
    /**
     * This is the update-package SCCheckCurrentAlertStatusState. checkCurrentAlertStatusState
     * holds the imported delete-package one.
     */
    Provider<com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState2;
    /**
     * Every SwitchingProvider receives this component, so the bindings it builds come from this
     * component's own provider fields.
     */
    private final SingletonComponentImpl self = this;
    private final BrandModule brandModule;

    // The number given to each SwitchingProvider selects the binding it creates.
    private void initializeAlertStates(qy.a_2 applicationModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      // None of the alert state providers in this method is wrapped in DoubleCheck, so every get()
      // returns a new state object. Wrapping one would make every caller share a single instance.
      this.deleteSuccessfulState = new SwitchingProvider<>(self, 102);

      this.deleteAlertFromDatabaseState = new SwitchingProvider<>(self, 101);

      this.deleteErrorState = new SwitchingProvider<>(self, 107);

      this.markDeleteFailedState = new SwitchingProvider<>(self, 106);

      this.requestDeleteAlertStateProvider = new SwitchingProvider<>(self, 105);

      this.deleteRegisterDeviceIfNeededStateProvider = new SwitchingProvider<>(self, 104);

      this.markDeleteInProgressStateProvider = new SwitchingProvider<>(self, 103);

      this.checkCurrentAlertStatusState = new SwitchingProvider<>(self, 100);

      this.readAlertFromDatabaseState2 = new SwitchingProvider<>(self, 99);

      this.cancelAlertNotificationsState = new SwitchingProvider<>(self, 97);

      this.pauseSuccessfulStateProvider = new SwitchingProvider<>(self, 109);

      this.pauseErrorStateProvider = new SwitchingProvider<>(self, 110);

      this.pauseAllAlertsInDatabaseState = new SwitchingProvider<>(self, 108);

      this.syncSuccessfulState = new SwitchingProvider<>(self, 112);

      this.readFailedAlertsFromDatabaseState = new SwitchingProvider<>(self, 111);

      this.updateSuccessfulState = new SwitchingProvider<>(self, 115);

      this.markUpdateSuccessfulState = new SwitchingProvider<>(self, 122);

      this.updateErrorState = new SwitchingProvider<>(self, 124);

      this.markUpdateFailedState = new SwitchingProvider<>(self, 123);

      this.requestUpdateAlertState = new SwitchingProvider<>(self, 121);

      this.prepareAlertForRequestState = new SwitchingProvider<>(self, 120);

      this.registerDeviceIfNeededState2 = new SwitchingProvider<>(self, 119);

      this.updateAlertStatusInDatabaseState = new SwitchingProvider<>(self, 118);

      this.checkCurrentAlertStatusState2 = new SwitchingProvider<>(self, 117);

      this.updateAlertDetailsInDatabaseState = new SwitchingProvider<>(self, 116);
    }

    private void initializeFilterStates(qy.a_2 applicationModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      // These two update states stay uncached like the other alert states, so each get() returns a
      // new object.
      this.compareAlertState = new SwitchingProvider<>(self, 114);

      this.readAlertFromDatabaseState = new SwitchingProvider<>(self, 113);

      // DoubleCheck.provider calls the inner provider at most once and caches the result under a
      // lock. Even when several threads ask first at the same moment, each wrapped binding yields
      // one instance per component.
      this.errorBodyDelegate = DoubleCheck.provider(new SwitchingProvider<SCErrorBodyResponseDelegate>(self, 125));

      this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<SCEventBusProvider>(self, 127));

      // filtersRepository keeps the bare provider, so each get() on it builds a new
      // SCFiltersRepositoryImpl. filterSectionUtilProvider wraps that same provider and hands out
      // one shared instance. Both resolve binding 126, so code that needs the shared repository
      // must read filterSectionUtilProvider.
      this.filterSectionUtilProvider = DoubleCheck.provider(this.filtersRepository = new SwitchingProvider<SCFiltersRepositoryImpl>(self, 126));

      this.filterSectionUtil = DoubleCheck.provider(new SwitchingProvider<SCFilterSectionUtil>(self, 128));

      this.criteriaLabelUtil = DoubleCheck.provider(new SwitchingProvider<SCCriteriaLabelUtil>(self, 129));

      this.filterItemUtil = DoubleCheck.provider(new SwitchingProvider<SCFilterItemUtil>(self, 131));

      this.filterSectorUtil = DoubleCheck.provider(new SwitchingProvider<SCFilterSectorUtil>(self, 130));

      this.favouriteDatabaseTaskFactory = DoubleCheck.provider(new SwitchingProvider<SCFavouriteDatabaseTaskFactory>(self, 133));

      this.favouriteFactory = DoubleCheck.provider(new SwitchingProvider<SCFavouriteFactory>(self, 134));

      this.favouriteChangeEventUtil = DoubleCheck.provider(new SwitchingProvider<SCFavouriteChangeEventUtil>(self, 135));

      this.toastUtil = DoubleCheck.provider(new SwitchingProvider<SCToastUtil>(self, 136));

      // Unlike the cached helpers around it, the favourite creation error state is uncached and
      // gives one new object per get().
      this.favouriteCreationErrorState = new SwitchingProvider<>(self, 138);

      this.executorFactory = DoubleCheck.provider(new SwitchingProvider<SCExecutorFactory>(self, 140));

      this.taskExecutor = DoubleCheck.provider(new SwitchingProvider<SCTaskExecutor>(self, 139));

      this.uiThread = DoubleCheck.provider(new SwitchingProvider<SCUIThread>(self, 141));

      this.applyStatusMapper = DoubleCheck.provider(new SwitchingProvider<ApplyStatusMapper>(self, 143));

      this.applyStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SCApplyStatusRepositoryImpl>(self, 142));

      // Same split as the filters repository. favouritesRemoveRepository yields a new
      // SCFavouritesRemoveRepositoryImpl per get(), while favouritesRemover keeps the first one it
      // built for as long as this component lives.
      this.favouritesRemover = DoubleCheck.provider(this.favouritesRemoveRepository = new SwitchingProvider<SCFavouritesRemoveRepositoryImpl>(self, 144));

      this.roomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SCRoomDatabase>(self, 148));

      this.authInfoProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationSync>(self, 147));

      this.skillsLocalRepository = DoubleCheck.provider(new SwitchingProvider<SCSkillsLocalRepositoryImpl>(self, 146));
    }

    private void initializeFavouriteStates(qy.a_2 applicationModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      // Same split for binding 145. skillsClearAllUseCaseProvider builds a new
      // SCSkillsClearAllUseCase on every get(), while skillsClearAllUseCase returns a single
      // cached one.
      this.skillsClearAllUseCase = DoubleCheck.provider(this.skillsClearAllUseCaseProvider = new SwitchingProvider<SCSkillsClearAllUseCase>(self, 145));

      this.alertRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<HeaderProvider>(self, 151));

      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<QueryMetadataConfig>(self, 157));

      this.alertDataSource = DoubleCheck.provider(new SwitchingProvider<QueryMetadataInterceptor>(self, 156));

      this.pauseRequestProvider = DoubleCheck.provider(new SwitchingProvider<QuaveniaApi>(self, 155));

      this.xsrfTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<XsrfTokenRepository>(self, 154));

      this.authorizationDataSource = DoubleCheck.provider(new SwitchingProvider<TagProvider>(self, 153));

      this.alertCacheDataSource = DoubleCheck.provider(new SwitchingProvider<XsrfTokenInterceptor>(self, 152));

      this.jobAdEventTrackingDependency = DoubleCheck.provider(new SwitchingProvider<ApiServiceFactory>(self, 150));

      this.signOutGoogleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SignOutGoogleRepository>(self, 158));

      this.socialSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SCSocialSessionRepositoryImpl>(self, 149));

      this.webViewUtilProvider = DoubleCheck.provider(new SwitchingProvider<SCWebViewUtil>(self, 159));

      this.authorisationProgressStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthorisationProgressState>(self, 160));

      // The favourite create and remove states are all uncached, so each get() builds a fresh
      // instance.
      this.consolidatedRequestCreateFavouriteState = new SwitchingProvider<>(self, 137);

      this.createFavouriteInDatabaseState = new SwitchingProvider<>(self, 132);

      this.removalSuccessfulState = new SwitchingProvider<>(self, 165);

      this.removeFavouriteInDatabaseState = new SwitchingProvider<>(self, 164);

      this.removalErrorState = new SwitchingProvider<>(self, 167);

      this.authenticationFailedState = new SwitchingProvider<>(self, 166);

      this.markDeletionFailedState = new SwitchingProvider<>(self, 168);

      this.requestDeleteFavouriteState = new SwitchingProvider<>(self, 163);

      this.markDeletionInProgressState = new SwitchingProvider<>(self, 162);

      this.verifyListingFavouriteState = new SwitchingProvider<>(self, 161);

      // timeUtil is cached, so all callers share the instance built on the first get().
      this.timeUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 169));
    }

    private void initializeSearchStates(qy.a_2 applicationModuleParam,
        ServiceModule serviceModuleParam, ServiceConfigModule serviceConfigModuleParam,
        BrandModule brandModuleParam, TrackingModule trackingModuleParam) {

      this.androidToWebBridge = DoubleCheck.provider(new SwitchingProvider<>(self, 171));

      this.webToAndroidBridge = DoubleCheck.provider(new SwitchingProvider<>(self, 172));

      this.applyBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 174));

      // Cached and uncached providers alternate through this block. Fields wrapped in DoubleCheck
      // return one shared object, while the bare SwitchingProviders build a new object on each
      // get().
      this.applyPluginProvider = new SwitchingProvider<>(self, 173);

      this.jobAdBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 176));

      this.jobAdPluginProvider = new SwitchingProvider<>(self, 175);

      this.bridgeTestPlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 178));

      this.bridgeTestPluginProvider = new SwitchingProvider<>(self, 177);

      this.resultListBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 180));

      this.eventDispatcherProvider = new SwitchingProvider<>(self, 179);

      this.resultListJobAdBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 182));

      this.resultListJobAdPluginProvider = new SwitchingProvider<>(self, 181);

      this.resultListFiltersBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 184));

      this.eventQueueProvider = new SwitchingProvider<>(self, 183);

      this.globalBridgePlugin = DoubleCheck.provider(new SwitchingProvider<>(self, 186));

      this.globalPluginProvider = new SwitchingProvider<>(self, 185);

      this.webBridgeManager = DoubleCheck.provider(new SwitchingProvider<>(self, 170));

      this.applicationLifecycleHandler = DoubleCheck.provider(new SwitchingProvider<>(self, 187));

      this.remoteConfigFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 192));

      this.remoteConfigPropertyWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 194));

      this.remoteConfigValueProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 193));

      this.remoteConfigUtil = DoubleCheck.provider(new SwitchingProvider<>(self, 191));

      this.firebasePerformanceApiWrapper = DoubleCheck.provider(new SwitchingProvider<>(self, 195));

      this.remoteConfigInitializer = DoubleCheck.provider(new SwitchingProvider<>(self, 190));

      // userDataSynchronisationProxy is not wrapped, so it builds a new object on every get().
      this.userDataSynchronisationProxy = new SwitchingProvider<>(self, 196);
    }

    @Override
    public SCDateProvider getDateProvider() {
      // Every call reads the cached dateProvider, so callers of this accessor and the use cases
      // below share one SCDateProvider.
      return dateProvider.get();
    }

    /**
     * Each create method builds a new object on every call, and nothing caches the result. The
     * provider fields it reads are dereferenced at call time, so a call made before the initialize
     * methods have assigned them throws NullPointerException. Arguments follow the constructor's
     * parameter order, and several share types, so a reordering would still compile.
     */
    SCGetSavedJobsUseCase createGetSavedJobsUseCase() {
      return new SCGetSavedJobsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), savedJobsRepository.get());
    }

    ScheduleLoginNotificationUseCase createScheduleLoginNotificationUseCase() {
      return new ScheduleLoginNotificationUseCase(tipsAndFeedbackNotificationScheduler(), loginNotificationType(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    @Override
    public oy.b_2 B() {
      // Each call returns a new builder that holds a reference to this component.
      return new ViewComponentBuilder(self);
    }

    SCGetUpdatedApplyStatusUseCase createGetUpdatedApplyStatusUseCase() {
      // The apply status repository is cached, so every use case built here works on the same
      // repository instance.
      return new SCGetUpdatedApplyStatusUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), applyStatusRepositoryProvider.get());
    }

    ScheduleOnboardingNotCompletedNotificationUseCase createScheduleOnboardingNotCompletedNotificationUseCase() {
      // A new onboarding notification is created for each use case, while the update helper comes
      // from its provider.
      return new ScheduleOnboardingNotCompletedNotificationUseCase(appUpdateHelper.get(), createOnBoardingNotCompletedNotification(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    SCGetUpdatedSavedJobUseCase createGetUpdatedSavedJobUseCase() {
      return new SCGetUpdatedSavedJobUseCase(savedJobSource.get(), savedJobDetailsProvider.get(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    ScheduleSavedJobsNotificationUseCase createScheduleSavedJobsNotificationUseCase() {
      return new ScheduleSavedJobsNotificationUseCase(tipsAndFeedbackNotificationScheduler(), singleSavedJobNotificationType(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    SCGetViewedJobsCountUseCase createGetViewedJobsCountUseCase() {
      return new SCGetViewedJobsCountUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), viewedJobsRepository.get());
    }

    SearchParamsUseCase createSearchParamsUseCase() {
      return new SearchParamsUseCase(searchParamsRepositoryProvider.get());
    }

    SCGetViewedJobsUseCase createGetViewedJobsUseCase() {
      return new SCGetViewedJobsUseCase(taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get(), viewedJobsRepository.get());
    }

    SearchRequestIssuer createSearchRequestIssuer() {
      return new SearchRequestIssuer(networkRequestManager.get(), requestFactory.get(), connectionChecker.get());
    }

    SCGooglePlayInstallReferrerFetcher createGooglePlayInstallReferrerFetcher() {
      return new SCGooglePlayInstallReferrerFetcher(qy.b_2.a(appModule), referrerDependency.get());
    }

    SearchResultTrackingUseCase createSearchResultTrackingUseCase() {
      // A new SCRecentSearchAlertFilterMapper is made inline for each use case. It is not
      // injected, so it cannot be swapped through a binding.
      return new SearchResultTrackingUseCase(hintsProvider.get(), coroutineDispatchers.get(), new SCRecentSearchAlertFilterMapper(), createGetSearchSourceUseCase());
    }

    IsRefreshTokenReadyForUpdateUseCase createIsRefreshTokenReadyForUpdateUseCase() {
      return new IsRefreshTokenReadyForUpdateUseCase(sessionUtil.get(), preferencesRepository.get());
    }

    SCHomeIntentFactoryImpl createHomeIntentFactory() {
      return new SCHomeIntentFactoryImpl(qy.b_2.a(appModule));
    }

    SearchResultsDataNetworkRepository createSearchResultsDataNetworkRepository() {
      // Each network repository gets its own freshly built SearchRequestIssuer, and the response
      // mapper comes from its provider.
      return new SearchResultsDataNetworkRepository(createSearchRequestIssuer(), searchResponseDataMapper.get());
    }

    JobSearchResultListFragmentProviderImpl createJobSearchResultListFragmentProvider() {
      return new JobSearchResultListFragmentProviderImpl(featureResolver.get());
    }

    SCHttpRequestUserAgentProvider createHttpRequestUserAgentProvider() {
      return new SCHttpRequestUserAgentProvider(localeUtil.get(), resources.get());
    }

    SearchResultsDataProxyRepository createSearchResultsDataProxyRepository() {
      // The proxy pairs the searchResultsDataRepository provider's instance with a network
      // repository that is built new on every call.
      return new SearchResultsDataProxyRepository(searchResultsDataRepository.get(), createSearchResultsDataNetworkRepository());
    }

    LegacyAuthorizationServiceImpl createLegacyAuthorizationService() {
      // A new logout use case is built for each authorization service.
      return new LegacyAuthorizationServiceImpl(logOutUseCase());
    }

    SCInitApplicationOnSplashScreenUseCase createInitApplicationOnSplashScreenUseCase() {
      // A new force-refresh cookies use case is created on every call, alongside the cached task
      // executor, UI thread and date provider.
      return new SCInitApplicationOnSplashScreenUseCase(applicationInitializerService.get(), featureResolver.get(), dateProvider.get(), createForceRefreshCookiesUseCase(), taskExecutor.get(), uiThread.get(), rxFactory.get(), trackerManager.get());
    }

    ShouldRefreshCookiesUseCaseImpl createShouldRefreshCookiesUseCase() {
      // Each call builds its own IsRefreshTokenReadyForUpdateUseCase and logout use case. It reads
      // sessionUtil and the cached dateProvider from their providers.
      return new ShouldRefreshCookiesUseCaseImpl(sessionUtil.get(), dateProvider.get(), createIsRefreshTokenReadyForUpdateUseCase(), createRefreshCookiesLogoutUseCase());
    }
  }
}
