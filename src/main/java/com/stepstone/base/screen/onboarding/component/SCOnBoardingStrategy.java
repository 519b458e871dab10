package com.stepstone.base.screen.onboarding.component;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider;
import com.stepstone.base.ui.callbacks.LifecycleCallbacks;
import com.stepstone.base.util.dependencies.ActivityScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

/**
 * Strategy that defines order of steps in onboarding.
 */
@ActivityScope
public class SCOnBoardingStrategy {

    private SCOnBoardingViewsProvider viewsProvider;

    /**
     * Stays null until loadSteps runs. applyStep loads it lazily, but nextStep(null) and findStep
     * read it directly.
     */
    private List<OnBoardingStep> steps;

    @Inject
    public SCOnBoardingStrategy(SCOnBoardingViewsProvider viewsProvider) {
        this.viewsProvider = viewsProvider;
    }

    /**
     * @param fragment Fragment for which a step should be applied.
     * @param <T> Lifecycle callbacks that include a onboarding step type.
     * @return true if step was applied, false otherwise.
     */
    private <T extends SCFragment & LifecycleCallbacks> boolean applyStep(T fragment) {
        // Loads the steps lazily on the first call. Later calls keep the same list until loadSteps
        // is called again.
        if (steps == null) {
            loadSteps();
        }
        for (OnBoardingStep step : steps) {
            // Only the first step whose type the fragment reports is applied.
            if (fragment.hasStepType(step.getType())) {
                step.apply(fragment);
                return true;
            }
        }
        return false;
    }

    public void loadSteps() {
        steps = viewsProvider.getViews();
    }

    /**
     * Finds next step for input fragment.
     * If fragment not specified, returns the first step.
     *
     * @param fragment Fragment for which next step should be returned.
     * @param <T> Lifecycle callbacks that include a onboarding step type.
     * @return if fragment not specified, first step, next one otherwise null.
     */
    public <T extends SCFragment & LifecycleCallbacks> OnBoardingStep nextStep(T fragment) {

        if (fragment == null) {
            // With no fragment, the first step is returned. An empty list makes get(0) throw.
            return steps.get(0);
        }

        applyStep(fragment);

        final ListIterator<OnBoardingStep> onBoardingStepListIterator = steps.listIterator();
        while (onBoardingStepListIterator.hasNext()) {
            final OnBoardingStep next = onBoardingStepListIterator.next();
            // A match on the last step yields no next step, so the loop ends and null is returned.
            if (fragment.hasStepType(next.getType()) && onBoardingStepListIterator.hasNext()) {
                return onBoardingStepListIterator.next();
            }
        }

        return null;
    }

    /**
     * Finds the previous step for input fragment.
     *
     * @param fragment Fragment for which previous step should be returned.
     * @param <T> Lifecycle callbacks that include a onboarding step type.
     * @return previous step if present, null if already in first, or not found.
     */
    public <T extends SCFragment & LifecycleCallbacks> OnBoardingStep previousStep(T fragment) {

        applyStep(fragment);

        // Walks backwards from the end of the list, so the last matching step is the one
        // considered first.
        final ListIterator<OnBoardingStep> onBoardingStepListIterator = steps.listIterator(steps.size());
        while (onBoardingStepListIterator.hasPrevious()) {
            final OnBoardingStep next = onBoardingStepListIterator.previous();
            if (fragment.hasStepType(next.getType())) {
                while (onBoardingStepListIterator.hasPrevious()) {
                    final OnBoardingStep previous = onBoardingStepListIterator.previous();
                    // A step that is not selectable is skipped and the backward walk carries on
                    // from it.
                    if (previous.isSelectable()) {
                        return previous;
                    }
                }
                // No selectable step precedes the matching step, so there is no previous step.
                return null;
            }
        }

        return null;
    }

    /**
     * Returns a list of following steps that are in same group as a step which matches
     * the one provided by fragment.
     *
     * @param fragment Callbacks for fragment on which we search next steps.
     * @param <T> Lifecycle callbacks that include a onboarding step type.
     * @return List of following steps or empty list if there are no such steps.
     */
    public <T extends SCFragment & LifecycleCallbacks> List<OnBoardingStep> followingSteps(T fragment) {
        applyStep(fragment);

        OnBoardingStep currentStep = findStep(fragment);
        if (currentStep == null) {
            return Collections.emptyList();
        }

        final int index = steps.indexOf(currentStep);
        final ListIterator<OnBoardingStep> onBoardingStepListIterator = steps.listIterator(index + 1);
        // Starts equal to currentStep so the loop condition holds on the first pass.
        OnBoardingStep nextStep = currentStep;
        // Most results are expected to be short, hence the small initial capacity.
        final List<OnBoardingStep> foundSteps = new ArrayList<>(2);
        // The group is checked before a step is added, so the first step of another group is
        // included. Example: groups A, A, B, C with the first A current gives [A, B].
        while (currentStep.getGroup() == nextStep.getGroup() && onBoardingStepListIterator.hasNext()) {
            nextStep = onBoardingStepListIterator.next();
            foundSteps.add(nextStep);
        }

        return foundSteps;
    }

    /**
     * @param fragment Fragment for which a step should be returned.
     * @param <T> Lifecycle callbacks that include a onboarding step type.
     * @return corresponding step for the input fragment or null.
     */
    public <T extends SCFragment & LifecycleCallbacks> OnBoardingStep findStep(T fragment) {
        // Returns the first step whose type the fragment reports, or null if there is none.
        final ListIterator<OnBoardingStep> onBoardingStepListIterator = steps.listIterator(0);
        while (onBoardingStepListIterator.hasNext()) {
            final OnBoardingStep next = onBoardingStepListIterator.next();
            if (fragment.hasStepType(next.getType())) {
                return next;
            }
        }
        return null;
    }

}
