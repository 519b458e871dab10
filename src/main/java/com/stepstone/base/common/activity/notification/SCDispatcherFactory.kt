/*
 * Builds activity-scoped broadcast receivers that turn incoming intents into on-screen messages
 * through the shared SCCommonOnScreenMessage. The alert receiver maps the intent action to an
 * AccountCreationResult, and the first-name receiver passes a required string extra. Both call
 * super.onReceive before showing anything.
 */
package com.stepstone.base.common.activity.notification

import android.content.Context
import android.content.Intent
import background.AccountCreationResult
import com.stepstone.base.common.receiver.SCBroadcastReceiver
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import logging.Logger
import util.requireStringExtra

@ActivityScoped
class SCDispatcherFactory @Inject constructor(private val commonOnScreenMessage: SCCommonOnScreenMessage) {

    fun createAlertReceiver(): SCBroadcastReceiver {
        return object : SCBroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                Logger.log("Received alert creation event with action: ${intent.action}")
                super.onReceive(context, intent)
                // The shouldCheckEmail extra defaults to false when it is absent. It is read even
                // for the failure action, where buildAlertEvent ignores it.
                commonOnScreenMessage.showAlertCreationMessage(buildAlertEvent(intent.action, intent.getBooleanExtra("shouldCheckEmail", false)))
            }

            @Suppress("MaxLineLength")
            private fun buildAlertEvent(action: String?, shouldCheckEmail: Boolean): AccountCreationResult {
                // Any other action, including a null one, throws IllegalArgumentException from
                // inside onReceive instead of showing a message.
                return when (action) {
                    "com.stepstone.base.ALERT_CREATED" -> AccountCreationResult(isCreatedSuccessfully = true,
                        shouldCheckEmail = shouldCheckEmail
                    )

                    "com.stepstone.base.ALERT_CREATION_FAILED" -> AccountCreationResult(isCreatedSuccessfully = false)
                    else -> throw IllegalArgumentException("Unsupported intent action for alert event")
                }
            }

        }
    }

    fun createFirstNameReceiver(): SCBroadcastReceiver {
        return object : SCBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                super.onReceive(context, intent)
                commonOnScreenMessage.showFirstNameMessage(intent.requireStringExtra("firstName"))

            }
        }
    }
}
