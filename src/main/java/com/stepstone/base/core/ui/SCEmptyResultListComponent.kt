/*
 * Empty-results view that adds a job-alert banner to the base empty-list component and supplies
 * its own layout through layoutIdRes. At construction it asks an experiment, obtained lazily
 * through the DependencyInjector, whether to hide the banner and the details. Callers can then set
 * the banner text, click action and visibility.
 */
package com.stepstone.base.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import app.view.lazyFindChildView
import app.view.setOnClickAction

import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment

import com.stepstone.base.util.dependencies.DependencyInjector

class SCEmptyResultListComponent(
    context: Context,
    attrs: AttributeSet? = null
) : SCEmptyListViewComponent(context, attrs) {

    // When the experiment is enabled, the job alert banner and the details are hidden.
    private val experiment by lazy {
        DependencyInjector
            .getInjectorProvider(context.applicationContext, ExperimentProvider::class.java)
            .getExperiment()
    }

    /**
     * The banner is looked up lazily by its view id in the inflated layout, on first access.
     */
    private val bannerView: JobAlertBannerComponent by lazyFindChildView(ViewIdResources.sc_empty_result_list_ja_banner)

    init {
        // This runs during construction, so the experiment and the banner lookup are both resolved
        // here and not on later use.
        updateVisibility()
    }

    private fun updateVisibility() {
        if (experiment.isEnabled()) {
            setBannerVisible(false)
            setDetailsVisible(false)
        } else {
            setBannerVisible(true)
            setDetailsVisible(true)
        }
    }

    @get:LayoutRes
    override val layoutIdRes: Int get() = LayoutResources.sc_component_empty_result_list_view

    /**
     * The what value becomes the banner title and the where value becomes its subtitle.
     */
    fun setBannerText(what: String, where: String) {
        bannerView.run {
            title = what
            subtitle = where
        }
    }

    fun setBannerOnClickListener(clickListener: (View) -> Unit) {
        bannerView.setOnClickAction { clickListener.invoke(this) }
    }

    fun setBannerVisible(visible: Boolean) {
        bannerView.isVisible = visible
    }

    interface ExperimentProvider {
        fun getExperiment(): RemoveEmptyResultsJASuggestionExperiment
    }
}
