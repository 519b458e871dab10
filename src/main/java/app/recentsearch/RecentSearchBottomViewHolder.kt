/*
 * Builds the recent-search row for the bottom of the list. It swaps in a bottom background
 * drawable and adds extra bottom margin, and takes binding and clicks from the base holder. The
 * base init runs prepareLayout and prepareStyle before this class's init applies the background.
 */
package app.recentsearch

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import app.resources2.DimensionResources
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import com.stepstone.base.util.SCViewUtil
import recentsearch.SearchListClickListener

internal class RecentSearchBottomViewHolder(
    itemView: View,
    searchListOnClickListener: SearchListClickListener,
    private val viewUtil: SCViewUtil
) : RecentSearchViewHolder(itemView, searchListOnClickListener) {

    init {
        applyBackground(itemView)
    }

    // Unwraps context wrappers until the hosting Activity is found.
    private fun getActivity(context: Context): Activity {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = (ctx as ContextWrapper).baseContext
        }
        // Reached when unwrapping hits a context that is not a ContextWrapper, such as the base of
        // an application context; the holder cannot be built then.
        throw IllegalStateException("Context is not an Activity: $context")
    }

    private fun applyBackground(view: View) {
        val context = view.context
        val activity: Activity = getActivity(context)

        // Resolved with the Activity's theme so that theme attributes in the drawable resolve.
        val background =
            ResourcesCompat.getDrawable(view.resources, DrawableIds.sc_recent_search_item_bottom_background, activity.theme)
        viewUtil.setBackgroundKeepPadding(view, background)
    }

    /**
     * Called from the base init before viewUtil is assigned, so it must not use viewUtil. It adds
     * the outer-segment vertical space to the bottom margin of a new params object and sets that
     * on the view.
     */
    override fun prepareLayout(view: View) {
        val params = LinearLayoutCompat.LayoutParams(view.layoutParams)
        params.bottomMargin += view.resources.getDimensionPixelSize(DimensionResources.sc_space_outer_segment_vertical)
        view.layoutParams = params
    }

    override fun prepareStyle(view: View) {
        // Do nothing.
    }

    companion object {

        fun create(
            parent: ViewGroup,
            searchListOnClickListener: SearchListClickListener,
            viewUtil: SCViewUtil
        ): RecentSearchBottomViewHolder = RecentSearchBottomViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search, parent, false),
            searchListOnClickListener,
            viewUtil
        )
    }
}
