/*
 * Calls the callback from every onScrolled event in which the last adapter position is visible. It
 * can therefore run many times while the list stays at its end.
 */
package com.stepstone.base.common.view.recyclerview.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Runs onLastPositionReached when a scroll brings the list's last item into view. */
class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLastPositionReached: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = layoutManager.itemCount
        // An empty list never triggers it. With 10 items, a last visible position of 9 does.
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            onLastPositionReached()
        }
    }
}
