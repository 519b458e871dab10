package app.offers.decoration

import com.brandongogetap.stickyheaders.c_2

data class StickyHeaderDecoration(
    private val isStickyHeader: Boolean = false
) : c_2 {
    /**
     * Returns the flag given at construction, which is false by default.
     */
    override fun a() = isStickyHeader

    override fun toString(): String = "SCContentListItemDecoration(isStickyHeader=$isStickyHeader)"
}
