/*
 * Custom ConstraintLayout that shows a job-alert banner with a title and a subtitle. The init
 * block inflates the binding before it reads the title and subtitle XML attributes, so the
 * property setters find the views already bound. Setting a property, either directly or from a
 * string resource, stores the text and pushes it into the bound view.
 */
package com.stepstone.base.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import bindings.JobAlertBannerBinding

class JobAlertBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: JobAlertBannerBinding? = null

    var title: String = ""
        set(value) {
            field = value
            binding?.titleView?.text = value
        }

    var subtitle: String = ""
        set(value) {
            field = value
            binding?.subtitleView?.text = value
        }

    init {
        inflateLayout()
        attrs?.let { readAttributes(it) }
    }

    fun setTitle(@StringRes titleResId: Int) {
        title = context.getString(titleResId)
    }

    fun setSubtitle(@StringRes subtitleResId: Int) {
        subtitle = context.getString(subtitleResId)
    }

    /**
     * The listener is set on the inflated binding root, not on this layout.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding?.root?.setOnClickListener(listener)
    }

    private fun inflateLayout() {
        binding = JobAlertBannerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun readAttributes(attrs: AttributeSet) {
        // A missing attribute leaves the current text unchanged, and the typed array is recycled
        // once both values are read.
        context.obtainStyledAttributes(attrs, JobAlertBannerStyleable.JobAlertBannerComponent).run {
            getString(JobAlertBannerStyleable.JobAlertBannerComponent_title)?.let { title = it }
            getString(JobAlertBannerStyleable.JobAlertBannerComponent_subtitle)?.let { subtitle = it }
            recycle()
        }
    }
}
