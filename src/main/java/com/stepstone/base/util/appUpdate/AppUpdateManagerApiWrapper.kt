/*
 * Wraps Play Core's in-app update flow. requestUpdateInfo fetches AppUpdateInfo asynchronously,
 * caches it and reports it as an UpdateState; the two start methods reuse that cached info, so
 * they do nothing until a request has succeeded. addDownloadedListener watches install progress
 * for a flexible download, and completeUpdate2 then asks the manager to install the downloaded
 * update.
 */
package com.stepstone.base.util.appUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Wraps the in-app update flow of [AppUpdateManager].
 */
@Singleton
@InjectConstructor
class AppUpdateManagerApiWrapper(private val appUpdateManager: AppUpdateManager) {

    /**
     * Holds the info from the last successful requestUpdateInfo; it is null until the first
     * success and replaced by each later one.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    fun requestUpdateInfo(onSuccessListener: (UpdateState) -> Unit, onFailureListener: (Exception) -> Unit) {
        val task = appUpdateManager.getAppUpdateInfo()
        // The listeners run when the Play task completes, not during this call.
        task.addOnSuccessListener { appUpdateInfo -> handleInfoReceived(onSuccessListener, appUpdateInfo) }
        task.addOnFailureListener { e -> onFailureListener(e) }
    }

    private fun handleInfoReceived(onSuccessListener: (UpdateState) -> Unit, appUpdateInfo: AppUpdateInfo) {
        // Cached before notifying, so a start call made from inside the success listener already
        // sees the new info.
        this.appUpdateInfo = appUpdateInfo
        val appUpdateState = UpdateState.StateMapper.toState(appUpdateInfo)
        onSuccessListener.invoke(appUpdateState)
    }

    fun addDownloadedListener(onDownloadedListener: () -> Unit) {
        appUpdateManager.registerListener(object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                // Only DOWNLOADED triggers the callback. The listener unregisters itself on
                // DOWNLOADED, CANCELED or FAILED, so each registration fires at most once.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.unregisterListener(this)
                    onDownloadedListener()
                } else if (state.installStatus() == InstallStatus.CANCELED ||
                    state.installStatus() == InstallStatus.FAILED
                ) {
                    appUpdateManager.unregisterListener(this)
                }
            }
        })
    }

    /**
     * Returns the manager's Task; it is meant to follow the downloaded callback, since it installs
     * the update that has already been downloaded.
     */
    fun completeUpdate2() = appUpdateManager.completeUpdate()

    fun startFlexibleUpdate(activity: Activity, requestCode: Int) {
        val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
        // Silently does nothing when no info is cached; requestCode comes back to the activity's
        // result callback.
        this.appUpdateInfo?.let { appUpdateMng ->
            appUpdateManager.startUpdateFlowForResult(appUpdateMng, activity, updateOptions, requestCode)
        }
    }

    fun startImmediateUpdate(activity: Activity, requestCode: Int) {
        // Same as the flexible path but of type IMMEDIATE, where Play shows a full-screen flow
        // until the update is done.
        val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        this.appUpdateInfo?.let { appUpdateMng ->
            appUpdateManager.startUpdateFlowForResult(appUpdateMng, activity, updateOptions, requestCode)
        }
    }

    enum class UpdateState {
        DOWNLOADED, DOWNLOADING, UPDATE_AVAILABLE, UPDATE_NOT_AVAILABLE;

        companion object StateMapper {

            fun toState(info: AppUpdateInfo): UpdateState {
                val installStatus = info.installStatus()
                val updateAvailability = info.updateAvailability()

                // Order matters, because install status wins over availability: an info with
                // status DOWNLOADING and availability UPDATE_AVAILABLE maps to DOWNLOADING, and
                // any other availability, such as a developer-triggered update in progress, falls
                // through to UPDATE_NOT_AVAILABLE.
                return when {
                    installStatus == InstallStatus.DOWNLOADED ->
                        DOWNLOADED
                    installStatus == InstallStatus.DOWNLOADING ->
                        DOWNLOADING
                    updateAvailability == UpdateAvailability.UPDATE_AVAILABLE ->
                        UPDATE_AVAILABLE
                    else -> UPDATE_NOT_AVAILABLE
                }
            }

        }
    }

}
