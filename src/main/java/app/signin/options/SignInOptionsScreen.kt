/*
 * Shows a sign-in choice screen for a known email, where the user picks a magic link or a
 * password, and acts on the option the view model reports. SignInOptionsScreen collects the view
 * model state, calls onStart once with the lifecycle owner, and turns button clicks into
 * SelectOption events. HandleUiState watches that state: MagicLink opens a mailbox chooser,
 * SignInWithPassword navigates to its route, and both then send Back. The view and its sections
 * hold no state and take all spacing, text styles and button styles from a SignInOptionsViewToken.
 */
package app.signin.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mirobex.Button
import app.mirobex.Image
import app.mirobex.Text
import app.labels.StringResources
import mailbox.MailboxChooser

@Composable
internal fun SignInOptionsScreen(
    email: String,
    onNavigate: (route: String) -> Unit,
    viewModel: SignInOptionsViewModel = hiltViewModel<SignInOptionsViewModel, SignInOptionsViewModel.Factory> { factory ->
        factory.create(email)
    },
) {
    // Collection runs only while the lifecycle is at least STARTED, so state emitted in the
    // background reaches the screen when it returns.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    // Keyed on Unit, onStart runs once when the screen enters composition, not on every
    // recomposition, with the lifecycle owner current at that moment.
    LaunchedEffect(Unit) {
        viewModel.onStart(lifecycleOwner)
    }
    // Draws nothing; it only runs the side effects for the current uiState.
    HandleUiState(
        state = uiState,
        viewModel = viewModel,
        onNavigate = onNavigate,
    )

    SignInOptionsView(
        email = email,
        onMagicLinkClick = { viewModel.onEvent(SignInOptionsEvent.SelectOption(SignInMethod.MAGIC_LINK)) },
        onPasswordClick = { viewModel.onEvent(SignInOptionsEvent.SelectOption(SignInMethod.PASSWORD)) },
    )
}

@Composable
private fun SignInOptionsView(
    modifier: Modifier = Modifier,
    token: SignInOptionsViewToken = SignInOptionsViewToken(),
    email: String,
    onMagicLinkClick: () -> Unit,
    onPasswordClick: () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = token.horizontalPadding),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(token.sectionsSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.weight(token.topSpacingWeight))
                Image(imageToken = token.image)
                InfoSection(
                    token = token,
                    email = email,
                )
                ActionButtonsSection(
                    token = token,
                    onMagicLinkClick = onMagicLinkClick,
                    onPasswordClick = onPasswordClick,
                )
                Spacer(modifier = Modifier.weight(token.bottomSpacingWeight))
            }
        }
    }
}

@Composable
private fun InfoSection(
    token: SignInOptionsViewToken,
    email: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(token.textGroupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = email,
            style = token.title,
        )

        Text(
            text = stringResource(id = StringResources.login_loginlink_profile_exist),
            style = token.subtitle,
        )
    }
}

@Composable
private fun ActionButtonsSection(
    token: SignInOptionsViewToken,
    onMagicLinkClick: () -> Unit,
    onPasswordClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(token.buttonsGroupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            text = stringResource(id = StringResources.magic_link_confirmation_button),
            token = token.primaryButton,
            onClick = onMagicLinkClick,
        )

        // The "or" divider reuses the subtitle style, so it matches the text above the buttons.
        Text(
            text = stringResource(id = StringResources.generic_divider_or),
            style = token.subtitle,
        )

        Button(
            text = stringResource(id = StringResources.login_magic_link_confirmation_type_password),
            token = token.secondaryButton,
            onClick = onPasswordClick,
        )
    }
}

@Composable
private fun HandleUiState(
    state: SignInOption,
    viewModel: SignInOptionsViewModel,
    onNavigate: (route: String) -> Unit
) {
    val context = LocalContext.current
    val subject = stringResource(id = StringResources.login_mailbox_chooser_open_email_app)
    // Remembered, so one chooser is kept across recompositions, built with the context and subject
    // from the first composition.
    val mailboxChooser = remember { MailboxChooser(context, subject) }

    // The effect restarts only when state changes to an unequal value, so one state value triggers
    // one open or one navigation.
    LaunchedEffect(state) {
        // MagicLink is matched by equality and SignInWithPassword by type because it carries a
        // route; any other state does nothing.
        if (state == SignInOption.MagicLink) {
            mailboxChooser.open()
            // Back is sent only after the chooser has been opened.
            viewModel.onEvent(SignInOptionsEvent.Back)
        } else if (state is SignInOption.SignInWithPassword) {
            onNavigate(state.route)
            // As in the magic link branch, Back follows the navigation call.
            viewModel.onEvent(SignInOptionsEvent.Back)
        }
    }
}
