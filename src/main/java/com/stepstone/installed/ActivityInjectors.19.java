package com.stepstone.installed;

import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider;
import com.stepstone.base.core.autocomplete.presentation.view.MapWithRadiusFragment;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment;
import com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl;
import com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.MyJobsRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragmentMembersInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.ResultListRootFragment;
import com.stepstone.base.core.offerlist.domain.ListItemMapper;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsFragmentMembersInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryBaseFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryBaseFragmentMembersInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryWhereFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryWhereFragmentMembersInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFragmentMembersInjector;
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment;
import com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragment;
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;
import com.stepstone.feature.settings.presentation.options.view.OptionsFragment;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory;
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment;
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment;
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment;
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl;
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl;
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl;
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityInjectors {

    /**
     * Fragment-scoped component that performs member injection for the app's fragments.
     */
    private static final class FragmentCImpl extends hiltcomponents.FragmentC {
        /**
         * Provider fields for the search screen states. They are read only when a SearchFragment
         * is injected: injectSearchFragmentMembers calls get() on listStateFactoryProvider,
         * idleStateProvider and searchingStateFactoryProvider. Those three must be assigned before
         * any SearchFragment reaches this component, or injection fails with a
         * NullPointerException.
         */
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCIdleState> idleStateProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCListState.Factory> listStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCCriteriaState.Factory> criteriaStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCLocationState.Factory> locationStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCRadiusState.Factory> radiusStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCFilterState.Factory> filterStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCDeepLinkState.Factory> deepLinkStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCRecentSearchesState.Factory> recentSearchesStateFactoryProvider;
        ty.d_2<com.stepstone.base.screen.search.fragment.state.SCSearchingState.Factory> searchingStateFactoryProvider;
        /**
         * Self-reference kept beside the parent references, so code in this class reaches this
         * component and its parents the same way, through a field.
         */
        private final FragmentCImpl fragmentCImpl = this;
        /**
         * Parent components. Application-wide dependencies are read from singletonCImpl and
         * per-activity ones from activityCImpl, so what a fragment receives depends on the
         * activity hosting it.
         */
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * Every fragment injection follows the same order. The SCFragment fields come first, then
         * the fields of any intermediate base class, then the fragment's own fields, so superclass
         * members are set before subclass members. Keep that order when adding a fragment or a
         * field.
         */
        private AlertsRootFragment injectAlertsRootFragmentMembers(AlertsRootFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentMembersInjector.injectAlertsDependency(fragment, singletonCImpl.alertsDependency());
            // A new SCAutoCompleteIntentFactoryImpl is created on every injection, so two
            // AlertsRootFragment instances never share one.
            com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentMembersInjector.injectAutoCompleteIntentFactory(fragment,
                    new SCAutoCompleteIntentFactoryImpl());
            com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            return fragment;
        }

        private FirstVisitIntroductionFragment injectFirstVisitIntroductionFragmentMembers(FirstVisitIntroductionFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionFragmentMembersInjector.injectSharedInputDependency(fragment, singletonCImpl.sharedInputDependencyProvider.get());
            return fragment;
        }

        private FirstVisitJobAlertFragment injectFirstVisitJobAlertFragmentMembers(FirstVisitJobAlertFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            return fragment;
        }

        private FirstVisitObligatoryWhatFragment injectFirstVisitObligatoryWhatFragmentMembers(FirstVisitObligatoryWhatFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            // Each injection gets a new SCAutoCompleteFragmentFactoryImpl. The skills and where
            // screens follow the same rule.
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragmentMembersInjector.injectAutoCompleteFragmentFactory(fragment, new SCAutoCompleteFragmentFactoryImpl());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragmentMembersInjector.injectSharedInputDependency(fragment, singletonCImpl.sharedInputDependencyProvider.get());
            com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            return fragment;
        }

        private FirstVisitSkillsFragment injectFirstVisitSkillsFragmentMembers(FirstVisitSkillsFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            FirstVisitSkillsFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            FirstVisitSkillsFragmentMembersInjector.injectAutoCompleteFragmentFactory(fragment, new SCAutoCompleteFragmentFactoryImpl());
            FirstVisitSkillsFragmentMembersInjector.injectSharedInputDependency(fragment, singletonCImpl.sharedInputDependencyProvider.get());
            FirstVisitSkillsFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            return fragment;
        }

        private FirstVisitSummaryBaseFragment injectFirstVisitSummaryBaseFragmentMembers(FirstVisitSummaryBaseFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectSummaryDependency(fragment, singletonCImpl.firstVisitSummaryDependencyProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectFeatureResolver(fragment, singletonCImpl.featureResolverProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectSummaryConfig(fragment, singletonCImpl.summaryConfigProvider.get());
            return fragment;
        }

        /**
         * FirstVisitSummaryWhereFragment is passed to
         * FirstVisitSummaryBaseFragmentMembersInjector, so it is a FirstVisitSummaryBaseFragment.
         * This method repeats every base summary step, in the same order, before it adds the
         * where-summary field. A field added to the base summary injection must be added here as
         * well, or where fragments are left without it.
         */
        private FirstVisitSummaryWhereFragment injectFirstVisitSummaryWhereFragmentMembers(FirstVisitSummaryWhereFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectSummaryDependency(fragment, singletonCImpl.firstVisitSummaryDependencyProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectFeatureResolver(fragment, singletonCImpl.featureResolverProvider.get());
            FirstVisitSummaryBaseFragmentMembersInjector.injectSummaryConfig(fragment, singletonCImpl.summaryConfigProvider.get());
            FirstVisitSummaryWhereFragmentMembersInjector.injectWhereSummaryDependency(fragment, singletonCImpl.whereSummaryDependencyProvider.get());
            return fragment;
        }

        private FirstVisitWhereFragment injectFirstVisitWhereFragmentMembers(FirstVisitWhereFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            FirstVisitWhereFragmentMembersInjector.injectFirstVisitFlow(fragment, activityCImpl.firstVisitFlowProvider.get());
            FirstVisitWhereFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            FirstVisitWhereFragmentMembersInjector.injectAutoCompleteFragmentFactory(fragment, new SCAutoCompleteFragmentFactoryImpl());
            return fragment;
        }

        /**
         * This receives the same kind of settings intent factory and shared fragment dependency as
         * ProfileRootFragment, plus the feature resolver.
         */
        private HarmonisedProfileFragment injectHarmonisedProfileFragmentMembers(HarmonisedProfileFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            profile.HarmonisedProfileFragmentMembersInjector.injectSettingsIntentFactory(fragment, new SCSettingsIntentFactoryImpl());
            profile.HarmonisedProfileFragmentMembersInjector.injectSharedFragmentDependency(fragment, singletonCImpl.sharedFragmentDependency());
            profile.HarmonisedProfileFragmentMembersInjector.injectFeatureResolver(fragment, singletonCImpl.featureResolverProvider.get());
            return fragment;
        }

        private HarmonisedResultListFragment injectHarmonisedResultListFragmentMembers(HarmonisedResultListFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            harmonisedresultlist.HarmonisedResultListFragmentMembersInjector.injectResultListActivityDependency(fragment, activityCImpl.resultListActivityDependencyProvider.get());
            harmonisedresultlist.HarmonisedResultListFragmentMembersInjector.injectAlertLimitDialogFactory(fragment, new SCAlertLimitDialogFactoryImpl());
            return fragment;
        }

        private JobSearchResultFragment injectJobSearchResultFragmentMembers(JobSearchResultFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            // The adapter comes from listItemAdapter() rather than from a provider, so one adapter
            // is never handed to two fragments through this method.
            resultlist.JobSearchResultFragmentMembersInjector.injectListItemAdapter(fragment, listItemAdapter());
            resultlist.JobSearchResultFragmentMembersInjector.injectResultListActivityDependency(fragment, activityCImpl.resultListActivityDependencyProvider.get());
            resultlist.JobSearchResultFragmentMembersInjector.injectResultListDependency(fragment, singletonCImpl.resultListDependencyProvider.get());
            resultlist.JobSearchResultFragmentMembersInjector.injectSearchBarConfigSource(fragment, singletonCImpl.searchBarConfigSourceProvider.get());
            resultlist.JobSearchResultFragmentMembersInjector.injectJobListDependency(fragment, activityCImpl.jobListDependency());
            resultlist.JobSearchResultFragmentMembersInjector.injectNavigationDependency(fragment, activityCImpl.navigationDependencyProvider.get());
            resultlist.JobSearchResultFragmentMembersInjector.injectJobSearchResultDependency(fragment, singletonCImpl.jobSearchResultDependencyProvider.get());
            resultlist.JobSearchResultFragmentMembersInjector.injectEasyApplyAnimationExperimentConfigProvider(fragment, easyApplyAnimationExperimentConfigProvider());
            resultlist.JobSearchResultFragmentMembersInjector.injectJobSearchResultListDependency(fragment, singletonCImpl.jobSearchResultListDependencyProvider.get());
            resultlist.JobSearchResultFragmentMembersInjector.injectAlertsDependency(fragment, singletonCImpl.alertsDependency());
            return fragment;
        }

        /**
         * The alert search, alert search list and alert search action dependencies come from
         * activityCImpl. Only the alert result list dependency and the search bar config source
         * come from singletonCImpl.
         */
        private JobSearchResultListFromAlertFragment injectJobSearchResultListFromAlertFragmentMembers(JobSearchResultListFromAlertFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            alertsearch.JobSearchResultListFromAlertFragmentMembersInjector.injectAlertSearchDependency(fragment, activityCImpl.alertSearchDependencyProvider.get());
            alertsearch.JobSearchResultListFromAlertFragmentMembersInjector.injectAlertResultListDependency(fragment, singletonCImpl.alertResultListDependencyProvider.get());
            alertsearch.JobSearchResultListFromAlertFragmentMembersInjector.injectAlertSearchListDependency(fragment, activityCImpl.alertSearchListDependencyProvider.get());
            alertsearch.JobSearchResultListFromAlertFragmentMembersInjector.injectAlertSearchActionDependency(fragment, activityCImpl.alertSearchActionDependencyProvider.get());
            alertsearch.JobSearchResultListFromAlertFragmentMembersInjector.injectJobListDependency(fragment, activityCImpl.jobListDependency());
            alertsearch.JobSearchResultListFromAlertFragmentMembersInjector.injectSearchBarConfigSource(fragment, singletonCImpl.searchBarConfigSourceProvider.get());
            return fragment;
        }

        private MapWithRadiusFragment injectMapWithRadiusFragmentMembers(MapWithRadiusFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.MapWithRadiusFragmentMembersInjector.injectLocationDependency(fragment, activityCImpl.locationDependencyProvider.get());
            return fragment;
        }

        /**
         * Nothing beyond the SCFragment fields is injected for this root fragment.
         * ResultListRootFragment is handled the same way.
         */
        private MyJobsRootFragment injectMyJobsRootFragmentMembers(MyJobsRootFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            return fragment;
        }

        /**
         * OptionsFragment gets a fresh SCSettingsFragmentProviderImpl and
         * SCCountrySettingsFragmentFactory per injection. The options config and helper come from
         * singletonCImpl methods, not from providers.
         */
        private OptionsFragment injectOptionsFragmentMembers(OptionsFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectSettingsNavigator(fragment, settingsNavigator());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectOptionsActivityDependency(fragment, activityCImpl.optionsActivityDependencyProvider.get());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectOptionsListDependency(fragment, activityCImpl.optionsListDependencyProvider.get());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectSettingsFragmentProvider(fragment,
                    new SCSettingsFragmentProviderImpl());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectCountrySettingsFragmentFactory(fragment,
                    new SCCountrySettingsFragmentFactory());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectOptionsConfig(fragment, singletonCImpl.optionsConfig());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectOptionsHelper(fragment, singletonCImpl.optionsHelper());
            com.stepstone.feature.settings.presentation.options.view.OptionsFragmentMembersInjector.injectOptionsDependency(fragment, singletonCImpl.optionsDependencyProvider.get());
            return fragment;
        }

        private ProfileRootFragment injectProfileRootFragmentMembers(ProfileRootFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            ProfileRootFragmentMembersInjector.injectSettingsIntentFactory(fragment, new SCSettingsIntentFactoryImpl());
            ProfileRootFragmentMembersInjector.injectSharedFragmentDependency(fragment, singletonCImpl.sharedFragmentDependency());
            return fragment;
        }

        private ResultListRootFragment injectResultListRootFragmentMembers(ResultListRootFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            return fragment;
        }

        private SCAutoCompleteFragment injectSCAutoCompleteFragmentMembers(SCAutoCompleteFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.injectAutoCompleteActivityDependency(fragment, activityCImpl.autoCompleteActivityDependencyProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.injectIndexingDependency(fragment, singletonCImpl.indexingDependencyProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.injectAutoCompleteHistory(fragment, singletonCImpl.autoCompleteHistoryProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.injectSharedInputDependency(fragment, singletonCImpl.sharedInputDependencyProvider.get());
            com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentMembersInjector.injectLocationDependency(fragment, activityCImpl.locationDependencyProvider.get());
            return fragment;
        }

        /**
         * Dialog fragments go through SCDialogFragmentMembersInjector, which receives only the
         * base dependency. Unlike SCFragment subclasses, they get no fragmentDependency.
         */
        private SCCountryConfirmationFragment injectSCCountryConfirmationFragmentMembers(SCCountryConfirmationFragment fragment) {
            com.stepstone.base.common.fragment.SCDialogFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentMembersInjector.injectSettingsFragmentProvider(fragment,
                    new SCSettingsFragmentProviderImpl());
            com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentMembersInjector.injectCountryConfirmationDependency(fragment, singletonCImpl.countryConfirmationDependency());
            com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentMembersInjector.injectCountrySettingsFragmentFactory(fragment,
                    new SCCountrySettingsFragmentFactory());
            return fragment;
        }

        /**
         * There is no fragmentDependency here either. The country settings screen combines
         * singletonCImpl providers with a navigator taken from countrySettingsNavigator() on this
         * component.
         */
        private SCCountrySettingsFragment injectSCCountrySettingsFragmentMembers(SCCountrySettingsFragment fragment) {
            com.stepstone.base.common.fragment.SCDialogFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.injectCountrySettingsDependency(fragment, singletonCImpl.countrySettingsDependencyProvider.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.injectSearchSettingsDependency(fragment, singletonCImpl.searchSettingsDependencyProvider.get());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.injectCountrySettingsHelper(fragment, singletonCImpl.countrySettingsHelper());
            com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentMembersInjector.injectCountrySettingsNavigator(fragment, countrySettingsNavigator());
            return fragment;
        }

        private SCCriteriaDialogFragment injectSCCriteriaDialogFragmentMembers(SCCriteriaDialogFragment fragment) {
            com.stepstone.base.common.fragment.SCDialogFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            criteria.SCCriteriaDialogFragmentMembersInjector.injectCriteriaDialogDependency(fragment, singletonCImpl.criteriaDialogDependencyProvider.get());
            return fragment;
        }

        /**
         * Base case for dialog fragments: only the base dependency is set.
         */
        private SCDialogFragment injectSCDialogFragmentMembers(SCDialogFragment fragment) {
            com.stepstone.base.common.fragment.SCDialogFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            return fragment;
        }

        /**
         * Base case for plain fragments: the same two fields every SCFragment injection starts
         * with.
         */
        private SCFragment injectSCFragmentMembers(SCFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            return fragment;
        }

        private SCLanguageSettingsFragment injectSCLanguageSettingsFragmentMembers(SCLanguageSettingsFragment fragment) {
            com.stepstone.base.common.fragment.SCDialogFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            languagesettings.SCLanguageSettingsFragmentMembersInjector.injectLanguageSettingsDependency(fragment, singletonCImpl.languageSettingsDependency());
            return fragment;
        }

        /**
         * SCMyJobsFragment also receives the SharedFragment field, set after the SCFragment fields
         * and before its own. injectSearchFragmentMembers follows the same three-level order.
         */
        private SCMyJobsFragment injectSCMyJobsFragmentMembers(SCMyJobsFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.base.common.fragment.SharedFragmentMembersInjector.injectSharedFragmentDependency(fragment, singletonCImpl.sharedFragmentDependency());
            myjobs.SCMyJobsFragmentMembersInjector.injectMyJobsDependency(fragment, singletonCImpl.myJobsDependency());
            myjobs.SCMyJobsFragmentMembersInjector.injectMyJobsListDependency(fragment, activityCImpl.myJobsListDependencyProvider.get());
            myjobs.SCMyJobsFragmentMembersInjector.injectMyJobsTabDependency(fragment, activityCImpl.myJobsTabDependencyProvider.get());
            myjobs.SCMyJobsFragmentMembersInjector.injectMyJobsActionDependency(fragment, activityCImpl.myJobsActionDependencyProvider.get());
            return fragment;
        }

        /**
         * The three state dependencies come from this component's own provider fields. All other
         * dependencies come from the parent components or are built here on each call.
         */
        private SearchFragment injectSearchFragmentMembers(SearchFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            com.stepstone.base.common.fragment.SharedFragmentMembersInjector.injectSharedFragmentDependency(fragment, singletonCImpl.sharedFragmentDependency());
            search.SearchFragmentMembersInjector.injectSearchSettingsDependency(fragment, singletonCImpl.searchSettingsDependencyProvider.get());
            search.SearchFragmentMembersInjector.injectSearchDependency(fragment, singletonCImpl.searchDependencyProvider.get());
            search.SearchFragmentMembersInjector.injectSearchIndexingDependency(fragment, singletonCImpl.searchIndexingDependencyProvider.get());
            search.SearchFragmentMembersInjector.injectSearchScreenDependency(fragment, singletonCImpl.searchScreenDependencyProvider.get());
            search.SearchFragmentMembersInjector.injectSearchFragmentDependency(fragment, singletonCImpl.searchFragmentDependencyProvider.get());
            search.SearchFragmentMembersInjector.injectSettingsFragmentProvider(fragment, new SCSettingsFragmentProviderImpl());
            search.SearchFragmentMembersInjector.injectListStateFactory(fragment, listStateFactoryProvider.get());
            search.SearchFragmentMembersInjector.injectIdleState(fragment, idleStateProvider.get());
            search.SearchFragmentMembersInjector.injectSearchingStateFactory(fragment, searchingStateFactoryProvider.get());
            search.SearchFragmentMembersInjector.injectPrepareSearchState(fragment, prepareSearchState());
            return fragment;
        }

        /**
         * Five objects are built per call here: the seen-listing and recent-search use cases, the
         * indexing repository, the search bar config and a new SearchIntentFactoryImpl. Each
         * SearchResultParentFragment injection therefore gets its own set rather than shared
         * instances.
         */
        private SearchResultParentFragment injectSearchResultParentFragmentMembers(SearchResultParentFragment fragment) {
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectBaseDependency(fragment, singletonCImpl.baseDependencyProvider.get());
            com.stepstone.base.common.fragment.SCFragmentMembersInjector.injectFragmentDependency(fragment, singletonCImpl.fragmentDependencyProvider.get());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultDependency(fragment, singletonCImpl.searchResultDependencyProvider.get());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultHeaderDependency(fragment, singletonCImpl.searchResultHeaderDependencyProvider.get());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultContentDependency(fragment, singletonCImpl.searchResultContentDependencyProvider.get());
            searchresult.SearchResultParentFragmentMembersInjector.injectMarkListingAsSeenUseCase(fragment, markListingAsSeenUseCase());
            searchresult.SearchResultParentFragmentMembersInjector.injectAppIndexingRepository(fragment, appIndexingRepository());
            searchresult.SearchResultParentFragmentMembersInjector.injectGetTopRecentSearchUseCase(fragment, getTopRecentSearchUseCase());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultHelper(fragment, singletonCImpl.searchResultHelper());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultFilterDependency(fragment, singletonCImpl.searchResultFilterDependencyProvider.get());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchSettingsDependency(fragment, singletonCImpl.searchSettingsDependencyProvider.get());
            searchresult.SearchResultParentFragmentMembersInjector.injectResultListSearchBarConfig(fragment, resultListSearchBarConfig());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchIntentFactory(fragment, new SearchIntentFactoryImpl());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultConfig(fragment, singletonCImpl.searchResultConfig());
            searchresult.SearchResultParentFragmentMembersInjector.injectSearchResultActivityDependency(fragment, activityCImpl.searchResultActivityDependencyProvider.get());
            return fragment;
        }

        /**
         * Fills only the base summary fields. A FirstVisitSummaryWhereFragment passed here does
         * not get its where-summary dependency; that needs
         * injectFirstVisitSummaryWhereFragmentMembers.
         */
        @Override
        public void injectFirstVisitSummaryBaseFragment(FirstVisitSummaryBaseFragment fragment) {
            injectFirstVisitSummaryBaseFragmentMembers(fragment);
        }

        @Override
        public void injectResultListRootFragment(ResultListRootFragment fragment) {
            injectResultListRootFragmentMembers(fragment);
        }

        /**
         * Each call builds a new instance and reads featureResolverProvider at that moment, so
         * every JobSearchResultFragment injection gets its own.
         */
        EasyApplyAnimationExperimentConfigProvider easyApplyAnimationExperimentConfigProvider() {
            return new EasyApplyAnimationExperimentConfigProvider(singletonCImpl.featureResolverProvider.get());
        }

        /**
         * A new use case is built on each call; in this class only SearchResultParentFragment
         * injection calls it. The five constructor arguments are positional, so any reordering or
         * insertion must match the constructor.
         */
        GetTopRecentSearchUseCase getTopRecentSearchUseCase() {
            return new GetTopRecentSearchUseCase(singletonCImpl.searchHistoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(),
                    singletonCImpl.listingRepositoryProvider.get(), singletonCImpl.baseDependencyProvider.get(),
                    singletonCImpl.recentSearchDependencyProvider.get());
        }

        @Override
        public void injectAlertsRootFragment(AlertsRootFragment fragment) {
            injectAlertsRootFragmentMembers(fragment);
        }

        @Override
        public void injectJobSearchResultListFromAlertFragment(JobSearchResultListFromAlertFragment fragment) {
            injectJobSearchResultListFromAlertFragmentMembers(fragment);
        }

        /**
         * No view model factory is held here. A fragment's Hilt view model factory comes from the
         * hosting activity's component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFirstVisitSkillsFragment(FirstVisitSkillsFragment fragment) {
            injectFirstVisitSkillsFragmentMembers(fragment);
        }

        @Override
        public void injectSCLanguageSettingsFragment(SCLanguageSettingsFragment fragment) {
            injectSCLanguageSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectHarmonisedProfileFragment(HarmonisedProfileFragment fragment) {
            injectHarmonisedProfileFragmentMembers(fragment);
        }

        @Override
        public void injectSCAutoCompleteFragment(SCAutoCompleteFragment fragment) {
            injectSCAutoCompleteFragmentMembers(fragment);
        }

        /**
         * Builds a new adapter, with a new ListItemMapper, on each call, so every
         * JobSearchResultFragment injection gets its own adapter. It combines application-wide
         * dependencies from singletonCImpl with activity-level ones from activityCImpl, so the
         * adapter holds dependencies of the hosting activity. The arguments are positional and
         * must stay in ListItemAdapter's constructor order.
         */
        ListItemAdapter listItemAdapter() {
            return new ListItemAdapter(qy.c_2.a(SingletonComponentImpl.applicationContextModule(singletonCImpl)), new ListItemMapper(),
                    singletonCImpl.featureResolverProvider.get(), activityCImpl.legacyConsentRepository(),
                    singletonCImpl.listItemDependencyProvider.get(), activityCImpl.currentUiLocaleRequestComponentProvider.get(),
                    singletonCImpl.sessionUtilProvider.get(), activityCImpl.listItemActivityDependency());
        }

        @Override
        public void injectFirstVisitIntroductionFragment(FirstVisitIntroductionFragment fragment) {
            injectFirstVisitIntroductionFragmentMembers(fragment);
        }

        /**
         * Also a new instance per call. listingSeenDependency comes first, followed by the search
         * history, search and listing repositories and the base dependency. These are the same
         * objects getTopRecentSearchUseCase uses, but in different argument positions.
         */
        MarkListingAsSeenUseCase markListingAsSeenUseCase() {
            return new MarkListingAsSeenUseCase(singletonCImpl.listingSeenDependencyProvider.get(), singletonCImpl.searchHistoryProvider.get(),
                    singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.listingRepositoryProvider.get(),
                    singletonCImpl.baseDependencyProvider.get());
        }

        @Override
        public void injectOptionsFragment(OptionsFragment fragment) {
            injectOptionsFragmentMembers(fragment);
        }

        /**
         * Wraps the search bar config source. JobSearchResultFragment and
         * JobSearchResultListFromAlertFragment receive the source itself;
         * SearchResultParentFragment receives this wrapper, built fresh on each call.
         */
        ResultListSearchBarConfig resultListSearchBarConfig() {
            return new ResultListSearchBarConfig(singletonCImpl.searchBarConfigSourceProvider.get());
        }

        @Override
        public void injectSearchResultParentFragment(SearchResultParentFragment fragment) {
            injectSearchResultParentFragmentMembers(fragment);
        }

        /**
         * Takes three application-wide dependencies and one activity-level one from
         * appIndexingActivityDependency(). The repository therefore carries state of the hosting
         * activity and is built anew for each SearchResultParentFragment injection.
         */
        SCAppIndexingRepositoryImpl appIndexingRepository() {
            return new SCAppIndexingRepositoryImpl(singletonCImpl.searchDependencyProvider.get(), singletonCImpl.indexingDependencyProvider.get(),
                    singletonCImpl.searchIndexingDependencyProvider.get(), activityCImpl.appIndexingActivityDependency());
        }

        @Override
        public void injectSCCountryConfirmationFragment(SCCountryConfirmationFragment fragment) {
            injectSCCountryConfirmationFragmentMembers(fragment);
        }
    }
}
