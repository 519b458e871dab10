/*
 * Builds a JobApplication from an API model's applicationId and status; a null model gives a
 * JobApplication with both fields null.
 */
package com.stepstone.feature.apply.data.mapper

import cj.JobApplicationApiModel
import javax.inject.Singleton
import mp.JobApplication

@Singleton
class SCJobApplicationMapper {

    fun toJobApplication(jobApplicationApiModel: JobApplicationApiModel?) =
        JobApplication(jobApplicationApiModel?.applicationId, jobApplicationApiModel?.status)
}
