/*
 * Header section that inflates its own layout and fills it once from XML attributes: the info
 * text, and whether the text view keeps its compound drawable.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.withStyledAttributes
import databinding.InfoSectionBinding
import app.firstvisit.resources.InfoSectionComponentStyleable

class InfoSectionComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding = InfoSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private var infoText = ""

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        // Runs once from the init block. A missing infoText attribute gives an empty string, and
        // showIllustration defaults to false, so the drawables are cleared unless the XML sets it
        // to true.
        context.withStyledAttributes(attrs, InfoSectionComponentStyleable.InfoSectionComponent) {
            infoText = getString(InfoSectionComponentStyleable.InfoSectionComponent_infoText).orEmpty()
            setSimpleStringOnTextView(infoText)
            val showIllustration = getBoolean(InfoSectionComponentStyleable.InfoSectionComponent_showIllustration, false)
            if (!showIllustration) {
                binding.infoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    private fun setSimpleStringOnTextView(text: String) {
        binding.infoTextView.text = text
    }
}
