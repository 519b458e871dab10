/*
 * Jackson target whose JSON filters array becomes a list of FilterDefinition, left null when
 * absent.
 */
package app.search.model

import com.fasterxml.jackson.annotation.JsonProperty
import alerts.FilterDefinition

class FilterListResponse {

    @JsonProperty("filters")
    var filters: List<FilterDefinition>? = null
        private set

}
