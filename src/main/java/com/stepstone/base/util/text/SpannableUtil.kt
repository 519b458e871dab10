package com.stepstone.base.util.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpannableUtil @Inject constructor() {

    /**
     * Iterates through [indices] and applies all [CharacterStyle]s to [text] spanning from ith index to ith index plus [size]
     * @return completely spanned text
     */
    fun applySpans(text: String?, size: Int, indices: IntArray?, vararg styles: CharacterStyle): Spannable {
        if (text == null) return SpannableString("")
        val spannableResult = SpannableString(text)
        // Each style is wrapped so one instance can span several ranges; setSpan with the same
        // object again would move the earlier span. start + size beyond the text length throws.
        indices?.forEach { start ->
            styles.forEach { style ->
                spannableResult.setSpan(CharacterStyle.wrap(style), start, start + size, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableResult
    }
}
