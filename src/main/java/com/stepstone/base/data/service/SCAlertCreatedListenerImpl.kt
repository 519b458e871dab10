/*
 * Listens for alert creation broadcasts and turns each into an AccountCreationResult on
 * alertSubject. Property initialisers and init blocks run in declaration order: the filter gets
 * its two actions, then the receiver is built, then it is registered with that filter.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import background.AccountCreationResult
import broadcast.BroadcastRegistrar
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import subject.BehaviorSubjects
import subject.SubjectEvents

class SCAlertCreatedListenerImpl @Inject constructor(
    context: Application,
    androidObjectsFactory: SCAndroidObjectsFactory
) {

    private val notificationHelper: BroadcastRegistrar = androidObjectsFactory.o(context)
    private val intentFilter: IntentFilter = androidObjectsFactory.l()
    val alertSubject: SubjectEvents<AccountCreationResult> = BehaviorSubjects.j0<AccountCreationResult>()

    /**
     * The receiver only gets broadcasts whose action is in this filter, so both actions must be
     * added before the later init block registers it.
     */
    init {
        with(intentFilter) {
            addAction("com.stepstone.base.ALERT_CREATED")
            addAction("com.stepstone.base.ALERT_CREATION_FAILED")
        }
    }

    // Maps alert creation broadcasts to results and publishes them to alertSubject.
    private val receiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                with(intent) {
                    val alertCreationResult = when (action) {
                        "com.stepstone.base.ALERT_CREATED" ->
                            getBooleanExtra("shouldCheckEmail", false).let {
                                // A success broadcast without the shouldCheckEmail extra gives
                                // shouldCheckEmail = false.
                                AccountCreationResult(wasOperationSuccess = true, shouldCheckEmail = it)
                            }
                        "com.stepstone.base.ALERT_CREATION_FAILED" ->
                            AccountCreationResult(wasOperationSuccess = false)
                        else -> null
                    }

                    // Actions other than the two handled ones yield null and are dropped here, so
                    // nothing reaches alertSubject for them.
                    alertCreationResult?.let(alertSubject::d)
                }
            }
        }

    init {
        // Runs after the receiver above is initialised, so a non-null receiver is registered.
        notificationHelper.registerReceiver(receiver, intentFilter)
    }
}
