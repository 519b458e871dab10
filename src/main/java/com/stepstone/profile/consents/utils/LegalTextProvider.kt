/*
 * Assembles the consent popup body from string resources. The second popup text is the base, and
 * the title and headline are passed as highlights, so wherever they appear inside that text they
 * get the bold secondary style. The title and headline are not appended; they only style matching
 * substrings.
 */
package com.stepstone.profile.consents.utils

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import javax.inject.Inject
import app.labels.StringResources

internal class LegalTextProvider @Inject constructor(
    private val context: Context,
) {

    fun buildConsentPopupText(): AnnotatedString {
        val title = context.getString(StringResources.google_consent_popup_text_title)
        val titleTokenStyle = TextStyle.BodyBold(ColorRole.SECONDARY)

        val headline = context.getString(StringResources.google_consent_popup_text_headline)
        val headlineTokenStyle = TextStyle.BodyBold(ColorRole.SECONDARY)

        val text2 = context.getString(StringResources.google_consent_popup_text_2)
        val text2SimpleText = ConsentTextBuilder.SimpleText(
            text = text2,
            token = TextStyle.Body(ColorRole.SECONDARY).also { style ->
                style.maxLines = Int.MAX_VALUE
            }
        )

        // If the title or headline does not occur in text2, that entry adds no style.
        val highlightedText = listOf(
            ConsentTextBuilder.SimpleText(
                text = title,
                token = titleTokenStyle
            ),
            ConsentTextBuilder.SimpleText(
                text = headline,
                token = headlineTokenStyle
            ),
        )

        // No clickables are passed, so the result carries no click annotations.
        return ConsentTextBuilder.buildAnnotatedText(
            originalText = text2SimpleText,
            highlights = highlightedText,
        )
    }
}
