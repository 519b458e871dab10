/*
 * Builds the Global brand with two AliasTokens, dark and light, each created once when the object
 * initialises. Both tokens call the same pictogram, dimension and background factories, so they
 * differ only in their color lists. createBrand chooses between the two per ThemeMode. Haze is
 * ColorOpacity.Mist, Lilac is ColorOpacity.Lavender and Onyx is ColorOpacity.Cloud. The unimported
 * Sky, Slate, Sage, Ivory, Rose, Graphite and Mist resolve to this package's objects.
 */
package app.brands2

import app.daltetia.DalteTiaImageScope
import app.daltetia.paperPlane
import app.daltetia.gradientSearchToolbar
import app.daltetia.pictureApplicationRegistration
import app.daltetia.pictureBell
import app.daltetia.pictureCheck
import app.daltetia.pictureDesiredLocation
import app.daltetia.pictureDocumentUpdated
import app.daltetia.profile
import app.daltetia.puzzel
import app.daltetia.rocket
import app.daltetia.suitcaseLarge
import app.daltetia.sync
import app.daltetia.ThemeMode
import app.ui.style.AliasToken
import app.ui.style.AliasToken.Gradient as Backgrounds
import app.ui.style.AliasToken.Color as Color2
import app.ui.style.AliasToken.Element as Dimension
import app.ui.style.AliasToken.Pictogram as Pictograms
import app.ui.style.Gradient as Background
import app.ui.style.ColorOpacity.Coral
import app.ui.style.ColorOpacity.Grey
import app.ui.style.ColorOpacity.Mist as Haze
import app.ui.style.ColorOpacity.Ink
import app.ui.style.ColorOpacity.Lavender as Lilac
import app.ui.style.ColorOpacity.Moss
import app.ui.style.ColorOpacity.Navy
import app.ui.style.ColorOpacity.Cloud as Onyx
import app.ui.style.ColorOpacity.Red
import app.ui.style.ColorOpacity.Silver
import app.ui.style.ColorOpacity.Teal
import app.ui.style.ColorOpacity.Transparent
import app.ui.style.ColorOpacity.White
import app.ui.style.IconSize
import app.ui.style.Pictogram

object GlobalBrands {
    /**
     * Dark palette, passed to Color2 by position in the same slot order as lightTheme. Keep both
     * lists aligned when adding or moving a role, or one mode will show a color in the wrong
     * place.
     */
    private val darkTheme = AliasToken(
        Color2(
            Transparent,
            Transparent,
            Coral,
            Moss,
            Moss,
            Transparent,
            Sky,
            Sky,
            Slate,
            Graphite,
            Coral,
            Rose,
            Moss,
            Teal,
            Graphite,
            Ink,
            Moss,
            Grey,
            Rose,
            Teal,
            Sky,
            Lilac,
            White,
            Grey,
            Moss,
            Ink,
            Moss,
            Moss,
            Moss,
            Sky,
            Sky,
            Teal,
            Navy,
            Red,
            White,
            Grey,
            White,
            Lilac,
            Sky,
            Red,
            Transparent,
        ),
        pictograms(),
        dimensions(),
        backgrounds()
    )

    /**
     * Light palette. Mist here is this package's Mist, Ivory's color at 0.16f, and not
     * ColorOpacity.Mist, which is imported as Haze.
     */
    private val lightTheme = AliasToken(
        Color2(
            Sage,
            White,
            Coral,
            White,
            Haze,
            Sage,
            Sky,
            Sky,
            Slate,
            Graphite,
            Coral,
            Rose,
            Mist,
            Rose,
            Graphite,
            Haze,
            Transparent,
            Haze,
            Rose,
            Silver,
            Sky,
            Ivory,
            Sky,
            Onyx,
            Transparent,
            Haze,
            Silver,
            Silver,
            Silver,
            Sky,
            Sky,
            Haze,
            Navy,
            Red,
            Sky,
            Ivory,
            Slate,
            Ivory,
            Sky,
            Red,
            Transparent,
        ),
        pictograms(),
        dimensions(),
        backgrounds()
    )

    /**
     * Only DARK selects darkTheme; any other ThemeMode value gets lightTheme. Each call builds a
     * new Brand, but its lambda returns the two prebuilt tokens, so every caller sees the same
     * instances.
     */
    fun createBrand() = Brand(name = "Global") { theme ->
        if (theme == ThemeMode.DARK) darkTheme else lightTheme
    }

    /**
     * Only the corner radius and border width are set; the rest keep Dimension's defaults.
     */
    private fun dimensions() = Dimension(
        cornerRadius = IconSize.Medium,
        borderWidth = IconSize.Thin,
    )

    /**
     * Unlike the Northwind, Tailspin and Fabrikam brands, this sets the search-toolbar gradient
     * instead of default Backgrounds.
     */
    private fun backgrounds() = Backgrounds(Background(DalteTiaImageScope.gradientSearchToolbar))

    /**
     * loginBottomSheetSuggestions and skills share the Puzzel drawable. emptyJobAlerts
     * has a picture here, unlike Northwind and Fabrikam.
     */
    private fun pictograms() = Pictograms(
        applicationConfirmation = Pictogram(DalteTiaImageScope.pictureCheck),
        pushNotification = Pictogram(DalteTiaImageScope.pictureBell),
        loginProfile = Pictogram(DalteTiaImageScope.profile),
        loginSaved = Pictogram(DalteTiaImageScope.sync),
        loginApplications = Pictogram(DalteTiaImageScope.pictureApplicationRegistration),
        loginBottomSheetSuggestions = Pictogram(DalteTiaImageScope.puzzel),
        profileJobPreferences = Pictogram(DalteTiaImageScope.pictureDocumentUpdated),
        loginEmail = Pictogram(DalteTiaImageScope.paperPlane),
        emptyJobAlerts = Pictogram(DalteTiaImageScope.suitcaseLarge),
        profileLocations = Pictogram(DalteTiaImageScope.pictureDesiredLocation),
        skills = Pictogram(DalteTiaImageScope.puzzel),
        welcome = Pictogram(DalteTiaImageScope.rocket),
    )
}
