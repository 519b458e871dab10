/*
 * Pairs the result list items with a SparseIntArray of row indexes and serves the items by
 * position and count; getItem, getItemCount and getItems all read the same list, so an index is
 * valid only when it is below getItemCount.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper;

import android.util.SparseIntArray;

import c.a.k;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem;

import java.util.List;

import javax.inject.Inject;

/**
 * The purpose of this class is to wrap listings list with indexes, that are translating row's positions to listing item's.
 */
public final class SCResultListItemsWrapper {

    private final List<ResultListItem> items;
    private final SparseIntArray rowIndexes;

    /**
     * This no-argument constructor is the one marked for injection; it takes its list from k.a()
     * and starts with an empty row index map.
     */
    @Inject
    public SCResultListItemsWrapper() {
        items = k.a();
        rowIndexes = new SparseIntArray();
    }

    public SCResultListItemsWrapper(List<? extends ResultListItem> listItems, SparseIntArray rowIndexesForListingPositions) {
        Intrinsics.checkParameterIsNotNull(listItems, "listItems");
        Intrinsics.checkParameterIsNotNull(rowIndexesForListingPositions, "rowIndexesForListingPositions");
        // The caller's list is stored as it is, so later changes to that list show through
        // getItem, getItemCount and getItems.
        this.items = (List<ResultListItem>) listItems;
        this.rowIndexes = rowIndexesForListingPositions;
    }

    public ResultListItem getItem(int index) {
        return items.get(index);
    }

    public int getItemCount() {
        return items.size();
    }

    public List<ResultListItem> getItems() {
        return this.items;
    }
}
