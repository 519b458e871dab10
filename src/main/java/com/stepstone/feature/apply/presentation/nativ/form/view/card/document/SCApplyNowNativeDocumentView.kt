/*
 * Custom ConstraintLayout that shows a document's file name and an optional formatted date, and
 * passes clicks on itself and on its overflow button to a CvDocumentListener. Construction
 * inflates the layout, binds the views, injects the date formatter outside edit mode and reads the
 * isDateSupported attribute to set the date's first visibility. The click handlers read the
 * listener when a click happens, so it can be assigned after construction.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.card.document

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.util.SCDateFormatter
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.callbacks.ActivityAwareListener
import com.stepstone.base.util.view.ViewClickBinder
import com.stepstone.feature.apply.R
import javax.inject.Inject

/**
 * A custom component to display a native document.
 * It shows the name of the file and, optionally, its date; clicks on the view
 * and on its overflow button are reported to the listener.
 */
class SCApplyNowNativeDocumentView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ActivityAwareListener {

    @BindView(R.id.file_name)
    protected lateinit var fileNameTextView: TextView

    @BindView(R.id.document_overflow_button)
    protected lateinit var overflowButton: View

    @BindView(R.id.file_date)
    protected lateinit var fileDateTextView: TextView

    @Inject
    internal lateinit var dateFormatter: SCDateFormatter

    /**
     * Throws ClassCastException when the view is built with a context that is not an Activity;
     * injection below depends on this cast.
     */
    override fun getActivity(): Activity = context as Activity

    /**
     * While null, clicks on the view and on the overflow button do nothing.
     */
    var listener: CvDocumentListener? = null

    init {
        View.inflate(context, R.layout.sc_component_document_view, this)
        ButterKnife.bind(this)

        // Injects this view's dependencies
        if (!isInEditMode) {
            DependencyInjector.inject(this, getActivity())
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SCApplyNowNativeDocumentView)
        // If the attribute is absent, the date starts visible.
        val isDateSupported = typedArray.getBoolean(R.styleable.SCApplyNowNativeDocumentView_isDateSupported, true)
        // Recycling is done after the value is read, because the array may not be used once
        // recycled.
        typedArray.recycle()

        setDateVisibility(isDateSupported)

        setOnClickListener {
            listener?.onDocumentClicked(this)
        }
        ViewClickBinder.bind(overflowButton) {
            listener?.onOverflowClicked(this)
        }
    }

    fun setName(name: String) {
        fileNameTextView.text = name
    }

    fun setDate(date: Long?) {
        // Both null and 0 hide the date; any other value shows it and sets the formatted text,
        // even after setDateVisibility(false).
        if (date == null || date == 0L) {
            fileDateTextView.visibility = View.GONE
        } else {
            fileDateTextView.visibility = View.VISIBLE
            fileDateTextView.text = dateFormatter.formatDate(date)
        }
    }

    fun setDateVisibility(isDateSupported: Boolean) {
        // Changes visibility only; the date text comes from setDate.
        fileDateTextView.visibility = if (isDateSupported) View.VISIBLE else View.GONE
    }
}
