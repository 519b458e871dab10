/*
 * Shows a loading screen that signs the user in with the magic link Uri the activity was started
 * with, then reports the outcome and leaves. onCreate observes the view model's events, records
 * the login source and waits until the activity is first resumed before handing intent.data to the
 * view model. A WelcomeMessage event shows that message in a toast and counts as logged in. A
 * LoggedIn event shows a generic error toast and counts as not logged in. Either way, a task root
 * activity starts the splash screen and finishes. Otherwise the task is navigated up to
 * AuthenticationActivity, with the outcome passed in extras.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.labels.StringResources
import app.resources2.LayoutIds
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import util.exhaustive
import splash.SplashIntentFactory
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
class SCMagicLinkLoaderActivity : Hilt_SCMagicLinkLoaderActivity() {

    /**
     * Overridden with an empty body, so this screen runs no login state check of its own.
     */
    override fun checkLoginState() {}

    @Inject
    lateinit var toastUtil: SCToastUtil

    @Inject
    lateinit var activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay

    @Inject
    lateinit var splashIntentFactory: SplashIntentFactory

    private val viewModel: SCMagicLinkLoaderViewModel by lazy {
        createViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_magic_link_loader)
        observeEvents()
        viewModel.registerLoginSource()
        // The login request starts only on the first resume, not directly in onCreate.
        activityLifecycleExecutionDelay.runOnFirstActivityResumed {
            loadMagicLink()
        }
    }

    private fun observeEvents() {
        viewModel.events.observe(this, ::handleEvent)
    }

    private fun handleEvent(event: SCMagicLinkLoaderViewModel.Event) {
        when (event) {
            is SCMagicLinkLoaderViewModel.Event.WelcomeMessage -> showWelcomeMessage(event.message)
            SCMagicLinkLoaderViewModel.Event.LoggedIn -> showError()
        }.exhaustive
    }

    private fun loadMagicLink() {
        // A missing data Uri throws, so this activity must be started with the link as its intent
        // data.
        viewModel.loginWithMagicLink(intent.data ?: throw IllegalStateException("Magic link Uri not found!"))
    }

    private fun showError() {
        toastUtil.showToastResource(StringResources.generic_error, Toast.LENGTH_LONG)
        navigateAfterResult(isUserLoggedIn = false)
    }

    private fun showWelcomeMessage(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        navigateAfterResult(isUserLoggedIn = true)
    }

    private fun navigateAfterResult(isUserLoggedIn: Boolean) {
        // As task root there is no activity below to go up to, so the splash screen is started
        // instead.
        if (isTaskRoot) {
            startActivityAndFinish(splashIntentFactory.createSplashIntent(this))
        } else
            navigateUpToActivity(
                isUserLoggedIn = isUserLoggedIn,
                targetActivityClass = AuthenticationActivity::class.java
            )
    }

    private fun navigateUpToActivity(
        isUserLoggedIn: Boolean,
        targetActivityClass: Class<*>
    ): Boolean {
        val upIntent = Intent().apply {
            component = ComponentName(this@SCMagicLinkLoaderActivity, targetActivityClass)
            // CLEAR_TOP removes the activities above an existing AuthenticationActivity. Above API
            // 33, SINGLE_TOP also lets that instance receive the intent instead of being
            // recreated.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            } else {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // These extras tell the target that the login flow closed and whether it succeeded.
            putExtra("loginClose", true)
            putExtra("loginSuccessful", isUserLoggedIn)
        }
        // navigateUpTo returns false when the target could not be reached, and that result is only
        // logged.
        val result = navigateUpTo(upIntent)
        Logger.log("Navigate up to previous non login activity ${targetActivityClass.name} result: $result")
        return result
    }

    private fun createViewModel(activity: SCMagicLinkLoaderActivity): SCMagicLinkLoaderViewModel =
        ViewModelProvider(activity)[SCMagicLinkLoaderViewModel::class.java]
}
