package app.brands2

import app.daltetia.DalteTiaDrawables
import app.daltetia.PictureFabrikamApplicationRegistration
import app.daltetia.PictureFabrikamBell
import app.daltetia.PictureFabrikamCheck
import app.daltetia.PictureFabrikamDesiredLocation
import app.daltetia.PictureFabrikamDocumentUpdated
import app.daltetia.PictureFabrikamPaperPlane
import app.daltetia.PictureFabrikamProfile
import app.daltetia.PictureFabrikamPuzzel
import app.daltetia.PictureFabrikamRocket
import app.daltetia.PictureFabrikamSync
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
object FabrikamBrands {

    /**
     * Color2 is positional, with 41 entries. Positions 30 and 31 are Transparent here, where
     * Northwind and Tailspin use White.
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
     * The lambda ignores its ThemeMode, so every mode gets fabrikamTheme. Each call returns a new
     * Brand that shares one token set.
     */
    fun createBrand() = Brand(name = "Fabrikam") {
        fabrikamTheme
    }

    private fun dimensions() = Dimension()

    private fun backgrounds() = Backgrounds()

    /**
     * menuHeaderLogoLock has no picture and keeps Pictogram's default. brandHeaderLogo and
     * upgradeScreenLogoPremium share one drawable.
     */
    private fun pictograms() = Pictograms(
        logoLight = Pictogram(picture = DalteTiaDrawables.PictureFabrikamCheck),
        logoFull = Pictogram(picture = DalteTiaDrawables.PictureFabrikamBell),
        avatarAnonymous = Pictogram(picture = DalteTiaDrawables.PictureFabrikamProfile),
        avatarMale = Pictogram(picture = DalteTiaDrawables.PictureFabrikamSync),
        avatarFemale = Pictogram(picture = DalteTiaDrawables.PictureFabrikamApplicationRegistration),
        brandHeaderLogo = Pictogram(picture = DalteTiaDrawables.PictureFabrikamPuzzel),
        menuHeaderLogo = Pictogram(picture = DalteTiaDrawables.PictureFabrikamDocumentUpdated),
        menuHeaderLogoFull = Pictogram(picture = DalteTiaDrawables.PictureFabrikamPaperPlane),
        menuHeaderLogoLock = Pictogram(),
        menuHeaderLogoMsg = Pictogram(picture = DalteTiaDrawables.PictureFabrikamDesiredLocation),
        upgradeScreenLogoPremium = Pictogram(picture = DalteTiaDrawables.PictureFabrikamPuzzel),
        logoSecondary = Pictogram(picture = DalteTiaDrawables.PictureFabrikamRocket),
    )
}
