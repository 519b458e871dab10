/*
 * Copies attachment data field by field between the app's SCUserAttachmentModel and the profile
 * Attachment, with one method per direction. Neither method converts or checks any value; each
 * passes uuid, server id, label, type, created time, MIME type and size straight through.
 */
package com.stepstone.base.data.mapper

import app.model.SCUserAttachmentModel
import app.profile.model.Attachment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCUserAttachmentMapper @Inject constructor() {

    /**
     * Maps SCUserAttachmentModel to Attachment. toAttachmentEntity is the exact reverse, so both
     * must pass the same fields in the same order.
     */
    fun toAttachmentModel(
        attachmentModel: SCUserAttachmentModel
    ): Attachment {

        return Attachment(
            attachmentModel.uuid,
            attachmentModel.serverId,
            attachmentModel.label,
            attachmentModel.type,
            attachmentModel.createdTime,
            attachmentModel.mimeType,
            attachmentModel.size
        )
    }

    /**
     * Reads the same seven properties from the Attachment and builds the app model from them; the
     * parameter is a non-null type, so Kotlin callers cannot pass null.
     */
    fun toAttachmentEntity(attachmentDataModel: Attachment): SCUserAttachmentModel {
        return SCUserAttachmentModel(
            attachmentDataModel.uuid,
            attachmentDataModel.serverId,
            attachmentDataModel.label,
            attachmentDataModel.type,
            attachmentDataModel.createdTime,
            attachmentDataModel.mimeType,
            attachmentDataModel.size
        )
    }
}
