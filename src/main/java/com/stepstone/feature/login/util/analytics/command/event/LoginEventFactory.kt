/*
 * Creates a new MagicLinkFailureTracker bound to the application on each createEvent call.
 */
package com.stepstone.feature.login.util.analytics.command.event

import android.app.Application
import app.analytics.MagicLinkFailureTracker
import javax.inject.Inject

class LoginEventFactory @Inject constructor(
    private val application: Application
) {
    fun createEvent(): MagicLinkFailureTracker = MagicLinkFailureTracker(application)
}
