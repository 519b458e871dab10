/*
 * Receives raw window layout updates, converts each one to a LayoutInfo, caches the newest and
 * forwards it to registered listeners. A single reentrant lock guards the cache and the listener
 * set in accept, addListener and removeListener, so delivery and registration do not interleave.
 */
package app.window

import android.content.Context
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.reflection.Consumer2
import app.layout.LayoutInfo
import app.util.ValueListener
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WindowLayoutTracker(
    private val context: Context,
) : ValueListener<WindowLayoutInfo>, Consumer2<WindowLayoutInfo> {
    private val lock = ReentrantLock()
    private var latestInfo: LayoutInfo? = null
    private val listeners = mutableSetOf<ValueListener<LayoutInfo>>()

    override fun accept(value: WindowLayoutInfo) {
        lock.withLock {
            val info = WindowLayoutInfoAdapter.translate(context, value)
            latestInfo = info
            listeners.forEach { it.accept(info) }
        }
    }

    fun addListener(listener: ValueListener<LayoutInfo>) {
        lock.withLock {
            // Replays the cached layout to a new listener before adding it to the set, so it
            // learns the current state without waiting for the next change; if nothing has arrived
            // yet, it is only registered.
            latestInfo?.let { listener.accept(it) }
            listeners.add(listener)
        }
    }

    fun hasNoListeners() = listeners.isEmpty()

    fun removeListener(listener: ValueListener<LayoutInfo>) {
        lock.withLock {
            listeners.remove(listener)
        }
    }
}
