/*
 * Marks the given attachment as the primary CV through the networking repository only and returns
 * its Result, without updating local storage.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

class MarkCVAsPrimaryUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
) {

    suspend fun execute(id: String): Result<Unit> =
        attachmentsNetworkingRepository.markCVAsPrimary(id)
}
