/*
 * DiffUtil callback over the old and new row lists, which it only reads. It tells DiffUtil which
 * rows are the same item and which of those need rebinding.
 */
package offerlist

import androidx.recyclerview.widget.DiffUtil
import com.stepstone.base.core.offerlist.domain.ListItem

/** Compares two versions of the offer list's rows (ListItemAdapter.submitItems): offers by id, other rows by equality. */
class OfferListDiffCallback(
    private val oldItems: List<ListItem>,
    private val newItems: List<ListItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // Two offers count as the same row when their offer ids match, even if their other data
        // changed. For example, offer id 7 with new data is rebound in place, not removed and
        // reinserted. Non-offer rows carry no id, so equality decides for them.
        return if (old is ListItem.Offer && new is ListItem.Offer) old.itemModel.offerId == new.itemModel.offerId else old == new
    }

    /**
     * Full equality decides whether a matched row must be rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
