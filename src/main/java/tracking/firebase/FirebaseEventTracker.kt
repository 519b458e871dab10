/*
 * Logs Firebase events through FirebaseAnalytics, adding the configured currency to each event's
 * parameters. configure must run before logEvent for the currency to apply. The analytics instance
 * is created lazily on the first log.
 */
package tracking.firebase

import androidx.core.os.bundleOf
import app.prefs.SharedPrefsProvider
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventTracker : FirebaseTracker {

    private var currency: String? = null
    private val analytics by lazy { createAnalytics() }

    override fun configure(configuration: FirebaseConfiguration) {
        currency = configuration.revenueCurrency
    }

    override fun logEvent(event: FirebaseEvent) {
        val parameters = event.parameters.toMutableMap()
        // Overwrites any "currency" parameter the event already had.
        currency?.let {
            parameters["currency"] = it
        }
        val data = bundleOf(*parameters.toList().toTypedArray())
        analytics.logEvent(event.name, data)
    }

    private companion object {
        fun createAnalytics() = FirebaseAnalytics.getInstance(SharedPrefsProvider.application)
    }
}
