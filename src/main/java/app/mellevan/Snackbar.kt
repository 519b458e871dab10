/*
 * Hosts Material 3 snackbars from a shared SnackbarHostState; the inner Snackbar call takes
 * SnackbarData and therefore resolves to the Material 3 composable.
 */
package app.mellevan

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Snackbar(
    snackbarState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackbarState,
        modifier = modifier,
        snackbar = { Snackbar(it) }
    )
}
