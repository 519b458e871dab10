package alerts

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One option of a criteria list as the criteria endpoint returns it (a location or a sector):
 * its id and its display name.
 */
data class NamedOption(
    @param:JsonProperty("id") val id: String? = null,
    @param:JsonProperty("name") val name: String? = null
)
