/*
 * Converts a candidate's profile between the stored SCUserInfoModel and the CandidateProfile used
 * by the profile layer, handing each attachment to SCUserAttachmentMapper. toUserModel and
 * toUserEntity copy the same twelve scalar fields in the same order, so both methods must change
 * together when a field is added. A third path builds a stored user from CandidateProfileModel and
 * gives it no attachments.
 */
package com.stepstone.base.data.mapper

import app.model.CandidateProfileModel
import app.model.SCUserInfoModel
import app.profile.model.CandidateProfile
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCUserMapper @Inject constructor(
    private val userAttachmentMapper: SCUserAttachmentMapper) {

    fun toUserModel(userInfo: SCUserInfoModel?): CandidateProfile? {
        // Null input gives null output. Otherwise each attachment is mapped in list order with
        // toAttachmentModel, so an empty attachment list stays empty.
        return if (userInfo != null)
            CandidateProfile(
                userInfo.id,
                userInfo.firstName,
                userInfo.lastName,
                userInfo.email,
                userInfo.letRecruiterFindMe,
                userInfo.phoneNumber,
                userInfo.profileSummary,
                userInfo.dateUpdated,
                userInfo.jobTitle,
                userInfo.educationLevel,
                userInfo.salaryRange,
                userInfo.salaryPeriod,
                userInfo.attachments.map { userAttachmentMapper.toAttachmentModel(it) }
            )
        else
            null
    }

    fun toUserEntity(candidate: CandidateProfile?): SCUserInfoModel? {
        // Mirrors toUserModel: null stays null, and each attachment goes through
        // toAttachmentEntity in list order.
        return if (candidate != null) {
            SCUserInfoModel(
                candidate.id,
                candidate.firstName,
                candidate.lastName,
                candidate.email,
                candidate.letRecruiterFindMe,
                candidate.phoneNumber,
                candidate.profileSummary,
                candidate.dateUpdated,
                candidate.jobTitle,
                candidate.educationLevel,
                candidate.salaryRange,
                candidate.salaryPeriod,
                candidate.attachments.map { userAttachmentMapper.toAttachmentEntity(it) }
            )
        } else {
            null
        }
    }

    fun toUserEntityFromProfile(userProfileModel: CandidateProfileModel): SCUserInfoModel {

        // The result always has an empty attachment list, whatever the candidate has stored, while
        // the other twelve fields are copied in the same order that toUserEntity uses.
        return SCUserInfoModel(
            userProfileModel.id,
            userProfileModel.firstName,
            userProfileModel.lastName,
            userProfileModel.email,
            userProfileModel.letRecruiterFindMe,
            userProfileModel.phoneNumber,
            userProfileModel.profileSummary,
            userProfileModel.dateUpdated,
            userProfileModel.jobTitle,
            userProfileModel.educationLevel,
            userProfileModel.salaryRange,
            userProfileModel.salaryPeriod,
            emptyList()
        )
    }
}
