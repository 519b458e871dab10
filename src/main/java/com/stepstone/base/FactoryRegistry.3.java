package com.stepstone.base;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Toothpick factory registry: maps class names to their generated factories.
 */
final public class FactoryRegistry extends AbstractFactoryRegistry {

    /**
     * Resolves a factory by the binding name, which is the fully qualified class name used as each
     * case label. The clazz argument does not pick a case. It is only passed on in the default
     * branch, so a clazz and bindingName that disagree are never cross-checked here. A name
     * matched below always wins over any factory the child registries could supply for clazz.
     */
    private <T> Factory<T> getFactoryBucket2(Class<T> clazz, String bindingName) {
        // A switch on a String compares by hashCode and then equals, so a match must be exact and
        // case-sensitive. A simple name, a trailing space or a different package spelling goes to
        // the default branch. A null bindingName throws a NullPointerException before any case is
        // tried, and an empty string falls through to the default. Because String switching is
        // hash based, the order of the cases has no effect on lookup, so entries can be added or
        // moved anywhere. Two identical labels do not compile, so each name can appear only once.
        switch (bindingName) {
            // Every branch follows the same pattern: the label text and the class created on the
            // next line name the same type, with the $$Factory suffix appended. The compiler
            // checks the new expression but never the label, so renaming or moving a class means
            // editing both. If only the new expression changes, the old string keeps matching and
            // the new name silently falls through to the default.
            case "com.stepstone.base.util.badge.SCBadgeCounterProvider":
                // The cast to Factory<T> is unchecked because generics are erased, so it always
                // succeeds here. If a caller's T does not match the type this factory builds, the
                // ClassCastException surfaces later, where the created instance is first used as a
                // T. A new factory object is built on every call for every branch, and nothing in
                // this method caches or shares it.
                return (Factory<T>) new com.stepstone.base.util.badge.SCBadgeCounterProvider$$Factory();
            case "com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil":
                return (Factory<T>) new com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil$$Factory();
            case "com.stepstone.base.util.animation.SCTransitionUtil":
                return (Factory<T>) new com.stepstone.base.util.animation.SCTransitionUtil$$Factory();
            case "com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory":
                return (Factory<T>) new com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory$$Factory();
            case "com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider":
                return (Factory<T>) new com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider$$Factory();
            case "com.stepstone.base.util.SCAppVersionUtil":
                return (Factory<T>) new com.stepstone.base.util.SCAppVersionUtil$$Factory();
            case "com.stepstone.base.util.volley.SCUrlRedirectInterceptor":
                return (Factory<T>) new com.stepstone.base.util.volley.SCUrlRedirectInterceptor$$Factory();
            case "com.stepstone.base.util.SCRelativeDateLabelProvider":
                return (Factory<T>) new com.stepstone.base.util.SCRelativeDateLabelProvider$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCAutoSuggestUsageEvent":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCAutoSuggestUsageEvent$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCSaveListingFromNotificationEvent$$Factory();
            case "com.stepstone.base.util.SCCriteriaLabelUtil":
                return (Factory<T>) new com.stepstone.base.util.SCCriteriaLabelUtil$$Factory();
            case "com.stepstone.base.data.executor.SCTaskExecutor":
                return (Factory<T>) new com.stepstone.base.data.executor.SCTaskExecutor$$Factory();
            case "com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder":
                return (Factory<T>) new com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder$$Factory();
            case "com.stepstone.base.screen.onboarding.presenter.handler.SCFavouritesSynchronizeHandler":
                return (Factory<T>) new com.stepstone.base.screen.onboarding.presenter.handler.SCFavouritesSynchronizeHandler$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider":
                return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider$$Factory();
            // Database helpers are bound by name like any other entry. Whether one instance is
            // shared depends on the factory and the scope that uses it, not on this lookup, which
            // only hands back a new factory object.
            case "com.stepstone.base.db.SCDatabaseHelper":
                return (Factory<T>) new com.stepstone.base.db.SCDatabaseHelper$$Factory();
            case "com.stepstone.base.db.SCDatabaseUpgradeHelper":
                return (Factory<T>) new com.stepstone.base.db.SCDatabaseUpgradeHelper$$Factory();
            case "com.stepstone.base.common.content.SCOfferListLoaderProxy":
                return (Factory<T>) new com.stepstone.base.common.content.SCOfferListLoaderProxy$$Factory();
            case "com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory":
                return (Factory<T>) new com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory$$Factory();
            case "com.stepstone.base.util.hints.SCContextualHintsUtil":
                return (Factory<T>) new com.stepstone.base.util.hints.SCContextualHintsUtil$$Factory();
            case "com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil":
                return (Factory<T>) new com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil$$Factory();
            case "com.stepstone.base.util.SCResourcesRepository":
                return (Factory<T>) new com.stepstone.base.util.SCResourcesRepository$$Factory();
            case "com.stepstone.base.util.volley.SCHttpStackFactory":
                return (Factory<T>) new com.stepstone.base.util.volley.SCHttpStackFactory$$Factory();
            case "com.stepstone.base.util.analytics.SCFileFormatStringProvider":
                return (Factory<T>) new com.stepstone.base.util.analytics.SCFileFormatStringProvider$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.StbListingDeepLinkTrackingHandler":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.StbListingDeepLinkTrackingHandler$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCJobSearchPageDisappeared":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCJobSearchPageDisappeared$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCNativeApplyEditCoverLetterPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCNativeApplyEditCoverLetterPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCMapPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCMapPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCPrivacyPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCPrivacyPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCTermsAndConditionsPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCTermsAndConditionsPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCCompanyHubPageView":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCCompanyHubPageView$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.connectedaccounts.presenter.SCConnectedAccountsPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.connectedaccounts.presenter.SCConnectedAccountsPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.logindeeplink.presenter.SCLoginDeepLinkStackBuildingPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.google.SCGoogleSignInFactory":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.google.SCGoogleSignInFactory$$Factory();
            case "com.stepstone.base.presentation.registration.provider.SCRegistrationClickableTextProvider":
                return (Factory<T>) new com.stepstone.base.presentation.registration.provider.SCRegistrationClickableTextProvider$$Factory();
            case "com.stepstone.base.presentation.splash.navigator.SCAppRatingNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.splash.navigator.SCAppRatingNavigator$$Factory();
            case "com.stepstone.base.presentation.activityscore.presenter.SCAchievementsPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.presenter.SCAchievementsPresenter$$Factory();
            case "com.stepstone.base.presentation.activityscore.navigation.SCFullScoreNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.navigation.SCFullScoreNavigator$$Factory();
            case "com.stepstone.base.presentation.activityscore.navigation.SCActivityScoreNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.navigation.SCActivityScoreNavigator$$Factory();
            case "com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory":
                return (Factory<T>) new com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory$$Factory();
            case "com.stepstone.base.presentation.discover.view.adapter.factory.SCUserRecommendationsAdapterFactory":
                return (Factory<T>) new com.stepstone.base.presentation.discover.view.adapter.factory.SCUserRecommendationsAdapterFactory$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessConfirmationPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessConfirmationPresenter$$Factory();
            case "com.stepstone.base.presentation.account.presenter.SCLoginWithPasswordPresenter":
                return (Factory<T>) new com.stepstone.base.presentation.account.presenter.SCLoginWithPasswordPresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.sendjobapplication.navigator.SCSendJobApplicationNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.sendjobapplication.navigator.SCSendJobApplicationNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.presenter.SCUpdateUserProfilePresenter":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.updateuserprofile.presenter.SCUpdateUserProfilePresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.updateuserprofile.navigator.SCUpdateUserProfileInNativeApplyNavigator":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.updateuserprofile.navigator.SCUpdateUserProfileInNativeApplyNavigator$$Factory();
            case "com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel":
                return (Factory<T>) new com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel$$Factory();
            case "com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper":
                return (Factory<T>) new com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper$$Factory();
            case "com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper$$Factory();
            case "com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper$$Factory();
            // Repository implementations are registered under their own Impl class names. A
            // request made with an interface name therefore does not match these cases and goes to
            // the default branch, unless that interface has its own label.
            case "com.stepstone.base.data.repository.SCOAuthRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCOAuthRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCNativeApplyRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCNativeApplyRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCLoginTypeRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCLoginTypeRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCCollectiveLoginRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCCollectiveLoginRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl":
                return (Factory<T>) new com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCSendBroadcastServiceImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCSendBroadcastServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCFeatureResolverImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCFeatureResolverImpl$$Factory();
            case "com.stepstone.base.data.service.SCAlertCreatedListenerImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCAlertCreatedListenerImpl$$Factory();
            case "com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl":
                return (Factory<T>) new com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl$$Factory();
            case "com.stepstone.base.network.factory.SCRequestFactory":
                return (Factory<T>) new com.stepstone.base.network.factory.SCRequestFactory$$Factory();
            case "com.stepstone.base.screen.newlisting.util.SCSeenListingsManager":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.util.SCSeenListingsManager$$Factory();
            case "com.stepstone.base.screen.newlisting.util.SCListingShareUtil":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.util.SCListingShareUtil$$Factory();
            // The obsolete variant is a separate label from SCListingShareUtil, since the names
            // differ only by package and the match is on the full string. Both stay reachable, and
            // removing one case does not redirect its lookups to the other.
            case "com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.SCListingActivityPresenter":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.SCListingActivityPresenter$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyResultCodeHandlingStrategy":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyResultCodeHandlingStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetResultCodeHandlingStrategy":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetResultCodeHandlingStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory":
                return (Factory<T>) new com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory$$Factory();
            case "com.stepstone.base.screen.alerts.SCAlertIntentFactory":
                return (Factory<T>) new com.stepstone.base.screen.alerts.SCAlertIntentFactory$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCRatingPromptAnimations":
                return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.SCRatingPromptAnimations$$Factory();
            case "com.stepstone.base.db.SCDatabaseLocationProvider":
                return (Factory<T>) new com.stepstone.base.db.SCDatabaseLocationProvider$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCListenForFavouritesSyncEventUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCListenForFavouritesSyncEventUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetViewedJobsCountUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetViewedJobsCountUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetUserInfoUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetUserInfoUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoginTypeUserProviderUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoginTypeUserProviderUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCReloadViewedJobsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCReloadViewedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFavouriteFromListChangedListenerUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCFavouriteFromListChangedListenerUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSaveListingUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSaveListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSaveOfferUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSaveOfferUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCProfileQuestionnaireResponseUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCProfileQuestionnaireResponseUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSendJobApplicationUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSendJobApplicationUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCUpdateListingInDatabaseUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCUpdateListingInDatabaseUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetAlertModelUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetAlertModelUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCDelayUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCDelayUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetSavedJobsUseCase":
                return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetSavedJobsUseCase$$Factory();
            // This entry and the two that follow sit between blocks from other packages. Grouping
            // has no meaning for the lookup, so placing new entries near related packages is only
            // for readability.
            case "com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask":
                return (Factory<T>) new com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask$$Factory();
            case "com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep":
                return (Factory<T>) new com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep$$Factory();
            case "com.stepstone.base.network.manager.SCRequestExecutor":
                return (Factory<T>) new com.stepstone.base.network.manager.SCRequestExecutor$$Factory();
            // Activities and fragments also appear here by their full class names. They follow the
            // same exact-match rule as every other entry, so moving one to another package needs
            // its label updated as well.
            case "com.stepstone.base.screen.map.SCMapActivity":
                return (Factory<T>) new com.stepstone.base.screen.map.SCMapActivity$$Factory();
            case "com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment":
                return (Factory<T>) new com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment$$Factory();
            case "com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory":
                return (Factory<T>) new com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationPermissionState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationPermissionState$$Factory();
            case "com.stepstone.base.screen.search.activity.state.SCInitializeAppWithSectorsState":
                return (Factory<T>) new com.stepstone.base.screen.search.activity.state.SCInitializeAppWithSectorsState$$Factory();
            case "com.stepstone.base.screen.search.activity.state.SCLoadNewJobsForAlertsCountFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.screen.search.activity.state.SCLoadNewJobsForAlertsCountFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment":
                return (Factory<T>) new com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment$$Factory();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCCheckUserLoginState":
                return (Factory<T>) new com.stepstone.base.screen.settings.fragment.language.state.SCCheckUserLoginState$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNextPageOfOffersState":
                return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNextPageOfOffersState$$Factory();
            case "com.stepstone.base.db.model.util.SCFilterSectorUtil":
                return (Factory<T>) new com.stepstone.base.db.model.util.SCFilterSectorUtil$$Factory();
            case "com.stepstone.base.service.alert.state.update.SCUpdateAlertStatusInDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.update.SCUpdateAlertStatusInDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState$$Factory();
            case "com.stepstone.base.service.alert.state.pause.SCMarkPauseFailedState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.pause.SCMarkPauseFailedState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCReadAlertFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCReadAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCRegisterDeviceIfNeededState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCRegisterDeviceIfNeededState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnErrorState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnErrorState$$Factory();
            case "com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.create.SCReadLocalAlertFromDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCReadLocalAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.create.SCCreateNewAlertState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCCreateNewAlertState$$Factory();
            case "com.stepstone.base.service.alert.state.reset.SCCancelAlertNotificationState":
                return (Factory<T>) new com.stepstone.base.service.alert.state.reset.SCCancelAlertNotificationState$$Factory();
            case "com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState":
                return (Factory<T>) new com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState$$Factory();
            case "com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.remove.SCRequestDeleteFavouriteState$$Factory();
            case "com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState$$Factory();
            case "com.stepstone.base.service.favourite.state.logout.SCDeleteFavouritesInDatabaseState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.logout.SCDeleteFavouritesInDatabaseState$$Factory();
            case "com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState":
                return (Factory<T>) new com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState$$Factory();
            case "com.stepstone.base.common.generic.SCListingIndexer":
                return (Factory<T>) new com.stepstone.base.common.generic.SCListingIndexer$$Factory();
            case "com.stepstone.base.common.initializer.state.SCCheckInstallIdState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCCheckInstallIdState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState$$Factory();
            case "com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask$$Factory();
            case "com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCInitCryptographyUtilState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCExecuteParallelTasksState$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity$$Factory();
            case "com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment":
                return (Factory<T>) new com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment$$Factory();
            case "com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment":
                return (Factory<T>) new com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment$$Factory();
            case "com.stepstone.base.presentation.profile.questionnaire.view.SCQuestionnaireActivity":
                return (Factory<T>) new com.stepstone.base.presentation.profile.questionnaire.view.SCQuestionnaireActivity$$Factory();
            case "com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity":
                return (Factory<T>) new com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity$$Factory();
            case "com.stepstone.base.presentation.discover.view.SCDiscoverFragment":
                return (Factory<T>) new com.stepstone.base.presentation.discover.view.SCDiscoverFragment$$Factory();
            case "com.stepstone.base.presentation.account.model.SCLoginTypeBasic":
                return (Factory<T>) new com.stepstone.base.presentation.account.model.SCLoginTypeBasic$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity":
                return (Factory<T>) new com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity$$Factory();
            case "com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment":
                return (Factory<T>) new com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment$$Factory();
            case "com.stepstone.base.presentation.options.view.SCOptionsFragment":
                return (Factory<T>) new com.stepstone.base.presentation.options.view.SCOptionsFragment$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCShowGooglePlayServicesErrorState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCShowGooglePlayServicesErrorState$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationAvailabilityState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckLocationAvailabilityState$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCObtainLocationState":
                return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCObtainLocationState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCReconfigureTrackersState":
                return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCReconfigureTrackersState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCChangeLanguageState":
                return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCChangeLanguageState$$Factory();
            case "com.stepstone.base.screen.companyhub.SCCompanyHubActivity":
                return (Factory<T>) new com.stepstone.base.screen.companyhub.SCCompanyHubActivity$$Factory();
            case "com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState":
                return (Factory<T>) new com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState$$Factory();
            case "com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState":
                return (Factory<T>) new com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCIncrementSessionCountState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCIncrementSessionCountState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState":
                return (Factory<T>) new com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState$$Factory();
            case "com.stepstone.base.common.component.questionnaire.activity.SCProfileAutoSuggestActivity":
                return (Factory<T>) new com.stepstone.base.common.component.questionnaire.activity.SCProfileAutoSuggestActivity$$Factory();
            case "com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment":
                return (Factory<T>) new com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment$$Factory();
            case "com.stepstone.base.screen.autosuggest.step.factory.SCAutoSuggestRequestStepFactory":
                return (Factory<T>) new com.stepstone.base.screen.autosuggest.step.factory.SCAutoSuggestRequestStepFactory$$Factory();
            case "com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter":
                return (Factory<T>) new com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter$$Factory();
            case "com.stepstone.base.util.animation.SCSpringUtil":
                return (Factory<T>) new com.stepstone.base.util.animation.SCSpringUtil$$Factory();
            case "com.stepstone.base.util.animation.SCRevealUtil":
                return (Factory<T>) new com.stepstone.base.util.animation.SCRevealUtil$$Factory();
            case "com.stepstone.base.util.view.SCCrossFadeUtil":
                return (Factory<T>) new com.stepstone.base.util.view.SCCrossFadeUtil$$Factory();
            case "com.stepstone.base.util.SCHtmlExtractorUtil":
                return (Factory<T>) new com.stepstone.base.util.SCHtmlExtractorUtil$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.SCFiltersTrackingParametersHelper":
                return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.SCFiltersTrackingParametersHelper$$Factory();
            case "com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory":
                return (Factory<T>) new com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory$$Factory();
            case "com.stepstone.base.db.model.util.SCSearchWhereProvider":
                return (Factory<T>) new com.stepstone.base.db.model.util.SCSearchWhereProvider$$Factory();
            case "com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory":
                return (Factory<T>) new com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory$$Factory();
            case "com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory":
                return (Factory<T>) new com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory$$Factory();
            case "com.stepstone.base.util.fcm.SCFirebaseIdApiWrapper":
                return (Factory<T>) new com.stepstone.base.util.fcm.SCFirebaseIdApiWrapper$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper":
                return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator":
                return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator$$Factory();
            case "com.stepstone.base.data.mapper.SCAutoSuggestMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCAutoSuggestMapper$$Factory();
            case "com.stepstone.base.data.mapper.SCSocialUserValidationMapper":
                return (Factory<T>) new com.stepstone.base.data.mapper.SCSocialUserValidationMapper$$Factory();
            case "com.stepstone.base.api.factory.SCUserApiFactory":
                return (Factory<T>) new com.stepstone.base.api.factory.SCUserApiFactory$$Factory();
            // This is the last explicit entry. New entries may go before the default label or
            // anywhere above it, because the position of a case does not change which one matches.
            case "com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider":
                return (Factory<T>) new com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider$$Factory();
            // Any name without a case, including null-safe misses such as the empty string, is
            // delegated by class rather than by name. From this point the original bindingName is
            // no longer used, so the child registries decide using clazz alone.
            default:
                // Whatever the child registries return for clazz is passed back unchanged,
                // including any result they give when no registry knows the class.
                return getFactoryInChildrenRegistries(clazz);
        }
    }
}
