/*
 * Builds the flat item list for an offer result adapter and wraps it with a map from each
 * listing's index to its adapter position. A subclass's buildItems adds listings and separators
 * through the protected helpers. Each appended listing advances a running listing index and item
 * count. A pending-separator flag makes the first listing at the start, or after a separator, show
 * a separator above it, and addSeparator marks the listing before it as the last in its section.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator

import android.util.SparseIntArray
import com.stepstone.base.domain.model.Recommendation
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.EndOfListItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.LoadMoreItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.SCOfferResultListItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.SCSeparatorResultListItem
import com.stepstone.base.util.SCResourcesRepository
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

abstract class SCAbstractOfferResultListItemsGenerator(protected val mainOffers: List<Recommendation>,
                                                       private val regionalExtendedOffers: List<Recommendation>,
                                                       private val recommendedOffers: List<Recommendation>) {

    protected val items: MutableList<ResultListItem> = mutableListOf()
    // Maps each listing's index to its position among all items
    private val listingPositions = SparseIntArray()
    @Inject lateinit var resourcesRepository: SCResourcesRepository

    private var listingIndex = 0
    private var itemCount = 0
    // Set when the next listing starts a new section
    private var separatorPending = false

    var showLoadMoreFooter = false
    var showEndOfListFooter = false

    init {
        // Injection is requested during construction, before any subclass code can reach
        // buildItems.
        DependencyInjector.inject(this)
    }

    fun createItemsWrapper(): SCResultListItemsWrapper {
        // The flag is set before building so that the first listing of the whole list gets
        // showSeparatorAbove.
        separatorPending = true

        val items = buildItems()

        // Footers are added only when buildItems produced something; if both flags are set, only
        // the load-more footer is added.
        if (items.isNotEmpty()) {
            when {
                showLoadMoreFooter -> items.add(LoadMoreItem)
                showEndOfListFooter -> items.add(EndOfListItem)
            }
        }

        return SCResultListItemsWrapper(items, listingPositions)
    }

    /**
     * listingIndex is read here before appendListing increments it, so the item's index matches
     * its key in listingPositions.
     */
    protected fun addListing(listing: Recommendation) = appendListing(SCOfferResultListItem(listingIndex, listing))

    protected fun addSeparator(separatorText: String) {
        markLastListing()
        separatorPending = true
        appendItem(SCSeparatorResultListItem(separatorText))
    }

    protected fun markLastListing() {
        if (items.isNotEmpty()) {
            val lastItem = items.last()
            if (lastItem is SCOfferResultListItem) {
                lastItem.isLastListing = true
            }
        }
    }

    private fun appendItem(item: ResultListItem) {
        items.add(item)
        itemCount++
    }

    private fun appendListing(item: SCOfferResultListItem) {
        applyPendingSeparator(item)
        // Example: listing 0 at position 0, then a separator at position 1, so the next listing
        // gets key 1 and value 2; keys rise by one each time, which suits SparseIntArray.append.
        listingPositions.append(listingIndex, itemCount)
        appendItem(item)
        listingIndex++
    }

    private fun applyPendingSeparator(item: SCOfferResultListItem) {
        if (separatorPending) {
            item.showSeparatorAbove = true
            separatorPending = false
        }
    }

    protected abstract fun buildItems(): MutableList<ResultListItem>
}
