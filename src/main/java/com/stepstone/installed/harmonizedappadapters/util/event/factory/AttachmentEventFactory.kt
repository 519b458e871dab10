/*
 * Creates attachment tracking commands tied to the application, with one method per attachment
 * event. Each method passes the caller's context map through to the command unchanged.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import attachmentmodel.AttachmentEvent
import com.stepstone.installed.harmonizedappadapters.util.event.AttachmentTrackingCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentEventFactory @Inject constructor(private val application: Application) {
    /**
     * Every call builds a new command. The factory keeps no state besides the application, so
     * sharing it as a singleton needs no coordination.
     */
    fun cvAddedCommand(trackData: Map<String, String>) : AttachmentTrackingCommand =
        AttachmentTrackingCommand(application, AttachmentEvent.ATTACHMENT_CV_ADDED, trackData)

    fun otherAttachmentAddedCommand(trackData: Map<String, String>) : AttachmentTrackingCommand =
            AttachmentTrackingCommand(application, AttachmentEvent.ATTACHMENT_OTHER_ADDITIONAL_ADDED, trackData)
}
