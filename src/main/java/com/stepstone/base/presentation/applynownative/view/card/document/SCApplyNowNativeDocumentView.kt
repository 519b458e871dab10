/*
 * A card that shows a document's file name and an optional date, and reports taps on the card or
 * its overflow button to a listener. Construction runs in a fixed order: it inflates the layout,
 * binds the child views, injects the date formatter, and then reads an attribute that decides
 * whether the date row starts visible. setDate hides the row for null or zero and otherwise
 * formats the time through the injected formatter, so it depends on injection having run.
 */
package com.stepstone.base.presentation.applynownative.view.card.document

import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import com.stepstone.base.util.SCDateFormatter
import com.stepstone.base.util.context.ContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.ViewClickBinder
import javax.inject.Inject

class SCApplyNowNativeDocumentView(context: Context, attrs: AttributeSet) : ConstraintLayout(context,attrs),
        ContextProvider {

    @Inject
    internal lateinit var dateFormatter: SCDateFormatter

    @BindView(R.id.fileNameTextView)
    protected lateinit var fileNameTextView: TextView

    @BindView(R.id.overflowButton)
    protected lateinit var overflowButton: View

    @BindView(R.id.fileDateTextView)
    protected lateinit var fileDateTextView: TextView

    var listener: DocumentActionListener? = null

    override fun getViewContext(): Context {
        return getActivity()
    }

    init {
        View.inflate(context, R.layout.sc_component_document_view, this)
        ButterKnife.bind(this)
        // Injection is skipped in the layout editor, so dateFormatter is only assigned at runtime.
        if (!isInEditMode()) {
            DependencyInjector.inject(this, getActivity())
        }

        val arr = context.obtainStyledAttributes(attrs, R.styleable.SCApplyNowNativeDocumentView)
        // The default is true, so the date row shows unless the layout sets the attribute to
        // false.
        val supportDate = arr.getBoolean(R.styleable.SCApplyNowNativeDocumentView_isDateSupported, true)
        arr.recycle()

        setDateVisibility(supportDate)
        // Both handlers read listener when the click happens, so a listener set after construction
        // still gets events, and clicks do nothing while it is null.
        setOnClickListener { listener?.onDocumentClicked(this) }
        ViewClickBinder.bind(overflowButton) { listener?.onDocumentOverflowClicked(this) }
    }

    /**
     * This cast throws ClassCastException if the view was inflated with a context that is not an
     * Activity.
     */
    fun getActivity() : Activity = context as Activity

    fun setName(name: String) {
        fileNameTextView.setText(name)
    }

    fun setDate(timeInMills: Long?) {
        // Null and 0 both mean "no date", e.g. setDate(0L) hides the row even when the attribute
        // enabled it.
        if (timeInMills == null || timeInMills == 0L) {
            fileDateTextView.visibility = View.GONE
            return
        }

        fileDateTextView.visibility = View.VISIBLE
        fileDateTextView.setText(dateFormatter.format(timeInMills))
    }

    fun setDateVisibility(isShowDate: Boolean) {
        fileDateTextView.visibility = if (isShowDate) View.VISIBLE else View.GONE
    }
}
