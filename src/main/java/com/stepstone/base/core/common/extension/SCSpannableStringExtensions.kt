/*
 * Extensions that set spans on a Spannable in place and return the same instance for chaining: one
 * links the first occurrence of a tag to a URL callback, the other bolds a given range.
 */
package com.stepstone.base.core.common.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View

fun Spannable.applyClickableUrl(
    clickableTag: String,
    url: String,
    onClickCallback: (url: String) -> Unit
): Spannable {
    // Only the first match of the tag is linked; when the tag is absent the text is returned
    // untouched.
    val urlStartIndex = indexOf(clickableTag)
    if (urlStartIndex != -1) {
        setSpan(
            createClickableUrlSpan(url, onClickCallback),
            urlStartIndex,
            urlStartIndex + clickableTag.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun Spannable.applyBoldStyle(word: String, startIndex: Int): Spannable {
    // Ranges running past the end are skipped instead of throwing; with length 10, a three-letter
    // word at index 8 would end at 11 and is ignored.
    if (startIndex != -1 && startIndex <= length && startIndex + word.length <= length) {
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + word.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

private fun createClickableUrlSpan(url: String, onClickCallback: (url: String) -> Unit) =
    object : URLSpan(url) {
        override fun onClick(view: View) {
            onClickCallback.invoke(url)
        }
    }
