/*
 * Wraps a mutable copy of sticky-header list items and gives their count and access by index. The
 * injectable no-argument constructor starts both collections empty.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper

import android.util.SparseIntArray
import app.offers.decoration.StickyHeaderItem
import javax.inject.Inject

class SCContentListItemsWrapper(
    listItems: List<StickyHeaderItem<*>>,
    private val rowIndexesForListingPositions: SparseIntArray
) {

    @Inject constructor() : this(emptyList(), SparseIntArray())

    val listItems = listItems.toMutableList()

    val itemCount get() = listItems.size
    fun getItem(index: Int) = listItems[index]
}
