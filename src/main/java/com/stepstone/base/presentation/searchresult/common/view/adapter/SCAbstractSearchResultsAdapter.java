/*
 * Adapts search results to a RecyclerView and to the sticky-header library. Callers pass three
 * offer lists and an optional retry action to setOffers. That stores them, asks the subclass's
 * createItemsGenerator for a fresh generator, sets its footer flags, and replaces
 * offerResultListItemsWrapper with the generated wrapper before notifying the view. Every count,
 * view-type, binding and sticky-header query reads that wrapper. View holders are built from the
 * view type and receive the adapter itself, so they can use the helpers for date labels, URL
 * encoding and image loading.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.toolbox.NetworkImageView;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.presentation.searchresult.common.view.adapter.listener.SearchResultsListener;
import com.stepstone.base.presentation.searchresult.common.view.adapter.type.SCViewHolderType;
import com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.ResultsItemViewHolder;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.SCOfferResultListItem;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator;
import com.stepstone.base.util.SCListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.volley.SCVolleyUtil;

import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractSearchResultsAdapter
        extends android.support.v7.widget.RecyclerView.Adapter<ResultsItemViewHolder<ResultListItem>>
        implements StickyHeaderHandler
{

    /**
     * The injected fields are public so the generated member injector can assign them during
     * construction. Each use first checks for null and throws UninitializedPropertyAccessException
     * if injection did not set it.
     */
    @Inject
    public SCListingDateLabelProvider listingDateLabelProvider;
    @Inject
    public SCViewUtil viewUtil;
    @Inject
    public SCUriUtil uriUtil;
    @Inject
    public SCVolleyUtil volleyUtil;
    /**
     * Holds the only source of list content. It begins as the injected instance and is replaced,
     * not mutated, each time regenerateItems runs.
     */
    @Inject
    public SCResultListItemsWrapper offerResultListItemsWrapper;

    /**
     * These are the lists last passed to setOffers. They start as empty lists, so the getters
     * never return null.
     */
    private List<Recommendation> mainOffers;
    private List<Recommendation> regionalExtendedOffers;
    private List<Recommendation> recommendedOffers;
    /**
     * A null value means no retry action. regenerateItems also reads this field to decide whether
     * the end-of-list footer is shown.
     */
    private Function0<Unit> retryCallback;

    public final Function0<Unit> getRetryCallback() {
        return retryCallback;
    }

    public final List<Recommendation> getMainOffers() {
        return mainOffers;
    }

    public final List<Recommendation> getRegionalExtendedOffers() {
        return regionalExtendedOffers;
    }

    public final List<Recommendation> getRecommendedOffers() {
        return recommendedOffers;
    }

    private final Context context;

    /**
     * Starts at -1, a value no adapter position takes, so isSeparatorPosition is false for every
     * real position until this field changes.
     */
    private int separatorPosition = -1;
    /**
     * Read only inside regenerateItems, so a change takes effect on the next setOffers or
     * clearOffers.
     */
    private boolean separatorEnabled;

    public final void setSeparatorEnabled(boolean separatorEnabled) {
        this.separatorEnabled = separatorEnabled;
    }

    /**
     * May be null, either when passed explicitly or when the default-argument constructor fills it
     * in.
     */
    private SearchResultsListener layoutConfig;


    public SCAbstractSearchResultsAdapter(Activity activity, SearchResultsListener layoutConfig) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.layoutConfig = layoutConfig;

        mainOffers = CollectionsKt.emptyList();
        regionalExtendedOffers = CollectionsKt.emptyList();
        recommendedOffers = CollectionsKt.emptyList();

        // Injection must happen before any method reads the injected fields. The wrapper used by
        // getItemCount comes from this call until the first setOffers.
        DependencyInjector.inject(this, activity);
        context = activity;
        // Stable ids here are simply positions, because getItemId returns the position.
        setHasStableIds(true);
    }

    // Constructor used for the default value of the optional listener
    public SCAbstractSearchResultsAdapter(Activity activity, SearchResultsListener layoutConfig, int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks the second parameter as defaulted. For example, mask 2 passes a
        // null listener whatever layoutConfig holds, and mask 0 keeps it.
        this(activity, (mask & 2) != 0 ? (SearchResultsListener) null : layoutConfig);
    }

    public final void setLayoutConfig(SearchResultsListener layoutConfig) {
        this.layoutConfig = layoutConfig;
    }

    public final SearchResultsListener getLayoutConfig() {
        return layoutConfig;
    }

    @Override
    public int getItemCount() {
        // The field is copied to a local so the null check and the call see the same instance. The
        // same pattern repeats in every accessor below.
        SCResultListItemsWrapper offerResultListItemsWrapper = this.offerResultListItemsWrapper;
        if (offerResultListItemsWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerResultListItemsWrapper");
        }
        return offerResultListItemsWrapper.getItemCount();
    }

    @Override
    public ResultsItemViewHolder<ResultListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ResultsItemViewHolder<ResultListItem> holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        SCResultListItemsWrapper offerResultListItemsWrapper = this.offerResultListItemsWrapper;
        if (offerResultListItemsWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerResultListItemsWrapper");
        }
        // The view type comes from the item itself. That value is what onCreateViewHolder later
        // receives, so the wrapper's items decide which holder class is built.
        return offerResultListItemsWrapper.getItem(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the index. With stable ids on, id 3 always means whatever item currently
        // sits at position 3, not a particular offer.
        return position;
    }

    // Stickyheaders
    @Override
    public List<ResultListItem> getAdapterData() {
        // The sticky-header library reads the whole item list here, so it must hold the same
        // items, in the same order, that the adapter positions refer to.
        SCResultListItemsWrapper offerResultListItemsWrapper = this.offerResultListItemsWrapper;
        if (offerResultListItemsWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerResultListItemsWrapper");
        }
        return offerResultListItemsWrapper.getItems();
    }

    /**
     * Called anew on every regeneration. Subclasses decide how the stored offer lists become list
     * items.
     */
    protected abstract SCAbstractOfferResultListItemsGenerator createItemsGenerator();

    public ResultsItemViewHolder<ResultListItem> createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Passes this adapter to the created holder so it can reach the formatting and
        // image-loading helpers below.
        return SCViewHolderType.Creator.fromViewType(viewType).create(parent, this);
    }

    public void bindItemViewHolder(ResultsItemViewHolder<? super ResultListItem> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        SCResultListItemsWrapper offerResultListItemsWrapper = this.offerResultListItemsWrapper;
        if (offerResultListItemsWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerResultListItemsWrapper");
        }
        ResultListItem item = offerResultListItemsWrapper.getItem(position);
        // The holder receives both the item and its position.
        holder.bind(item, position);
    }

    /**
     * Fills defaulted arguments of setOffers from the mask bits: 2 sets regionalExtendedOffers, 4
     * sets recommendedOffers and 8 sets retryCallback. A non-null marker is rejected with
     * UnsupportedOperationException. Bit 1, for mainOffers, has no default, so that list is always
     * passed through.
     */
    public static /* synthetic */ void setOffers$default(SCAbstractSearchResultsAdapter adapter, List mainOffers, List regionalExtendedOffers, List recommendedOffers, Function0 retryCallback, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setOffers");
        }
        if ((mask & 2) != 0) {
            regionalExtendedOffers = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            recommendedOffers = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            retryCallback = null;
        }
        adapter.setOffers(mainOffers, regionalExtendedOffers, recommendedOffers, retryCallback);
    }


    /**
     * Set content to the Offer adapter
     * @param mainOffers: main offers
     * @param regionalExtendedOffers: extended offers
     * @param recommendedOffers: recommended offers
     * @param retryCallback: retry action, or null
     */
    public final void setOffers(List<Recommendation> mainOffers, List<Recommendation> regionalExtendedOffers, List<Recommendation> recommendedOffers, Function0<Unit> retryCallback) {
        Intrinsics.checkParameterIsNotNull(mainOffers, "mainOffers");
        Intrinsics.checkParameterIsNotNull(regionalExtendedOffers, "regionalExtendedOffers");
        Intrinsics.checkParameterIsNotNull(recommendedOffers, "recommendedOffers");
        // The callback is stored before updateOffers because regenerateItems reads it to set the
        // end-of-list footer.
        this.retryCallback = retryCallback;
        updateOffers(mainOffers, regionalExtendedOffers, recommendedOffers);
        // notifyDataSetChanged runs after the wrapper has been replaced, so the RecyclerView
        // rereads counts and types from the new items.
        notifyDataSetChanged();
    }

    private final void regenerateItems() {
        SCAbstractOfferResultListItemsGenerator itemsGenerator = createItemsGenerator();
        // The load-more footer follows separatorEnabled, and the end-of-list footer is shown only
        // when a retry callback is set.
        itemsGenerator.setShowLoadMoreFooter(separatorEnabled);
        itemsGenerator.setShowEndOfListFooter(retryCallback != null);
        // Assigning a new wrapper means any earlier reference to the old wrapper still holds the
        // old items.
        offerResultListItemsWrapper = itemsGenerator.createItemsWrapper();
    }

    private final void updateOffers(List<Recommendation> mainOffers, List<Recommendation> regionalExtendedOffers, List<Recommendation> recommendedOffers) {
        this.mainOffers = mainOffers;
        this.regionalExtendedOffers = regionalExtendedOffers;
        this.recommendedOffers = recommendedOffers;
        // Regenerates only after all three lists are stored, so the new generator sees the
        // complete set of offers.
        regenerateItems();
    }

    /**
     * Returns the listing at the given position, or null if that item is not an offer.
     *
     * @param position
     * @return
     */
    public final Recommendation getListingAt(int position) {
        SCResultListItemsWrapper offerResultListItemsWrapper = this.offerResultListItemsWrapper;
        if (offerResultListItemsWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerResultListItemsWrapper");
        }
        ResultListItem item = offerResultListItemsWrapper.getItem(position);
        // Separators, footers and other non-offer items yield null here instead of a
        // ClassCastException.
        SCOfferResultListItem offerItem = (SCOfferResultListItem) (!(item instanceof SCOfferResultListItem) ? null : item);
        if (offerItem != null) {
            return offerItem.getListing();
        }

        return  null;
    }

    /**
     * Clearing working content
     */
    public final void clearOffers() {
        // Mask 14 is 2 + 4 + 8, so the call passes an empty main list, empty regional and
        // recommended lists, and a null retry callback. The end-of-list footer therefore
        // disappears as well.
        setOffers$default(this, CollectionsKt.emptyList(), null, null, null, 14, null);
    }

    public final boolean isSeparatorPosition(int position) {
        return position == separatorPosition;
    }

    public final String formatListingDate(Recommendation listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");

        SCListingDateLabelProvider listingDateLabelProvider = this.listingDateLabelProvider;

        if (listingDateLabelProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listingDateLabelProvider");
        }
        // The provider chooses the label from the three dates together: publication, modification
        // and expiration.
        return listingDateLabelProvider.getDateLabel(listing.getPublicationDate(), listing.getModificationDate(), listing.getExpirationDate());
    }

    public final String encodeUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        SCUriUtil sCUriUtil = uriUtil;
        if (sCUriUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriUtil");
        }
        // The URL goes through uriUtil.encodeSpaces. The following check throws if that call
        // returns null, so this method never returns null.
        String encodeSpaces = sCUriUtil.encodeSpaces(url);
        Intrinsics.checkExpressionValueIsNotNull((Object) encodeSpaces, "uriUtil.encodeSpaces(url)");
        return encodeSpaces;
    }

    public final void loadImage(NetworkImageView networkImageView, String url) {
        Intrinsics.checkParameterIsNotNull(networkImageView, "networkImageView");
        Intrinsics.checkParameterIsNotNull(url, "url");
        SCVolleyUtil sCVolleyUtil = volleyUtil;
        if (sCVolleyUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("volleyUtil");
        }
        // The image is requested through Volley's NetworkImageView using the shared ImageLoader
        // from volleyUtil.
        networkImageView.setImageUrl(url, sCVolleyUtil.getImageLoader());
    }
}
