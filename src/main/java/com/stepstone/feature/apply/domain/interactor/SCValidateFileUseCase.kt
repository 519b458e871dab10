/*
 * Validates a file chosen by URI before it is attached to an application, producing one
 * ValidationResult. buildUseCaseObservable reads the file's name and size from
 * AttachmentRepository. The lambda hands both, with the total from Params, to checkFile, which
 * applies the repository's rules in a fixed order.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.x_2
import usecase.PersistedInfoForOffersUseCase
import repository.AttachmentRepository
import javax.inject.Inject

class SCValidateFileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository
) : PersistedInfoForOffersUseCase<SCValidateFileUseCase.ValidationResult, SCValidateFileUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * totalAdditionalDocumentsSize is passed unchanged to isTotalSizeValid together with the new
     * file's size, and uri is used for both repository lookups.
     */
    data class Params(
        val totalAdditionalDocumentsSize: Long,
        val uri: Uri
    )

    sealed class ValidationResult {
        object InvalidFileName : ValidationResult()
        object InvalidFileSize : ValidationResult()
        object TotalSizeExceeded : ValidationResult()
        object Failure : ValidationResult()
        object Valid : ValidationResult()
    }

    override fun buildUseCaseObservable(params: SCValidateFileUseCase.Params?): x_2<ValidationResult> {
        // Missing params throw at build time rather than inside the returned stream.
        if (params == null) throw IllegalArgumentException("No params provided!")
        return x_2.U(
            attachmentRepository.getFileName(params.uri),
            attachmentRepository.getFileSize(params.uri),
            { fileName: String, size: Long ->
                checkFile(fileName, size, params.totalAdditionalDocumentsSize)
            })
            .C { ValidationResult.Failure }
    }

    /**
     * Only the first failing rule is reported, so a file with a bad name and an oversized size
     * yields InvalidFileName, never InvalidFileSize.
     */
    private fun checkFile(fileName: String, fileSize: Long, totalAdditionalDocumentsSize: Long): ValidationResult {
        return with(attachmentRepository) {
            when {
                !isValidFileName(fileName) -> ValidationResult.InvalidFileName
                !isValidFileSize(fileSize) -> ValidationResult.InvalidFileSize
                !isTotalSizeValid(totalAdditionalDocumentsSize, fileSize) -> ValidationResult.TotalSizeExceeded
                else -> ValidationResult.Valid
            }
        }
    }

}
