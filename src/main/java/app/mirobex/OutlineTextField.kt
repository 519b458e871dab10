/*
 * Draws a material outlined text field from a TextFieldConfig. The config supplies single-line
 * mode, keyboard options and actions, the visual transformation, supporting text, the corner
 * radius and an optional trailing icon button. readOnly defaults to the config's value but can be
 * passed in. The interaction state only decides whether the error look is on. The focused,
 * unfocused and error colours are looked up from TextFieldConfig's colour functions on every
 * composition.
 */
package app.mirobex

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.packColor

/**
 * The design system's outlined text field: text, keyboard, transformation, trailing icon and
 * supporting text come from style; colours from TextFieldConfig's factory for the interaction state.
 */
@Composable
fun OutlineTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChanged: (String) -> Unit = {},
    placeholder: (@Composable () -> Unit)? = null,
    config: TextFieldConfig = TextFieldConfig.DefaultConfig(),
    interactionSource: TextFieldInteraction = TextFieldInteraction.Default,
    readOnly: Boolean = config.readOnly,
) {
    val style = config
    // Whether any text has been typed changes only the trailing icon colours.
    val isTextEntered = text.isNotEmpty()
    // When the state is not an Error, a new Error with no message is used so the error colours can
    // still be computed; isError decides whether they show.
    val error = interactionSource as? TextFieldInteraction.Error ?: TextFieldInteraction.Error()
    // Text size, family and weight come from the config's colour token, and the other text style
    // values keep their defaults.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChanged,
        modifier = modifier,
        enabled = style.enabledFR,
        readOnly = readOnly,
        singleLine = style.singleLine,
        textStyle = androidx.compose.ui.text.TextStyle(
            fontSize = style.colorToken.textStyle.fontSize,
            fontFamily = style.colorToken.textStyle.fontFamily,
            fontWeight = style.colorToken.textStyle.fontWeight,
        ),
        placeholder = placeholder,
        trailingIcon = style.trailingIconTokenCustom?.let { token ->
            {
                // The icon button appears only when the config has an icon token, and a tap does
                // nothing if no action is set.
                IconButton(onClick = { style.trailingIconActionCustom?.invoke() }) {
                    Icon(iconToken = token)
                }
            }
        },
        supportingText = style.supportingText,
        isError = interactionSource is TextFieldInteraction.Error,
        keyboardOptions = style.keyboardOptions,
        keyboardActions = style.keyboardActions,
        visualTransformation = style.visualTransformation,
        shape = RoundedCornerShape(style.borderShape.value),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = TextFieldConfig.containerColor(TextFieldInteraction.Focused).packColor(),
            unfocusedTextColor = TextFieldConfig.containerColor(TextFieldInteraction.Enabled).packColor(),
            errorTextColor = TextFieldConfig.containerColor(error).packColor(),
            focusedBorderColor = TextFieldConfig.enabledFRFillBorderColor(TextFieldInteraction.Focused).packColor(),
            unfocusedBorderColor = TextFieldConfig.enabledFRFillBorderColor(TextFieldInteraction.Enabled).packColor(),
            errorBorderColor = TextFieldConfig.enabledFRFillBorderColor(error).packColor(),
            focusedTrailingIconColor = TextFieldConfig.iconColor(TextFieldInteraction.Focused, isTextEntered).packColor(),
            unfocusedTrailingIconColor = TextFieldConfig.iconColor(TextFieldInteraction.Enabled, isTextEntered).packColor(),
            errorTrailingIconColor = TextFieldConfig.iconColor(error, isTextEntered).packColor(),
        ),
    )
}
