/*
 * Replays a stored reattribution link through Adjust. When processReattribution is called, it
 * reads a URL from preferences and asks the values provider for a deeplink built from it. The
 * parsed URI is then handed to Adjust along with the application.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import app.repository.PreferencesRepository
import sl.AdjustEventValuesProvider
import ti.AdjustEvent
import wl.EventBus
import javax.inject.Inject

class TipsUserReattributionEvent(application: Application) : AdjustEvent(application) {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    init {
        EventBus.inject(this)
    }

    override fun processReattribution(adjustReporter: SCAdjustReporter) {
        val urlFromPreferences = preferencesRepository.getTipsReattributionUrl()
        // A null deeplink skips the Adjust call entirely, so nothing is processed.
        adjustEventValuesProvider.getReattributionDeeplink(urlFromPreferences)?.let {
            Adjust.processDeeplink(AdjustDeeplink(Uri.parse(it)), application)
        }
    }
}
