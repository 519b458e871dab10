/*
 * Shows the salary planner welcome screen. It inflates a fixed layout, fills the title with a
 * headline built around the application name, and wires the start button to a navigator that a
 * Toothpick eager delegate injects. Views are found through a per-fragment map from id to view.
 * The map is filled lazily and emptied in onDestroyView, so a recreated view hierarchy never gets
 * views from the one that was torn down.
 */
package com.stepstone.feature.salaryplanner.presentation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.feature.salaryplanner.R;
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

public final class SCSalaryPlannerWelcomeFragment extends SCFragment {
    // Property descriptors handed to the Toothpick delegate
    static final KProperty<?>[] DELEGATED_PROPERTIES = {
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(SCSalaryPlannerWelcomeFragment.class), "navigator",
                    "getNavigator()Lcom/stepstone/feature/salaryplanner/presentation/navigator/SCSalaryPlannerNavigator;"))
    };

    /**
     * Stays null until the first findCachedViewById call creates it. It holds only views of the
     * current root.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Built at construction from the same property descriptor that getNavigator passes back, so
     * both refer to the one navigator property. The static array is set up before any instance
     * field, so index 0 is already there.
     */
    private final InjectDelegate<SCSalaryPlannerNavigator> navigatorDelegate =
            new EagerDelegateProvider<>(SCSalaryPlannerNavigator.class).provideDelegate(this, DELEGATED_PROPERTIES[0]);

    private SCSalaryPlannerNavigator getNavigator() {
        return navigatorDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_salary_planner_welcome;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() already returns the root inside onViewCreated, so both cached lookups here
        // find their views. The button's click handler reads the navigator only when a click
        // happens.
        setSalaryPlannerTitle();
        ((Button) findCachedViewById(R.id.startSalaryPlannerButton))
                .setOnClickListener(v -> getNavigator().goToSalaryPlannerExpectedSalaryScreen());
    }

    private void setSalaryPlannerTitle() {
        TextView salaryPlannerTitle = (TextView) findCachedViewById(R.id.salaryPlannerTitle);
        // The headline string takes the application name as its format argument.
        salaryPlannerTitle.setText(getString(R.string.home_screen_headline, getString(R.string.sc_settings_application_name)));
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up a view of the fragment's root, caching the result by id
    public View findCachedViewById(int id) {
        // The map is created on demand, so clearing it or looking up views is valid whether or not
        // a lookup has run before.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            // Without a root view, for example before the view exists or after it is destroyed,
            // null is returned and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that findViewById does not find is stored as null. Because get then returns
            // null again, the next call repeats the lookup instead of trusting the cached entry.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after the view is destroyed keeps the fragment from holding the old
        // views and from handing them out if the view is recreated.
        clearFindViewByIdCache();
    }
}
