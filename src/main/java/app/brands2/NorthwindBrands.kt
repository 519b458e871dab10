/*
 * Builds the Northwind brand from one AliasToken created when the object initialises. The token
 * uses Plum, Charcoal and Blush as brand colors, the Caterer pictogram set, and default dimensions
 * and backgrounds. createBrand returns that token for every ThemeMode, so the brand has no
 * separate dark palette. Haze and Onyx are import aliases for ColorOpacity.Mist and
 * ColorOpacity.Cloud.
 */
package app.brands2

import app.daltetia.DalteTiaImageScope
import app.daltetia.pictureCatererApplicationRegistration
import app.daltetia.pictureCatererBell
import app.daltetia.pictureCatererCheck
import app.daltetia.pictureCatererDesiredLocation
import app.daltetia.pictureCatererDocumentUpdated
import app.daltetia.pictureCatererPaperPlane
import app.daltetia.pictureCatererProfile
import app.daltetia.pictureCatererPuzzel
import app.daltetia.pictureCatererRocket
import app.daltetia.pictureCatererSync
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
import app.ui.style.Pictogram

object NorthwindBrands {

    /**
     * Color2 reads these colors by position. The list matches Fabrikam's and Tailspin's slot for
     * slot in most places, so comparing the three helps find a role's position. Changing the order
     * reassigns colors to different roles.
     */
    private val northwindTheme = AliasToken(
        Color2(
            Onyx,
            Onyx,
            Coral,
            White,
            Haze,
            Blush,
            Plum,
            Plum,
            Charcoal,
            Charcoal,
            Coral,
            Plum,
            Silver,
            Silver,
            Transparent,
            Ash,
            Transparent,
            White,
            White,
            Silver,
            Plum,
            Silver,
            Plum,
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
            Plum,
            Ash,
            Transparent,
            Ash,
            Plum,
            Red,
            Transparent,
        ),
        pictograms(),
        dimensions(),
        backgrounds()
    )

    /**
     * The ThemeMode argument is ignored; every call returns the same northwindTheme instance.
     */
    fun createBrand() = Brand(name = "Northwind") {
        northwindTheme
    }

    /**
     * Default Dimension, with no corner radius or border width set.
     */
    private fun dimensions() = Dimension()

    /**
     * Default Backgrounds, so no gradient is set.
     */
    private fun backgrounds() = Backgrounds()

    /**
     * emptyJobAlerts is built with no picture, so it keeps Pictogram's default.
     * loginBottomSheetSuggestions and skills share one drawable.
     */
    private fun pictograms() = Pictograms(
        applicationConfirmation = Pictogram(DalteTiaImageScope.pictureCatererCheck),
        pushNotification = Pictogram(DalteTiaImageScope.pictureCatererBell),
        loginProfile = Pictogram(DalteTiaImageScope.pictureCatererProfile),
        loginSaved = Pictogram(DalteTiaImageScope.pictureCatererSync),
        loginApplications = Pictogram(DalteTiaImageScope.pictureCatererApplicationRegistration),
        loginBottomSheetSuggestions = Pictogram(DalteTiaImageScope.pictureCatererPuzzel),
        profileJobPreferences = Pictogram(DalteTiaImageScope.pictureCatererDocumentUpdated),
        loginEmail = Pictogram(DalteTiaImageScope.pictureCatererPaperPlane),
        emptyJobAlerts = Pictogram(),
        profileLocations = Pictogram(DalteTiaImageScope.pictureCatererDesiredLocation),
        skills = Pictogram(DalteTiaImageScope.pictureCatererPuzzel),
        welcome = Pictogram(DalteTiaImageScope.pictureCatererRocket),
    )
}
