package recycler

/** A list row that clears what an earlier bind left (JobOfferViewHolder) and tells whether its save icon shows. */
interface ResettableItem {
    fun reset()
    fun isSavedIconVisible(): Boolean
}
