/*
 * Builds the localized terms sentence for creating a job alert and shows it with the terms-of-use
 * and privacy-policy labels as tappable links that open their urls.
 */
package app.alerts.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.mirobex.HyperlinkText
import app.labels.R
import app.text.applyMappings
import app.utils.openUrl

@Composable
fun PrivacyPolicyText(
    token: PrivacyPolicyTextToken = PrivacyPolicyTextToken(),
    termsOfUseUrl: String,
    dataProtectionPolicyUrl: String
) {
    val termsTemplate = stringResource(R.string.jobalert_create_terms)
    val brandName = stringResource(R.string.registration_app_name)
    val termsOfUseText = stringResource(R.string.registration_terms_of_use_label)
    val privacyPolicyText = stringResource(R.string.registration_privacy_policy_label)

    // Replace the template's placeholders with the localized labels
    val termsText = termsTemplate.applyMappings(mapOf(
        Pair("[terms]", termsOfUseText),
        Pair("[data_policy]", privacyPolicyText),
        Pair("[brand_name]", brandName)
    ))

    // The context is read during composition so that the click lambda can still open urls later.
    val context = LocalContext.current
    // Links are found by label text, so the keys must be the same strings inserted into the
    // template; if the two labels were equal, mapOf would keep only the data-policy url.
    HyperlinkText(
        token = token.hyperlinkTextToken,
        text = termsText,
        // Each label inside the text links to its url
        links = mapOf(
            Pair(termsOfUseText, termsOfUseUrl),
            Pair(privacyPolicyText, dataProtectionPolicyUrl)
        ),
        onClick = { url -> context.openUrl(url) }
    )
}
