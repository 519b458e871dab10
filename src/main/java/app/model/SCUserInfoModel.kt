/*
 * Holds a user profile: name, email, recruiter visibility, optional phone, summary and job fields,
 * Int salary and education values, and attachments.
 */
package app.model

import java.io.Serializable

data class SCUserInfoModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val letRecruiterFindMe: Boolean,
    val phoneNumber: String? = null,
    val profileSummary: String? = null,
    val dateUpdated: String? = null,
    val jobTitle: String? = null,
    val educationLevel: Int? = null,
    val salaryRange: Int? = null,
    val salaryPeriod: Int? = null,
    val attachments: List<SCUserAttachmentModel>,
) : Serializable {

    /**
     * The no-argument constructor sets the required strings to empty text, letRecruiterFindMe to
     * false and attachments to an empty list, leaving optional fields null.
     */
    constructor() : this("", "", "", "", false, attachments = emptyList())
}
