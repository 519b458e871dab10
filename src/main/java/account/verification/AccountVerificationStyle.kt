package account.verification

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.mirobex.AssetHolder
import app.mirobex.ColorRole
import app.mirobex.ColorToken
import app.mirobex.IconToken
import app.mirobex.ImageAsset
import app.mirobex.ImageToken
import app.mirobex.TextStyle
import app.resources.R
import app.theme.Icon
import app.theme.Pictogram
import app.theme.Spacing

/** Spacing, text styles and images of the email-first screen; the two spacer weights centre the content a little above the middle. */
data class AccountVerificationStyle(
    val topSpacerWeight: Float = 0.3f,
    val bottomSpacerWeight: Float = 0.7f,
    val horizontalPadding: Dp = Spacing.Spacing16.value,
    val contentSpacing: Dp = Spacing.Spacing24.value,
    val sectionSpacing: Dp = Spacing.Spacing8.value,
    val titleTopPadding: Dp = Spacing.Spacing16.value,
    val logo: ImageToken = ImageToken(ImageAsset(Pictogram(R.drawable.sc_splash_logo))),
    val titleTextStyle: TextStyle = TextStyle.Title3(ColorRole.PRIMARY).apply { textAlign = TextAlign.Center },
    val bodyTextStyle: TextStyle = TextStyle.Callout(ColorRole.SECONDARY).apply { textAlign = TextAlign.Center; maxLines = 3 },
    val labelTextStyle: TextStyle = TextStyle.Callout(ColorRole.SECONDARY),
    val errorTextStyle: TextStyle = TextStyle.Caption1(ColorRole.ERROR),
    val clearIcon: IconToken = IconToken(AssetHolder(Icon.CloseInteractive), ColorToken.SecondaryColorToken),
    val iconTint: ColorToken = ColorToken.PrimaryColorToken,
)
