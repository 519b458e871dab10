package app.offers.decoration

import androidx.annotation.DrawableRes
import app.model.OfferModel

/**
 * Representation of items that will be displayed in the list.
 * The list may contain one of the following items:
 *  [TextItem] - item showing a text
 *  [PagingItem] - paging item, tells whether the last page was loaded
 *  [OfferItem] - an offer with its index
 *  [CreateAlertItem] - item for creating an alert
 */
sealed class ListItem {

    class TextItem(val text: String) : ListItem()
    /**
     * Defaults to false, so more pages are treated as possibly pending.
     */
    class PagingItem(val lastPageLoaded: Boolean = false) : ListItem()

    /**
     * Single shared instance that carries no data.
     */
    object PlaceholderItem : ListItem()

    open class OfferItem(
        val index: Int,
        val offerModel: OfferModel,
    ) : ListItem()

    /**
     * Holds the [what] and [where] Strings of the alert.
     * */
    data class CreateAlertItem(val what: String, val where: String) : ListItem() {
        /**
         * Keeps the data-class field format but prints the name CreateAlert.
         */
        override fun toString(): String = "CreateAlert(what=$what, where=$where)"
    }

    /**
     * The icon is -1 when none is passed.
     */
    class ErrorItem(val what: String, val where: String, @DrawableRes private val icon: Int = -1) :
        ListItem()
}
