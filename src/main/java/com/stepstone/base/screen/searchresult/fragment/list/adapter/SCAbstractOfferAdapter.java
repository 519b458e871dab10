/*
 * Base RecyclerView adapter for offer listings kept in three ordered lists: primary, secondary and
 * tertiary. A generator supplied by the subclass turns these lists into a wrapper of display
 * items. The wrapper drives item count, view types, binding and sticky-header data, while the raw
 * lists back countItems, isEmpty and merged lookups. One shared LastResultListItem is added to the
 * wrapper whenever a rebuilt wrapper is not complete, and is removed again before every rebuild.
 * Selection is stored as a wrapper position, with -1 for none, and is mapped to a listing index
 * through the wrapper.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.stepstone.base.api.service.AppRatingService;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.holderfactory.OfferViewHolderFactory;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder.OfferViewHolder;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.BannerItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.LastResultListItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OfferListItem;
import com.stepstone.base.util.OfferListMerger;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractOfferAdapter extends RecyclerView.Adapter<OfferViewHolder> implements StickyHeaderHandler {

    /**
     * replaceItems stores the caller's list itself, so a later appendItems adds into that same
     * list object.
     */
    protected List<Listing> primaryItems;

    protected List<Listing> secondaryItems;

    protected List<Listing> tertiaryItems;

    /**
     * The injected wrapper serves until the first replaceItems or appendItems, then each rebuild
     * replaces it.
     */
    @Inject
    SCResultListItemsWrapper offerResultListItemsWrapper;

    @Inject
    AppRatingService appRatingService;

    private final OfferClickListener listener;

    /**
     * A single instance reused across every rebuild; its animation, highlight and enabled state
     * survive item changes apart from what clear resets.
     */
    private final LastResultListItem stateHolder = new LastResultListItem();

    // -1 means that no offer is selected
    private int selectedPosition = -1;

    /**
     * Only stored and reported through isLoading; nothing in this class reads it otherwise.
     */
    private boolean loading = false;

    public SCAbstractOfferAdapter(Activity activity, OfferClickListener offerClickListener) {
        // Injection must run before anything reads the wrapper, because getItemCount and
        // clearStateAndWrapper use it before the first rebuild.
        DependencyInjector.inject(this, activity);
        this.primaryItems = new ArrayList<>();
        this.secondaryItems = new ArrayList<>();
        this.tertiaryItems = new ArrayList<>();
        this.listener = offerClickListener;
        // Item ids are positions (see getItemId), so an id follows the slot rather than the
        // listing.
        setHasStableIds(true);
    }

    @Override
    public List<BannerItem> getAdapterData() {
        return offerResultListItemsWrapper.getItems();
    }

    protected abstract SCAbstractOfferResultListItemsGenerator createItemsGenerator();

    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    /**
     * Clears the state holder from the old wrapper before swapping the lists; no notify is sent,
     * and replaceItemsAndNotify adds one.
     */
    public void replaceItems(List<Listing> primaryItems, List<Listing> secondaryItems, List<Listing> tertiaryItems) {
        clearStateAndWrapper();
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        updateWrapper();
    }

    /**
     * setSelectedPosition indexes this merged list with the wrapper's listing index, so both must
     * agree on order.
     */
    public List<Listing> getAllItems() {
        return OfferListMerger.merge(primaryItems, secondaryItems, tertiaryItems);
    }

    /**
     * Counts raw listings only; non-listing wrapper entries such as the state holder are excluded,
     * so this can differ from getItemCount.
     */
    public int countItems() {
        return primaryItems.size() + secondaryItems.size() + tertiaryItems.size();
    }

    public List<Listing> getPrimaryItems() {
        return primaryItems;
    }

    @Override
    public int getItemCount() {
        return offerResultListItemsWrapper.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type from the wrapper item is what onCreateViewHolder passes to
        // OfferViewHolderFactory.
        return offerResultListItemsWrapper.getItem(position).getViewType();
    }

    public void resetSelection() {
        selectedPosition = -1;
    }

    public void setAnimationsEnabled(boolean isEnabled) {
        if (isEnabled) {
            stateHolder.enableAnimations();
        } else {
            stateHolder.disableAnimations();
        }
    }

    public void setHighlightedStateAt(int position) {
        stateHolder.setHighlightedState(position);
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OfferViewHolderFactory.forViewType(viewType).createViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        BannerItem wrapperItem = offerResultListItemsWrapper.getItem(position);
        // The listener is bound with the position before the item data is bound.
        holder.bindListener(listener, position);
        holder.bind(wrapperItem, position);
    }

    @Override
    public void onViewRecycled(OfferViewHolder holder) {
        super.onViewRecycled(holder);
        // Any recycled holder resets the rating service's visible position to -1, whichever item
        // it showed.
        appRatingService.setVisiblePosition(-1);
    }

    public List<Listing> getSecondaryItems() {
        return secondaryItems;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Converts the stored wrapper position into a listing index; returns null only when nothing is
     * selected.
     */
    public Integer getSelectedIndexOrNull() {
        if (selectedPosition == -1) {
            return null;
        }

        return offerResultListItemsWrapper.getListingIndex(selectedPosition);
    }

    public boolean isEmpty() {
        return countItems() == 0;
    }

    public boolean isLoading() {
        return loading;
    }

    public void resetItemsState() {
        stateHolder.resetState();
    }

    public void enableItemsState() {
        stateHolder.setStateEnabled(true);
    }

    /**
     * Adds to the current lists in place and then rebuilds the wrapper; the state holder is
     * cleared first, as in replaceItems.
     */
    public void appendItems(List<Listing> newPrimaryItems, List<Listing> newSecondaryItems, List<Listing> newTertiaryItems) {
        clearStateAndWrapper();
        primaryItems.addAll(newPrimaryItems);
        secondaryItems.addAll(newSecondaryItems);
        tertiaryItems.addAll(newTertiaryItems);
        updateWrapper();
    }

    public void replaceItemsAndNotify(List<Listing> primaryItems, List<Listing> secondaryItems, List<Listing> tertiaryItems) {
        replaceItems(primaryItems, secondaryItems, tertiaryItems);
        notifyDataSetChanged();
    }

    public Listing getItemAt(int position) {
        // The position must hold an OfferListItem, otherwise the cast throws ClassCastException.
        return ((OfferListItem)offerResultListItemsWrapper.getItem(position)).getListing();
    }

    public boolean canShowHints() {
        return false;
    }

    public int getWrapperPosition(int position) {
        return offerResultListItemsWrapper.getWrapperPosition(position);
    }

    public boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }

    public boolean isPaginated() {
        return false;
    }

    /**
     * With stable ids on, the position serves as the id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Listing> getTertiaryItems() {
        return tertiaryItems;
    }

    /**
     * Example: with 2 selected, calling with 5 notifies 2, marks the listing at the wrapper's
     * listing index for 5 as viewed, then notifies 5. Passing the current value returns at once,
     * without marking or notifying. Clearing the selection goes through resetSelection, which
     * notifies nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition == this.selectedPosition) {
            return;
        }

        int deselectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (deselectedPosition != -1) {
            notifyItemChanged(deselectedPosition);
        }

        Listing listing = getAllItems().get(offerResultListItemsWrapper.getListingIndex(selectedPosition));
        listing.setViewed(true);

        notifyItemChanged(this.selectedPosition);
    }

    private void updateWrapper() {
        // Each call asks the subclass for a new generator and takes the wrapper it generates.
        offerResultListItemsWrapper = createItemsGenerator().generate();

        // An incomplete wrapper gets the shared state holder, which shows the last-result state.
        if (!offerResultListItemsWrapper.isComplete()) {
            offerResultListItemsWrapper.addItem(stateHolder);
        }
    }

    private void clearStateAndWrapper() {
        // The holder's state is cleared and it is taken out of the current wrapper, so a rebuild
        // does not start with a stale entry.
        stateHolder.clear();
        offerResultListItemsWrapper.removeItem(stateHolder);
    }
}
