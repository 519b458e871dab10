/*
 * Drops clicks that arrive within one second of the last accepted click on this listener instance;
 * each accepted click stores its time and then reaches onThrottledClick.
 */
package app.clicks

import android.view.View

abstract class ThrottledClickListener : View.OnClickListener {
    private var lastClickTime = 0L
    private fun canClick(): Boolean {
        return exceedsInterval(lastClickTime, CLICK_INTERVAL)
    }

    override fun onClick(v: View) {
        if (!canClick()) {
            return
        }
        lastClickTime = currentTime()
        onThrottledClick(v)
    }

    /**
     * The test is strictly greater than, so a click exactly 1000 ms after the last one is dropped
     * and one at 1001 ms passes.
     */
    private fun exceedsInterval(lastClickTime: Long, clickInterval: Long): Boolean =
        currentTime() - lastClickTime > clickInterval

    fun currentTime(): Long = System.currentTimeMillis()

    abstract fun onThrottledClick(view: View)

    companion object {
        private const val CLICK_INTERVAL = 1000L
    }
}
