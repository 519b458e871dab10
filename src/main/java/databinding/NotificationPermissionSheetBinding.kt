/*
 * Binds the allow and later buttons of the notification permission sheet, found once under a root
 * inflated without a parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import com.stepstone.borowf01.R

/**
 * Views of the notification permission bottom sheet.
 */
class NotificationPermissionSheetBinding private constructor(val root: View) {
    val btnNotificationBottomSheetAllow: View = root.findViewById(R.id.btnNotificationBottomSheetAllow)
    val btnNotificationBottomSheetLater: View = root.findViewById(R.id.btnNotificationBottomSheetLater)

    companion object {
        // Root is the new, unattached view; attaching it is left to the caller.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = NotificationPermissionSheetBinding(
            inflater.inflate(R.layout.notification_permission_sheet, null, false)
        )
    }
}
