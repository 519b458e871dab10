/*
 * Immutable form state for creating a job alert, starting with email on, push off and a radius of
 * 30.
 */
package app.jobalert2

import app.jobalert.AlertFrequency

data class CreateJobAlertUiState(
    val title: String = "",
    val location: String = "",
    val radius: Int = 30,
    val pushChecked: Boolean = false,
    val pushFrequency: AlertFrequency = AlertFrequency.INSTANTLY,
    val emailChecked: Boolean = true,
    val selectedFilters: List<String> = emptyList<String>(),
    val isLoading: Boolean = false
) {
    /**
     * Needs a non-empty title, at least one channel checked, and no load running.
     */
    fun canSubmit(): Boolean = title.isNotEmpty() && (pushChecked || emailChecked) && !isLoading
}
