/*
 * Holds the rows of a search result list and a sparse map from offer index to row position, and
 * serves lookups, size checks, adds and removes on them.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper;

import android.util.SparseIntArray;

import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.BannerItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.LastResultListItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OfferListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCResultListItemsWrapper {

    private List<BannerItem> items = new ArrayList<>();
    // offer index -> position in items
    private SparseIntArray valuesByIndex = new SparseIntArray();

    @Inject
    public SCResultListItemsWrapper() {
    }

    /**
     * Keeps both references as given, without copying; buildWrapper passes in the generator's own
     * position map.
     */
    public SCResultListItemsWrapper(List<BannerItem> items, SparseIntArray valuesByIndex) {
        this.items = items;
        this.valuesByIndex = valuesByIndex;
    }

    public BannerItem getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public List<BannerItem> getItems() {
        return items;
    }

    public void removeItem(LastResultListItem item) {
        items.remove(item);
    }

    /**
     * An offer index with no entry gives 0, the same value as the first row.
     */
    public int getValueAt(int index) {
        return valuesByIndex.get(index, 0);
    }

    public void addItem(LastResultListItem item) {
        items.add(item);
    }

    /**
     * Only valid for rows that are OfferListItem; any other row type makes the cast throw
     * ClassCastException.
     */
    public int getItemSpan(int position) {
        return ((OfferListItem) items.get(position)).getSpan();
    }
}
