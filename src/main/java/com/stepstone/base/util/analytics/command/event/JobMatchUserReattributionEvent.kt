/*
 * Reports a job-match reattribution to Adjust by handing a country-specific deeplink to the Adjust
 * SDK.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import app.repository.PreferencesRepository
import tracking.AdjustEventValuesProvider
import analytics.AdjustEvent
import eventbus.EventBus
import javax.inject.Inject

class JobMatchUserReattributionEvent(application: Application) : AdjustEvent(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    init {
        EventBus.register(this)
    }

    override fun reportToAdjust(adjustReporter: SCAdjustReporter) {
        val country = preferencesRepository.country
        val deeplinkUrl = adjustEventValuesProvider.getDeeplink(country)
        // When the provider has no deeplink for the stored country, nothing is reported; otherwise
        // the URL string is parsed into a Uri and processed with this event's adjustConfig.
        deeplinkUrl?.let {
            val deeplink = AdjustDeeplink(Uri.parse(deeplinkUrl))
            Adjust.processDeeplink(deeplink, adjustConfig)
        }
    }
}
