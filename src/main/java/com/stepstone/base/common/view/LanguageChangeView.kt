/*
 * Custom LinearLayout that inflates its own layout and shows a formatted "language change" label
 * in which only the language name gets a separate text appearance. Callers set the text with
 * setLanguageText, which also makes the label clickable, and register an ActionClickListener that
 * receives taps forwarded through onClick.
 */
package com.stepstone.base.common.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.labels.StringResources
import app.resources2.LayoutIds
import app.resources2.StyleResourceIds
import app.resources2.ViewIds
import app.view.lazyFindChildView

class LanguageChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Looked up lazily, so the first access happens after init has inflated the layout into this
     * view.
     */
    private val currentLanguageTextView: TextView by lazyFindChildView<TextView>(ViewIds.st_tv_language_change_label)

    private var actionClickListener: ActionClickListener? = null

    init {
        setup(context)
    }

    private fun setup(context: Context) {
        // attachToRoot is true, so the inflated views become children of this layout and can be
        // found by the lazy lookup.
        LayoutInflater.from(context).inflate(LayoutIds.sc_view_language_change, this, true)
    }

    override fun onClick(v: View) {
        // With no listener set, taps are ignored.
        actionClickListener?.onActionClick()
    }

    fun setLanguageText(language: String) {
        val languageChangeText = resources.getString(StringResources.language_change_label, language)
        val spannableString = SpannableString(languageChangeText)
        // indexOf finds the first occurrence of the name in the formatted label, e.g. "Language:
        // Deutsch" with "Deutsch" gives start 10 and end 17, so only the name is styled.
        val startSpan = languageChangeText.indexOf(language)
        spannableString.setSpan(
            TextAppearanceSpan(context, StyleResourceIds.StepstoneCore_LanguageChange),
            startSpan,
            startSpan + language.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        currentLanguageTextView.apply {
            text = spannableString
            // The click listener is attached only once text is set, so taps on the label do
            // nothing before then.
            setOnClickListener(this@LanguageChangeView)
        }
    }

    fun setOnActionClickListener(listener: ActionClickListener?) {
        actionClickListener = listener
    }

    interface ActionClickListener {

        fun onActionClick()
    }
}
