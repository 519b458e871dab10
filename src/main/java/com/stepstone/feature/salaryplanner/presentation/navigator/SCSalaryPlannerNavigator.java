/*
 * Drives the salary planner through its steps inside one nav host: current job, salary,
 * experience, training, then about you. Each public method names the next destination, and the
 * last one finishes the activity instead of navigating.
 */
package com.stepstone.feature.salaryplanner.presentation.navigator;

import androidx.navigation.Navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.salaryplanner.R;

import javax.inject.Inject;

/**
 * Moves the salary planner from one step of its navigation graph to the next.
 */
@ActivityScope
public final class SCSalaryPlannerNavigator {
    private final SCActivity activity;

    @Inject
    public SCSalaryPlannerNavigator(SCActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks the controller up on every call in the activity's salaryPlannerNavHostFragment view,
     * so that host must already be in the activity's layout, or findNavController throws.
     */
    private void navigate(int destinationId) {
        Navigation.findNavController(activity, R.id.salaryPlannerNavHostFragment).navigate(destinationId);
    }

    public void goToSalaryPlannerExpectedSalaryScreen() {
        navigate(R.id.currentJobFragment);
    }

    public void continueFromCurrentJob() {
        navigate(R.id.salaryFragment);
    }

    public void continueFromSalary() {
        navigate(R.id.experienceFragment);
    }

    public void continueFromExperience() {
        navigate(R.id.trainingFragment);
    }

    public void continueFromTraining() {
        navigate(R.id.aboutYouFragment);
    }

    public void continueFromAboutYou() {
        activity.finish();
    }
}
