/*
 * Base activity that every screen extends: it uses injected collaborators, rebinds the toolbar and
 * its progress bar whenever content is set, and locks orientation to portrait unless the device
 * counts as a tablet. Orientation is tracked across recreation through the saved-state bundle, and
 * lifecycle callbacks are forwarded to the event bus and the tracker manager. onCreate registers a
 * finish receiver, may launch the consent screen and starts a login check; onDestroy undoes the
 * receiver and the check. Connection listening and broadcast dispatching run only between onResume
 * and onPause.
 */
package com.stepstone.base.common.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.labels.StringResources
import app.observer.withErrorHandling
import app.repository.ConfigRepository
import app.repository.FlagsProvider
import app.repository.PreferencesRepository
import app.resources2.ViewIds
import app.rx2.EmptySingleObserver
import app.theme2.ThemeChangeListener
import app.view.lazyFindActivityView
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.base.util.message.MessageDisplay
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.theme.SCThemeSwitcher
import consent.ConsentIntentFactory
import event.ActivityDestroyEvent
import event.ActivityPauseEvent
import event.ActivityRestartEvent
import event.ActivityResultEvent
import event.ActivityResumeEvent
import event.RequestPermissionResultEvent
import intentfactory.LoginScreenIntentFactory
import logging.Logger
import javax.inject.Inject

abstract class SCActivity : Hilt_SCActivity(), MessageDisplay, ThemeChangeListener {

    /**
     * Resolved on first access rather than at construction; only getContentLocation reads it.
     */
    private val contentView: View by lazyFindActivityView(android.R.id.content)
    @Inject
    lateinit var animationUtil: SCAnimationUtil
    @Inject
    lateinit var commonBroadcastDispatcher: SCCommonBroadcastDispatcher
    @Inject
    lateinit var deviceConfigurationRepository: FlagsProvider
    @Inject
    lateinit var connectionChecker: SCConnectionChecker
    @Inject
    lateinit var notificationUtil: SCNotificationUtil
    @Inject
    lateinit var checkIfUserIsLoggedInUseCase: SCCheckIfUserIsLoggedInUseCase
    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory
    @Inject
    lateinit var fragmentUtil: SCActivityScopedFragmentUtil
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var eventBusProvider: SCEventBusProvider
    @Inject
    lateinit var loginScreenIntentFactory: LoginScreenIntentFactory
    @Inject
    lateinit var trackerManager: SCTrackerManager
    @Inject
    lateinit var googleTagsConsentIntentFactory: ConsentIntentFactory
    @Inject
    lateinit var checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var themeSwitcher: SCThemeSwitcher

    /**
     * Holds the pending login check so that a repeated check or onDestroy can dispose it.
     */
    private var loginCheckDisposable: LoginCheckCallback? = null

    /**
     * Each overload rebinds after inflation, so the toolbar lookups find the views that were just
     * set; a layout without them leaves both fields null.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        bindToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        bindToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        bindToolbar()
    }

    private var toolbar: Toolbar? = null
    private var progressBar: SCDelayedProgressBar? = null
    private var isResumed: Boolean = false
    private var isPaused: Boolean = false
    private var restartCount: Int = 0
    private var intentExtras: Bundle? = null
    /**
     * True from onSaveInstanceState until the next onResume; replaceFragment does nothing while it
     * is set.
     */
    private var isStateSaved: Boolean = false
    private var finishReceiver: FinishReceiver? = null
    /**
     * Task IDs currently asking for the progress bar; being a set, two shows of the same ID are
     * undone by a single hide.
     */
    private val activeProgressTasks = HashSet<String>(2)
    /**
     * Orientation as of the last onResumeFragments, or as restored from saved state; onResume
     * compares it with the current one.
     */
    private var lastKnownOrientation: Int = 0
    /**
     * Orientation at onCreate; this value, not lastKnownOrientation, is what onSaveInstanceState
     * writes.
     */
    private var creationOrientation: Int = 0
    private var isVisible: Boolean = false

    /**
     * Subclasses opt out of orientation locking by overriding isOrientationLockEnabled.
     */
    private val orientationLockEnabled = true

    /**
     * Runs once when the class is first loaded, before any instance exists, so every activity gets
     * vector resources enabled and the light mode default.
     */
    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            disableNightMode()
        }

        private fun disableNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    protected open fun onPreCreate() {}

    /**
     * onPreCreate runs after super.onCreate but before the theme is applied, giving subclasses a
     * hook ahead of theming.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        themeSwitcher.applyTheme()
        Logger.debug(javaClass.simpleName)
        trackerManager.logMessage("Creating activity: ${javaClass.simpleName}" + ", savedInstanceState != null: ${savedInstanceState != null}")

        // Must precede any orientation comparison, because it fixes both lastKnownOrientation and
        // creationOrientation for this instance.
        restoreOrientation(savedInstanceState)
        updateOrientationLock()

        //reset the restart counter
        restartCount = 0
        isResumed = false
        isPaused = false

        intentExtras = intent.extras
        registerFinishReceiver()
        // Both calls may start another activity on top of this one; the consent screen is
        // requested first.
        launchGoogleTagsConsentIfNeeded()
        checkLoginState()
        trackerManager.dispatchOnCreate(this)
    }

    private fun updateOrientationLock() {
        // Phones are forced to portrait; tablets, as reported only by the flags provider since
        // isTablet returns false, follow the sensor.
        if (isOrientationLockAllowed())
            requestedOrientation = if (deviceConfigurationRepository.isTablet() || isTablet()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Not exported, so only broadcasts from within the app reach it; every live instance has its
     * own receiver, so one broadcast finishes them all.
     */
    @SuppressLint("WrongConstant")
    private fun registerFinishReceiver() {
        finishReceiver = FinishReceiver().apply {
            ContextCompat.registerReceiver(this@SCActivity, this, IntentFilter().apply {
                addAction("com.stepstone.base.FINISH_ACTIVITY")
            }, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onStart() {
        super.onStart()
        trackerManager.logMessage("Starting activity: ${javaClass.simpleName}")
        trackerManager.dispatchOnStart(this)
    }

    override fun onResume() {
        super.onResume()
        eventBusProvider.eventBus.post(ActivityResumeEvent(this))
        trackerManager.logMessage("Resuming activity: ${javaClass.simpleName}")

        // The user is warned once on resume; later connectivity changes arrive through the
        // listener registered next, which onPause removes.
        if (!connectionChecker.isConnected()) showMessage(MessageResource(StringResources.error_no_internet, 0))
        connectionChecker.addListener(this)

        isStateSaved = false
        trackerManager.dispatchOnResume(this)
        // Calls onOrientationUpdated only when the orientation matches the last known one; after a
        // rotation that recreates the activity, the restored value differs and the hook is
        // skipped.
        handleOrientationChange()
        isVisible = true
        flushBroadcasts()
    }

    private fun flushBroadcasts() {
        commonBroadcastDispatcher.startDispatching()
    }

    override fun onPause() {
        super.onPause()
        eventBusProvider.eventBus.post(ActivityPauseEvent(this))
        trackerManager.logMessage("Pausing activity: ${javaClass.simpleName}")
        connectionChecker.removeListener(this)
        trackerManager.dispatchOnPause(this)
        isVisible = false
        commonBroadcastDispatcher.stopDispatching()
    }

    override fun onStop() {
        super.onStop()
        trackerManager.logMessage("Stopping activity: ${javaClass.simpleName}")

        trackerManager.dispatchOnStop(this)
    }

    /**
     * Runs after onResume, so the comparison made in onResume uses the value recorded on the
     * previous resume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        saveLastOrientation()
    }

    @SuppressLint("SwitchIntDef")
    protected fun applyAutoOrientation() {
        if (!isOrientationLockAllowed()) return

        val rotation = windowManager.defaultDisplay.rotation
        val orientation = resources.configuration.orientation
        this.requestedOrientation =
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT ->
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270)
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE ->
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90)
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
    }

    protected open fun isOrientationLockEnabled() = orientationLockEnabled

    /**
     * Tablets are locked to their current physical orientation, while phones go to portrait if
     * locking is allowed.
     */
    protected fun applyOrientation() {
        if (deviceConfigurationRepository.isTablet()) applyAutoOrientation()
        else if (isOrientationLockAllowed()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun isOrientationLockAllowed() = isOrientationLockEnabled()

    private fun isTablet(): Boolean {
        return false
    }

    private fun handleOrientationChange() {
        if (!isOrientationChanged()) onOrientationUpdated()
    }

    protected open fun onOrientationUpdated() {}

    /**
     * Orientation of the device [Configuration.ORIENTATION_PORTRAIT] or [Configuration.ORIENTATION_LANDSCAPE]
     * See [Configuration.ORIENTATION_PORTRAIT]
     */
    protected val currentOrientation: Int
        get() = resources.configuration.orientation

    private fun saveLastOrientation() {
        lastKnownOrientation = currentOrientation
    }

    /**
     * The flag is set before super so that replaceFragment already refuses while state is being
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        trackerManager.logMessage("Saving activity's instance state: ${javaClass.simpleName}")
        outState.putInt("lastKnownOrientation", creationOrientation)
        isStateSaved = true
        super.onSaveInstanceState(outState)
    }

    private fun restoreOrientation(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A missing key yields ORIENTATION_UNDEFINED, which never equals a real orientation,
            // so the first resume counts as a change.
            lastKnownOrientation = savedInstanceState.getInt("lastKnownOrientation", Configuration.ORIENTATION_UNDEFINED)
        } else {
            // Without saved state the first resume sees no change and calls onOrientationUpdated.
            saveLastOrientation() // backup current value if no saved state
        }
        creationOrientation = currentOrientation
    }

    fun isOrientationChanged(): Boolean {
        return lastKnownOrientation != currentOrientation
    }

    /**
     * Disposing the login check keeps its callback from starting the login screen after this
     * activity is gone.
     */
    override fun onDestroy() {
        eventBusProvider.eventBus.post(ActivityDestroyEvent(this))
        trackerManager.logMessage("Destroying activity: ${javaClass.simpleName}" + ", isFinishing: $isFinishing")
        finishReceiver?.let {
            unregisterReceiver(it)
        }
        loginCheckDisposable?.dispose()
        trackerManager.dispatchOnDestroy(this)
        super.onDestroy()
    }

    fun startActivityAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    fun startActivitiesAndFinish(vararg intents: Intent) {
        startActivities(intents)
        finish()
    }

    protected open fun configureActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        Logger.debug("%s isConnected: %s", "Internet connection: ", enabled)
    }

    fun showMainProgressBar() {
        showProgressBar("mainProgressBar")
    }

    fun hideMainProgressBar() {
        hideProgressBar("mainProgressBar")
    }

    /**
     * Synchronized on the activity instance, as is hideProgressBar, so updates to the task set do
     * not interleave.
     */
    @Synchronized
    fun showProgressBar(taskId: String) {
        Logger.debug("Showing progress bar for task: %s", taskId)
        activeProgressTasks.add(taskId)
        setProgressBarVisible(true)
    }

    /**
     * Removing an unknown ID is a no-op. Example: show("a"), show("b"), hide("a") keeps the bar
     * visible, and hide("b") then hides it.
     */
    @Synchronized
    fun hideProgressBar(taskId: String) {
        Logger.debug("Hiding progress bar for task: %s", taskId)
        activeProgressTasks.remove(taskId)
        if (activeProgressTasks.isEmpty()) setProgressBarVisible(false)
    }

    /**
     * Any earlier check is disposed before a new observer is created, so only the latest result
     * can start the login screen.
     */
    open fun checkLoginState() {
        loginCheckDisposable?.dispose()
        loginCheckDisposable = LoginCheckCallback()
        checkIfUserIsLoggedInUseCase.execute((loginCheckDisposable as LoginCheckCallback).withErrorHandling())
    }

    private fun setProgressBarVisible(visible: Boolean) {
        // A null progress bar makes both branches no-ops.
        if (visible) progressBar?.visibility = View.VISIBLE else progressBar?.hide()
    }

    /**
     * Shows the same offline message that onResume shows.
     */
    override fun onShow() {
        showMessage(MessageResource(StringResources.error_no_internet, 0))
        Logger.debug("%s lost", "Internet connection: ")
    }

    override fun onHide() = Logger.debug("%s reestablished %s", "Internet connection: ", javaClass.simpleName)

    override fun show(message: MessageResource) = showMessage(message)

    /**
     * getString throws if messageResId is not a valid resource.
     */
    open fun showMessage(message: MessageResource) {
        Logger.info("Displaying %s(%s)", getString(message.messageResId), resources.getResourceEntryName(message.messageResId))
        notificationUtil.showMessageOnAnchor(message, 0)
    }

    /**
     * A false result opens the hard login wall on top of this activity without finishing it.
     */
    inner class LoginCheckCallback : EmptySingleObserver<Boolean>() {
        override fun onSuccess(found: Boolean) {
            if (!found) {
                val intent = loginScreenIntentFactory.createIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall.instance)
                startActivity(intent)
            }
        }
    }

    protected open fun onToolbarNavigationClicked() = onBackPressed()

    fun showGenericError() {
        showMessage(MessageResource(StringResources.generic_error))
    }

    private fun bindToolbar() {
        // Either view may be missing from the layout, in which case null is passed on.
        setToolbar(findViewById(ViewIds.toolbar), findViewById(ViewIds.toolbar_progress_bar))
    }

    fun setToolbarNavigationIcon(iconResId: Int) {
        toolbar?.setNavigationIcon(iconResId)
    }

    /**
     * Binds the toolbar and its progress bar; when a toolbar is given, configureActionBar is called.
     */
    fun setToolbar(toolbar: Toolbar?, progressBar: SCDelayedProgressBar?) {
        // A null toolbar also clears the support action bar. A non-null one gets a click listener,
        // the action bar setup and a hide of the main progress task; the bar stays visible if
        // other tasks remain.
        this.toolbar = toolbar
        this.progressBar = progressBar
        setSupportActionBar(this.toolbar)
        toolbar?.run {
            setNavigationOnClickListener { onToolbarNavigationClicked() }
            supportActionBar?.apply {
                configureActionBar(this)
            }
            hideMainProgressBar()
        }
    }

    fun setNavigationIconRes(iconRes: Int) {
        toolbar?.setNavigationIcon(iconRes)
    }

    /**
     * The result is posted to the event bus after the framework has handled it, so subscribers see
     * it after fragments do.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBusProvider.eventBus.post(ActivityResultEvent(this, requestCode, resultCode, data))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBusProvider.eventBus.post(RequestPermissionResultEvent(this, requestCode, permissions, grantResults))
    }

    override fun onRestart() {
        super.onRestart()
        eventBusProvider.eventBus.post(ActivityRestartEvent(this))
    }

    fun isStateSaved() = isStateSaved

    /**
     * Window coordinates of the content view, with x at index 0 and y at index 1.
     */
    open fun getContentLocation(): IntArray {
        val location = IntArray(2)

        contentView.getLocationInWindow(location)
        return location
    }

    open fun launchGoogleTagsConsentIfNeeded() {
        if (checkGoogleTagsConsentUseCase.shouldShowGoogleTagsConsent())
            startActivity(googleTagsConsentIntentFactory.createIntent(this))
    }

    /**
     * The finish is triggered by the action filter registered in registerFinishReceiver.
     */
    private inner class FinishReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug("Finishing %s", context.javaClass.toString())
            finish()
        }
    }

    fun replaceFragment(
        fragment: SCFragment,
        containerId: Int,
        addToBackStack: Boolean = false,
        lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) {
        // After state is saved the replacement is silently dropped, which avoids a fragment
        // transaction after onSaveInstanceState.
        if (!isStateSaved()) fragmentUtil.replaceFragment(fragment, containerId, addToBackStack, lifecycleState)
    }
}
