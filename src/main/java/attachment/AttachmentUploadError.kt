package attachment

/**
 * Why an attachment was not uploaded.
 */
sealed class AttachmentUploadError : Exception() {
    /** The file is missing, empty or larger than the configured maximum. */
    object InvalidFileSize : AttachmentUploadError()
}
