/*
 * Static text blocks for the registration screen: a title, the legal consent paragraph with
 * tappable links, and the password-requirement hint. The legal paragraph starts as one of two
 * localized templates. Its bracketed placeholders are then replaced with localized labels. The
 * result is rendered with those same labels mapped to their URLs so they can be opened from the
 * text.
 */
package app.registration.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.mirobex.AssetHolder
import app.mirobex.ColorToken
import app.mirobex.HyperlinkText
import app.mirobex.Icon
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.Text
import app.labels.StringResources
import app.text.applyMappings
import app.utils.openUrl

@Composable
fun TextFieldLabel(token: RegistrationViewToken) =
    Text(
        modifier = Modifier.fillMaxWidth().padding(bottom = token.itemsPadding),
        text = stringResource(StringResources.registration_create_account_title),
        style = token.titleToken
    )

@Composable
fun PrivacyPolicyContent(
    token: RegistrationViewToken,
    showUpdatedLegals: Boolean,
    termsOfUserUrl: String,
    dataProtectionPolicyUrl: String
) {
    // showUpdatedLegals selects the template: true gives the updated-legals wording and false the
    // default terms text. Both go through the same placeholder replacement below.
    val text =
        if (showUpdatedLegals) stringResource(StringResources.generic_legal_label_updated)
        else stringResource(StringResources.job_alert_creation_terms)
    val termsOfUserLabel = stringResource(StringResources.registration_terms_of_use_label)
    val privacyPolicyLabel = stringResource(StringResources.registration_privacy_policy_label)
    val appName = stringResource(StringResources.registration_app_name)
    // Placeholders in the legal text are replaced by their localized labels
    val replacements = mapOf(
        "[terms]" to termsOfUserLabel,
        "[data_policy]" to privacyPolicyLabel,
        "[brand_name]" to appName
    )
    val replacedText = text.applyMappings(replacements)
    // The context is captured here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The link keys reuse the exact label strings that were substituted into the text, so the
    // linked words match the visible words. The app name is replaced in the text but gets no link.
    HyperlinkText(
        text = replacedText,
        token = token.hyperlinkTextToken,
        links = mapOf(
            termsOfUserLabel to termsOfUserUrl,
            privacyPolicyLabel to dataProtectionPolicyUrl
        ),
        onClick = { context.openUrl(it) },
    )
}

/**
 * Shows a heading and one requirement row, the length rule, with a tick icon in front.
 */
@Composable
fun StandardDetailPoint(
    token: RegistrationViewToken,
    colorMyPassword: Boolean
) {
    Text(
        text = stringResource(StringResources.password_requirement_title),
        style = token.passwordRequirementsTitleToken
    )
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = token.defaultSmallPadding),
        horizontalArrangement = Arrangement.spacedBy(token.defaultSmallPadding)
    ) {
        // colorMyPassword only switches between the filled and the plain tick icon; tint and size
        // are the same in both cases.
        val assetHolder =
            if (colorMyPassword) AssetHolder(app.theme.Icon.TickFilled)
            else AssetHolder(app.theme.Icon.Tick)
        Icon(
            iconToken = IconToken(
                icon = assetHolder,
                tint = ColorToken.SecondaryColorToken,
                frameHeight = SizeToken.SmallSizeToken
            )
        )
        Text(
            text = stringResource(StringResources.password_requirement_length),
            style = token.passwordRequirementsCharactersToken
        )
    }
}
