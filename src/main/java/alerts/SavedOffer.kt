package alerts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * One offer of a search result page ("items" of listings/search). Dates are epoch milliseconds
 * sent as strings; section is the result-list section ("main", "regionalExtended",
 * "recommended") and may be reassigned after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SavedOffer : Serializable {
    @JsonProperty("id") var id: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("companyName") var companyName: String? = null
    @JsonProperty("companyLogoUrl") var companyLogoUrl: String? = null
    @JsonProperty("datePosted") var datePosted: String? = null
    @JsonProperty("dateOriginal") var dateOriginal: String? = null
    @JsonProperty("dateExpire") var dateExpire: String? = null
    @JsonProperty("location") var location: String? = null
    @JsonProperty("salary") var salary: String? = null
    @JsonProperty("salaryDetails") var salaryDetails: SalaryDetailsApi? = null
    @JsonProperty("employmentType") var employmentType: String? = null
    @JsonProperty("type") var type: String? = null
    @JsonProperty("section") var section: String? = null
    @JsonProperty("sector") var sector: String? = null
    @JsonProperty("listingLabels") var listingLabels: List<String> = emptyList()
}
