/*
 * Synchronously asks the attachment repository whether a given file size counts as non-empty.
 */
package com.stepstone.feature.filemanager.domain.interactor

import usecase.SyncUseCase
import lk.AttachmentRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SCValidateFileNotEmptyUseCase(
    private val attachmentRepository: AttachmentRepository
) : SyncUseCase<Boolean, SCValidateFileNotEmptyUseCase.Params> {

    /**
     * Null params return false without calling the repository, so a missing size counts as an
     * empty file.
     */
    override fun execute(params: Params?): Boolean {
        return params?.let { attachmentRepository.isFileNotEmpty(it.fileSize) } ?: false
    }

    internal data class Params(val fileSize: Long)
}
