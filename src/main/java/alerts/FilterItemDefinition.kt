package alerts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.db.model.FilterSectionKind

/**
 * One selectable item of a filter from the filters endpoint: value is what the request sends
 * under itemsUrlParam, title what the user sees; items are nested sub-items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FilterItemDefinition {
    @JsonProperty("value") var value: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("itemsUrlParam") var itemsUrlParam: String? = null
    @JsonProperty("type") var type: FilterSectionKind? = null
    @JsonProperty("items") var items: List<FilterItemDefinition>? = null
}
