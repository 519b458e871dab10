/*
 * Sends a job application by packing the model's listing id, mapped attachments, user attachments,
 * message and optional progress callback into JobApplicationData. It then marks the listing
 * outdated and starts the send use case, whose result goes to resultObserver.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import applymodel.ApplicationResult
import applymodel.JobApplicationModel
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase
import ez.d_2
import javax.inject.Singleton
import sendmodel.AttachmentUploadProgress
import sendmodel.JobApplicationData
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class JobApplicationSender(
    private val attachmentMapper: SCAttachmentMapper,
    private val markListingAsOutdatedUseCase: SCMarkListingAsOutdatedUseCase,
    private val sendJobApplicationUseCase: SCSendJobApplicationUseCase
) {

    fun send(jobApplicationModel: JobApplicationModel, callback: ((AttachmentUploadProgress) -> Unit)? = null, resultObserver: d_2<ApplicationResult>) {
        val listingId = jobApplicationModel.listing.serverId
        val jobApplicationData = JobApplicationData(
            listingId,
            attachmentMapper.toAttachments(jobApplicationModel.attachments),
            jobApplicationModel.userAttachments ?: emptyList(),
            jobApplicationModel.message,
            callback
        )

        // The listing is marked outdated unconditionally before the send starts, so it does not
        // depend on the send's result.
        markListingAsOutdatedUseCase.execute(params = SCMarkListingAsOutdatedUseCase.Params(listingId))
        sendJobApplicationUseCase.execute(resultObserver, jobApplicationData)
    }
}
