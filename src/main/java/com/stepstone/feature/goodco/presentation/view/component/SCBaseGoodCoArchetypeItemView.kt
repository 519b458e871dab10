/*
 * Provides an abstract card view for an archetype item, with subclasses supplying the labels and
 * field values. Construction injects dependencies through the Activity context, inflates the
 * shared item layout into this view, binds its TextViews, and applies a white background, vertical
 * orientation, padding and margins. bindModel stores the model and then runs bindLabels,
 * bindFields and the optional onBindComplete hook, in that order. setFieldText is the helper
 * subclasses use to show a field as a bold label followed by its value.
 */
package com.stepstone.feature.goodco.presentation.view.component

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.ArchetypeModel

internal abstract class SCBaseGoodCoArchetypeItemView constructor(context: Context) : LinearLayout(context) {

    /**
     * Set only by bindModel, so a subclass that reads it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var model: ArchetypeModel

    @BindView(R.id.archetype_title) internal lateinit var title: TextView
    @BindView(R.id.description) internal lateinit var description: TextView
    @BindView(R.id.field_1) internal lateinit var field1: TextView
    @BindView(R.id.field_2) internal lateinit var field2: TextView
    @BindView(R.id.field_3) internal lateinit var field3: TextView
    @BindView(R.id.field_4) internal lateinit var field4: TextView

    init {
        initView()
    }

    private fun initView() {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException during construction.
        DependencyInjector.inject(this, context as Activity)
        // attachToRoot is true, so the layout's views become children of this LinearLayout before
        // ButterKnife looks them up.
        getInflater().inflate(getLayoutIdRes(), this, true)
        ButterKnife.bind(this)
        applyLayoutParams()
    }

    private fun applyLayoutParams() {
        setBackgroundColor(resources.getColor(R.color.sc_white))
        orientation = LinearLayout.VERTICAL
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimension(R.dimen.sc_margin_medium).toInt()
        setPadding(padding, padding, padding, padding)
        val margins = resources.getDimension(R.dimen.sc_margin_small).toInt()
        // No top margin with small side and bottom margins, so stacked cards are spaced by one
        // small margin each.
        layoutParams.setMargins(margins, 0, margins, margins)
        setLayoutParams(layoutParams)
    }

    fun bindModel(model: ArchetypeModel) {
        this.model = model
        refresh()
    }

    /**
     * Subclasses can rely on the labels being bound before the fields, and on onBindComplete
     * seeing both.
     */
    private fun refresh() {
        bindLabels()
        bindFields()
        onBindComplete()
    }

    open fun onBindComplete() {}

    abstract fun bindLabels()

    abstract fun bindFields()

    private fun getInflater() = LayoutInflater.from(context)

    private fun getLayoutIdRes() = R.layout.sc_component_good_co_archetype_item_view

    protected fun setFieldText(field: TextView, labelRes: Int, text: String?) {
        // A null, empty or whitespace-only value returns early, leaving the field's text and
        // visibility as the layout set them.
        if (text == null || text.isBlank()) return
        val label = resources.getString(labelRes)
        field.text = formatLabel(label, text)
        field.visibility = View.VISIBLE
    }

    private fun formatLabel(label: String, value: String): Spannable {
        // For the label "Role:" and the value "Lead", the text is "Role: Lead" and the bold span
        // covers indices 0 to 5; EXCLUSIVE_EXCLUSIVE keeps later edits at the span edges unbolded.
        return SpannableStringBuilder("$label $value").apply {
            setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, label.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
