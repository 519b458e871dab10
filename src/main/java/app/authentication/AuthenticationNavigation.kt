/*
 * Hosts the sign-in and registration flow as a Compose navigation graph inside a Scaffold.
 * AuthenticationNavigation creates one NavHostController and hands it to both the top bar and the
 * NavHost, so the bar re-reads the current route whenever the host navigates. Screens move forward
 * by passing route strings to navigateTo. The top bar's back action either pops one step or, at
 * the start destination, calls onDismissed to close the flow.
 */
package app.authentication

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import account.verification.AccountVerificationScreen
import credentials.AuthCredentials
import app.mirobex.TopAppBar
import app.labels.StringResources
import app.resources.ThemeManager
import app.theme.packColor
import auth.signin.withpassword.SignInWithPasswordScreen
import app.signin.options.SignInOptionsScreen
import app.registration.presentation.RegistrationScreen
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordScreen

@Composable
private fun AuthenticationTopAppBar(
    navController: NavHostController,
    showTopBar: Boolean,
    onBack: () -> Unit
) {
    // Read as state, so this composable recomposes after every navigation and the title and back
    // behaviour follow the new destination.
    val currentBackStackEntry = navController.currentBackStackEntryAsState().value
    val route = currentBackStackEntry?.destination?.route

    // At the start destination the back action dismisses the whole flow
    val showBackButton = remember(route) { route == null || route == AccountVerificationRoute.route }
    // At the start destination, or before any entry exists, there is nothing to pop, so back
    // dismisses the flow; anywhere else it pops one destination.
    val handleBack: () -> Unit = {
        if (showBackButton) onBack() else navController.navigateUp()
    }

    // The bar is hidden only at the start destination in full-screen mode: with isFullScreen true,
    // "accountVerification" shows no bar, while "forgottenPassword" shows it.
    if (!showBackButton || showTopBar) {
        // Only the forgotten-password destination gets its own title; every other route, including
        // the email routes, uses the registration app name.
        val title = when (route) {
            ForgottenPasswordRoute.route -> stringResource(StringResources.forgotten_password_title)
            else -> stringResource(StringResources.registration_app_name)
        }
        TopAppBar(title = title, onNavigationClick = handleBack)
    }
}

@Composable
private fun NavHostController.AuthenticationNavHost(
    modifier: Modifier = Modifier,
    onAuthenticationSuccess: (AuthCredentials) -> Unit,
    onForgottenPassword: () -> Unit,
    navigateTo: (String) -> Unit
) {
    NavHost(
        navController = this,
        startDestination = AccountVerificationRoute.route,
        modifier = modifier
    ) {
        composable(AccountVerificationRoute.route) {
            AccountVerificationScreen(
                onNavigate = navigateTo,
                onAuthenticationSuccess = onAuthenticationSuccess
            )
        }
        composable(ForgottenPasswordRoute.route) {
            // Passes the route template of the current back stack entry, e.g. "forgottenPassword",
            // or null while no entry is available.
            val route = this@AuthenticationNavHost.currentBackStackEntryAsState().value?.destination?.route
            ForgottenPasswordScreen(input = route)
        }
        // Concrete routes such as SignInOptions(email).route fill the {email} placeholder of these
        // templates.
        emailComposable("signInOptions/{email}") { email ->
            SignInOptionsScreen(
                onNavigate = navigateTo,
                email = email
            )
        }
        emailComposable("signInWithPassword/{email}") { email ->
            SignInWithPasswordScreen(
                email = email,
                onSignInSuccess = onAuthenticationSuccess,
                onResetPassword = onForgottenPassword
            )
        }
        emailComposable("registration/{email}") { email ->
            RegistrationScreen(
                email = email,
                onAuthenticationSuccess = onAuthenticationSuccess,
            )
        }
    }
}

// Registers a destination whose route carries an "email" string argument
private fun NavGraphBuilder.emailComposable(
    route: String,
    content: @Composable (String) -> Unit
) {
    // The email argument is declared as a string so that it can be read back from the entry's
    // arguments below.
    composable(
        route = route,
        arguments = listOf(
            navArgument("email") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val email = backStackEntry.arguments?.getString("email")
        // A missing argument becomes an empty string, so content always receives a non-null email.
        content(email ?: "")
    }
}

@Composable
fun AuthenticationNavigation(
    isFullScreen: Boolean,
    onDismissed: () -> Unit,
    onAuthenticationSuccess: (AuthCredentials) -> Unit
) {
    // Remembered so that the same controller, and its back stack, survives recomposition.
    val navController = rememberNavController()
    // Scaffold padding is applied to the host so that destinations are laid out below the top bar.
    Scaffold(
        topBar = {
            AuthenticationTopAppBar(
                navController = navController,
                showTopBar = !isFullScreen,
                onBack = onDismissed
            )
        },
        containerColor = ThemeManager.getTheme().colors.background.packColor(),
    ) { padding ->
        navController.AuthenticationNavHost(
            modifier = Modifier.padding(padding),
            onAuthenticationSuccess = onAuthenticationSuccess,
            onForgottenPassword = { navController.navigate(ForgottenPasswordRoute.route) },
            navigateTo = { route -> navController.navigate(route) }
        )
    }
}
