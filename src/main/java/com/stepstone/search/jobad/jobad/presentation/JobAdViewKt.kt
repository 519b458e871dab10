/*
 * Builds the job ad screen in Compose. JobAdView gets its view model from Hilt through an assisted
 * factory, loads the ad for the given id and collects the UI state with the lifecycle. It passes
 * each one-off action in that state to a caller callback, then calls a clear method on the view
 * model. It also wires ON_RESUME lifecycle events and a local "apply-finished" broadcast into the
 * view model. Each of these is registered inside a DisposableEffect whose returned object undoes
 * the registration. Once the state holds a web view config, JobAdViewComposable draws a scaffold
 * with a toolbar, a snackbar host and a PluggableWebView.
 */
package com.stepstone.search.jobad.jobad.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import jobadmodel.JobAdState
import app.labels.StringResources
import app.resources.ThemeManager
import app.theme.packColor
import app.mirobex.AssetHolder
import app.mirobex.ActionIcon
import app.mirobex.TopAppBar
import app.tracking6.TrackingProvider
import app.webview6.WebViewConfig
import webview.PluggableWebView

@Composable
fun JobAdView(
    jobAdId: String,
    screenName: String,
    showCloseButton: Boolean,
    supportedTracking: Set<TrackingProvider>,
    isLoggedIn: Boolean,
    onWebPageLoaded: (JobAdState) -> Unit,
    onWebViewExpired: () -> Unit,
    onOpenJobAd: (JobAdState) -> Unit,
    onBackClicked: () -> Unit = {},
    onOpenExternalApply: (JobAdState) -> Unit = {},
    onApplyFinished: (JobAdState) -> Unit = {},
    onOpenApply: (JobAdState) -> Unit,
    onUriSelected: (Uri) -> Unit = {},
    viewModel: JobAdViewModel = hiltViewModel<JobAdViewModel, JobAdViewModel.JobAdViewModelFactory>(
        creationCallback = { factory -> factory.create(screenName, isLoggedIn, showCloseButton) },
    ),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // value can lag behind the view model while the screen is in the background.
    val jobAdState = viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps one SnackbarHostState across recompositions; the same instance is handed down
    // to the snackbar host.
    val errorSnackbarState = remember { SnackbarHostState() }
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Keyed on jobAdId, so the load runs again, cancelling the previous coroutine, only when the
    // id changes and not on every recomposition.
    LaunchedEffect(jobAdId) {
        viewModel.loadJobAd(jobAdId)
    }

    // Keyed on lifecycleOwner: if the owner changes, the returned disposable first removes the old
    // observer, and then a new one is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        registerLifecycleObserver(lifecycleOwner, viewModel)
    }

    LaunchedEffect(showCloseButton) {
        viewModel.setLoading(showCloseButton)
    }

    // Forwards one-off navigation events and marks them as handled
    LaunchedEffect(jobAdState.value.jobAdAction) {
        // The effect restarts whenever the action value changes. ApplyOpen goes to onWebPageLoaded
        // and UpdateState goes to onOpenApply. A null action, or any action type not listed, falls
        // into else and does nothing.
        when (val navigationEvent = jobAdState.value.jobAdAction) {
            is JobAdAction.ApplyOpen -> {
                onWebPageLoaded(navigationEvent.state)
                viewModel.clearTransientState()
            }
            is JobAdAction.UpdateState -> {
                onOpenApply(navigationEvent.state)
                viewModel.clearNavigation()
            }
            is JobAdAction.OpenJobAd -> {
                onOpenJobAd(navigationEvent.state)
                viewModel.clearNavigation()
            }
            is JobAdAction.ShareUrl -> {
                // Opens the system share chooser from the composition's context with the URL
                // carried by the action.
                shareText(context, navigationEvent.url)
                viewModel.clearState()
            }
            else -> Unit
        }
    }

    // Any matching broadcast calls viewModel.markResumed. The onApplyFinished parameter of
    // JobAdView is not involved here.
    RegisterApplyBroadcastReceiver(context = context, onApplyFinished = viewModel::markResumed)

    val webViewConfig = jobAdState.value.webViewConfig

    // Until the state carries a config, JobAdView draws nothing; only the effects above run.
    if (webViewConfig != null) {
        JobAdViewComposable(
            config = webViewConfig,
            supportedExternalUrls = jobAdState.value.supportedExternalUrls,
            isLoggedIn = jobAdState.value.isLoggedIn,
            onBackClicked = onBackClicked,
            onShareClick = { viewModel.handleShareURL(supportedTracking) },
            onUriSelected = onUriSelected,
            onWebViewExpired = onWebViewExpired,
            errorSnackbarState = errorSnackbarState,
        )
    }
}

/**
 * Stateless renderer. JobAdView's call leaves onMessage and screenName at their defaults, so web
 * view messages are dropped and the title passed on is empty.
 */
@Composable
fun JobAdViewComposable(
    config: WebViewConfig,
    supportedExternalUrls: List<Regex>,
    isLoggedIn: Boolean,
    onMessage: (WebViewMessage) -> Unit = {},
    screenName: String? = null,
    onBackClicked: () -> Unit,
    onShareClick: () -> Unit,
    onUriSelected: (Uri) -> Unit = {},
    onWebViewExpired: () -> Unit,
    errorSnackbarState: SnackbarHostState,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // When isLoggedIn is false, the Box stays empty: no toolbar, no snackbar and no web view
        // are shown.
        if (isLoggedIn) {
            // The content padding from the Scaffold is applied to the web view, which keeps it
            // from being drawn under the top bar.
            Scaffold(
                snackbarHost = { JobAdSnackbar(errorSnackbarState) },
                topBar = { JobAdToolbar(onBackClicked = onBackClicked, onShareClick = onShareClick) },
                containerColor = ThemeManager.theme.colors.background.packColor(),
            ) { padding ->
                JobAdContent(
                    config = config,
                    supportedExternalUrls = supportedExternalUrls,
                    screenName = screenName,
                    onUriSelected = onUriSelected,
                    onWebViewExpired = onWebViewExpired,
                    onMessage = onMessage,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }
        }
    }
}

@Composable
private fun RegisterApplyBroadcastReceiver(
    context: Context,
    onApplyFinished: () -> Unit,
) {
    // Keyed on Unit, so registration happens once, on first composition. The context and callback
    // captured then stay in use even if later recompositions pass different ones.
    DisposableEffect(Unit) {
        val receiver = object : BroadcastReceiver() {
            // The intent's contents are ignored; any intent matching the filter triggers the
            // callback.
            override fun onReceive(context: Context, intent: Intent) = onApplyFinished()
        }
        // LocalBroadcastManager delivers only broadcasts sent through the same in-process manager,
        // not system-wide broadcasts.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(receiver, IntentFilter("apply-finished"))
        // Returned as the effect result, so Compose calls dispose and unregisters the receiver
        // when this composable leaves composition.
        BroadcastReceiverDisposable(context, receiver)
    }
}

@Composable
private fun JobAdContent(
    config: WebViewConfig,
    supportedExternalUrls: List<Regex>,
    screenName: String?,
    onUriSelected: (Uri) -> Unit,
    onWebViewExpired: () -> Unit,
    onMessage: (WebViewMessage) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // copy puts the state's URL patterns into the config, replacing the list it came with. A
        // null screenName becomes an empty title.
        PluggableWebView(
            pluggableWebViewConfig = config.copy(supportedExternalUrls = supportedExternalUrls),
            title = screenName.orEmpty(),
            onMessage = { onMessage(WebViewMessage(eventName = it, data = null)) },
            onUriSelected = onUriSelected,
        )
    }
}

/**
 * A plain function used as the body of a DisposableEffect: it adds the observer and returns the
 * object that removes it.
 */
private fun registerLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    viewModel: JobAdViewModel,
): LifecycleObserverDisposable {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.onViewResumed()
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    return LifecycleObserverDisposable(lifecycleOwner, observer)
}

@Composable
private fun JobAdToolbar(onBackClicked: () -> Unit, onShareClick: () -> Unit) {
    val title = stringResource(StringResources.listing_toolbar_title)
    TopAppBar(
        actionIcon = ActionIcon(AssetHolder.Share, onShareClick),
        title = title,
        onNavigationClick = onBackClicked,
    )
}

@Composable
private fun JobAdSnackbar(errorSnackbarState: SnackbarHostState) {
    SnackbarHost(hostState = errorSnackbarState)
}

private fun shareText(context: Context, text: String) {
    // The chooser is created with a null title and wraps an ACTION_SEND intent carrying the text
    // as plain text.
    context.startActivity(
        Intent.createChooser(
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            },
            null,
        ),
    )
}
