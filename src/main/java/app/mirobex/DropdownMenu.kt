/*
 * Shows an icon that opens a Material 3 dropdown menu when tapped, with one row per entry in
 * menuItems. Whether the menu is open is kept in state local to this composable. Tapping outside
 * the menu and tapping a row both close it and call onDismiss. A row click then also runs the
 * callback at the same index in onClickCallbacks, so that list must be at least as long as
 * menuItems.
 */
package app.mirobex

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.toColor

@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    token: DropdownMenuToken,
    menuItems: List<MenuItem>,
    onClickCallbacks: List<() -> Unit>,
    onDismiss: () -> Unit,
) {
    // Only this composable can open or close the menu; callers hear about closing through
    // onDismiss.
    var isExpanded by remember { mutableStateOf(false) }

    Box {
        // When token.isClickable is false, the icon gets no click handler, so the menu can never
        // be opened.
        DalteTiaIcon(
            modifier = Modifier
                .applyDismissModifier(token.isClickable) { isExpanded = !isExpanded }
                .clip(CircleShape)
                .size(token.iconSize.dp),
            icon = token.icon,
        )

        // This call is fully qualified because this composable is also named DropdownMenu. The
        // caller's modifier styles this menu, not the icon.
        androidx.compose.material3.DropdownMenu(
            modifier = modifier
                .background(token.backgroundColor.toColor()),
            expanded = isExpanded,
            onDismissRequest = {
                isExpanded = false
                onDismiss()
            },
        ) {
            // A click on a row closes the menu, calls onDismiss, then runs the matching callback.
            // If onClickCallbacks is shorter than menuItems, the click throws. A row whose icon is
            // null gets no leading icon.
            menuItems.forEachIndexed { index, menuItem ->
                DropdownMenuItem(
                    text = {
                        Text(text = menuItem.text)
                    },
                    onClick = {
                        isExpanded = false
                        onDismiss()
                        onClickCallbacks[index].invoke()
                    },
                    leadingIcon = {
                        menuItem.icon?.let { leadingImage ->
                            DalteTiaIcon(
                                icon = leadingImage,
                            )
                        }
                    },
                    enabled = menuItem.enabled,
                )
            }
        }
    }
}

// Adds the click handler only when the flag is set.
@SuppressLint("ModifierFactoryUnreferencedReceiver")
private fun Modifier.applyDismissModifier(
    isMenuDisplayed: Boolean,
    onDismiss: () -> Unit,
) = this.then(
    other = if (isMenuDisplayed) {
        // From DropdownMenu this lambda toggles isExpanded, so a second tap on the icon closes the
        // menu.
        Modifier.clickable {
            onDismiss()
        }
    } else {
        // The empty Modifier leaves the chain as it was.
        Modifier
    },
)
