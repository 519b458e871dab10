/*
 * A text view that shows the filters label, with the number of selected filters added through a
 * pattern string when that number is not zero. Each constructor forces the nullable Context with
 * !!, so a null context throws.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.labels.StringResources

class SCSelectedFiltersTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    fun setSelectedFiltersCount(selectedFiltersCount: Int) {
        val filtersTitle = context.getString(StringResources.search_form_filters_label)
        // Only zero shows the bare title, and any other value, negative included, is formatted
        // into the pattern.
        text = if (selectedFiltersCount == 0) {
            filtersTitle
        } else {
            context.getString(StringResources.search_form_filters_brackets_pattern, filtersTitle, selectedFiltersCount)
        }
    }
}
