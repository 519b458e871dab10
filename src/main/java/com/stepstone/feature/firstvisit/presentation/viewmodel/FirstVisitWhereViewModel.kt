/*
 * Holds the Where step's location choice as AutoSuggestModel state and reports each change as an
 * event. Both change callbacks store the new model and emit OnCriteriaChanged carrying it.
 * Skipping replaces the state with a default model, emits Skipped and tracks a skip click for the
 * Where page. Tracking runs in viewModelScope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.model.AutoSuggestModel
import app.onboarding.OnboardingPage
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class FirstVisitWhereViewModel @Inject constructor(private val firstVisitTrackingUseCase: FirstVisitTrackingUseCase) : ViewModel() {

    val events = SingleEventLiveData<Event>()
    /**
     * The state has a value before any selection, so observers get one as soon as they subscribe.
     */
    private val mutableAutoSuggestState = MutableLiveData(AutoSuggestModel("", null, null))
    val autoSuggestState: LiveData<AutoSuggestModel> = mutableAutoSuggestState

    fun onAutoSuggestChanged(autoSuggestModel: AutoSuggestModel) {
        mutableAutoSuggestState.value = autoSuggestModel
        events.value = Event.OnCriteriaChanged(autoSuggestModel)
    }

    fun onAutoSuggestUpdated(autoSuggestModel: AutoSuggestModel) {
        mutableAutoSuggestState.value = autoSuggestModel
        events.value = Event.OnCriteriaChanged(autoSuggestModel)
    }

    fun onSkipClicked() {
        // The state is reset before Skipped is emitted, so observers that handle the event read
        // the reset model.
        mutableAutoSuggestState.value = AutoSuggestModel()
        events.value = Event.Skipped
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackSkipClick(OnboardingPage.Where)
        }
    }

    /**
     * wasAdded is passed to tracking unchanged, so one call covers both adding and not adding a
     * suggestion.
     */
    fun trackAutoSuggestAddedClick(page: OnboardingPage, wasAdded: Boolean) {
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackAutoSuggestAddedClick(page, wasAdded)
        }
    }

    sealed class Event {
        data class OnCriteriaChanged(val autoSuggestModel: AutoSuggestModel) : Event()
        object Skipped : Event()
    }
}
