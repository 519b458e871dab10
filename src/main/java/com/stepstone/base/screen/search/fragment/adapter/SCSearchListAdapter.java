/*
 * Feeds a RecyclerView whose first rows come from headerItems and whose remaining rows are the
 * recent searches held by BaseListAdapter. Each adapter position maps to a SearchListItemType, and
 * its view type selects both the holder built in onCreateViewHolder and the binding in
 * onBindViewHolder. setItems keeps a recent-searches header in step with the list: it adds the
 * header when the list fills from empty and removes it when the list empties. Each header change
 * sends a RecyclerView insert or remove notification.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.adapter.BaseListAdapter;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemLastPositionViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder;
import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import java.util.List;

import javax.inject.Inject;

import ll.SCChangeLanguageViewHolder;

import wl.EventBus;

/**
 * Adapter for recent searches.
 * Also supports Header views.
 */

public class SCSearchListAdapter extends BaseListAdapter<RecentSearch, RecyclerView.ViewHolder> {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCLocaleUtil localeUtil;

    private LayoutType layoutType = LayoutType.LIST;

    private final Activity activity;

    /** Header container */
    private List<SearchListItemType> headerItems;

    /**
     * headerItems is kept as given, not copied, so addHeader and removeHeader change the caller's
     * list; it must be non-null and support add and remove. The constructor adds no
     * recent-searches header; only setItems does.
     */
    public SCSearchListAdapter(Activity activity, List<RecentSearch> recentSearches, LayoutType layoutType, List<SearchListItemType> headerItems) {
        super(recentSearches);
        EventBus.register(this, activity);
        this.activity = activity;
        this.layoutType = layoutType;
        this.headerItems = headerItems;
    }

    private void addRecentSearchesHeader() {
        if (super.getItemCount() > 0) {
            addHeader(SearchListItemType.RECENT_SEARCHES_HEADER);
        }
    }

    /**
     * Uses the injected localeUtil and preferencesRepository, so the adapter must be injected
     * before a change-language row binds.
     */
    private String getLocaleName() {
        return localeUtil.getLocale(preferencesRepository.getLocaleCode()).getDisplayName();
    }

    /** @return the count of header items */
    private int getHeaderCount() {
        return headerItems.size();
    }

    /**
     * Headers take positions 0 to headerCount-1, and the following positions are recent searches,
     * with the final adapter position given the last-position type. getItemCount() below is the
     * overridden total including headers. Example with 2 headers and 3 searches: positions 0 and 1
     * are headers, 2 and 3 are RECENT_SEARCH_ITEM, and 4 is RECENT_SEARCH_ITEM_LAST_POSITION.
     */
    private SearchListItemType resolveItemType(final int position) {
        SearchListItemType itemType;
        if (getHeaderCount() > 0 && position < getHeaderCount()) {
            itemType = getHeaderAt(position);
        } else if (getItemCount() > 0 && position - getHeaderCount() < getItemCount()) {
            itemType = SearchListItemType.RECENT_SEARCH_ITEM;
            if (super.getItemCount() > 0 && position == getItemCount() - 1) {
                itemType = SearchListItemType.RECENT_SEARCH_ITEM_LAST_POSITION;
            }
        } else {
            itemType = null;
        }
        return itemType;
    }

    private void removeRecentSearchesHeaderIfEmpty() {
        if (super.getItemCount() == 0) {
            removeHeader(SearchListItemType.RECENT_SEARCHES_HEADER);
        }
    }

    /**
     * overrides {@link BaseListAdapter#setItems(List)}
     */
    @Override
    public void setItems(List<RecentSearch> recentSearches) {
        // The old count must be read before super.setItems replaces the list. Going from 0 to,
        // say, 3 searches appends the header, and going from some searches to 0 removes it. Every
        // other transition leaves the headers alone.
        int size = super.getItemCount();
        super.setItems(recentSearches);
        if (size == 0) {
            addRecentSearchesHeader();
        } else {
            removeRecentSearchesHeaderIfEmpty();
        }
    }

    /**
     * Adds a new header item at the end.
     * Notifies listeners that a new header item was inserted.
     *
     * @param item The item to insert.
     */
    public void addHeader(SearchListItemType item) {
        headerItems.add(item);
        // The header is added before notifying, so index size-1 lies inside the range
        // notifyHeaderInserted checks. With one header already present, the new one gets index 1
        // and notifyItemInserted(1) is sent.
        notifyHeaderInserted(headerItems.size() - 1);
    }

    /**
     * @return the header at the given position.
     */
    protected SearchListItemType getHeaderAt(final int position) {
        return headerItems.get(position);
    }

    public RecentSearch getRecentSearchAt(int position) {
        // Converts an adapter position to a base-list index by skipping the headers; with 2
        // headers, position 4 reads item 2.
        return super.getItem(position - getHeaderCount());
    }

    /**
     * @param position The position at which the header has been added.
     */
    public final void notifyHeaderInserted(int position) {
        int last = getHeaderCount() - 1;
        if (position >= 0 && position <= last) {
            notifyItemInserted(position);
        } else {
            throw new IndexOutOfBoundsException("The given position " + position + " is not " +
                    "within the position bounds for header items [0 - " + last + "].");
        }
    }

    /**
     * @param position The position of the removed header item.
     */
    public void notifyHeaderRemoved(int position) {
        // This runs after the header has left the list, so the count is already one lower.
        // Removing the second of two headers leaves a count of 1, and position 1 still passes.
        int last = getHeaderCount();
        if (position >= 0 && position <= last) {
            notifyItemRemoved(position);
        } else {
            throw new IndexOutOfBoundsException("The given position " + position + " is not " +
                    "within the position bounds for header items [0 - " + (last - 1) + "].");
        }
    }

    /**
     * @return true if header has been removed
     */
    public boolean removeHeader(SearchListItemType item) {
        // indexOf finds only the first matching header. When none matches, nothing is removed and
        // no notification is sent.
        final int position = headerItems.indexOf(item);
        if (position < 0) {
            return false;
        }
        headerItems.remove(position);
        notifyHeaderRemoved(position);
        return true;
    }

    /**
     * Adds also headers to list size
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + getHeaderCount();
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position below getItemCount() resolves to a non-null type, so callers must keep
        // positions inside that range.
        SearchListItemType itemType = resolveItemType(position);
        return itemType.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The position is stored as the row view's tag. View types other than the three checked
        // below, such as RECENT_SEARCHES_HEADER, get nothing bound. The casts rely on the holder
        // built for each view type being of the matching class.
        viewHolder.itemView.setTag(position);
        if (viewHolder.getItemViewType() == SearchListItemType.RECENT_SEARCH_ITEM.getViewType()) {
            SCRecentSearchItemViewHolder holder = (SCRecentSearchItemViewHolder) viewHolder;
            holder.bindRecentSearch(getRecentSearchAt(position));
        } else if (viewHolder.getItemViewType() == SearchListItemType.RECENT_SEARCH_ITEM_LAST_POSITION.getViewType()) {
            SCRecentSearchItemLastPositionViewHolder holder = (SCRecentSearchItemLastPositionViewHolder) viewHolder;
            holder.bindRecentSearch(getRecentSearchAt(position));
        } else if (viewHolder.getItemViewType() == SearchListItemType.RECENT_SEARCH_CHANGE_LANGUAGE.getViewType()) {
            SCChangeLanguageViewHolder scLanguageFooterViewHolder = (SCChangeLanguageViewHolder) viewHolder;
            scLanguageFooterViewHolder.bindDescription(getLocaleName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the view type back to its SearchListItemType and lets it build the holder with the
        // constructor's activity and layout type.
        return SearchListItemType.fromViewType(viewType).create(parent, activity, layoutType);
    }
}
