package attachmentmodel

/**
 * A CV or other document of the signed-in candidate's profile (the profile editor's attachments).
 */
data class Attachment(
    val id: String,
    val name: String,
    val type: AttachmentType,
    val isPrimary: Boolean,
    val isLoading: Boolean = false,
) {
    enum class AttachmentType { CV, OTHER }
}
