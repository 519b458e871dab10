/*
 * Holds the editable state of an existing job alert and saves it. loadJobAlert seeds the state
 * from a JobAlert and updateSearch patches the search terms. onEvent then applies radius or
 * frequency picks and handles a save. Saving branches on channel: push alerts are not written here
 * but emitted as an EditPushNotification effect followed by Close. Other channels go through
 * UpdateJobAlertUseCase and get Close or SaveError back. State is exposed as a StateFlow, and
 * effects go out through a SharedFlow with no replay.
 */
package com.stepstone.search.alerts.edit.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobalert.AlertChannel
import app.jobalert.JobAlert
import app.screen.ScreenComponents
import com.stepstone.search.alerts.edit.usecase.UpdateJobAlertUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.alerts.edit.EditJobAlertState

class EditJobAlertViewModel @Inject constructor(
    private val updateJobAlertUseCase: UpdateJobAlertUseCase,
    private val dispatchers: ScreenComponents
) : ViewModel() {

    private val mutableState = MutableStateFlow(EditJobAlertState())
    val state = mutableState as StateFlow<EditJobAlertState>

    /**
     * Created with no replay or extra buffer, so emit suspends until collectors take each effect,
     * and an effect emitted while nothing collects is not kept.
     */
    private val mutableEffects = MutableSharedFlow<EditJobAlertEffect>()
    val effects = mutableEffects.asSharedFlow()

    fun onEvent(event: EditJobAlertEvent) {
        when (event) {
            is EditJobAlertEvent.SelectRadius -> mutableState.update { it.copy(radius = event.radius) }
            is EditJobAlertEvent.SelectPushFrequency -> mutableState.update { it.copy(frequency = event.frequency) }
            EditJobAlertEvent.SaveClick -> saveChanges()
        }
    }

    private fun saveChanges() {
        // The launched coroutine works from this snapshot, so edits made after the click do not
        // reach the saved alert.
        val state = mutableState.value
        // Drops a click while a non-push save is still running; push saves never set the flag, so
        // they are not blocked.
        if (state.isSaving) {
            return
        }
        // Setting the flag synchronously, before the coroutine starts, makes a click that arrives
        // before the coroutine runs see isSaving and return.
        if (state.channel != AlertChannel.PUSH) {
            mutableState.update { it.copy(isSaving = true) }
        }
        viewModelScope.launch(dispatchers.primaryAction) {
            when {
                state.channel == AlertChannel.PUSH -> {
                    // Radius and frequency go out unchanged here, so a radius of 0 is passed as 0
                    // and is not replaced.
                    mutableEffects.emit(
                        EditJobAlertEffect.EditPushNotification(state.radius, state.frequency)
                    )
                    mutableEffects.emit(EditJobAlertEffect.Close)
                }

                else -> {
                    mutableState.update { it.copy(isSaving = true) }
                    updateJobAlertUseCase.updateAlert(
                        JobAlert(
                            id = state.id,
                            type = state.channel,
                            what = state.what,
                            where = state.where,
                            // A radius of 0 is saved as 30
                            radius = if (state.radius == 0) 30 else state.radius,
                            frequency = state.frequency
                        )
                    ).onSuccess {
                        mutableEffects.emit(EditJobAlertEffect.Close)
                    }.onFailure {
                        mutableEffects.emit(EditJobAlertEffect.SaveError)
                    }
                    // Runs after either outcome and clears the flag, so a later click can retry
                    // after SaveError.
                    mutableState.update { it.copy(isSaving = false) }
                    return@launch
                }
            }
        }
    }

    fun loadJobAlert(jobAlert: JobAlert) {
        mutableState.update {
            it.copy(
                id = jobAlert.id,
                channel = jobAlert.type,
                what = jobAlert.what,
                where = jobAlert.where,
                radius = jobAlert.radius,
                frequency = jobAlert.frequency,
                filters = jobAlert.filters
            )
        }
    }

    /**
     * Each null argument keeps the current value, so updateSearch(where = "X") changes only where.
     * A field cannot be cleared to null through this method.
     */
    fun updateSearch(
        what: String? = null,
        where: String? = null,
        filters: List<String>? = null
    ) {
        mutableState.update {
            it.copy(
                what = what ?: it.what,
                where = where ?: it.where,
                filters = filters ?: it.filters
            )
        }
    }
}
