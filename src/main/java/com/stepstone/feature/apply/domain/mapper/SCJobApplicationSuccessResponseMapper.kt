/*
 * Copies contactId and jobApplicationId from the API model into a JobApplicationSuccessResponse;
 * no other fields are carried over.
 */
package com.stepstone.feature.apply.domain.mapper

import apimodel.JobApplicationApiModel
import response.JobApplicationSuccessResponse
import javax.inject.Singleton

@Singleton
class SCJobApplicationSuccessResponseMapper {

    fun map(jobApplicationApiModel: JobApplicationApiModel) = JobApplicationSuccessResponse(
        contactId = jobApplicationApiModel.contactId,
        jobApplicationId = jobApplicationApiModel.jobApplicationId
    )

}
