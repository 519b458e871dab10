/*
 * Shows a bottom sheet that asks the user to accept or decline Google tags consent and stores the
 * answer through GoogleTagsConsentViewModel. GoogleTagsConsentView reads the model's uiState and
 * passes the loading flag and consent text down through ConsentBottomSheet to BottomSheetContent.
 * Both buttons call onDecision with a boolean, which reaches applyConsent and then
 * model.saveDecision. When uiState.shouldClose becomes true, the caller's onDecisionMade runs. A
 * back press or dismissing the sheet calls onDismissed instead.
 */
package app.consent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mirobex.Button
import app.mirobex.ButtonToken
import app.mirobex.Divider
import app.mirobex.RichText
import app.labels.StringResources
import androidx.compose.ui.text.AnnotatedString
import app.theme.Spacing as Spacing2
import app.ui.loading.BottomSheet
import app.ui.loading.SizeSpec
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel

@Composable
fun GoogleTagsConsentView(
    model: GoogleTagsConsentViewModel = hiltViewModel(),
    onDecisionMade: () -> Unit,
    onDismissed: () -> Unit,
    shouldClose: Boolean = false,
) {
    // Every new state emitted by the model recomposes the sheet. Collection pauses while the
    // lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Notify the caller once the decision has been stored
    if (uiState.shouldClose) {
        // Because the key is the constant true, the effect starts only once while this branch
        // stays composed, so later recompositions with shouldClose still true do not call
        // onDecisionMade again. If shouldClose goes false and then true again, the effect
        // re-enters composition and runs again.
        LaunchedEffect(true) {
            onDecisionMade()
        }
    }
    // While composed, this handler takes over the system back press, so back dismisses the sheet
    // instead of doing the default navigation.
    BackHandler {
        onDismissed()
    }

    ConsentBottomSheet(
        loading = uiState.isLoading,
        consentText = uiState.consentText,
        onDecision = { applyConsent(model, it) },
        onDismissed = onDismissed,
        shouldClose = shouldClose,
    )
}

@Composable
private fun ConsentBottomSheet(
    loading: Boolean,
    consentText: AnnotatedString,
    onDecision: (Boolean) -> Unit,
    onDismissed: () -> Unit = { },
    shouldClose: Boolean = false,
) {
    val scrollState = rememberScrollState()

    BottomSheet(
        title = stringResource(StringResources.google_consent_popup_title),
        maxHeight = SizeSpec.Fraction(0.9f),
        onDismiss = onDismissed,
    ) {
        BottomSheetContent(scrollState, consentText, onDecision, loading)
    }
}

@Composable
private fun BottomSheetContent(
    scrollState: ScrollState,
    consentText: AnnotatedString,
    onDecision: (Boolean) -> Unit,
    loading: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // weight(1f) gives the scrolling text all the height left over after the button column.
        // Long consent text then scrolls while the buttons stay at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
        ) {
            Spacer(
                modifier = Modifier.height(Spacing2.Spacing24.value),
            )
            RichText(
                text = consentText,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = Spacing2.Spacing16.value),
            )
            Spacer(
                modifier = Modifier.height(Spacing2.Spacing24.value),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Divider()
            Spacer(
                modifier = Modifier.height(Spacing2.Spacing24.value),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Button(
                    text = stringResource(StringResources.google_consent_popup_cta_decline),
                    modifier = Modifier.weight(1f)
                        .padding(horizontal = Spacing2.Spacing16.value)
                        .testTag("googleConsentViewDeclineButton"),
                    token = ButtonToken.PrimaryButtonToken,
                    onClick = { declineAction(onDecision) },
                )
                // Only the accept button gets the loading flag. Its token can show progress while
                // the decision is being saved, but the decline button's token has no loading
                // state.
                Button(
                    text = stringResource(StringResources.google_consent_popup_cta),
                    modifier = Modifier.weight(1f)
                        .padding(horizontal = Spacing2.Spacing16.value)
                        .testTag("googleConsentViewAcceptButton"),
                    token = ButtonToken.SurfaceButtonToken(isLoading = loading),
                    onClick = { acceptAction(onDecision) },
                )
            }
            Spacer(
                modifier = Modifier.height(Spacing2.Spacing24.value),
            )
        }
    }
}

/**
 * Turns the decline click into a false decision.
 */
private fun declineAction(onDecision: (Boolean) -> Unit) {
    onDecision(false)
}

/**
 * Turns the accept click into a true decision.
 */
private fun acceptAction(onDecision: (Boolean) -> Unit) {
    onDecision(true)
}

/**
 * Only starts saving the decision. The sheet closes later, once the model sets
 * uiState.shouldClose.
 */
private fun applyConsent(model: GoogleTagsConsentViewModel, decision: Boolean) {
    model.saveDecision(decision)
}
