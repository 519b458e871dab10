/*
 * Empty-state view that inflates its layout (overridable through layoutIdRes) into itself on
 * construction and shows a message, details text, an optional image and a button label. XML
 * attributes, when given, are read once in init and applied through the same setters callers use.
 * Whether the image appears depends on a layout configuration obtained lazily from the hosting
 * activity's LayoutConfigurationProvider.
 */
package com.stepstone.base.common.component

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.stepstone.base.util.SCLayoutConfigurationUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import app.resources2.ComponentStyleables
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindChildView

open class SCEmptyListViewComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val messageTextView: TextView by lazyFindChildView(ViewIds.sc_tv_component_empty_list_view_message)
    private val detailsTextView: TextView by lazyFindChildView(ViewIds.sc_tv_component_empty_list_view_details)
    val imageView: ImageView by lazyFindChildView(ViewIds.sc_iv_component_empty_list_view)
    private val buttonView: MaterialButton by lazyFindChildView(ViewIds.sc_tv_component_empty_list_view_button)

    // This is resolved on first use, which happens only inside setImage. It needs the context
    // chain to reach an Activity.
    private val layoutConfigurationUtil: SCLayoutConfigurationUtil by lazy {
        DependencyInjector.getProvider(getActivityFromContext(), LayoutConfigurationProvider::class.java).layoutConfigurationUtil
    }

    init {
        // Inflation must come before applyAttributes because the setters look up child views in
        // the inflated layout.
        setup(context)
        attrs?.let {
            applyAttributes(it)
        }
    }

    fun setMessage(message: CharSequence?) {
        with(messageTextView) {
            // A null or empty message hides the view instead of showing blank text, and the
            // previous text is left in place.
            if (message?.isNotEmpty() == true) {
                visibility = View.VISIBLE
                text = message
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setSpannableString(spannableString: SpannableString) {
        setMessage(spannableString)
    }

    fun setMessage(@StringRes messageId: Int) {
        val message = context.getString(messageId)
        setMessage(message)
    }

    fun setDetails(details: String?) {
        detailsTextView.text = details
    }

    fun setDetails(details: Spanned?) {
        detailsTextView.text = details
    }

    // setDetails never changes visibility, so callers toggle it separately here.
    fun setDetailsVisible(visible: Boolean) {
        detailsTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImage(@DrawableRes resourceId: Int) {
        with(imageView) {
            // When the configuration says no logo, the image is hidden and the resource is never
            // applied.
            if (layoutConfigurationUtil.shouldShowLogoOnEmptyList()) {
                setImageResource(resourceId)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setButton(message: String) {
        buttonView.text = message
    }

    private fun setup(context: Context) {
        LayoutInflater.from(context).inflate(layoutIdRes, this, true)
    }

    /**
     * Supposed to be overridden by subclasses when a custom layout is used.
     */
    @get:LayoutRes
    protected open val layoutIdRes: Int
        get() = LayoutIds.sc_component_empty_list_view

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs,
            ComponentStyleables.SCEmptyListViewComponent,
            0, 0)

        val messageText = typedArray.getString(ComponentStyleables.SCEmptyListViewComponent_message)
        val detailsText = typedArray.getString(ComponentStyleables.SCEmptyListViewComponent_details)
        // 0 is the default when no image attribute is set. It later skips setImage, so
        // layoutConfigurationUtil is not resolved in that case.
        val image = typedArray.getResourceId(ComponentStyleables.SCEmptyListViewComponent_image, 0)
        val buttonText = typedArray.getString(ComponentStyleables.SCEmptyListViewComponent_button)

        val message = messageText

        // Recycle typed array.
        typedArray.recycle()

        // setMessage runs even when the attribute is missing, so a null message hides the message
        // view. setDetails is also applied unconditionally.
        setMessage(message)
        setDetails(detailsText)
        buttonText?.let {
            setButton(it)
        }
        if (image != 0) {
            setImage(image)
        }
    }

    private fun getActivityFromContext(): Activity {
        var currentContext = context
        // Unwraps ContextWrapper layers until an Activity is found. If the chain ends without one,
        // the cast throws ClassCastException.
        while (currentContext !is Activity && currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        }
        return currentContext as Activity
    }
}
