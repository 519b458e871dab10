/*
 * Reports a deep-link URI to the Adjust reporter, using subtitle from CountryHints as the event
 * name.
 */
package app.tracking.events

import android.app.Application
import android.net.Uri
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import country.CountryHints

class AdjustDeeplinkUriEvent(
    application: Application,
    private val deepLinkUri: Uri,
    private val adjustEventValuesProvider: CountryHints
) : TrackingReporterBase(application) {

    override fun onAdjustReporter(adjustReporter: SCAdjustReporter) {
        // When subtitle is null the hook returns and the URI is not reported.
        val eventName = adjustEventValuesProvider.subtitle ?: return
        adjustReporter.trackDeepLinkEvent(eventName, deepLinkUri)
	}
}
