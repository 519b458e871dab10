/*
 * Holds a finished list of result rows and a lookup from listing positions to row indexes. It
 * answers count, item and row-index queries without changing either. The generator's buildWrapper
 * creates it from its accumulated rows and its position map.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper;

import android.util.SparseIntArray;

import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.ResultListItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class SCContentListItemsWrapper {
    private final List<ResultListItem<?>> items;
    private final SparseIntArray rowIndexesForListingPositions;

    @Inject
    public SCContentListItemsWrapper() {
        this(CollectionsKt.a(), new SparseIntArray());
    }

    public final List<ResultListItem<?>> getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Stores both arguments as given rather than copying them, so later changes by their creator
     * show through. The cast only widens the element type.
     */
    public SCContentListItemsWrapper(List<? extends ResultListItem<?>> listItems, SparseIntArray rowIndexesForListingPositions) {
        Intrinsics.checkParameterIsNotNull(listItems, "listItems");
        Intrinsics.checkParameterIsNotNull(rowIndexesForListingPositions, "rowIndexesForListingPositions");
        this.items = (List<ResultListItem<?>>) (List) listItems;
        this.rowIndexesForListingPositions = rowIndexesForListingPositions;
    }

    public final ResultListItem<?> getItem(int position) {
        return this.items.get(position);
    }

    /**
     * SparseIntArray.get returns 0 for a key with no entry, so an unmapped listing position reads
     * as row 0, the same as a real first row.
     */
    public final int getRowIndex(int listingPosition) {
        return this.rowIndexesForListingPositions.get(listingPosition);
    }
}
