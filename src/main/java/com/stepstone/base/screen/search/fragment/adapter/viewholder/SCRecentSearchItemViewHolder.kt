/*
 * RecyclerView holder for one recent-search row. The factory inflates the row layout, and the
 * constructor injects utilities, runs two overridable hooks and installs a click handler.
 * bindRecentSearch fills the row's RecentSearchItem with a description from SCCriteriaLabelUtil
 * and a sector label from SCFilterSectorUtil. Clicks are forwarded to the SearchListener with the
 * position read from the item view's tag, but only while that listener reports itself enabled.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.bindView
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.util.SCFilterSectorUtil
import com.stepstone.base.screen.search.component.RecentSearchItem
import com.stepstone.base.screen.search.fragment.adapter.SearchListener
import com.stepstone.base.util.SCCriteriaLabelUtil
import injection.EventBus
import javax.inject.Inject
import listener.ViewClickListener
import resources.R

open class SCRecentSearchItemViewHolder(itemView: View,
                                        private val searchListOnClickListener: SearchListener) : RecyclerView.ViewHolder(itemView) {

    companion object ViewHolderFactory {

        @JvmStatic
        fun create(parent: ViewGroup, searchListOnClickListener: SearchListener): SCRecentSearchItemViewHolder {

            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.sc_item_recent_search, parent, false)

            return SCRecentSearchItemViewHolder(
                itemView,
                searchListOnClickListener
            )
        }
    }

    @Inject
    lateinit var filterSectorUtil: SCFilterSectorUtil

    @Inject
    lateinit var criteriaLabelUtil: SCCriteriaLabelUtil

    /**
     * Resolved through value on first access, so the view lookup happens when a binding method
     * first runs.
     */
    private val recentSearchItemLazy: Lazy<RecentSearchItem> =
        bindView(R.id.sc_item_recent_search_recent_search_item)

    private fun getRecentSearchItem(): RecentSearchItem {
        return recentSearchItemLazy.value
    }

    /**
     * Injection comes first, so the utilities are set before any binding. Both hooks then run from
     * the constructor and receive the inflated item view.
     */
    init {
        EventBus.inject(this)
        onItemViewCreated(itemView)
        onItemViewBound(itemView)

        itemView.setOnClickListener(object : ViewClickListener() {
            override fun onViewClicked(v: View) {
                if (searchListOnClickListener.isEnabled()) {
                    // itemView.tag must already hold the Int position; a missing or non-Int tag
                    // makes this cast throw on click.
                    searchListOnClickListener.onItemClick(v, itemView.tag as Int)
                }
            }
        })
    }

    fun bindRecentSearch(recentSearch: RecentSearch) {
        // The description is built from the whole RecentSearch, then written into the row's item
        // view.
        criteriaLabelUtil.prepareRecentSearchDescription(recentSearch).let { bindDescription(it)}
        bindFilterSector(recentSearch)
    }

    protected open fun onItemViewCreated(itemView: View) {
    }

    fun bindDescription(description: String) {
        getRecentSearchItem().description = description
    }

    fun bindFilterSector(recentSearch: RecentSearch) {
        getRecentSearchItem().filterSectorText = filterSectorUtil.getFilterSectorLabel(recentSearch)
    }

    protected open fun onItemViewBound(itemView: View) {
    }
}
