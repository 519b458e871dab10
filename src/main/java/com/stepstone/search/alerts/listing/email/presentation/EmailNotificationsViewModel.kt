/*
 * Holds the email alerts screen state and turns screen events into use case calls. On creation it
 * loads the latest search parameters into state and then fetches the alerts. onEvent sends Refresh
 * and DeleteAlert events to refresh and deleteEmailAlert. Results go into one state flow with a
 * loading flag. Failures clear that flag and emit a string resource id on a separate errors flow.
 */
package com.stepstone.search.alerts.listing.email.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.email.alerts.mapToEmailItems
import app.labels.StringResources
import com.stepstone.search.alerts.listing.common.usecase.NotificationsUseCase
import com.stepstone.search.alerts.listing.email.usecase.EmailNotificationsUseCase
import app.screen.ScreenComponents
import javax.inject.Inject
import zenbevex.NotificationsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EmailNotificationsViewModel @Inject constructor(
    private val emailNotificationsUseCase: EmailNotificationsUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    private val dispatchers: ScreenComponents
) : ViewModel() {

    /**
     * Starts in loading so the screen shows progress until the first fetch from init completes.
     */
    private val _state = MutableStateFlow(NotificationsUiState(isLoading = true))
    val state: StateFlow<NotificationsUiState> = _state

    /**
     * No replay or buffer: an error emitted while nothing collects is dropped, and emit suspends
     * until active collectors receive it.
     */
    private val _errors: MutableSharedFlow<Int> = MutableSharedFlow()
    val errors: SharedFlow<Int> = _errors.asSharedFlow()

    init {
        viewModelScope.launch(dispatchers.primaryAction) {
            val lastSearchArgs = notificationsUseCase.getLatestSearchParameters()
            _state.update { it.copy(lastSearchParameters = lastSearchArgs) }
            // Called only after the search parameters are stored, so the alert fetch always
            // follows them.
            refresh(true)
        }
    }

    fun onEvent(event: EmailAlertsAction) {
        when (event) {
            is EmailAlertsAction.Refresh -> refresh(event.isUserInitiated)
            is EmailAlertsAction.DeleteAlert -> deleteEmailAlert(event.id)
            EmailAlertsAction.Reload -> handleReloadEvent()
        }
    }

    private fun handleReloadEvent() {
    }

    private fun deleteEmailAlert(id: String) {
        // Snapshot taken before the call; on success the alert with this id is filtered out of it
        // and the result replaces the list.
        val emailAlerts = state.value.alerts
        // Ignore deletes while a load or another delete is in progress
        if (state.value.isLoading) return
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch(dispatchers.primaryAction) {
            val result: Result<Unit> = emailNotificationsUseCase.deleteEmailNotification(id)
            when {
                result.isSuccess ->  {
                    val updatedEmailAlerts = emailAlerts.filterNot { it.id == id }
                    _state.update { it.copy(isLoading = false, alerts = updatedEmailAlerts) }
                }
            }
            // On failure the list is kept as it was; the error is emitted before loading is
            // cleared.
            result.exceptionOrNull()
                ?.also {
                    _errors.emit(StringResources.generic_error_retry_something_went_wrong)
                    _state.update { it.copy(isLoading = false) }
                }
        }
    }

    private fun refresh(isUserRefresh: Boolean) {
        viewModelScope.launch(dispatchers.primaryAction) {
            // The spinner appears only for user refreshes or while the list is empty, so a
            // background refresh of a filled list swaps items in without showing loading.
            if ((isUserRefresh) || (state.value.alerts.isEmpty())) {
                _state.update { it.copy(isLoading = true) }
            }
            val result = emailNotificationsUseCase.getEmailNotifications()
            result.onSuccess { emailNotifications ->
                val emailItems = emailNotifications.mapToEmailItems()
                _state.update { it.copy(isLoading = false, alerts = emailItems) }

            }
            // A failed fetch leaves the current alerts in place and only clears the loading flag.
            result.exceptionOrNull()
                ?.also {
                    _errors.emit(StringResources.generic_error_retry_something_went_wrong)
                    _state.update { it.copy(isLoading = false) }
                }
        }
    }
}
