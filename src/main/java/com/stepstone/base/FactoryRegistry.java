package com.stepstone.base;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler$$Factory;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler$$Factory;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationItemsProvider$$Factory;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy$$Factory;
import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory$$Factory;
import com.stepstone.base.common.initializer.state.SCCheckFirstStartState$$Factory;
import com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState$$Factory;
import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory$$Factory;
import com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase$$Factory;
import com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory$$Factory;
import com.stepstone.base.data.mapper.SCActivityScoreMapper$$Factory;
import com.stepstone.base.data.mapper.SCAttachmentMapper$$Factory;
import com.stepstone.base.data.mapper.SCOAuthMapper$$Factory;
import com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper$$Factory;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper$$Factory;
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper$$Factory;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper$$Factory;
import com.stepstone.base.data.mapper.SCUserMapper$$Factory;
import com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCListingLocalRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCSocialSessionRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.SCUserRepositoryImpl$$Factory;
import com.stepstone.base.data.repository.obsolete.SCListingLocalRepositoryObsoleteImpl$$Factory;
import com.stepstone.base.db.model.factory.SCListingFactory$$Factory;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetAppliedJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCMarkListingAsOutdatedUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSocialUserValidationUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase$$Factory;
import com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase$$Factory;
import com.stepstone.base.network.manager.SCNetworkRequestManager$$Factory;
import com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler$$Factory;
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor$$Factory;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent$$Factory;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent$$Factory;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent$$Factory;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent$$Factory;
import com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep$$Factory;
import com.stepstone.base.presentation.account.step.SCSaveUserStep$$Factory;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter$$Factory;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.view.SCLoadUserInfoActivity$$Factory;
import com.stepstone.base.presentation.applynow.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter$$Factory;
import com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity$$Factory;
import com.stepstone.base.presentation.applynow.operation.updateuserprofile.view.SCUpdateUserProfileInNativeApplyActivity$$Factory;
import com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessRecommenderPresenter$$Factory;
import com.stepstone.base.presentation.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator$$Factory;
import com.stepstone.base.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity$$Factory;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookFactory$$Factory;
import com.stepstone.base.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator$$Factory;
import com.stepstone.base.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter$$Factory;
import com.stepstone.base.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity$$Factory;
import com.stepstone.base.presentation.discover.navigation.SCDiscoverNavigator$$Factory;
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment$$Factory;
import com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator$$Factory;
import com.stepstone.base.presentation.profile.questionnaire.presenter.SCQuestionnairePresenter$$Factory;
import com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedPresenter$$Factory;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment$$Factory;
import com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator$$Factory;
import com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCSearchResultsAdapterFactory$$Factory;
import com.stepstone.base.presentation.settings.navigation.SCSettingsNavigator$$Factory;
import com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity$$Factory;
import com.stepstone.base.screen.alerts.create.state.SCLoadCriteriaFromDatabaseState$$Factory;
import com.stepstone.base.screen.newlisting.SCListingActivity$$Factory;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig$$Factory;
import com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory$$Factory;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory$$Factory;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment$$Factory;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity$$Factory;
import com.stepstone.base.screen.search.activity.state.SCInitializeAppWithoutSectorsState$$Factory;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory$$Factory;
import com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent$$Factory;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper$$Factory;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory$$Factory;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper$$Factory;
import com.stepstone.base.screen.settings.fragment.country.state.SCNotifyAboutChangeState$$Factory;
import com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState$$Factory;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory$$Factory;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory$$Factory;
import com.stepstone.base.service.alert.state.create.SCMarkCreationSuccessfulState$$Factory;
import com.stepstone.base.service.alert.state.delete.SCMarkDeleteFailedState$$Factory;
import com.stepstone.base.service.alert.state.pause.SCPauseAllAlertsInDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.pause.SCRequestPauseAlertsState$$Factory;
import com.stepstone.base.service.alert.state.pause.SCUpdateAlertsStatusState$$Factory;
import com.stepstone.base.service.alert.state.reset.SCReadFromDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.reset.SCResetAlertJobCountInDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState$$Factory;
import com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState$$Factory;
import com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState$$Factory;
import com.stepstone.base.service.alert.state.update.SCUpdateAlertDetailsInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory$$Factory;
import com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCCheckUserStatusState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCMarkDeletionInProgressInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState$$Factory;
import com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState$$Factory;
import com.stepstone.base.service.login.SCLoginBinderFactory$$Factory;
import com.stepstone.base.toolbox.SCBitmapLruCache$$Factory;
import com.stepstone.base.util.SCActivityResolverUtil$$Factory;
import com.stepstone.base.util.SCAppIndexUtil$$Factory;
import com.stepstone.base.util.SCAttachmentTypeResolver$$Factory;
import com.stepstone.base.util.SCDebugPreferencesUtil$$Factory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil$$Factory;
import com.stepstone.base.util.SCItemsSectionHandler$$Factory;
import com.stepstone.base.util.SCJobApplicationStateDataProvider$$Factory;
import com.stepstone.base.util.SCListingDateLabelProvider$$Factory;
import com.stepstone.base.util.SCListingViewPropertiesConfigurator$$Factory;
import com.stepstone.base.util.SCMailboxIntentProvider$$Factory;
import com.stepstone.base.util.SCReferrerExtractor$$Factory;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory$$Factory;
import com.stepstone.base.util.SCSessionDataEncryptionUtil$$Factory;
import com.stepstone.base.util.SCTimeUtil$$Factory;
import com.stepstone.base.util.SCViewUtil$$Factory;
import com.stepstone.base.util.analytics.SCTrackerConfigurator$$Factory;
import com.stepstone.base.util.analytics.StAdjustEventValuesProvider$$Factory;
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCRecentSearchNotificationDisabledEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCShareAppEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.SCShowListingPageDisappeared$$Factory;
import com.stepstone.base.util.analytics.command.event.SCSkipOnBoardingScreenEvent$$Factory;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory$$Factory;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWhatPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.SCOptionsPageView$$Factory;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory$$Factory;
import com.stepstone.base.util.appshortcuts.SCAppShortcutUtil$$Factory;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil$$Factory;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory$$Factory;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil$$Factory;
import com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace$$Factory;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability$$Factory;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper$$Factory;
import com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler$$Factory;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster$$Factory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler$$Factory;
import com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction$$Factory;
import com.stepstone.base.util.task.factory.SCFavouriteTaskFactory$$Factory;
import com.stepstone.base.util.text.SCSpannableUtil$$Factory;
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider$$Factory;
import com.stepstone.base.util.volley.SCRequestQueueFactory$$Factory;

/**
 * Maps a component class to its generated $$Factory by matching the class's fully qualified name,
 * with no reflection on this path. Names are split into four buckets by the low two bits of their
 * String hash code, so no single method has to hold every case. Java caps the bytecode of one
 * method at 64 KB, and one switch over every name would sit in a single large method. Names that
 * match nothing here are passed on to the child registries added in the constructor.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Returns the factory for the given class. The result is either a factory created by one of the
   * bucket methods or whatever the child registries give back for that class.
   */
  @Override public <T> Factory<T> getFactory(Class<T> component) {
                        // getName gives the binary name, so a nested class shows up as
                        // Outer$Inner, not Outer.Inner. The case strings must use that exact form.
                        // A null component throws NullPointerException here, before any bucket is
                        // picked.
                        String className = component.getName();
                        // Masking with 3 always gives a value from 0 to 3, even when the hash code
                        // is negative. The remainder operator would not: for a hash code of -7, -7
                        // & 3 is 1, but -7 % 4 is -3. String.hashCode is defined by the language
                        // from the characters alone, so a given name lands in the same bucket on
                        // every run and every device. That lets the bucket for each name be fixed
                        // in the code.
                        switch (className.hashCode() & 3) {
      case 0:
return getFactoryBucket0(component, className);
      case 1:
return getFactoryBucket1(component, className);
      case 2:
return getFactoryBucket2(component, className);
      case 3:
return getFactoryBucket3(component, className);
      default:
return getFactoryInChildrenRegistries(component);
    }
  }

  /**
   * Only names whose hashCode() & 3 equals 0 are routed here. If a name is placed in a bucket
   * method that does not match its hash bits, that case is never reached. The lookup then falls
   * through to the child registries as if the name were not listed. Each match creates a new
   * $$Factory instance, and nothing is cached between calls.
   */
  private <T> Factory<T> getFactoryBucket0(Class<T> component, String className) {
                    // A switch on a String matches the whole name exactly and is case-sensitive.
                    // The order of the cases does not affect which one matches. The compiler
                    // rejects two identical case labels, so each name can appear only once in this
                    // switch.
                    switch (className) {
        // The cast to Factory<T> is unchecked at runtime. It agrees with T only while each case
        // string names the same class whose $$Factory it creates. A mismatch would surface later
        // as a ClassCastException at the caller.
        case "com.stepstone.base.util.SCActivityResolverUtil": return (Factory<T>) new SCActivityResolverUtil$$Factory();
        case "com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil": return (Factory<T>) new SCSingleOfferNotificationUtil$$Factory();
        case "com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil": return (Factory<T>) new SCMultipleOffersNotificationUtil$$Factory();
        case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler": return (Factory<T>) new SCExpiringOfferTaskScheduler$$Factory();
        case "com.stepstone.base.util.SCAppIndexUtil": return (Factory<T>) new SCAppIndexUtil$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCRecentSearchNotificationDisabledEvent": return (Factory<T>) new SCRecentSearchNotificationDisabledEvent$$Factory();
        case "com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper": return (Factory<T>) new SCSearchBehaviorHelper$$Factory();
        case "com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory": return (Factory<T>) new SCApplyNowTypeHandlerFactory$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory": return (Factory<T>) new SCOfferAdapterFactory$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper": return (Factory<T>) new SCResultListItemsWrapper$$Factory();
        case "com.stepstone.base.toolbox.SCBitmapLruCache": return (Factory<T>) new SCBitmapLruCache$$Factory();
        case "com.stepstone.base.util.SCMailboxIntentProvider": return (Factory<T>) new SCMailboxIntentProvider$$Factory();
        case "com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace": return (Factory<T>) new SCListingContentLoadTrace$$Factory();
        case "com.stepstone.base.util.googleplay.SCGoogleApiAvailability": return (Factory<T>) new SCGoogleApiAvailability$$Factory();
        case "com.stepstone.base.util.SCJobApplicationStateDataProvider": return (Factory<T>) new SCJobApplicationStateDataProvider$$Factory();
        case "com.stepstone.base.util.SCViewUtil": return (Factory<T>) new SCViewUtil$$Factory();
        case "com.stepstone.base.util.SCListingViewPropertiesConfigurator": return (Factory<T>) new SCListingViewPropertiesConfigurator$$Factory();
        case "com.stepstone.base.util.appshortcuts.SCAppShortcutUtil": return (Factory<T>) new SCAppShortcutUtil$$Factory();
        case "com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler": return (Factory<T>) new SCFavouritesAlertsMenuHandler$$Factory();
        case "com.stepstone.base.util.SCAttachmentTypeResolver": return (Factory<T>) new SCAttachmentTypeResolver$$Factory();
        case "com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider": return (Factory<T>) new SCHttpRequestUserAgentProvider$$Factory();
        case "com.stepstone.base.util.volley.SCRequestQueueFactory": return (Factory<T>) new SCRequestQueueFactory$$Factory();
        case "com.stepstone.base.util.SCReferrerExtractor": return (Factory<T>) new SCReferrerExtractor$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCShowListingPageDisappeared": return (Factory<T>) new SCShowListingPageDisappeared$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCSkipOnBoardingScreenEvent": return (Factory<T>) new SCSkipOnBoardingScreenEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.event.factory.SCEventFactory": return (Factory<T>) new SCEventFactory$$Factory();
        case "com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory": return (Factory<T>) new SCNonFatalExceptionEventFactory$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCShareAppEvent": return (Factory<T>) new SCShareAppEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent": return (Factory<T>) new SCLocationDeterminedEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent": return (Factory<T>) new SCApplyOnlineClickedEvent$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory": return (Factory<T>) new SCPageViewFactory$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCOptionsPageView": return (Factory<T>) new SCOptionsPageView$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView": return (Factory<T>) new SCFiltersMenuPageView$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView": return (Factory<T>) new SCEditAlertPageView$$Factory();
        case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWhatPageView": return (Factory<T>) new SCOnBoardingAutoSuggestWhatPageView$$Factory();
        case "com.stepstone.base.util.analytics.StAdjustEventValuesProvider": return (Factory<T>) new StAdjustEventValuesProvider$$Factory();
        case "com.stepstone.base.util.analytics.SCTrackerConfigurator": return (Factory<T>) new SCTrackerConfigurator$$Factory();
        case "com.stepstone.base.util.SCListingDateLabelProvider": return (Factory<T>) new SCListingDateLabelProvider$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookFactory": return (Factory<T>) new SCFacebookFactory$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter": return (Factory<T>) new SCMagicLinkLoaderPresenter$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator": return (Factory<T>) new SCLoginDeepLinkStackBuildingNavigator$$Factory();
        case "com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator": return (Factory<T>) new SCRegistrationNavigator$$Factory();
        case "com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedPresenter": return (Factory<T>) new SCProfileSectionAuthorizedPresenter$$Factory();
        case "com.stepstone.base.presentation.profile.questionnaire.presenter.SCQuestionnairePresenter": return (Factory<T>) new SCQuestionnairePresenter$$Factory();
        case "com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator": return (Factory<T>) new SCQuestionnaireNavigator$$Factory();
        case "com.stepstone.base.presentation.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator": return (Factory<T>) new SCAppShortcutsManagementActivityNavigator$$Factory();
        case "com.stepstone.base.presentation.discover.navigation.SCDiscoverNavigator": return (Factory<T>) new SCDiscoverNavigator$$Factory();
        case "com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessRecommenderPresenter": return (Factory<T>) new SCApplyNowSuccessRecommenderPresenter$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter": return (Factory<T>) new SCSendJobApplicationPresenter$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter": return (Factory<T>) new SCLoadUserInfoPresenter$$Factory();
        case "com.stepstone.base.presentation.settings.navigation.SCSettingsNavigator": return (Factory<T>) new SCSettingsNavigator$$Factory();
        case "com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCSearchResultsAdapterFactory": return (Factory<T>) new SCSearchResultsAdapterFactory$$Factory();
        case "com.stepstone.base.data.mapper.SCSearchCriteriaMapper": return (Factory<T>) new SCSearchCriteriaMapper$$Factory();
        case "com.stepstone.base.data.repository.SCUserRepositoryImpl": return (Factory<T>) new SCUserRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl": return (Factory<T>) new SCSavedJobsRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl": return (Factory<T>) new SCActivityScoreCacheRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCCriteriaRepositoryImpl": return (Factory<T>) new SCCriteriaRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCSocialSessionRepositoryImpl": return (Factory<T>) new SCSocialSessionRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.SCListingLocalRepositoryImpl": return (Factory<T>) new SCListingLocalRepositoryImpl$$Factory();
        case "com.stepstone.base.data.repository.obsolete.SCListingLocalRepositoryObsoleteImpl": return (Factory<T>) new SCListingLocalRepositoryObsoleteImpl$$Factory();
        case "com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent": return (Factory<T>) new SCDefaultHostRequestComponent$$Factory();
        case "com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent": return (Factory<T>) new SCPnsHostRequestComponent$$Factory();
        case "com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent": return (Factory<T>) new SCCurrentSearchLocaleRequestComponent$$Factory();
        case "com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent": return (Factory<T>) new SCCurrentUiLocaleRequestComponent$$Factory();
        case "com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler": return (Factory<T>) new SCBasicOAuthMigrationHandler$$Factory();
        case "com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor": return (Factory<T>) new SCRefreshTokenExecutor$$Factory();
        case "com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent": return (Factory<T>) new SCEmptySearchFiltersComponent$$Factory();
        case "com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig": return (Factory<T>) new SCApplyButtonConfig$$Factory();
        case "com.stepstone.base.domain.interactor.SCGetAppliedJobsUseCase": return (Factory<T>) new SCGetAppliedJobsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase": return (Factory<T>) new SCCheckUserStatusUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase": return (Factory<T>) new SCUpdateListingApplyStatusUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase": return (Factory<T>) new SCSwitchRecentSearchNotificationsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase": return (Factory<T>) new SCCheckIfUserIsLoggedInUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase": return (Factory<T>) new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase": return (Factory<T>) new SCFetchAndPersistListingUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase": return (Factory<T>) new SCProvideSettingsMenuItemsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase": return (Factory<T>) new SCLoadAlertListingsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCMarkListingAsOutdatedUseCase": return (Factory<T>) new SCMarkListingAsOutdatedUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCFavouriteChangeListenerUseCase": return (Factory<T>) new SCFavouriteChangeListenerUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase": return (Factory<T>) new SCGetPersistedInfoForOffersUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSocialUserValidationUseCase": return (Factory<T>) new SCSocialUserValidationUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase": return (Factory<T>) new SCCheckIfUserHavePendingJobsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase": return (Factory<T>) new SCSaveFileFromUriUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase": return (Factory<T>) new SCSynchronizeSavedJobsUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase": return (Factory<T>) new SCValidateAndSendFileUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase": return (Factory<T>) new SCLogUserInWithSmartLockCredentialUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase": return (Factory<T>) new SCLogUserInWithMagicLinkUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase": return (Factory<T>) new SCUpdateUserProfileUseCase$$Factory();
        case "com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase": return (Factory<T>) new SCGetRecentSearchUseCase$$Factory();
        case "com.stepstone.base.service.login.SCLoginBinderFactory": return (Factory<T>) new SCLoginBinderFactory$$Factory();
        case "com.stepstone.base.common.initializer.SCApplicationInitializerProxy": return (Factory<T>) new SCApplicationInitializerProxy$$Factory();
        case "com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationItemsProvider": return (Factory<T>) new SCBottomNavigationItemsProvider$$Factory();
        case "com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory": return (Factory<T>) new SCProfileUpdateIntentFactory$$Factory();
        case "com.stepstone.base.util.SCTimeUtil": return (Factory<T>) new SCTimeUtil$$Factory();
        case "com.stepstone.base.util.SCDebugPreferencesUtil": return (Factory<T>) new SCDebugPreferencesUtil$$Factory();
        case "com.stepstone.base.util.SCFavouriteChangeEventUtil": return (Factory<T>) new SCFavouriteChangeEventUtil$$Factory();
        case "com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction": return (Factory<T>) new SCUpdateExpiringOffersSchedulersAction$$Factory();
        case "com.stepstone.base.util.SCSessionDataEncryptionUtil": return (Factory<T>) new SCSessionDataEncryptionUtil$$Factory();
        case "com.stepstone.base.util.SCSearchResultScreenIntentFactory": return (Factory<T>) new SCSearchResultScreenIntentFactory$$Factory();
        case "com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep": return (Factory<T>) new SCSaveOAuthAuthenticationDataStep$$Factory();
        case "com.stepstone.base.presentation.account.step.SCSaveUserStep": return (Factory<T>) new SCSaveUserStep$$Factory();
        case "com.stepstone.base.network.manager.SCNetworkRequestManager": return (Factory<T>) new SCNetworkRequestManager$$Factory();
        case "com.stepstone.base.screen.search.activity.state.SCInitializeAppWithoutSectorsState": return (Factory<T>) new SCInitializeAppWithoutSectorsState$$Factory();
        case "com.stepstone.base.screen.search.activity.SCJobSearchActivity": return (Factory<T>) new SCJobSearchActivity$$Factory();
        case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment": return (Factory<T>) new SCOnBoardingAutosuggestFragment$$Factory();
        case "com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory": return (Factory<T>) new SCListingActivityScreenConfigurationFactory$$Factory();
        case "com.stepstone.base.screen.newlisting.SCListingActivity": return (Factory<T>) new SCListingActivity$$Factory();
        case "com.stepstone.base.screen.alerts.create.state.SCLoadCriteriaFromDatabaseState": return (Factory<T>) new SCLoadCriteriaFromDatabaseState$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment": return (Factory<T>) new SCSearchResultParentFragment$$Factory();
        case "com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment": return (Factory<T>) new SCJobSearchResultListFragment$$Factory();
        case "com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState": return (Factory<T>) new SCReadAlertFromDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState": return (Factory<T>) new SCMarkUpdateFailedState$$Factory();
        case "com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState": return (Factory<T>) new SCRegisterDeviceIfNeededState$$Factory();
        case "com.stepstone.base.service.alert.state.update.SCUpdateAlertDetailsInDatabaseState": return (Factory<T>) new SCUpdateAlertDetailsInDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.pause.SCUpdateAlertsStatusState": return (Factory<T>) new SCUpdateAlertsStatusState$$Factory();
        case "com.stepstone.base.service.alert.state.pause.SCPauseAllAlertsInDatabaseState": return (Factory<T>) new SCPauseAllAlertsInDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.pause.SCRequestPauseAlertsState": return (Factory<T>) new SCRequestPauseAlertsState$$Factory();
        case "com.stepstone.base.service.alert.state.delete.SCMarkDeleteFailedState": return (Factory<T>) new SCMarkDeleteFailedState$$Factory();
        case "com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState": return (Factory<T>) new SCUnpauseAlertsForCountryInDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.create.SCMarkCreationSuccessfulState": return (Factory<T>) new SCMarkCreationSuccessfulState$$Factory();
        // Two classes in this registry are called SCRegisterDeviceIfNeededState: one in the update
        // package and this one in the reset package. A Java file can import only one class per
        // simple name. So this $$Factory is written fully qualified, and the case string's package
        // is what separates the two.
        case "com.stepstone.base.service.alert.state.reset.SCRegisterDeviceIfNeededState": return (Factory<T>) new com.stepstone.base.service.alert.state.reset.SCRegisterDeviceIfNeededState$$Factory();
        case "com.stepstone.base.service.alert.state.reset.SCReadFromDatabaseState": return (Factory<T>) new SCReadFromDatabaseState$$Factory();
        case "com.stepstone.base.service.alert.state.reset.SCResetAlertJobCountInDatabaseState": return (Factory<T>) new SCResetAlertJobCountInDatabaseState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCAuthenticationFailedState": return (Factory<T>) new SCAuthenticationFailedState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteInDatabaseState": return (Factory<T>) new SCRemoveFavouriteInDatabaseState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCMarkDeletionInProgressInDatabaseState": return (Factory<T>) new SCMarkDeletionInProgressInDatabaseState$$Factory();
        case "com.stepstone.base.service.favourite.state.remove.SCCheckUserStatusState": return (Factory<T>) new SCCheckUserStatusState$$Factory();
        case "com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState": return (Factory<T>) new SCCleanUpTasksInProgressState$$Factory();
        // The simple name SCAuthenticationFailedState is also used by a class in the remove
        // package, which is the one imported. This create-package $$Factory is therefore written
        // fully qualified. The two case strings differ only in the package segment.
        case "com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCAuthenticationFailedState$$Factory();
        case "com.stepstone.base.service.favourite.state.create.SCMarkCreationFailedState": return (Factory<T>) new SCMarkCreationFailedState$$Factory();
        // Like the line above, SCCheckUserStatusState exists in both the remove and create
        // packages. The imported name refers to the remove one, so this one is spelled out in
        // full. Renaming either package means updating both the case string and this class
        // reference.
        case "com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCCheckUserStatusState$$Factory();
        case "com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState": return (Factory<T>) new SCCheckSupportedCountriesState$$Factory();
        case "com.stepstone.base.common.initializer.state.SCCheckFirstStartState": return (Factory<T>) new SCCheckFirstStartState$$Factory();
        case "com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase": return (Factory<T>) new SCGetListingCountUseCase$$Factory();
        case "com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory": return (Factory<T>) new SCNotificationTransferObjectFactory$$Factory();
        case "com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler": return (Factory<T>) new SCRecentSearchNotificationHandler$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity": return (Factory<T>) new SCConnectedAccountsActivity$$Factory();
        case "com.stepstone.base.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity": return (Factory<T>) new SCMagicLinkLoaderActivity$$Factory();
        case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment": return (Factory<T>) new SCProfileSectionNotAuthorizedFragment$$Factory();
        case "com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment": return (Factory<T>) new SCMyJobsFragment$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity": return (Factory<T>) new SCSendJobApplicationActivity$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.view.SCUpdateUserProfileInNativeApplyActivity": return (Factory<T>) new SCUpdateUserProfileInNativeApplyActivity$$Factory();
        case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.view.SCLoadUserInfoActivity": return (Factory<T>) new SCLoadUserInfoActivity$$Factory();
        case "com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity": return (Factory<T>) new SCNotificationSettingsActivity$$Factory();
        case "com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl": return (Factory<T>) new SCRecentSearchRepositoryImpl$$Factory();
        case "com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState": return (Factory<T>) new SCUnpauseAlertsForCurrentCountryState$$Factory();
        case "com.stepstone.base.screen.settings.fragment.country.state.SCNotifyAboutChangeState": return (Factory<T>) new SCNotifyAboutChangeState$$Factory();
        case "com.stepstone.base.util.text.SCSpannableUtil": return (Factory<T>) new SCSpannableUtil$$Factory();
        case "com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory": return (Factory<T>) new SCMultipleOffersNotificationUtilStepFactory$$Factory();
        case "com.stepstone.base.util.task.factory.SCFavouriteTaskFactory": return (Factory<T>) new SCFavouriteTaskFactory$$Factory();
        case "com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory": return (Factory<T>) new SCCriteriaDialogFragmentFactory$$Factory();
        case "com.stepstone.base.db.model.factory.SCListingFactory": return (Factory<T>) new SCListingFactory$$Factory();
        case "com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory": return (Factory<T>) new SCAlertServiceConnectorFactory$$Factory();
        case "com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory": return (Factory<T>) new SCAlertDatabaseTaskFactory$$Factory();
        case "com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory": return (Factory<T>) new SCFavouriteDatabaseTaskFactory$$Factory();
        case "com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory": return (Factory<T>) new SCInitializerDatabaseTaskFactory$$Factory();
        case "com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler": return (Factory<T>) new SCApplicationLifecycleHandler$$Factory();
        case "com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper": return (Factory<T>) new SCTapTargetViewApiWrapper$$Factory();
        case "com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster": return (Factory<T>) new SCExecutionWindowDayTimeAdjuster$$Factory();
        case "com.stepstone.base.util.SCItemsSectionHandler": return (Factory<T>) new SCItemsSectionHandler$$Factory();
        case "com.stepstone.base.data.mapper.SCUserMapper": return (Factory<T>) new SCUserMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCSmartLockCredentialMapper": return (Factory<T>) new SCSmartLockCredentialMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCSearchResponseDataMapper": return (Factory<T>) new SCSearchResponseDataMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCOAuthMapper": return (Factory<T>) new SCOAuthMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCAttachmentMapper": return (Factory<T>) new SCAttachmentMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper": return (Factory<T>) new SCQuestionnaireFieldMapper$$Factory();
        case "com.stepstone.base.data.mapper.SCActivityScoreMapper": return (Factory<T>) new SCActivityScoreMapper$$Factory();
        // A name that hashed to this bucket but is not listed may still belong to a child
        // registry. It is handed on to the children with the original component, not the name
        // string.
        default:
        return getFactoryInChildrenRegistries(component);
    }
  }

  /**
   * Registers the child registries that are consulted when no bucket case matches. Registering
   * them here means they are in place before the first getFactory call on this instance.
   */
  public FactoryRegistry() {
        // The four children are added in this fixed order, one instance each. Together with this
        // registry's own cases, they make up every class this registry can look up without falling
        // back elsewhere.
        addChildRegistry(new com.stepstone.base.core.tracking.TrackingRegistry());
        addChildRegistry(new com.stepstone.base.core.common.CommonRegistry());
        addChildRegistry(new com.stepstone.base.core.ui.UiRegistry());
        addChildRegistry(new com.stepstone.base.core.permissions.PermissionsRegistry());
      }}
