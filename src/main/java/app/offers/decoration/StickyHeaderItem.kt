package app.offers.decoration

import app.offerlist.viewtype.OfferListItemType
import com.brandongogetap.stickyheaders.c_2

/**
 * List item carrying its sticky header decoration, view type and configuration.
 */
class StickyHeaderItem<T : ListItem>(
    private val decoration: StickyHeaderDecoration = StickyHeaderDecoration(),
    private val viewType: OfferListItemType,
    val configuration: T,
) : c_2 {

    val viewTypeId = viewType.getViewTypeId()

    /**
     * Stickiness comes only from the decoration. The default decoration reports false.
     */
    override fun a(): Boolean {
        return decoration.a()
    }
}
