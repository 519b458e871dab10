/*
 * Holds a candidate profile as a serializable value; only id is required, and the other fields
 * default to empty text, null or, for letRecruiterFindMe, true.
 */
package app.model

import java.io.Serializable

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@androidx.annotation.Keep
class CandidateProfileModel(
    val id: String,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val letRecruiterFindMe: Boolean = true,
    val phoneNumber: String? = null,
    val profileSummary: String? = null,
    val dateUpdated: String? = null,
    val jobTitle: String? = null,
    val educationLevel: Int? = null,
    val salaryRange: Int? = null,
    val salaryPeriod: Int? = null
) : Serializable
