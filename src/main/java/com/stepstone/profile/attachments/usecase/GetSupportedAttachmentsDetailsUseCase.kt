/*
 * Builds the accepted MIME types for CVs and for other documents from ProfileConfig, reading each
 * list on every call into a new SupportedAttachmentsDetails.
 */
package com.stepstone.profile.attachments.usecase

import config.ProfileConfig
import javax.inject.Inject
import model.SupportedAttachmentsDetails

class GetSupportedAttachmentsDetailsUseCase @Inject constructor(
    private val profileConfig: ProfileConfig
) {

    suspend fun execute(): SupportedAttachmentsDetails {
        return SupportedAttachmentsDetails(
            cvMimeTypes = profileConfig.cvMimeTypes(),
            otherMimeTypes = profileConfig.otherMimeTypes(),
        )
    }
}
