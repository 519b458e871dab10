/*
 * Hosts the salary planner steps in a navigation host fragment and keeps the toolbar matched to
 * the current destination. onCreate registers a callback that passes each fragment and this
 * activity to DependencyInjector.inject before the fragment is created. It then inflates the
 * layout and binds the action bar to a nav controller that is looked up lazily. Between onStart
 * and onStop, a destination listener maps the welcome id to a toolbar with a clear icon and no
 * progress bar. It maps the five form-step ids to a subtitle and progress value read from integer
 * resources.
 */
package com.stepstone.feature.salaryplanner.presentation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.salaryplanner.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ui.NavigationUI;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class SCSalaryPlannerActivity extends SCActivity  {

    /**
     * Views keyed by id for findCachedViewById; created on the first lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Resolved only on the first getNavController call, so the lookup happens after setContentView
     * has put the nav host view in place.
     */
    private final Lazy navControllerLazy = LazyKt.lazy(new NavHostLookup());

    final class NavHostLookup extends Lambda<NavController> implements Function0<NavController> {
        NavHostLookup() {
            super(0);
        }

        @Override
        public final NavController invoke() {
            // Finds the controller of the nav host fragment by its view id inside this activity's
            // layout.
            return Navigation.findNavController(SCSalaryPlannerActivity.this, R.id.salaryPlannerNavHostFragment);
        }
    }

    // Property metadata for the lazily created navigation controller.
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCSalaryPlannerActivity.class), "navigationController", "getNavigationController()Landroidx/navigation/NavController;"))};

    /**
     * Static bridges the destination listener uses to reach the private toolbar setters.
     */
    public static final void showWelcomeStep(SCSalaryPlannerActivity activity) {
        activity.setWelcomeToolbar();
    }

    /**
     * Both ids are integer resource ids, not the step number or progress themselves.
     */
    public static final void showFormStep(SCSalaryPlannerActivity activity, int stepValueId, int stepProgressId) {
        activity.setFormStepToolbar(stepValueId, stepProgressId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps' navigator comes from this activity's Toothpick scope.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // The callback is registered as recursive (the true below), so fragments nested in the
            // nav host fragment, such as the step fragments, also reach it before they are
            // created.
            @Override public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle state) {
                DependencyInjector.inject(f, SCSalaryPlannerActivity.this);
            }
        }, true);
        // The layout is set only after the callback is registered, so fragments created while it
        // inflates are injected as well.
        setContentView(R.layout.sc_activity_salary_planner);
        // First use of the lazy controller; it links the action bar title and up button to the
        // navigation graph.
        NavigationUI.setupActionBarWithNavController(this, getNavController());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached only while started and removed again in onStop. Adding it calls it back at once
        // with the current destination, so the toolbar is restored after a restart.
        getNavController().addOnDestinationChangedListener(navigationListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getNavController().removeOnDestinationChangedListener(navigationListener);
    }

    private final void setWelcomeToolbar() {
        // The welcome step shows a clear icon in place of the up arrow and hides the step progress
        // bar.
        setToolbarNavigationIcon(R.drawable.ic_clear);
        ProgressBar toolbarStepProgress = (ProgressBar)this.findCachedViewById(R.id.toolbarStepProgress);
        toolbarStepProgress.setVisibility(View.GONE);
    }

    private final void setFormStepToolbar(int stepValueId, int stepProgressId) {
        ActionBar supportActionBar = this.getSupportActionBar();
        // With no support action bar, the subtitle is skipped, but the progress bar below is still
        // updated.
        if (supportActionBar != null) {
            // The format string receives the step number, then the total step count, both read
            // from integer resources.
            String subtitle = this.getString(R.string.survey_header_step, Integer.valueOf(this.getResources().getInteger(stepValueId)), Integer.valueOf(this.getResources().getInteger(R.integer.sc_salary_planner_form_steps_number)));
            supportActionBar.setSubtitle(subtitle);
        }

        ProgressBar toolbarStepProgress = (ProgressBar)this.findCachedViewById(R.id.toolbarStepProgress);
        toolbarStepProgress.setVisibility(View.VISIBLE);
        android.content.res.Resources progressResources = toolbarStepProgress.getResources();
        int progressId = stepProgressId;
        // The resource id is turned into its integer value here; setProgress interprets it against
        // the bar's own maximum.
        int progress = progressResources.getInteger(progressId);
        toolbarStepProgress.setProgress(progress);
    }

    private final NavController getNavController() {
        Lazy lazy = this.navControllerLazy;
        KProperty property = $$delegatedProperties[0];
        return (NavController)lazy.getValue();
    }

    // Updates the toolbar for the form step shown by the navigation graph.
    private final NavController.OnDestinationChangedListener navigationListener = new NavController.OnDestinationChangedListener() {
        @Override
        public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
            // Destination ids not listed below leave the toolbar as the previous destination set
            // it.
            int destinationId = destination.getId();
            if (destinationId == R.id.welcomeFragment) {
                SCSalaryPlannerActivity.showWelcomeStep(SCSalaryPlannerActivity.this);
            } else if (destinationId == R.id.currentJobFragment) {
                SCSalaryPlannerActivity.showFormStep(SCSalaryPlannerActivity.this, R.integer.sc_salary_planner_form_step_1_value, R.integer.sc_salary_planner_first_step_progress);
            } else if (destinationId == R.id.salaryFragment) {
                SCSalaryPlannerActivity.showFormStep(SCSalaryPlannerActivity.this, R.integer.sc_salary_planner_form_step_2_value, R.integer.sc_salary_planner_second_step_progress);
            } else if (destinationId == R.id.experienceFragment) {
                SCSalaryPlannerActivity.showFormStep(SCSalaryPlannerActivity.this, R.integer.sc_salary_planner_form_step_3_value, R.integer.sc_salary_planner_third_step_progress);
            } else if (destinationId == R.id.trainingFragment) {
                SCSalaryPlannerActivity.showFormStep(SCSalaryPlannerActivity.this, R.integer.sc_salary_planner_form_step_4_value, R.integer.sc_salary_planner_fourth_step_progress);
            } else if (destinationId == R.id.aboutYouFragment) {
                SCSalaryPlannerActivity.showFormStep(SCSalaryPlannerActivity.this, R.integer.sc_salary_planner_form_step_5_value, R.integer.sc_salary_planner_fifth_step_progress);
            }

        }
    };

    // Looks up views by id and caches them.
    public View findCachedViewById(int id) {
        // The map is created on first use rather than with the activity.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null lookup result is stored as well, but get returns null for it, so a missing id is
        // searched again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
