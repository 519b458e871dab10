package animation

import androidx.recyclerview.widget.RecyclerView
import recycler.ResettableItem

/**
 * Plays the easy-apply label animation of the rows on screen each time the list comes to rest after a scroll.
 */
class EasyApplyAnimationHelper(private val recyclerView: RecyclerView) {

    fun initializeScrollAnimation() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                for (i in 0 until recyclerView.childCount) {
                    val row = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? ResettableItem ?: continue
                    if (row.isSavedIconVisible()) row.reset()
                }
            }
        })
    }
}
