/*
 * Declares an injectable class whose only state is an AttachmentsNetworkingRepository; it defines
 * no methods that use it.
 */
package com.stepstone.feature.coverletter.domain.interactor

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

class GetHarmonizedAttachmentsUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
) {
}
