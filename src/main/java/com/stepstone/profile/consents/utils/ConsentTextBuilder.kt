/*
 * Turns consent text into a Compose AnnotatedString. Placeholders are first substituted into the
 * base text, and the base style is laid over the whole string. Highlight, clickable and
 * replacement styles are then added on top, and string annotations are attached so a click offset
 * can be mapped back to an action tag. Parts are found by literal substring search, so every
 * occurrence of a part's text is styled and tagged. Design-system TextStyle tokens are turned into
 * SpanStyle values by toSpanStyle.
 */
package com.stepstone.profile.consents.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.mirobex.TextStyle
import app.theme.packColor
import androidx.compose.ui.text.TextStyle as ComposeTextStyle

internal object ConsentTextBuilder {

    // Replaces placeholders first, then styles and annotates every occurrence of each part.
    fun buildAnnotatedText(
        originalText: SimpleText,
        highlights: List<SimpleText> = emptyList(),
        clickables: List<ClickableText> = emptyList(),
        clickableReplacements: List<ClickableReplacementText> = emptyList(),
    ): AnnotatedString {

        // Placeholders are replaced in list order on the growing string, so a later placeholder
        // can also match text inserted earlier. For example, "See {p}" with {p} mapped to "terms"
        // becomes "See terms".
        val text = clickableReplacements.fold(originalText.text) { acc, replacement ->
            acc.replace(replacement.placeholder, replacement.insertion)
        }

        return buildAnnotatedString {

            append(text)
            // The base span covers the whole text, and every later span is added after it and sits
            // on top of it.
            addStyle(originalText.token.toSpanStyle(), 0, text.length)

            // A highlight whose text does not occur gets an empty index list, so it adds no style.
            highlights.forEach { highlight ->
                indicesOf(text, highlight.text).forEach { start ->
                    addStyle(highlight.token.toSpanStyle(), start, start + highlight.text.length)
                }
            }

            clickables.forEach { clickable ->
                indicesOf(text, clickable.text).forEach { start ->
                    addStyle(clickable.token.toSpanStyle(), start, start + clickable.text.length)
                }
            }

            clickableReplacements.forEach { clickable ->
                indicesOf(text, clickable.insertion).forEach { start ->
                    addStyle(clickable.token.toSpanStyle(), start, start + clickable.insertion.length)
                }
            }

            // Each annotation uses actionTag as its tag and the visible text as its value. A click
            // can then be resolved by querying annotations with that tag at the clicked offset.
            clickables.forEach { clickable ->
                indicesOf(text, clickable.text).forEach { start ->
                    addStringAnnotation(
                        tag = clickable.actionTag,
                        annotation = clickable.text,
                        start = start,
                        end = start + clickable.text.length,
                    )
                }
            }

            // The annotation is searched for by insertion, not placeholder, because placeholders
            // no longer exist in the text.
            clickableReplacements.forEach { clickable ->
                indicesOf(text, clickable.insertion).forEach { start ->
                    addStringAnnotation(
                        tag = clickable.actionTag,
                        annotation = clickable.insertion,
                        start = start,
                        end = start + clickable.insertion.length,
                    )
                }
            }
        }
    }

    /**
     * Search resumes one character after each hit, so overlapping matches are all returned; for
     * example, "aaa" with "aa" gives [0, 1].
     */
    private fun indicesOf(text: String, substring: String): List<Int> {
        val indices = mutableListOf<Int>()
        var startIndex = text.indexOf(substring)
        while (startIndex >= 0) {
            indices += startIndex
            startIndex = text.indexOf(substring, startIndex + 1)
        }
        return indices
    }

    /**
     * Only color, font size, weight, family and background are passed to the Compose TextStyle, so
     * no other token settings reach the span.
     */
    private fun TextStyle.toSpanStyle(): SpanStyle {
        val textStyleSpec = ComposeTextStyle(
            color = this.textColor.packColor(),
            fontSize = this.textStyle.fontSize,
            fontWeight = this.textStyle.fontWeight,
            fontFamily = this.textStyle.fontFamily,
            background = this.backgroundColor.packColor(),
        )
        return textStyleSpec.toSpanStyle()
    }

    /**
     * Pairs a string with the token used to style it; it serves as both the base text and a
     * highlight.
     */
    data class SimpleText(
        val text: String,
        val token: TextStyle,
    )

    /**
     * Literal text that is styled and annotated with actionTag wherever it appears.
     */
    data class ClickableText(
        val text: String,
        val actionTag: String,
        val token: TextStyle,
    )

    /**
     * Pairs a placeholder with the text that replaces it, then styles and annotates the inserted
     * text with actionTag.
     */
    data class ClickableReplacementText(
        val placeholder: String,
        val insertion: String,
        val actionTag: String,
        val token: TextStyle,
    )
}
