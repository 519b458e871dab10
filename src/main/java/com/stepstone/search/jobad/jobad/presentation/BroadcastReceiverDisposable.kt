/*
 * Wraps a registered local broadcast receiver as a Compose effect result, so that disposing the
 * effect unregisters that receiver from LocalBroadcastManager.
 */
package com.stepstone.search.jobad.jobad.presentation

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class BroadcastReceiverDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver,
) : DisposableEffectResult {

    override fun dispose() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
