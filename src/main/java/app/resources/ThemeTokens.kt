package app.resources

import androidx.compose.ui.unit.Dp
import app.theme.ColorValue
import app.theme.Gradient
import app.theme.Spacing
import app.ui.style.AliasToken
import app.ui.style.ColorOpacity

/** The component-facing names of the current brand's alias tokens. */
class ThemeTokens(alias: AliasToken) {
    val colors = Colors(alias.color)
    val borders = Borders(alias.element)
    val sizes = Sizes()
    val dimensions = Dimensions(alias.element)
    val gradients = Gradients(alias.gradient)

    class Colors(c: AliasToken.Color) {
        val primary = c.primary.value()
        val secondary = c.textSecondary.value()
        val tertiary = c.surfaceTertiary.value()
        val background = c.backgroundPrimary.value()
        val backgroundPrimary = c.backgroundPrimary.value()
        val backgroundSecondary = c.backgroundSecondary.value()
        val surface = c.surfacePrimary.value()
        val surfaceSecondary = c.surfaceSecondary.value()
        val surfaceCustom = c.surfaceTertiary.value()
        val outline = c.separatorPrimary.value()
        val divider = c.separatorPrimary.value()
        val strokePrimary = c.separatorPrimary.value()
        val buttonDisabled = c.buttonDisabled.value()
        val buttonSocialBackground = c.surfacePrimary.value()
        val buttonSocialBorder = c.socialButtonBorder.value()
        val progressIndicator = c.actionable.value()
        val loadingIndicator = c.actionable.value()
        val enabledIcon = c.iconPrimary.value()
        val focusedIconActive = c.iconActionable.value()
        val errorIcon = c.statusNegative.value()
        val enabledFill = c.inputInactive.value()
        val focusedFill = c.inputActive.value()
        val inputDisabledBorder = c.inputDisabledBorder.value()
        val selectedBackground = c.chipBackgroundActive.value()
        val switchBackground = c.switchDisabled.value()
        val switchCheckedTrack = c.switchActive.value()
        val switchUncheckedTrack = c.switchDisabled.value()
    }

    /** Spacing inside components (a text field's inner padding); the alias tokens carry none. */
    class Sizes {
        val spacing = Spacing.Spacing16
    }

    class Dimensions(e: AliasToken.Element) {
        val toolbarHeight = e.searchToolbarHeight.value.spacing()
    }

    /** The brand's toolbar gradient is a Compose-resources drawable that res/ doesn't hold: no drawable id, so callers fall back to a colour. */
    class Gradients(g: AliasToken.Gradient) {
        val background: Gradient? = g.toolbar?.let { Gradient() }
    }

    class Borders(e: AliasToken.Element) {
        val cornerRadius = e.cornerRadius.value.spacing()
        val width = e.borderWidth.value.spacing()
    }
}

private fun ColorOpacity.value() = ColorValue(getColor(), opacity)

private fun Dp.spacing(): Spacing = listOf(
    Spacing.Spacing0, Spacing.Spacing1, Spacing.Spacing2, Spacing.Spacing4, Spacing.Spacing6, Spacing.Spacing8,
    Spacing.Spacing12, Spacing.Spacing16, Spacing.Spacing18, Spacing.Spacing20, Spacing.Spacing24, Spacing.Spacing28,
    Spacing.Spacing30, Spacing.Spacing32, Spacing.Spacing36, Spacing.Spacing40, Spacing.Spacing48, Spacing.Spacing72,
    Spacing.Spacing128,
).first { it.value == this }
