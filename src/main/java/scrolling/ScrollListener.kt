package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.Action
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent

/**
 * Asks for the next page (loadMore) once the last rows come into view while scrolling down, and
 * hides the action banner when the user starts dragging the list.
 */
class ScrollListener(
    private val loadMore: Action,
    private val layoutManager: LinearLayoutManager,
    private val actionBanner: ActionBannerLayoutComponent
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && actionBanner.isActionBannerVisible()) {
            actionBanner.setActionBannerVisible(false)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            loadMore.run()
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
