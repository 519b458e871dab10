package alerts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The "meta" block of a search result page; a page without it counts as not personalised.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MpsMetaItems(
    @JsonProperty("mpsEnabled") val isMpsEnabled: Boolean = false,
) : Serializable
