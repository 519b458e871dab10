/*
 * Produces the local cover letter file for a FileInfo. It asks AttachmentRepository for the local
 * file, then compares that file's Uri string with the checksum stored on the attachment model.
 * When the two differ, it downloads the file through FileManagerRepository and then synchronises a
 * FileInfo whose model carries the new value. Either way, the result is a Success holding the
 * local File and its Uri.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.x_2
import android.net.Uri
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import model.FileInfo
import model.UserAttachmentModel
import repository.AttachmentRepository
import repository.FileManagerRepository
import repository.SingleAttachmentSynchronisationProxy
import toothpick.InjectConstructor
import usecase.SingleUseCase
import java.io.File

@InjectConstructor
class GetOrDownloadCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val fileManagerRepository: FileManagerRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy
) :
    SingleUseCase<GetOrDownloadCoverLetterUseCase.Result, FileInfo>(
        threadExecutor, postExecutionThread, rxFactory
    ) {

    override fun buildUseCaseSingle(params: FileInfo?): x_2<Result> {
        // A null FileInfo becomes an IllegalArgumentException inside the returned x_2 instead of
        // being thrown.
        if (params == null) return x_2.m(
            IllegalArgumentException("No Params provided!")
        )
        return attachmentRepository.getLocalFile(params.userAttachmentModel)
            .p<Result> { localFile ->
                val newChecksum = localFile.uri.toString()
                // the local copy differs from the stored one: download it and sync the updated attachment
                if (newChecksum != params.userAttachmentModel.checksum) {
                    // Example: if the stored checksum is A and the local Uri string is B, the copy
                    // gets checksum B. Only the copy changes; params itself keeps A.
                    val userAttachmentModel = params
                        .userAttachmentModel
                        .copy(checksum = newChecksum)

                    // The download is given the original params. The sync is given a FileInfo
                    // whose model already holds the new checksum, so the stored value is updated
                    // after the download.
                    downloadFileCompletable(params)
                        .e(syncAttachment(params.copy(userAttachmentModel = userAttachmentModel), userAttachmentModel))
                        .O { Result.Success(localFile.file, localFile.uri) }
                } else {
                    // The values match, so the existing local file is returned with no download
                    // and no sync.
                    x_2.w(Result.Success(localFile.file, localFile.uri))
                }
            }
            .B { Result.Error(it) }
    }

    /**
     * Downloads using the FileInfo as passed in, still with the old checksum.
     */
    private fun downloadFileCompletable(params: FileInfo) =
        fileManagerRepository.downloadFile(fileInfo = params).v()

    /**
     * Copies the given model into fileInfo once more before handing it to the proxy. With the call
     * above, this leaves the same model in place.
     */
    private fun syncAttachment(fileInfo: FileInfo, userAttachmentModel: UserAttachmentModel) =
        singleAttachmentSynchronisationProxy.synchronise(fileInfo.copy(userAttachmentModel = userAttachmentModel))

    /**
     * Success carries both the File and its Uri; Error carries the Throwable.
     */
    sealed class Result {
        data class Error(val e: Throwable) :
            Result()

        data class Success(val file: File, val uri: Uri) :
            Result()
    }
}
