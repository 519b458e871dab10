package app.model

import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SearchCriteriaModel
import java.io.Serializable

/**
 * Serializable holder for a job alert's search criteria and source, with push and email alerts off
 * unless set.
 */
data class FirstVisitJobAlertModel(
    var searchCriteriaModel: SearchCriteriaModel,
    var jobAgentSource: AlertSource,
    var pushAlertEnabled: Boolean = false,
    var emailAlertEnabled: Boolean = false,
) : Serializable
