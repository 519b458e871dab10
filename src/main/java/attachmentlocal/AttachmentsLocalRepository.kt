package attachmentlocal

import attachmentmodel.Attachment
import java.io.File

/** The device's copy of the uploaded attachments. */
interface AttachmentsLocalRepository {
    fun saveAttachment(file: File, attachmentId: String, type: Attachment.AttachmentType, selected: Boolean): Result<Unit>
    fun deleteAttachment(id: String)
}
