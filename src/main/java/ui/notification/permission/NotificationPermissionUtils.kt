/*
 * Connects the permission flow to Compose: one function builds a NotificationPermissionState
 * around a permission-request launcher, the other calls back on resume while the permission is
 * granted. The system dialog's answer reaches onPermissionResult through the launcher, not through
 * the state object.
 */
package ui.notification.permission

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun rememberNotificationPermissionState(
    onPermissionResult: (Boolean) -> Unit,
    onShowRationale: () -> Unit,
    onPermissionAlreadyGranted: () -> Unit
): NotificationPermissionState {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = onPermissionResult
    )

    // The state is created once each time this call enters the composition, so it keeps the
    // context, launcher and callbacks from that first composition.
    return remember {
        NotificationPermissionState(
            context = context,
            launcher = launcher,
            onShowRationale = onShowRationale,
            onPermissionAlreadyGranted = onPermissionAlreadyGranted
        )
    }
}

// Calls the callback each time the lifecycle owner resumes while the permission is granted.
@Composable
fun ObserveNotificationPermission(onPermissionGranted: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnPermissionGranted by rememberUpdatedState(onPermissionGranted)

    // Keyed on the lifecycle owner: a new owner disposes the old observer through the returned
    // handle and registers a fresh one, while rememberUpdatedState lets the observer call the
    // latest callback without re-registering.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && NotificationPermissionHelper.isPermissionGranted(context)) {
                currentOnPermissionGranted()
            }
        }
        // If the owner is already resumed, addObserver replays events up to ON_RESUME, so the
        // check also runs right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(lifecycleOwner, observer)
    }
}
