/*
 * Keeps the what step's state as one immutable State in LiveData, replaced whole on each change,
 * plus one-off screen actions for the fragment. selectItem and removeItem rebuild State through
 * its constructor, so autoCompleteEnabled and skillsVisible are derived again from the chips.
 * updateContinueEnabled copies the current State and keeps them as they were.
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

/**
 * The "what" step of the first visit: the job titles picked so far (as chips, at most
 * [MAX_ITEMS]), the one that goes on with Continue, and the way to the skills step.
 */
class FirstVisitObligatoryWhatViewModel @Inject constructor(
    private val firstVisitTrackingUseCase: FirstVisitTrackingUseCase,
) : ViewModel() {

    data class State(
        val chips: List<AutoSuggestModel> = emptyList(),
        val selectedItem: AutoSuggestModel? = null,
        val autoCompleteEnabled: Boolean = chips.size < MAX_ITEMS,
        val skillsVisible: Boolean = chips.isEmpty(),
        val continueEnabled: Boolean = false,
    )

    sealed class ScreenAction {
        object Continue : ScreenAction()
        object LimitReached : ScreenAction()
        object Skip : ScreenAction()
    }

    private val mutableState = MutableLiveData(State())
    val state: LiveData<State> = mutableState
    val screenActions = SingleEventLiveData<ScreenAction>()

    private val currentState: State
        get() = mutableState.value ?: State()

    fun selectItem(item: AutoSuggestModel) {
        val chips = currentState.chips
        // A fourth pick is refused with LimitReached, and the state stays as it was.
        if (chips.size >= MAX_ITEMS) {
            screenActions.value = ScreenAction.LimitReached
            return
        }
        // The new item becomes the selected one, and continueEnabled falls back to false until
        // updateContinueEnabled is called.
        mutableState.value = State(chips = chips + item, selectedItem = item)
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackAutoSuggestAddedClick(OnboardingPage.What, true)
        }
    }

    fun removeItem(item: AutoSuggestModel) {
        val chips = currentState.chips - item
        // The last remaining chip becomes selected. Continue stays enabled only if that chip has a
        // non-blank type, and with no chips left it is off.
        val selectedItem = chips.lastOrNull()
        mutableState.value = State(
            chips = chips,
            selectedItem = selectedItem,
            continueEnabled = selectedItem?.type.isNullOrBlank().not(),
        )
    }

    fun updateContinueEnabled(enabled: Boolean) {
        mutableState.value = currentState.copy(continueEnabled = enabled)
    }

    fun continueClicked() {
        screenActions.value = ScreenAction.Continue
    }

    /** "Not sure": the user goes on to pick skills instead of a job title. */
    fun skillsClicked() {
        screenActions.value = ScreenAction.Skip
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackSkipClick(OnboardingPage.What)
        }
    }

    private companion object {
        const val MAX_ITEMS = 3
    }
}
