/*
 * Supplies FragmentCreator objects for the onboarding fragments; each creator builds its fragment
 * when createFragment is called. The plain screens call their fragment's static newInstance with
 * no arguments. The two autosuggest variants capture the caller's item list and pass it on,
 * together with an autosuggest type, a new AutosuggestItem and two string resources. The class
 * holds no state, and every method call returns a new anonymous creator. Callers such as
 * SCOnBoardingViewsProvider wrap these creators in steps, so no fragment is made until a creator
 * is actually used.
 */
package com.stepstone.feature.onboarding.screen.onboarding.strategy;

import com.stepstone.base.R;
import com.stepstone.base.domain.model.AutosuggestItem;
import com.stepstone.base.search.autosuggest.AutosuggestType;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.onboarding.screen.onboarding.component.FragmentCreator;
import com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment;
import com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWelcomeFragment;
import com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhatFragment;
import com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment;
import com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment;

import java.util.ArrayList;

import javax.inject.Singleton;

/**
 * Provides prepared {@link FragmentCreator} instances for the on boarding screens.
 */
@ActivityScope
@Singleton
public class SCOnBoardingScreenProvider {

    public FragmentCreator<SCOnBoardingWelcomeFragment> welcomeFragmentProvider() {
        // Unlike the other creators, this override is public, so code outside FragmentCreator
        // subclasses can call it directly.
        return new FragmentCreator<SCOnBoardingWelcomeFragment>() {
            @Override
            public SCOnBoardingWelcomeFragment createFragment() {
                return SCOnBoardingWelcomeFragment.newInstance();
            }
        };
    }

    /**
     * Fragment construction is deferred until the creator's createFragment runs.
     */
    public FragmentCreator<SCOnBoardingWhatFragment> whatFragmentProvider() {
        return new FragmentCreator<SCOnBoardingWhatFragment>() {
            @Override
            protected SCOnBoardingWhatFragment createFragment() {
                return SCOnBoardingWhatFragment.newInstance();
            }
        };
    }

    public FragmentCreator<SCOnBoardingWhereCriteriaFragment> whereCriteriaFragmentProvider() {
        return new FragmentCreator<SCOnBoardingWhereCriteriaFragment>() {
            @Override
            protected SCOnBoardingWhereCriteriaFragment createFragment() {
                return SCOnBoardingWhereCriteriaFragment.newInstance();
            }
        };
    }

    public FragmentCreator<SCOnBoardingWhereFragment> whereFragmentProvider() {
        return new FragmentCreator<SCOnBoardingWhereFragment>() {
            @Override
            protected SCOnBoardingWhereFragment createFragment() {
                return SCOnBoardingWhereFragment.newInstance();
            }
        };
    }

    /**
     * The list reference is captured, not copied, so changes made to it before createFragment runs
     * reach the fragment.
     */
    public FragmentCreator<SCOnBoardingAutosuggestFragment> whatAutosuggestFragmentProvider(final ArrayList<String> items) {
        return new FragmentCreator<SCOnBoardingAutosuggestFragment>() {
            @Override
            protected SCOnBoardingAutosuggestFragment createFragment() {
                // Differs from the where variant only in the WHAT type and the two what-hint
                // string resources.
                return SCOnBoardingAutosuggestFragment.newInstance(AutosuggestType.WHAT, items, new AutosuggestItem("", null, null),
                        R.string.sc_on_boarding_what_hint, R.string.sc_lbl_form_job_search_what_hint);
            }
        };
    }

    /**
     * Same shape as the what variant; the items list is likewise captured by reference.
     */
    public FragmentCreator<SCOnBoardingAutosuggestFragment> whereAutosuggestFragmentProvider(final ArrayList<String> items) {
        return new FragmentCreator<SCOnBoardingAutosuggestFragment>() {
            @Override
            protected SCOnBoardingAutosuggestFragment createFragment() {
                // Uses the WHERE type with the where-hint string resources.
                return SCOnBoardingAutosuggestFragment.newInstance(AutosuggestType.WHERE, items, new AutosuggestItem("", null, null),
                        R.string.sc_on_boarding_where_hint, R.string.sc_lbl_form_job_search_where_hint);
            }
        };
    }
}
