/*
 * Connects Compose screens to the notification permission. ObserveNotificationPermission reports,
 * on each resume, whether the permission is now granted. rememberNotificationPermissionState
 * builds a state object that holds a permission-request launcher and the rationale and
 * already-granted callbacks. The launcher passes its boolean result straight to
 * onPermissionResult.
 */
package com.stepstone.search.alerts.permission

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
fun ObserveNotificationPermission(
    onPermissionGranted: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The long-lived observer reads this updated reference, so it calls the newest callback
    // without being registered again on recomposition.
    val currentOnPermissionGranted by rememberUpdatedState(onPermissionGranted)

    // Keyed on lifecycleOwner: if the owner changes, the old observer is removed and a new one is
    // added.
    DisposableEffect(lifecycleOwner) {
        // Re-checks the permission whenever the screen resumes, e.g. after returning from system settings
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (NotificationPermissionChecker.isPermissionGranted(context)) {
                    currentOnPermissionGranted()
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun rememberNotificationPermissionState(
    onPermissionResult: (Boolean) -> Unit,
    onShowRationale: () -> Unit,
    onPermissionAlreadyGranted: () -> Unit,
): NotificationPermissionState {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onPermissionResult
    )

    // Remembered without keys, so the state keeps the first context, launcher and callbacks across
    // recompositions.
    return remember {
        NotificationPermissionState(
            context = context,
            launcher = launcher,
            onShowRationale = onShowRationale,
            onPermissionAlreadyGranted = onPermissionAlreadyGranted
        )
    }
}
