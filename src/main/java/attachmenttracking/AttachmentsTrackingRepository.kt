/*
 * Two tracking calls, one for each kind of added attachment.
 */
package attachmenttracking

interface AttachmentsTrackingRepository {
    fun trackCvAdded()
    fun trackOtherAttachmentAdded()
}
