/*
 * Decides on each request whether to report an existing grant, show a rationale or launch the
 * system permission dialog, checking the Android version first.
 */
package ui.notification.permission

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher

class NotificationPermissionState(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val onShowRationale: () -> Unit,
    private val onPermissionAlreadyGranted: () -> Unit
) {
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so older
        // versions are treated as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onPermissionAlreadyGranted()
            return
        }

        when {
            NotificationPermissionHelper.isPermissionGranted(context) -> {
                onPermissionAlreadyGranted()
            }

            // Reached only when not granted; the rationale callback then replaces launching the
            // dialog.
            NotificationPermissionHelper.shouldShowRationale(context) -> {
                onShowRationale()
            }

            else -> {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
