package config

/** The profile's attachment rules, read by the attachments use cases. */
interface ProfileConfig {
    fun cvMimeTypes(): List<String>
    fun otherMimeTypes(): List<String>
    fun allowsMultipleCvs(): Boolean
    fun displaysOtherDocuments(): Boolean
    fun maxAttachmentSizeInMb(): Int?
}
