/*
 * Reads the stored country from preferences and looks up a URI string for it with getHintFor. It
 * then hands that URI straight to the Adjust SDK through Adjust.processDeeplink instead of calling
 * the reporter it is given.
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

class AdjustFallbackDeeplinkEvent(
    application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val adjustEventValuesProvider: CountryHints
) : TrackingReporterBase(application) {

    override fun onAdjustReporter(adjustReporter: SCAdjustReporter) {
        val deeplink = preferencesRepository.getCountry()
        // A null lookup ends the hook before Adjust is called.
        val uriWithReferrer = adjustEventValuesProvider.getHintFor(deeplink)
            ?: return

        // The string goes through Uri.parse as it is, with no validation.
        Adjust.processDeeplink(AdjustDeeplink(Uri.parse(uriWithReferrer)), context)
    }
}
