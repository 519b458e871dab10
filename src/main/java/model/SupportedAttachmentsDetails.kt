package model

/** The MIME types accepted for CVs and for other documents. */
data class SupportedAttachmentsDetails(
    val cvMimeTypes: List<String>,
    val otherMimeTypes: List<String>,
)
