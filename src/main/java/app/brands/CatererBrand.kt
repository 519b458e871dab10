/*
 * Defines the Caterer brand as a single AliasToken used for every theme mode. The token combines
 * 41 positional colors with default illustration, button and logo styles. Brand.findBrand reaches
 * it through the BRANDS list.
 */
package app.brands

import app.theme.AliasToken
import app.theme.ColorValue

@Suppress("MagicNumber")
object CatererBrand {

    /**
     * The lambda ignores its ThemeMode argument, so light and dark both get CATERER_THEME. It
     * reads CATERER_THEME only when called, after the object has finished initializing, even
     * though the property is declared below.
     */
    val brand = Brand("Caterer") { CATERER_THEME }

    /**
     * Color2 arguments are positional, so each entry must stay at the same index as in the other
     * brands. Reordering or dropping one moves every later color into a different slot.
     */
    private val CATERER_THEME = AliasToken(
        AliasToken.Color2(
            ColorValue.Grey50,
            ColorValue.Grey50,
            ColorValue.RedTint,
            ColorValue.White,
            ColorValue.Grey40,
            OffWhite,
            Purple,
            Purple,
            Charcoal,
            Charcoal,
            ColorValue.RedTint,
            Purple,
            ColorValue.Grey20,
            ColorValue.Grey20,
            ColorValue.Black,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.White,
            ColorValue.White,
            ColorValue.Grey20,
            Purple,
            ColorValue.Grey20,
            Purple,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.Grey40,
            ColorValue.Grey20,
            ColorValue.Grey20,
            ColorValue.Grey20,
            ColorValue.White,
            ColorValue.White,
            ColorValue.Grey40,
            ColorValue.Green,
            ColorValue.Red,
            Purple,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.Grey60,
            Purple,
            ColorValue.Red,
            ColorValue.Black,
        ),
        illustration = createIllustrationStyle(),
        button = createButtonStyle(),
        logo = createLogoStyle(),
    )

    /**
     * These factories take every default; GlobalBrand is the one that overrides corners, padding,
     * drawables and pictograms.
     */
    private fun createButtonStyle() = AliasToken.Element()

    private fun createLogoStyle() = AliasToken.Gradient()

    private fun createIllustrationStyle() = AliasToken.Pictogram()
}
