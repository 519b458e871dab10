/*
 * Bundles the toolbar height, inner padding and background. The default object reads these from
 * ThemeManager once, when it is first accessed, and keeps those values afterwards.
 */
package io

import androidx.compose.foundation.layout.PaddingValues
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.Spacing as Spacing2

sealed class SearchToolbarStyle(
    val colors: Spacing,
    val padding: PaddingValues,
    val background: SearchBackground
) {
    object SearchToolbarDefaults : SearchToolbarStyle(
        colors = ThemeManager.getTheme().dimensions.toolbarHeight,
        padding = PaddingValues(Spacing2.Spacing12.value),
        background = ThemeManager.resolveBackground()
    )

}
