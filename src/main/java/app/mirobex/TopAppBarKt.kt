/*
 * Builds a top app bar from a title, an optional navigation handler and an optional action icon,
 * all styled by one TopAppBarStyle. TopAppBar wraps each slot in a composable lambda and passes
 * them to either the Material start-aligned or center-aligned bar, as chosen by alignment. It then
 * stacks a Divider beneath the bar in a Column. The private helpers draw the icons as circular
 * clickable areas and the title with horizontal padding taken from the style.
 */
package app.mirobex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar as MaterialTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.packColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    style: TopAppBarStyle = TopAppBarStyle(),
    actionIcon: ActionIcon? = null,
    title: String,
    alignment: Alignment = Alignment.CENTER,
    onNavigationClick: (() -> Unit)? = null,
) {
    // When onNavigationClick is null this lambda emits nothing, so the bar shows no navigation
    // icon; the actions lambda behaves the same way when actionIcon is null.
    val navigationIcon: @Composable () -> Unit = {
        onNavigationClick?.let { TopAppBarNavigationIcon(style = style, onClick = it) }
    }
    val titleContent: @Composable () -> Unit = { TopAppBarTitle(title, style) }
    val actions: @Composable () -> Unit = {
        actionIcon?.let {
            TopAppBarActionIcon(style = style, asset = it.asset, onClick = it.onClick)
        }
    }
    Column {
        // Both branches pass the same slots and container color and differ only in the Material
        // bar type, so any styling change must be made in both.
        when (alignment) {
            Alignment.START -> MaterialTopAppBar(
                title = titleContent,
                modifier = modifier,
                navigationIcon = navigationIcon,
                actions = { actions() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = style.background.packColor()),
            )
            Alignment.CENTER -> CenterAlignedTopAppBar(
                title = titleContent,
                modifier = modifier,
                navigationIcon = navigationIcon,
                actions = { actions() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = style.background.packColor()),
            )
        }
        // Divider sits outside the when, so it appears under the bar for either alignment.
        Divider()
    }
}

@Composable
private fun TopAppBarActionIcon(
    modifier: Modifier = Modifier,
    style: TopAppBarStyle,
    asset: AssetHolder,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the ripple and touch area circular; padding comes after
    // clickable, so the style.iconSize inset is also tappable.
    Icon(
        modifier =
        modifier.clip(CircleShape).clickable { onClick() }.padding(style.iconSize),
        iconToken = style.icon.copy(icon = asset),
    )
}

@Composable
private fun TopAppBarNavigationIcon(
    modifier: Modifier = Modifier,
    style: TopAppBarStyle,
    onClick: () -> Unit,
) {
    // Unlike the action icon, this uses style.icon unchanged, so the navigation glyph comes from
    // the style rather than from the caller.
    Icon(
        modifier =
        modifier.clip(CircleShape).clickable { onClick() }.padding(style.iconSize),
        iconToken = style.icon,
    )
}

@Composable
private fun TopAppBarTitle(title: String, style: TopAppBarStyle) {
    // The horizontal inset reuses style.cornerRadius rather than a separate padding value.
    val modifier = Modifier.padding(horizontal = style.cornerRadius)
    Text(
        modifier = modifier,
        text = title,
        style = style.title,
    )
}
