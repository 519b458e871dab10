package alerts

import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * A job alert as the alert endpoints take it: the search criteria (what, where, radius, since
 * date, location and filter criteria, from [SearchApi]) plus how and for whom it is sent.
 * frequency is the API name ("ONCE_A_DAY", "TWICE_A_DAY", "INSTANTLY") or null.
 */
class JobAlert(
    searchCriteriaModel: SearchCriteriaModel,
    val frequency: String?,
    var isActive: Boolean,
    val language: String?,
    val email: String?,
    val jobAgentSource: String?,
    val isNewsletter: Boolean,
) : SearchApi(searchCriteriaModel) {

    /** The location criteria. */
    val primaryCriteria: Collection<AlertCriteria>?
        get() = locations

    /** The sector and filter criteria. */
    val secondaryCriteria: Collection<AlertCriteria>?
        get() = filters

    /** The criteria whose location is active (a subset of the filters). */
    val tertiaryCriteria: Collection<AlertCriteria>?
        get() = activeLocations

    /** Equal criteria, frequency and active flag: the update worker sends nothing for an unchanged alert. */
    override fun equals(other: Any?): Boolean =
        other is JobAlert && super.equals(other) && frequency == other.frequency && isActive == other.isActive

    override fun hashCode(): Int = 31 * super.hashCode() + (frequency?.hashCode() ?: 0)
}
