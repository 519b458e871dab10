/*
 * Updates an uploaded cover letter and re-uploads it. buildUseCaseObservable optionally writes the
 * file to a Uri, then runs, in a fixed order, the file-type update, local file update, remote file
 * update and metadata update. It then reads the file back through a size check and maps it to a
 * result. A Success goes to uploadAttachment and is then synchronised through
 * singleAttachmentSynchronisationProxy. A thrown error becomes Failure.Error through
 * toErrorResult.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.b_2
import a20.x_2
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import usecase.UseCase
import model.CvAttachmentModel
import model.FileInfo
import model.LocalFile
import repository.AttachmentRepository
import repository.FileManagerRepository
import repository.PermissionChecker
import repository.SingleAttachmentSynchronisationProxy
import toothpick.InjectConstructor
import remote.FileManagerRemoteRepository
import java.io.File

/**
 * Dependencies arrive through toothpick constructor injection; the three unnamed parameters go
 * straight to UseCase.
 */
@InjectConstructor
class UpdateUploadedCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val fileManagerRepository: FileManagerRepository,
    private val fileManagerRemoteRepository: FileManagerRemoteRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy,
    private val eventTrackingRepository: PermissionChecker,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : UseCase<UpdateCoverLetterResult, UpdateUploadedCoverLetterUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * The helper calls passed as arguments run while this chain is being built, so their
     * repository methods are invoked even if the result is never subscribed.
     */
    override fun buildUseCaseObservable(params: Params?): x_2<UpdateCoverLetterResult> = when {
        // With null params nothing is written or uploaded; the result carries an
        // IllegalArgumentException.
        params == null -> x_2.m(IllegalArgumentException("Update Cover Letter params shouldn't be empty"))
        else ->
            (if (params.uri != null) attachmentRepository.writeFileToUri(params.file, params.uri, params.launcher) else b_2.i())
                .k(updateFileType(params.fileInfo))
                .k(updateLocalFile(params.fileInfo))
                .k(updateRemoteFile(params.fileInfo))
                .k(updateFileMetadata(params.fileInfo))
                .g(attachmentRepository.getFileIfSizeIsValid(params.content, params.fileUuid, params.file.name, params.fileType))
                .x { it.toUploadResult(it.file, it.uri, params) }
                .p { uploadResult ->
                    if (uploadResult is UpdateCoverLetterResult.Success) {

                        // The attachment takes its lastModified, size and path from the file and
                        // Uri just checked, so later steps see the re-written file rather than the
                        // old metadata.
                        val updatedFileInfo = params.fileInfo.copy(
                            attachment = params.fileInfo.attachment.copy(
                                fileLastModified = uploadResult.file.lastModified(),
                                fileSize = uploadResult.file.length(),
                                path = uploadResult.uri.toString(),
                                content = params.content
                            )
                        )
                        // fileType is not changed by the copy above, so it still comes from
                        // params.fileInfo; if it is null, uploadAttachment fails before any
                        // upload.
                        uploadResult.uri.uploadAttachment(updatedFileInfo.attachment.fileType)
                            .p { uploadResult1 ->
                                // Carries the local attachment's identity and metadata over to the uploaded one
                                val result = uploadResult1.copy(
                                    fileUuid = params.fileInfo.attachment.fileUuid,
                                    fileLastModified = updatedFileInfo.attachment.fileLastModified,
                                    path = updatedFileInfo.attachment.path,
                                    content = params.content,
                                    name = updatedFileInfo.attachment.name,
                                    selected = updatedFileInfo.attachment.selected
                                )
                                // The sync receives the original fileInfo with its attachment
                                // replaced by result, not by uploadResult1.
                                uploadResult1.syncWithUploadedAttachment(params.fileInfo, result)
                                    .x {
                                        // The uuid, timestamp and type come from the uploaded
                                        // model, while the file and Uri come from the local size
                                        // check.
                                        UpdateCoverLetterResult.Success(
                                            uploadResult1.fileUuid,
                                            uploadResult.file,
                                            params.content,
                                            uploadResult1.fileLastModified,
                                            uploadResult1.fileType,
                                            uploadResult.uri
                                        )
                                    }
                            }
                    } else {
                        // A Validation failure passes through unchanged, so an oversized file is
                        // never uploaded or synchronised.
                        x_2.w(uploadResult)
                    }
                }.B { params.toErrorResult(it) }
    }


    /**
     * A file larger than isSizeValid allows gives Failure.Validation with the key file_too_large;
     * otherwise Success is tagged with params.fileUuid and params.fileType, which defaults to
     * OTHER.
     */
    private fun LocalFile.toUploadResult(file: File, uri: Uri, params: Params): UpdateCoverLetterResult =
        when {
            attachmentRepository.isSizeValid(file.length()) ->
                UpdateCoverLetterResult.Success(
                    params.fileUuid,
                    file,
                    params.content,
                    file.lastModified(),
                    params.fileType,
                    uri
                )
            else -> UpdateCoverLetterResult.Failure.Validation(params.fileUuid, listOf("file_too_large"))
        }

    /**
     * The throwable is kept so callers can inspect the cause behind the generic general_error key.
     */
    private fun Params.toErrorResult(throwable: Throwable): UpdateCoverLetterResult =
        UpdateCoverLetterResult.Failure.Error(fileUuid, listOf("general_error"), throwable)

    /**
     * A null attachment type fails here with IllegalArgumentException, before any local or remote
     * update in the chain.
     */
    private fun updateFileType(params: FileInfo): b_2 = when {
        params.attachment.fileType == null -> b_2.t(IllegalArgumentException("Attachment type shouldn't be null"))
        else -> params.attachment.fileType?.let { attachmentRepository.updateFileTypeRx(it, params.attachment.fileUuid) }
            ?: b_2.i()
    }

    /**
     * An empty remoteFileUuid means the file was never uploaded, so there is nothing remote to
     * update.
     */
    private fun updateRemoteFile(fileModel: FileInfo): b_2 = when {
        fileModel.attachment.remoteFileUuid.isEmpty() -> b_2.i()
        else -> fileManagerRemoteRepository.updateRemoteFile(fileModel.attachment.remoteFileUuid)
    }

    /**
     * This receives params.fileInfo as passed in, not the copy built after the size check.
     */
    private fun updateFileMetadata(params: FileInfo): b_2 =
        fileManagerRepository.updateFileLocalState(params).v()

    /**
     * This uses the same empty-remoteFileUuid rule as updateRemoteFile, so only files that already
     * have a remote id are marked uploaded.
     */
    private fun updateLocalFile(fileModel: FileInfo): b_2 = when {
        fileModel.attachment.remoteFileUuid.isEmpty() -> b_2.i()
        else -> fileManagerRepository.updateLocalFile(fileModel.markAsUploaded())
    }

    /**
     * The sync outcome is not used; afterwards the function yields userAttachmentModel itself.
     */
    private fun CvAttachmentModel.syncWithUploadedAttachment(fileInfo: FileInfo, userAttachmentModel: CvAttachmentModel): x_2<CvAttachmentModel> {
        fun syncAttachment(fileInfo: FileInfo, userAttachmentModel: CvAttachmentModel): x_2<CvAttachmentModel> =
            singleAttachmentSynchronisationProxy.synchronizeWithUserAttachment(
                fileInfo.copy(attachment = userAttachmentModel)
            ).g(x_2.w(userAttachmentModel))
        return syncAttachment(fileInfo, userAttachmentModel)
    }

    /**
     * Both the attachment's uploaded flag and the FileInfo status are set, so the two stay
     * consistent.
     */
    private fun FileInfo.markAsUploaded(): FileInfo = copy(
        attachment = attachment.copy(uploaded = true),
        status = FileInfo.State.Uploaded
    )

    /**
     * The raw type string is resolved through attachmentTypeResolver before being tracked.
     */
    private fun String.trackSuccess() {
        eventTrackingRepository.trackResumeUploadSuccess(attachmentTypeResolver.resolve(this))
    }

    private fun String.trackFailure() {
        eventTrackingRepository.trackResumeUploadFailure(attachmentTypeResolver.resolve(this))
    }

    /**
     * Each tracking helper returns a lambda; the success lambda is invoked at once inside the
     * outer block, and the failure lambda is passed directly.
     */
    private fun Uri.uploadAttachment(type: String?): x_2<CvAttachmentModel> {
        fun trackSuccessEvent(type: String) = { type.trackSuccess() }
        fun trackFailureEvent(type: String) = { _: Throwable -> type.trackFailure() }
        return if (type == null) {
            x_2.m(Exception("Unable to send Cover Letter, because type is null."))
        } else {
            attachmentRepository.uploadFile(this, type)
                .l { trackSuccessEvent(type)() }
                .k(trackFailureEvent(type))
        }
    }

    /**
     * A null uri skips the write step. fileUuid labels every result and can differ from
     * fileInfo.attachment.fileUuid, which is the value written into the uploaded attachment.
     */
    data class Params(
        val file: File,
        val uri: Uri?,
        val launcher: ActivityResultLauncher<IntentSenderRequest>,
        val fileInfo: FileInfo,
        val content: String,
        val fileUuid: String,
        val fileType: String = "OTHER"
    )
}
