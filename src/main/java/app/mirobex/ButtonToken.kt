/*
 * Defines the button variants as a sealed hierarchy, so a `when` over them can be exhaustive. Each
 * subclass only fixes the shared constructor arguments for text styles, size, padding, colors,
 * border and corner radius. Variants declared as classes read the theme on every instantiation,
 * while the object variant reads it once, when it is first accessed. Two variants let the caller
 * choose the background color, and one lets the caller set the loading and enabled state.
 */
package app.mirobex

import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing
import app.theme.Spacing as Spacing2

sealed class ButtonToken(
    val primaryStyle: TextStyle,
    val secondaryStyle: TextStyle,
    val iconToken: IconToken? = null,
    val loading: Boolean = false,
    val enabled: Boolean = !loading,
    open val height: Spacing,
    val padding: Spacing2,
    open val backgroundColor: ColorValue,
    val borderColor: ColorValue,
    val textColor: ColorValue,
    val borderWidth: Spacing,
    val cornerRadius: Spacing,
) {
    /**
     * Leaving both arguments out gives an enabled, non-loading button; passing only isLoading =
     * true gives a loading button that is disabled.
     */
    class SurfaceButtonToken(
        isLoading: Boolean = false,
        enabled: Boolean = !isLoading,
    ) : ButtonToken(
        primaryStyle = TextStyle.Headline(role = ColorRole.SURFACE),
        secondaryStyle = TextStyle.Footnote(role = ColorRole.SURFACE),
        loading = isLoading,
        enabled = enabled,
        height = Spacing.Spacing48,
        padding = Spacing2.Spacing12,
        backgroundColor = ThemeManager.getTheme().colors.surface,
        borderColor = ThemeManager.getTheme().colors.outline,
        textColor = ColorValue.Transparent,
        borderWidth = Spacing.Spacing1,
        cornerRadius = ThemeManager.getTheme().borders.cornerRadius
    )

    /**
     * As an object, its theme-based border color and corner radius are fixed at first access; it
     * leaves loading at false, so enabled is true.
     */
    object PrimaryButtonToken :
        ButtonToken(
            primaryStyle = TextStyle.Headline(role = ColorRole.PRIMARY),
            secondaryStyle = TextStyle.Footnote(role = ColorRole.PRIMARY),
            height = Spacing.Spacing48,
            padding = Spacing2.Spacing12,
            backgroundColor = ColorValue.Grey30,
            borderColor = ThemeManager.getTheme().colors.outline,
            textColor = ColorValue.Transparent,
            borderWidth = Spacing.Spacing1,
            cornerRadius = ThemeManager.getTheme().borders.cornerRadius
        )

    /**
     * Overrides the open backgroundColor and passes the same value to the base, so the base field
     * and the getter agree; Surface() yields white.
     */
    data class Surface(
        override val backgroundColor: ColorValue = ColorValue.White
    ) : ButtonToken(
        primaryStyle = TextStyle.Headline(role = ColorRole.PRIMARY),
        secondaryStyle = TextStyle.Footnote(role = ColorRole.PRIMARY),
        height = Spacing.Spacing48,
        padding = Spacing2.Spacing12,
        backgroundColor = backgroundColor,
        borderColor = ColorValue.Transparent,
        textColor = ThemeManager.getTheme().colors.outline,
        borderWidth = Spacing.Spacing1,
        cornerRadius = Spacing.Spacing28
    )

    class AccentButtonToken :
        ButtonToken(
            primaryStyle = TextStyle.Callout(role = ColorRole.ACCENT),
            secondaryStyle = TextStyle.Footnote(role = ColorRole.ACCENT),
            height = Spacing.Spacing24,
            padding = Spacing2.Spacing0,
            backgroundColor = ColorValue.Transparent,
            borderColor = ColorValue.Transparent,
            textColor = ColorValue.Transparent,
            borderWidth = Spacing.Spacing0,
            cornerRadius = Spacing.Spacing0
        )

    /**
     * Follows the same pattern as Surface but defaults to transparent, uses accent text styles and
     * takes its border width from the theme.
     */
    class CustomBackgroundButtonToken(
        override val backgroundColor: ColorValue = ColorValue.Transparent
    ) : ButtonToken(
        primaryStyle = TextStyle.Headline(role = ColorRole.ACCENT),
        secondaryStyle = TextStyle.Callout(role = ColorRole.ACCENT),
        height = Spacing.Spacing48,
        padding = Spacing2.Spacing12,
        backgroundColor = backgroundColor,
        borderColor = ColorValue.Transparent,
        textColor = ThemeManager.getTheme().colors.surface,
        borderWidth = ThemeManager.getTheme().borders.width,
        cornerRadius = ThemeManager.getTheme().borders.cornerRadius
    )
}
