/*
 * Defines the Global brand, the only brand shown with separate dark and light tokens.
 * Brand.findBrand returns it whenever its global flag is true, without any name lookup. Both
 * tokens share the same button, logo and illustration factories and differ only in their 41
 * positional Color2 entries.
 */
package app.brands

import app.resources.Drawables
import app.resources.ThemeMode
import app.theme.AliasToken
import app.theme.ColorValue
import app.theme.Gradient
import app.theme.Pictogram
import app.theme.Spacing

@Suppress("MagicNumber")
object GlobalBrand {

    /**
     * Only ThemeMode.DARK selects DARK_THEME; every other mode value falls back to LIGHT_THEME.
     * DARK_THEME and LIGHT_THEME are read when the lambda runs, after object initialization, so
     * declaring them below is fine.
     */
    val brand = Brand("Global") { theme ->
        if (theme == ThemeMode.DARK) DARK_THEME else LIGHT_THEME
    }

    /**
     * Dark token, built mostly from platform ColorValue shades such as Black, Charcoal, Slate and
     * Silver, plus the brand Green, Coral, DarkBlue and Mist. Entry order must match the Color2
     * slot order used by every other brand.
     */
    private val DARK_THEME = AliasToken(
        AliasToken.Color2(
            ColorValue.Black,
            ColorValue.Black,
            ColorValue.RedTint,
            ColorValue.Charcoal,
            ColorValue.Charcoal,
            ColorValue.Black,
            Green,
            Green,
            DarkBlue,
            Coral,
            ColorValue.RedTint,
            Mist,
            ColorValue.Charcoal,
            ColorValue.Slate,
            Coral,
            ColorValue.DarkGrey,
            ColorValue.Charcoal,
            ColorValue.Grey,
            Mist,
            ColorValue.Slate,
            Green,
            ColorValue.Silver,
            ColorValue.White,
            ColorValue.Grey,
            ColorValue.Charcoal,
            ColorValue.DarkGrey,
            ColorValue.Charcoal,
            ColorValue.Charcoal,
            ColorValue.Charcoal,
            Green,
            Green,
            ColorValue.Slate,
            ColorValue.Green,
            ColorValue.Red,
            ColorValue.White,
            ColorValue.Grey,
            ColorValue.White,
            ColorValue.Silver,
            Green,
            ColorValue.Red,
            ColorValue.Black,
        ),
        illustration = createIllustrationStyle(),
        button = createButtonStyle(),
        logo = createLogoStyle(),
    )

    /**
     * Light token; here Overlay and Blue appear in slots where the dark token uses ColorValue
     * shades, and IceWhite fills the first and sixth slots.
     */
    private val LIGHT_THEME = AliasToken(
        AliasToken.Color2(
            IceWhite,
            ColorValue.White,
            ColorValue.RedTint,
            ColorValue.White,
            ColorValue.Grey40,
            IceWhite,
            Green,
            Green,
            DarkBlue,
            Coral,
            ColorValue.RedTint,
            Mist,
            Overlay,
            Mist,
            Coral,
            ColorValue.Grey40,
            ColorValue.Black,
            ColorValue.Grey40,
            Mist,
            ColorValue.Grey20,
            Green,
            Blue,
            Green,
            ColorValue.Grey50,
            ColorValue.Black,
            ColorValue.Grey40,
            ColorValue.Grey20,
            ColorValue.Grey20,
            ColorValue.Grey20,
            Green,
            Green,
            ColorValue.Grey40,
            ColorValue.Green,
            ColorValue.Red,
            Green,
            Blue,
            DarkBlue,
            Blue,
            Green,
            ColorValue.Red,
            ColorValue.Black,
        ),
        illustration = createIllustrationStyle(),
        button = createButtonStyle(),
        logo = createLogoStyle(),
    )

    /**
     * Buttons get Spacing24 corners and Spacing1 horizontal padding, while the other brands keep
     * the Element defaults.
     */
    private fun createButtonStyle() = AliasToken.Element(
        corners = Spacing.Spacing24,
        horizontalPadding = Spacing.Spacing1,
    )

    /**
     * Supplies a gradient drawable for the logo; the other brands pass no drawable.
     */
    private fun createLogoStyle() = AliasToken.Gradient(
        drawable = Gradient(drawable = Drawables.gradient_search_toolbar),
    )

    /**
     * Maps each named illustration case to a drawable; noTransport and searchResultsEmpty both use
     * pic_puzzel, so changing one drawable changes both screens.
     */
    private fun createIllustrationStyle() = AliasToken.Pictogram(
        empty = Pictogram(drawable = Drawables.pic_rocket),
        error = Pictogram(drawable = Drawables.pic_profile),
        updates = Pictogram(drawable = Drawables.pic_sync),
        profile = Pictogram(drawable = Drawables.pic_application_registration),
        alerts = Pictogram(drawable = Drawables.pic_bell),
        resume = Pictogram(drawable = Drawables.pic_document_updated),
        relatedSearch = Pictogram(drawable = Drawables.pic_suitcase_large),
        location = Pictogram(drawable = Drawables.pic_desired_location),
        distance = Pictogram(drawable = Drawables.pic_paper_plane),
        noTransport = Pictogram(drawable = Drawables.pic_puzzel),
        onboarding = Pictogram(drawable = Drawables.pic_check),
        searchResultsEmpty = Pictogram(drawable = Drawables.pic_puzzel),
    )
}
