/*
 * Sends a native job application. The listing id, the attachments mapped to API form and the
 * screening answers mapped by the questionnaire mapper go into one apply request. The network
 * request manager executes that request, and its result is mapped to a JobApplication.
 * applyForListing passes sendApplication as a lambda to x_2.t.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import iy.x_2
import javax.inject.Inject
import javax.inject.Singleton
import ju.ScreeningAnswerModel
import app.profile.model.Attachment
import mp.JobApplication
import np.ApplyNativeRepository

@Singleton
class ApplyNativeRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationMapper: SCJobApplicationMapper,
    private val screeningQuestionsMapper: ScreeningQuestionsMapper
) : ApplyNativeRepository {

    override fun applyForListing(
        listingServerId: String,
        attachments: List<Attachment>?,
        screeningAnswerModelList: List<ScreeningAnswerModel>?
    ): x_2<JobApplication> =
        x_2.t { sendApplication(listingServerId, attachments, screeningAnswerModelList) }

    private fun sendApplication(
        listingId: String,
        attachments: List<Attachment>?,
        screeningQuestionsAnswers: List<ScreeningAnswerModel>?
    ): JobApplication {
        // Null attachments stay null through the mapper, so the request factory receives null
        // rather than an empty list.
        val request = requestFactory.createApplyRequest(
            listingId,
            attachmentMapper.toApiAttachments(attachments),
            screeningQuestionsMapper.mapAnswers(screeningQuestionsAnswers)
        )
        val processRequest = requestManager
            .execute(request)
        // toJobApplication accepts a null model, so if result() yields null the caller gets a
        // JobApplication with null id and status instead of a failure in the mapper.
        return processRequest
            .result()
            .let { jobApplicationMapper.toJobApplication(it) }
    }
}
