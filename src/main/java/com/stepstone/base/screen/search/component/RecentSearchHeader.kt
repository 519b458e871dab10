/*
 * A header row in the recent searches list that shows a title, given as a string resource, in its
 * child text view.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources2.ViewIds
import app.view.lazyFindChildView

class RecentSearchHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Found among the child views on first access rather than at construction.
     */
    private val nameTextView: TextView by lazyFindChildView(ViewIds.st_tv_recent_search_header)

    init {
        onFinishInflate()
    }

    fun setName(@StringRes nameRes: Int) {
        with(nameTextView) {
            setText(nameRes)
        }
    }
}
