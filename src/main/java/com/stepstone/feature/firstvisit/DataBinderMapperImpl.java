/*
 * Android data binding mapper for the first visit's five layouts. A static table maps each layout
 * resource id to a case number, and getDataBinder checks the root view's tag against the single
 * tag accepted for that layout before creating its binding class. The array variant binds through
 * the first view only.
 */
package com.stepstone.feature.firstvisit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.firstvisit.databinding.FragmentSummaryBinding;
import app.firstvisit.resources.FirstVisitLayouts;
import bindings.FirstVisitObligatoryWhatBinding;
import bindings.FragmentJobAlertBinding;
import bindings.SkillsBinding;
import databinding.FirstVisitWhereBinding;

/**
 * Resolves bindings for the first visit's layouts. Unknown layout ids yield null so the other
 * mappers can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIds;

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
        // getDataBinder reads as an unknown layout.
        layoutIds = new SparseIntArray(5);
        layoutIds.put(FirstVisitLayouts.fragment_job_alert, 1);
        layoutIds.put(FirstVisitLayouts.fragment_obligatory_what, 2);
        layoutIds.put(FirstVisitLayouts.fragment_skills, 3);
        layoutIds.put(FirstVisitLayouts.fragment_summary, 4);
        layoutIds.put(FirstVisitLayouts.fragment_where, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root carries no tag cannot be checked, so it fails here
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1:
                    // Only the _0 tag passes; any other tag on a known layout throws, e.g. a root
                    // tagged for a different layout.
                    if ("layout/fragment_job_alert_0".equals(tag)) return new FragmentJobAlertBinding(component, view);
                    throw new IllegalArgumentException("The tag for fragment_job_alert is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_obligatory_what_0".equals(tag)) return new FirstVisitObligatoryWhatBinding(component, view);
                    throw new IllegalArgumentException("The tag for fragment_obligatory_what is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_skills_0".equals(tag)) return new SkillsBinding(component, view);
                    throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_summary_0".equals(tag)) return new FragmentSummaryBinding(component, view);
                    throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_where_0".equals(tag)) return new FirstVisitWhereBinding(component, view);
                    throw new IllegalArgumentException("The tag for fragment_where is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is nothing to bind; otherwise only views[0] is used and further
        // roots are ignored.
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }
}
