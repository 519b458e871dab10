package apply.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.labels.StringResources
import app.ui.loading.BottomSheet
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.webview6.WebViewConfig
import app.webview6.WebViewEvent
import webview.PluggableWebView

/**
 * Renders the apply web content as a bottom sheet.
 * @param screenName a string representing screen name.
 * @param jobAdId a unique job ad id
 * @param harmonisedJobAdId a harmonised job ad id
 * @param applicationId an apply operation Id, if any
 * @param score score passed to the view model
 * @param applyWebConfig configuration of apply web
 * @param applyFlowFinished function called when apply flow is finished
 * @param applyFlowDismissed function called when apply flow is dismissed by the user,
 *                          e.g. by closing the bottom sheet
 * @param viewModel view model used for managing data
 * */
@Composable
internal fun ApplyView(
    screenName: String,
    jobAdId: String,
    harmonisedJobAdId: String,
    applicationId: String?,
    score: Int,
    applyWebConfig: ApplyWebConfig,
    applyFlowFinished : () -> Unit,
    applyFlowDismissed : () -> Unit,
    viewModel : ApplyFlowViewModel = hiltViewModel<ApplyFlowViewModel, ApplyFlowViewModel.ApplyFlowViewModelFactory>(
        creationCallback = { factory ->
            factory.create(
                screenName,
                jobAdId,
                harmonisedJobAdId,
                applicationId,
                score,
                applyWebConfig
            )
        }
    )
) {
    // The view model is built from these arguments only when first created for this owner, so
    // later changes to them do not reach it. Collection pauses while the lifecycle is below
    // STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    if (state.displayAppReviewHandler) {
        // The constant key means the effect runs once for as long as the flag stays true, not on
        // every recomposition.
        LaunchedEffect(true) {
            applyFlowFinished()
            // Runs after the caller's callback, so the view model hears the finish was handled
            // only once the caller has reacted to it.
            viewModel.onApplyFlowFinishHandled()
        }
    }

    ApplyContent(
        webViewConfig = state.webViewConfig,
        showApplyLoadingMessage = applyWebConfig.showLoadingMessage,
        onApplyFlowDismissed = { applyFlowDismissed() },
        onMessageReceived = { message ->
            viewModel.sendWebKitMessage(message)
        },
        onErrorHandled = { viewModel.clearError() },
        onWebViewStatusChange = { event ->
            when (event) {
                is WebViewEvent.WebViewErrorOccurred -> {
                    // Only errors are forwarded; all other status events are ignored.
                    viewModel.onWebViewError(event.error)
                }
                else -> {}
            }
        }
    )
}

@Composable
internal fun ApplyContent(
    webViewConfig: WebViewConfig?,
    showApplyLoadingMessage: Boolean,
    onMessageReceived : (message : WebViewMessage) -> Unit,
    onApplyFlowDismissed : () -> Unit,
    onErrorHandled : () -> Unit,
    onWebViewStatusChange : (event: WebViewEvent) -> Unit,
) {
    // Closing the sheet and a close action from the web content both report dismissal.
    BottomSheet(
        title = stringResource(id = StringResources.apply_generic_header_title),
        onDismiss = onApplyFlowDismissed
    ) {
        // Bottom sheet content rendering web contents of apply
        if (webViewConfig != null) {
            // With the message turned off in the config, the loader shows only the spinner.
            val applyLoadingMessage = if (showApplyLoadingMessage)
                stringResource(id = StringResources.loading_apply)
            else {
                null
            }

            // The Compose web view of the design system is declared nowhere; the page is shown by
            // PluggableWebView, whose bridge messages reach the view model.
            PluggableWebView(
                pluggableWebViewConfig = webViewConfig,
                title = "",
                onMessage = { onMessageReceived(WebViewMessage(eventName = it, data = null)) },
            )
        }
    }
}
