/*
 * Pairs a brand name with a function that picks an AliasToken for each ThemeMode.
 */
package app.brands2

import app.daltetia.ThemeMode
import app.ui.style.AliasToken

data class Brand(
    val name: String,
    val aliasToken: (ThemeMode) -> AliasToken
)
