/*
 * Defines the Jobsie brand as one AliasToken returned for any theme mode. Its 41 positional colors
 * use Teal, Navy, Yellow and PaleCyan where the other single-theme brands use their own colors.
 * Two positions hold Black where Caterer and CWJobs hold White. Brand.findBrand reaches it through
 * BRANDS.
 */
package app.brands

import app.theme.AliasToken
import app.theme.ColorValue

@Suppress("MagicNumber")
object JobsieBrand {

    /**
     * The ThemeMode argument is ignored. The lambda reads JOBSIE_THEME only when invoked, after
     * the object has finished initializing.
     */
    val brand = Brand("Jobsie") { JOBSIE_THEME }

    /**
     * Each position is a fixed Color2 slot, so inserting or reordering one entry shifts every
     * later color.
     */
    private val JOBSIE_THEME = AliasToken(
        AliasToken.Color2(
            ColorValue.Grey50,
            ColorValue.Grey50,
            ColorValue.RedTint,
            ColorValue.White,
            ColorValue.Grey40,
            PaleCyan,
            Teal,
            Teal,
            Navy,
            Yellow,
            ColorValue.RedTint,
            Navy,
            ColorValue.Grey20,
            ColorValue.Grey20,
            Yellow,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.White,
            ColorValue.White,
            ColorValue.Grey20,
            Teal,
            ColorValue.Grey20,
            Teal,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.Grey40,
            ColorValue.Grey20,
            ColorValue.Grey20,
            ColorValue.Grey20,
            ColorValue.Black,
            ColorValue.Black,
            ColorValue.Grey40,
            ColorValue.Green,
            ColorValue.Red,
            Teal,
            ColorValue.Grey60,
            ColorValue.Black,
            ColorValue.Grey60,
            Teal,
            ColorValue.Red,
            ColorValue.Black,
        ),
        illustration = createIllustrationStyle(),
        button = createButtonStyle(),
        logo = createLogoStyle(),
    )

    /**
     * Default button, logo and illustration styles, with no overrides.
     */
    private fun createButtonStyle() = AliasToken.Element()

    private fun createLogoStyle() = AliasToken.Gradient()

    private fun createIllustrationStyle() = AliasToken.Pictogram()
}
