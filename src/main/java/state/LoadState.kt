/*
 * Three states of one load; only Success carries the created email-notification response.
 */
package state

import com.stepstone.search.alerts.create.repository.CreateEmailNotificationResponse

sealed interface LoadState {
    object Loading : LoadState
    object Idle : LoadState
    data class Success(val response: CreateEmailNotificationResponse) : LoadState
}
