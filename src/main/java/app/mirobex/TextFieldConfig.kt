/*
 * Holds the layout, keyboard, icon and supporting-text settings for a text field, with defaults
 * taken from ThemeManager.theme when each config is constructed. Two fixed variants extend it. The
 * companion object picks colors from the current theme for each TextFieldInteraction state at
 * every call. The base defaults are readOnly = true and singleLine = false.
 */
package app.mirobex

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing

/** Public contract for customizing a config's text fields. **/
sealed class TextFieldConfig(
    val colorToken: TextStyle = TextStyle.Callout(ColorRole.PRIMARY),
    val outerPadding: Spacing = Spacing.Spacing48,
    val textFieldInnerPadding: Spacing = ThemeManager.theme.sizes.spacing,
    val borderShape: Spacing = ThemeManager.theme.borders.cornerRadius,
    open val keyboardActions: KeyboardActions = KeyboardActions.Default,
    open val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    open val visualTransformation: VisualTransformation = VisualTransformation.None,
    open val trailingIconToken: ColorToken = ColorToken.RaisedSurface,
    private val leadingIconToken: IconToken? = null,
    private val leadingIconAction: (() -> Unit)? = null,
    open val trailingIconTokenCustom: IconToken? = null,
    open val trailingIconActionCustom: (() -> Unit)? = null,
    open val supportingText: (@Composable () -> Unit)? = null,
    open val supportingTextToken: TextStyle? = null,
    val labelPadding: Spacing = Spacing.Spacing12,
    val enabledFR: Boolean = true,
    val readOnly: Boolean = true,
    val singleLine: Boolean = false
) {
    /**
     * Makes the field editable and single-line. All other values keep the base defaults.
     */
    class DefaultConfig() : TextFieldConfig(readOnly = false, singleLine = true)

    /**
     * Calls the base constructor with no arguments, so readOnly stays true and singleLine stays
     * false. Unlike the base, its supportingTextToken is non-null and defaults to an ERROR-role
     * Caption1 style.
     */
    class CustomConfig(
        override val keyboardActions: KeyboardActions = KeyboardActions.Default,
        override val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        private val customLeadingIcon: IconToken? = null,
        private val customLeadingIconAction: (() -> Unit)? = null,
        override val visualTransformation: VisualTransformation = VisualTransformation.None,
        override val trailingIconTokenCustom: IconToken? = null,
        override val trailingIconToken: ColorToken = ColorToken.RaisedSurface,
        override val trailingIconActionCustom: (() -> Unit)? = null,
        override val supportingText: (@Composable () -> Unit)? = null,
        override val supportingTextToken: TextStyle = TextStyle.Caption1(
            ColorRole.ERROR
        )
    ) : TextFieldConfig()

    /**
     * These functions read ThemeManager.theme on each call, so their results follow theme changes.
     * Configs keep the padding and radius they read when they were built.
     */
    companion object TextFieldColorsFactory {
        /**
         * Only Enabled gets enabledFill. Focused, Pressed and any Error use focusedFill.
         */
        fun enabledFRFillBorderColor(state: TextFieldInteraction): ColorValue {
            return when (state) {
                TextFieldInteraction.Enabled -> ThemeManager.theme.colors.enabledFill
                TextFieldInteraction.Focused, TextFieldInteraction.Pressed, is TextFieldInteraction.Error -> ThemeManager.theme.colors.focusedFill
            }
        }

        fun iconColor(state: TextFieldInteraction, isTextEntered: Boolean): ColorValue {
            // Each when is used as an expression and has no else branch, so a new
            // TextFieldInteraction case will not compile until every function here handles it.
            return when (state) {
                TextFieldInteraction.Enabled -> ThemeManager.theme.colors.enabledIcon
                // While the field is focused or pressed, the active icon color appears only once
                // text is present. Otherwise it falls back to enabledIcon. Error ignores
                // isTextEntered.
                TextFieldInteraction.Focused, TextFieldInteraction.Pressed -> {
                    if (isTextEntered) ThemeManager.theme.colors.focusedIconActive
                    else ThemeManager.theme.colors.enabledIcon
                }

                is TextFieldInteraction.Error -> ThemeManager.theme.colors.errorIcon
            }
        }

        /**
         * Returns the text color of a Callout style: the SECONDARY role when the field is Enabled,
         * and PRIMARY otherwise.
         */
        fun containerColor(state: TextFieldInteraction): ColorValue {
            return when (state) {
                TextFieldInteraction.Enabled -> TextStyle.Callout(ColorRole.SECONDARY).textColor
                TextFieldInteraction.Focused, TextFieldInteraction.Pressed, is TextFieldInteraction.Error -> TextStyle.Callout(
                    ColorRole.PRIMARY
                ).textColor
            }
        }
    }
}
