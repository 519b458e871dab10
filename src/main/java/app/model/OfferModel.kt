/*
 * Describes one job offer for display, with posted, expiry and original dates held as Long values,
 * optional company, salary and apply details, and saved and seen flags. It implements
 * Serializable, so every property type must also be serializable for it to serialize.
 */
package app.model

import java.io.Serializable

data class OfferModel(
    val offerId: String,
    val title: String,
    val jobCountryCode: String?=null,
    val jobCompanyId:Long?=null,
    val companyName: String,
    val companyLogoUrl: String?,
    val datePosted: Long,
    val dateExpire: Long,
    val dateOriginal: Long,
    val location: String,
    val salary: String,
    val salaryDetailsModel: SalaryDetailsModel?,
    val employmentType: String?,
    val sector: String?,
    val type: ResultType?,
    val applyType: ApplyType?=null,
    val section: String,
    val isSaved: Boolean = false,
    val isAlreadySeen: Boolean = false,
    val applyStatus: ApplyStatusModel? = null,
    val listingPerformance: Double? = null,
    val listingLabels: List<String> = emptyList(),
): Serializable {

    /**
     * An offer counts as applied only when an apply status exists and reports a date applied; a
     * null status gives false.
     */
    fun hasApplied(): Boolean {
        return applyStatus?.hasDateApplied() ?: false
    }
}
