/*
 * Deletes an attachment on the server first and removes the local copy only after that succeeds,
 * returning the network call's Result unchanged.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import attachmentlocal.AttachmentsLocalRepository

class DeleteAttachmentUseCase
@Inject
constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
    private val attachmentsLocalRepository: AttachmentsLocalRepository,
) {

    // Both steps run on Dispatchers.IO, and the caller suspends until they finish.
    suspend fun execute(id: String): Result<Unit> = withContext(Dispatchers.IO) {
        val deletedFromNetwork = attachmentsNetworkingRepository.deleteAttachment(id)

        // If the network delete fails, the local entry is left untouched; the result of the local
        // delete is neither checked nor returned.
        if (deletedFromNetwork.isSuccess) {
            attachmentsLocalRepository.deleteAttachment(id)
        }

        deletedFromNetwork
    }
}
