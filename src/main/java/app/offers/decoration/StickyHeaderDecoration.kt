package app.offers.decoration

import com.brandongogetap.stickyheaders.exposed.StickyHeader

/**
 * Immutable flag telling the sticky-headers library whether a row sticks; it is false by default.
 */
data class StickyHeaderDecoration(
    private val isStickyHeader: Boolean = false
) : StickyHeader {
    override fun isStickyHeader() = isStickyHeader

    override fun toString(): String = "SCContentListItemDecoration(isStickyHeader=$isStickyHeader)"
}
