/*
 * UI state of the attachments screen. It holds the CV and other-document lists, the accepted MIME
 * types and upload mode, plus one-off items such as an error, a file to preview or a validation
 * message.
 */
package mu

import android.net.Uri
import attachmentmodel.Attachment
import model.SupportedAttachmentsDetails

/**
 * The defaults describe a screen still loading: empty lists, no supported details, no error and
 * UPLOAD mode.
 */
data class AttachmentsState(
    val isLoading: Boolean = true,
    val cvAttachments: List<Attachment> = emptyList(),
    val otherAttachments: List<Attachment> = emptyList(),
    val supportedDetails: SupportedAttachmentsDetails? = null,
    val shouldDisplayOtherDocs: Boolean = false,
    val allowMultipleCvs: Boolean = false,
    val uploadMode: UploadMode = UploadMode.UPLOAD,
    val error: Throwable? = null,
    val previewAttachment: PreviewData? = null,
    val validationMessages: ValidationMessages? = null,
)

enum class UploadMode { UPLOAD, REPLACE }

/** A downloaded attachment to open. */
data class PreviewData(val uri: Uri, val name: String)

/**
 * The title and body text of a validation notice.
 */
data class ValidationMessages(val message: String, val title: String)
