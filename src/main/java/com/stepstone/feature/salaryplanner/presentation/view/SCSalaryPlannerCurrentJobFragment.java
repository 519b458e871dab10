/*
 * First step of the salary planner: it supplies its layout through getLayoutResId, and on continue
 * it moves the nav host on to the salary step.
 */
package com.stepstone.feature.salaryplanner.presentation.view;

import android.os.Bundle;
import android.view.View;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.feature.salaryplanner.R;
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator;

import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

/**
 * Form step for current job; its continue button hands control to the injected navigator.
 */
public final class SCSalaryPlannerCurrentJobFragment extends SCFragment {

    /**
     * Built with the descriptor from SCSalaryPlannerExperienceFragment, which the click listener
     * passes again when it reads the value.
     */
    private final InjectDelegate<SCSalaryPlannerNavigator> navigator =
            new EagerDelegateProvider<>(SCSalaryPlannerNavigator.class).provideDelegate(this, SCSalaryPlannerExperienceFragment.$$delegatedProperties[0]);

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_salary_planner_current_job;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finding the button needs the inflated view, which onViewCreated provides; the navigator
        // itself is read only when the button is tapped.
        view.findViewById(R.id.continueButton).setOnClickListener(
                v -> navigator.getValue(this, SCSalaryPlannerExperienceFragment.$$delegatedProperties[0]).continueFromCurrentJob());
    }
}
