package account.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.credentials.CredentialManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import daltetia.ButtonConfig
import daltetia.DsButton
import daltetia.DsImage
import daltetia.DsSocialButton
import daltetia.DsText
import daltetia.DsTextField
import daltetia.IconConfig
import daltetia.IconSource
import daltetia.IconStyle
import daltetia.SocialButtonConfig
import app.mirobex.TextFieldConfig
import daltetia.TextFieldState
import icons.SocialIcon
import localization.R
import login.LocalLoginContext
import login.LoginSource
import snackbar.AppSnackbarHost
import app.deeplink.LocalDeepLinkUri
import tracking.getCampaignIdentifier
import credentials.AuthCredentials

/**
 * loginSource and the view model default from the composition locals, and the view model is built
 * from loginSource through the Hilt factory.
 */
@Composable
fun AccountVerificationScreen(
    loginSource: LoginSource = LoginSource(
        LocalDeepLinkUri.current?.let { getCampaignIdentifier(it) },
        LocalLoginContext.current,
    ),
    viewModel: AccountVerificationViewModel = hiltViewModel<AccountVerificationViewModel, AccountVerificationViewModel.ViewModelFactory>(
        creationCallback = { factory -> factory.create(loginSource) },
    ),
    onNavigate: (String) -> Unit,
    onAuthenticationSuccess: (AuthCredentials) -> Unit,
) {
    // Captured here so the social login event can carry an Android context into the view model.
    val context = LocalContext.current
    val uiState: AccountVerificationUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val emailError: EmailValidation by viewModel.emailInputError.collectAsStateWithLifecycle()
    val emailInput: String by viewModel.emailInput.collectAsStateWithLifecycle()

    val snackbarState = remember { SnackbarHostState() }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.prefillEmailIfNeeded()
    }

    HandleUiState(
        uiState = uiState,
        modifier = snackbarState,
        onNavigate = onNavigate,
        onAuthenticationSuccess = onAuthenticationSuccess,
        viewModel = viewModel,
    )

    AccountVerificationView(
        snackbarState = snackbarState,
        isEmailFocused = viewModel.isEmailFocused,
        emailInput = emailInput,
        emailError = emailError,
        section = (uiState as? AccountVerificationUiState.ShowSection)?.section ?: AccountVerificationSection.NONE,
        onEmailChanged = { viewModel.onEvent(AccountVerificationEvent.EmailChanged(it)) },
        onEmailSubmitted = { viewModel.onEvent(AccountVerificationEvent.EmailSubmitted(it)) },
        onRetry = { viewModel.onEvent(AccountVerificationEvent.Retry) },
        onSocialLogin = { viewModel.onEvent(AccountVerificationEvent.SocialLogin(context)) },
    )
}

@Composable
private fun AccountVerificationView(
    modifier: Modifier = Modifier,
    style: AccountVerificationStyle = AccountVerificationStyle(),
    snackbarState: SnackbarHostState,
    isEmailFocused: Boolean,
    emailInput: String,
    emailError: EmailValidation,
    section: AccountVerificationSection,
    onEmailChanged: (String) -> Unit,
    onEmailSubmitted: (String) -> Unit,
    onRetry: () -> Unit,
    onSocialLogin: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = style.horizontalPadding)
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(style.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This weight and the bottom one share the leftover height, so their ratio sets
                // where the content sits vertically.
                Spacer(modifier = Modifier.weight(style.topSpacerWeight))

                AccountVerificationHeader(style)

                EmailSection(
                    style = style,
                    emailInput = emailInput,
                    isLoading = section == AccountVerificationSection.EMAIL,
                    emailError = emailError,
                    onEmailChanged = onEmailChanged,
                    onEmailSubmitted = onEmailSubmitted
                )

                // The divider and social buttons appear only while isEmailFocused is true.
                if (isEmailFocused) {
                    DsText(
                        text = stringResource(id = R.string.generic_divider_or),
                        style = style.bodyTextStyle
                    )

                    SocialLoginSection(
                        style = style,
                        section = section,
                        onGoogleClicked = onRetry,
                        onFacebookCLicked = onSocialLogin
                    )
                }

                Spacer(modifier = Modifier.weight(style.bottomSpacerWeight))
            }
        }

        // Placed after the content Box, so snackbars draw on top of the form.
        AppSnackbarHost(snackbarState)
    }
}

@Composable
private fun AccountVerificationHeader(
    style: AccountVerificationStyle
) {
    DsImage(
        image = style.logo
    )

    Column(
        modifier = Modifier.padding(top = style.titleTopPadding),
        verticalArrangement = Arrangement.spacedBy(style.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DsText(
            text = stringResource(id = R.string.login_wall_view_title),
            style = style.titleTextStyle
        )

        DsText(
            text = stringResource(id = R.string.login_wall_view_sub_title),
            style = style.bodyTextStyle
        )
    }
}

@Composable
private fun EmailSection(
    style: AccountVerificationStyle,
    emailInput: String,
    isLoading: Boolean,
    emailError: EmailValidation,
    onEmailChanged: (String) -> Unit,
    onEmailSubmitted: (String) -> Unit
) {

    // Seeded from emailInput only on first composition. After that the field shows this local
    // copy, changed by typing and by the clear icon.
    var email by remember { mutableStateOf(emailInput) }
    var isFocused by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.spacedBy(style.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DsTextField(
            modifier = Modifier.onFocusChanged { isFocused = it.isFocused },
            value = email,
            config = TextFieldConfig.Standard(
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onEmailSubmitted(email)
                    },
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                trailingIcon = style.clearIcon,
                onTrailingIconClick = {
                    email = ""
                    onEmailChanged("")
                },
                supportingText = {
                    if (emailError is EmailValidation.Invalid) {
                        DsText(
                            text = stringResource(id = R.string.generic_email_validation_error),
                            style = style.errorTextStyle
                        )
                    }
                },
            ),
            state = when (emailError) {
                EmailValidation.Invalid -> TextFieldState.Error(stringResource(id = R.string.generic_email_validation_error))
                is EmailValidation.Valid -> TextFieldState.Active
                else -> if (isFocused) TextFieldState.Active else TextFieldState.Inactive
            },
            label = {
                DsText(
                    text = stringResource(id = R.string.login_email_hint),
                    style = style.labelTextStyle
                )
            },
            onValueChange = {
                email = it
                onEmailChanged(it)
            },
        )


        DsButton(
            text = stringResource(id = R.string.generic_next),
            config = ButtonConfig.Primary(isLoading),
            onClick = {
                onEmailSubmitted(email)
            }
        )
    }
}


@Composable
private fun HandleUiState(
    uiState: AccountVerificationUiState,
    modifier: SnackbarHostState,
    onNavigate: (String) -> Unit,
    onAuthenticationSuccess: (AuthCredentials) -> Unit,
    viewModel: AccountVerificationViewModel
) {
    val context = LocalContext.current
    // Keyed on context, so the client is rebuilt only when the context changes.
    val signInClient = remember(context) { CredentialManager.create(context) }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect below.
    val errorMessage = stringResource(id = R.string.generic_error)

    // Started once per composition. The collector suspends while a credential request runs, so
    // effects are handled one after another.
    LaunchedEffect(Unit) {
        viewModel.effects.collect(HandleUiStateCollector(signInClient, context, viewModel))
    }

    // Restarts on every new uiState and cancels the previous run. Each handled state except Error
    // sends Dismissed, so it is not acted on twice. Error sends Retry instead.
    LaunchedEffect(uiState) {
        when (uiState) {
            is AccountVerificationUiState.Navigate -> {
                // Navigation happens before Dismissed, while for Authenticated, Dismissed is sent
                // before the success callback.
                onNavigate(uiState.route)
                viewModel.onEvent(AccountVerificationEvent.Dismissed)
            }

            is AccountVerificationUiState.Authenticated -> {
                viewModel.onEvent(AccountVerificationEvent.Dismissed)
                onAuthenticationSuccess(uiState.user)
            }

            is AccountVerificationUiState.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar leaves. If uiState changes first, this
                // run is cancelled and its Dismissed is never sent.
                modifier.showSnackbar(errorMessage)
                viewModel.onEvent(AccountVerificationEvent.Dismissed)
            }

            is AccountVerificationUiState.Error -> {
                viewModel.onEvent(AccountVerificationEvent.Retry)
            }

            else -> Unit
        }
    }
}

@Composable
private fun SocialLoginSection(
    style: AccountVerificationStyle,
    section: AccountVerificationSection,
    onGoogleClicked: () -> Unit,
    onFacebookCLicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(style.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Google

        DsSocialButton(
            config = SocialButtonConfig(section == AccountVerificationSection.GOOGLE),
            icon = IconConfig(IconSource(SocialIcon.Google), IconStyle.Regular, style.iconTint),
            text = stringResource(id = R.string.social_login_google),
            onClick = onGoogleClicked
        )

        // Facebook

        DsSocialButton(
            config = SocialButtonConfig(section == AccountVerificationSection.FACEBOOK),
            icon = IconConfig(IconSource(SocialIcon.Facebook), IconStyle.Regular, style.iconTint),
            text = stringResource(id = R.string.social_login_facebook),
            onClick = onFacebookCLicked
        )
    }
}
