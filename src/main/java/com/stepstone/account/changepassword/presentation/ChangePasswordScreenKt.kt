/*
 * Renders a bottom-sheet form for changing a password and wires it to ChangePasswordViewModel.
 * ChangePasswordScreen collects the view model's flows and turns each validation result into a
 * flag or reason. It passes them to the stateless ChangePasswordView, whose field edits and save
 * click go back to the model as ChangePasswordEvent values. HandleUiState runs the one-off effects
 * for the submit outcome, and the snackbar state is shared between it and the SnackbarHost below.
 */
package com.stepstone.account.changepassword.presentation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.loading.BottomSheet
import app.changepassword.ChangePasswordViewToken
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult as PasswordValidationState
import app.mirobex.Button
import app.mirobex.ButtonToken
import app.mirobex.ColorRole
import app.mirobex.PasswordOutlineTextField
import app.mirobex.Text
import app.mirobex.TextStyle
import app.labels.StringResources
import validation.PasswordInvalidReason

@Composable
fun ChangePasswordScreen(
    model: ChangePasswordViewModel = hiltViewModel(),
    token: ChangePasswordViewToken = ChangePasswordViewToken(),
    onDismiss: () -> Unit,
) {
    // Kept in remember so the same host state survives recomposition. HandleUiState shows messages
    // through it and the SnackbarHost at the end draws them.
    val snackbarHostState = remember { SnackbarHostState() }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen reads the latest value again when it returns to the foreground.
    val state by model.state.collectAsStateWithLifecycle()

    val oldPasswordValidation by model.currentPasswordResult.collectAsStateWithLifecycle()

    val oldPassword by model.currentPassword.collectAsStateWithLifecycle()
    val newPasswordValidation by model.newPasswordResult.collectAsStateWithLifecycle()
    val newPassword by model.newPassword.collectAsStateWithLifecycle()
    val confirmPasswordValidation by model.confirmPasswordResult.collectAsStateWithLifecycle()
    val confirmPassword by model.confirmPassword.collectAsStateWithLifecycle()

    val canSubmit by model.canSubmit.collectAsStateWithLifecycle()

    // Called on every recomposition, but its LaunchedEffect starts a new job only when state
    // changes, so a success or error is not handled twice for the same value.
    HandleUiState(state, snackbarHostState, model, onDismiss)

    ChangePasswordView(
        token = token,
        oldPassword = oldPassword,
        newPassword = newPassword,
        confirmPassword = confirmPassword,
        onOldPasswordChanged = { model.onEvent(ChangePasswordEvent.CurrentPasswordChanged(it)) },
        onNewPasswordChanged = { model.onEvent(ChangePasswordEvent.NewPasswordChanged(it)) },
        onConfirmPasswordChanged = { model.onEvent(ChangePasswordEvent.ConfirmPasswordChanged(it)) },
        isSubmitting = (state is PasswordChangeState.Loading),
        oldInvalid = oldPasswordValidation is PasswordValidationState.Invalid,
        newPasswordInvalidReason = if (newPasswordValidation is PasswordValidationState.Invalid) {
            (newPasswordValidation as PasswordValidationState.Invalid).passwordInvalidationType
        } else {
            // Null means the new password has no reason to show, so ChangePasswordView leaves its
            // supporting text empty.
            null
        },
        confirmInvalid = confirmPasswordValidation is PasswordValidationState.Invalid,
        canSubmit = canSubmit,
        onDismiss = onDismiss,
        onSave = { model.onEvent(ChangePasswordEvent.SaveClicked) },
    )

    // Placed after the form in the same scope, so snackbars show over the screen rather than
    // inside the sheet's column.
    SnackbarHost(hostState = snackbarHostState)

}

@Composable
private fun HandleUiState(
    state: PasswordChangeState,
    snackbarHostState: SnackbarHostState,
    model: ChangePasswordViewModel,
    onDismiss: () -> Unit,
) {
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val errorMsg = stringResource(StringResources.generic_error)

    val context = LocalContext.current

    // Keyed on state, so any running effect is cancelled and restarted whenever the model emits a
    // different state.
    LaunchedEffect(state) {
        when (state) {
            PasswordChangeState.Success -> {
                Toast.makeText(
                    context,
                    StringResources.form_password_change_success,
                    Toast.LENGTH_LONG
                ).show()
                // Dismisses only after the toast is queued; the toast lives on the Context, so it
                // stays visible after the sheet closes.
                onDismiss()
            }

            is PasswordChangeState.Error -> {
                // showSnackbar suspends until the snackbar is dismissed or times out. Reset is
                // therefore sent only after the user has seen the error.
                snackbarHostState.showSnackbar(errorMsg)
                // If Reset changes state, the key changes and this effect is relaunched with the
                // new value.
                model.onEvent(ChangePasswordEvent.Reset)
            }

            else -> {}
        }
    }
}

@Composable
private fun ChangePasswordView(
    token: ChangePasswordViewToken,
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    onOldPasswordChanged: (String) -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onConfirmPasswordChanged: (String) -> Unit,
    isSubmitting: Boolean,
    oldInvalid: Boolean,
    newPasswordInvalidReason: PasswordInvalidReason? = null,
    confirmInvalid: Boolean,
    canSubmit: Boolean,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    BottomSheet(
        title = stringResource(StringResources.form_change_password_heading),
        onDismiss = onDismiss,
    ) {
        // Takes the sheet's full size so the nested column below can push the button to the
        // bottom.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(horizontal = token.horizontalPadding)
                .padding(vertical = token.verticalPadding)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextFieldLabel(token, stringResource(StringResources.form_old_password_label))
            PasswordTextField(
                token = token,
                text = oldPassword,
                placeholder = stringResource(StringResources.form_old_password_placeholder),
                // The old password must have at least 6 characters
                supportingText = if (oldInvalid) stringResource(StringResources.form_password_min_length_error, 6) else "",
                onValueChange = onOldPasswordChanged,
            )

            TextFieldLabel(token, stringResource(StringResources.form_new_password_label))
            PasswordTextField(
                token = token,
                text = newPassword,
                placeholder = stringResource(StringResources.form_new_password_placeholder),
                // The new password must contain a number and have at least 8 characters
                supportingText = when (newPasswordInvalidReason) {
                    // Only INVALID_BY_NUMBER and INVALID_BY_LENGTH produce a message. Null or any
                    // other reason falls to the empty string, which PasswordTextField draws as no
                    // supporting text. For example, INVALID_BY_LENGTH formats the min-length
                    // message with 8.
                    PasswordInvalidReason.INVALID_BY_NUMBER -> stringResource(StringResources.password_requirements_number)
                    PasswordInvalidReason.INVALID_BY_LENGTH -> stringResource(StringResources.form_password_min_length_error, 8)
                    else -> ""
                },
                onValueChange = onNewPasswordChanged,
            )

            TextFieldLabel(token, stringResource(StringResources.form_confirm_new_password_label))
            PasswordTextField(
                token = token,
                text = confirmPassword,
                placeholder = stringResource(StringResources.form_confirm_new_password_placeholder),
                supportingText = if (confirmInvalid) stringResource(StringResources.form_password_mismatch_error) else "",
                onValueChange = onConfirmPasswordChanged,
            )

            // Arrangement.Bottom with fillMaxHeight places the save button at the bottom of the
            // space left below the three fields.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                ChangeButton(isSubmitting, canSubmit, onSave)
            }
        }

    }
}

@Composable
private fun PasswordTextField(
    token: ChangePasswordViewToken,
    text: String,
    placeholder: String,
    supportingText: String = "",
    onValueChange: (String) -> Unit,
) {
    // Seeded from text on first composition only. After that it follows the field's own edits,
    // each of which is also forwarded to onValueChange.
    var value by remember { mutableStateOf(text) }
    // Read here so the Done action can clear focus and hide the keyboard.
    val focusManager = LocalFocusManager.current

    // onDone clears focus and then sends the current value again, so the model receives it even
    // when nothing was typed since the last change.
    PasswordOutlineTextField(
        text = value,
        placeholder = {
            Text(
                text = placeholder,
                style = TextStyle.Callout(ColorRole.SECONDARY)
            )
        },
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            onValueChange(value)
        }),
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Password,
            ),
        onValueChanged = {
            value = it
            onValueChange(it)
        },
        supportingText = {
            if (supportingText.isNotBlank()) {
                // Drawn only when the message is not blank, so callers pass an empty string to
                // leave the supporting area empty.
                Text(
                    text = supportingText,
                    style = token.passwordTextFieldSupportingTextToken
                )
            }
        },
    )
}

@Composable
private fun TextFieldLabel(token: ChangePasswordViewToken, text: String) {
    // Fills the width so the label lines up with the start edge of the field below, even though
    // the parent column centres its children.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = token.passwordTextFieldVerticalPadding),
        text = text,
        style = token.passwordTextFieldToken
    )
}

@Composable
private fun ChangeButton(isSubmitting: Boolean, canSubmit: Boolean, onClick: () -> Unit) {
    // isSubmitting and canSubmit are passed unchanged to ButtonToken.SurfaceButtonToken; onClick
    // is the screen's SaveClicked event.
    Button(
        text = stringResource(StringResources.form_save_new_password_button),
        token = ButtonToken.SurfaceButtonToken(isSubmitting, canSubmit),
        onClick = onClick
    )
}
