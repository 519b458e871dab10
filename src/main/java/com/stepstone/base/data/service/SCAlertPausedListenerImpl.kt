/*
 * Turns local broadcasts about paused alerts into a stream of session markers. observeSession
 * registers the receiver on the local broadcast manager and returns the shared PublishSubject.
 * clearSession unregisters the receiver, so markers flow only between those two calls.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import background.SessionStateSource
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class SCAlertPausedListenerImpl @Inject constructor(
    application: Application,
    androidObjectsFactory: SCAndroidObjectsFactory
) : SessionStateSource {

    private val broadcastRegistrar = androidObjectsFactory.getLocalBroadcastManager(application)
    /**
     * The pause arrives as ALERTS_UPDATED with the ALERTS_PAUSED category, which the filter must hold
     * for the intent to match; the receiver emits only for that category.
     */
    private val alertsIntentFilter = androidObjectsFactory.createIntentFilter(
        "com.stepstone.base.ALERTS_UPDATED",
        "com.stepstone.base.ALERTS_PAUSED"
    ).apply { addCategory("com.stepstone.base.ALERTS_PAUSED") }
    /**
     * A PublishSubject does not replay, so subscribers see only markers emitted after they
     * subscribe.
     */
    private val alertPausedSubject: PublishSubject<SessionStateSource.Marker> = PublishSubject.create()

    private val alertPauseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.apply {
                // categories is null when the intent carries none, and comparing with true treats
                // that case as no match.
                if (categories?.contains("com.stepstone.base.ALERTS_PAUSED") == true) {
                    alertPausedSubject.onNext(SessionStateSource.Marker())
                }
            }
        }
    }

    /**
     * Registration happens as a side effect on each call. let discards the registration result and
     * returns the subject instead.
     */
    override fun observeSession() = broadcastRegistrar
        .registerReceiver(alertPauseReceiver, alertsIntentFilter)
        .let { alertPausedSubject }

    override fun clearSession() = broadcastRegistrar
        .unregisterReceiver(alertPauseReceiver)

}
