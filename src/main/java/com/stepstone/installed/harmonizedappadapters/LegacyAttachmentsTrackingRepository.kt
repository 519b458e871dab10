/*
 * Records attachment additions. Each method gets a tracking command from the event factory, fills
 * it with fixed string context values and hands it to the tracker manager.
 */
package com.stepstone.installed.harmonizedappadapters

import attachmenttracking.AttachmentsTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks attachment events through [SCTrackerManager].
 */

@Singleton
internal class LegacyAttachmentsTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val attachmentEventFactory: AttachmentEventFactory
) : AttachmentsTrackingRepository {

    /**
     * Marks the event as a profile edit, with the content value naming other attachments.
     */
    override fun trackOtherAttachmentAdded() {
        trackerManager.track(
            attachmentEventFactory.otherAttachmentAddedCommand(
                mapOf(
                    "candidate.profileedit" to "1",
                    "candidate.profileeditcontent" to "other_attachments"
                )
            )
        )
    }

    /**
     * Sends the same profile-edit flag with a content value specific to CVs, plus an extra new-CV
     * flag. Every value is a string, as the map type requires.
     */
    override fun trackCvAdded() {
        trackerManager.track(
            attachmentEventFactory.cvAddedCommand(
                mapOf(
                    "candidate.profileedit" to "1",
                    "candidate.profileeditcontent" to "CV_attached",
                    "candidate.newcv" to "1"
                )
            )
        )
    }
}
