/*
 * Adapts domain list items into a RecyclerView list of offers, loaders and other rows. It keeps
 * two lists in step: `items` holds the domain models, and `listItems` holds each model mapped by
 * `ListItemMapper` into the configuration a view holder binds. `submitItems` diffs the old domain
 * list against the new one with `OfferListDiffCallback`, swaps both lists and then dispatches the
 * changes. `updateOffer` swaps one offer in place and sends a payload, so the holder only
 * refreshes its saved state. View holders get their collaborators through the `OfferListAdapter`
 * getters, because `onCreateViewHolder` passes the adapter itself to them.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.experiments.FeatureFlag
import app.listing.viewholder.ResultListViewHolder
import app.model.OfferModel
import offerlist.OfferListAdapter
import offerlist.OfferListDiffCallback
import app.offerlist.viewtype.OfferListItemType
import app.offers.decoration.ListItem as ListItemConfiguration
import app.offers.decoration.SpacerItemDecoration
import app.offers.decoration.StickyHeaderItem
import app.repository.SessionRepository
import background.FeatureResolver
import com.stepstone.base.core.offerlist.domain.ListItemMapper
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import listeners.DataChangeListener

class ListItemAdapter @Inject constructor(
    context: Context,
    private val mapper: ListItemMapper,
    private val featureResolver: FeatureResolver,
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    private val sessionRepository: SessionRepository,
    private val salaryDetailsUseCase: GetSalaryDetailsHumanReadableFormUseCase,
    private val sessionUtil : SCSessionUtil,
    override val offerHeaderConfiguration: OfferHeaderComponentConfiguration
) : RecyclerView.Adapter<ResultListViewHolder<in ListItemConfiguration>>(), OfferListAdapter {

    /**
     * Built once in init from the constructor context, which is not kept anywhere else.
     */
    val itemDecoration: RecyclerView.ItemDecoration

    private var selectionListener: DataChangeListener? = null
    /**
     * -1 matches no adapter position, so `isSelected` is false for every row while it holds this
     * value.
     */
    private var selectedPosition = -1

    /**
     * Counts come from `items` and binding comes from `listItems`, so both must hold the same
     * length and order. Every assignment below replaces both together.
     */
    private var items: List<com.stepstone.base.core.offerlist.domain.ListItem> = emptyList()
    private var listItems: List<StickyHeaderItem<*>> = emptyList()

    companion object {
        private const val PAYLOAD_SAVE_STATE_CHANGED = "save_state_changed"
    }

    init {
        this.itemDecoration = SpacerItemDecoration(context)
    }

    /**
     * Recomputed on each access by filtering the whole list.
     */
    private val offerItems: List<com.stepstone.base.core.offerlist.domain.ListItem.Offer>
        get() = items.filterIsInstance<com.stepstone.base.core.offerlist.domain.ListItem.Offer>()

    /**
     * This is a linear scan of the offer-only list that returns the first match or -1. If two
     * offers share an id, both get the first one's index.
     */
    private fun indexOfOfferId(offerId: String): Int {
        offerItems.forEachIndexed { index, offerItem ->
            if (offerItem.itemModel.offerId == offerId) {
                return index
            }
        }
        return -1
    }

    /**
     * @param position The adapter position of the item to find the offer index for.
     * @return The index of listing position of the offer that the item at the given position represents.
     *          0 for the first offer, 1 for the second offer and so on, -1 if the item is not an offer.
     */
    private fun findOfferIndex(position: Int): Int {
        // This reads the field `items`, not the list given to `mapItems`, so callers must assign
        // `items` before mapping. With items [X, Offer a, Offer b], where X is not an offer,
        // position 2 gives 1 and position 0 gives -1.
        val item = items[position] as? com.stepstone.base.core.offerlist.domain.ListItem.Offer
            ?: return -1

        // indexOfOfferId returns the index within the offer-only list
        return indexOfOfferId(item.itemModel.offerId)
    }

    fun getOfferItemAt(position: Int): com.stepstone.base.core.offerlist.domain.ListItem.Offer? {
        // Returns null both for a position out of range and for a row that is not an offer.
        return items.getOrNull(position) as? com.stepstone.base.core.offerlist.domain.ListItem.Offer
    }

    override fun getSalaryDetailsUseCase(): GetSalaryDetailsHumanReadableFormUseCase = salaryDetailsUseCase

    override val onRetry: (() -> Unit)? = null

    override fun getSessionRepository(): SessionRepository = sessionRepository

    override fun getJobApplicationStateProvider(): SCJobApplicationStateDataProvider = jobApplicationStateDataProvider

    override val listener: DataChangeListener? get() = selectionListener

    override fun getSessionUtil(): SCSessionUtil = sessionUtil

    override fun isSelected(position: Int): Boolean = position == selectedPosition

    /**
     * The flag is read on each access, so a change shows up at the next bind.
     */
    override val isSalaryEnabled: Boolean get() = featureResolver.isEnabled(FeatureFlag.SHOW_SALARY_ON_RESULT_LIST)

    override fun onBindViewHolder(holder: ResultListViewHolder<in ListItemConfiguration>, position: Int) {
        holder.bind(listItems[position], position)
    }

    override fun onBindViewHolder(holder: ResultListViewHolder<in ListItemConfiguration>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind was asked for.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads.contains(PAYLOAD_SAVE_STATE_CHANGED)) {
            val listItem = listItems[position]
            val configuration = listItem.configuration

            if (configuration is ListItemConfiguration.OfferItem) {
                holder.setSavedState(configuration.offerModel.isSaved)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultListViewHolder<in ListItemConfiguration> {
        // The id was produced by `getItemViewType` from the mapped configuration.
        val type = OfferListItemType.fromViewTypeId(viewType)
        return type.createViewHolder(parent, this)
    }

    fun refreshItem(position: Int) {
        // No payload is sent, so the row gets a full rebind.
        notifyItemChanged(position)
    }

    fun setSelectionListener(selectionListener: DataChangeListener?) {
        this.selectionListener = selectionListener
    }

    private fun mapItems(items: List<com.stepstone.base.core.offerlist.domain.ListItem>): List<StickyHeaderItem<*>> =
        items.mapIndexed { position, item -> mapper.map(item, findOfferIndex(position)) }

    fun submitItems(newItems: List<com.stepstone.base.core.offerlist.domain.ListItem>, isEndReached : Boolean) {
        val itemsWithLoader = newItems.toMutableList()
        // The loader row is appended last only while more items are expected. The caller's list is
        // copied, not modified.
        if (!isEndReached) itemsWithLoader.add(com.stepstone.base.core.offerlist.domain.ListItem.LoadingIndicator)
        // The diff must be computed before the fields are replaced, because it needs the old
        // items.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            OfferListDiffCallback(items, itemsWithLoader)
        )
        this.items = itemsWithLoader
        this.listItems = mapItems(itemsWithLoader)
        // Updates are dispatched only after both lists are replaced, so that counts and view types
        // already match the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateOffer(updatedOffer: OfferModel) {
        val newItems: MutableList<com.stepstone.base.core.offerlist.domain.ListItem> = this.items.toMutableList()
        var updatedIndex = -1

        // Every matching offer is replaced, but only the last matching index is notified.
        newItems.forEachIndexed { index, listItem ->
            if (listItem is com.stepstone.base.core.offerlist.domain.ListItem.Offer && listItem.itemModel.offerId == updatedOffer.offerId) {
                newItems[index] = listItem.copy(itemModel = updatedOffer)
                updatedIndex = index
            }
        }

        // If no offer matches, the lists stay unchanged and nothing is notified.
        if (updatedIndex >= 0) {
            this.items = newItems
            this.listItems = mapItems(newItems)
            notifyItemChanged(updatedIndex, PAYLOAD_SAVE_STATE_CHANGED)
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * Ids equal positions, so an item's id changes when rows are inserted before it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = listItems[position].viewTypeId
}
