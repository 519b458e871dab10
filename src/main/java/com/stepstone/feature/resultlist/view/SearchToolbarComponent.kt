/*
 * Builds a search toolbar with "what" and "where" text fields and optional background layers. Init
 * inflates the layout and then reads the what/where attributes. The child views are found by id
 * lazily, on first use, which init ensures comes after inflation. showBackgrounds moves a
 * guideline down by the system status-bar height and reveals the gradient and dynamic backgrounds.
 * Click listeners attach directly to the two fields.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.stepstone.feature.resultlist.presentation.DynamicBackground
import app.jobsearch.resources.ResultListLayouts
import app.jobsearch.resources.ResultListStyleables
import app.jobsearch.resources.ResultListViewIds
import app.view.lazyFindChildView
import app.view.setOnClick
import app.view.visible

class SearchToolbarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access, so these must not be touched before inflateLayout has
     * added the children.
     */
    private val statusBarEdge: Guideline by lazyFindChildView(ResultListViewIds.status_bar_edge)
    private val dynamicBackground: DynamicBackground by lazyFindChildView(ResultListViewIds.dynamic_background)
    private val gradientBackground: ImageView by lazyFindChildView(ResultListViewIds.gradient_background)
    private val whatField: TextView by lazyFindChildView(ResultListViewIds.whatField)
    private val whereField: TextView by lazyFindChildView(ResultListViewIds.whereField)

    /**
     * Stores the value and mirrors it into the text view. Null clears the displayed text.
     */
    var what: String? = null
        set(value) {
            field = value
            whatField.text = value
        }

    var where: String? = null
        set(value) {
            field = value
            whereField.text = value
        }

    /**
     * Looks up the platform dimension by name on every read. If it is not found the id is 0, so
     * the height falls back to 0 and the guideline stays at the top.
     */
    private val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    init {
        inflateLayout()
        // This must follow inflation, because the what and where setters write into the inflated
        // text views. A missing attribute yields null.
        readAttributes(attrs)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(ResultListLayouts.component_search_toolbar, this, true)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ResultListStyleables.SearchToolbarComponent)

        this.what = typedArray.getString(ResultListStyleables.SearchToolbarComponent_what)
        this.where = typedArray.getString(ResultListStyleables.SearchToolbarComponent_where)

        typedArray.recycle()
    }

    private fun applyStatusBarInset() {
        // Offsets the guideline in pixels, so views constrained to it start below the status bar.
        statusBarEdge.setGuidelineBegin(statusBarHeight)
    }

    fun showBackgrounds() {
        applyStatusBarInset()
        gradientBackground.visible()
        dynamicBackground.visible()

    }
    fun setBackgroundOrientation(orientation : Float) {
        dynamicBackground.setOrientation(orientation)
    }

    fun setOnWhatClickListener(l: View.OnClickListener) {
        whatField.setOnClick(l)
    }

    fun setOnWhereClickListener(l: View.OnClickListener) {
        whereField.setOnClick(l)
    }
}
