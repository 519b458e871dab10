/*
 * Renders the account verification screen in Compose and connects it to
 * AccountVerificationViewModel. The entry composable collects the view model's uiState,
 * emailValidation and email flows and sends a screen event once. It then passes those values, plus
 * lambdas that send events, down to a stateless view made of a header, an email section and an
 * optional social section. HandleUiState reacts to the VerificationSent, SignedIn and Error states
 * by calling the navigation or success callbacks or showing a snackbar, and runs
 * HandleUiStateCollector over the view model's effects. One SnackbarHostState is shared by that
 * handler and the snackbar host drawn above the content.
 */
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
import app.auth.LoginMethod
import app.labels.StringResources as R
import app.mirobex.AssetHolder
import app.mirobex.Button as DsButton
import app.mirobex.ButtonSocial
import app.mirobex.ButtonSocialToken
import app.mirobex.ButtonToken
import app.mirobex.IconToken
import app.mirobex.Image as DsImage
import app.mirobex.OutlineTextField as DsTextField
import app.mirobex.Text as DsText
import app.mirobex.TextFieldConfig
import app.mirobex.TextFieldInteraction as TextFieldState
import app.snackbar.Snackbar as AppSnackbarHost
import app.theme.Icon as SocialIcon
import login.LocalLoginSource
import login.TrackingContext
import app.deeplink.LocalDeepLinkUri
import tracking.getCampaignIdentifier
import credentials.AuthCredentials

/**
 * The defaults build the TrackingContext from the current deep link's campaign identifier (null
 * when no deep link URI is provided) and the current login source. They hand it to the view
 * model's assisted factory; the viewModel default can read loginSource because Kotlin evaluates
 * defaults in declaration order.
 */
@Composable
internal fun AccountVerificationScreen(
    loginSource: TrackingContext = TrackingContext(
        LocalDeepLinkUri.current?.let { getCampaignIdentifier(it) },
        LocalLoginSource.current,
    ),
    viewModel: AccountVerificationViewModel = hiltViewModel<AccountVerificationViewModel, AccountVerificationViewModel.ViewModelFactory>(
        creationCallback = { factory -> factory.create(loginSource) },
    ),
    onNavigate: (String) -> Unit,
    onAuthenticationSuccess: (AuthCredentials) -> Unit,
) {
    val context = LocalContext.current
    val uiState: UiState by viewModel.uiState.collectAsStateWithLifecycle()
    val emailError: EmailValidation by viewModel.emailValidation.collectAsStateWithLifecycle()
    val emailInput: String by viewModel.email.collectAsStateWithLifecycle()

    val snackbarState = remember { SnackbarHostState() }

    // Keyed on Unit, so the screen event is sent once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendScreenEvent()
    }

    HandleUiState(
        uiState = uiState,
        modifier = snackbarState,
        onNavigate = onNavigate,
        onAuthenticationSuccess = onAuthenticationSuccess,
        viewModel = viewModel,
    )

    // section is non-null only while uiState is Loading, and it decides which button shows a
    // spinner. isVerificationAvailable is a plain call rather than a collected flow, so its result
    // is read again only when this composable recomposes.
    AccountVerificationView(
        snackbarState = snackbarState,
        isEmailFocused = viewModel.isVerificationAvailable(),
        emailInput = emailInput,
        emailError = emailError,
        section = (uiState as? UiState.Loading)?.loginMethod,
        onEmailChanged = { viewModel.onEvent(AccountVerificationEvent.EmailEntered(it)) },
        onEmailSubmitted = { viewModel.onEvent(AccountVerificationEvent.VerifyAccount(it)) },
        onRetry = { viewModel.onEvent(AccountVerificationEvent.GoogleSignIn) },
        onSocialLogin = { viewModel.onEvent(AccountVerificationEvent.FacebookSignIn(context)) },
    )
}

/**
 * Holds no view-model reference: every value arrives as a parameter and every user action leaves
 * through a callback.
 */
@Composable
private fun AccountVerificationView(
    modifier: Modifier = Modifier,
    style: AccountVerificationStyle = AccountVerificationStyle(),
    snackbarState: SnackbarHostState,
    isEmailFocused: Boolean,
    emailInput: String,
    emailError: EmailValidation,
    section: LoginMethod?,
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
                Spacer(modifier = Modifier.weight(style.topSpacerWeight))

                AccountVerificationHeader(style)

                // The Next button spins only while the Loading state's method is EmailLoginMethod;
                // a Google or Facebook load leaves it idle.
                EmailSection(
                    style = style,
                    emailInput = emailInput,
                    isLoading = section == LoginMethod.EmailLoginMethod,
                    emailError = emailError,
                    onEmailChanged = onEmailChanged,
                    onEmailSubmitted = onEmailSubmitted
                )

                // Although it is named isEmailFocused, this flag comes from
                // isVerificationAvailable, and when false it hides the divider and both social
                // buttons.
                if (isEmailFocused) {
                    DsText(
                        text = stringResource(id = R.generic_divider_or),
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

        // Placed after the padded content inside the outer Box, so the snackbar is drawn on top of
        // the scrolling column and does not get its horizontal padding.
        AppSnackbarHost(snackbarState)
    }
}

@Composable
private fun AccountVerificationHeader(
    style: AccountVerificationStyle
) {
    DsImage(
        imageToken = style.logo
    )

    Column(
        modifier = Modifier.padding(top = style.titleTopPadding),
        verticalArrangement = Arrangement.spacedBy(style.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DsText(
            text = stringResource(id = R.login_wall_view_title),
            style = style.titleTextStyle
        )

        DsText(
            text = stringResource(id = R.login_wall_view_sub_title),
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

    // Local copy of the text, seeded from emailInput only on first composition; remember has no
    // key, so later emissions of the view model's email do not overwrite what the field shows.
    // Each edit updates both this copy and the view model.
    var email by remember { mutableStateOf(emailInput) }
    // Needed because the field falls back to its real focus only when the validation is neither
    // Invalid nor Valid.
    var isFocused by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.spacedBy(style.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The keyboard Done action clears focus before submitting, which dismisses the keyboard.
        // The clear icon sets both the local text and the view model's copy to an empty string.
        DsTextField(
            modifier = Modifier.onFocusChanged { isFocused = it.isFocused },
            text = email,
            config = TextFieldConfig.CustomConfig(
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
                trailingIconTokenCustom = style.clearIcon,
                trailingIconActionCustom = {
                    email = ""
                    onEmailChanged("")
                },
                supportingText = {
                    if (emailError is EmailValidation.Invalid) {
                        DsText(
                            text = stringResource(id = R.generic_email_validation_error),
                            style = style.errorTextStyle
                        )
                    }
                },
            ),
            readOnly = false,
            interactionSource = when (emailError) {
                // Validation wins over focus. Invalid shows the error state, and Valid forces
                // Focused even after the field loses focus. Any other EmailValidation value uses
                // the tracked focus, so an unfocused field gives Enabled.
                EmailValidation.Invalid -> TextFieldState.Error(stringResource(id = R.generic_email_validation_error))
                is EmailValidation.Valid -> TextFieldState.Focused
                else -> if (isFocused) TextFieldState.Focused else TextFieldState.Enabled
            },
            placeholder = {
                DsText(
                    text = stringResource(id = R.login_email_hint),
                    style = style.labelTextStyle
                )
            },
            onValueChanged = {
                email = it
                onEmailChanged(it)
            },
        )


        // Submits the local text, not emailInput; unlike Done, it leaves focus in the field.
        DsButton(
            text = stringResource(id = R.generic_next),
            token = ButtonToken.SurfaceButtonToken(isLoading = isLoading),
            onClick = {
                onEmailSubmitted(email)
            }
        )
    }
}


/**
 * Has no UI of its own; the parameter named modifier is the shared SnackbarHostState used for the
 * error message.
 */
@Composable
private fun HandleUiState(
    uiState: UiState,
    modifier: SnackbarHostState,
    onNavigate: (String) -> Unit,
    onAuthenticationSuccess: (AuthCredentials) -> Unit,
    viewModel: AccountVerificationViewModel
) {
    val context = LocalContext.current
    // Keyed on context, so a new CredentialManager is created only when the context changes.
    val signInClient = remember(context) { CredentialManager.create(context) }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the coroutine below.
    val errorMessage = stringResource(id = R.generic_error)

    // Collects effects for as long as this composable stays composed; leaving composition cancels
    // the coroutine, which is why the collector rethrows CancellationException.
    LaunchedEffect(Unit) {
        viewModel.effects.collect(HandleUiStateCollector(signInClient, context, viewModel))
    }

    // Restarts on each uiState change and cancels any run still in progress. Each handled state
    // ends by sending Retry. For Error that happens only after showSnackbar returns, so if uiState
    // changes while the snackbar is visible, this run is cancelled and Retry is not sent.
    LaunchedEffect(uiState) {
        when (uiState) {
            is UiState.VerificationSent -> {
                onNavigate(uiState.email)
                viewModel.onEvent(AccountVerificationEvent.Retry)
            }

            is UiState.SignedIn -> {
                // Retry is sent before the success callback here, the reverse of the
                // VerificationSent branch, which navigates first.
                viewModel.onEvent(AccountVerificationEvent.Retry)
                onAuthenticationSuccess(uiState.result)
            }

            is UiState.Error -> {
                modifier.showSnackbar(errorMessage)
                viewModel.onEvent(AccountVerificationEvent.Retry)
            }

            else -> Unit
        }
    }
}

/**
 * Each button spins only when section equals its own method, so at most one social button loads at
 * a time. The Google click arrives through the view's onRetry lambda, which sends GoogleSignIn.
 */
@Composable
private fun SocialLoginSection(
    style: AccountVerificationStyle,
    section: LoginMethod?,
    onGoogleClicked: () -> Unit,
    onFacebookCLicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(style.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Google

        ButtonSocial(
            token = ButtonSocialToken(isLoading = section == LoginMethod.GoogleLoginMethod),
            icon = IconToken(AssetHolder(SocialIcon.Google), style.iconTint),
            title = stringResource(id = R.social_login_google),
            onClick = onGoogleClicked
        )

        // Facebook

        ButtonSocial(
            token = ButtonSocialToken(isLoading = section == LoginMethod.FacebookLoginMethod),
            icon = IconToken(AssetHolder(SocialIcon.Facebook), style.iconTint),
            title = stringResource(id = R.social_login_facebook),
            onClick = onFacebookCLicked
        )
    }
}
