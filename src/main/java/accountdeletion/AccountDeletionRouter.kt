/*
 * Shows AccountDeletionScreen from a composable method, passing it a title and the dismiss
 * callback.
 */
package accountdeletion

import androidx.compose.runtime.Composable
import app.accountdeletion.AccountDeletionScreen

class AccountDeletionRouter {

    @Composable
    fun makeAccountDeletionView(screenName: String?, onDismissed: () -> Unit) {
        // A null screenName gives an empty title.
        AccountDeletionScreen(title = screenName.orEmpty(), onDismissed = onDismissed)
    }
}
