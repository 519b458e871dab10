/*
 * Groups the spacing, text style, icon and link colours used to lay out the account-deletion info
 * content. Every property has a default, so AccountDeletionInfoToken() gives the standard look,
 * and callers can override single values through named arguments or copy.
 */
package app.accountdeletion

import androidx.compose.ui.unit.Dp
import app.mirobex.AssetHolder
import app.mirobex.ButtonColors
import app.mirobex.ColorRole
import app.mirobex.ColorToken
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.TextStyle
import app.theme.Spacing

data class AccountDeletionInfoToken(
  val containerVerticalSpacing: Dp = Spacing.Spacing16.value,
  val containerHorizontalPadding: Dp = Spacing.Spacing12.value,
  val containerTopPadding: Dp = Spacing.Spacing12.value,
  val containerBottomPadding: Dp = Spacing.Spacing16.value,
  val infoPointSpacing: Dp = Spacing.Spacing16.value,
  val detailPoint: TextStyle =
    TextStyle.Body(
      role = ColorRole.SECONDARY,
    ),
  val hyperlinkImage: IconToken =
    IconToken(
      icon = AssetHolder.AssetVariantH,
      tint = ColorToken.PrimaryColorToken,
      frameHeight = SizeToken.ExtraSmallSizeToken,
    ),
  val hyperLinkText: ButtonColors = ButtonColors.PlainColors,
)
