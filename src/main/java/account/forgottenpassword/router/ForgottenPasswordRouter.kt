/*
 * Wraps the forgotten-password screen in a composable entry point, forwarding the caller's flag
 * and back-click callback straight to that screen.
 */
package account.forgottenpassword.router

import androidx.compose.runtime.Composable
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordScreen

class ForgottenPasswordRouter {

    @Composable
    fun makeForgottenPasswordView(isSendButtonEnabled: Boolean, onBackClicked: () -> Unit) {
        ForgottenPasswordScreen(useScaffold = isSendButtonEnabled, onBackClicked = onBackClicked)
    }
}
