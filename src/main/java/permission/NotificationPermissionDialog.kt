/*
 * Compose alert dialog with a title, a body, a button to the system settings and a "later" button.
 * It keeps no state and leaves each outcome to the caller's three callbacks.
 */
package permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.labels.StringResources

/**
 * Asks the user to allow notifications in the system settings after the permission was refused.
 */
@Composable
fun NotificationPermissionDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismissRequest runs when the dialog is dismissed without a button, such as by back press
    // or a tap outside. It is separate from onDismiss on the later button, so callers can tell the
    // two apart.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(StringResources.bottom_sheet_notifications_opt_in_label)) },
        text = { Text(stringResource(StringResources.bottom_sheet_notifications_opt_in_body)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(StringResources.generic_system_settings)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(StringResources.bottom_sheet_notifications_opt_in_later)) } },
    )
}
