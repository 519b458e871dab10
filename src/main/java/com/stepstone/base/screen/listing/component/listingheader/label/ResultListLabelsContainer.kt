/*
 * Shows job-listing labels through a ConstraintLayout Flow helper. ResultListLabelsProvider
 * creates the label views, addLabels adds them to a parent ViewGroup, and their ids go into
 * referencedIds so the Flow lays them out. Each addLabels call removes the previous set before
 * building the new one. hasLabel and animateEasyApplyLabel look views up in the map that addLabels
 * fills.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import com.stepstone.base.util.dependencies.DependencyInjector
import listing.header.ResultListLabelsHolder
import app.resources2.R
import app.resources2.DimensionResources
import app.view.setTopMargin

class ResultListLabelsContainer : Flow {

    /**
     * Resolved on first use through the application context's entry point, so constructing the
     * view needs no injection.
     */
    private val labelsProviderLazy = lazy { createLabelsProvider() }
    private val labelsProvider: ResultListLabelsProvider
        get() = labelsProviderLazy.value
    /**
     * Keyed by label string in insertion order; only labels that produced a view are stored.
     */
    private val labelViews = linkedMapOf<String, View>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun removeLabelViews(parentView: ViewGroup) {
        labelViews.values.forEach { parentView.removeView(it) }
        labelViews.clear()
    }

    fun hasLabel(label: String): Boolean {
        return label in labelViews
    }

    fun addLabels(labels: List<String>, parentView: ViewGroup) {
        removeLabelViews(parentView)
        labels.forEach { label ->
            val labelView = labelsProvider.createLabelView(context, label)
            // Unknown or flag-disabled labels give null and are dropped. A repeated label keeps
            // its first position but only its last view: [REMOTE, EASY_APPLY, REMOTE] yields two
            // views, with REMOTE first.
            labelView?.let { labelViews[label] = labelView }
        }
        labelViews.values.onEach { parentView.addView(it) }.apply {
            // The Flow positions only the views whose ids are listed here, which is why each label
            // view carries a generated id.
            referencedIds = map { it.id }.toIntArray()
        }
        // With no labels the margin is 0, so an empty container adds no gap above itself.
        setTopMargin(
            if (labelViews.isEmpty()) 0
            else context.resources.getDimensionPixelSize(DimensionResources.sc_space_in_segment_horizontal)
        )
    }

    fun animateEasyApplyLabel() {
        val view = labelViews["EASY_APPLY"]
        val animator = AnimatorInflater.loadAnimator(context, R.animator.easy_apply_scale_animator)
        animator.setTarget(view)
        animator.start()
    }

    private fun createLabelsProvider(): ResultListLabelsProvider {
        return DependencyInjector.getEntryPoint(this.context.applicationContext, ResultListLabelsHolder::class.java)
            .labelsProvider
    }
}
