/*
 * Defines the dependency-injection component created for each fragment, under Hilt's fragment
 * scope. It merges the fragment-level injector interfaces of the app, from the bottom navigation
 * roots and first-visit steps to the search, result list, my jobs, profile and settings screens,
 * into one type. The same component object can then be handed to whichever injector interface a
 * fragment expects. It is built from an ActivityComponent through that component's
 * FragmentComponentBuilderEntryPoint. It can therefore use the bindings of its activity and, above
 * that, of the retained and application levels, while its own @FragmentScoped bindings are made
 * once per fragment.
 */
package app.injection2;

import com.stepstone.base.common.fragment.DialogFragmentInjector;
import com.stepstone.base.common.fragment.FragmentInjector;
import com.stepstone.base.core.autocomplete.presentation.view.MapWithRadiusFragmentInjector;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragmentInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.AlertsRootFragmentInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.MyJobsRootFragmentInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragmentInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.ResultListRootFragmentInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitIntroductionInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSkillsInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryWhereInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereInjector;
import com.stepstone.feature.settings.presentation.options.view.OptionsFragmentInjector;
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragmentInjector;
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragmentInjector;

import alerts.injection.JobSearchResultListFromAlertInjector;
import profile.ProfileFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import injection.ResultListFragmentInjector;
import injection.settings.LanguageSettingsFragmentInjector;
import criteria.CriteriaDialogFragmentComponent;
import injection.myjobs.MyJobsFragmentInjector;
import app.offerlist.filter.JobSearchResultFragmentInjector;
import resultinjection.SearchResultParentFragmentInjector;
import app.search.inject.SearchFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.FragmentScoped;

/**
 * The class is abstract with an empty body because its members come from the listed interfaces. A
 * new fragment injector works only once its interface is added here; otherwise a cast of this
 * component to that interface throws ClassCastException.
 * DefaultViewModelFactories.FragmentEntryPoint supplies the factory fragments use for their
 * ViewModels.
 */
@FragmentScoped
public abstract class FragmentComponent implements DialogFragmentInjector, FragmentInjector,
        MapWithRadiusFragmentInjector, SCAutoCompleteFragmentInjector, AlertsRootFragmentInjector, MyJobsRootFragmentInjector,
        ProfileRootFragmentInjector, ResultListRootFragmentInjector, ProfileFragmentInjector, SearchFragmentInjector,
        SearchResultParentFragmentInjector, JobSearchResultListFromAlertInjector, FirstVisitIntroductionInjector,
        FirstVisitJobAlertInjector, FirstVisitObligatoryWhatInjector, FirstVisitSkillsInjector, FirstVisitSummaryInjector,
        FirstVisitSummaryWhereInjector, FirstVisitWhereInjector, MyJobsFragmentInjector, CriteriaDialogFragmentComponent,
        JobSearchResultFragmentInjector, ResultListFragmentInjector, OptionsFragmentInjector, SCCountryConfirmationFragmentInjector,
        SCCountrySettingsFragmentInjector, LanguageSettingsFragmentInjector, dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
