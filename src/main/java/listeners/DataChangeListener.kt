/*
 * Receives data-change callbacks; every method has an empty default, so implementers override only
 * what they need.
 */
package listeners

interface DataChangeListener {

    fun onChanged() {}

    /**
     * Ranges are given by start position and item count.
     */
    fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}

    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {}

    fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {}

    fun onStateChanged() {}
}
