package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A search the user ran, kept per country so the search form can offer it again. [date] is the
 * last time it was used.
 */
@DatabaseTable(tableName = "RecentSearch")
class RecentSearch : SCAbstractSearch {

    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int = 0

    @DatabaseField(columnName = "country_code")
    var countryCode: String? = null

    @DatabaseField(columnName = "user_id")
    var userId: String? = null

    @DatabaseField(columnName = "date")
    var date: Long = 0

    @DatabaseField(columnName = "offers_count")
    var offersCount: Int? = null

    constructor() : super()

    constructor(
        what: SearchKeyword,
        where: String?,
        radius: Int,
        sinceDate: Long,
        criteria: Collection<AlertCriteria>,
        countryCode: String?
    ) : super(what, where, radius, sinceDate, criteria) {
        this.countryCode = countryCode
    }

    /**
     * Copy with the same id, so saving the copy updates the original row.
     */
    constructor(recentSearch: RecentSearch) : super(
        recentSearch.what,
        recentSearch.where,
        recentSearch.radius,
        recentSearch.sinceDate,
        recentSearch.criteria.map { AlertCriteria(it) }
    ) {
        this.id = recentSearch.id
        this.countryCode = recentSearch.countryCode
        this.userId = recentSearch.userId
        this.date = recentSearch.date
        this.offersCount = recentSearch.offersCount
    }

    override fun toString(): String = "RecentSearch(id=$id, what=${what?.description}, where=$where, radius=$radius)"
}
