/*
 * Sends FacebookEvents to the Facebook SDK, adding the configured currency to each one.
 */
package app.facebook

import androidx.core.os.bundleOf
import app.prefs.SharedPrefsProvider
import com.facebook.appevents.AppEventsLogger

class FacebookEventLogger: FacebookClient{
    /**
     * The SDK logger is created lazily on the first logged event, so
     * SharedPrefsProvider.application must be set by then.
     */
    val appEventsLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(SharedPrefsProvider.application) }
    private var configuration = FacebookConfiguration()

    /**
     * Events logged before this call use the EUR default.
     */
    override fun configure(configuration: FacebookConfiguration) {
        this.configuration = configuration
    }

    override fun logEvent3(event: FacebookEvent) {
        val bundle =
            bundleOf(
                "fb_content_id" to event.parameters.contentID,
                "fb_content_type" to event.parameters.contentCategory,
                "fb_currency" to configuration.currency
            )
        // The parameter value is passed as the event's numeric value, alongside the bundle of
        // content and currency fields.
        appEventsLogger.logEvent(event.name, event.parameters.value, bundle)
    }
}
