/*
 * Handles runtime permission requests for one activity. It asks for the notification permission on
 * API 33 and above, at most once per seven days, by storing a timestamp in preferences. It can
 * also show a snackbar whose action opens this app's settings screen through SCIntentUtil.
 */
package com.stepstone.base.util

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import app.labels.StringResources
import app.repository.PreferencesRepository
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import dagger.hilt.android.scopes.ActivityScoped
import java.time.Duration
import javax.inject.Inject

@ActivityScoped
class SCRequestPermissionUtil @Inject constructor(
    private val activity: Activity,
    private val notificationUtil: SCNotificationUtil,
    private val intentUtil: SCIntentUtil,
    private val preferencesRepository: PreferencesRepository
) {

    fun requestNotificationPermissionIfNeeded() {
        val oneWeek = Duration.ofDays(7).toMillis()
        // This is true when more than seven days, in milliseconds, have passed since the stored
        // timestamp of the last request.
        val untilWeek = System.currentTimeMillis() - preferencesRepository.getLastNotificationPermissionCallTimestamp() > oneWeek
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && untilWeek) {
            // The timestamp is stored before the request, so the seven-day wait starts even if the
            // user ignores the dialog.
            preferencesRepository.setLastNotificationPermissionCallTimestamp(System.currentTimeMillis())
            // request code of the notification permission request
            requestPermission(
                Manifest.permission.POST_NOTIFICATIONS,
                2
            )
        }
    }

    fun requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * The message takes the given string resource id. Tapping the action opens the app details
     * settings, where the user can grant the permission.
     */
    fun showNotificationPrompt(permission: Int) {
        notificationUtil.showSnackbarWithAction(
            MessageResource(permission, 0),
            StringResources.generic_system_settings,
            onClickListener = ::openAppSettings
        )
    }

    /**
     * The view is not used. The parameter exists so that the function can be passed as the
     * snackbar's click listener.
     */
    private fun openAppSettings(view: View) {
        val intent = intentUtil.createAppSettingsIntent()
        activity.startActivity(intent)
    }
}
