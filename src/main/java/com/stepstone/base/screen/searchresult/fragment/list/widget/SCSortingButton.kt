/*
 * A button that inflates its own layout and shows the label and icon of the current sorting
 * option, starting with RELEVANCE_DESCENDING. Each assignment to currentSortingOption redraws both
 * views.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import obvania.SortingOption
import app.view.lazyFindChildView

/**
 * Component holding data about current sorting option for job offers.
 */
class SCSortingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    val iconView by lazyFindChildView<ImageView>(ViewIds.component_sorting_button_icon)
    val subtitleView by lazyFindChildView<TextView>(ViewIds.component_sorting_button_subtitle)

    var currentSortingOption: SortingOption = SortingOption.RELEVANCE_DESCENDING
        set(sortingOption) {
            field = sortingOption
            refreshViews()
        }

    init {
        // refreshViews reads child views that come from this layout, so inflation has to happen
        // before it runs.
        View.inflate(context, LayoutIds.sc_component_sorting_button, this)
        refreshViews()
    }

    private fun refreshViews() {
        // Both the label and the icon come from resource ids held by the option itself.
        subtitleView.setText(currentSortingOption.labelResId)
        iconView.setImageResource(currentSortingOption.iconResId)
    }
}
