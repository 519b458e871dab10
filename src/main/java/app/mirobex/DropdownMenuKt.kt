/*
 * Opens a material menu when the full-size box around it is clicked, using a remembered expanded
 * flag. Dismissing the menu or choosing an item clears the flag. Each item's label and enabled
 * state come from its own token.
 */
package app.mirobex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.theme.Spacing

/**
 * A menu anchored to the surface it is placed in: a click there opens it. Item i runs actions[i]
 * and then onItemClicked; itemTokens and actions are index-aligned.
 */
@Composable
fun DropdownMenu(
    token: DropdownMenuToken,
    itemTokens: List<DropdownMenuItemToken>,
    actions: List<() -> Unit>,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var isExpanded by remember { mutableStateOf(false) }

    // The caller's modifier goes to the menu, not to the box that catches the opening click.
    Box(modifier = Modifier.fillMaxSize().clickable { isExpanded = true }) {
        androidx.compose.material3.DropdownMenu(
            modifier = modifier,
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
        ) {
            // An item's own icon comes first. The menu token's icon is used only when the item has
            // none and showLeadingIconWithChecked is true; otherwise no icon slot is passed.
            itemTokens.forEachIndexed { index, item ->
                val leadingIcon = item.leadingIcon
                    ?: token.leadingIconToken.takeIf { token.showLeadingIconWithChecked }
                // The menu closes before the item's action runs. actions needs an entry for every
                // item index, or clicking an item past its end throws.
                DropdownMenuItem(
                    text = { androidx.compose.material3.Text(text = item.label) },
                    onClick = {
                        isExpanded = false
                        actions[index].invoke()
                        onItemClicked()
                    },
                    leadingIcon = leadingIcon?.let { { Icon(iconToken = it) } },
                    enabled = item.enabled,
                    contentPadding = PaddingValues(
                        horizontal = Spacing.Spacing12.value,
                        vertical = token.verticalSpacing.value,
                    ),
                )
            }
        }
    }
}
