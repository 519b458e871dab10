/*
 * Copies a picked file into local storage through AttachmentRepository.saveFile and reports either
 * its local Uri and size or a typed failure. Every result carries the caller's fileUuid as id, so
 * results can be matched to requests. After the save, validateSavedFile checks the stored size
 * against the repository's upper limit. A throwable reaching the handler given to A becomes a
 * General failure through mapError.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import com.stepstone.base.util.rx.SCRxFactory
import dz.v_2
import executor.PostExecutionThread
import executor.ThreadExecutor
import model.SavedFile
import repository.AttachmentRepository
import toothpick.InjectConstructor
import usecase.UseCase2

@InjectConstructor
class SCSaveAttachmentLocallyUseCase(
    private val attachmentRepository: AttachmentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase2<SCSaveAttachmentLocallyUseCase.SaveAttachmentResult, SCSaveAttachmentLocallyUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * The check runs on the size reported for the saved copy, so an InvalidFileSize result comes
     * after the file has already been written. Only the upper limit is tested here; unlike
     * SCGetFileInfoUseCase, there is no minimum-size or extension check.
     */
    private fun validateSavedFile(
        file: SavedFile,
        params: Params
    ): SaveAttachmentResult =
        when {
            !attachmentRepository.isFileSizeWithinLimit(file.sizeInBytes)
            -> SaveAttachmentResult.FailedSaveResult.InvalidFileSize(
                id = params.fileUuid,
                failReason = listOf("file_too_large")
            )
            else -> SaveAttachmentResult.SavedFileInfo(
                id = params.fileUuid,
                localUri = file.localUri,
                fileSizeInBytes = file.sizeInBytes
            )
        }

    /**
     * Keeps the request id on errors too, so a failure can still be tied to its file.
     */
    private fun mapError(params: Params, throwable: Throwable): SaveAttachmentResult =
        SaveAttachmentResult.FailedSaveResult.General(
            id = params.fileUuid,
            failReason = listOf("general_error"),
            throwable = throwable
        )

    override fun buildUseCaseObservable(params: Params?): v_2<SaveAttachmentResult> {
        // Null params throw before saveFile is called.
        params ?: throw IllegalArgumentException("No Params provided!")
        return attachmentRepository.saveFile(
            params.filePickerUri,
            params.fileUuid,
            params.fileName,
            params.fileType
        ).u {
            validateSavedFile(it, params)
        }.A { throwable ->
            mapError(params, throwable)
        }
    }

    /**
     * fileUuid becomes id in every result. The other three fields go to saveFile in the order
     * filePickerUri, fileUuid, fileName, fileType.
     */
    data class Params(
        val filePickerUri: Uri,
        val fileUuid: String,
        val fileName: String,
        val fileType: String
    )

    sealed class SaveAttachmentResult {

        data class SavedFileInfo(
            val id: String,
            val localUri: Uri,
            val fileSizeInBytes: Long
        ) : SaveAttachmentResult()

        /**
         * id and failReason are shared by both failure kinds, so callers can read them without
         * knowing which failure occurred.
         */
        sealed class FailedSaveResult(
            open val id: String,
            open val failReason: List<String>
        ) : SaveAttachmentResult() {
            data class InvalidFileSize(
                override val id: String,
                override val failReason: List<String>
            ) : FailedSaveResult(id, failReason)

            data class General(
                override val id: String,
                override val failReason: List<String>,
                val throwable: Throwable
            ) : FailedSaveResult(id, failReason)
        }
    }
}
