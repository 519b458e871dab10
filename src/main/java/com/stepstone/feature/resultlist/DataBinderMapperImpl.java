/*
 * Maps this module's data-binding layouts to their binding classes. A static table turns each
 * layout resource id into a local code from 1 to 6. Each getDataBinder overload looks the id up,
 * checks the first root view's tag against the one exact tag expected for that layout, and
 * constructs the matching binding. Unknown ids give null, while a known id with a missing or wrong
 * tag throws. One overload takes a single root view; the other takes an array of roots and builds
 * only the four bindings that accept arrays. collectDependencies returns the base-adapters mapper
 * and the base module's mapper.
 */
package com.stepstone.feature.resultlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resultlist.databinding.ComponentQuickFiltersBinding;
import app.resultlist.databinding.ComponentRecentSearchBinding;
import app.resultlist.databinding.FragmentHarmonisedResultListBinding;
import app.resultlist.databinding.LinearShimmerBinding;
import app.resultlist.databinding.QuickFiltersShimmerBinding;
import app.resultlist.databinding.ResultListBinding;

import java.util.ArrayList;
import java.util.List;

import app.jobsearch.resources.ResultListLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats 0 as an unknown layout.
     */
    private static final int LAYOUT_COMPONENTQUICKFILTERS = 1;

    private static final int LAYOUT_COMPONENTRECENTSEARCH = 2;

    private static final int LAYOUT_FRAGMENTHARMONISEDRESULTLIST = 3;

    private static final int LAYOUT_FRAGMENTJOBSEARCHRESULT = 4;

    private static final int LAYOUT_LAYOUTRESULTLISTAPPBARSHIMMER = 5;

    private static final int LAYOUT_LAYOUTRESULTLISTSHIMMER = 6;

    /**
     * Keyed by layout resource id, valued by the LAYOUT_ codes above, sized for its six entries
     * and filled once when the class loads.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(ResultListLayouts.component_quick_filters, LAYOUT_COMPONENTQUICKFILTERS);
        layoutIdMap.put(ResultListLayouts.component_recent_search, LAYOUT_COMPONENTRECENTSEARCH);
        layoutIdMap.put(ResultListLayouts.fragment_harmonised_result_list, LAYOUT_FRAGMENTHARMONISEDRESULTLIST);
        layoutIdMap.put(ResultListLayouts.fragment_job_search_result, LAYOUT_FRAGMENTJOBSEARCHRESULT);
        layoutIdMap.put(ResultListLayouts.layout_result_list_app_bar_shimmer, LAYOUT_LAYOUTRESULTLISTAPPBARSHIMMER);
        layoutIdMap.put(ResultListLayouts.layout_result_list_shimmer, LAYOUT_LAYOUTRESULTLISTSHIMMER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, and a new list is built on each
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A layout id that is not in the table yields 0, skips the whole block and reaches the
        // final return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, an untagged root view is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string; any other tag, for example one belonging
            // to another layout, throws IllegalArgumentException that names the expected layout
            // and shows the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_COMPONENTQUICKFILTERS: {
                    if("layout/component_quick_filters_0".equals(tag)) {
                        // This binding is built from a view array, so the single root is wrapped
                        // in a one-element array, as it is for the two shimmer bindings below.
                        return new ComponentQuickFiltersBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for component_quick_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTRECENTSEARCH: {
                    if("layout/component_recent_search_0".equals(tag)) {
                        return new ComponentRecentSearchBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for component_recent_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHARMONISEDRESULTLIST: {
                    if("layout/fragment_harmonised_result_list_0".equals(tag)) {
                        // This binding takes the view itself and has no case in the array
                        // overload.
                        return new FragmentHarmonisedResultListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_harmonised_result_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJOBSEARCHRESULT: {
                    if("layout/fragment_job_search_result_0".equals(tag)) {
                        // Code 4 builds ResultListBinding, whose name does not follow the layout
                        // name; the array overload has no case for it.
                        return new ResultListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRESULTLISTAPPBARSHIMMER: {
                    if("layout/layout_result_list_app_bar_shimmer_0".equals(tag)) {
                        // The app-bar shimmer layout is bound by QuickFiltersShimmerBinding.
                        return new QuickFiltersShimmerBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_app_bar_shimmer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRESULTLISTSHIMMER: {
                    if("layout/layout_result_list_shimmer_0".equals(tag)) {
                        return new LinearShimmerBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids that are not in the table, because every known code either returns
        // or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always refers to
        // an existing slot.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload, where 0 means the layout belongs
        // to another mapper.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining roots are passed on to the
            // binding unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // The merge-root components and the two shimmer layouts accept several root views; other known ids fall out
                // of the switch and return null.
                case  LAYOUT_COMPONENTQUICKFILTERS: {
                    if("layout/component_quick_filters_0".equals(tag)) {
                        return new ComponentQuickFiltersBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for component_quick_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTRECENTSEARCH: {
                    if("layout/component_recent_search_0".equals(tag)) {
                        return new ComponentRecentSearchBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for component_recent_search is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRESULTLISTAPPBARSHIMMER: {
                    if("layout/layout_result_list_app_bar_shimmer_0".equals(tag)) {
                        return new QuickFiltersShimmerBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_app_bar_shimmer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRESULTLISTSHIMMER: {
                    if("layout/layout_result_list_shimmer_0".equals(tag)) {
                        return new LinearShimmerBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

}
