/*
 * Exposes the change-password screen as a composable, passing the dismiss callback straight
 * through.
 */
package changepassword

import androidx.compose.runtime.Composable
import com.stepstone.account.changepassword.presentation.ChangePasswordScreen

class ChangePasswordRouter {

    @Composable
    fun makeChangePasswordView(onDismiss: () -> Unit) {
        ChangePasswordScreen(onDismiss = onDismiss)
    }
}
