/*
 * Base holder for a recent-search row. It gets its label utilities from the dependency injector
 * and lets subclasses adjust layout and style through two hooks. Row taps go to the shared
 * listener. bind turns a RecentSearch into a description and a sector label on the row's item
 * view.
 */
package app.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ThrottledClickListener
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindHolderItemView
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.util.SCFilterSectorUtil
import com.stepstone.base.screen.search.component.RecentSearchItem
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import recentsearch.SearchListClickListener

open class RecentSearchViewHolder(
    itemView: View,
    private val listener: SearchListClickListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up through the application context, so the injector must provide both utilities
     * there.
     */
    interface RecentSearchItemDependencies {
        val filterSectorUtil: SCFilterSectorUtil
        val criteriaLabelUtil: SCCriteriaLabelUtil
    }

    private val recentSearchItem: RecentSearchItem by lazyFindHolderItemView(ViewIds.sc_item_recent_search_recent_search_item)
    private val criteriaLabelUtil: SCCriteriaLabelUtil
    private val filterSectorUtil: SCFilterSectorUtil

    init {
        val dependencies = try {
            DependencyInjector.get<RecentSearchItemDependencies>(
                itemView.context.applicationContext,
                RecentSearchItemDependencies::class.java
            )
        } catch (e: Exception) {
            // Any lookup failure becomes an IllegalStateException that keeps the cause, so
            // construction fails at once.
            throw IllegalStateException("Failed to inject dependencies for SCRecentSearchItemViewHolder", e)
        }
        criteriaLabelUtil = dependencies.criteriaLabelUtil
        filterSectorUtil = dependencies.filterSectorUtil

        // The hooks run inside this init, before any subclass's own properties are set, so
        // overrides may only use the passed view.
        prepareLayout(itemView)
        prepareStyle(itemView)
        itemView.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View) {
                // Taps are dropped while the listener reports search as disabled. The tag must
                // hold an Int, since a missing or other value fails the cast.
                if (listener.isSearchEnabled) {
                    listener.onItemClick(v, itemView.tag as Int)
                }
            }
        })
    }

    /**
     * The description comes from the criteria label util and the sector text from the filter
     * sector util, both computed from the same RecentSearch.
     */
    fun bind(recentSearch: RecentSearch) {
        bindDescription(criteriaLabelUtil.getSearchLabel(recentSearch))
        bindFilterSector(recentSearch)
    }

    fun bindDescription(description: String) {
        recentSearchItem.setDescription(description)
    }

    fun bindFilterSector(recentSearch: RecentSearch) {
        recentSearchItem.setFilterSectorText(filterSectorUtil.buildSectorLabel(recentSearch))
    }

    protected open fun prepareLayout(view: View) {
        // Do nothing.
    }

    protected open fun prepareStyle(view: View) {
        // Do nothing.
    }

    companion object {

        fun create(
            parent: ViewGroup,
            searchListOnClickListener: SearchListClickListener
        ): RecentSearchViewHolder = RecentSearchViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search, parent, false),
            searchListOnClickListener
        )
    }
}
