/*
 * Returned from a DisposableEffect, it removes the observer from the owner's lifecycle when the
 * effect is disposed, undoing the earlier addObserver call.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DisposableObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
