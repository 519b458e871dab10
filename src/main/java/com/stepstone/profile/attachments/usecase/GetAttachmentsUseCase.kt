/*
 * Fetches the attachment list straight from the networking repository, with no local read and no
 * dispatcher switch, and passes its Result through.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject
import attachmentmodel.Attachment

class GetAttachmentsUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository
) {

    suspend fun execute(): Result<List<Attachment>> = attachmentsNetworkingRepository.getAttachments()
}
