package com.stepstone.installed;

import quavenia.QuaveniaApi;
import applybridge.ApplyBridgeModule_ProvideApplyBridgeFactory;
import appupdate.AppUpdateHelper;
import bridgetest.BridgeTestPluginModule_ProvideBridgeTestPluginFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.account.signout.repository.SignOutGoogleRepository;
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler;
import com.stepstone.base.app.workmanager.InjectingWorkerFactory;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer;
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreationSuccessfulState;
import com.stepstone.base.core.alertsmanagement.service.state.create.SCMarkCreationFailedState;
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
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory;
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.data.executor.SCExecutorFactory;
import com.stepstone.base.data.executor.SCTaskExecutor;
import com.stepstone.base.data.mapper.ApplyStatusMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl;
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl;
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl;
import com.stepstone.base.data.repository.SCUserRepositoryImpl;
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl;
import com.stepstone.base.data.service.SCFeatureResolverImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCRoomDatabase;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.presentation.SCUIThread;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.create.ConsolidatedRequestCreateFavouriteState;
import com.stepstone.base.service.favourite.state.remove.MarkDeletionFailedInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.MarkDeletionInProgressInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.RequestDeleteFavouriteState;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState;
import com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;
import com.stepstone.capability.network.internal.quavenia.XsrfTokenRepository;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager;
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin;
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl;
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper;
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl;
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase;
import com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin;
import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin;
import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin;
import com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin;
import app.config.QueryMetadataConfig;
import database.DatabaseModule_ProvideRoomDatabaseFactory;
import database.DatabaseModule_ProvideSkillsDaoFactory;
import globalbridge.GlobalBridgeModule_ProvideGlobalBridgeFactory;
import app.network3.HeaderProvider;
import jobadbridge.JobAdPluginModule_ProvideJobAdPluginFactory;
import app.network.metadata.QueryMetadataInterceptor;
import networkdi.ApiServiceModule_ProvideApiServiceFactory;
import networkdi.AuthModule_ProvideAuthFactory;
import networkdi.CacheModule_ProvideCacheFactory;
import networkdi.NetworkModule_ProvideNetworkFactory;
import networkdi.PreferencesModule_ProvidePreferencesFactory;
import networkdi.ServiceProvidersModule_ProvideServiceProvidersFactory;
import networkdi.XsrfModule_ProvideXsrfFactory;
import app.request.RequestHandler;
import resultlistbridge.FiltersBridgeModule_ProvideFiltersBridgeFactory;
import resultlistbridge.JobAdBridgeModule_ProvideJobAdBridgeFactory;
import resultlistbridge.ResultListBridgeModule_ProvideResultListBridgeFactory;
import skills.SkillsDao;
import app.auth.token.TokenStore;
import webbridge.BridgePlugin;
import workerfactory.WorkerFactoryMapModule_ProvideWorkerFactoriesFactory;
import jalsanex.XsrfTokenInterceptor;
import java.util.Map;

public final class ActivityInjectors {

  /**
   * One field per binding. None of them is final, and all are assigned outside this excerpt. Every
   * field a case reads must be set before that case runs.
   */
  private static final class SingletonComponentImpl extends HiltApplication_HiltComponents$SingletonC {
    ty.d_2<SCUpdateAlertDetailsInDatabaseState> updateAlertDetailsInDatabaseState;
    ty.d_2<WebToAndroidBridge> webToAndroidBridge;
    ty.d_2<SCDatabaseHelper> databaseHelper;
    ty.d_2<SCCompareOldAndNewAlertState> compareAlertState;
    ty.d_2<ApplyBridgePlugin> applyBridgePlugin;
    ty.d_2<AppUpdateHelper> appUpdateHelper;
    ty.d_2<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHeaderHandler;
    ty.d_2<JobAdBridgePlugin> jobAdBridgePlugin;
    ty.d_2<DefaultAppCoroutineDispatchers> coroutineDispatchers;
    ty.d_2<SCEventBusProvider> eventBusProvider;
    ty.d_2<NotifyPushAlertUpdatedUseCaseImpl> notifyPushAlertUpdatedUseCase;
    ty.d_2<SCUserRepositoryImpl> userRepository;
    ty.d_2<BridgeTestPlugin> bridgeTestPlugin;
    ty.d_2<SCGoogleApiAvailability> googleApiAvailability;
    ty.d_2<SCResourcesRepository> resourcesRepository;
    ty.d_2<SCRequestFactory> requestFactory;
    ty.d_2<ResultListBridgePlugin> resultListBridgePlugin;
    ty.d_2<SCCriteriaLabelUtil> criteriaLabelUtil;
    ty.d_2<ObjectMapper> objectMapper;
    ty.d_2<SCFilterItemUtil> filterItemUtil;
    ty.d_2<ResultListJobAdBridgePlugin> resultListJobAdBridgePlugin;
    ty.d_2<SCNetworkRequestManager> networkRequestManager;
    ty.d_2<BridgePlugin> bridgePlugin;
    ty.d_2<SCRegisterUserProfileLocalDataSource> registerUserProfileLocalDataSource;
    ty.d_2<SCRxFactory> rxFactory;
    ty.d_2<SCFavouriteDatabaseTaskFactory> favouriteDatabaseTaskFactory;
    ty.d_2<ResultListFiltersBridgePlugin> resultListFiltersBridgePlugin;
    ty.d_2<SCProductionUiSchedulersTransformer> uiSchedulersTransformer;
    ty.d_2<SCFavouriteFactory> favouriteFactory;
    ty.d_2<SCUserMapper> userMapper;
    ty.d_2<SCPnsRegistrationRepository> pnsRegistrationRepository;
    ty.d_2<SCFavouriteChangeEventUtil> favouriteChangeEventUtil;
    ty.d_2<GlobalBridgePlugin> globalBridgePlugin;
    ty.d_2<SCToastUtil> toastUtil;
    ty.d_2<com.stepstone.base.service.favourite.state.create.SCCreationErrorState> favouriteCreationErrorState;
    ty.d_2<SCMarkCreationFailedState> markCreationFailedState;
    ty.d_2<SCExecutorFactory> executorFactory;
    ty.d_2<SCCreationSuccessfulState> creationSuccessfulState;
    ty.d_2<SCTaskExecutor> taskExecutor;
    ty.d_2<SCRemoteConfigFactory> remoteConfigFactory;
    ty.d_2<SCUIThread> uiThread;
    ty.d_2<SCRemoteConfigPropertyWrapper> remoteConfigPropertyWrapper;
    ty.d_2<SCDeviceIdGenerator> deviceIdGenerator;
    ty.d_2<ApplyStatusMapper> applyStatusMapper;
    ty.d_2<SCRemoteConfigValueProvider> remoteConfigValueProvider;
    ty.d_2<SCRemoteConfigUtil> remoteConfigUtil;
    ty.d_2<SCFirebasePerformanceApiWrapper> firebasePerformanceApiWrapper;
    ty.d_2<SCRoomDatabase> roomDatabase;
    ty.d_2<SkillsDao> skillsDao;
    ty.d_2<SCSkillsLocalRepositoryImpl> skillsLocalRepository;
    ty.d_2<SCCheckAlertCreationTypeState> checkAlertCreationTypeState;
    /**
     * Declared without a type argument. Case 188 casts its value to a raw Map.
     */
    ty.d_2 taskMapProvider;
    ty.d_2<SCBackgroundNotificationServiceImpl> backgroundNotificationService;
    ty.d_2<SCDeleteSuccessfulState> deleteSuccessfulState;
    ty.d_2<HeaderProvider> headerProvider;
    ty.d_2<SCDeleteAlertFromDatabaseState> deleteAlertFromDatabaseState;
    ty.d_2<QueryMetadataConfig> queryMetadataConfig;
    ty.d_2<SCDeleteErrorState> deleteErrorState;
    ty.d_2<QueryMetadataInterceptor> queryMetadataInterceptor;
    ty.d_2<SCMarkDeleteFailedState> markDeleteFailedState;
    ty.d_2<QuaveniaApi> quaveniaApi;
    ty.d_2<SCRequestDeleteAlertState> requestDeleteAlertStateProvider;
    ty.d_2<XsrfTokenRepository> xsrfTokenRepositoryProvider;
    /**
     * Fully qualified for the same reason as case 104: an update-package class shares this simple
     * name.
     */
    ty.d_2<com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState> deleteRegisterDeviceIfNeededStateProvider;
    ty.d_2<XsrfTokenInterceptor> xsrfTokenInterceptor;
    ty.d_2<SCAndroidObjectsFactory> androidObjectsFactory;
    ty.d_2<SCMarkDeleteInProgressState> markDeleteInProgressStateProvider;
    ty.d_2<RequestHandler> requestHandler;
    ty.d_2<SCCheckCurrentAlertStatusState> checkCurrentAlertStatusState;
    ty.d_2<SCDateProvider> dateProvider;
    ty.d_2<SCTrackerManager> trackerManager;
    ty.d_2<SCRemoteConfigPreferencesRepositoryImpl> remoteConfigPreferencesRepository;
    ty.d_2<SCConnectionChecker> connectionChecker;
    ty.d_2<SCDebugPreferencesUtil> debugPreferencesUtil;
    ty.d_2<ConsolidatedRequestCreateFavouriteState> consolidatedRequestCreateFavouriteState;
    ty.d_2<SCPreferencesRepositoryImpl> preferencesRepository;
    ty.d_2<SCFeatureResolverImpl> featureResolver;
    ty.d_2<SCSyncSuccessfulState> syncSuccessfulState;
    ty.d_2<TokenStore> tokenStore;

    /**
     * One provider class serves every binding in this range and picks what to build by its integer
     * id. All arguments are read from the component's fields when createInstance runs. Those
     * fields must be assigned before any get() reaches here, or the call fails with a
     * NullPointerException.
     */
    private static final class SwitchingProvider<T> implements ty.d_2<T> {
      /**
       * The provider keeps the component, not copies of its dependencies. A provider can therefore
       * be created before the fields it reads are filled in, as long as it is not resolved until
       * they are.
       */
      private final SingletonComponentImpl component;

      // Creates the binding for each id from 100 to 199.
      @SuppressWarnings("unchecked")
      private T createInstance() {
        // Each case casts to T without a runtime check, because T is erased. If a provider is
        // given an id whose case builds a different type, nothing fails here. The
        // ClassCastException appears later, where the caller uses the result as its expected type.
        // Keep each id paired with the field of the matching type.
        switch (id) {
          case 100: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCCheckCurrentAlertStatusState
          // In every state built below, only the connection checker and the services are resolved
          // with get(). The next states are passed as their field objects, so building this state
          // does not build either successor. Keep that pattern when adding a state: calling get()
          // on a successor here would construct the whole chain at once.
          return (T) new SCCheckCurrentAlertStatusState(component.connectionChecker.get(), component.deleteAlertFromDatabaseState, component.markDeleteInProgressStateProvider);

          case 101: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertFromDatabaseState
          return (T) new SCDeleteAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.deleteSuccessfulState);

          case 102: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteSuccessfulState
          return (T) new SCDeleteSuccessfulState(component.connectionChecker.get());

          case 103: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteInProgressState
          return (T) new SCMarkDeleteInProgressState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.deleteRegisterDeviceIfNeededStateProvider);

          case 104: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState
          // Fully qualified because the update package has a class with the same simple name,
          // built in case 119. Importing both would clash. Cases 100 and 117 are in the same
          // situation with SCCheckCurrentAlertStatusState.
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.delete.SCRegisterDeviceIfNeededState(component.connectionChecker.get(), component.pnsRegistrationRepository.get(), component.googleApiAvailability.get(), component.requestDeleteAlertStateProvider, component.markDeleteFailedState);

          case 105: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState
          // Receives the same deleteAlertFromDatabaseState field that case 100 uses, plus
          // markDeleteFailedState. Two paths in the delete flow therefore share one
          // database-delete step.
          return (T) new SCRequestDeleteAlertState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.deleteAlertFromDatabaseState, component.markDeleteFailedState);

          case 106: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCMarkDeleteFailedState
          return (T) new SCMarkDeleteFailedState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.deleteErrorState);

          case 107: // com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteErrorState
          return (T) new SCDeleteErrorState(component.connectionChecker.get());

          case 108: // com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState
          // Unlike the other alert states, the follow-up state here comes from
          // createUpdateAlertsStatusState(). That method is called every time this case runs,
          // instead of a field object being handed over.
          return (T) new SCPauseAllAlertsInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.createUpdateAlertsStatusState());

          case 109: // com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseSuccessfulState
          return (T) new SCPauseSuccessfulState(component.connectionChecker.get());

          case 110: // com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseErrorState
          return (T) new SCPauseErrorState(component.connectionChecker.get());

          case 111: // com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState
          return (T) new SCReadFailedAlertsFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.alertMapper.get(), component.syncSuccessfulState);

          case 112: // com.stepstone.base.core.alertsmanagement.service.state.sync.SCSyncSuccessfulState
          return (T) new SCSyncSuccessfulState(component.connectionChecker.get());

          case 113: // com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState
          return (T) new SCReadAlertFromDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.compareAlertState);

          case 114: // com.stepstone.base.core.alertsmanagement.service.state.update.SCCompareOldAndNewAlertState
          return (T) new SCCompareOldAndNewAlertState(component.connectionChecker.get(), component.alertMapper.get(), component.updateSuccessfulState, component.updateAlertDetailsInDatabaseState);

          case 115: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateSuccessfulState
          return (T) new SCUpdateSuccessfulState(component.connectionChecker.get());

          case 116: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertDetailsInDatabaseState
          // The last argument is updateCheckCurrentAlertStatusState, the update-package check from
          // case 117, not checkCurrentAlertStatusState from the delete flow. The two field names
          // differ only by prefix, and swapping them would send the update flow into delete
          // states.
          return (T) new SCUpdateAlertDetailsInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.backgroundNotificationService.get(), component.alertMapper.get(), component.sendBroadcastService.get(), component.notifyPushAlertUpdatedUseCase.get(), component.updateCheckCurrentAlertStatusState);

          case 117: // com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.update.SCCheckCurrentAlertStatusState(component.connectionChecker.get(), component.updateSuccessfulState, component.updateAlertStatusInDatabaseState);

          case 118: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateAlertStatusInDatabaseState
          return (T) new SCUpdateAlertStatusInDatabaseState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.updateRegisterDeviceIfNeededState);

          case 119: // com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState
          // Same dependencies as the delete-flow variant in case 104. Only the two successor
          // states differ: here they lead into the update request, or to markUpdateFailedState.
          return (T) new com.stepstone.base.core.alertsmanagement.service.state.update.SCRegisterDeviceIfNeededState(component.connectionChecker.get(), component.pnsRegistrationRepository.get(), component.googleApiAvailability.get(), component.prepareAlertForRequestState, component.markUpdateFailedState);

          case 120: // com.stepstone.base.core.alertsmanagement.service.state.update.SCPrepareAlertForRequestState
          return (T) new SCPrepareAlertForRequestState(component.connectionChecker.get(), component.requestUpdateAlertState);

          case 121: // com.stepstone.base.core.alertsmanagement.service.state.update.SCRequestUpdateAlertState
          // markUpdateFailedState is also a successor in case 119, so the register step and the
          // request step share one failure state. Unlike the delete request in case 105, this one
          // also reads preferencesRepository.
          return (T) new SCRequestUpdateAlertState(component.connectionChecker.get(), component.networkRequestManager.get(), component.preferencesRepository.get(), component.requestFactory.get(), component.markUpdateSuccessfulState, component.markUpdateFailedState);

          case 122: // com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateSuccessfulState
          return (T) new SCMarkUpdateSuccessfulState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.updateSuccessfulState);

          case 123: // com.stepstone.base.core.alertsmanagement.service.state.update.SCMarkUpdateFailedState
          return (T) new SCMarkUpdateFailedState(component.connectionChecker.get(), component.alertDatabaseTaskFactory.get(), component.updateErrorState);

          case 124: // com.stepstone.base.core.alertsmanagement.service.state.update.SCUpdateErrorState
          return (T) new SCUpdateErrorState(component.connectionChecker.get());

          case 125: // com.stepstone.base.network.error.SCErrorBodyResponseDelegate
          return (T) new SCErrorBodyResponseDelegate(component.objectMapper.get());

          case 126: // com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl
          // The connector factory is constructed inline, so every repository built here gets its
          // own instance rather than a shared one.
          return (T) new SCFiltersRepositoryImpl(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), new SCFiltersServiceConnectorFactory(), component.eventBusProvider.get());

          case 127: // com.stepstone.base.common.event.SCEventBusProvider
          return (T) new SCEventBusProvider();

          case 128: // com.stepstone.base.db.model.util.SCFilterSectionUtil
          return (T) new SCFilterSectionUtil();

          case 129: // com.stepstone.base.util.SCCriteriaLabelUtil
          return (T) new SCCriteriaLabelUtil(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

          case 130: // com.stepstone.base.db.model.util.SCFilterSectorUtil
          return (T) new SCFilterSectorUtil(component.configRepository.get(), component.criteriaLabelUtil.get(), component.filterItemUtil.get());

          case 131: // com.stepstone.base.db.model.util.SCFilterItemUtil
          return (T) new SCFilterItemUtil();

          case 132: // com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState
          // The only creation state that also takes androidObjectsFactory and toastUtil. Its
          // single successor is the consolidated request state from case 137, passed as a field
          // object.
          return (T) new ConsolidatedCreateFavouriteInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.favouriteFactory.get(), component.favouriteChangeEventUtil.get(), component.androidObjectsFactory.get(), component.toastUtil.get(), component.consolidatedRequestCreateFavouriteState);

          case 133: // com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
          return (T) new SCFavouriteDatabaseTaskFactory();

          case 134: // com.stepstone.base.db.model.factory.SCFavouriteFactory
          return (T) new SCFavouriteFactory();

          case 135: // com.stepstone.base.util.SCFavouriteChangeEventUtil
          return (T) new SCFavouriteChangeEventUtil(component.androidObjectsFactory.get());

          case 136: // com.stepstone.base.util.message.SCToastUtil
          return (T) new SCToastUtil(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

          case 137: // com.stepstone.base.service.favourite.state.create.ConsolidatedRequestCreateFavouriteState
          // Mixes create...() and get...() calls. All three successor states are obtained while
          // this case runs, not passed as field objects as in the remove flow.
          return (T) new ConsolidatedRequestCreateFavouriteState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.toastUtil.get(), component.createMarkCreationSuccessfulState(), component.getCreationSuccessfulState(), component.createAuthenticationFailedState());

          case 138: // com.stepstone.base.service.favourite.state.create.SCCreationErrorState
          return (T) new com.stepstone.base.service.favourite.state.create.SCCreationErrorState(component.connectionChecker.get());

          case 139: // com.stepstone.base.data.executor.SCTaskExecutor
          return (T) new SCTaskExecutor(component.executorFactory.get());

          case 140: // com.stepstone.base.data.executor.SCExecutorFactory
          return (T) new SCExecutorFactory();

          case 141: // com.stepstone.base.presentation.SCUIThread
          return (T) new SCUIThread();

          case 142: // com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
          return (T) new SCApplyStatusRepositoryImpl(component.databaseHelper.get(), component.applyStatusMapper.get());

          case 143: // com.stepstone.base.data.mapper.ApplyStatusMapper
          return (T) new ApplyStatusMapper();

          case 144: // com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl
          return (T) new SCFavouritesRemoveRepositoryImpl(component.preferencesRepository.get(), component.databaseHelper.get(), component.sendBroadcastService.get());

          case 145: // com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
          return (T) new SCSkillsClearAllUseCase(component.taskExecutor.get(), component.uiThread.get(), component.rxFactory.get(), component.trackerManager.get(), component.skillsLocalRepository.get());

          case 146: // com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
          // SCSkillsMapper is constructed inline, so each repository built here gets its own
          // mapper. The DAO comes from case 147, which in turn needs the room database.
          return (T) new SCSkillsLocalRepositoryImpl(component.skillsDao.get(), new SCSkillsMapper());

          case 147:
          // Resolving the DAO resolves roomDatabase first, so the database from case 148 must be
          // buildable whenever skills data is requested.
          return (T) DatabaseModule_ProvideSkillsDaoFactory.provideSkillsDao(component.roomDatabase.get());

          case 148:
          // The database is the only binding here that needs both the application context and
          // databaseLocationProvider.
          return (T) DatabaseModule_ProvideRoomDatabaseFactory.provideRoomDatabase(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)), component.databaseLocationProvider.get());

          case 149: // com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl
          // SCFacebookFactory is built inline. The sign-out use case comes from
          // createSignOutUseCase(), which is called every time this case runs.
          return (T) new SCSocialSessionRepositoryImpl(component.featureResolver.get(), new SCFacebookFactory(), component.createSignOutUseCase());

          case 150:
          // Arguments follow the module method's parameter order. Compared with the plain network
          // in case 155, the API service also gets requestHandler and the cookie response handler.
          // Both read the same header, user agent, URL and query metadata sources.
          return (T) ApiServiceModule_ProvideApiServiceFactory.provideApiService(component.authorizationCookieHeaderProvider.get(), component.userAgentProvider.get(), component.headerProvider.get(), component.urlProvider.get(), component.requestHandler.get(), component.queryMetadataInterceptor.get(), component.cookieResponseHeaderHandler.get());

          case 151:
          return (T) ServiceProvidersModule_ProvideServiceProvidersFactory.provideServiceProviders(component.tokenStore.get(), component.stateProvider.get(), component.stateMachineProvider.get());

          case 152:
          // The auth binding depends only on the XSRF interceptor. Case 153 supplies the
          // repository-based XSRF binding, and case 154 builds that repository from
          // quaveniaApi.
          return (T) AuthModule_ProvideAuthFactory.provideAuth(component.xsrfTokenInterceptor.get());

          case 153:
          return (T) XsrfModule_ProvideXsrfFactory.provideXsrf(component.xsrfTokenRepositoryProvider.get());

          case 154: // com.stepstone.capability.network.internal.quavenia.XsrfTokenRepository
          return (T) new XsrfTokenRepository(component.quaveniaApi.get());

          case 155:
          // Same sources as case 150 but in a different parameter order, and without
          // requestHandler or the cookie response handler.
          return (T) NetworkModule_ProvideNetworkFactory.provideNetwork(component.authorizationCookieHeaderProvider.get(), component.urlProvider.get(), component.userAgentProvider.get(), component.headerProvider.get(), component.queryMetadataInterceptor.get());

          case 156:
          return (T) CacheModule_ProvideCacheFactory.provideCache(component.queryMetadataConfig.get());

          case 157:
          return (T) PreferencesModule_ProvidePreferencesFactory.providePreferences(component.preferencesSource.get());

          case 158: // com.stepstone.account.signout.repository.SignOutGoogleRepository
          return (T) new SignOutGoogleRepository(qy.b_2.a(SingletonComponentImpl.applicationContextModule(component)));

          case 159: // com.stepstone.base.core.common.os.SCWebViewUtil
          return (T) new SCWebViewUtil();

          case 160: // com.stepstone.capability.network.api.authorization.AuthorisationProgressState
          return (T) new AuthorisationProgressState();

          case 161: // com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState
          return (T) new SCVerifyIfListingIsFavouriteState(component.connectionChecker.get(), component.markDeletionInProgressState);

          case 162: // com.stepstone.base.service.favourite.state.remove.MarkDeletionInProgressInDatabaseState
          return (T) new MarkDeletionInProgressInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.favouriteChangeEventUtil.get(), component.androidObjectsFactory.get(), component.toastUtil.get(), component.requestDeleteFavouriteState);

          // Every favourite-removal state from case 161 to case 168 takes the connection checker
          // first, like the alert states. Successors are again passed as field objects.
          case 163: // com.stepstone.base.service.favourite.state.remove.RequestDeleteFavouriteState
          // Takes three successors: removal in the database, authentication failure and marking
          // the deletion as failed. It is the only remove-flow state here that also uses
          // uiSchedulersTransformer.
          return (T) new RequestDeleteFavouriteState(component.connectionChecker.get(), component.networkRequestManager.get(), component.requestFactory.get(), component.uiSchedulersTransformer.get(), component.toastUtil.get(), component.removeFavouriteInDatabaseState, component.authenticationFailedState, component.markDeletionFailedState);

          case 164: // com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState
          return (T) new SCRemoveFavouriteInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.favouriteChangeEventUtil.get(), component.androidObjectsFactory.get(), component.toastUtil.get(), component.removalSuccessfulState);

          case 165: // com.stepstone.base.service.favourite.state.remove.SCRemovalSuccessfulState
          return (T) new SCRemovalSuccessfulState(component.connectionChecker.get());

          case 166: // com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState
          // Receives the favourite creation error state as well as the removal error state, so
          // this one authentication-failure state is wired to both outcomes. Case 137 builds its
          // own instance with createAuthenticationFailedState() rather than reading this field.
          return (T) new SCAuthenticationFailedState(component.connectionChecker.get(), component.getFavouriteCreationErrorState(), component.removalErrorState);

          case 167: // com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState
          return (T) new SCRemovalErrorState(component.connectionChecker.get());

          case 168: // com.stepstone.base.service.favourite.state.remove.MarkDeletionFailedInDatabaseState
          // removalErrorState is also handed to case 166, so both the failed-deletion path and the
          // authentication-failure path end in the same error state.
          return (T) new MarkDeletionFailedInDatabaseState(component.connectionChecker.get(), component.preferencesRepository.get(), component.favouriteDatabaseTaskFactory.get(), component.toastUtil.get(), component.removalErrorState);

          case 169: // com.stepstone.base.util.SCTimeUtil
          return (T) new SCTimeUtil(component.dateProvider.get());

          case 170: // com.stepstone.capability.webviewkit.bridge.WebBridgeManager
          // createPluginProviders() is called each time the manager is built. The two bridges and
          // the dispatchers come from fields, and AndroidToWebBridge in case 171 reads the same
          // dispatchers field.
          return (T) new WebBridgeManager(component.androidToWebBridge.get(), component.webToAndroidBridge.get(), component.createPluginProviders(), component.coroutineDispatchers.get());

          case 171: // com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
          return (T) new AndroidToWebBridge(component.coroutineDispatchers.get());

          case 172: // com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge
          return (T) new WebToAndroidBridge();

          case 173:
          // Each module method from here to case 185 only receives the plugin held in its own
          // field, built by the following case. The module value and the concrete plugin are
          // therefore separate bindings with separate ids.
          return (T) ApplyBridgeModule_ProvideApplyBridgeFactory.provideApplyBridge(component.applyBridgePlugin.get());

          case 174: // com.stepstone.apply.bridge.plugin.ApplyBridgePlugin
          return (T) new ApplyBridgePlugin();

          case 175:
          return (T) JobAdPluginModule_ProvideJobAdPluginFactory.provideJobAdPlugin(component.jobAdBridgePlugin.get());

          case 176: // com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin
          // The only plugin in this range with a constructor argument. It reads the
          // androidToWebBridge field that the manager in case 170 also reads.
          return (T) new JobAdBridgePlugin(component.androidToWebBridge.get());

          case 177:
          return (T) BridgeTestPluginModule_ProvideBridgeTestPluginFactory.provideBridgeTestPlugin(component.bridgeTestPlugin.get());

          case 178: // com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin
          return (T) new BridgeTestPlugin();

          case 179:
          return (T) ResultListBridgeModule_ProvideResultListBridgeFactory.provideResultListBridge(component.resultListBridgePlugin.get());

          case 180: // com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin
          return (T) new ResultListBridgePlugin();

          case 181:
          return (T) JobAdBridgeModule_ProvideJobAdBridgeFactory.provideJobAdBridge(component.resultListJobAdBridgePlugin.get());

          case 182: // com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin
          return (T) new ResultListJobAdBridgePlugin();

          case 183:
          return (T) FiltersBridgeModule_ProvideFiltersBridgeFactory.provideFiltersBridge(component.resultListFiltersBridgePlugin.get());

          case 184: // com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin
          return (T) new ResultListFiltersBridgePlugin();

          case 185:
          return (T) GlobalBridgeModule_ProvideGlobalBridgeFactory.provideGlobalBridge(component.globalBridgePlugin.get());

          case 186: // com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
          return (T) new GlobalBridgePlugin();

          case 187: // com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
          return (T) new SCApplicationLifecycleHandler();

          case 188: // com.stepstone.base.app.workmanager.InjectingWorkerFactory
          // taskMapProvider is declared without a type argument, so its value is cast to a raw
          // Map. The key and value types are not checked at this point.
          return (T) new InjectingWorkerFactory((Map) component.taskMapProvider.get());

          case 189:
          // Exactly three worker factories are passed, each from a create...() call made here.
          // Adding a worker kind needs another argument both here and in the module method.
          return (T) WorkerFactoryMapModule_ProvideWorkerFactoriesFactory.provideWorkerFactories(component.createRemoteConfigWorkerFactory(), component.createUserDataSynchronisationWorkerFactory(), component.createAlertWorkerFactory());

          case 190: // com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer
          // createRemoteConfigFetchTrace() is called on every construction, so each initializer
          // built here gets the trace from its own call.
          return (T) new RemoteConfigInitializer(component.executorFactory.get(), component.remoteConfigUtil.get(), component.createRemoteConfigFetchTrace());

          case 191: // com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
          // remoteConfigFactory reaches this util directly and also through the value provider
          // (case 193), whose property wrapper (case 194) reads the same field.
          return (T) new SCRemoteConfigUtil(component.remoteConfigPreferencesRepository.get(), component.uiSchedulersTransformer.get(), component.remoteConfigFactory.get(), component.remoteConfigValueProvider.get(), component.debugPreferencesUtil.get());

          case 192: // com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory
          return (T) new SCRemoteConfigFactory();

          case 193: // com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider
          return (T) new SCRemoteConfigValueProvider(component.remoteConfigPropertyWrapper.get(), component.resourcesRepository.get());

          case 194: // com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper
          return (T) new SCRemoteConfigPropertyWrapper(component.remoteConfigFactory.get());

          case 195: // com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
          return (T) new SCFirebasePerformanceApiWrapper();

          case 196: // com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl
          return (T) new SCUserDataSynchronisationProxyImpl(component.userRepository.get(), component.userMapper.get());

          case 197: // com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
          return (T) new AlertWorkerConnector();

          case 198: // com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler
          // The task scheduler comes from createRecentSearchNotificationTaskScheduler(), which is
          // called each time this handler is built.
          return (T) new SCRecentSearchNotificationHandler(component.createRecentSearchNotificationTaskScheduler());

          case 199: // com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
          return (T) new SCExecutionWindowDayTimeAdjuster();

          // Reaching here means a provider was created with an id this switch has no case for. The
          // id is put into the AssertionError so the mismatch can be traced. Adding a binding
          // means adding its case here as well.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
