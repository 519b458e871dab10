/*
 * RecyclerView adapter for an offer list whose rows come from an SCContentListItemsWrapper, which
 * is replaced whenever offers change. setOffers records the load-more action and stores copies of
 * the three offer groups. It then gets a fresh builder from the subclass's createWrapperBuilder,
 * configures it with the paging and load-more flags, swaps in the built wrapper and signals a full
 * data change. Row count, view types, bound items and getOfferAt all read the current wrapper,
 * while indexOfOffer and getMainOffers read the stored offer lists.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import footer.FooterProvider
import injection.EventBus
import items.ListItemData
import items.ListItemModel
import javax.inject.Inject
import listadapter.ListAdapterContract
import listbuilder.WrapperBuilder
import liststate.ListState
import offers.Offer
import app.repository.PreferencesRepository
import viewholder.ContentViewHolder
import viewtypes.ViewHolderFactory

internal abstract class ContentItemAdapter(activity: Activity) :
    RecyclerView.Adapter<ContentViewHolder<in ListItemData>>(), ListAdapterContract, FooterProvider {

    @Inject
    lateinit var contentListItemsWrapper: SCContentListItemsWrapper

    @Inject
    lateinit var listingDateLabelProvider: ListingDateLabelProvider

    @Inject
    lateinit var listingMapper: ListingMapper

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var volleyUtil: SCVolleyUtil

    @Inject
    lateinit var viewUtil: SCViewUtil

    @Inject
    lateinit var uriUtil: SCUriUtil

    private var listState: ListState? = null
    private var pagingEnabled = false
    private var loadMoreAction: (() -> Unit)? = null

    private var mainOffers: List<Offer> = ArrayList()
    private var regionalExtendedOffers: List<Offer> = ArrayList()
    private var recommendedOffers: List<Offer> = ArrayList()

    private var highlightedPosition = HIGHLIGHTED_ITEM_NOT_SET

    init {
        // Needs the activity and runs in init, so the injected wrapper and utilities exist before
        // any row method reads them.
        EventBus.injectWithActivity(this, activity)
        // Stable ids are declared, but getItemId returns the position, so an id belongs to the
        // slot rather than to the offer in it.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ContentViewHolder<in ListItemData>, position: Int) {
        val bindable = contentListItemsWrapper.getItem(position)
        holder.bind(bindable, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ContentViewHolder<ListItemData> =
        ViewHolderFactory.fromViewType(itemType)
            .createViewHolder(parent, this)

    override fun getItemCount() = contentListItemsWrapper.getCount()

    override fun getItemViewType(position: Int): Int = contentListItemsWrapper.getItem(position).viewType

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItems(): List<ListItemModel<*>> = contentListItemsWrapper.getItems()

    override fun getListState(): ListState? = listState

    open fun setListState(state: ListState?) {
        listState = state
    }

    override fun shouldShowFooter(): Boolean = super<FooterProvider>.shouldShowFooter()

    fun setOffers(
        mainOffers: List<Offer>,
        regionalExtendedOffers: List<Offer> = emptyList(),
        recommendedOffers: List<Offer> = emptyList(),
        loadMoreAction: (() -> Unit)? = null,
    ) {
        // Must come before storeOffers, because rebuildWrapper reads getLoadMoreAction to set
        // load-more; reversing the order would build the wrapper from the previous action.
        setLoadMoreAction(loadMoreAction)
        storeOffers(
            mainOffers = mainOffers,
            regionalExtendedOffers = regionalExtendedOffers,
            recommendedOffers = recommendedOffers
        )
        // A full refresh is needed because the whole wrapper was replaced and any position may
        // have changed.
        notifyDataSetChanged()
    }

    open fun setLoadMoreAction(f: (() -> Unit)?) {
        loadMoreAction = f
    }

    override fun getLoadMoreAction() = loadMoreAction
    protected abstract fun createWrapperBuilder(): WrapperBuilder

    fun clearOffers() {
        // Also clears the load-more action, since setOffers defaults it to null.
        setOffers(emptyList())
    }

    fun setPagingEnabled(b: Boolean) {
        // Only stored here; it reaches the wrapper on the next rebuild, that is, the next
        // setOffers or clearOffers call.
        pagingEnabled = b
    }

    private fun storeOffers(
        mainOffers: List<Offer>,
        regionalExtendedOffers: List<Offer>,
        recommendedOffers: List<Offer>,
    ) {
        // toList makes new lists, so later changes to a caller's mutable list do not change what
        // indexOfOffer and getMainOffers see.
        this.mainOffers = mainOffers.toList()
        this.regionalExtendedOffers = regionalExtendedOffers.toList()
        this.recommendedOffers = recommendedOffers.toList()
        rebuildWrapper()
    }

    private fun rebuildWrapper() {
        val wrapperBuilder = createWrapperBuilder()
        wrapperBuilder.setPagingEnabled(pagingEnabled)
        wrapperBuilder.setLoadMoreEnabled(getLoadMoreAction() != null)
        contentListItemsWrapper = wrapperBuilder.build()
    }

    // Positions run through main, regional extended and recommended offers in that order.
    fun indexOfOffer(offerPredicate: (Offer) -> Boolean): Int {
        val position = mainOffers.indexOfFirst { offerPredicate(it) }
        if (position > -1) {
            return position
        }
        val offerCount = mainOffers.size
        val extendedPosition = regionalExtendedOffers.indexOfFirst { offerPredicate(it) }
        if (extendedPosition > -1) {
            return extendedPosition + offerCount
        }
        // Example: with 3 main and 2 regional extended offers, a recommended match at index 1
        // returns 3 + 2 + 1 = 6. The earliest group with a match wins, even if a later group also
        // matches.
        val extendedPositionSecond = recommendedOffers.indexOfFirst { offerPredicate(it) }
        if (extendedPositionSecond > -1) {
            val regionalExtendedCount = regionalExtendedOffers.size
            return offerCount + regionalExtendedCount + extendedPositionSecond
        }
        return NOT_FOUND
    }

    fun notifyItemUpdated(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * While highlightedPosition is -1, no position of 0 or above matches.
     */
    override fun isHighlighted(position: Int) = position == highlightedPosition

    internal fun getMainOffers(): List<Offer> = mainOffers

    internal fun getOfferAt(position: Int): Offer? {
        // Negative or too-large positions, and any position on an empty wrapper, return null
        // before getItem is reached; the safe calls also give null if the item or its OfferItem
        // data is null.
        if (position !in 0 until contentListItemsWrapper.getCount()) return null
        return contentListItemsWrapper
            .getItem(position)
            ?.getData<ListItemData.OfferItem>()
            ?.offer
    }

    companion object {
        private const val HIGHLIGHTED_ITEM_NOT_SET = -1
        private const val NOT_FOUND = -1
    }
}
