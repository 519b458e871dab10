/*
 * Exposes the authentication flow through a class method that forwards its full-screen flag and
 * both callbacks unchanged to AuthenticationNavigation.
 */
package app.authentication

import androidx.compose.runtime.Composable
import credentials.AuthCredentials

class AuthenticationRouter {
    @Composable
    fun makeAuthenticationView(
        isFullScreen: Boolean,
        onDismissed: () -> Unit,
        onAuthenticationSuccess: (AuthCredentials) -> Unit
    ) {
        AuthenticationNavigation(
            isFullScreen = isFullScreen,
            onDismissed = onDismissed,
            onAuthenticationSuccess = onAuthenticationSuccess
        )
    }
}
