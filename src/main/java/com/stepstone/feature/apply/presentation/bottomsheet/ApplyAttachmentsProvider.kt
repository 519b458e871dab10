/*
 * Splits a user's attachments by type string into the CV and the other documents.
 */
package com.stepstone.feature.apply.presentation.bottomsheet

import javax.inject.Singleton
import app.profile.model.Attachment as UserAttachmentModel

@Singleton
class ApplyAttachmentsProvider {
    companion object {
        private const val ATTACHMENT_TYPE_CV = "CV"
        private const val ATTACHMENT_TYPE_OTHER = "OTHER"
    }

    /**
     * Null input gives null, and of several CV entries only the first in list order is returned.
     */
    fun getCvAttachment(userAttachments: List<UserAttachmentModel>?) = userAttachments?.firstOrNull { it.type == ATTACHMENT_TYPE_CV }

    fun getOtherAttachments(userAttachments: List<UserAttachmentModel>?) = userAttachments?.filter { it.type == ATTACHMENT_TYPE_OTHER }
}
