/*
 * Holds one attachment's metadata as Moshi parses it from JSON, with each property bound by the
 * Json annotation (imported as Field) to a key of the same name.
 */
package com.stepstone.profile.attachments.repository.networking.dto

import com.squareup.moshi.Json as Field

/**
 * updatedAt is the only nullable property; all the others, including size and primary, are
 * declared non-null.
 */
data class AttachmentDto(
    @Field(name = "attachmentId") val attachmentId: String,
    @Field(name = "type") val type: String,
    @Field(name = "name") val name: String,
    @Field(name = "mimeType") val mimeType: String,
    @Field(name = "size") val size: Long,
    @Field(name = "primary") val primary: Boolean,
    @Field(name = "checksum") val checksum: String,
    @Field(name = "createdAt") val createdAt: String,
    @Field(name = "updatedAt") val updatedAt: String?,
    @Field(name = "filePath") val filePath: String,
    @Field(name = "sourceSystem") val sourceSystem: String,
) {

    /**
     * The type property stays a raw String and is not mapped to these constants here.
     */
    enum class DocumentType {
        Cv,
        Other,
    }
}
