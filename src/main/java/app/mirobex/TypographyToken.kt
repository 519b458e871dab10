/*
 * Names six typography variants, each wrapping the matching pictogram from the current theme.
 */
package app.mirobex

import app.resources.ThemeManager
import app.theme.Pictogram

sealed class TypographyToken(val textStyle: Pictogram) {
    /**
     * Each object reads ThemeManager once, on its first access, so a later theme change does not
     * update that object's textStyle.
     */
    object TypographyVariantA : TypographyToken(textStyle = ThemeManager.getTheme().pictograms.variantA)
    object TypographyVariantB : TypographyToken(textStyle = ThemeManager.getTheme().pictograms.variantB)
    object TypographyVariantC : TypographyToken(textStyle = ThemeManager.getTheme().pictograms.variantC)
    object TypographyVariantD : TypographyToken(textStyle = ThemeManager.getTheme().pictograms.variantD)
    object TypographyVariantE : TypographyToken(textStyle = ThemeManager.getTheme().pictograms.variantE)
    object TypographyVariantF : TypographyToken(textStyle = ThemeManager.getTheme().pictograms.variantF)
}
