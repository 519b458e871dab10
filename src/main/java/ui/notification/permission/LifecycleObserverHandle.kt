package ui.notification.permission

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Removes the observer when the effect leaves the composition.
class LifecycleObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its key changes, before any replacement observer
     * is added.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
