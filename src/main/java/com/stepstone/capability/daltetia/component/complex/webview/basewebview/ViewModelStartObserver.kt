/*
 * Lifecycle observer that reacts only to ON_START, passing its stored url and flag to the view
 * model's onPageFinished. ON_START recurs after each stop, so the call repeats every time the
 * owner starts again.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewModelStartObserver(
    private val viewModel: BaseWebViewViewModel,
    private val url: String?,
    private val isRefreshEnabled: Boolean,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_START) {
            viewModel.onPageFinished(
                url,
                isRefreshEnabled,
            )
        }
    }
}
