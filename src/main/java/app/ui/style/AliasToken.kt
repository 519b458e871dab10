/*
 * Holds a theme's semantic style values in one immutable record: colors, pictograms, element sizes
 * and an optional toolbar gradient. Each group is a nested data class, so a theme builds one
 * instance per group and varies single values with copy(). Color is the only group with no
 * defaults, so it carries most of a theme's own choices. Element, Gradient and Pictogram can be
 * built with no arguments, and then hold the defaults written in their constructors.
 */
package app.ui.style

import app.daltetia.DalteTiaImageScope
import app.daltetia.noInternetError
import app.daltetia.paperPlane
import app.daltetia.sync
import app.daltetia.recommended
import app.daltetia.pushNotificationsPrompt
import app.daltetia.puzzel
import app.daltetia.pictureCheck
import app.daltetia.suitcaseLarge
import app.daltetia.pictureGenericError
import app.daltetia.pictureApplicationRegistration
import app.daltetia.profile
import app.daltetia.rocket

/**
 * None of the four groups has a default here, so every AliasToken must be given all four. For
 * example, AliasToken(color = c, pictogram = Pictogram(), element = Element(), gradient =
 * Gradient()) takes the default pictograms and sizes and leaves the toolbar gradient null.
 */
data class AliasToken(
    val color: Color,
    val pictogram: Pictogram,
    val element: Element,
    val gradient: Gradient,
) {
    /**
     * No slot has a default, so a theme must pass every color. Adding a slot without a default
     * breaks every constructor call that does not name it. Also, copy() is the only way to change
     * one color while keeping the rest.
     */
    data class Color(
        val backgroundPrimary: ColorOpacity,
        val backgroundSecondary: ColorOpacity,
        val backgroundNegative: ColorOpacity,
        val surfacePrimary: ColorOpacity,
        val surfaceSecondary: ColorOpacity,
        val surfaceTertiary: ColorOpacity,
        val actionable: ColorOpacity,
        val primary: ColorOpacity,
        val brand: ColorOpacity,
        val highlight: ColorOpacity,
        val chipBackgroundNegative: ColorOpacity,
        val chipBackgroundActive: ColorOpacity,
        val chipBackgroundInactive: ColorOpacity,
        val chipBorderInactive: ColorOpacity,
        val chipHighlight: ColorOpacity,
        val buttonDisabled: ColorOpacity,
        val socialButtonBorder: ColorOpacity,
        val badgePrimary: ColorOpacity,
        val badgeSecondary: ColorOpacity,
        val switchDisabled: ColorOpacity,
        val switchActive: ColorOpacity,
        val iconPrimary: ColorOpacity,
        val iconActionable: ColorOpacity,
        val iconSecondary: ColorOpacity,
        val iconSocial: ColorOpacity,
        val inputDisabled: ColorOpacity,
        val inputDisabledBorder: ColorOpacity,
        val inputFilled: ColorOpacity,
        val inputInactive: ColorOpacity,
        val inputActive: ColorOpacity,
        val inputTapped: ColorOpacity,
        val separatorPrimary: ColorOpacity,
        val statusPositive: ColorOpacity,
        val statusNegative: ColorOpacity,
        val tabBarActive: ColorOpacity,
        val tabBarInactive: ColorOpacity,
        val textPrimary: ColorOpacity,
        val textSecondary: ColorOpacity,
        val textActionable: ColorOpacity,
        val textError: ColorOpacity,
        val textSocial: ColorOpacity,
    )

    /**
     * All three sizes use the IconSize type, not a raw length. Element() gives cornerRadius Small,
     * borderWidth Thin and searchToolbarHeight Large, so a theme names only the sizes it changes.
     */
    data class Element(
        val cornerRadius: IconSize = IconSize.Small,
        val borderWidth: IconSize = IconSize.Thin,
        val searchToolbarHeight: IconSize = IconSize.Large,
    )

    /**
     * The nested Gradient hides app.ui.style.Gradient, so the field type needs its full package
     * name. toolbar defaults to null, so any code that reads it must handle a token with no
     * toolbar gradient.
     */
    data class Gradient(
        val toolbar: app.ui.style.Gradient? = null,
    )

    /**
     * Inside this class the nested Pictogram hides app.ui.style.Pictogram, so the outer type must
     * be written with its full package name. Every slot has a default, so a theme can override
     * single pictograms with copy(). profileJobPreferences, profileLocations and skills default to
     * Pictogram() with no DalteTia image.
     */
    data class Pictogram(
        val applicationConfirmation: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.pictureCheck),
        val emptyJobAlerts: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.suitcaseLarge),
        val loginSuggested: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.recommended),
        val loginSaved: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.sync),
        val loginApplications: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.pictureApplicationRegistration),
        val loginBottomSheetSuggestions: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.puzzel),
        val loginProfile: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.profile),
        val loginEmail: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.paperPlane),
        val profileJobPreferences: app.ui.style.Pictogram = app.ui.style.Pictogram(),
        val profileLocations: app.ui.style.Pictogram = app.ui.style.Pictogram(),
        val pushNotification: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.pushNotificationsPrompt),
        val skills: app.ui.style.Pictogram = app.ui.style.Pictogram(),
        val welcome: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.rocket),
        val genericError: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.pictureGenericError),
        val noInternetError: app.ui.style.Pictogram = app.ui.style.Pictogram(DalteTiaImageScope.noInternetError),
    )
}
