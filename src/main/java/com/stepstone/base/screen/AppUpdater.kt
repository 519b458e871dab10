/*
 * Decides on app start whether to offer a store update through the wrapped update manager. It
 * forces an immediate update when the installed version is older than the remotely required one.
 * Otherwise it offers a flexible update at most when a reminder is due, and records when it
 * prompted. Downloaded updates are announced with a snackbar whose action completes the install. A
 * cancelled immediate update reported back via onUpdateActivityResult triggers a fresh check, so
 * the required update is offered again.
 */
package com.stepstone.base.screen

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.pm.PackageInfo
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper.UpdateState
import javax.inject.Singleton
import logging.Logger
import app.repository.PreferencesRepository
import app.repository.RemoteConfigPreferencesRepository
import toothpick.InjectConstructor
import updatecheck.isReminderDue
import updatecheck.isVersionOutdated

@InjectConstructor
@Singleton
class AppUpdater(
    remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
    packageInfo: PackageInfo,
    private val appUpdateManager: AppUpdateManagerApiWrapper,
    private val dateProvider: SCDateProvider,
    private val preferencesRepository: PreferencesRepository,
    private val crashlytics: SCCrashlyticsApiWrapper
) {
    /**
     * As a singleton, the installed and required versions are read once here, and later
     * remote-config changes are not seen by this instance.
     */
    private val packageInfoVersionName = packageInfo.versionName

    private val remoteAppVersionName = remoteConfigPreferencesRepository.getRequiredAppVersion()

    /**
     * Both version names are split on dots into integer lists, for example "5.12.3" becomes [5,
     * 12, 3] and "6.0" becomes [6, 0], and the lists are passed to isVersionOutdated. A null
     * installed version gives false.
     */
    private fun isUpdateRequired() = packageInfoVersionName?.split('.')?.map { it.toInt() }?.let { packageInfoVersionNameList ->
        try {
            remoteAppVersionName.split('.').map { it.toInt() }
                .let { remoteConfigVersionNameList -> isVersionOutdated(packageInfoVersionNameList, remoteConfigVersionNameList) }
        } catch (e: NumberFormatException) {
            crashlytics.recordException(NumberFormatException("incorrect format current app version name. ${e.message}"))
            false
        }
    } ?: false

    private fun getInstalledVersionCode() = preferencesRepository.getLastUpdatePromptTime()

    private fun isUpdateReminderDue() = isReminderDue(dateProvider.now(), getInstalledVersionCode())

    fun checkForUpdates(activity: Activity, rootView: View) = appUpdateManager.checkUpdateAvailability(
        onSuccess = {
            when (it) {
                UpdateState.UPDATE_AVAILABLE -> when {
                    isUpdateRequired() -> startImmediateUpdate(activity)
                    // If no update is required and no reminder is due, nothing happens, so users
                    // are not prompted on every check.
                    isUpdateReminderDue() -> {
                        // The download listener is registered before the flexible flow starts, so
                        // the ready snackbar appears once the download completes.
                        showSnackbarDeferred(rootView)
                        startFlexibleUpdate(activity)
                    }
                }

                UpdateState.DOWNLOADED -> showUpdateReadySnackbar(rootView)

                // A download already in progress gets no new prompt, only the listener for its
                // completion.
                UpdateState.DOWNLOADING -> showSnackbarDeferred(rootView)

                else -> Logger.info("App update not available")
            }
        },
        onFail = {
            Logger.error(it)
        }
    )

    private fun showSnackbarDeferred(rootView: View) = appUpdateManager.setOnUpdateDownloadedListener {
        showUpdateReadySnackbar(rootView)
    }

    private fun showUpdateReadySnackbar(rootView: View) {
        Snackbar.make(
            rootView,
            "An update is ready to install",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("INSTALL") { appUpdateManager.completeUpdate() }
            show()
        }
    }

    private fun startFlexibleUpdate(activity: Activity) {
        appUpdateManager.startFlexibleUpdate(activity, UPDATE_ACTIVITY_REQUEST_CODE_FLEXIBLE)
        // Only flexible prompts record the time. Immediate updates ignore the reminder interval.
        saveUpdatePromptTime()
    }

    private fun startImmediateUpdate(activity: Activity) = appUpdateManager.startImmediateUpdate(activity, UPDATE_ACTIVITY_REQUEST_CODE_IMMEDIATE)

    private fun saveUpdatePromptTime() = preferencesRepository.setLastUpdatePromptTime(dateProvider.now())

    fun onUpdateActivityResult(requestCode: Int, resultCode: Int, activity: Activity, rootView: View) {
        // Only the immediate request code is handled. Results for the flexible code fall through
        // with no action.
        when (requestCode) {
            UPDATE_ACTIVITY_REQUEST_CODE_IMMEDIATE -> when (resultCode) {
                RESULT_OK -> {
                    // Do nothing
                }

                else -> checkForUpdates(activity, rootView)
            }
        }
    }

    companion object {
        private const val UPDATE_ACTIVITY_REQUEST_CODE_IMMEDIATE = 20
        private const val UPDATE_ACTIVITY_REQUEST_CODE_FLEXIBLE = 21
    }
}
