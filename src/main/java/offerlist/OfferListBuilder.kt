/*
 * Turns offers into sticky-header list items and wraps them together with a map from offer index
 * to list position. Subclasses call addListing and addSeparator from buildItems, which fill the
 * shared items list while the counters below track positions. The build method calls buildItems
 * once and then adds at most one footer row, either loading or retry, before wrapping the list.
 * Set loading and retryRequested before calling build.
 */
package offerlist

import android.util.SparseIntArray
import app.model.OfferModel
import app.offerlist.viewtype.OfferListItemType
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderDecoration
import app.offers.decoration.StickyHeaderItem
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil

abstract class OfferListBuilder internal constructor(
    protected val mainOffers: List<OfferModel>,
    private val regionalExtendedOffers: List<OfferModel>,
    private val recommendedOffers: List<OfferModel>,
    protected val resourcesRepository: SCResourcesRepository,
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureResolver,
) {
    /**
     * Index for the next offer; it counts offer rows only, so separators do not advance it.
     */
    private var offerIndex = 0
    /**
     * Number of items added through addItem, which is also the list position the next item will
     * take.
     */
    private var itemCount = 0
    var loading: Boolean = false
    var retryRequested: Boolean = false
    protected val items: MutableList<StickyHeaderItem<*>> = ArrayList()
    /**
     * Maps offer index to list position. Example: offer, offer, separator, offer gives 0→0, 1→1,
     * 2→3.
     */
    private val offerPositions = SparseIntArray()

    private fun addAppliedOffer(listing: OfferModel) {
        appendItem(
            StickyHeaderItem(
                OfferListItemType.APPLIED_OFFER_ROW,
                ListItem.OfferItem(offerIndex, listing)
            )
        )
    }

    private fun addOfferRow(listing: OfferModel) {
        appendItem(
            StickyHeaderItem(
                OfferListItemType.OFFER_ROW,
                ListItem.OfferItem(offerIndex, listing)
            )
        )
    }

    private fun <T : ListItem> addItem(item: StickyHeaderItem<out T>) {
        items.add(item)
        itemCount++
    }

    /**
     * The position is recorded before addItem, while itemCount still equals the new item's index.
     * offerIndex grows only afterwards, so it matches the index the caller already put into the
     * OfferItem.
     */
    private fun appendItem(item: StickyHeaderItem<out ListItem.OfferItem>) {
        offerPositions.append(offerIndex, itemCount)
        addItem(item)
        offerIndex++
    }

    private fun addPlainOffer(listing: OfferModel) {
        appendItem(
            StickyHeaderItem(
                OfferListItemType.OFFER_ROW,
                ListItem.OfferItem(offerIndex, listing)
            )
        )
    }

    private fun isFeatured(listing: OfferModel): Boolean {
        return jobApplicationStateDataProvider.isEligibleForAction(listing)
    }

    private fun isApplied(listing: OfferModel): Boolean {
        return jobApplicationStateDataProvider.isApplied(listing)
    }

    /**
     * The applied check comes first, so a listing that is both applied and eligible for action
     * still becomes APPLIED_OFFER_ROW.
     */
    protected fun addListing(listing: OfferModel) {
        if (isApplied(listing)) {
            addAppliedOffer(listing)
        } else if (isFeatured(listing)) {
            addPlainOffer(listing)
        } else {
            addOfferRow(listing)
        }
    }

    /**
     * Uses addItem only, so a separator takes a list position but no offer index and gets no
     * offerPositions entry.
     */
    protected fun addSeparator(separatorText: String, stickyHeader: Boolean) {
        addItem(
            StickyHeaderItem(
                StickyHeaderDecoration(stickyHeader),
                OfferListItemType.OTHER_OFFERS_SEPARATOR,
                ListItem.TextItem(separatorText)
            )
        )
    }

    protected abstract fun buildItems(): MutableList<StickyHeaderItem<*>>

    /**
     * The footer is added only when the returned list is non-empty, and loading takes precedence
     * over retryRequested. The footer goes after all counted items, so offerPositions stays valid.
     */
    fun build(): SCContentListItemsWrapper {
        val list = buildItems()
        if (!list.isEmpty()) {
            if (loading) {
                list.add(
                    StickyHeaderItem(
                        OfferListItemType.LOADING_OFFERS_INDICATOR,
                        ListItem.PagingItem(false)
                    )
                )
            } else if (retryRequested) {
                list.add(
                    StickyHeaderItem(
                        OfferListItemType.RETRY_REQUEST,
                        ListItem.PlaceholderItem
                    )
                )
            }
        }
        return SCContentListItemsWrapper(list, offerPositions)
    }
}
