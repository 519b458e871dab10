/*
 * Uploads a local attachment file, then syncs the server's response, merged with the local
 * details, through the single-attachment sync contract and returns the merged model. The upload's
 * outcome is reported to event tracking, using the type as mapped by the type resolver. Data moves
 * from execute to sendFile, buildUpdatedAttachment and saveAttachmentModel, and each step starts
 * only after the previous Single succeeds.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.Single
import gk.UseCase2
import hk.AttachmentDataModel
import hk.AttachmentItem
import lk.AttachmentRepository
import app.repository.EventTrackingRepository
import lk.SingleAttachmentSyncContract
import toothpick.InjectConstructor

@InjectConstructor
internal class SCSendFileAndSaveServerIdUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSyncContract,
    private val eventTrackingRepository: EventTrackingRepository,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : UseCase2<AttachmentDataModel, AttachmentDataModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null model fails immediately. Upload and sync errors also arrive as a failed Single, and
     * an upload error stops the flow before anything is synced.
     */
    override fun execute(params: AttachmentDataModel?): Single<AttachmentDataModel> {
        return when (params) {
            null -> Single.error(IllegalArgumentException("Attachment param shouldn't be empty"))
            else -> sendFile(params.localUri, params.type)
                .flatMap { attachmentDataModel -> buildUpdatedAttachment(params, attachmentDataModel) }
        }
    }

    /**
     * Both localUri and type must be non-null. If either is null, the inner let yields null and
     * the elvis operator supplies the error Single, with no tracking call. Tracking runs as side
     * effects on the upload Single and does not change its result.
     */
    private fun sendFile(localUri: String?, attachmentType: String?): Single<AttachmentDataModel> {
        return localUri?.let { localFileUri ->
            attachmentType?.let { type ->
                attachmentRepository.uploadFile(
                    Uri.parse(localFileUri),
                    type
                )
                    .doOnSuccess { trackUploadSuccess(type) }
                    .doOnError { trackUploadFailure(type) }
            }
        } ?: Single.error(Exception("Unable to send attachment, because either local uri or type is null."))
    }

    private fun buildUpdatedAttachment(original: AttachmentDataModel,
                                       uploaded: AttachmentDataModel): Single<AttachmentDataModel> {
        // Keeps the fields returned by the upload but takes listingId, size and localUri from the
        // input. The synced record therefore points at the same listing and local file as the
        // request, whatever the upload returned for those fields.
        return uploaded.copy(listingId = original.listingId, size = original.size, localUri = original.localUri)
            .let(::saveAttachmentModel)
    }

    /**
     * Wraps the model in an item with Default selection and 0 as the third argument. The model is
     * emitted only after the sync Completable finishes.
     */
    private fun saveAttachmentModel(userAttachmentModel: AttachmentDataModel): Single<AttachmentDataModel> {
        return singleAttachmentSynchronisationProxy
            .sync(
                AttachmentItem(
                    userAttachmentModel,
                    AttachmentItem.AttachmentSelectionState.Default,
                    0
                )
            )
            .andThen(Single.just(userAttachmentModel))
    }

    /**
     * Both tracking calls pass the type as resolved by attachmentTypeResolver, not the raw string.
     */
    private fun trackUploadSuccess(attachmentType: String) {
        eventTrackingRepository.trackUploadSuccess(attachmentTypeResolver.resolve(attachmentType))
    }

    private fun trackUploadFailure(attachmentType: String) {
        eventTrackingRepository.trackUploadFailure(attachmentTypeResolver.resolve(attachmentType))
    }
}
