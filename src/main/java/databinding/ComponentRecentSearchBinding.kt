/*
 * Looks up the recent-search link text and the jobs count once, when the binding is built, under
 * the view that inflate chooses.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.jobsearch.resources.ResultListLayouts
import app.jobsearch.resources.ResultListViewIds

/**
 * RecentSearchComponent's children (layout component_recent_search): the recent searches link and the jobs count.
 */
class ComponentRecentSearchBinding private constructor(val root: View) {

    val titleView: TextView = root.findViewById(ResultListViewIds.recentSearchLink)
    val recentSearchJobsCount: TextView = root.findViewById(ResultListViewIds.recentSearchJobsCount)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ComponentRecentSearchBinding {
            val view = inflater.inflate(ResultListLayouts.component_recent_search, parent, attachToParent)
            // The root is parent when attached and the inflated view otherwise, so in the attached
            // case root names parent, not the layout's own top view.
            return ComponentRecentSearchBinding(if (attachToParent) parent else view)
        }
    }
}
