/*
 * Draws a search bar with two tappable fields, a "what" field with a search icon and a "where"
 * field with a location icon, split by a vertical divider inside a rounded surface. The caller
 * supplies the texts, click callbacks and a SearchToolbarStyle, whose values set the outer box's
 * height, padding and background.
 */
package io

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.mirobex.AssetHolder
import app.mirobex.ColorRole
import app.mirobex.ColorToken
import app.mirobex.Divider
import app.mirobex.DividerToken
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.TextStyle
import app.mirobex.Icon
import app.mirobex.Text
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.Spacing as Spacing2
import app.theme.packColor
import ui.modifier.noRippleClickable

/**
 * The bar holds no state: it shows the texts it is given and reports taps only through the
 * callbacks, so the caller keeps the query values and recomposes with new ones.
 */
@Composable
fun SearchToolbar(
    what: String,
    where: String,
    onWhatClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    token: SearchToolbarStyle
) {
    // Height and background apply to the whole box before padding insets the inner row, so the
    // background shows as a frame around the rounded surface.
    Box(
        modifier = Modifier
            .height(token.colors.value)
            .searchToolbarBackground(token.background)
            .padding(token.padding)
    ) {
        // IntrinsicSize.Min gives the row the height of its tallest child, so the divider's
        // fillMaxHeight has a finite size. Clip runs before background, so the surface fill keeps
        // the rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(ThemeManager.getTheme().borders.cornerRadius.value))
                .background(ThemeManager.getTheme().colors.surface.packColor()),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both fields use weight 1f, so they split the width left after the divider equally,
            // whatever the length of their text.
            SearchField(
                modifier = Modifier
                    .weight(1f)
                    .padding(Spacing2.Spacing12.value),
                text = what,
                icon = AssetHolder.Search,
                onClick = onWhatClicked
            )
            // A thin vertical rule, inset by Spacing8 at the top and bottom, that spans the row
            // height set by the intrinsic measurement.
            Divider(
                Modifier
                    .padding(vertical = Spacing2.Spacing8.value)
                    .width(Spacing.Spacing1.value)
                    .fillMaxHeight(),
                DividerToken(ThemeManager.getTheme().colors.divider)
            )
            SearchField(
                modifier = Modifier
                    .weight(1f)
                    .padding(Spacing2.Spacing12.value),
                text = where,
                icon = AssetHolder.Localisation,
                onClick = onWhereClicked
            )
        }
    }
}

/**
 * The icon, the gap and the text form one click target, because the click modifier is chained onto
 * the modifier passed in.
 */
@Composable
private fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    icon: AssetHolder,
    onClick : () -> Unit,
){
    Row (
        modifier = modifier.noRippleClickable {
            onClick()
        },
    ){
        Icon(
            iconToken = IconToken(
                icon = icon,
                tint = ColorToken.SecondaryColorToken,
                frameHeight = SizeToken.SmallSizeToken
            )
        )
        Spacer(modifier = Modifier.width(Spacing2.Spacing12.value))
        Text(
            text = text,
            style = TextStyle.Subhead2(ColorRole.PRIMARY)
        )
    }
}

/**
 * Uses the theme's gradient drawable when one is set. Otherwise it falls back to the primary
 * color, which is read in both cases.
 */
internal fun ThemeManager.resolveBackground(): SearchBackground {
    val gradientResId = getTheme().gradients.background?.drawableResId
    val color = getTheme().colors.primary

    return when {
        gradientResId != null -> SearchBackground.GradientBackground(gradientResId)
        else -> SearchBackground.SolidBackground(color)
    }
}

@Composable
private fun Modifier.searchToolbarBackground(
    background: SearchBackground
): Modifier {
    // Crop scales the gradient drawable to fill the box and trims any overflow, so no gaps are
    // left.
    return when (background) {
        is SearchBackground.GradientBackground ->
            this
                .paint(
                    painterResource(background.gradientResId),
                    contentScale = ContentScale.Crop,
                )

        // Solid backgrounds are filled with their stored color, the theme's primary color.
        is SearchBackground.SolidBackground ->
            this
                .background(background.color.packColor())
    }
}
