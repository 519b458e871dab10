/*
 * Finds the filters icon and the chip group once, when the binding is built, from the view that
 * inflate hands to the private constructor; callers then read the two fields directly.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.jobsearch.resources.ResultListLayouts
import app.jobsearch.resources.ResultListViewIds
import com.google.android.material.chip.ChipGroup

/**
 * QuickFiltersComponent's children (layout component_quick_filters): the filters icon and the chip row.
 */
class ComponentQuickFiltersBinding private constructor(val root: View) {

    val filtersIcon: View = root.findViewById(ResultListViewIds.quick_filter_filters_button)
    val quickFilters: ChipGroup = root.findViewById(ResultListViewIds.quickFilters)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ComponentQuickFiltersBinding {
            val view = inflater.inflate(ResultListLayouts.component_quick_filters, parent, attachToParent)
            // With attachToParent the lookups start at parent, so the ids are matched anywhere in
            // parent's subtree; otherwise they start at the new, still detached view.
            return ComponentQuickFiltersBinding(if (attachToParent) parent else view)
        }
    }
}
