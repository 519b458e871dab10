package alerts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One application of the members-area applications list; applicationState is e.g.
 * "APPLICATION_CONFIRMED" and dateApplied a date string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApplicationStatusItem(
    @JsonProperty("listingId") val listingId: String? = null,
    @JsonProperty("listingTitle") val listingTitle: String? = null,
    @JsonProperty("companyName") val companyName: String? = null,
    @JsonProperty("companyLogoUrl") val companyLogoUrl: String? = null,
    @JsonProperty("dateApplied") val dateApplied: String = "",
    @JsonProperty("applicationState") val applicationState: String? = null,
)
