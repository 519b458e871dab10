/*
 * Row of the native apply bottom sheet showing a title, a subtitle, an optional description and a
 * status slot holding either a tick icon or a progress bar. Callers move it between states:
 * showEmptyPrompt shows the prompt with an empty circle, showUploading swaps in the progress bar,
 * and showTickIcon with setSubtitle shows the result. Layout transitions are enabled so the
 * visibility swaps between these states animate.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.stepstone.base.ui.animation.layout.ViewAnimator
import com.stepstone.feature.apply.ApplyLayouts
import com.stepstone.feature.apply.Colors
import com.stepstone.feature.apply.Drawables
import com.stepstone.feature.apply.Layouts
import com.stepstone.feature.apply.Styleables
import java.util.Locale

class SCBottomSheetNativeApplyRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * These lateinit views must be assigned before any state method runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subtitleTextView: TextView

    lateinit var tickIcon: ImageView

    lateinit var progressBar: ProgressBar

    lateinit var titleTextView: TextView

    lateinit var descriptionTextView: TextView

    private var emptyPromptText: String = ""

    init {
        LayoutInflater.from(context).inflate(Layouts.sc_bottom_sheet_native_apply_row, this, true)
        ButterKnife.bind(this)

        val styledAttributes = context.obtainStyledAttributes(attrs,
                Styleables.SCBottomSheetNativeApplyRow, defStyle, 0)

        // A missing empty_prompt_text attribute gives an empty prompt; otherwise the text is
        // upper-cased with the default locale, so "add cv" becomes "ADD CV".
        emptyPromptText = styledAttributes.getString(Styleables.SCBottomSheetNativeApplyRow_empty_prompt_text)?.run {
            toUpperCase(Locale.getDefault())
        } ?: ""

        styledAttributes.recycle()

        // In the layout editor the row starts in its empty-prompt state, since no caller sets data
        // there.
        if (isInEditMode) {
            showEmptyPrompt()
        }

        layoutTransition = LayoutTransition()
        ViewAnimator.enableLayoutAnimations(this)
        ViewAnimator.enableChildAnimations(this)
    }

    private fun applyUnselectedStyle() {
        subtitleTextView.setTextColor(ContextCompat.getColor(context,
            Colors.sc_primary_color))
        tickIcon.setImageResource(Drawables.ic_empty_circle_24dp)
        tickIcon.imageTintList = null
    }

    private fun applySelectedStyle() {
        subtitleTextView.setTextColor(ContextCompat.getColor(context,
            Colors.sc_offer_row_description))
        tickIcon.setImageResource(Drawables.ic_tick_success_24dp)
        tickIcon.imageTintList = ContextCompat.getColorStateList(context,
            Colors.sc_bottom_sheet_native_apply_tick)
    }

    /**
     * Only GONE and VISIBLE are switched, so a description left INVISIBLE stays INVISIBLE for
     * either argument.
     */
    fun setDescriptionVisible(visible: Boolean) {
        when {
            visible && descriptionTextView.visibility == View.GONE -> {
                descriptionTextView.visibility = View.VISIBLE
            }
            !visible && descriptionTextView.visibility == View.VISIBLE -> {
                descriptionTextView.visibility = View.GONE
            }
        }
    }

    fun markSelected() {
        isSelected = true
    }

    fun showEmptyPrompt() {
        subtitleTextView.text = emptyPromptText
        applyUnselectedStyle()
    }

    /**
     * setSubtitle also applies the tick styling and clears selection, while the tick itself stays
     * hidden until showTickIcon swaps the progress bar back.
     */
    fun showUploading() {
        val uploadingText = resources.getString(ApplyLayouts.sc_native_apply_uploading)
        setSubtitle(uploadingText)
        setDescriptionVisible(false)
        tickIcon.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    fun showTickIcon() {
        progressBar.visibility = View.GONE
        tickIcon.visibility = View.VISIBLE
    }

    /**
     * The tick icon follows the row's enabled state so that its tint list can reflect it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tickIcon.isEnabled = enabled
    }

    /**
     * Writes the text, switches to the tick drawable and description colour, then clears the
     * selected state set by markSelected.
     */
    fun setSubtitle(subtitle: String) {
        subtitleTextView.text = subtitle
        applySelectedStyle()
        isSelected = false
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }
}
