package app.brands2

import app.daltetia.DalteTiaDrawables
import app.daltetia.PaperPlane
import app.daltetia.PictureAppBackground
import app.daltetia.PictureApplicationRegistration
import app.daltetia.PictureBell
import app.daltetia.PictureCheck
import app.daltetia.PictureDesiredLocation
import app.daltetia.PictureDocumentUpdated
import app.daltetia.Profile
import app.daltetia.Puzzel
import app.daltetia.Rocket
import app.daltetia.SuitcaseLarge
import app.daltetia.Sync
import app.daltetia.ThemeMode
import app.ui.style.AliasToken
import app.ui.style.AliasToken.Backgrounds
import app.ui.style.AliasToken.Color2
import app.ui.style.AliasToken.Dimension
import app.ui.style.AliasToken.Pictograms
import app.ui.style.Background
import app.ui.style.ColorOpacity.Coral
import app.ui.style.ColorOpacity.Grey
import app.ui.style.ColorOpacity.Haze
import app.ui.style.ColorOpacity.Ink
import app.ui.style.ColorOpacity.Lilac
import app.ui.style.ColorOpacity.Moss
import app.ui.style.ColorOpacity.Navy
import app.ui.style.ColorOpacity.Onyx
import app.ui.style.ColorOpacity.Red
import app.ui.style.ColorOpacity.Silver
import app.ui.style.ColorOpacity.Teal
import app.ui.style.ColorOpacity.Transparent
import app.ui.style.ColorOpacity.White
import app.ui.style.IconSize
import app.ui.style.Pictogram

/**
 * The only brand shown that returns different tokens for dark and light.
 */
object GlobalBrands {
    /**
     * This uses the same 41-slot positional layout as lightTheme, so an edit to one position
     * usually needs a matching look at the other theme. pictograms() is called again for each
     * theme, so dark and light each hold a separate Pictograms instance built from the same
     * drawables.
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
     * The light palette. Position 13 uses Mist, which depends on Ivory, while dark uses Moss
     * there.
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
     * Only ThemeMode.DARK selects darkTheme; every other mode falls back to lightTheme.
     */
    fun createBrand() = Brand(name = "Global") { theme ->
        if (theme == ThemeMode.DARK) darkTheme else lightTheme
    }

    /**
     * Only the secondary button icon size and stroke differ from Dimension's defaults.
     */
    private fun dimensions() = Dimension(
        buttonSecondaryIconSize = IconSize.Medium,
        buttonSecondaryIconStroke = IconSize.Thin,
    )

    /**
     * Unlike the Northwind, Tailspin and Fabrikam brands, this sets an app background picture
     * instead of default Backgrounds.
     */
    private fun backgrounds() = Backgrounds(Background(DalteTiaDrawables.PictureAppBackground))

    /**
     * brandHeaderLogo and upgradeScreenLogoPremium share the Puzzel drawable. menuHeaderLogoLock
     * has a picture here, unlike Northwind and Fabrikam.
     */
    private fun pictograms() = Pictograms(
        logoLight = Pictogram(picture = DalteTiaDrawables.PictureCheck),
        logoFull = Pictogram(picture = DalteTiaDrawables.PictureBell),
        avatarAnonymous = Pictogram(picture = DalteTiaDrawables.Profile),
        avatarMale = Pictogram(picture = DalteTiaDrawables.Sync),
        avatarFemale = Pictogram(picture = DalteTiaDrawables.PictureApplicationRegistration),
        brandHeaderLogo = Pictogram(picture = DalteTiaDrawables.Puzzel),
        menuHeaderLogo = Pictogram(picture = DalteTiaDrawables.PictureDocumentUpdated),
        menuHeaderLogoFull = Pictogram(picture = DalteTiaDrawables.PaperPlane),
        menuHeaderLogoLock = Pictogram(picture = DalteTiaDrawables.SuitcaseLarge),
        menuHeaderLogoMsg = Pictogram(picture = DalteTiaDrawables.PictureDesiredLocation),
        upgradeScreenLogoPremium = Pictogram(picture = DalteTiaDrawables.Puzzel),
        logoSecondary = Pictogram(picture = DalteTiaDrawables.Rocket),
    )
}
