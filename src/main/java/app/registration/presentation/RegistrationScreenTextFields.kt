/*
 * Two registration input fields: an editable password field and a read-only email field. The
 * password field keeps its text in local remembered state and passes each change up through a
 * callback. The email field only shows the value its caller passes in. Both take spacing and text
 * styles from RegistrationViewToken.
 */
package app.registration.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.mirobex.OutlineTextField
import app.mirobex.PasswordOutlineTextField
import app.mirobex.Text
import app.mirobex.TextFieldConfig
import app.mirobex.TextFieldInteraction
import app.labels.StringResources

@Composable
fun PasswordTextField(
    token: RegistrationViewToken,
    onConfirm: () -> Unit,
    onPasswordChanged: (String) -> Unit,
) {
    // The password is held here rather than passed in, so the parent never sets its value and only
    // learns of changes through onPasswordChanged; the field starts empty again if this composable
    // leaves composition.
    var password by remember { mutableStateOf("") }
    // The focus manager is read during composition because the Done action runs later. That action
    // first clears focus and then calls onConfirm.
    val focusManager = LocalFocusManager.current

    PasswordOutlineTextField(
        text = password,
        placeholder = {
            Text(
                text = stringResource(id = StringResources.login_password_hint),
                style = token.passwordOutlineToken
            )
        },
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onConfirm()
            }
        ),
        onValueChanged = {
            password = it
            onPasswordChanged(it)
        },
    )
}

/**
 * Read-only, so the field shows the email as given and takes no edits; the caller's value is its
 * only source.
 */
@Composable
fun EmailTextField(email: String, token: RegistrationViewToken) =
    OutlineTextField(
        text = email,
        modifier = Modifier.fillMaxWidth().padding(bottom = token.horizontalPadding),
        interactionSource = TextFieldInteraction.Default,
        readOnly = true
    )
