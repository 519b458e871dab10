/*
 * A tracking command that reports a single attachment event as an analytics action. The action is
 * named by the event's tracking name and carries the context map supplied at construction.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import attachmentmodel.AttachmentEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking.TrackingCommand

class AttachmentTrackingCommand @Inject constructor(
    application: Application,
    private val attachmentEvent: AttachmentEvent,
    private val trackData: Map<String, String>
) : TrackingCommand(application) {

    /**
     * This is reported as an action, not a state view. The map is forwarded exactly as it was
     * given to the constructor.
     */
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(attachmentEvent.trackingName(), trackData)
    }
}
