package com.stepstone.installed;

import auth.signin.withpassword.SignInWithPasswordViewModel;
import signinwithpassword.SignInWithPasswordViewModelKey;
import androidx.lifecycle.ViewModel;

import accountdeletion.AccountDeletionViewModelKey;
import account.verification.AccountVerificationViewModel;
import accountverification.AccountVerificationViewModelKey;
import alertsearch.JobSearchResultListFromAlertViewModelKey;
import apply.presentation.ApplyFlowViewModel;
import applyflow.ApplyFlowViewModelKey;
import app.webview9.AuthenticatedViewModelNameHolder;
import autocomplete.MapWithRadiusViewModelKey;
import autocomplete.SCAutoCompleteFragmentViewModelKey;
import app.bottomnav.AlertsRootViewModelRef;
import app.bottomnav.BottomNavigationActivityViewModelRef;
import app.bottomnav.NotificationResolverViewModelRef;
import app.bottomnav.ProfileRootViewModelRef;
import changepassword.ChangePasswordViewModelKey;
import com.google.common.collect.ImmutableMap;
import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel;
import com.stepstone.account.accountdeletion.repository.AccountDeletionNetworkRepository;
import com.stepstone.account.accountdeletion.usecase.AccountDeletionUseCase;
import com.stepstone.account.authentication.signin.repository.repository.SignInNetworkRepository;
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase;
import com.stepstone.account.authentication.signin.usecase.SignInUseCase;
import com.stepstone.account.changepassword.presentation.ChangePasswordViewModel;
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel;
import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;
import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel;
import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModelName;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel;
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel;
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModelKeys;
import com.stepstone.base.core.singlelisting.harmonisedapply.UpdateListingHarmonisedApplyStatusUseCase;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase;
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel;
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel;
import com.stepstone.basewebview.util.LoadingTimeTracker;
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase;
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel;
import com.stepstone.feature.alerts.screen.create.CreateJobAlertViewModelNames;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModel;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModelKey;
import com.stepstone.feature.login.domain.interactor.LoginUseCase;
import com.stepstone.feature.login.domain.interactor.LoginWithMagicLinkUseCase;
import com.stepstone.feature.login.presentation.authentication.AuthenticationViewModel;
import com.stepstone.feature.login.presentation.authentication.AuthenticationViewModelKey;
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel;
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase;
import com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase;
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase;
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase;
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase;
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase;
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListViewModel;
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel;
import com.stepstone.profile.consents.utils.LegalTextProvider;
import com.stepstone.search.alerts.create.presentation.CreateJobAlertViewModel;
import com.stepstone.search.alerts.edit.presentation.EditJobAlertViewModel;
import com.stepstone.search.alerts.edit.repository.UpdateEmailNotificationRepository;
import com.stepstone.search.alerts.edit.usecase.UpdateJobAlertUseCase;
import com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel;
import com.stepstone.search.alerts.listing.push.presentation.PushNotificationsViewModel;
import com.stepstone.search.jobad.jobad.presentation.JobAdViewModel;
import com.stepstone.search.jobad.jobad.repository.networking.JobAdNetworkRepository;
import com.stepstone.search.jobad.jobad.repository.shareUrl.JobAdShareURLRepository;
import com.stepstone.search.jobad.jobad.usecase.JobAdShareUrlTrackingUseCase;
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase;
import components.ViewModelC;
import app.consent.GoogleTagsConsentViewModelNames;
import createjobalert.CreateJobAlertViewModelKey;
import datedialog.SCDateDialogViewModelKey;

import editjobalert.EditJobAlertViewModelKey;
import app.email.alerts.EmailNotificationsViewModelNameHolder;
import firstvisit.FirstVisitActivityViewModelKey;
import firstvisit.FirstVisitIntroductionViewModelKey;
import firstvisit.FirstVisitJobAlertViewModelKey;
import firstvisit.FirstVisitObligatoryWhatViewModelKey;
import firstvisit.FirstVisitSharedViewModelKey;
import firstvisit.FirstVisitSkillsViewModelKey;
import firstvisit.FirstVisitSummaryViewModelKey;
import firstvisit.FirstVisitWhereViewModelKey;
import app.forgotpassword.ForgotPasswordViewModelRef;
import harmonisedresultlist.HarmonisedResultListViewModelKey;

import java.util.Map;

import javax.inject.Provider;

import jobad.JobAdViewModelKey;
import magiclinkloader.SCMagicLinkLoaderViewModelKey;
import app.features.NonAuthenticatedViewModelNames;
import app.alerts.constants.NotificationsSettingsViewModelName;
import profile.view.ProfileViewModel;
import profile.ProfileViewModelKey;
import pushnotifications.PushNotificationsViewModelKey;
import app.registration.presentation.RegistrationViewModel;
import registration.RegistrationViewModelKey;
import app.offerlist.filter.FiltersButtonViewModelKey;
import app.offerlist.filter.JobSearchResultViewModelKey;
import app.offerlist.filter.SearchToolbarViewModelKey;
import resultlist.presentation.ResultListViewModel;
import resultlistscreen.ResultListViewModelKey;
import app.signin.options.SignInOptionsViewModel;
import signinoptions.SignInOptionsViewModelKey;

/**
 * Holder for the nested view model component; it has no members of its own.
 */
public final class ActivityInjectors {

    /**
     * Per-scope dependency component exposing two lookup tables: plain view model providers and
     * assisted factories, both keyed by view model class. Every provide method below builds a new
     * object on each call. Nothing is cached in this class; sharing only happens through the
     * providers held by singletonCImpl.
     */
    private static final class ViewModelComponent extends ViewModelC {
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
        /**
         * Holds the AccountVerificationViewModel factory and is registered under
         * AccountVerificationViewModelKey in the factory map. The field name does not describe its
         * contents.
         */
        ty.d_2<AccountVerificationViewModel.ViewModelFactory> jobAdDetailsFactoryProvider;
        /**
         * Holds the ApplyFlowViewModel factory, registered under ApplyFlowViewModelKey.
         */
        ty.d_2<ApplyFlowViewModel.ApplyFlowViewModelFactory> jobAdFragmentBuilderProvider;
        /**
         * Holds the JobAdViewModel factory, registered under JobAdViewModelKey.
         */
        ty.d_2<JobAdViewModel.JobAdViewModelFactory> jobAdPresentationBuilderProvider;
        ty.d_2<ProfileViewModel.Factory> profileViewModelFactoryProvider;
        /**
         * Holds the RegistrationViewModel factory, registered under RegistrationViewModelKey.
         */
        ty.d_2<RegistrationViewModel.RegistrationViewModelFactory> listingBuilderProvider;
        /**
         * Holds the ResultListViewModel factory, registered under ResultListViewModelKey.
         */
        ty.d_2<ResultListViewModel.ResultListViewModelFactory> applyFormFactoryProvider;

        /**
         * Holds the SignInOptionsViewModel factory, registered under SignInOptionsViewModelKey.
         */
        ty.d_2<SignInOptionsViewModel.Factory> jobAlertCreateBuilderProvider;

        /**
         * Holds the SignInWithPasswordViewModel factory, registered under
         * SignInWithPasswordViewModelKey.
         */
        ty.d_2<SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory> authBuilderProvider;

        /**
         * Field name starts with an upper-case letter; the provider map refers to it by this exact
         * name.
         */
        ty.d_2<AccountDeletionViewModel> AccountDeletionViewModelProvider;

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

        private final ViewModelComponent viewModelComponent = this;

        /**
         * Source of every shared dependency used below. Each get() on its fields is made at call
         * time, not when this component is built.
         */
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Takes exactly the same seven dependencies as provideReloadJobsUseCase, in the same
         * order. The applied, viewed and saved job repositories come from singletonCImpl.
         */
        SCGetUpdatedJobsIdsUseCase provideUpdatedJobsIdsUseCase() {
            return new SCGetUpdatedJobsIdsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.appliedJobsRepository.get(),
                    singletonCImpl.viewedJobsRepository.get(),
                    singletonCImpl.savedJobsRepository.get());
        }

        GetAvailableFilterSectionsUseCase provideAvailableFilterSectionsUseCase() {
            return new GetAvailableFilterSectionsUseCase(singletonCImpl.filterProvider.get(),
                    singletonCImpl.connectionChecker.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        SCGetUserInfoSyncUseCase provideUserInfoSyncUseCase() {
            return new SCGetUserInfoSyncUseCase(singletonCImpl.userRepository.get());
        }

        /**
         * Coordinates for a location name come from aiFacade.
         */
        GetCoordinatesFormLocationNameUseCase provideCoordinatesFromLocationNameUseCase() {
            return new GetCoordinatesFormLocationNameUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.aiFacade.get());
        }

        SCInitApplicationUseCase provideInitApplicationUseCase() {
            return new SCInitApplicationUseCase(singletonCImpl.initApplicationService.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * Argument order (uiThread, rxFactory, taskExecutor) differs from most use cases here and
         * follows this constructor's parameters. A new device orientation repository is created
         * for every call.
         */
        GetDeviceAxisOrientationUseCase provideDeviceAxisOrientationUseCase() {
            return new GetDeviceAxisOrientationUseCase(singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.trackerManager.get(),
                    createDeviceOrientationRepository());
        }

        /**
         * Takes eight dependencies, the most of any use case here. Config, feature resolver and
         * criteria repository are shared with other use cases.
         */
        SCListenForAutoCompleteDataUseCase provideListenForAutoCompleteDataUseCase() {
            return new SCListenForAutoCompleteDataUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.configRepository.get(),
                    singletonCImpl.featureResolver.get(),
                    singletonCImpl.autoCompleteDataRepository.get(),
                    singletonCImpl.criteriaRepository.get());
        }

        /**
         * Reads through the file repository and parses with the shared Gson, without the executor
         * and tracker arguments most use cases here take.
         */
        GetLocalQuickFilterTypesUseCase provideLocalQuickFilterTypesUseCase() {
            return new GetLocalQuickFilterTypesUseCase(singletonCImpl.fileRepository.get(),
                    singletonCImpl.gson.get());
        }

        /**
         * Loads alert listings through listingRemoteRepository, the same repository
         * TranslateListingIdUseCase uses.
         */
        SCLoadAlertListingsUseCase provideLoadAlertListingsUseCase() {
            return new SCLoadAlertListingsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.listingRemoteRepository.get(),
                    singletonCImpl.appConfigProvider.get(),
                    singletonCImpl.preferencesRepository.get());
        }

        /**
         * Built from shared providers only: config, feature resolver, preferences and background
         * notification service.
         */
        GetNotificationSettingsUseCase provideNotificationSettingsUseCase() {
            return new GetNotificationSettingsUseCase(singletonCImpl.configRepository.get(),
                    singletonCImpl.featureResolver.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.backgroundNotificationService.get());
        }

        SCLoadAlertUseCase provideLoadAlertUseCase() {
            return new SCLoadAlertUseCase(singletonCImpl.alertRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        GetOpenEmailNotificationsUrlUseCase provideOpenEmailNotificationsUrlUseCase() {
            return new GetOpenEmailNotificationsUrlUseCase(singletonCImpl.preferencesRepository.get());
        }

        /**
         * Same dependency list as provideUpdatedJobsIdsUseCase.
         */
        SCReloadJobsUseCase provideReloadJobsUseCase() {
            return new SCReloadJobsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.appliedJobsRepository.get(),
                    singletonCImpl.viewedJobsRepository.get(),
                    singletonCImpl.savedJobsRepository.get());
        }

        /**
         * The criteria repository and resources repository come first, followed by the executor,
         * thread, rx and tracker arguments.
         */
        GetPredefinedSuggestionsListUseCase providePredefinedSuggestionsListUseCase() {
            return new GetPredefinedSuggestionsListUseCase(singletonCImpl.criteriaRepository.get(),
                    singletonCImpl.resourcesRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * Uses the same alertRepository as SCLoadAlertUseCase.
         */
        SCResetNewOffersCountForAlertUseCase provideResetNewOffersCountForAlertUseCase() {
            return new SCResetNewOffersCountForAlertUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.alertRepository.get());
        }

        GetRecentSearchCriteriaUseCase provideRecentSearchCriteriaUseCase() {
            return new GetRecentSearchCriteriaUseCase(singletonCImpl.recentSearchRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * Writes through recentSearchRepository, the repository the recent search criteria and
         * filters use cases read from.
         */
        SCUpdateRecentSearchInDatabaseUseCase provideUpdateRecentSearchInDatabaseUseCase() {
            return new SCUpdateRecentSearchInDatabaseUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.recentSearchRepository.get());
        }

        GetRecentSearchFiltersUseCase provideRecentSearchFiltersUseCase() {
            return new GetRecentSearchFiltersUseCase(singletonCImpl.recentSearchRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        SearchParamsUseCase provideSearchParamsUseCase() {
            return new SearchParamsUseCase(singletonCImpl.searchParamsRepositoryProvider.get());
        }

        /**
         * The quick filters config provider is created fresh here. Gson is the shared instance
         * also used by provideLocalQuickFilterTypesUseCase.
         */
        GetRemoteQuickFilterTypesUseCase provideRemoteQuickFilterTypesUseCase() {
            return new GetRemoteQuickFilterTypesUseCase(createQuickFiltersConfigProvider(),
                    singletonCImpl.gson.get());
        }

        /**
         * The filter mapper is constructed directly rather than taken from singletonCImpl, so each
         * tracking use case owns its own mapper. The search source use case is also built fresh
         * per call.
         */
        SearchResultTrackingUseCase provideSearchResultTrackingUseCase() {
            return new SearchResultTrackingUseCase(singletonCImpl.hintsProvider.get(),
                    singletonCImpl.coroutineDispatchers.get(),
                    new SCRecentSearchAlertFilterMapper(),
                    provideGetSearchSourceUseCase());
        }

        GetSavedJobsIdsUseCase provideSavedJobsIdsUseCase() {
            return new GetSavedJobsIdsUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.savedJobsRepository.get());
        }

        /**
         * Depends on the feature resolver alone.
         */
        SemanticSearchExtensionFirstExperiment provideSemanticSearchExtensionFirstExperiment() {
            return new SemanticSearchExtensionFirstExperiment(singletonCImpl.featureResolver.get());
        }

        /**
         * The search results repository is created by singletonCImpl on each call, not taken from
         * a provider.
         */
        GetSearchOffersInteractor provideSearchOffersInteractorUseCase() {
            return new GetSearchOffersInteractor(singletonCImpl.createSearchResultsDataProxyRepository());
        }

        SetSearchSourceUseCase provideSetSearchSourceUseCase() {
            return new SetSearchSourceUseCase(singletonCImpl.searchSourceRepository.get());
        }

        /**
         * Uses the same searchSourceRepository provider as provideSetSearchSourceUseCase. Whether
         * both see one repository instance depends on how that provider is scoped.
         */
        GetSearchSourceUseCase provideGetSearchSourceUseCase() {
            return new GetSearchSourceUseCase(singletonCImpl.searchSourceRepository.get());
        }

        /**
         * Same argument order as the device orientation use case (uiThread first), not the
         * taskExecutor-first order used elsewhere.
         */
        ShouldShowAppRatingPromptUseCase provideShouldShowAppRatingPromptUseCase() {
            return new ShouldShowAppRatingPromptUseCase(singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.appRatingServiceProvider.get());
        }

        /**
         * Shares applyStatusRepositoryProvider and preferencesRepository with the harmonised apply
         * status use case.
         */
        GetUpdatedApplyStatusListingUseCase provideUpdatedApplyStatusListingUseCase() {
            return new GetUpdatedApplyStatusListingUseCase(singletonCImpl.applyStatusRepositoryProvider.get(),
                    singletonCImpl.appConfigProvider.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        ShouldShowPushNotificationsRationaleUseCase provideShouldShowPushNotificationsRationaleUseCase() {
            // The application context is passed through qy.b_2.a before reaching the use case.
            return new ShouldShowPushNotificationsRationaleUseCase(qy.b_2.a(SingletonComponentImpl.getApplicationContext(singletonCImpl)),
                    singletonCImpl.preferencesRepository.get());
        }

        /**
         * Takes the same jobAdEventTrackingDependency as AccountDeletionNetworkRepository.
         */
        SignInNetworkRepository provideSignInNetworkRepository() {
            return new SignInNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
        }

        /**
         * Shares hintsProvider and coroutineDispatchers with the search result and share URL
         * tracking use cases.
         */
        SignInTrackingUseCase provideSignInTrackingUseCase() {
            return new SignInTrackingUseCase(singletonCImpl.hintsProvider.get(),
                    singletonCImpl.loginSourceRepository.get(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        /**
         * Both the localization repository and this network repository are new per call. The
         * cookie helper comes from the shared provider also used by JobAdShareURLRepository.
         */
        JobAdNetworkRepository provideJobAdNetworkRepository() {
            return new JobAdNetworkRepository(singletonCImpl.createLocalizationRepository(),
                    singletonCImpl.cookieHelperProvider.get());
        }

        /**
         * Each call builds its own SignInNetworkRepository and SignInTrackingUseCase, plus
         * magic-link and account-verification tracking use cases. None of them is shared with
         * other use cases created here.
         */
        SignInUseCase provideSignInUseCase() {
            return new SignInUseCase(provideSignInNetworkRepository(),
                    singletonCImpl.legacySignInRepository.get(),
                    singletonCImpl.facebookSignInService.get(),
                    provideSignInTrackingUseCase(),
                    createMagicLinkTrackingUseCase(),
                    createAccountVerificationTrackingUseCase(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        JobAdShareURLRepository provideJobAdShareURLRepository() {
            return new JobAdShareURLRepository(singletonCImpl.cookieHelperProvider.get());
        }

        SwitchRecentSearchNotificationsUseCase provideSwitchRecentSearchNotificationsUseCase() {
            return new SwitchRecentSearchNotificationsUseCase(singletonCImpl.preferencesRepository.get());
        }

        /**
         * Tracking only; no repository is passed.
         */
        JobAdShareUrlTrackingUseCase provideJobAdShareUrlTrackingUseCase() {
            return new JobAdShareUrlTrackingUseCase(singletonCImpl.hintsProvider.get(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        SwitchTipsAndFeedbackNotificationsUseCase provideSwitchTipsAndFeedbackNotificationsUseCase() {
            return new SwitchTipsAndFeedbackNotificationsUseCase(singletonCImpl.preferencesRepository.get());
        }

        /**
         * Builds new network and share URL repositories on each call; both depend on the same
         * cookie helper provider.
         */
        JobAdUseCase provideJobAdUseCase() {
            return new JobAdUseCase(provideJobAdNetworkRepository(),
                    singletonCImpl.jobAdLocalRepositoryProvider.get(),
                    provideJobAdShareURLRepository(),
                    singletonCImpl.adobeCatalystWebTrackingProvider.get());
        }

        /**
         * Uses the same listingRemoteRepository as SCLoadAlertListingsUseCase.
         */
        TranslateListingIdUseCase provideTranslateListingIdUseCase() {
            return new TranslateListingIdUseCase(singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get(),
                    singletonCImpl.listingRemoteRepository.get());
        }

        // View model providers keyed by the view model class.
        @Override
        public Map<Class<?>, Provider<ViewModel>> getViewModelProviderMap() {
            // Guava's ImmutableMap builder throws IllegalArgumentException on build() if two puts
            // share a key, so every key class here must be distinct. The two create-job-alert
            // entries (CreateJobAlertViewModelNames and CreateJobAlertViewModelKey) point at
            // different view models and must stay different classes. A null provider field makes
            // put() throw NullPointerException, so every provider field must be assigned before
            // this runs. The expected size of 37 matches the 37 puts below and only presizes the
            // builder. A mismatch costs a resize, not an error.
            return ty.b_2.b(ImmutableMap.builderWithExpectedSize(37)
                    .put(AccountDeletionViewModelKey.viewModelClassName, AccountDeletionViewModelProvider)
                    .put(AlertsRootViewModelRef.viewModelName, alertsRootViewModelProvider)
                    .put(AuthenticatedViewModelNameHolder.authenticatedViewModelClassName, authenticatedWebViewViewModelProvider)
                    .put(AuthenticationViewModelKey.viewModelClassName, authenticationViewModelProvider)
                    .put(BottomNavigationActivityViewModelRef.viewModelName, bottomNavigationActivityViewModelProvider)
                    .put(BottomNavigationDeepLinkResolverViewModelName.className, bottomNavigationDeepLinkResolverViewModelProvider)
                    .put(ChangePasswordViewModelKey.viewModelClassName, changePasswordViewModelProvider)
                    .put(CreateJobAlertViewModelNames.viewModelClassName, consolidatedCreateJobAlertViewModelProvider)
                    .put(CreateJobAlertViewModelKey.viewModelClassName, createJobAlertViewModelProvider)
                    .put(EditJobAlertViewModelKey.viewModelClassName, editJobAlertViewModelProvider)
                    .put(EmailNotificationsViewModelNameHolder.emailNotificationsViewModelClassName, emailNotificationsViewModelProvider)
                    .put(FiltersButtonViewModelKey.filtersButtonViewModelName, filtersButtonViewModelProvider)
                    .put(FirstVisitActivityViewModelKey.viewModelClassName, firstVisitActivityViewModelProvider)
                    .put(FirstVisitIntroductionViewModelKey.viewModelClassName, firstVisitIntroductionViewModelProvider)
                    .put(FirstVisitJobAlertViewModelKey.viewModelClassName, firstVisitJobAlertViewModelProvider)
                    .put(FirstVisitObligatoryWhatViewModelKey.viewModelClassName, firstVisitObligatoryWhatViewModelProvider)
                    .put(FirstVisitSharedViewModelKey.viewModelClassName, firstVisitSharedViewModelProvider)
                    .put(FirstVisitSkillsViewModelKey.viewModelClassName, firstVisitSkillsViewModelProvider)
                    .put(FirstVisitSummaryViewModelKey.viewModelClassName, firstVisitSummaryViewModelProvider)
                    .put(FirstVisitWhereViewModelKey.viewModelClassName, firstVisitWhereViewModelProvider)
                    .put(ForgotPasswordViewModelRef.viewModelName, forgottenPasswordViewModelProvider)
                    .put(GoogleTagsConsentViewModelNames.viewModelName, googleTagsConsentViewModelProvider)
                    .put(HarmonisedApplyViewModelKeys.viewModelClassName, harmonisedApplyViewModelProvider)
                    .put(HarmonisedJobAdViewModelKey.viewModelClassName, harmonisedJobAdViewModelProvider)
                    .put(HarmonisedResultListViewModelKey.viewModelClassName, harmonisedResultListViewModelProvider)
                    .put(JobSearchResultListFromAlertViewModelKey.viewModelClassName, jobSearchResultListFromAlertViewModelProvider)
                    .put(JobSearchResultViewModelKey.jobSearchResultViewModelName, jobSearchResultViewModelProvider)
                    .put(MapWithRadiusViewModelKey.viewModelClassName, mapWithRadiusViewModelProvider)
                    .put(NonAuthenticatedViewModelNames.nonAuthenticatedViewModelClassName, nonAuthenticatedWebViewViewModelProvider)
                    .put(NotificationsSettingsViewModelName.className, notificationsSettingsViewModelProvider)
                    .put(ProfileRootViewModelRef.viewModelName, profileRootViewModelProvider)
                    .put(PushNotificationsViewModelKey.viewModelClassName, pushNotificationsViewModelProvider)
                    .put(SCAutoCompleteFragmentViewModelKey.viewModelClassName, autoCompleteViewModelProvider)
                    .put(NotificationResolverViewModelRef.viewModelName, scBottomNavigationNotificationResolverViewModelProvider)
                    .put(SCDateDialogViewModelKey.viewModelClassName, scDateDialogViewModelProvider)
                    .put(SCMagicLinkLoaderViewModelKey.viewModelClassName, scMagicLinkLoaderViewModelProvider)
                    .put(SearchToolbarViewModelKey.searchToolbarViewModelName, searchToolbarViewModelProvider)
                    .build());
        }

        // Assisted view model factories keyed by the view model class.
        @Override
        public Map<Class<?>, Object> getViewModelFactoryMap() {
            // Unlike the provider map, this calls get() on each factory provider while the map is
            // built. All eight factories are therefore obtained on every call, even if the caller
            // only needs one. The expected size of 8 matches the eight puts. The same
            // duplicate-key and null-value rules as the provider map apply.
            return ty.b_2.b(ImmutableMap.builderWithExpectedSize(8)
                    .put(AccountVerificationViewModelKey.viewModelClassName, jobAdDetailsFactoryProvider.get())
                    .put(ApplyFlowViewModelKey.viewModelClassName, jobAdFragmentBuilderProvider.get())
                    .put(JobAdViewModelKey.viewModelClassName, jobAdPresentationBuilderProvider.get())
                    .put(ProfileViewModelKey.viewModelClassName, profileViewModelFactoryProvider.get())
                    .put(RegistrationViewModelKey.viewModelClassName, listingBuilderProvider.get())
                    .put(ResultListViewModelKey.viewModelClassName, applyFormFactoryProvider.get())
                    .put(SignInOptionsViewModelKey.viewModelClassName, jobAlertCreateBuilderProvider.get())
                    .put(SignInWithPasswordViewModelKey.viewModelClassName, authBuilderProvider.get())
                    .build());
        }
        /**
         * The application context is passed through qy.c_2.a before reaching the provider.
         */
        LegalTextProvider provideLegalTextProvider() {
            return new LegalTextProvider(
                    qy.c_2.a(
                            SingletonComponentImpl.getApplicationContext(singletonCImpl)));
        }

        /**
         * The email notifications network repository is created by singletonCImpl on every call.
         */
        UpdateEmailNotificationRepository provideUpdateEmailNotificationRepository() {
            return new UpdateEmailNotificationRepository(singletonCImpl.createEmailNotificationsNetworkRepository());
        }
        /**
         * Timing is measured against the shared dateProvider.
         */
        LoadingTimeTracker provideLoadingTimeTracker() {
            return new LoadingTimeTracker(singletonCImpl.dateProvider.get());
        }

        /**
         * Each call creates a new UpdateEmailNotificationRepository, which in turn wraps a new
         * network repository from singletonCImpl.
         */
        UpdateJobAlertUseCase provideUpdateJobAlertUseCase() {
            return new UpdateJobAlertUseCase(provideUpdateEmailNotificationRepository(),
                    singletonCImpl.coroutineDispatchers.get());
        }

        /**
         * Takes the same jobAdEventTrackingDependency as SignInNetworkRepository.
         */
        AccountDeletionNetworkRepository provideAccountDeletionNetworkRepository() {
            return new AccountDeletionNetworkRepository(singletonCImpl.jobAdEventTrackingDependency.get());
        }

        /**
         * The inactivity notification use case is created by singletonCImpl per call; the other
         * five dependencies come from shared providers.
         */
        LoginUseCase provideLoginUseCase() {
            return new LoginUseCase(singletonCImpl.syncConfigProvider.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.createScheduleInactivityNotificationUseCase(),
                    singletonCImpl.serviceProvider.get(),
                    singletonCImpl.sendBroadcastService.get(),
                    singletonCImpl.hapticFeedback.get());
        }

        /**
         * Unlike the other apply status use case, this one also needs sessionUtil.
         */
        UpdateListingHarmonisedApplyStatusUseCase provideUpdateListingHarmonisedApplyStatusUseCase() {
            return new UpdateListingHarmonisedApplyStatusUseCase(singletonCImpl.applyStatusRepositoryProvider.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.sessionUtil.get(),
                    singletonCImpl.taskExecutor.get(),
                    singletonCImpl.uiThread.get(),
                    singletonCImpl.rxFactory.get(),
                    singletonCImpl.trackerManager.get());
        }

        /**
         * The network repository is new per call; the local repository is taken from
         * singletonCImpl.
         */
        AccountDeletionUseCase provideAccountDeletionUseCase() {
            return new AccountDeletionUseCase(provideAccountDeletionNetworkRepository(),
                    singletonCImpl.accountDeletionLocalRepository.get());
        }
        LoginWithMagicLinkUseCase provideLoginWithMagicLinkUseCase() {

            // Gets a fresh LoginUseCase and SignInTrackingUseCase from the provide methods here. A
            // login with a magic link therefore never shares those instances with
            // provideLoginUseCase or provideSignInUseCase callers.
            return new LoginWithMagicLinkUseCase(provideLoginUseCase(),
                    createMagicLinkLoginNetworkRepository(),
                    singletonCImpl.localeUtil.get(),
                    singletonCImpl.legacyAuthenticationTrackingRepository.get(),
                    singletonCImpl.preferencesRepository.get(),
                    singletonCImpl.serviceProvider.get(),
                    provideSignInTrackingUseCase(),
                    singletonCImpl.coroutineDispatchers.get());
        }
    }
}
