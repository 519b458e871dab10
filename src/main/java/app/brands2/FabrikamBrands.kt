/*
 * Builds the Fabrikam brand from one AliasToken, created once when the object initialises. That
 * token combines a positional color list, the Jobsie pictogram set, and default dimensions and
 * backgrounds. createBrand wraps the token in a Brand whose theme function ignores the ThemeMode,
 * so every mode gets the same instance. Cloud here resolves to this package's Cloud object, while
 * Onyx is the aliased ColorOpacity.Cloud.
 */
package app.brands2

import app.daltetia.DalteTiaImageScope
import app.daltetia.pictureJobsieApplicationRegistration
import app.daltetia.pictureJobsieBell
import app.daltetia.pictureJobsieCheck
import app.daltetia.pictureJobsieDesiredLocation
import app.daltetia.pictureJobsieDocumentUpdated
import app.daltetia.pictureJobsiePaperPlane
import app.daltetia.pictureJobsieProfile
import app.daltetia.pictureJobsiePuzzel
import app.daltetia.pictureJobsieRocket
import app.daltetia.pictureJobsieSync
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

object FabrikamBrands {

    /**
     * Color2 takes its colors by position, so inserting, removing or reordering an entry moves
     * every later color onto a different role. The Northwind and Tailspin lists share most entries
     * slot for slot, which helps locate a role's position when editing.
     */
    private val fabrikamTheme = AliasToken(
        Color2(
            Onyx,
            Onyx,
            Coral,
            White,
            Haze,
            Pearl,
            Mint,
            Mint,
            Cloud,
            Sunset,
            Coral,
            Cloud,
            Silver,
            Silver,
            Sunset,
            Ash,
            Transparent,
            White,
            White,
            Silver,
            Mint,
            Silver,
            Mint,
            Ash,
            Transparent,
            Haze,
            Silver,
            Silver,
            Silver,
            Transparent,
            Transparent,
            Haze,
            Navy,
            Red,
            Mint,
            Ash,
            Transparent,
            Ash,
            Mint,
            Red,
            Transparent,
        ),
        pictograms(),
        dimensions(),
        backgrounds()
    )

    /**
     * The lambda's ThemeMode parameter is unused, so dark and light both get fabrikamTheme.
     */
    fun createBrand() = Brand(name = "Fabrikam") {
        fabrikamTheme
    }

    /**
     * No arguments, so every dimension keeps Dimension's defaults, unlike GlobalBrands, which sets
     * the corner radius and border width.
     */
    private fun dimensions() = Dimension()

    /**
     * Default Backgrounds, with no gradient passed in.
     */
    private fun backgrounds() = Backgrounds()

    /**
     * emptyJobAlerts has no picture and keeps Pictogram's default. loginBottomSheetSuggestions and
     * skills share one drawable.
     */
    private fun pictograms() = Pictograms(
        applicationConfirmation = Pictogram(DalteTiaImageScope.pictureJobsieCheck),
        pushNotification = Pictogram(DalteTiaImageScope.pictureJobsieBell),
        loginProfile = Pictogram(DalteTiaImageScope.pictureJobsieProfile),
        loginSaved = Pictogram(DalteTiaImageScope.pictureJobsieSync),
        loginApplications = Pictogram(DalteTiaImageScope.pictureJobsieApplicationRegistration),
        loginBottomSheetSuggestions = Pictogram(DalteTiaImageScope.pictureJobsiePuzzel),
        profileJobPreferences = Pictogram(DalteTiaImageScope.pictureJobsieDocumentUpdated),
        loginEmail = Pictogram(DalteTiaImageScope.pictureJobsiePaperPlane),
        emptyJobAlerts = Pictogram(),
        profileLocations = Pictogram(DalteTiaImageScope.pictureJobsieDesiredLocation),
        skills = Pictogram(DalteTiaImageScope.pictureJobsiePuzzel),
        welcome = Pictogram(DalteTiaImageScope.pictureJobsieRocket),
    )
}
