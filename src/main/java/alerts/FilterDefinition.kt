package alerts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One filter of the filters endpoint ("filters" of the response): its id, title, kind
 * ("list-single", "list-multi", "picker-double"), the query parameter its items are sent under,
 * and its items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FilterDefinition {
    @JsonProperty("id") var id: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("type") var type: String? = null
    @JsonProperty("itemsUrlParam") var itemsUrlParam: String = ""
    @JsonProperty("items") var items: List<FilterItemDefinition>? = null
    @JsonProperty("options") var options: Options? = null

    /**
     * Filter options; excludedLocations is a comma-separated list of location ids.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Options {
        @JsonProperty("excludedLocations") var excludedLocations: String? = null
    }

    /**
     * Which filter kinds the app handles, and which of them allow several selected items.
     */
    class TypeRegistry {
        fun isSupportedType(type: String?): Boolean = type in SUPPORTED_TYPES

        fun isMultiType(type: String?): Boolean = type == "list-multi"
    }

    companion object {
        private val SUPPORTED_TYPES = setOf("list-single", "list-multi", "picker-double")

        @JvmField
        val registry = TypeRegistry()

        @JvmStatic
        fun isSupportedType(type: String?): Boolean = registry.isSupportedType(type)
    }
}
