/*
 * Holds the ordered list of onboarding steps from the views provider and answers navigation
 * questions for a fragment: which step is current, which comes next, which selectable step comes
 * before, and which steps follow within the current group. Steps load lazily on the first dispatch
 * or through an explicit loadSteps call. getCurrentStep, and getNextStep with a null fragment,
 * read the list without loading it, so a loading call must come first. The other queries first
 * hand the fragment to its matching step.
 */
package com.stepstone.feature.onboarding.screen.onboarding.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.onboarding.screen.onboarding.OnBoardingFragment;
import com.stepstone.feature.onboarding.screen.onboarding.strategy.SCOnBoardingViewsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ActivityScope
public class SCOnBoardingStrategy {

    /**
     * Null until loaded; its order is the navigation order used by every query.
     */
    private List<OnBoardingStep> steps;

    private SCOnBoardingViewsProvider viewsProvider;

    @Inject
    public SCOnBoardingStrategy(SCOnBoardingViewsProvider viewsProvider) {
        this.viewsProvider = viewsProvider;
    }

    /**
     * Loads steps if needed, then dispatches the fragment to the first step whose fragment class
     * it matches and reports whether one matched; every caller here ignores the result.
     */
    private <T extends SCFragment & OnBoardingFragment> boolean dispatchToFragment(T fragment) {
        if (steps == null) {
            loadSteps();
        }
        for (OnBoardingStep step : steps) {
            if (fragment.matches(step.getFragmentClass())) {
                step.dispatch(fragment);
                return true;
            }
        }
        return false;
    }

    public void loadSteps() {
        steps = viewsProvider.getViews();
    }

    @Nullable
    public <T extends SCFragment & OnBoardingFragment> OnBoardingStep getNextStep(T currentFragment) {
        // This branch skips dispatchToFragment, so steps must already be loaded; an empty list
        // throws here.
        if (currentFragment == null) {
            return steps.get(0);
        }
        dispatchToFragment(currentFragment);
        ListIterator<OnBoardingStep> iterator = steps.listIterator();
        while (iterator.hasNext()) {
            OnBoardingStep step = iterator.next();
            // The hasNext check means a match on the last step returns null. Example: with steps
            // A, B, C, a fragment matching B gets C, and one matching C gets null.
            if (currentFragment.matches(step.getFragmentClass()) && iterator.hasNext()) {
                return iterator.next();
            }
        }
        return null;
    }

    public <T extends SCFragment & OnBoardingFragment> OnBoardingStep getPreviousStep(T currentFragment) {
        dispatchToFragment(currentFragment);
        // Scans backwards to the last match and returns the nearest selectable step before it.
        // Non-selectable steps in between are skipped.
        ListIterator<OnBoardingStep> iterator = steps.listIterator(steps.size());
        while (iterator.hasPrevious()) {
            OnBoardingStep step = iterator.previous();
            if (currentFragment.matches(step.getFragmentClass())) {
                // The inner loop drains the iterator, so when no selectable step precedes the
                // match the outer loop ends too and null is returned, even if earlier entries
                // would also match.
                while (iterator.hasPrevious()) {
                    OnBoardingStep previous = iterator.previous();
                    if (previous.isSelectable()) {
                        return previous;
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    public <T extends SCFragment & OnBoardingFragment> List<OnBoardingStep> getFollowingSteps(T currentFragment) {
        dispatchToFragment(currentFragment);
        OnBoardingStep currentStep = getCurrentStep(currentFragment);
        if (currentStep == null) {
            return Collections.emptyList();
        }
        // Iteration starts just after the current step; indexOf finds the first equal entry.
        ListIterator<OnBoardingStep> iterator = steps.listIterator(steps.indexOf(currentStep) + 1);
        List<OnBoardingStep> followingSteps = new ArrayList<>(2);
        OnBoardingStep previous = currentStep;
        // Collects steps while the last one taken shares the current step's group, so the first
        // step of a different group is included. Example: groups 1, 1, 1, 2 with the current step
        // at index 0 give the steps at indices 1, 2 and 3.
        while (previous.getGroup() == currentStep.getGroup()) {
            if (iterator.hasNext()) {
                previous = iterator.next();
            } else {
                return followingSteps;
            }
            followingSteps.add(previous);

        }
        return followingSteps;
    }

    @Nullable
    public <T extends SCFragment & OnBoardingFragment> OnBoardingStep getCurrentStep(T currentFragment) {
        // Returns the first step the fragment matches, or null; unlike the other queries it never
        // loads steps.
        ListIterator<OnBoardingStep> iterator = steps.listIterator(0);
        while (iterator.hasNext()) {
            OnBoardingStep step = iterator.next();
            if (currentFragment.matches(step.getFragmentClass())) {
                return step;
            }
        }
        return null;
    }
}
