/*
 * Converts between the network attachment and the domain attachment. Only a type that matches Cv's
 * name ignoring case, such as "CV" or "cv", becomes CV; anything else becomes OTHER.
 */
package com.stepstone.profile.attachments.repository.networking.dto

import attachmentmodel.Attachment

fun AttachmentDto.toAttachment(): Attachment = Attachment(
    id = attachmentId,
    name = name,
    type = if (type.equals(AttachmentDto.DocumentType.Cv.name, ignoreCase = true)) Attachment.AttachmentType.CV else Attachment.AttachmentType.OTHER,
    isPrimary = primary,
)

fun Attachment.AttachmentType.toDto(): AttachmentDto.DocumentType = when (this) {
    Attachment.AttachmentType.CV -> AttachmentDto.DocumentType.Cv
    Attachment.AttachmentType.OTHER -> AttachmentDto.DocumentType.Other
}
