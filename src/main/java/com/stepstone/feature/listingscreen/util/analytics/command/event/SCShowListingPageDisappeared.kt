/*
 * Tracking event that, when tracked, reports a fixed page identifier to the IVW reporter it
 * receives, with nothing else sent.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackingEvent
import com.stepstone.base.core.tracking.reporter.SCIVWReporter
import javax.inject.Inject

internal class SCShowListingPageDisappeared @Inject constructor(application: Application) :
    TrackingEvent(application) {

    override fun track(ivwReporter: SCIVWReporter) {
        ivwReporter.report("")
    }
}
