/*
 * Shows the splash screen and lets the presenter decide where the user goes next. On create it
 * applies the orientation, sets the layout and hides the system bars. It then binds the presenter
 * and passes it the launch URI plus fresh-launch and view-action flags derived from the current
 * intent, then fades the container in. The presenter answers through this view by opening first
 * visit, home or the login wall, showing a greeting or the app removal notice, or closing. A login
 * wall result of 1004 re-sends the same three values to the presenter, and some contract methods
 * are no-ops here.
 */
package com.stepstone.feature.splash.presentation.view.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import splash.SplashContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.R
import app.view.lazyFindActivityView

@AndroidEntryPoint
class SCSplashActivity : Hilt_SCSplashActivity(), SplashContract.View {

    @Inject
    lateinit var navigator: SCSplashNavigator

    @Inject
    lateinit var presenter: SplashContract
    private val shouldAnimateEntrance = true
    private val greetingText: TextView by lazyFindActivityView(R.id.st_tv_greetings)
    private val splashContainer: ViewGroup by lazyFindActivityView(R.id.sc_activity_splash_container)
    private val removalNoticeView: ComposeView by lazyFindActivityView(R.id.app_removal_notice_composable_container)

    /**
     * Read once on first use; null when the extra is missing or not a String, and used as the
     * fallback whenever the presenter passes a null source.
     */
    private val entranceSource
            by lazy { intent?.extras?.get("appEntranceSource") as? String }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1004) {
                presenter.openUri(launchUri, isFreshLaunch, isViewAction)
            }
        }

    private fun animateContainerIn() {
        animationUtil.fadeInWithInterpolator(1000, AnticipateInterpolator(), splashContainer)
    }

    private fun animateGreetingIn() {
        animationUtil.fadeInWithInterpolator(500, AnticipateInterpolator(), greetingText)
    }

    private fun configureStatusBar() {
        // Hides the status and navigation bars; a swipe shows them only transiently.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onPreCreate() {
        super.onPreCreate()
        themeSwitcher.saveThemeFlavor("stepstone")
    }

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.hide()
    }

    override fun openFirstVisit(appEntranceSource: String?) {
        // A null source falls back to the intent's entrance source.
        navigator.openFirstVisit(appEntranceSource ?: entranceSource)
    }

    override fun showAppRemovalNotice() {
        removalNoticeView.apply {
            // The link opens the start screen, while closing hands control back to the presenter
            // through reloadPage.
            setContent {
                AppRemovalNoticeBottomSheet(
                    onLinkClick = { navigator.openStartScreen() },
                    onCloseClick = { presenter.reloadPage() },
                )
            }
        }
    }

    override fun openHome(appEntranceSource: String?) {
        navigator.openHome(appEntranceSource ?: entranceSource)
    }

    override fun openLoginWall() {
        // The login wall's outcome comes back through resultLauncher.
        navigator.launchLoginWall(resultLauncher)
    }

    override fun launchGoogleTagsConsentIfNeeded() = Unit

    override fun checkLoginState() = Unit

    override fun close() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientation()
        setContentView(R.layout.sc_activity_splash)
        configureStatusBar()
        presenter.bind(this)
        presenter.openUri(launchUri, isFreshLaunch, isViewAction)
        animateContainerIn()
    }

    override fun onDestroy() {
        presenter.unbind()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.setGroupEnabled(0, false)
        // Returning false keeps the options menu from being shown at all.
        return false
    }

    override fun showMessage(message: String) {
        animateGreetingIn()
        greetingText.text = message
    }

    private val launchUri: Uri
        get() = intent.data ?: Uri.EMPTY

    /**
     * A null action makes the nullable equals return false.
     */
    private val isViewAction: Boolean
        get() = intent?.action.equals("android.intent.action.VIEW")

    /**
     * If the activity was brought to the front, the flag bit survives the AND, the result is
     * nonzero and the launch counts as not fresh; the infix and binds tighter than ==.
     */
    private val isFreshLaunch: Boolean
        get() = intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT == 0

    companion object

}
