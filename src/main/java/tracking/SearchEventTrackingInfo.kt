/*
 * An immutable snapshot of one search for event tracking: what was searched, where and within
 * which radius, the filters, the listing ids shown, item counts, sort key and source. Equality,
 * hashing and toString cover all twelve constructor values. The derived hasFilters is left out,
 * which stays consistent because it depends only on filtersInfo. Filter equality is delegated to
 * SearchFiltersTrackingInfo, which compares section maps.
 */
package tracking

class SearchEventTrackingInfo(
    val whatDescription: String,
    val whatType: String?,
    val whereDescription: String,
    val whereRadius: Int,
    private val hasSectors: Boolean,
    private val filtersInfo: SearchFiltersTrackingInfo,
    val availableListingServerIds: List<String>,
    val totalItemsCount: Long,
    private val recommendedItemsCount: Long,
    private val sortKey: String,
    val source: String,
    private val mpsEnabled: Boolean
) {
    /**
     * This is set once in init from filtersInfo.hasSections, so it is true exactly when at least
     * one filter section exists, and it never changes afterwards.
     */
    private val hasFilters: Boolean

    init {
        this.hasFilters = filtersInfo.hasSections
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is SearchEventTrackingInfo) return false

        if (whatDescription != obj.whatDescription) return false
        if (whatType != obj.whatType) return false
        if (whereDescription != obj.whereDescription) return false
        if (whereRadius != obj.whereRadius) return false
        if (hasSectors != obj.hasSectors) return false
        if (filtersInfo != obj.filtersInfo) return false
        // List equality depends on order, so the same ids in a different order make two infos
        // unequal.
        if (availableListingServerIds != obj.availableListingServerIds) return false
        if (totalItemsCount != obj.totalItemsCount) return false
        if (recommendedItemsCount != obj.recommendedItemsCount) return false
        if (sortKey != obj.sortKey) return false
        if (source != obj.source) return false
        return mpsEnabled == obj.mpsEnabled
    }

    /**
     * Uses a 31-multiplier hash over the same fields that equals compares, in the same order; a
     * null whatType contributes 0.
     */
    override fun hashCode(): Int {
        var result = whatDescription.hashCode()
        result = 31 * result + (whatType?.hashCode() ?: 0)
        result = 31 * result + whereDescription.hashCode()
        result = 31 * result + whereRadius.hashCode()
        result = 31 * result + hasSectors.hashCode()
        result = 31 * result + filtersInfo.hashCode()
        result = 31 * result + availableListingServerIds.hashCode()
        result = 31 * result + totalItemsCount.hashCode()
        result = 31 * result + recommendedItemsCount.hashCode()
        result = 31 * result + sortKey.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + mpsEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "SCSearchEventTrackingInfo(whatDescription=$whatDescription, whatType=$whatType, whereDescription=$whereDescription, whereRadius=$whereRadius, hasSectors=$hasSectors, filtersInfo=$filtersInfo, availableListingServerIds=$availableListingServerIds, totalItemsCount=$totalItemsCount, recommendedItemsCount=$recommendedItemsCount, sortKey=$sortKey, source=$source, mpsEnabled=$mpsEnabled)"
    }
}
