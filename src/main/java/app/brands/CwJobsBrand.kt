/*
 * Defines the CWJobs brand as one AliasToken returned for any theme mode. The token pairs 41
 * positional colors, mostly shared neutral ColorValue entries plus LightGrey, Magenta and Orange,
 * with default illustration, button and logo styles. Brand.findBrand finds it through the BRANDS
 * list.
 */
package app.brands

import app.theme.AliasToken
import app.theme.ColorValue

@Suppress("MagicNumber")
object CwJobsBrand {

    /**
     * The theme argument is ignored, so dark mode gets the same token. The lambda defers the read
     * of CWJOBS_THEME until it is called, after the object has finished initializing.
     */
    val brand = Brand("CWJobs") { CWJOBS_THEME }

    /**
     * Entries are positional: each index is a fixed Color2 slot shared across brands, so order
     * must match CatererBrand and JobsieBrand.
     */
    private val CWJOBS_THEME = AliasToken(
        AliasToken.Color2(
            ColorValue.Grey50,
            ColorValue.Grey50,
            ColorValue.RedTint,
            ColorValue.White,
            ColorValue.Grey40,
            LightGrey,
            Magenta,
            Magenta,
            Orange,
            Orange,
            ColorValue.RedTint,
            Magenta,
            ColorValue.Grey20,
            ColorValue.Grey20,
            Orange,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.White,
            ColorValue.White,
            ColorValue.Grey20,
            Magenta,
            ColorValue.Grey20,
            Magenta,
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
            Magenta,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.Grey60,
            Magenta,
            ColorValue.Red,
            ColorValue.Black,
        ),
        illustration = createIllustrationStyle(),
        button = createButtonStyle(),
        logo = createLogoStyle(),
    )

    /**
     * All three styles use constructor defaults, with no custom corners, gradient drawable or
     * pictograms.
     */
    private fun createButtonStyle() = AliasToken.Element()

    private fun createLogoStyle() = AliasToken.Gradient()

    private fun createIllustrationStyle() = AliasToken.Pictogram()
}
