/*
 * Parses an HTML string in legacy HtmlCompat mode, either to a styled Spanned or to its plain text
 * with the markup dropped.
 */
@file:JvmName("HtmlUtil")

package com.stepstone.base.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun fromHtml(source: String): Spanned {
    return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun toPlainText(source: String): String {
    val text = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return text.toString()
}
