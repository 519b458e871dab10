/*
 * Converts file-manager attachments between the AttachmentItem model and the AttachmentEntity
 * database row, one at a time or as a list. Each direction goes through a single converter, and
 * the list versions map every element through it. The type field crosses as the strings "OTHER"
 * and "CV" via parseType and toTypeString. Any other type value throws IllegalArgumentException,
 * so one bad item makes a whole list conversion fail.
 */
package com.stepstone.feature.filemanager.data.mapper

import ck.AttachmentEntity
import hk.AttachmentDataModel
import hk.AttachmentItem
import hk.AttachmentItem.AttachmentSelectionState

import javax.inject.Inject
import javax.inject.Singleton

import yh.exhaustive

@Singleton
class SCDbAttachmentMapper @Inject constructor() {

    /**
     * Fills defaults for optional fields: a null content type or URL becomes an empty string, and
     * a null size becomes 0L. The selected flag is true only for the Selected state; any other
     * state stores false.
     */
    private fun toAttachmentEntity(otherDocument: AttachmentItem): AttachmentEntity {
        return AttachmentEntity(
            otherDocument.dataModel.id,
            otherDocument.dataModel.serverId,
            otherDocument.dataModel.title,
            parseType(otherDocument.dataModel.type),
            otherDocument.dataModel.contentType.orEmpty(),
            otherDocument.dataModel.extension,
            otherDocument.selectionState == AttachmentSelectionState.Selected,
            otherDocument.dataModel.size ?: 0L,
            otherDocument.dataModel.url.orEmpty(),
            otherDocument.dataModel.timestamp,
            otherDocument.dataModel.secure,
            otherDocument.dataModel.fileUri,
            otherDocument.dataModel.listingId,
        )
    }

    fun toEntity(otherDocument: AttachmentItem): AttachmentEntity {
        return this.toAttachmentEntity(otherDocument)
    }

    fun toEntities(otherDocuments: List<AttachmentItem>): List<AttachmentEntity> {
        return otherDocuments.map {
            this.toAttachmentEntity(it)
        }
    }

    /**
     * Reverse of toAttachmentEntity: the entity's type is turned back into its string form, and
     * the boolean selected flag becomes Selected when true and NotSelected when false.
     */
    fun toDocument(attachment: AttachmentEntity): AttachmentItem {
        return AttachmentItem(
            AttachmentDataModel(
                attachment.serverId,
                attachment.title,
                attachment.url,
                attachment.type.toTypeString(),
                attachment.size,
                attachment.extension,
                attachment.timestamp,
                attachment.fileUri,
                attachment.secure,
                attachment.listingId,
                attachment.thumbnail,
                attachment.isUploaded
            ),
            if (attachment.selected) {
                AttachmentSelectionState.Selected
            } else {
                AttachmentSelectionState.NotSelected
            },
            0
        )
    }

    fun toDocuments(attachments: List<AttachmentEntity>): List<AttachmentItem> {
        return attachments.map {
            this.toDocument(it)
        }
    }

    /**
     * The match is exact and case-sensitive. "CV" maps to CV, while "cv", null or any other string
     * throws instead of falling back to a default.
     */
    fun parseType(type: String?): AttachmentEntity.Type {
        return when (type) {
            "OTHER" -> AttachmentEntity.Type.OTHER
            "CV" -> AttachmentEntity.Type.CV
            else -> throw IllegalArgumentException("attachment type is not recognized")
        }.exhaustive
    }

    /**
     * A null type reaches the else branch and throws, so an entity without a type cannot be turned
     * back into an item.
     */
    private fun AttachmentEntity.Type?.toTypeString(): String {
        return when (this) {
            AttachmentEntity.Type.OTHER -> "OTHER"
            AttachmentEntity.Type.CV -> "CV"
            else -> throw IllegalArgumentException("attachment type is not recognized")
        }.exhaustive
    }
}
