/*
 * Shows the training step of the salary planner. It inflates its layout through getLayoutResId and
 * binds the continue button in onViewCreated to the navigator's continueFromTraining. The
 * navigator comes from a Toothpick eager delegate set up when the fragment is constructed and
 * injected by the activity's pre-create callback. View lookups go through an id cache that
 * onDestroyView empties, so a recreated view starts with fresh lookups.
 */
package com.stepstone.feature.salaryplanner.presentation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.feature.salaryplanner.R;
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

public final class SCSalaryPlannerTrainingFragment extends SCFragment {

    /**
     * Views keyed by id; entries belong to the view current when they were found.
     */
    private HashMap _$_findViewCache;

    // Property metadata for the injected navigator.
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCSalaryPlannerTrainingFragment.class), "navigator", "getNavigator()Lcom/stepstone/feature/salaryplanner/presentation/navigator/SCSalaryPlannerNavigator;"))};

    /**
     * Static accessor so the anonymous click listener can call the private getNavigator.
     */
    public static final SCSalaryPlannerNavigator navigatorOf(SCSalaryPlannerTrainingFragment fragment) {
        return fragment.getNavigator();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_salary_planner_training;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button)this.findCachedViewById(R.id.continueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A click only signals that the training step is finished; the navigator picks the
                // next destination.
                SCSalaryPlannerTrainingFragment.navigatorOf(SCSalaryPlannerTrainingFragment.this).continueFromTraining();
            }
        });
    }

    private final SCSalaryPlannerNavigator getNavigator() {
        // Fetches the navigator through the delegate with the single property metadata entry.
        return (SCSalaryPlannerNavigator)this.navigator$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Set up at construction, before any view exists, so button clicks always find a delegate.
     */
    private final InjectDelegate navigator$delegate = (new EagerDelegateProvider(SCSalaryPlannerNavigator.class)).provideDelegate(this, $$delegatedProperties[0]);

    /**
     * Empties rather than discards the map, keeping one cache object across view recreations.
     */
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    // Looks up views in the fragment's view by id and caches them.
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            // With no view yet, or after it is destroyed, null is returned and nothing is cached,
            // so the next call tries again.
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views belonging to the destroyed view, so a new view is searched fresh.
        this.clearViewCache();
    }
}
