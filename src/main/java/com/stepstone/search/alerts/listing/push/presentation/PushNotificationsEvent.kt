/*
 * Events the push view model handles: a refresh, flagged when user-initiated, or deletion of an
 * alert by id.
 */
package com.stepstone.search.alerts.listing.push.presentation

sealed interface PushNotificationsEvent {
    data class Refresh(val isUserInitiated: Boolean = false) : PushNotificationsEvent
    data class DeleteAlert(val id: String) : PushNotificationsEvent
}
