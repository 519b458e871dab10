/*
 * Translates the current brand's alias tokens into the names that components use, grouped into
 * colours, borders, sizes, dimensions and gradients. Colours become ColorValue pairs of colour and
 * opacity through value(). Dp tokens become members of the fixed Spacing scale through spacing().
 * The gradient is reduced to present or absent.
 */
package app.resources

import androidx.compose.ui.unit.Dp
import app.theme.ColorValue
import app.theme.Gradient
import app.theme.Spacing
import app.ui.style.AliasToken
import app.ui.style.ColorOpacity

/** The component-facing names of the current brand's alias tokens. */
class ThemeTokens(alias: AliasToken) {
    /**
     * All five groups are computed once, when ThemeTokens is constructed from the alias given.
     */
    val colors = Colors(alias.color)
    val borders = Borders(alias.element)
    val sizes = Sizes()
    val dimensions = Dimensions(alias.element)
    val gradients = Gradients(alias.gradient)

    /**
     * Several component names read the same alias token, so changing one alias moves all of them:
     * background and backgroundPrimary both use backgroundPrimary; outline, divider and
     * strokePrimary use separatorPrimary; tertiary and surfaceCustom use surfaceTertiary.
     */
    class Colors(color: AliasToken.Color) {
        val primary = color.primary.value()
        val secondary = color.textSecondary.value()
        val tertiary = color.surfaceTertiary.value()
        val background = color.backgroundPrimary.value()
        val backgroundPrimary = color.backgroundPrimary.value()
        val backgroundSecondary = color.backgroundSecondary.value()
        val surface = color.surfacePrimary.value()
        val surfaceSecondary = color.surfaceSecondary.value()
        val surfaceCustom = color.surfaceTertiary.value()
        val outline = color.separatorPrimary.value()
        val divider = color.separatorPrimary.value()
        val strokePrimary = color.separatorPrimary.value()
        val buttonDisabled = color.buttonDisabled.value()
        val buttonSocialBackground = color.surfacePrimary.value()
        val buttonSocialBorder = color.socialButtonBorder.value()
        val progressIndicator = color.actionable.value()
        val loadingIndicator = color.actionable.value()
        val enabledIcon = color.iconPrimary.value()
        val focusedIconActive = color.iconActionable.value()
        val errorIcon = color.statusNegative.value()
        val enabledFill = color.inputInactive.value()
        val focusedFill = color.inputActive.value()
        val inputDisabledBorder = color.inputDisabledBorder.value()
        val selectedBackground = color.chipBackgroundActive.value()
        val switchBackground = color.switchDisabled.value()
        val switchCheckedTrack = color.switchActive.value()
        val switchUncheckedTrack = color.switchDisabled.value()
    }

    /** Spacing inside components (a text field's inner padding); the alias tokens carry none. */
    class Sizes {
        val spacing = Spacing.Spacing16
    }

    class Dimensions(element: AliasToken.Element) {
        /**
         * This goes through spacing(), so a toolbar height that is not on the Spacing scale makes
         * construction fail.
         */
        val toolbarHeight = element.searchToolbarHeight.value.spacing()
    }

    /** The brand's toolbar gradient is a Compose-resources drawable that res/ doesn't hold: no drawable id, so callers fall back to a colour. */
    class Gradients(gradient: AliasToken.Gradient) {
        /**
         * The value is null when the brand has no toolbar gradient. Otherwise it is a Gradient()
         * built with no arguments, so no data from gradient.toolbar is passed on.
         */
        val background: Gradient? = gradient.toolbar?.let { Gradient() }
    }

    class Borders(element: AliasToken.Element) {
        val cornerRadius = element.cornerRadius.value.spacing()
        val width = element.borderWidth.value.spacing()
    }
}

/**
 * Pairs the colour from getColor() with the token's separate opacity, leaving both for the
 * consumer of ColorValue.
 */
private fun ColorOpacity.value() = ColorValue(getColor(), opacity)

/**
 * Looks up the Spacing whose value equals this Dp exactly. first throws NoSuchElementException
 * when nothing matches. For example, 12.dp gives Spacing12, while 10.dp falls between Spacing8 and
 * Spacing12 and throws. A new size used in element tokens needs a matching entry in this list.
 */
private fun Dp.spacing(): Spacing = listOf(
    Spacing.Spacing0, Spacing.Spacing1, Spacing.Spacing2, Spacing.Spacing4, Spacing.Spacing6, Spacing.Spacing8,
    Spacing.Spacing12, Spacing.Spacing16, Spacing.Spacing18, Spacing.Spacing20, Spacing.Spacing24, Spacing.Spacing28,
    Spacing.Spacing30, Spacing.Spacing32, Spacing.Spacing36, Spacing.Spacing40, Spacing.Spacing48, Spacing.Spacing72,
    Spacing.Spacing128,
).first { it.value == this }
