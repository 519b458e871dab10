/*
 * Holds the total item count that Jackson reads from the JSON totalItems field.
 */
package app.search.model

import com.fasterxml.jackson.annotation.JsonProperty

class CountResponse {
    @JsonProperty("totalItems")
    var count: Int = 0
        private set

}
