/*
 * Collects the view model's UI state and password check, both tied to the lifecycle. Draws the
 * label, the email and password fields, the password rules, the create-account button and the
 * legal links. Typing and register actions go to onEvent, and a Registered state passes its
 * credentials to the caller.
 */
package app.registration.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.labels.StringResources
import app.mirobex.Button
import app.mirobex.ButtonToken
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import credentials.AuthCredentials

/**
 * Create-account step of the authentication flow: the email from the previous step, a password
 * checked while typing, the password rules and the legal links; a successful registration hands
 * its credentials to onAuthenticationSuccess.
 */
@Composable
fun RegistrationScreen(
    email: String,
    onAuthenticationSuccess: (AuthCredentials) -> Unit,
    token: RegistrationViewToken = RegistrationViewToken(),
    viewModel: RegistrationViewModel =
        hiltViewModel<RegistrationViewModel, RegistrationViewModel.RegistrationViewModelFactory> { factory ->
            factory.create(email)
        },
) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val passwordValidation by viewModel.passwordValidationFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once when the screen enters composition, so recomposition does not
    // send the screen event again.
    LaunchedEffect(Unit) { viewModel.sendScreenEvent() }
    // Restarts whenever the state changes. Only a Registered state calls back, and an equal state
    // arriving again does not restart it.
    LaunchedEffect(state) {
        (state as? RegistrationState.Registered)?.let { onAuthenticationSuccess(it.authCredentials) }
    }

    // The keyboard's confirm action and the button share this lambda, so both send the same
    // RegisterEvent.
    val register = { viewModel.onEvent(RegistrationEvent.RegisterEvent) }
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = token.horizontalPadding, vertical = token.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(token.verticalArrangement),
    ) {
        TextFieldLabel(token)
        EmailTextField(email, token)
        PasswordTextField(
            token = token,
            onConfirm = register,
            onPasswordChanged = { viewModel.onEvent(RegistrationEvent.PasswordChangedEvent(it)) },
        )
        // The rules are highlighted whenever the current result is anything other than Valid.
        StandardDetailPoint(token, colorMyPassword = passwordValidation !is PasswordValidationResult.Valid)
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.registration_create_account_title),
            token = ButtonToken.PrimaryButtonToken,
            onClick = register,
        )
        // These legal values are read straight from the view model rather than from the collected
        // state, so changes to them are not observed.
        PrivacyPolicyContent(
            token = token,
            showUpdatedLegals = viewModel.registrationData.hint,
            termsOfUserUrl = viewModel.registrationData.terms,
            dataProtectionPolicyUrl = viewModel.registrationData.privacy,
        )
    }
}
