/*
 * Groups an icon asset with its tint and frame height, defaulting the height to MediumSizeToken.
 */
package app.mirobex

data class IconToken(
    val icon: AssetHolder,
    val tint: ColorToken,
    val frameHeight: SizeToken = SizeToken.MediumSizeToken,
)
