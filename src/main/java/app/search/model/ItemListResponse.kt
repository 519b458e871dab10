/*
 * Jackson target mapping a JSON items array to NamedOption entries, left null when absent.
 */
package app.search.model

import com.fasterxml.jackson.annotation.JsonProperty
import alerts.NamedOption

class ItemListResponse {
    @JsonProperty("items")
    var items: List<NamedOption>? = null
        private set
}
