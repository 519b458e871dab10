/*
 * Hands out FragmentProvider objects, one per onboarding screen, which delay building the fragment
 * until createFragment is called. Each method returns a fresh anonymous provider, and each
 * createFragment call makes a new fragment through that fragment's newInstance factory. The two
 * autosuggest screens share one fragment class and differ only in the ComponentType, the
 * suggestion list and the two string resource ids they pass.
 */
package com.stepstone.base.screen.onboarding.strategy;

import app.labels.StringResources;
import com.stepstone.base.domain.model.AutoSuggestModel;
import com.stepstone.base.screen.onboarding.component.FragmentProvider;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWelcomeFragment;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhatFragment;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment;
import com.stepstone.base.screen.onboarding.fragment.SCOnBoardingWhereFragment;
import com.stepstone.base.ui.search.ComponentType;
import com.stepstone.base.util.dependencies.ActivityScope;

import java.util.ArrayList;

@ActivityScope
public class SCOnBoardingScreenProvider {

    public FragmentProvider<SCOnBoardingWelcomeFragment> welcomeScreen() {
        return new FragmentProvider<SCOnBoardingWelcomeFragment>() {
            @Override
            public SCOnBoardingWelcomeFragment createFragment() {
                return SCOnBoardingWelcomeFragment.newInstance();
            }
        };
    }

    public FragmentProvider<SCOnBoardingWhatFragment> whatScreen() {
        return new FragmentProvider<SCOnBoardingWhatFragment>() {
            @Override
            protected SCOnBoardingWhatFragment createFragment() {
                return SCOnBoardingWhatFragment.newInstance();
            }
        };
    }

    public FragmentProvider<SCOnBoardingWhereCriteriaFragment> whereCriteriaScreen() {
        return new FragmentProvider<SCOnBoardingWhereCriteriaFragment>() {
            @Override
            protected SCOnBoardingWhereCriteriaFragment createFragment() {
                return SCOnBoardingWhereCriteriaFragment.newInstance();
            }
        };
    }

    public FragmentProvider<SCOnBoardingWhereFragment> whereScreen() {
        return new FragmentProvider<SCOnBoardingWhereFragment>() {
            @Override
            protected SCOnBoardingWhereFragment createFragment() {
                return SCOnBoardingWhereFragment.newInstance();
            }
        };
    }

    /**
     * The anonymous provider captures the list reference, not its contents, so changes made to the
     * list after this call are seen by fragments created later from this provider.
     */
    public FragmentProvider<SCOnBoardingAutosuggestFragment> autosuggestWhatScreen(final ArrayList<String> whatAutoSuggests) {
        return new FragmentProvider<SCOnBoardingAutosuggestFragment>() {
            @Override
            protected SCOnBoardingAutosuggestFragment createFragment() {
                // A new AutoSuggestModel is built on every createFragment call, so fragments made
                // from the same provider never share one model instance.
                return SCOnBoardingAutosuggestFragment.newInstance(
                        ComponentType.WHAT,
                        whatAutoSuggests,
                        new AutoSuggestModel("", null, null),
                        StringResources.sc_on_boarding_what_hint,
                        StringResources.sc_lbl_form_job_search_what_hint
                );
            }
        };
    }

    /**
     * Mirrors autosuggestWhatScreen with ComponentType.WHERE and the where hint resources; both
     * must change together if the argument list of SCOnBoardingAutosuggestFragment.newInstance
     * changes.
     */
    public FragmentProvider<SCOnBoardingAutosuggestFragment> autosuggestWhereScreen(final ArrayList<String> whereAutoSuggests) {
        return new FragmentProvider<SCOnBoardingAutosuggestFragment>() {
            @Override
            protected SCOnBoardingAutosuggestFragment createFragment() {
                return SCOnBoardingAutosuggestFragment.newInstance(
                        ComponentType.WHERE,
                        whereAutoSuggests,
                        new AutoSuggestModel("", null, null),
                        StringResources.sc_on_boarding_where_hint,
                        StringResources.sc_lbl_form_job_search_where_hint
                );
            }
        };
    }
}
