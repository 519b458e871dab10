/*
 * Supplies a ready-made composable lambda that shows the localized password hint as
 * secondary-coloured callout text, for use in any composable slot.
 */
package auth.signin.withpassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.mirobex.ColorRole
import app.mirobex.Text
import app.mirobex.TextStyle
import app.labels.StringResources

object SignInPasswordComposables {

    val loginPasswordHintLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.login_password_hint),
            style = TextStyle.Callout(ColorRole.SECONDARY),
        )
    }
}
