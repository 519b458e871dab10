/*
 * Candidate profile that Jackson binds to JSON, with each field named after its key. Identity and
 * contact fields default to empty strings, and letRecruiterFindMe defaults to false. The optional
 * text fields default to null.
 */
package app.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Education level, salary range and salary period are kept as integer codes, and their meaning is
 * not defined here. The attachments list defaults to empty, never null.
 */
class CandidateProfile(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("firstName") val firstName: String = "",
    @JsonProperty("lastName") val lastName: String = "",
    @JsonProperty("email") val email: String = "",
    @JsonProperty("letRecruiterFindMe") val letRecruiterFindMe: Boolean = false,
    @JsonProperty("phoneNumber") val phoneNumber: String? = null,
    @JsonProperty("profileSummary") val profileSummary: String? = null,
    @JsonProperty("dateUpdated") val dateUpdated: String? = null,
    @JsonProperty("jobTitle") val jobTitle: String? = null,
    @JsonProperty("educationLevel") val educationLevel: Int? = null,
    @JsonProperty("salaryRange") val salaryRange: Int? = null,
    @JsonProperty("salaryPeriod") val salaryPeriod: Int? = null,
    @JsonProperty("attachments") val attachments: List<Attachment> = emptyList(),
)
