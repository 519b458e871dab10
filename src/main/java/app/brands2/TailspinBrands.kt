/*
 * Builds the Tailspin brand from one AliasToken created when the object initialises. The token
 * uses Amber, Lavender and Sand in the brand slots and takes defaults for pictograms, dimensions
 * and backgrounds. createBrand returns that same token whatever the ThemeMode.
 */
package app.brands2

import app.ui.style.AliasToken
import app.ui.style.AliasToken.Gradient as Backgrounds
import app.ui.style.AliasToken.Color as Color2
import app.ui.style.AliasToken.Element as Dimension
import app.ui.style.AliasToken.Pictogram as Pictograms
import app.ui.style.ColorOpacity.Ash
import app.ui.style.ColorOpacity.Coral
import app.ui.style.ColorOpacity.Mist as Haze
import app.ui.style.ColorOpacity.Navy
import app.ui.style.ColorOpacity.Cloud as Onyx
import app.ui.style.ColorOpacity.Red
import app.ui.style.ColorOpacity.Silver
import app.ui.style.ColorOpacity.Transparent
import app.ui.style.ColorOpacity.White

object TailspinBrands {

    /**
     * Lavender here is this package's Lavender object, because no import brings in
     * ColorOpacity.Lavender under that name.
     */
    private val tailspinTheme = AliasToken(
        Color2(
            Onyx,
            Onyx,
            Coral,
            White,
            Haze,
            Amber,
            Lavender,
            Lavender,
            Sand,
            Sand,
            Coral,
            Lavender,
            Silver,
            Silver,
            Sand,
            Ash,
            Transparent,
            White,
            White,
            Silver,
            Lavender,
            Silver,
            Lavender,
            Ash,
            Transparent,
            Haze,
            Silver,
            Silver,
            Silver,
            White,
            White,
            Haze,
            Navy,
            Red,
            Lavender,
            Ash,
            Transparent,
            Ash,
            Lavender,
            Red,
            Transparent,
        ),
        pictograms(),
        dimensions(),
        backgrounds()
    )

    /**
     * The ThemeMode argument is ignored.
     */
    fun createBrand() = Brand(name = "Tailspin") {
        tailspinTheme
    }

    private fun dimensions() = Dimension()

    private fun backgrounds() = Backgrounds()

    /**
     * No arguments are passed, so every pictogram takes the Pictograms constructor's defaults and
     * no DalteTia pictures are referenced.
     */
    private fun pictograms() = Pictograms(
    )
}
