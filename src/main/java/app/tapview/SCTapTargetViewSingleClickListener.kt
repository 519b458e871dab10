/*
 * Throttles tap-target clicks so that subclasses receive at most one callback per threshold
 * window. The constructor pulls a clock and a time helper from the dependency injector. Both click
 * handlers check the time since the last accepted click, record the new time, and then forward to
 * an abstract hook.
 */
package app.tapview

import com.stepstone.base.util.dependencies.DependencyInjector
import com.getkeepsafe.taptargetview.TapTargetView
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.SCTimeUtil
import com.stepstone.base.util.context.ApplicationContextProvider

abstract class SCTapTargetViewSingleClickListener : TapTargetView.Listener() {
    private val timeUtil: SCTimeUtil
    private val dateProvider: SCDateProvider
    /**
     * Starts at 0 and changes only when a click is accepted, so rejected taps never push the
     * window further out.
     */
    private var lastClickTime = 0L

    init {
        // Any failure while resolving dependencies is rethrown as IllegalStateException, so the
        // listener cannot be constructed without them.
        val dependencies = try {
            DependencyInjector.get(
                ApplicationContextProvider.getCurrentApplication(),
                Dependencies::class.java
            )
        } catch (e: Exception) {
            throw IllegalStateException("Failed to inject dependencies for SCTapTargetViewSingleClickListener", e)
        }
        timeUtil = dependencies.timeUtil
        dateProvider = dependencies.dateProvider
    }

    // Ignores clicks arriving within CLICK_TIME_THRESHOLD ms of the previous accepted one.
    private fun isClickAllowed(): Boolean = timeUtil.isOlderThan(lastClickTime, CLICK_TIME_THRESHOLD)

    override fun onTargetClick(view: TapTargetView) {
        if (isClickAllowed()) {
            lastClickTime = dateProvider.currentTimeMillis()
            onSingleClick(view)
        }
    }

    /**
     * A long click shares the same timestamp as a normal click, so either one blocks the other for
     * the next 1000 ms.
     */
    override fun onTargetLongClick(view: TapTargetView) {
        if (isClickAllowed()) {
            lastClickTime = dateProvider.currentTimeMillis()
            onDoubleClick(view)
        }
    }
    abstract fun onSingleClick(view: TapTargetView)
    abstract fun onDoubleClick(view: TapTargetView)

    interface Dependencies {
        val dateProvider: SCDateProvider
        val timeUtil: SCTimeUtil
    }

    private companion object {
        const val CLICK_TIME_THRESHOLD = 1000L
    }
}
