/*
 * Represents one job listing together with local tracking state, and is Serializable so it can be
 * passed whole. Most fields are immutable, while localId, isUpToDate, wasSeen and applyStatus can
 * be reassigned. The derived flags below are computed once from constructor values at
 * construction.
 */
package app.model

import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

/**
 * Data-class equality, hashing and copy use only the constructor parameters, not the derived
 * flags; latitude and longitude default to 0.0 rather than null.
 */
data class ListingModel(
    val serverId: String = "",
    val countryCode: String? = null,
    var localId: String? = null,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val datePosted: String? = null,
    val dateExpire: String? = null,
    val dateOriginal: String? = null,
    val url: String? = null,
    val location: String? = null,
    val salary: String? = null,
    val shortUrl: String? = null,
    val content: String? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val sectorType: String? = null,
    var isUpToDate: Boolean? = false,
    var wasSeen: Boolean? = false,
    var applyStatus: ApplyStatusModel? = null,
    val applyUrl: String? = null,
    val applyType: ApplyType? = null,
    val favourite: FavouriteModel? = null,
    val sector: String? = null,
    val languageCode: String? = null,
    val companyId: Long? = null,
    val zipAndRegion: String? = null,
    val jobCategory: String? = null,
    val employmentType: String? = null,
    val type: ResultType? = null,
    val sourceSiteId: String? = null,
    val jobCountryCode: String? = null,
    val customerType: String? = null,
    val listingPerformance: Double? = null,
    val salaryDetails: SalaryDetailsModel? = null,
    val listingLabels: List<String> = emptyList(),
    val integrationStatus: String? = null,
    val recruiterContact: ProfileDetails? = null
) : Serializable {

    /**
     * False when content is null or empty, or applyType is null.
     */
    val hasContentAndType = !(content.isNullOrEmpty() || applyType == null)

    /**
     * Needs a favourite whose status is set and is neither DELETING nor DELETION_FAILED.
     */
    val isActive = favourite?.status != null && favourite.status != FavouriteStatus.DELETING && favourite.status != FavouriteStatus.DELETION_FAILED

    // Evaluated once, when the model is created
    val isExpired = if (dateExpire == null) false else dateExpire == "0" || dateExpire.toLong() < Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis

    /**
     * True only when all three date strings are non-blank.
     */
    val hasDates = !(dateOriginal.isNullOrBlank() || datePosted.isNullOrBlank() || dateExpire.isNullOrBlank())
}
