package app.consent

import c3.e_2

/**
 * The defaults form an idle state: not loading and not closing.
 */
data class GoogleTagsConsentUiState(
    val isLoading: Boolean = false,
    val consentText: e_2 = e_2(""),
    val shouldClose: Boolean = false,
)
