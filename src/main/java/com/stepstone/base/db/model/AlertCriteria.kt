package com.stepstone.base.db.model

import app.jobalert3.Supplier
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * One criterion of a saved search ([RecentSearch]) or of an [Alert]: either a selected filter item
 * or a plain criterion (for example a sector or a location).
 */
@DatabaseTable(tableName = "AlertCriteria")
class AlertCriteria() : Serializable, Supplier<FilterItem> {

    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int = 0

    @DatabaseField(foreign = true, columnName = "recent_search_id")
    var recentSearch: RecentSearch? = null

    @DatabaseField(foreign = true, columnName = "alert_id")
    var alert: Alert? = null

    @DatabaseField(dataType = DataType.SERIALIZABLE, columnName = "criterion")
    private var storedCriterion: Criterion? = null

    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "filter_item_id")
    lateinit var filterItem: FilterItem

    /**
     * The stored criterion, or one built from the filter item.
     */
    var criterion: Criterion
        get() = storedCriterion ?: Criterion(filterItem)
        set(value) {
            storedCriterion = value
        }

    constructor(filterItem: FilterItem) : this() {
        this.filterItem = filterItem
    }

    constructor(criterion: Criterion) : this() {
        this.storedCriterion = criterion
        this.filterItem = FilterItem(criterion, null)
    }

    /**
     * Copies the criterion and the filter item, not the owner or the row id.
     */
    constructor(alertCriteria: AlertCriteria) : this() {
        this.storedCriterion = alertCriteria.storedCriterion
        this.filterItem = alertCriteria.filterItem
    }

    override fun get(): FilterItem = filterItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertCriteria) return false
        return filterItem == other.filterItem && storedCriterion == other.storedCriterion
    }

    override fun hashCode(): Int = 31 * filterItem.hashCode() + (storedCriterion?.hashCode() ?: 0)

    companion object {
        /**
         * One criteria entry per selected filter item; null items are skipped.
         */
        @JvmStatic
        fun convertFilterToRecentSearchAlertFilter(filterItems: Collection<FilterItem?>): List<AlertCriteria> =
            filterItems.filterNotNull().map { AlertCriteria(it) }

        @JvmStatic
        fun convertCriterionToRecentSearchAlertCriterion(criteria: Collection<Criterion>): List<AlertCriteria> =
            criteria.map { AlertCriteria(it) }
    }
}
