/*
 * Groups the screen's views into nested holder classes, each of which searches the same root by id
 * when built. The outer binding builds the toolbar group, which builds the app-bar group, and then
 * the content group, so all lookups happen once, inside the constructor.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds
import app.resources2.ViewIds
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar

/**
 * The results-from-alert screen (layout fragment_search_results_from_alert): the toolbar part and the content part.
 */
class SearchResultListFromAlertBinding private constructor(val root: View) {

    /**
     * The groups are plain holders: they keep no reference to root, only the views they found.
     */
    val toolbar = ToolbarViews(root)
    val content = ContentViews(root)

    class ToolbarViews(root: View) {
        val progressBar: SCDelayedProgressBar = root.findViewById(ViewIds.toolbar_progress_bar)
        // The app-bar group searches the same root, not the progress bar's subtree.
        val appBar = AppBarViews(root)
    }

    class AppBarViews(root: View) {
        val toolbar: Toolbar = root.findViewById(AlertSearchResultIds.search_results_toolbar)
    }

    class ContentViews(root: View) {
        val actionBanner: ActionBannerLayoutComponent = root.findViewById(AlertSearchResultIds.fragment_search_result_list_action_banner_layout)
        val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(AlertSearchResultIds.fragment_search_result_list_from_alert_swipe_refresh_layout)
        val recyclerView: RecyclerView = root.findViewById(AlertSearchResultIds.fragment_search_result_list_from_alert_recycler_view)
        val emptyListView: SCEmptyListViewComponent = root.findViewById(AlertSearchResultIds.fragment_search_result_list_from_alert_empty_list_view)
        val retryComponent: SCRetryComponent = root.findViewById(AlertSearchResultIds.fragment_search_result_list_from_alert_retry_component)
    }

    companion object {
        /**
         * The constructor receives whatever inflate returns: parent when attachToParent is true
         * with a non-null parent, else the new layout view, so attached bindings search and expose
         * parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = SearchResultListFromAlertBinding(
            inflater.inflate(AlertSearchLayouts.fragment_search_results_from_alert, parent, attachToParent)
        )
    }
}
