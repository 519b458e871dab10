/*
 * Sends a job application by uploading each local attachment in the params, syncing each upload,
 * merging the uploads into the params and posting the result, then mapping the response to a
 * success model. buildUseCaseObservable drives the chain and uploadAllAttachments fans out one
 * upload per attachment. The uploads may run at the same time on the io scheduler and collect into
 * the shared uploadedAttachments list, which is cleared at the start of each upload run. The trace
 * repository hears about the start, each upload, and the send outcome. Any error passes through
 * the authentication failure appender and interceptor.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Observable

import usecase.PersistedInfoForOffersUseCase

import attachment.SelectedDocumentModel
import attachment.UserAttachmentModel

import model.ApplicationResponseModel
import model.AttachmentUploadProgress
import model.SendJobApplicationParamsModel

import presentation.SuccessfulModel

import document.AttachmentRepository
import document.SingleAttachmentSynchronisationProxy

import repository.ApplyNativeRepository
import repository.SendApplicationTraceRepository

import exception.UnableToUploadAttachmentException

import executor.ThreadExecutor
import executor.PostExecutionThread

import javax.inject.Inject

internal class SCSendJobApplicationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    private val applyNativeRepository: ApplyNativeRepository,
    private val attachmentRepository: AttachmentRepository,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationSuccessResponseMapper: SCJobApplicationSuccessResponseMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<ApplicationResponseModel>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val sendApplicationTraceRepository: SendApplicationTraceRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy
) : PersistedInfoForOffersUseCase<SuccessfulModel, SendJobApplicationParamsModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Written from upload callbacks that may run on several io threads, so additions happen under
     * a lock; appendUploadedAttachments reads this list, not the list emitted downstream.
     */
    private val uploadedAttachments: MutableList<UserAttachmentModel> = mutableListOf()

    /**
     * Every failure from uploading or sending is handed to the appender with this fixed source
     * label.
     */
    private fun handleError(throwable: Throwable): SingleSource<out ApplicationResponseModel> =
        authenticationFailureSourceAppender.apply(throwable, "Apply - sending application")

    private fun mergeUploadedAttachments(
        sendJobApplicationParamsModel: SendJobApplicationParamsModel,
        uploadedAttachmentsList: List<UserAttachmentModel>
    ) = when {
        // With no uploads the params pass through unchanged, so no mapper call is made.
        uploadedAttachmentsList.isNotEmpty() -> sendJobApplicationParamsModel.appendUploadedAttachments()
        else -> sendJobApplicationParamsModel
    }

    private fun SendJobApplicationParamsModel.appendUploadedAttachments(): SendJobApplicationParamsModel {
        // When attachments is null, newAttachments stays null, nothing is added and the copy keeps
        // attachments null.
        val newAttachments = attachments?.toMutableList()
        // The non-null assertion throws if the mapper returns null, failing the send.
        newAttachments?.addAll(attachmentMapper.toAttachments(uploadedAttachments)!!)
        return copy(attachments = newAttachments)
    }

    /**
     * Issues the same repository call as the first upload attempt; used as the single retry after
     * a failure.
     */
    private fun fetchAttachment(uri: Uri, attachmentType: String) = attachmentRepository.getAttachment(uri, attachmentType)

    private fun postApplication(sendJobApplicationParamsModel: SendJobApplicationParamsModel) =
        applyNativeRepository.send(
            sendJobApplicationParamsModel.jobId,
            sendJobApplicationParamsModel.attachments,
            sendJobApplicationParamsModel.questions
        )

    private fun syncSingleAttachment(userAttachmentModel: UserAttachmentModel): Single<UserAttachmentModel> {
        // Only the exact type "CV" maps to Cv; any other value, including null, maps to Other.
        val kind = if (userAttachmentModel.type == "CV") SelectedDocumentModel.Kind.Cv else SelectedDocumentModel.Kind.Other
        val selectedAttachmentRequest = SelectedDocumentModel(userAttachmentModel, kind, 0)
        // Emits the given model only after the sync completes; a sync error fails this attachment.
        return singleAttachmentSynchronisationProxy.sync(selectedAttachmentRequest)
            .andThen(Single.just(userAttachmentModel))
    }

    private fun traceUploadedAttachmentIds(list: List<UserAttachmentModel>) {
        // Skips tracing when nothing was uploaded.
        if (list.isNotEmpty()) {
            sendApplicationTraceRepository.traceUploaded(list.map { it.id }.toList())
        }
    }

    private fun uploadLocalAttachment(
        uri: Uri,
        type: String,
        progress: ((AttachmentUploadProgress) -> Unit)?,
        index: Int
    ): Single<UserAttachmentModel> = attachmentRepository.getAttachment(uri, type)
        .doOnSuccess { sendApplicationTraceRepository.onAttachmentUploadStarted() }
        .doOnError { sendApplicationTraceRepository.onAttachmentUploadFailed() }
        .onErrorResumeNext { fetchAttachment(uri, type) }
        .doOnSuccess { userAttachmentModel ->
            val uploadedCount = synchronized(uploadedAttachments) {
                uploadedAttachments.add(userAttachmentModel)
                uploadedAttachments.size
            }
            // The second value is the total number of attachments to upload, passed in as index.
            progress?.invoke(AttachmentUploadProgress(uploadedCount, index))
        }
        .doOnError { sendApplicationTraceRepository.onAttachmentUploadStopped() }
        .subscribeOn(rxFactory.ioScheduler)

    private fun uploadAllAttachments(params: SendJobApplicationParamsModel): Single<List<UserAttachmentModel>> {
        // Reset on every run so counts and merged attachments cover only this run.
        uploadedAttachments.clear()
        if (params.cvUpload != null) {
            // the initial progress value is created but not passed to the listener
            AttachmentUploadProgress(0, params.attachmentsToUpload.size)
        }
        // The existing-count trace is skipped when attachments is null.
        params.attachments?.let { sendApplicationTraceRepository.traceExistingAttachmentsCount(it.size) }
        // An empty list emits immediately, so no uploads, progress or sync calls occur.
        if (params.attachmentsToUpload.isEmpty()) return Single.just(emptyList<UserAttachmentModel>())
        // flatMapSingle emits results as they complete, so the list order can differ from the
        // input order.
        return Observable.fromIterable(params.attachmentsToUpload)
            .flatMapSingle { attachment ->
                val uri = attachment.localUri
                val type = attachment.type

                if (uri != null && type != null) {
                    // The uploaded model is overwritten with the source's remoteUrl, name and uri
                    // string before syncing.
                    uploadLocalAttachment(Uri.parse(uri), type, params.cvUpload, params.attachmentsToUpload.size)
                        .flatMap { uploadedAttachment ->
                            syncSingleAttachment(
                                uploadedAttachment.copy(
                                    remoteUrl = attachment.remoteUrl,
                                    name = attachment.name,
                                    localUri = uri
                                )
                            )
                        }
                } else {
                    // One attachment missing its uri or type fails the whole list and with it the
                    // whole application.
                    Single.error<UserAttachmentModel>(
                        UnableToUploadAttachmentException(
                            "Unable to send attachment, because either local uri or type is null. Attachment ID " +
                                "${attachment.attachmentId}, ${attachment.fileName}"
                        )
                    )
                }
            }
            .toList()
    }

    override fun buildUseCaseObservable(params: SendJobApplicationParamsModel?): Single<SuccessfulModel> {
        // A null params fails the Single instead of throwing.
        if (params == null) return Single.error(IllegalArgumentException("SCSendJobApplicationParamsModel shouldn't be null"))

        // Total attachments counted with null as zero; for example, 2 to upload plus 3 existing
        // starts tracing with 5.
        sendApplicationTraceRepository.start((params.attachmentsToUpload.size + (params.attachments?.size ?: 0)))

        // Upload and send errors both reach handleError, and the later doOnError steps see
        // whatever it emits; stop is traced only after a success.
        return uploadAllAttachments(params)
            .doOnSuccess { traceUploadedAttachmentIds(it) }
            .map { mergeUploadedAttachments(params, it) }
            .flatMap { postApplication(it) }
            .onErrorResumeNext { throwable -> handleError(throwable) }
            .doOnError(authenticationFailureInterceptor)
            .doOnSuccess { sendApplicationTraceRepository.onSendSuccess() }
            .doOnError { sendApplicationTraceRepository.onSendFailed() }
            .doAfterSuccess { sendApplicationTraceRepository.stop() }
            .map(jobApplicationSuccessResponseMapper::transform)
    }
}
