/*
 * Email alert actions: reload, refresh (optionally user-initiated), or delete one alert by id.
 */
package com.stepstone.search.alerts.listing.email.presentation

internal sealed interface EmailAlertsAction {
    object Reload : EmailAlertsAction
    data class Refresh(val isUserInitiated: Boolean = false) : EmailAlertsAction
    data class DeleteAlert(val id: String) : EmailAlertsAction
}
