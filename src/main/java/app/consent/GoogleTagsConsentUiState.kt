/*
 * Consent screen state: a loading flag, styled consent text, and a close signal.
 */
package app.consent

import androidx.compose.ui.text.AnnotatedString

data class GoogleTagsConsentUiState(
    val isLoading: Boolean = false,
    val consentText: AnnotatedString = AnnotatedString(""),
    val shouldClose: Boolean = false,
)
