package app.offers.decoration

import app.offerlist.viewtype.OfferListItemType
import com.brandongogetap.stickyheaders.exposed.StickyHeader

/**
 * List item carrying its sticky header decoration, view type and configuration.
 */
class StickyHeaderItem<T : ListItem>(
    private val decoration: StickyHeaderDecoration = StickyHeaderDecoration(),
    private val viewType: OfferListItemType,
    val configuration: T,
) : StickyHeader {

    /** Rows built without a decoration never stick. */
    constructor(viewType: OfferListItemType, configuration: T) : this(StickyHeaderDecoration(), viewType, configuration)

    val viewTypeId = viewType.viewTypeId

    /**
     * Stickiness comes only from the decoration. The default decoration reports false.
     */
    override fun isStickyHeader(): Boolean {
        return decoration.isStickyHeader()
    }
}
