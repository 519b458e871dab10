/*
 * Describes a push alert by id, search criteria and country; job count, paused flag and frequency
 * default to 0, false and null.
 */
package app.solremex

import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.model.SearchCriteriaModel

data class PushAlert(
        val id: String,
        val searchCriteriaModel: SearchCriteriaModel,
        val countryCode: String,
        val newJobsCount: Int = 0,
        val isInactiveOrPaused: Boolean = false,
        val frequency: AlertFrequency? =null
)
