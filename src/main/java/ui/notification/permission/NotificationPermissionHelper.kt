/*
 * Answers notification-permission questions: whether the permission is granted, and whether the
 * system wants the refusal explained, which needs the Activity behind the given context.
 */
package ui.notification.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.app.ActivityCompat
import app.jobalert3.NotificationPermission

object NotificationPermissionHelper {

    fun isPermissionGranted(context: Context): Boolean = NotificationPermission.isGranted(context)

    /**
     * True when the system says the refused permission should be explained before asking again.
     */
    fun shouldShowRationale(context: Context): Boolean {
        var current: Context? = context
        // Unwraps wrapper contexts until an Activity is reached; an application context, or a
        // chain with no Activity in it, ends the loop and makes the answer false.
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        val activity = current as? Activity ?: return false
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
    }
}
