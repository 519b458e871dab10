/*
 * Shows a password sign-in screen for an email that is already known, and reacts to the state a
 * view model emits. The entry composable collects that state and sends password edits, sign-in
 * requests and reset taps to the view model as events. It passes layout work to stateless view
 * composables and side effects to HandleUiState. The view keeps only the typed password and the
 * scroll position itself; the loading and enabled flags come from the current state. HandleUiState
 * runs callbacks and snackbars when the state changes, then sends ResetPassword after Idle and
 * Error.
 */
package auth.signin.withpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mirobex.Button
import app.mirobex.OutlineTextField
import app.mirobex.PasswordOutlineTextField
import app.mirobex.ButtonToken.SurfaceButtonToken
import app.mirobex.Text
import app.mirobex.TextFieldConfig
import app.labels.StringResources
import app.snackbar.Snackbar
import credentials.AuthCredentials
import ui.modifier.noRippleClickable

/**
 * The default view model comes from the Hilt assisted factory, which receives the email, so the
 * view model gets it at construction rather than through an event.
 */
@Composable
internal fun SignInWithPasswordScreen(
    email: String,
    onSignInSuccess: (AuthCredentials) -> Unit,
    onResetPassword: () -> Unit,
    viewModel: SignInWithPasswordViewModel =
        hiltViewModel<SignInWithPasswordViewModel, SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory> { factory ->
            factory(email)
        },
) {

    // Collection follows the lifecycle, so state changes are not collected while the screen is
    // below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so it survives recomposition; HandleUiState shows messages on it and the view's
    // Snackbar renders them, so both must get this same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the screen event is sent once when the composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendScreenEvent()
    }
    // Emits no UI; it only starts side effects for the current state.
    HandleUiState(viewModel, uiState, snackbarHostState, onSignInSuccess, onResetPassword)
    // Derives both flags from the state: isLoading is true only for Loading, and any state other
    // than SignInWithPassword gives isSignInEnabled false, so Idle or Error report the button as
    // not enabled.
    SignInWithPasswordView(
        snackbarHostState = snackbarHostState,
        email = email,
        isLoading = uiState is SignInWithPasswordState.Loading,
        isSignInEnabled = (uiState as? SignInWithPasswordState.SignInWithPassword)?.isSignInEnabled ?: false,
        onPasswordChanged = { password ->
            viewModel.onEvent(SignInWithPasswordEvent.UpdatePassword(password))
        },
        onSignIn = { password ->
            viewModel.onEvent(SignInWithPasswordEvent.SignIn(password))
        },
        onForgottenPassword = {
            viewModel.onEvent(SignInWithPasswordEvent.ForgottenPassword)
        },
    )
}

@Composable
private fun SignInWithPasswordView(
    modifier: Modifier = Modifier,
    token: SignInWithPasswordViewToken = SignInWithPasswordViewToken(),
    snackbarHostState: SnackbarHostState,
    email: String,
    isLoading: Boolean,
    isSignInEnabled: Boolean,
    onPasswordChanged: (String) -> Unit,
    onSignIn: (String) -> Unit,
    onForgottenPassword: () -> Unit,
) {
    // The outer Box stacks the snackbar over the scrolling content, because children placed later
    // are drawn on top.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = token.horizontalPadding),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(token.sectionsSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.weight(token.topSpacingWeight))
                Title(token)
                CredentialsForm(
                    token = token,
                    email = email,
                    isLoading = isLoading,
                    isSignInEnabled = isSignInEnabled,
                    onPasswordChanged = onPasswordChanged,
                    onSignIn = onSignIn
                )
                ForgottenPassword(
                    token = token,
                    onForgottenPassword = onForgottenPassword
                )
                Spacer(modifier = Modifier.weight(token.bottomSpacingWeight))
            }
        }
        Snackbar(snackbarState = snackbarHostState)
    }

}

@Composable
private fun Title(
    token: SignInWithPasswordViewToken,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(token.groupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.login_continue_with_email),
            style = token.title,
        )
        Text(
            text = stringResource(StringResources.login_loginlink_profile_exist),
            style = token.subtitle,
        )
    }
}

@Composable
private fun CredentialsForm(
    token: SignInWithPasswordViewToken,
    email: String,
    isLoading: Boolean,
    isSignInEnabled: Boolean,
    onPasswordChanged: (String) -> Unit,
    onSignIn: (String) -> Unit,
) {
    // The password text lives only here, so the button and the keyboard Done action both send this
    // local value, not one read back from the view model.
    val password = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.spacedBy(token.groupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The email is shown read-only; the user cannot change it on this screen.
        OutlineTextField(
            config = TextFieldConfig.DefaultConfig(),
            text = email,
            readOnly = true,
        )
        PasswordOutlineTextField(
            text = password.value,
            placeholder = SignInPasswordComposables.loginPasswordHintLambda,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onSignIn(password.value)
                }
            ),
            onValueChanged = { newValue ->
                password.value = newValue
                onPasswordChanged(newValue)
            },
        )
        Button(
            text = stringResource(StringResources.generic_log_in),
            token = SurfaceButtonToken(isLoading, isSignInEnabled),
            onClick = { onSignIn(password.value) },
        )
    }
}

@Composable
private fun ForgottenPassword(
    token: SignInWithPasswordViewToken,
    onForgottenPassword: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(token.groupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringResources.login_forgotten_password),
            style = token.forgottenPassword,
        )
        Text(
            modifier = Modifier.padding(token.resetPasswordPadding).noRippleClickable { onForgottenPassword() },
            text = stringResource(StringResources.login_reset_button),
            style = token.resetPassword,
        )
    }
}

@Composable
private fun HandleUiState(
    viewModel: SignInWithPasswordViewModel,
    uiState: SignInWithPasswordState,
    snackbarHostState: SnackbarHostState,
    onSignInSuccess: (AuthCredentials) -> Unit,
    onResetPassword: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on uiState, so the effect restarts whenever a new state value arrives, and any
    // coroutine still running, such as a snackbar being shown, is cancelled.
    LaunchedEffect(uiState) {

        when (uiState) {
            // Idle runs the reset-password callback and then sends ResetPassword back to the view
            // model.
            SignInWithPasswordState.Idle -> {
                onResetPassword()
                viewModel.onEvent(SignInWithPasswordEvent.ResetPassword)
            }

            is SignInWithPasswordState.SignInSuccess -> {
                // Passes the credentials carried by the success state to the caller.
                onSignInSuccess(uiState.authCredentials)
            }

            is SignInWithPasswordState.Error -> {
                // showSnackbar suspends until the message is dismissed or times out, so
                // ResetPassword is sent only afterwards; if the state changes first, the effect is
                // cancelled and that event is not sent.
                snackbarHostState.showSnackbar(context.getString(uiState.message))
                viewModel.onEvent(SignInWithPasswordEvent.ResetPassword)
            }

            else -> Unit
        }
    }
}
