/*
 * Turns a content Uri into either a valid file description or a typed failure whose failReason
 * holds string keys such as "file_too_large". buildUseCaseObservable asks AttachmentRepository for
 * the file's name, size and extension and passes the three values to createResult. createResult
 * adds the current time from dateProvider and hands everything to validateFileInfo, which checks
 * the file against the repository's limits. A throwable reaching the handler given to A is passed
 * to mapError and becomes UnknownError.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import dz.v_2
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.AttachmentRepository
import toothpick.InjectConstructor
import usecase.UseCase2

@InjectConstructor
class SCGetFileInfoUseCase(
    private val attachmentRepository: AttachmentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val dateProvider: SCDateProvider
) : UseCase2<SCGetFileInfoUseCase.GetFileInfoResult, Uri>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    /**
     * The timestamp is the clock time when the result is built, not a date read from the file.
     */
    private fun createResult(
        uri: Uri,
        fileName: String,
        fileSize: Long,
        fileExtension: String
    ): GetFileInfoResult =
        validateFileInfo(fileName, fileSize, fileExtension, dateProvider.currentTimeMillis(), uri)

    /**
     * Branch order matters: the combined name-and-size case must be checked first, or the single
     * checks below would take it and report only one reason. For example, an unsupported name with
     * an oversize file gives both keys. An unsupported name with a too-small file gives only
     * InvalidFileExtension, because the minimum is checked only after the name and the upper limit
     * pass.
     */
    private fun validateFileInfo(
        fileName: String,
        fileSize: Long,
        fileExtension: String,
        timestamp: Long,
        params: Uri
    ): GetFileInfoResult =
        when {
            !attachmentRepository.isFileNameSupported(fileName) && !attachmentRepository.isFileSizeWithinLimit(
                fileSize
            )
            -> GetFileInfoResult.FailedResult.InvalidFileSizeAndExtension(
                listOf(
                    "file_too_large",
                    "file_type_not_supported"
                )
            )
            !attachmentRepository.isFileNameSupported(fileName)
            -> GetFileInfoResult.FailedResult.InvalidFileExtension(
                listOf("file_type_not_supported")
            )
            !attachmentRepository.isFileSizeWithinLimit(fileSize)
            -> GetFileInfoResult.FailedResult.InvalidFileSizeToBig(
                listOf(
                    "file_too_large"
                )
            )
            // This failure carries an empty reason list, so callers cannot rely on failReason
            // being non-empty.
            !attachmentRepository.isFileSizeAboveMinimum(fileSize)
            -> GetFileInfoResult.FailedResult.InvalidFileSizeToSmall(
                emptyList()
            )
            else -> GetFileInfoResult.ValidFileInfo(
                name = fileName,
                timestamp = timestamp,
                sizeInBytes = fileSize,
                extension = fileExtension,
                uri = params
            )
        }

    /**
     * Every thrown error maps to the same "general_error" key; the throwable itself is kept in
     * error for logging or inspection.
     */
    private fun mapError(throwable: Throwable): GetFileInfoResult =
        GetFileInfoResult.FailedResult.UnknownError(
            error = throwable,
            failReason = listOf("general_error")
        )

    override fun buildUseCaseObservable(params: Uri?): v_2<GetFileInfoResult> {
        // A null Uri throws here, while the observable is being built, before any repository call
        // is made.
        params ?: throw IllegalArgumentException("No Uri provided!")
        // Combines name, size and extension of the file into one result
        return v_2.P(
            attachmentRepository.getFileName(params),
            attachmentRepository.getFileSize(params),
            attachmentRepository.getFileExtension(params)
        ) { fileName, fileSize, fileExtension ->
            createResult(params, fileName, fileSize, fileExtension)
        }.A { throwable -> mapError(throwable) }
    }

    /**
     * Sealed, so callers can match every outcome exhaustively; all failures share failReason
     * through FailedResult.
     */
    sealed class GetFileInfoResult {

        data class ValidFileInfo(
            val name: String,
            val timestamp: Long,
            val sizeInBytes: Long,
            val extension: String,
            val uri: Uri
        ) : GetFileInfoResult()

        sealed class FailedResult(open val failReason: List<String>) : GetFileInfoResult() {
            data class InvalidFileSizeToSmall(override val failReason: List<String>) :
                FailedResult(failReason)

            data class InvalidFileSizeToBig(override val failReason: List<String>) :
                FailedResult(failReason)

            data class InvalidFileExtension(override val failReason: List<String>) :
                FailedResult(failReason)

            data class InvalidFileSizeAndExtension(override val failReason: List<String>) :
                FailedResult(failReason)

            data class UnknownError(val error: Throwable, override val failReason: List<String>) :
                FailedResult(failReason)
        }
    }
}
