/*
 * A recent-search row that shows a description and, when the show_sectors XML attribute is set, a
 * sector filter line.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.resources2.ComponentStyleables
import app.resources2.ViewIds
import app.view.lazyFindChildView

class RecentSearchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val descriptionTextView: TextView by lazyFindChildView(ViewIds.sc_tv_recent_search_item_description)
    private val filterTextView: TextView by lazyFindChildView(ViewIds.sc_tv_recent_search_item_filter)

    /**
     * Stays false for views created in code, since attributes are read only when an AttributeSet
     * is given.
     */
    private var showSectors: Boolean = false

    init {
        readAttributes(context, attrs)
    }

    // obtain values from styleable
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, ComponentStyleables.SCRecentSearchItem, 0, 0)
            showSectors = typedArray.getBoolean(ComponentStyleables.SCRecentSearchItem_show_sectors, false)
            // Recycling returns the TypedArray to the system pool, so it must not be read
            // afterwards.
            typedArray.recycle()
        }
    }

    fun setDescription(description: String) {
        with(descriptionTextView) {
            text = description
        }
    }

    fun setFilterSectorText(filter: String) {
        with(filterTextView) {
            // Both conditions are needed: with showSectors true and an empty filter the line is
            // hidden. The text is set either way.
            isVisible = showSectors && filter.isNotEmpty()
            text = filter
        }
    }
}
