/*
 * Follows the same path as the fallback event, but the URI comes from getSubtitleFor. The stored
 * country selects a string, which is parsed and passed to Adjust.processDeeplink with this
 * reporter's context.
 */
package app.tracking.events

import android.app.Application
import android.net.Uri
import app.repository.PreferencesRepository
import app.tracking3.TrackingReporterBase
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import country.CountryHints

class AdjustStoredDeeplinkEvent(
    application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val adjustEventValuesProvider: CountryHints
) : TrackingReporterBase(application) {

    override fun onAdjustReporter(adjustReporter: SCAdjustReporter) {
        val deeplink = preferencesRepository.getCountry()

        // If no string maps to that country the hook returns and Adjust is never called.
        val uriWithReferrer = adjustEventValuesProvider.getSubtitleFor(deeplink)
            ?: return

        Adjust.processDeeplink(AdjustDeeplink(Uri.parse(uriWithReferrer)), context)
    }
}
