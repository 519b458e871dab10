/*
 * Converts attachment references between three model layers: user attachment models become app
 * Attachments, and Attachments become ApiAttachments, copying only id and name.
 */
package com.stepstone.feature.apply.data.mapper

import com.stepstone.base.api.ApiAttachment
import javax.inject.Singleton
import ki.UserAttachmentModel
import app.profile.model.Attachment

@Singleton
class SCAttachmentMapper {

    fun transform(userAttachmentModel: UserAttachmentModel) =
        Attachment(userAttachmentModel.id, userAttachmentModel.name)

    fun transform(attachment: Attachment) =
        ApiAttachment(attachment.id, attachment.name)

    /**
     * A null list gives null, not an empty list; element order is kept.
     */
    fun toAttachments(attachments: List<UserAttachmentModel>?) =
        attachments?.map { transform(it) }

    fun toApiAttachments(attachments: List<Attachment>?) =
        attachments?.map { transform(it) }
}
