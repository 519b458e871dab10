/*
 * Drives the create job alert form. onEvent applies user selections to one StateFlow of
 * CreateJobAlertUiState, and the Dismiss action starts creation, which emits one-off CreateState
 * effects through a SharedFlow. The isLoading flag gates everything: selections and repeat submits
 * are ignored until a submission clears it. Search fields come in through updateSearch or
 * applySearchParams. trackAlertCreatedView stores the entry source that is later used when a
 * created email alert is tracked.
 */
package com.stepstone.search.alerts.create.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobalert2.CreateJobAlertUiState
import app.screen.ScreenComponents
import com.stepstone.search.alerts.create.usecase.CreateJobAlertUseCase
import errors.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.SearchParams
import state.LoadState

class CreateJobAlertViewModel @Inject constructor(
	private val createJobAlertUseCase: CreateJobAlertUseCase,
	private val dispatchers: ScreenComponents,
) : ViewModel() {
	private val mutableState = MutableStateFlow(CreateJobAlertUiState())
	val state: StateFlow<CreateJobAlertUiState> = mutableState

	/**
	 * This flow has no replay or buffer, so emit suspends until collectors take the effect, and an
	 * effect emitted with no collector is lost.
	 */
	private val mutableEffects = MutableSharedFlow<CreateState>()
	val effects = mutableEffects.asSharedFlow()

	/** Terms of use and privacy policy links shown under the form. */
	val privacyPolicyInfo by lazy { createJobAlertUseCase.notificationSettings() }


	/**
	 * Stays empty until trackAlertCreatedView runs, so an alert created before that is tracked
	 * with an empty source.
	 */
	private var entrySource: String = ""

	private suspend fun createAlertForJob(jobId: String) {
		createJobAlertUseCase.trackEmailAlertCreated(
			entrySource,
			jobId,
		)
	}

	/**
	 * Maps the result to a dialog effect: Idle becomes a generic error, Loading a network error,
	 * and only Success tracks the new alert id and reports success. Loading is cleared only after
	 * the effect is emitted.
	 */
	private suspend fun createEmailAlert(uiState: CreateJobAlertUiState) {
		var dialogState: CreateState
		createJobAlertUseCase.createJobAlert(
			uiState.title,
			uiState.location,
			uiState.radius,
		).let {
			when (it) {
				is LoadState.Idle -> {
					dialogState = CreateState.CreateFailure(ErrorType.Generic())
				}

				is LoadState.Loading -> {
					dialogState = CreateState.CreateFailure(ErrorType.Network())
				}

				is LoadState.Success -> {
					createAlertForJob(it.response.id)
					dialogState = CreateState.CreateSuccess
				}
			}
		}
		mutableEffects.emit(dialogState)
		mutableState.update {
			it.copy(isLoading = false)
		}
	}

	private fun createJobAlert() {
		// The coroutine submits the values from this snapshot, not from any later state.
		val uiState = mutableState.value
		if (uiState.isLoading) return
		mutableState.update {
			it.copy(isLoading = true)
		}
		viewModelScope.launch(dispatchers.primaryAction) {
			if (uiState.pushChecked) {
				mutableEffects.emit(
					CreateState.CreatePushNotification(
						radius = uiState.radius,
						pushFrequency = uiState.pushFrequency,
					),
				)
			}
			if (uiState.emailChecked) {
				createEmailAlert(uiState)
			} else {
				// With email unchecked there is nothing to await, so the loading state is held for
				// two seconds before it clears.
				delay(2000L)
				mutableState.update {
					it.copy(isLoading = false)
				}
			}
		}
	}

	fun onEvent(event: CreateAlertAction) {
		// Every action, including another Dismiss, is dropped while a submission is loading.
		if (mutableState.value.isLoading) return
		when (event) {
			is CreateAlertAction.SelectRadius -> {
				mutableState.update {
					it.copy(radius = event.radius)
				}
			}
			is CreateAlertAction.SelectPushCheck -> {
				mutableState.update {
					it.copy(pushChecked = event.isChecked)
				}
			}
			is CreateAlertAction.SelectPushFrequency -> {
				mutableState.update {
					it.copy(pushFrequency = event.frequency)
				}
			}
			is CreateAlertAction.SelectEmailCheck -> {
				mutableState.update {
					it.copy(emailChecked = event.isChecked)
				}
			}
			is CreateAlertAction.Dismiss -> createJobAlert()
		}
	}

	fun updateSearch(
		what: String? = null,
		where: String? = null,
		radius: Int? = null,
		selectedFilters: List<String>? = null,
	) {
		// A null argument keeps the current value, so this call cannot clear a field to null.
		mutableState.update {
			it.copy(
				title = what ?: it.title,
				location = where ?: it.location,
				radius = radius ?: it.radius,
				selectedFilters = selectedFilters ?: it.selectedFilters,
			)
		}
	}

	/**
	 * A null params leaves the state unchanged, and any null field inside it keeps its current
	 * value.
	 */
	fun applySearchParams(params: SearchParams?) {
		mutableState.update {
			it.copy(
				title = params?.title ?: it.title,
				location = params?.location ?: it.location,
				radius = params?.radius ?: it.radius,
				selectedFilters = params?.selectedFilters ?: it.selectedFilters,
			)
		}
	}

	/**
	 * Stores the source first so that later email alert tracking uses it, then tracks the view
	 * asynchronously.
	 */
	fun trackAlertCreatedView(entrySource: String) {
		this.entrySource = entrySource
		viewModelScope.launch(dispatchers.primaryAction) {
			createJobAlertUseCase.trackAlertCreated(entrySource)
		}
	}
}
