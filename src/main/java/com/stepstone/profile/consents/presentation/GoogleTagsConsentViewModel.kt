/*
 * Holds the state of a consent prompt. The consent text is set once at creation. saveDecision
 * sends the user's choice to the callback and toggles the loading and close flags.
 */
package com.stepstone.profile.consents.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.GoogleTagsConsentUiState
import callbacks.ResultCallback
import com.stepstone.profile.consents.utils.LegalTextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoogleTagsConsentViewModel @Inject internal constructor(
    private val consentRepository: ResultCallback,
    legalTextProvider: LegalTextProvider,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        GoogleTagsConsentUiState()
    )
    /**
     * Exposes the mutable flow read-only, so only this class changes state.
     */
    val uiState: StateFlow<GoogleTagsConsentUiState> = _uiState

    init {
        _uiState.update { it.copy(consentText = legalTextProvider.buildConsentPopupText()) }
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the ViewModel is cleared. Clearing isLoading
     * and setting shouldClose happen in one update, so observers never see one change without the
     * other.
     */
    fun saveDecision(accepted: Boolean) = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        consentRepository.onResult(accepted)
        _uiState.update { it.copy(isLoading = false, shouldClose = true) }
    }
}
