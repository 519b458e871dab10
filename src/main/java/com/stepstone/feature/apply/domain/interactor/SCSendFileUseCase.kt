/*
 * Uploads a user's file through AttachmentRepository and records the upload's success or failure
 * through EventTrackingRepository. buildUseCaseObservable requires a uri and maps the attachment
 * type before sending. It chains success and failure callbacks that track the unmapped type.
 * Thread and Rx setup are passed straight to PersistedInfoForOffersUseCase.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory

import executor.PostExecutionThread
import executor.ThreadExecutor

import iy.x_2

import javax.inject.Inject

import usecase.PersistedInfoForOffersUseCase

import attachment.UserAttachmentModel

import upload.AttachmentUploadInfo

import repository.AttachmentRepository
import app.repository.EventTrackingRepository

/**
 * Only the repositories and the resolver are kept as fields; the executor, post-execution thread
 * and Rx factory go only to the base class.
 */
class SCSendFileUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                            postExecutionThread: PostExecutionThread,
                                            rxFactory: SCRxFactory,
                                            private val attachmentRepository: AttachmentRepository,
                                            private val eventTrackingRepository: EventTrackingRepository,
                                            private val attachmentTypeResolver: SCAttachmentTypeResolver) :
        PersistedInfoForOffersUseCase<UserAttachmentModel, AttachmentUploadInfo>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Tracking resolves the raw attachment type through attachmentTypeResolver, not the value
     * mapped by toTrackingDocumentType.
     */
    private fun trackSendSuccess(attachmentType: String) = eventTrackingRepository.trackAttachmentSent(attachmentTypeResolver.resolve(attachmentType))

    private fun trackSendFailure(attachmentType: String) = eventTrackingRepository.trackAttachmentSendFailed(attachmentTypeResolver.resolve(attachmentType))

    // A generic document is sent as "OTHER"; every other type is passed through unchanged.
    private fun toTrackingDocumentType(trackingDocumentType: String): String {
        // Matching is exact and case-sensitive, so "document" passes through unchanged.
        return when (trackingDocumentType) {
            "Document" -> "OTHER"
            "CV" -> "CV"

            else -> trackingDocumentType
        }
    }

    /**
     * A null params and a params with a null uri both end in the same IllegalStateException. For
     * type "Document", the repository receives "OTHER" while both tracking calls resolve
     * "Document".
     */
    override fun buildUseCaseObservable(params: AttachmentUploadInfo?): x_2<UserAttachmentModel> =
            params
                    ?.takeIf { it.uri != null }
                    ?.let { info ->
                        attachmentRepository.sendAttachment(info.uri, toTrackingDocumentType(info.attachmentType))
                                .k { trackSendSuccess(info.attachmentType) }
                                .j { trackSendFailure(info.attachmentType) }
                    }
                    ?: x_2.l(IllegalStateException("uri must be provided"))
}
