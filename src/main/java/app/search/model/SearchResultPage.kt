/*
 * Holds one page of search results read by Jackson: the saved offers, the overall hit count, and
 * the offset and limit that place this page within that count, plus meta data and a sectional
 * block. Private setters leave callers read-only access.
 */
package app.search.model

import com.fasterxml.jackson.annotation.JsonProperty
import alerts.MpsMetaItems
import alerts.RadiusSettingsApi
import alerts.SavedOffer

class SearchResultPage{

    @JsonProperty("items")
    var items: List<SavedOffer>? = null
        private set

    @JsonProperty("totalItems")
    var totalItems: Long = 0
        private set

    @JsonProperty("offset")
    var offset: Long = 0
        private set

    @JsonProperty("limit")
    var limit: Int = 0
        private set

    @JsonProperty("meta")
    var metaItems: MpsMetaItems? = null
        private set

    /**
     * The sectionalItems key maps to a single RadiusSettingsApi object, not a list.
     */
    @JsonProperty("sectionalItems")
    var sectionalItems: RadiusSettingsApi? = null
        private set
}
