/*
 * Holds one theme's semantic design tokens as a single immutable value made of four groups:
 * colors, pictograms, element sizes and an optional toolbar gradient. The groups are nested data
 * classes, so a variant theme can come from copy() on the outer token or on one group. Color has
 * no defaults. Pictogram, Element and Gradient default every field, so each of those three can be
 * built with no arguments.
 */
package app.theme

import app.resources.Drawables

/**
 * Semantic design tokens: colors, pictograms, element sizes and gradients.
 */
data class AliasToken(
    val color: Color,
    val pictogram: Pictogram,
    val element: Element,
    val gradient: Gradient,
) {

    /**
     * No field here has a default, so every color must be given when the object is built; to
     * change one color in an existing palette, call copy() with that field instead of building a
     * new palette.
     */
    data class Color(
        val backgroundPrimary: ColorValue,
        val backgroundSecondary: ColorValue,
        val backgroundNegative: ColorValue,
        val surfacePrimary: ColorValue,
        val surfaceSecondary: ColorValue,
        val surfaceTertiary: ColorValue,
        val actionable: ColorValue,
        val primary: ColorValue,
        val brand: ColorValue,
        val highlight: ColorValue,
        val chipBackgroundNegative: ColorValue,
        val chipBackgroundActive: ColorValue,
        val chipBackgroundInactive: ColorValue,
        val chipBorderInactive: ColorValue,
        val chipHighlight: ColorValue,
        val buttonDisabled: ColorValue,
        val socialButtonBorder: ColorValue,
        val badgePrimary: ColorValue,
        val badgeSecondary: ColorValue,
        val switchDisabled: ColorValue,
        val switchActive: ColorValue,
        val iconPrimary: ColorValue,
        val iconActionable: ColorValue,
        val iconSecondary: ColorValue,
        val iconSocial: ColorValue,
        val inputDisabled: ColorValue,
        val inputDisabledBorder: ColorValue,
        val inputFilled: ColorValue,
        val inputInactive: ColorValue,
        val inputActive: ColorValue,
        val inputTapped: ColorValue,
        val separatorPrimary: ColorValue,
        val statusPositive: ColorValue,
        val statusNegative: ColorValue,
        val tabBarActive: ColorValue,
        val tabBarInactive: ColorValue,
        val textPrimary: ColorValue,
        val textSecondary: ColorValue,
        val textActionable: ColorValue,
        val textError: ColorValue,
        val textSocial: ColorValue,
    )

    /**
     * Calling Pictogram() with no arguments yields the whole default set, and copy() can swap
     * single images. profileJobPreferences, profileLocations and skills pass no drawable, so they
     * take whatever PictogramImage's own defaults give.
     */
    data class Pictogram(
        val applicationConfirmation: PictogramImage = PictogramImage(drawable = Drawables.pic_check),
        val emptyJobAlerts: PictogramImage = PictogramImage(drawable = Drawables.pic_bell),
        val loginSuggested: PictogramImage = PictogramImage(drawable = Drawables.pic_profile),
        val loginSaved: PictogramImage = PictogramImage(drawable = Drawables.pic_sync),
        val loginApplications: PictogramImage = PictogramImage(drawable = Drawables.pic_application_registration),
        val loginBottomSheetSuggestions: PictogramImage = PictogramImage(drawable = Drawables.pic_puzzel),
        val loginProfile: PictogramImage = PictogramImage(drawable = Drawables.pic_document_updated),
        val loginEmail: PictogramImage = PictogramImage(drawable = Drawables.pic_paper_plane),
        val profileJobPreferences: PictogramImage = PictogramImage(),
        val profileLocations: PictogramImage = PictogramImage(),
        val pushNotification: PictogramImage = PictogramImage(drawable = Drawables.push_notifications_prompt),
        val skills: PictogramImage = PictogramImage(),
        val welcome: PictogramImage = PictogramImage(drawable = Drawables.pic_rocket),
        val genericError: PictogramImage = PictogramImage(drawable = Drawables.pic_generic_error),
        val noInternetError: PictogramImage = PictogramImage(drawable = Drawables.pic_no_internet_error),
    )

    /**
     * Each size defaults to a fixed Spacing constant, so Element() gives corner radius Spacing4,
     * border width Spacing1 and search toolbar height Spacing72.
     */
    data class Element(
        val cornerRadius: Spacing = Spacing.Spacing4,
        val borderWidth: Spacing = Spacing.Spacing1,
        val searchToolbarHeight: Spacing = Spacing.Spacing72,
    )

    /**
     * The toolbar gradient defaults to null, so a theme has no toolbar gradient unless one is set,
     * and any reader of it must handle null.
     */
    data class Gradient(val toolbar: GradientValue? = null)
}
