/*
 * Jackson target mapping a JSON items array to AutoSuggestApi entries, left null when absent.
 */
package app.search.model

import com.fasterxml.jackson.annotation.JsonProperty
import alerts.AutoSuggestApi

class ItemsResponse {
    @JsonProperty("items")
    var items: List<AutoSuggestApi>? = null
        private set
}
