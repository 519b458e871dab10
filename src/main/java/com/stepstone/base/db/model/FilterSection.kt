/*
 * Persists a filter section through ORMLite and derives views over its item tree. Items arrive as
 * an eager foreign collection; rootItems gives the top level and getItemsByPosition the children
 * of one parent position, both sorted by FilterItem.ItemComparator. Excluded locations live in one
 * comma-separated column that is converted to and from a list. Selection counting first passes the
 * selected items through RemoveFromParentsAlgorithm and then hands them to the section's
 * SCFilterSectionType.
 */
package com.stepstone.base.db.model

import util.CollectionAlgorithms
import app.jobalert3.FieldOnlyMarker
import app.jobalert3.Predicate
import app.jobalert3.isNullOrEmpty
import app.jobalert3.joinCollection
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import algorithm.RemoveFromParentsAlgorithm

import java.io.Serializable
import java.util.Collections

@DatabaseTable(tableName = "filter_sections")
class FilterSection() : Serializable {

    /**
     * Equality and hashCode rest on this id alone, so two unsaved sections that both still hold 0
     * compare equal.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int = 0

    /**
     * Together with countryCode and languageCode this forms a uniqueCombo key, so a server id may
     * occur once per country and language pair. The setter is private, so only ORMLite and the
     * secondary constructor fill it.
     */
    @DatabaseField(canBeNull = false, columnName = "server_id", uniqueCombo = true)
    var serverId: String = ""
        private set

    @DatabaseField(columnName = "position")
    var position: Int = 0

    /**
     * Raw comma-joined form, read through excludedLocationList and written by
     * setExcludedLocations.
     */
    @JvmField
    @DatabaseField(columnName = "excluded_locations")
    var excludedLocations: String? = null

    @DatabaseField(canBeNull = false, columnName = "country_code", uniqueCombo = true)
    var countryCode: String = ""
        private set

    @DatabaseField(canBeNull = false, columnName = "language_code", uniqueCombo = true)
    var languageCode: String = ""
        private set

    @DatabaseField(canBeNull = false, columnName = "title")
    var title: String = ""

    /**
     * Chooses labelling, counting, default selection and normalisation rules for this section.
     */
    @DatabaseField(canBeNull = false, columnName = "type")
    var type: SCFilterSectionType = SCFilterSectionType.LIST_SINGLE

    @DatabaseField(columnName = "items_url_param")
    var itemsUrlParam: String? = null

    /**
     * Items load eagerly, up to three levels deep, through FilterItem's section field.
     */
    @ForeignCollectionField(maxEagerLevel = 3, eager = true, foreignFieldName = "section")
    @FieldOnlyMarker
    var items: MutableCollection<FilterItem> = mutableListOf()

    @DatabaseField(canBeNull = false, columnName = "active")
    private var isActive = true

    /**
     * ORMLite builds rows through the no-argument constructor; this one fills the three key
     * columns for new sections.
     */
    constructor(countryCode: String, languageCode: String, serverId: String) : this() {
        this.countryCode = countryCode
        this.languageCode = languageCode
        this.serverId = serverId
    }

    fun addItem(newItem: FilterItem) {
        this.items.add(newItem)
    }

    /**
     * Keeps only items whose parentPosition equals itemPosition, e.g. 2 returns the children of
     * position 2. It sorts a fresh list in place, so callers may change the result without
     * touching items.
     */
    fun getItemsByPosition(itemPosition: Int): ArrayList<FilterItem> {
        val list = items
                .filter { it.parentPosition != null && it.parentPosition == itemPosition }
                .toList()
                .let(::ArrayList)
        Collections.sort(list, FilterItem.ItemComparator())
        return list
    }

    /**
     * Items with no parent position form the top level; each read builds a new sorted list.
     */
    val rootItems: ArrayList<FilterItem>
        get() = items
                .filter { it.parentPosition == null }
                .sortedWith(FilterItem.ItemComparator())
                .let(::ArrayList)

    /**
     * A null or empty column gives an empty list; otherwise it splits on commas, e.g. "a,b" gives
     * ["a", "b"].
     */
    val excludedLocationList: List<String>
        get() = excludedLocations
                .let { if (it.isNullOrEmpty()) emptyList() else excludedLocations!!.split(",") }

    fun setExcludedLocations(list: List<String>) {
        // Uses the same comma separator that excludedLocationList splits on.
        excludedLocations = list.joinCollection(",", null)
    }

    /**
     * The found items are copied into a new ArrayList before the type counts them, so
     * selectedFilters itself is not passed on.
     */
    fun countSelectedFilters(selectedFilters: ArrayList<FilterItem>): Int =
        ArrayList(CollectionAlgorithms.find(selectedFilters, RemoveFromParentsAlgorithm()))
            .let(type::countSelected)

    /**
     * Any two FilterSection instances with the same id are equal, whatever their other fields
     * hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || FilterSection::class.java != other.javaClass) return false

        val that = other as FilterSection
        return this.hashCode() == that.hashCode()
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Matches the section whose server id is the given key, e.g. "sectors".
     */
    class FilterSectionMatcher(private val key: String?) : Predicate<FilterSection> {
        override fun apply(value: FilterSection): Boolean = value.serverId == key
    }
}
