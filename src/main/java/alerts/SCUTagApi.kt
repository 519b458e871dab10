/*
 * Immutable record of job-agent and candidate tracking tags, each constructor parameter bound by
 * Jackson to its snake-cased JSON key.
 */
package alerts

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Kotlin defaults differ per field: jobagent__events defaults to an empty list but
 * candidate__events to null, and selected criteria and source default to empty strings.
 */
data class SCUTagApi(
        @param:JsonProperty("jobagent__traffic_source") val jobAgentTrafficSource: String? = null,
        @param:JsonProperty("user__abtest_version") val abTestVersion: String? = null,
        @param:JsonProperty("jobagent__events") val jobAgentEvents: List<String> = listOf(),
        @param:JsonProperty("jobagent__selected_criteria") val jobAgentSelectedCriteria: String? = "",
        @param:JsonProperty("jobagent__ja_source") val jobAgentSource: String = "",
        @param:JsonProperty("candidate__events") val candidateEvents: List<String>? = null,
        @param:JsonProperty("jobagent__subscription_form_type") val jobAgentSubscriptionFormType: String? = null,
        @param:JsonProperty("jobagent__pending_id") val jobAgentPendingId: String? = null
)
