/*
 * Uploads a locally picked cover letter file and then records it. The file at the local uri is
 * uploaded under the attachment's content type. The returned model gets the picked file's metadata
 * copied onto it and is passed to the synchronisation proxy before it is emitted. Success or
 * failure of the upload itself is reported through the tracking dependency, keyed by the resolved
 * file type.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import model.CvAttachmentModel
import model.FileInfo
import repository.AttachmentRepository
import repository.PermissionChecker
import repository.SingleAttachmentSynchronisationProxy
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class UploadAndSaveCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy,
    private val eventTrackingRepository: PermissionChecker,
    private val attachmentTypeResolver: SCAttachmentTypeResolver,
) : SingleUseCase<CvAttachmentModel, UploadAndSaveCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Emits the given model only after synchronising a FileInfo copy built from it finishes; a
     * synchronisation error reaches the caller instead.
     */
    private fun synchroniseAttachment(fileInfo: FileInfo, userAttachmentModel: CvAttachmentModel): Single<CvAttachmentModel> {
        return singleAttachmentSynchronisationProxy.synchronise(fileInfo.copy(userAttachmentModel))
            .andThen(Single.just(userAttachmentModel))
    }

    private fun trackUploadSuccess(mimeType: String) {
        val fileType = attachmentTypeResolver.resolve(mimeType)
        eventTrackingRepository.trackCoverLetterUploadSuccess(fileType)
    }

    private fun trackUploadFailure(mimetype: String) {
        val fileType = attachmentTypeResolver.resolve(mimetype)
        eventTrackingRepository.trackCoverLetterUploadFailure(fileType)
    }

    /**
     * Needs both uri and type. If either is null, no upload or tracking happens and the Single
     * fails with UNABLE_TO_SEND_COVER_LETTER. doOnSuccess and doOnError only add tracking, so the
     * uploaded model or the error passes through unchanged.
     */
    private fun uploadAttachment(localUri: Uri?, mimeType: String?): Single<CvAttachmentModel> {
        val success = if (localUri != null && mimeType != null) {
            attachmentRepository
                .upload(localUri, mimeType)
                .doOnSuccess { trackUploadSuccess(mimeType) }
                .doOnError { trackUploadFailure(mimeType) }
        } else null
        return success ?: Single.error(Exception(UNABLE_TO_SEND_COVER_LETTER))
    }

    override fun buildUseCaseSingle(params: Params?): Single<CvAttachmentModel> {
        // A null params fails the Single instead of throwing, so the error reaches the subscriber.
        params ?: return Single.error(IllegalArgumentException(SHOULD_NOT_BE_EMPTY))

        return uploadAttachment(params.localUri, params.fileInfo.attachment.contentType)
            .flatMap { uploadedAttachment ->
                val name = params.fileInfo.attachment.name
                val mimetype = params.fileInfo.attachment.mimeType
                // Values not listed here are kept from the upload result, while name, size, mime
                // type, default flag, description and creation time come from the picked file.
                val updatedAttachment = uploadedAttachment.copy(
                    name = name,
                    size = params.fileInfo.attachment.size,
                    mimeType = mimetype,
                    isDefault = params.fileInfo.attachment.isDefault,
                    description = params.fileInfo.attachment.description,
                    createdAt = params.fileInfo.attachment.createdAt,
                )
                synchroniseAttachment(params.fileInfo, updatedAttachment)
            }
    }

    data class Params(
        val fileInfo: FileInfo,
        val localUri: Uri?,
    )

    private companion object {
        private const val UNABLE_TO_SEND_COVER_LETTER = "Unable to send Cover Letter, because either local uri or type is null."
        private const val SHOULD_NOT_BE_EMPTY = "Cover Letter params shouldn't be empty"
    }
}
