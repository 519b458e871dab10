/*
 * Hosts the login screen, built in Compose from the view returned by TalentRouter. Successful
 * credentials go to AuthenticationViewModel, whose events LiveData drives the follow-up. A Success
 * event shows a toast and finishes the login, and the other events show a snackbar. The login can
 * also finish through a new intent that carries two flags. Launch options are read lazily from the
 * intent extras. The view model's loading flow adds a spinner overlay.
 */
package com.stepstone.feature.login.presentation.authentication

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import credentials.AuthCredentials
import intentfactory.DebugViewIntentFactory
import app.deeplink.LocalDeepLinkUri
import app.mirobex.LottieProgressIndicator
import app.mirobex.LottieProgressIndicatorToken
import util.bundleToString
import app.labels.StringResources
import app.login.origin.toLoginOrigin
import app.resources.ResourceIds
import app.resources.ThemeManager
import app.resources2.BuildFlags
import app.theme.packColor
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import dagger.hilt.android.AndroidEntryPoint
import login.LocalLoginSource
import login.LoginSource
import talent.TalentRouter
import javax.inject.Inject

/**
 * Activity hosting the authentication screen.
 * Sets result code 1004 when the login is finished.
 */
@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    @Inject
    lateinit var toastUtil: SCToastUtil

    @Inject
    lateinit var debugViewIntentFactory: DebugViewIntentFactory

    @Inject
    lateinit var requestPermissionUtil: SCRequestPermissionUtil

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    /**
     * This extra is required, and a missing or non-Boolean value throws. Because the value is
     * lazy, the throw happens on first access (composing the view or pressing back) rather than at
     * launch. The message states whether the key existed and dumps all extras.
     */
    private val initialAuthentication: Boolean by lazy {
        intent?.extras?.get("initialAuthentication")?.run {
            this as? Boolean
        } ?: throw IllegalArgumentException(
            "Value for key 'initialAuthentication' was null. Key present: '${intent?.extras?.containsKey("initialAuthentication")}'. Intent: $intent, intent extras: ${bundleToString(intent?.extras)}"
        )
    }

    /**
     * A missing or non-Boolean value means no onboarding screen after login.
     */
    private val showOnboarding: Boolean by lazy {
        intent?.extras?.get("showOnboarding") as? Boolean ?: false
    }

    private val appEntranceSource: String? by lazy {
        intent?.extras?.get("appEntranceSource") as? String
    }

    /**
     * When this is null, RenderContent falls back to LoginSource.UNDEFINED.
     */
    private val loginFlowEntryPoint: SCLoginFlowEntryPoint? by lazy {
        intent?.extras?.get("loginFlowEntryPoint") as? SCLoginFlowEntryPoint
    }

    private val viewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this)[AuthenticationViewModel::class.java]
    }

    /**
     * The observer and the back callback are registered before the content is composed. The
     * callback is tied to this activity's lifecycle, so it is removed when the activity is
     * destroyed.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableScreenshotPreventionIfNeeded()
        observeScreenActions()
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        requestPermissionUtil.requestNotificationPermissionIfNeeded()
        setComposeContent()
        // The screen view is tracked only on a fresh start (a null saved state), so it does not
        // repeat after recreation.
        if (shouldShowOnboarding(savedInstanceState)) {
            viewModel.trackScreenView()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both extras must be true. For example, loginClose=true with loginSuccessful=false leaves
        // the screen open.
        if (intent.getBooleanExtra("loginClose", false) &&
            intent.getBooleanExtra("loginSuccessful", false)
        ) {
            finishLogin()
        }
    }

    private fun finishLogin() {
        // FirstVisitActivity is started before this activity finishes. The result is set before
        // finish() so the caller receives it.
        if (showOnboarding) {
            openFirstVisit()
        }
        setResult(1004)
        finish()
    }

    private fun observeScreenActions() {
        viewModel.events.observe(this) { screenAction ->
            handleScreenAction(screenAction)
        }
    }

    private fun handleScreenAction(screenAction: AuthenticationViewModel.AuthenticationState) {
        when (screenAction) {
            // Failure and Idle both show the same login_request_failed snackbar.
            AuthenticationViewModel.AuthenticationState.Failure -> showNotificationMessage(getString(StringResources.login_request_failed))
            AuthenticationViewModel.AuthenticationState.Idle -> showNotificationMessage(getString(StringResources.login_request_failed))
            is AuthenticationViewModel.AuthenticationState.Success -> showErrorAndFinish(screenAction.message)
        }
    }

    /**
     * Shows the message carried by a Success event as a toast, then runs the normal finish path.
     */
    private fun showErrorAndFinish(message: String) {
        toastUtil.showToast(message, 1)
        finishLogin()
    }

    /**
     * Created enabled, so every back press is handled here instead of by the default behaviour.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    /**
     * On the initial authentication, finishAffinity() also closes the activities below this one in
     * the task. Otherwise only this screen closes.
     */
    private fun close() = if (initialAuthentication) finishAffinity() else finish()

    /**
     * Passes appEntranceSource on, which may be null, so the first-visit screen knows the entry
     * source.
     */
    private fun openFirstVisit() {
        Intent(application, FirstVisitActivity::class.java)
            .apply {
                putExtra("appEntranceSource", appEntranceSource)
                startActivity(this)
            }
    }

    private fun setComposeContent() {
        setContent {
            RenderContent()
        }
    }

    @Composable
    private fun RenderContent() {
        // collectAsState recomposes this content whenever the view model's loading value changes.
        val loading: Boolean by viewModel.loading.collectAsState()
        val loginSource = loginFlowEntryPoint?.toLoginOrigin() ?: LoginSource.UNDEFINED
        // Provides the login source and the launch intent's data URI to every composable inside
        // the authentication view.
        CompositionLocalProvider(
            LocalLoginSource provides loginSource,
            LocalDeepLinkUri provides intent.data
        ) {
            RenderMainContent(loginSource, loading)
        }
    }

    @Composable
    private fun RenderMainContent(
        loginSource: LoginSource,
        loading: Boolean
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // A forced layout is tied to initial authentication. Dismissing the view uses the same
            // close() as the back button.
            TalentRouter().makeAuthenticationView(
                isForceLayout = initialAuthentication,
                onDismissed = {
                    close()
                },
                onAuthenticationSuccess = { authCredentials ->
                    onAuthCredentials(loginSource, authCredentials)
                },
            )
            // Hidden tap area that opens the debug view
            Box(
                Modifier
                    .height(MIN_HEIGHT)
                    .align(Alignment.TopEnd)
                    .pointerInput(Unit) {
                        // A double tap and a long press both try to open the debug view.
                        // openDebugView decides whether it actually opens.
                        detectTapGestures(
                            onDoubleTap = {
                                openDebugView()
                            },
                            onLongPress = {
                                openDebugView()
                            }
                        )
                    }
            )
            // Drawn last inside the Box, so the overlay sits above the authentication view while
            // loading is true.
            if (loading) {
                LoadingView()
            }
        }
    }

    @Composable
    private fun LoadingView() {
        // The Column fills the screen with the theme background at 60% opacity and centres the
        // spinner.
        Column(
            Modifier
                .fillMaxSize()
                .alpha(0.6f)
                .clickable(false) {}
                .background(ThemeManager.getTheme().colors.background.packColor()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieProgressIndicator(
                modifier = Modifier.width(MIN_WIDTH),
                token = LottieProgressIndicatorToken(
                    animationJsonRes = ResourceIds.spinner
                )
            )
        }
    }

    /**
     * Passes the credentials and the resolved login source to the view model. Its events LiveData
     * then reports the outcome to handleScreenAction.
     */
    private fun onAuthCredentials(source: LoginSource, authCredentials: AuthCredentials) {
        viewModel.onAuthenticationSuccess(authCredentials, source)
    }

    private fun openDebugView() {
        // Returns early when debug is disabled in BuildFlags, so the hidden gestures do nothing.
        if (BuildFlags.isDebugDisabled) {
            return
        }
        debugViewIntentFactory.openDebugView(this)
    }

    private fun shouldShowOnboarding(savedInstanceState: Bundle?): Boolean {
        // Both conditions need a null saved state. For example, a fresh start with
        // appEntranceSource "mobile_notifications_inactive-24h-onboarding" returns true. The same
        // start after rotation returns false. A TipsAndFeedbackNotification entry point also
        // qualifies, whatever the entrance source is.
        return savedInstanceState == null && (appEntranceSource == "mobile_notifications_inactive-24h-onboarding" || loginFlowEntryPoint is SCLoginFlowEntryPoint.LoginWithSocialButtons.TipsAndFeedbackNotification)
    }

    private fun showNotificationMessage(message: String) {
        notificationUtil.showSnackbar(message, 0)
    }

    companion object {
        /**
         * MIN_WIDTH sets the spinner width. MIN_HEIGHT sets the height of the hidden debug tap
         * area.
         */
        private val MIN_WIDTH = 100.dp
        private val MIN_HEIGHT = 56.dp
    }
}
