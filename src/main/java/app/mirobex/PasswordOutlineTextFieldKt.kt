/*
 * Turns OutlineTextField into a password field that masks input with '●', and its trailing eye
 * icon switches plain display on and off. A LaunchedEffect keyed on text records when the text
 * grew, waits 500 ms, and sets a masked flag if no newer change came. The VisualTransformation
 * reads that flag and the timestamp to decide whether the last character stays readable.
 */
package app.mirobex

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.Icon as DesignIcons
import kotlinx.coroutines.delay

@Composable
fun PasswordOutlineTextField(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: (@Composable () -> Unit),
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChanged: ((String) -> Unit),
    leadingIcon: (@Composable () -> Unit)? = null,
    interactionSource: TextFieldInteraction = TextFieldInteraction.Default,
    supportingText: (@Composable () -> Unit)? = null,
) {
    // rememberSaveable keeps the visible/hidden choice across recreation, while the three remember
    // states below start over.
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    // Holds the previous text so the effect can tell whether a character was added.
    val transformedText = remember { mutableStateOf(text) }
    // 0L makes the elapsed time always at least 500, so the last character counts as already
    // hidden.
    val timeOfLastModification = remember { mutableStateOf(0L) }
    val isPasswordMasked = remember { mutableStateOf(false) }

    // A newly typed character stays readable for a short while before it is masked.
    LaunchedEffect(text) {
        val currentTime = System.currentTimeMillis()

        // Only growth reveals a character: "ab" to "abc" shows 'c'. Deleting or a same-length
        // change just stores the text and leaves the masked flag alone.
        if (text.length > transformedText.value.length) {
            isPasswordMasked.setPasswordMasked(false)
            timeOfLastModification.setLastChangeTime(currentTime)
            transformedText.setTextValue(text)
            // A newer text change restarts the effect and cancels this delay. The timestamp check
            // guards against an older run masking too early.
            delay(500L)
            if (System.currentTimeMillis() - timeOfLastModification.getLastChangeTime() >= 500L) {
                isPasswordMasked.setPasswordMasked(true)
            }
        } else {
            transformedText.setTextValue(text)
        }
    }
    // Reading the flag during composition means a change to it recomposes the field and builds a
    // new transformation.
    val isMasked = isPasswordMasked.isPasswordMasked()
    OutlineTextField(
        modifier = modifier,
        text = text,
        onValueChanged = onValueChanged,
        placeholder = placeholder,
        readOnly = false,
        config = TextFieldConfig.CustomConfig(
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            visualTransformation = if (isPasswordVisible.isPasswordVisible()) {
                VisualTransformation.None
            } else {
                VisualTransformation { newValue ->
                    val maskedText = if (isMasked) {
                        // One '●' per character keeps the length equal to the input, which
                        // OffsetMapping.Identity needs.
                        newValue.text.map { char -> '●' }.joinToString("")
                    } else {
                        // The index is compared with the parameter text, not newValue. Example:
                        // "abc" typed 200 ms ago gives "●●c".
                        newValue.text.mapIndexed { index, char ->
                            if (index == text.length - 1) {
                                // It's the last typed character.
                                if (System.currentTimeMillis() - timeOfLastModification.getLastChangeTime() >= 500L) {
                                    '●'
                                } else {
                                    char
                                }
                            } else {
                                '●'
                            }
                        }.joinToString("")
                    }
                    return@VisualTransformation TransformedText(
                        text = AnnotatedString(maskedText),
                        offsetMapping = OffsetMapping.Identity
                    )
                }
            },
            trailingIconTokenCustom = IconToken(
                AssetHolder(
                    if (isPasswordVisible.isPasswordVisible())
                        DesignIcons.Preview
                    else
                        DesignIcons.PreviewOff
                ),
                ColorToken.SecondaryColorToken,
                SizeToken.MediumSizeToken,
            ),
            trailingIconActionCustom = {
                isPasswordVisible.setPasswordVisible(!isPasswordVisible.isPasswordVisible())
                if (!isPasswordVisible.isPasswordVisible()) {
                    // Hiding again zeroes the timestamp and masks everything, so no character
                    // shows in plain when plain display is switched off.
                    timeOfLastModification.setLastChangeTime(0L)
                    isPasswordMasked.setPasswordMasked(true)
                }
            },
            supportingText = supportingText,
        ),
        interactionSource = interactionSource,
    )
}

private fun MutableState<Boolean>.isPasswordVisible(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.isPasswordMasked(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.setPasswordVisible(visible: Boolean) {
    this.value = visible
}

private fun MutableState<String>.setTextValue(text: String) {
    this.value = text
}

private fun MutableState<Long>.getLastChangeTime(): Long {
    return this.value
}

private fun MutableState<Long>.setLastChangeTime(time: Long) {
    this.value = time
}

private fun MutableState<Boolean>.setPasswordMasked(isMasked: Boolean) {
    this.value = isMasked
}
