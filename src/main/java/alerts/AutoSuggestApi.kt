package alerts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One suggestion of criteria/autosuggest: id is the text shown, type the kind of criterion
 * (e.g. "geocity", "jobTitle") and value what is searched for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoSuggestApi(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("value") val value: String? = null,
)
