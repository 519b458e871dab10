package app.brands2

import app.daltetia.DalteTiaDrawables
import app.daltetia.PictureNorthwindApplicationRegistration
import app.daltetia.PictureNorthwindBell
import app.daltetia.PictureNorthwindCheck
import app.daltetia.PictureNorthwindDesiredLocation
import app.daltetia.PictureNorthwindDocumentUpdated
import app.daltetia.PictureNorthwindPaperPlane
import app.daltetia.PictureNorthwindProfile
import app.daltetia.PictureNorthwindPuzzel
import app.daltetia.PictureNorthwindRocket
import app.daltetia.PictureNorthwindSync
import app.ui.style.AliasToken
import app.ui.style.AliasToken.Backgrounds
import app.ui.style.AliasToken.Color2
import app.ui.style.AliasToken.Dimension
import app.ui.style.AliasToken.Pictograms
import app.ui.style.ColorOpacity.Ash
import app.ui.style.ColorOpacity.Coral
import app.ui.style.ColorOpacity.Haze
import app.ui.style.ColorOpacity.Navy
import app.ui.style.ColorOpacity.Onyx
import app.ui.style.ColorOpacity.Red
import app.ui.style.ColorOpacity.Silver
import app.ui.style.ColorOpacity.Transparent
import app.ui.style.ColorOpacity.White
import app.ui.style.Pictogram

/**
 * One fixed token set serves this brand in every theme mode.
 */
object NorthwindBrands {

    /**
     * Color2 takes its 41 colours by position, so inserting or dropping one shifts every later
     * slot. The layout matches TailspinBrands and FabrikamBrands, which makes slot-by-slot
     * comparison possible. This is built once, when NorthwindBrands is first accessed. The helper
     * functions read no properties, so it does not matter that they are declared below.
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
     * The lambda ignores its ThemeMode, so dark and light both get northwindTheme. Each call
     * returns a new Brand that shares the single token set.
     */
    fun createBrand() = Brand(name = "Northwind") {
        northwindTheme
    }

    /**
     * Every dimension takes Dimension's defaults.
     */
    private fun dimensions() = Dimension()

    private fun backgrounds() = Backgrounds()

    /**
     * menuHeaderLogoLock is built with no picture, so it keeps Pictogram's default.
     * brandHeaderLogo and upgradeScreenLogoPremium share one drawable.
     */
    private fun pictograms() = Pictograms(
        logoLight = Pictogram(picture = DalteTiaDrawables.PictureNorthwindCheck),
        logoFull = Pictogram(picture = DalteTiaDrawables.PictureNorthwindBell),
        avatarAnonymous = Pictogram(picture = DalteTiaDrawables.PictureNorthwindProfile),
        avatarMale = Pictogram(picture = DalteTiaDrawables.PictureNorthwindSync),
        avatarFemale = Pictogram(picture = DalteTiaDrawables.PictureNorthwindApplicationRegistration),
        brandHeaderLogo = Pictogram(picture = DalteTiaDrawables.PictureNorthwindPuzzel),
        menuHeaderLogo = Pictogram(picture = DalteTiaDrawables.PictureNorthwindDocumentUpdated),
        menuHeaderLogoFull = Pictogram(picture = DalteTiaDrawables.PictureNorthwindPaperPlane),
        menuHeaderLogoLock = Pictogram(),
        menuHeaderLogoMsg = Pictogram(picture = DalteTiaDrawables.PictureNorthwindDesiredLocation),
        upgradeScreenLogoPremium = Pictogram(picture = DalteTiaDrawables.PictureNorthwindPuzzel),
        logoSecondary = Pictogram(picture = DalteTiaDrawables.PictureNorthwindRocket),
    )
}
