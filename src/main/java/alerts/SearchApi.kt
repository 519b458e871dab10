/*
 * Stores a search's terms in one string-keyed map and exposes them as typed properties: what,
 * where, radius, sinceDate, and alert criteria split into locations and filters. Radius and
 * sinceDate are kept as strings and parsed on read, so unset values read as -1 and 0. The copy
 * constructors route every criterion through the protected constructor, which partitions them with
 * LocationPredicate and FilterPredicate. Equality compares the map entries and hashCode hashes the
 * map, so any key a subclass stores through the protected put helpers takes part in both.
 */
package alerts

import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.CollectionEqualityUtil
import app.jobalert3.Predicate
import app.jobalert3.CollectionUtils
import app.model.AutoSuggestModel
import java.io.Serializable

open class SearchApi : Serializable {

    private val params: MutableMap<String, Any?> = HashMap()

    /**
     * Returns a new list of the stored filters whose criterion is a sector, in filter order. The
     * locations entry is not read.
     */
    val activeLocations: Collection<AlertCriteria>
        get() {
            val activeCriteria = ArrayList<AlertCriteria>()

            for (criteria in filters) {
                if (criteria.criterion.isSector) {
                    activeCriteria.add(criteria)
                }
            }

            return activeCriteria
        }

    /**
     * A missing or wrongly typed entry yields a freshly built AutoSuggestModel that is not stored,
     * so changing it leaves the search unchanged.
     */
    var what: AutoSuggestModel
        get() = params["what"] as? AutoSuggestModel ?: AutoSuggestModel()
        set(searchedItem) = putObject("what", searchedItem)

    var where: String
        get() = getStringOrDefault("where", "")
        set(location) = putObject("where", location)

    var radius: Int
        get() {
            val value = getString("radius")

            // The setter stores only Int strings, so parseInt succeeds for values written through
            // it. An unset or empty entry reads as -1.
            if (value.isNullOrEmpty()) {
                return -1
            }

            return Integer.parseInt(value)
        }
        set(radius) = putObject("radius", radius.toString())

    var sinceDate: Long
        get() {
            val value = getString("sinceDate")

            // Unset reads as 0. The setter writes Long text, so toLong parses it back.
            return value?.toLong() ?: 0
        }
        set(createDate) = putObject("sinceDate", createDate.toString())

    // Only the AlertCriteria elements of the stored collection are returned
    var locations: Collection<AlertCriteria>
        get() = (params["locations"] as? Collection<*>)?.filterIsInstance<AlertCriteria>() ?: ArrayList()
        set(locations) = put("locations", locations)

    /**
     * Like locations, elements that are not AlertCriteria are dropped on read, and a missing entry
     * gives an empty list.
     */
    var filters: Collection<AlertCriteria>
        get() = (params["filters"] as? Collection<*>)?.filterIsInstance<AlertCriteria>() ?: ArrayList()
        set(filters) = put("filters", filters)

    /**
     * Only these five values are copied; any extra keys a subclass put into params are not carried
     * over. Locations and filters are merged so they can be split again.
     */
    constructor(searchApi: SearchApi) : this(searchApi.what, searchApi.where, searchApi.radius, searchApi.sinceDate, CollectionUtils.plus<AlertCriteria>(searchApi.locations, searchApi.filters)) {}

    constructor() {
        // Writing "0" makes a fresh search hold the sinceDate key, which matters for equals and
        // hashCode.
        sinceDate = 0L
    }

    constructor(searchCriteriaModel: SearchCriteriaModel) : this(searchCriteriaModel.what, searchCriteriaModel.where, searchCriteriaModel.radius, searchCriteriaModel.sinceDate, searchCriteriaModel.criteria) {}

    protected constructor(what: AutoSuggestModel, where: String, radius: Int, sinceDate: Long, criteriaList: Collection<AlertCriteria>) : this() {
        this.what = what
        this.where = where
        this.radius = radius
        this.sinceDate = sinceDate
        // A criterion matching both predicates lands in both collections, while a null criterion
        // lands in neither.
        this.locations = CollectionUtils.filter(criteriaList, LocationPredicate())
        this.filters = CollectionUtils.filter(criteriaList, FilterPredicate())
    }

    protected fun getString(key: String): String? {
        return params[key] as? String
    }

    protected fun getStringOrDefault(key: String, defaultValue: String): String {
        return params[key] as? String ?: defaultValue
    }

    protected fun getBoolean(key: String): Boolean? {
        return params[key] as? Boolean
    }

    protected fun putBoolean(key: String, value: Boolean) {
        put(key, value)
    }

    protected fun putObject(key: String, value: Any?) {
        put(key, value)
    }

    protected fun put(key: String, value: Any?) {
        params[key] = value
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchApi) {
            return false
        }

        val thisSearch = this
        // Because the check is only `is SearchApi`, instances of different subclasses with the
        // same entries compare equal.
        return CollectionEqualityUtil().containsSameElements(thisSearch.params.entries, other.params.entries)
    }

    class LocationPredicate : Predicate<AlertCriteria> {
        override fun apply(criteria: AlertCriteria): Boolean {
            val filterItem = criteria.criterion
            return filterItem != null && filterItem.isLocation
        }
    }

    class FilterPredicate : Predicate<AlertCriteria> {
        override fun apply(criteria: AlertCriteria): Boolean {
            val filterItem = criteria.criterion
            return filterItem != null && (filterItem.isSector || filterItem.isNotLocation)
        }
    }

    companion object Marker {
        const val LIMIT = 8
    }

}
