/*
 * Renders the account-deletion explanation as a padded column. It shows a primary-colour lead
 * paragraph, then four fixed icon-and-text points, then a final point with a tappable link, but
 * only when a title is given. One AccountDeletionInfoToken is passed down to every child so that
 * spacing, styles and icons stay consistent. All visible text comes from string resources resolved
 * during composition.
 */
package app.accountdeletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.mirobex.AssetHolder
import app.mirobex.ColorRole
import app.mirobex.ColorToken
import app.mirobex.HyperlinkText
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.Text
import app.mirobex.TextStyle
import app.mirobex.Icon
import app.labels.StringResources
import app.utils.openUrl

@Composable
fun AccountDeletionInfoView(
  title: String?,
  token: AccountDeletionInfoToken = AccountDeletionInfoToken(),
) {
  // Horizontal padding and top/bottom padding are applied as two modifiers, and spacedBy puts
  // containerVerticalSpacing only between children, not before the first or after the last.
  Column(
    modifier =
      Modifier
        .padding(horizontal = token.containerHorizontalPadding)
        .padding(top = token.containerTopPadding, bottom = token.containerBottomPadding),
    verticalArrangement = Arrangement.spacedBy(token.containerVerticalSpacing),
  ) {
    MainInfo()
    DetailPoints(token)

    // A null title drops the legal link point entirely.
    title?.let {
      LegalInfoDetailPoint(it, token)
    }
  }
}

@Composable
private fun DetailPoints(token: AccountDeletionInfoToken) {
  data class DetailPoint(
    val icon: AssetHolder,
    val textResId: Int,
  )

  // The list is created once per entry into composition because of remember, and it only stores
  // resource ids; stringResource turns each id into text inside the loop below.
  val details =
    remember {
      mutableStateListOf(
        DetailPoint(AssetHolder.AssetVariantM, StringResources.profile_delete_account_bottomsheet_text_2),
        DetailPoint(AssetHolder.AssetVariantG, StringResources.profile_delete_account_bottomsheet_text_3),
        DetailPoint(AssetHolder.AssetVariantF, StringResources.profile_delete_account_bottomsheet_text_4),
        DetailPoint(AssetHolder.AssetVariantC, StringResources.profile_delete_account_bottomsheet_text_5),
      )
    }

  details.forEach { detail ->
    StandardDetailPoint(
      asset = detail.icon,
      text = stringResource(detail.textResId),
      token = token,
    )
  }
}

@Composable
private fun LegalInfoDetailPoint(
  title: String,
  token: AccountDeletionInfoToken,
) {
  val text = stringResource(StringResources.profile_delete_account_bottomsheet_text_6)
  val linkText = stringResource(StringResources.profile_delete_account_bottomsheet_text_6_link)
  // Swaps the [brand_name] placeholder for the link text so that the exact link string appears in
  // fullText; if the resource has no placeholder, replace returns it unchanged and the link text
  // is absent from the sentence.
  val fullText = text.replace("[brand_name]", linkText)
  val context = LocalContext.current

  Row(horizontalArrangement = Arrangement.spacedBy(token.infoPointSpacing)) {
    Icon(iconToken = token.hyperlinkImage)

    // The key is the visible link text and the value is the caller's title, so title becomes the
    // link target; whatever value onClick receives is opened with openUrl on the current context.
    val links =
      mapOf(
        linkText to title,
      )

    HyperlinkText(
      token = token.hyperLinkText,
      text = fullText,
      links = links,
      onClick = { context.openUrl(it) },
    )
  }
}

@Composable
private fun MainInfo() {
  Text(
    text = stringResource(StringResources.profile_delete_account_bottomsheet_text_1),
    style = TextStyle.Body(ColorRole.PRIMARY),
  )
}

@Composable
private fun StandardDetailPoint(
  asset: AssetHolder,
  text: String,
  token: AccountDeletionInfoToken,
) {
  Row(horizontalArrangement = Arrangement.spacedBy(token.infoPointSpacing)) {
    // Each point builds its own IconToken with the same tint and frame height as hyperlinkImage,
    // so only the asset differs between points.
    Icon(
      iconToken =
        IconToken(
          icon = asset,
          tint = ColorToken.PrimaryColorToken,
          frameHeight = SizeToken.ExtraSmallSizeToken,
        ),
    )
    Text(text = text, style = token.detailPoint)
  }
}
