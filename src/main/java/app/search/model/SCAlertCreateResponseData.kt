/*
 * Jackson reads an alert-creation reply into this immutable data class, with the JSON keys id and
 * pendingId landing in jobAgentId and jobAgentPendingId; the defaults are empty strings, false and
 * null.
 */
package app.search.model

import com.fasterxml.jackson.annotation.JsonProperty
import alerts.SCUTagApi

data class SCAlertCreateResponseData (
    @JsonProperty("alertId") val alertId: String? = "",
    @JsonProperty("id") val jobAgentId: String? = "",
    @JsonProperty("pendingId") val jobAgentPendingId: String? = "",
    @JsonProperty("newAccount") val newAccount: Boolean = false,
    @JsonProperty("utagData") val utagData: SCUTagApi? = null,
)
