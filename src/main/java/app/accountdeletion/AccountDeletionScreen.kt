/*
 * Shows the account-deletion bottom sheet and turns view-model state into side effects.
 * AccountDeletionScreen collects the state. On success it dismisses the screen and later shows a
 * toast. On error it shows a snackbar, then calls model.reset(). It then passes plain values and
 * callbacks down to AccountDeletionView, which stacks the info view, the delete button and the
 * snackbar host. A tap on the button calls model.deleteAccount directly.
 */
package app.accountdeletion

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.mirobex.Button
import app.mirobex.ButtonToken.SurfaceButtonToken
import app.labels.StringResources
import app.snackbar.Snackbar
import app.ui.loading.BottomSheet
import app.ui.loading.SizeSpec
import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun AccountDeletionScreen(
    title: String,
    model: AccountDeletionViewModel = viewModel(),
    viewToken: AccountDeletionViewToken = AccountDeletionViewToken(),
    onDismissed: () -> Unit,
) {
    // Collection follows the lifecycle, so state changes are not collected while the owner is
    // below the started state.
    val uiState by model.state.collectAsStateWithLifecycle()
    val snackbarState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val toastError = stringResource(StringResources.profile_delete_account_toast_error)
    val context = LocalContext.current

    if (uiState.isAccountSuccessfullyDeleted) {
        // The constant key starts the effect once each time this branch enters composition, and
        // recompositions with the flag still set do not restart it.
        LaunchedEffect(true) {
            // Called before the delay, so the sheet closes at once and the toast follows about two
            // seconds later.
            onDismissed()
            // The toast must still appear after the screen has left the composition.
            withContext(NonCancellable) {
                delay(2000)
                Toast.makeText(
                    context,
                    StringResources.profile_delete_account_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    if (uiState.showError) {
        LaunchedEffect(true) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so reset runs
            // only after it is gone.
            snackbarState.showSnackbar(toastError)
            model.reset()
        }
    }
    AccountDeletionView(
        viewToken = viewToken,
        title = title,
        isLoading = uiState.isLoading,
        snackbarState = snackbarState,
        onDismissed = onDismissed,
        onDelete = model::deleteAccount
    )
}

@Composable
private fun AccountDeletionView(
    viewToken: AccountDeletionViewToken,
    title: String,
    isLoading: Boolean,
    snackbarState: SnackbarHostState,
    onDismissed: () -> Unit,
    onDelete: () -> Unit,
) {
    BottomSheet(
        title = stringResource(StringResources.profile_delete_account_delete_button),
        maxHeight = SizeSpec.Wrap,
        onDismiss = onDismissed
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            AccountDeletionInfoView(title)
            DeleteButton(viewToken, isLoading, onDelete)
        }
        Snackbar(snackbarState)
    }
}

@Composable
private fun DeleteButton(
    viewToken: AccountDeletionViewToken,
    isLoading: Boolean,
    onDelete: () -> Unit
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = viewToken.horizontalPadding, vertical = viewToken.verticalPadding)
            .padding(bottom = viewToken.deleteButtonBottomPadding),
        text = stringResource(
            if (isLoading) {
                StringResources.profile_delete_account_bottomsheet_pending_button
            } else {
                StringResources.profile_delete_account_delete_button
            }
        ),
        token = SurfaceButtonToken(isLoading = isLoading),
        onClick = onDelete
    )
}
