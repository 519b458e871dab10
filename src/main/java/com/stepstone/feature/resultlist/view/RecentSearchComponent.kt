/*
 * Shows a recent-search bar made of an underlined title that acts as a link and an optional jobs
 * count. Outside the layout editor, init inflates the view binding, reads the jobsCount attribute
 * and underlines the title. In the editor it only inflates the layout. Setting jobsCount toggles
 * the count view and rewrites its text, and setOnLinkClickListener forwards title clicks to a
 * no-argument callback.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.resultlist.databinding.ComponentRecentSearchBinding
import app.labels.DateLabelStrings
import app.labels.StringResources
import com.stepstone.base.util.NumberUtil
import java.util.Locale
import app.jobsearch.resources.ResultListLayouts
import app.jobsearch.resources.ResultListStyleables

class RecentSearchComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Null hides the count with INVISIBLE, so the view keeps its space in the layout. Any non-null
     * value, 0 included, shows it and refreshes the text. The setter writes to binding, so it may
     * only run after initBinding.
     */
    var jobsCount: Int? = null
        set(value) {
            field = value
            binding.recentSearchJobsCount.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
            value?.let { updateJobsCountText(it) }
        }

    init {
        // The binding is inflated first because readAttributes sets jobsCount, whose setter
        // touches the binding's views.
        if (!isInEditMode) {
            initBinding()
            readAttributes(attrs)
            setupTitle()
        } else {
            inflateLayout()
        }
    }

    /**
     * Picks the plural form for value, then replaces the plain digits in that text with
     * NumberUtil's form for the default locale. For example, with 2500 the "2500" in the resolved
     * string becomes whatever formatNumber returns for 2500.
     */
    private fun updateJobsCountText(value: Int) {
        binding.recentSearchJobsCount.text = resources.getQuantityString(DateLabelStrings.recent_search_bar_jobs_count, value, value)
                .replace("$value", NumberUtil.formatNumber(Locale.getDefault(), value))
    }

    private lateinit var binding: ComponentRecentSearchBinding

    private fun initBinding() {
        binding = ComponentRecentSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(ResultListLayouts.component_recent_search, this, true)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ResultListStyleables.RecentSearchComponent)
        // If the attribute is absent this gives 0 rather than null, so the count view starts out
        // visible.
        this.jobsCount = typedArray.getInteger(ResultListStyleables.RecentSearchComponent_jobsCount, 0)
        typedArray.recycle()
    }

    private fun invokeListener(listener: () -> Unit, it: View?) {
        listener.invoke()
    }

    private fun setupTitle() {
        val titleSpan = context.getString(StringResources.search_recent_searches_title)
        val spannableTitle = SpannableString(titleSpan).apply {
            // The span covers the whole title, from index 0 to its length.
            setSpan(UnderlineSpan(), 0, titleSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.titleView.text = spannableTitle
    }

    fun setOnLinkClickListener(listener: () -> Unit) {
        binding.titleView.setOnClickListener { invokeListener(listener, it) }
    }
}
