/*
 * Describes a login to three analytics reporters: Adjust gets the login token from the injected
 * provider, Adobe gets a "Login" state carrying a login flag and the register or login source, and
 * Firebase gets a bare "b2c_login" event. Each instance registers itself on EventBus as soon as it
 * is built.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import adjust.AdjustEventValuesProvider
import analytics.BaseAnalyticsEvent
import eventbus.EventBus
import javax.inject.Inject

class SCLoginEvent(application: Application,
                   private val registerLoginSource: String
) : BaseAnalyticsEvent(application) {
    /**
     * This is filled by field injection, so if applyAdjust runs before injection has set it,
     * reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    init {
        EventBus.register(this)
    }

    /**
     * Builds a new map on each call; a source of "menu" gives {user.loginevent=1,
     * user.registerloginsource=menu}.
     */
    private fun loginTrackData(): Map<String, String> {
        val map = HashMap<String, String>()
        map["user.loginevent"] = "1"
        map["user.registerloginsource"] = registerLoginSource
        return map
    }

    override fun applyAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackEvent(adjustEventValuesProvider.loginToken())
    }

    override fun applyAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackState("Login", loginTrackData())
    }

    override fun applyFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("b2c_login")
    }
}
