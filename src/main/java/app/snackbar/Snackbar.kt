/*
 * Hosts snackbars for the given state; the inner Snackbar call resolves by argument type to the
 * Material 3 overload taking SnackbarData.
 */
package app.snackbar

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun Snackbar(snackbarState: SnackbarHostState) {
    SnackbarHost(snackbarState) { snackbarData ->
        Snackbar(snackbarData)
    }
}
