package app.mirobex

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import kotlin.collections.firstOrNull
import app.theme.packColor

/**
 * Renders text with hyperlinks embedded in it.
 *
 * @param text The base text to display.
 * @param links A map of substrings to their associated link values.
 * Each key is a part of the text to be turned into a hyperlink.
 * @param onClick A callback to be invoked when a hyperlink is clicked.
 * The callback receives the value associated with the clicked hyperlink.
 */
@Composable
fun HyperlinkText(
    token: ButtonColors,
    text: String,
    links: Map<String, String>,
    onClick: (String) -> Unit
) {
    // Rebuilt only when text, token or hyperlinks change. The click callback is read at tap time,
    // so it is not a key.
    val annotatedString =
        remember(text, token, links) {
            buildHyperlinkText(
                text,
                token,
                links
            )
        }
    ClickableText(
        annotatedString,
        onClick = { offset ->
            handleLinkClick(annotatedString, onClick, offset)
        }
    )
}


private fun handleLinkClick(
    annotatedString: AnnotatedString,
    onHyperlinkClicked: (String) -> Unit,
    offset: Int
) {
    // A zero-width range returns the annotations covering the tapped character. Taps outside any
    // link do nothing, and overlapping links resolve to the first match.
    annotatedString.getStringAnnotations(start = offset, end = offset)
        .firstOrNull()
        ?.let { annotation ->
            onHyperlinkClicked(annotation.item)
        }
}


private fun buildHyperlinkText(
    text: String,
    token: ButtonColors,
    hyperlinks: Map<String, String>
): AnnotatedString {
    val builder =
        AnnotatedString.Builder().apply {
            append(text)

            val defaultTextStyle = token.secondary.toTextStyle()
            // The base style spans the whole text and is added first, so link styles added later
            // apply on top of it.
            addStyle(defaultTextStyle, 0, text.length)

            // Only the first occurrence of each key becomes a link. For example, "terms" in "Read
            // the terms" covers 9 until 14.
            hyperlinks.forEach { (key, value) ->
                val startIndex = text.indexOf(key)
                if (startIndex != -1) {
                    val annotatedStyle =
                        token.accent.toTextStyle().copy(textDecoration = TextDecoration.Underline)
                    addStyle(annotatedStyle, startIndex, startIndex + key.length)
                    // The tag is the matched substring, and the link value is what the callback
                    // receives.
                    addStringAnnotation(
                        tag = key,
                        annotation = value.orEmpty(),
                        start = startIndex,
                        end = startIndex + key.length
                    )
                }
            }
        }

    return builder.toAnnotatedString()
}

private fun TextStyle.toTextStyle(): SpanStyle {
    return SpanStyle(
        color = textColor.packColor(),
        fontSize = textStyle.fontSize,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily,
        background = backgroundColor.packColor()
    )
}
