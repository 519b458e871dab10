package com.stepstone.base;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Toothpick factory registry for classes under com.stepstone.base. This class declares no fields,
 * so a lookup here changes no state. Each call either builds a new factory or hands the request to
 * the child registries.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {

    // Maps a class name to its generated factory; unknown names are looked up in the child registries.
    private <T> Factory<T> getFactoryBucket3(Class<T> type, String className) {
        // Matching uses exact, case-sensitive equality with the fully qualified name as
        // Class.getName() reports it. A nested class would be spelled with '$' between the outer
        // and inner names. A null className makes the String switch throw NullPointerException
        // before any case is tried, so callers must pass a non-null name. The order of the cases
        // does not change the result, because each label can match only one string.
        switch (className) {
            // Every case builds a new factory object on each call, and nothing is cached here. The
            // cast to Factory<T> is unchecked because T is erased at runtime. If className names a
            // different class than type, no error is raised here; a ClassCastException appears
            // later, where the created object is assigned to T. className should therefore be the
            // name of type.
            case "com.stepstone.base.util.SCMarketUtil": return (Factory<T>) new com.stepstone.base.util.SCMarketUtil$$Factory();
            // Each label needs a matching $$Factory class that exists when this file compiles.
            // Deleting one of these classes without deleting its case breaks the build. Moving or
            // renaming a class changes its name, so the string and the factory reference must
            // change together. Otherwise the new name falls through to the default branch and is
            // looked up only in the child registries.
            case "com.stepstone.base.util.SCShareIntentProvider": return (Factory<T>) new com.stepstone.base.util.SCShareIntentProvider$$Factory();
            case "com.stepstone.base.util.SCDateFormatter": return (Factory<T>) new com.stepstone.base.util.SCDateFormatter$$Factory();
            case "com.stepstone.base.util.animation.SCAnimationUtil": return (Factory<T>) new com.stepstone.base.util.animation.SCAnimationUtil$$Factory();
            case "com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil": return (Factory<T>) new com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil$$Factory();
            case "com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil": return (Factory<T>) new com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil$$Factory();
            case "com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent": return (Factory<T>) new com.stepstone.base.util.analytics.command.event.SCUnsaveListingFromNotificationEvent$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCAutoSuggestPageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCAutoSuggestPageView$$Factory();
            // Java rejects duplicate case labels at compile time, so each class name can appear
            // only once in this switch. Adding a name that is already present fails the build
            // instead of shadowing the earlier entry.
            case "com.stepstone.base.util.SCSessionUtil": return (Factory<T>) new com.stepstone.base.util.SCSessionUtil$$Factory();
            case "com.stepstone.base.util.SCRequestPermissionUtil": return (Factory<T>) new com.stepstone.base.util.SCRequestPermissionUtil$$Factory();
            case "com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory": return (Factory<T>) new com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory$$Factory();
            case "com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl": return (Factory<T>) new com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl$$Factory();
            case "com.stepstone.base.data.service.SCLoginChangeListenerImpl": return (Factory<T>) new com.stepstone.base.data.service.SCLoginChangeListenerImpl$$Factory();
            case "com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler": return (Factory<T>) new com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler$$Factory();
            case "com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy": return (Factory<T>) new com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy$$Factory();
            case "com.stepstone.base.common.content.SCOfferListLoaderExecutor": return (Factory<T>) new com.stepstone.base.common.content.SCOfferListLoaderExecutor$$Factory();
            case "com.stepstone.base.util.appshortcuts.SCAppShortcutApiWrapper": return (Factory<T>) new com.stepstone.base.util.appshortcuts.SCAppShortcutApiWrapper$$Factory();
            case "com.stepstone.base.util.SCAuthHeaderProvider": return (Factory<T>) new com.stepstone.base.util.SCAuthHeaderProvider$$Factory();
            case "com.stepstone.base.util.volley.SCVolleyUtil": return (Factory<T>) new com.stepstone.base.util.volley.SCVolleyUtil$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver": return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWherePageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWherePageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView$$Factory();
            case "com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView": return (Factory<T>) new com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView$$Factory();
            case "com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl": return (Factory<T>) new com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl$$Factory();
            case "com.stepstone.base.util.analytics.SCLoginTypeTransformer": return (Factory<T>) new com.stepstone.base.util.analytics.SCLoginTypeTransformer$$Factory();
            case "com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil": return (Factory<T>) new com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil$$Factory();
            case "com.stepstone.base.util.SCIntentUtil": return (Factory<T>) new com.stepstone.base.util.SCIntentUtil$$Factory();
            case "com.stepstone.base.util.SCListingDateCalculator": return (Factory<T>) new com.stepstone.base.util.SCListingDateCalculator$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.presenter.SCMagicLinkPresenter": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.presenter.SCMagicLinkPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.presenter.SCCollectiveLoginPresenter": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.presenter.SCCollectiveLoginPresenter$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator$$Factory();
            case "com.stepstone.base.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator": return (Factory<T>) new com.stepstone.base.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator$$Factory();
            case "com.stepstone.base.presentation.splash.navigator.SCSplashNavigator": return (Factory<T>) new com.stepstone.base.presentation.splash.navigator.SCSplashNavigator$$Factory();
            case "com.stepstone.base.presentation.activityscore.presenter.SCActivityScorePresenter": return (Factory<T>) new com.stepstone.base.presentation.activityscore.presenter.SCActivityScorePresenter$$Factory();
            case "com.stepstone.base.presentation.activityscore.presenter.SCFullScorePresenter": return (Factory<T>) new com.stepstone.base.presentation.activityscore.presenter.SCFullScorePresenter$$Factory();
            case "com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter": return (Factory<T>) new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionNotAuthorizedPresenter$$Factory();
            case "com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter": return (Factory<T>) new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter$$Factory();
            // The returned factory is whatever the $$Factory class provides for this name. Whether
            // it can create an instance of this class is decided there, not here.
            case "com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel": return (Factory<T>) new com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel$$Factory();
            case "com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory": return (Factory<T>) new com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessPresenter": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessPresenter$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator$$Factory();
            case "com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface": return (Factory<T>) new com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface$$Factory();
            case "com.stepstone.base.presentation.account.navigator.SCLoginNavigator": return (Factory<T>) new com.stepstone.base.presentation.account.navigator.SCLoginNavigator$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.presenter.SCSingleJobDeepLinkResolverPresenter": return (Factory<T>) new com.stepstone.base.presentation.singlejobdeeplinkresolver.presenter.SCSingleJobDeepLinkResolverPresenter$$Factory();
            case "com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator": return (Factory<T>) new com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter": return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.navigation.SCUploadingFileNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.fileuploading.navigation.SCUploadingFileNavigator$$Factory();
            case "com.stepstone.base.presentation.applynow.bottomsheet.animator.SCBottomSheetAnimatorFactory": return (Factory<T>) new com.stepstone.base.presentation.applynow.bottomsheet.animator.SCBottomSheetAnimatorFactory$$Factory();
            case "com.stepstone.base.presentation.applynow.profile.update.basic.navigator.SCUpdateBasicProfileInfoNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynow.profile.update.basic.navigator.SCUpdateBasicProfileInfoNavigator$$Factory();
            case "com.stepstone.base.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter": return (Factory<T>) new com.stepstone.base.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter$$Factory();
            case "com.stepstone.base.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator": return (Factory<T>) new com.stepstone.base.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator$$Factory();
            case "com.stepstone.base.presentation.applynownative.navigator.SCApplyNowNativeNavigator": return (Factory<T>) new com.stepstone.base.presentation.applynownative.navigator.SCApplyNowNativeNavigator$$Factory();
            case "com.stepstone.base.presentation.applynownative.view.configurator.SCNativeApplyViewConfigurator": return (Factory<T>) new com.stepstone.base.presentation.applynownative.view.configurator.SCNativeApplyViewConfigurator$$Factory();
            case "com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory": return (Factory<T>) new com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory$$Factory();
            case "com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCAlertRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCAlertRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCConfigRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCConfigRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCListingRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCListingRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCPreferencesRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCPreferencesRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl$$Factory();
            case "com.stepstone.base.data.repository.SCSmartLockRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCSmartLockRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCAppShortcutReporterServiceImpl": return (Factory<T>) new com.stepstone.base.data.service.SCAppShortcutReporterServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCDeepLinkingServiceImpl": return (Factory<T>) new com.stepstone.base.data.service.SCDeepLinkingServiceImpl$$Factory();
            case "com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl$$Factory();
            case "com.stepstone.base.data.service.SCFavouriteChangeListenerImpl": return (Factory<T>) new com.stepstone.base.data.service.SCFavouriteChangeListenerImpl$$Factory();
            // Keys are matched only by their full names, so classes with different prefixes in the
            // same package need no special handling.
            case "com.stepstone.base.screen.search.component.StSearchFormViewProvider": return (Factory<T>) new com.stepstone.base.screen.search.component.StSearchFormViewProvider$$Factory();
            case "com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler": return (Factory<T>) new com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyPresenterStrategy": return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyPresenterStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetPresenterStrategy": return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetPresenterStrategy$$Factory();
            case "com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategyFactory": return (Factory<T>) new com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategyFactory$$Factory();
            case "com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.factory.SCApplyNowComponentFactory": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.factory.SCApplyNowComponentFactory$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.StApplyButtonConfig": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.StApplyButtonConfig$$Factory();
            case "com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel": return (Factory<T>) new com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel$$Factory();
            case "com.stepstone.base.domain.provider.SCTrustedDomainsProvider": return (Factory<T>) new com.stepstone.base.domain.provider.SCTrustedDomainsProvider$$Factory();
            case "com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoadAlertUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoadAlertUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCRegisterUserUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCRegisterUserUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCLogUserInWithSocialCredentialUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCLogUserInWithSocialCredentialUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCGetAppliedJobsCountUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCGetAppliedJobsCountUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCReloadAppliedJobsUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCReloadAppliedJobsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCFetchListingUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCFetchListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCUnsaveListingUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCUnsaveListingUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase$$Factory();
            case "com.stepstone.base.domain.interactor.SCProfileQuestionnaireFormUseCase": return (Factory<T>) new com.stepstone.base.domain.interactor.SCProfileQuestionnaireFormUseCase$$Factory();
            case "com.stepstone.base.domain.model.mapper.SCListingModelMapper": return (Factory<T>) new com.stepstone.base.domain.model.mapper.SCListingModelMapper$$Factory();
            case "com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory": return (Factory<T>) new com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory$$Factory();
            case "com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator": return (Factory<T>) new com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator$$Factory();
            case "com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory": return (Factory<T>) new com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory$$Factory();
            case "com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory": return (Factory<T>) new com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory$$Factory();
            case "com.stepstone.base.common.activity.notification.SCDispatcherFactory": return (Factory<T>) new com.stepstone.base.common.activity.notification.SCDispatcherFactory$$Factory();
            case "com.stepstone.base.util.SCCryptographyUtil": return (Factory<T>) new com.stepstone.base.util.SCCryptographyUtil$$Factory();
            case "com.stepstone.base.util.analytics.receiver.SCInstallBroadcastReceiver": return (Factory<T>) new com.stepstone.base.util.analytics.receiver.SCInstallBroadcastReceiver$$Factory();
            case "com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper": return (Factory<T>) new com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper$$Factory();
            case "com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter": return (Factory<T>) new com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter$$Factory();
            case "com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory": return (Factory<T>) new com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory$$Factory();
            // Fragments, activities, services and receivers are listed alongside plain classes.
            // The key format and the lookup are the same for all of them.
            case "com.stepstone.base.screen.search.fragment.SCSearchFragment": return (Factory<T>) new com.stepstone.base.screen.search.fragment.SCSearchFragment$$Factory();
            case "com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity": return (Factory<T>) new com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity$$Factory();
            case "com.stepstone.base.screen.filters.SCMainFiltersActivity": return (Factory<T>) new com.stepstone.base.screen.filters.SCMainFiltersActivity$$Factory();
            case "com.stepstone.base.screen.alerts.edit.state.SCReadAlertFromDatabaseState": return (Factory<T>) new com.stepstone.base.screen.alerts.edit.state.SCReadAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment": return (Factory<T>) new com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment$$Factory();
            case "com.stepstone.base.screen.autosuggest.view.SCAutoSuggestActivity": return (Factory<T>) new com.stepstone.base.screen.autosuggest.view.SCAutoSuggestActivity$$Factory();
            case "com.stepstone.base.screen.applynow.state.internal.SCLogoutUserState": return (Factory<T>) new com.stepstone.base.screen.applynow.state.internal.SCLogoutUserState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.language.state.SCSyncUserListsState": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.language.state.SCSyncUserListsState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment$$Factory();
            case "com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersFromDatabaseState": return (Factory<T>) new com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.searchresult.SCJobSearchResultActivity": return (Factory<T>) new com.stepstone.base.screen.searchresult.SCJobSearchResultActivity$$Factory();
            case "com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState": return (Factory<T>) new com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState$$Factory();
            // The same simple name also appears under the create package further down. The key
            // includes the package, so the two are separate entries that resolve to different
            // factories.
            case "com.stepstone.base.service.alert.state.pause.SCRegisterDeviceIfNeededState": return (Factory<T>) new com.stepstone.base.service.alert.state.pause.SCRegisterDeviceIfNeededState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCDeleteAlertFromDatabaseState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCDeleteAlertFromDatabaseState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCMarkDeleteInProgressState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCMarkDeleteInProgressState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCCancelAlertNotificationsState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCCancelAlertNotificationsState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCRequestDeleteAlertState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCRequestDeleteAlertState$$Factory();
            case "com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnSuccessState": return (Factory<T>) new com.stepstone.base.service.alert.state.delete.SCNotifyNewJobsSumChangedOnSuccessState$$Factory();
            // Same simple name as the pause-package entry above. Shortening either key to the
            // simple name would make the two labels equal, and the switch would no longer compile.
            case "com.stepstone.base.service.alert.state.create.SCRegisterDeviceIfNeededState": return (Factory<T>) new com.stepstone.base.service.alert.state.create.SCRegisterDeviceIfNeededState$$Factory();
            case "com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState": return (Factory<T>) new com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState$$Factory();
            // Classes from different packages are mixed throughout the switch. Where a new entry
            // goes has no effect on lookup.
            case "com.stepstone.base.service.SCFavouritesService": return (Factory<T>) new com.stepstone.base.service.SCFavouritesService$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCAuthenticationFailedState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCAuthenticationFailedState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCSyncSuccessfulState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCSyncSuccessfulState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState$$Factory();
            case "com.stepstone.base.service.favourite.state.sync.SCRequestFetchFavouritesState": return (Factory<T>) new com.stepstone.base.service.favourite.state.sync.SCRequestFetchFavouritesState$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCCreateLocalFavouriteInDatabaseState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCCreateLocalFavouriteInDatabaseState$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCMarkCreationSuccessfulState$$Factory();
            case "com.stepstone.base.service.favourite.state.create.SCRequestCreateFavouriteState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCRequestCreateFavouriteState$$Factory();
            case "com.stepstone.base.common.initializer.state.SCGetDefaultCountryState": return (Factory<T>) new com.stepstone.base.common.initializer.state.SCGetDefaultCountryState$$Factory();
            case "com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask": return (Factory<T>) new com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask$$Factory();
            case "com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask": return (Factory<T>) new com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask$$Factory();
            case "com.stepstone.base.common.activity.web.SCWebViewActivity": return (Factory<T>) new com.stepstone.base.common.activity.web.SCWebViewActivity$$Factory();
            case "com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService": return (Factory<T>) new com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessConfirmationFragment": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessConfirmationFragment$$Factory();
            case "com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment": return (Factory<T>) new com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment$$Factory();
            // Model classes are resolved the same way as presenters and navigators. Only the name
            // string decides which factory comes back.
            case "com.stepstone.base.presentation.account.model.SCLoginTypeOAuth": return (Factory<T>) new com.stepstone.base.presentation.account.model.SCLoginTypeOAuth$$Factory();
            case "com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity": return (Factory<T>) new com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity$$Factory();
            case "com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity": return (Factory<T>) new com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity$$Factory();
            case "com.stepstone.base.network.error.SCErrorBodyResponseDelegate": return (Factory<T>) new com.stepstone.base.network.error.SCErrorBodyResponseDelegate$$Factory();
            case "com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckGooglePlayServicesState": return (Factory<T>) new com.stepstone.base.screen.search.component.obtainlocation.state.SCCheckGooglePlayServicesState$$Factory();
            case "com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState": return (Factory<T>) new com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCFetchFavouritesFromDatabaseState": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCFetchFavouritesFromDatabaseState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.state.SCDismissCurrentNotificationsState": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.state.SCDismissCurrentNotificationsState$$Factory();
            case "com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment": return (Factory<T>) new com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment$$Factory();
            case "com.stepstone.base.service.login.task.SCRefreshTokenTask": return (Factory<T>) new com.stepstone.base.service.login.task.SCRefreshTokenTask$$Factory();
            // This entry shares a package with the three favourite-creation states above but is a
            // distinct key. Each class in a package needs its own line.
            case "com.stepstone.base.service.favourite.state.create.SCCreateFavouriteForLoggedInUserInDatabaseState": return (Factory<T>) new com.stepstone.base.service.favourite.state.create.SCCreateFavouriteForLoggedInUserInDatabaseState$$Factory();
            case "com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory": return (Factory<T>) new com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory$$Factory();
            case "com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenterFactory": return (Factory<T>) new com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenterFactory$$Factory();
            case "com.stepstone.base.screen.onboarding.strategy.SCOnBoardingScreenProvider": return (Factory<T>) new com.stepstone.base.screen.onboarding.strategy.SCOnBoardingScreenProvider$$Factory();
            case "com.stepstone.base.presentation.applynow.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate": return (Factory<T>) new com.stepstone.base.presentation.applynow.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate$$Factory();
            case "com.stepstone.base.util.bee.SCBeeHelper": return (Factory<T>) new com.stepstone.base.util.bee.SCBeeHelper$$Factory();
            case "com.stepstone.base.util.leakcanary.SCLeakCanaryHelper": return (Factory<T>) new com.stepstone.base.util.leakcanary.SCLeakCanaryHelper$$Factory();
            case "com.stepstone.base.util.fragment.SCFragmentUtil": return (Factory<T>) new com.stepstone.base.util.fragment.SCFragmentUtil$$Factory();
            case "com.stepstone.base.util.SCAlertValueProvider": return (Factory<T>) new com.stepstone.base.util.SCAlertValueProvider$$Factory();
            case "com.stepstone.base.db.model.util.SCFilterItemUtil": return (Factory<T>) new com.stepstone.base.db.model.util.SCFilterItemUtil$$Factory();
            case "com.stepstone.base.db.model.factory.SCCriterionFactory": return (Factory<T>) new com.stepstone.base.db.model.factory.SCCriterionFactory$$Factory();
            case "com.stepstone.base.db.model.factory.SCFavouriteFactory": return (Factory<T>) new com.stepstone.base.db.model.factory.SCFavouriteFactory$$Factory();
            case "com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory": return (Factory<T>) new com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory$$Factory();
            case "com.stepstone.base.common.event.SCEventBusProvider": return (Factory<T>) new com.stepstone.base.common.event.SCEventBusProvider$$Factory();
            case "com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory": return (Factory<T>) new com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory$$Factory();
            case "com.stepstone.base.util.SCLocationApiWrapper": return (Factory<T>) new com.stepstone.base.util.SCLocationApiWrapper$$Factory();
            case "com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider": return (Factory<T>) new com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider$$Factory();
            case "com.stepstone.base.util.dependencies.provider.SCViewModelFactory": return (Factory<T>) new com.stepstone.base.util.dependencies.provider.SCViewModelFactory$$Factory();
            case "com.stepstone.base.util.SCCustomTabsWrapper": return (Factory<T>) new com.stepstone.base.util.SCCustomTabsWrapper$$Factory();
            // Each lookup for this name returns a new factory object. Whether the objects it
            // creates are shared depends on that factory and the scope using it, not on this
            // method.
            case "com.stepstone.base.presentation.SCUIThread": return (Factory<T>) new com.stepstone.base.presentation.SCUIThread$$Factory();
            case "com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl": return (Factory<T>) new com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl$$Factory();
            case "com.stepstone.base.common.component.autosuggest.mapper.SCAutosuggestViewModelMapper": return (Factory<T>) new com.stepstone.base.common.component.autosuggest.mapper.SCAutosuggestViewModelMapper$$Factory();
            // Only type is forwarded to the child registries; className plays no further part. The
            // children therefore resolve by the Class object alone, and their result is returned
            // as is, without a further cast.
            default: return getFactoryInChildrenRegistries(type);
        }
    }
}
