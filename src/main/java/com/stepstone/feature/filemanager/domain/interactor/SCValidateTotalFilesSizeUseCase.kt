/*
 * Checks whether a file of a given size still keeps the total attachment size valid. The size rule
 * itself lives in the attachment repository.
 */
package com.stepstone.feature.filemanager.domain.interactor

import repository.AttachmentRepository
import toothpick.InjectConstructor
import usecase.UseCase

@InjectConstructor
class SCValidateTotalFilesSizeUseCase(
    private val attachmentRepository: AttachmentRepository,
) : UseCase<Boolean, SCValidateTotalFilesSizeUseCase.Params> {

    data class Params(val totalPreviousAttachmentsSize: Long, val fileSize: Long)

    override fun execute(params: Params?): Boolean {
        /**
         * A null params gives false, so a missing request counts as invalid rather than throwing.
         */
        params ?: return false
        return attachmentRepository.isTotalFilesSizeValid(
            totalPreviousAttachmentsSize = params.totalPreviousAttachmentsSize,
            fileSize = params.fileSize,
        )
    }
}
