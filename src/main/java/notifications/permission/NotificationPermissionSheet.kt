/*
 * Shows a bottom sheet asking the user to enable notifications: Allow runs the caller's allow
 * callback and then opens the system notification settings for this app, while Later dismisses the
 * sheet. Every dismissal, from Later or any other way the dialog closes, runs the dismiss callback
 * unless clearOnDismissCallback removed it first. The callbacks live only in fields, so each
 * instance needs them set before it is shown.
 */
package notifications.permission

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.setOnClickAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.NotificationPermissionSheetBinding

class NotificationPermissionSheet : BottomSheetDialogFragment() {

    private var binding: NotificationPermissionSheetBinding? = null
    private var onAllowCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    fun setOnAllowCallback(onAllow: () -> Unit) {
        this.onAllowCallback = onAllow
    }

    fun setOnDismissCallback(onDismiss: () -> Unit) {
        this.onDismissCallback = onDismiss
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationPermissionSheetBinding.inflate(inflater)
        requireNotNull(binding).apply {
            btnNotificationBottomSheetAllow.setOnClickAction {
                val intent =
                    Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        // The package extra tells the settings screen which app to show.
                        putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    }

                // Runs before startActivity, so the callback has already fired even if launching
                // the settings screen fails.
                onAllowCallback?.invoke()
                startActivity(intent)
            }

            btnNotificationBottomSheetLater.setOnClickAction {
                dismiss()
            }
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    fun clearOnDismissCallback() {
        onDismissCallback = null
    }
}
