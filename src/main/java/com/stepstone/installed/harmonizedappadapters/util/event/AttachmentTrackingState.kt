/*
 * A tracking command for an attachment screen state. It reports a state view under the state's
 * tracking name and, unlike the action command, sends no context data.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import attachmentmodel.AttachmentState
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking.TrackingCommand

internal class AttachmentTrackingState @Inject constructor(
    application: Application,
    private val attachmentState: AttachmentState
    ) : TrackingCommand(application) {
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackState(attachmentState.trackingName())
    }
}
