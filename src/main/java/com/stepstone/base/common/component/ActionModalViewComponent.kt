/*
 * A LinearLayout that inflates a modal layout into itself and fills its header, message, image and
 * two buttons with their labels from XML attributes. Construction calls applyAttributes, which
 * inflates the layout, reads every attribute, passes each value to its setter and then recycles
 * the attribute array. The view properties call findViewById on each access, so they only return
 * views once that inflation has happened. When a label or button text is null or empty, its view
 * is hidden. Callers can change the message with setMessage and reach the primary button directly.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import wf.R

class ActionModalViewComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
) {
    /**
     * Each view property is a getter that searches the view tree on every access rather than
     * caching the view, so it returns a child only after the layout has been inflated in
     * applyAttributes.
     */
    private val imageView: ImageView
        get() = findViewById(R.id.st_iv_component_action_modal_view)

    private val headerView: TextView
        get() = findViewById(R.id.st_tv_component_action_modal_view_header)

    private val messageView: TextView
        get() = findViewById(R.id.st_tv_component_action_modal_view_message)

    private val primaryButtonLabelView: TextView
        get() = findViewById(R.id.st_tv_component_action_modal_view_primary_button_label)

    /**
     * This is the only public view, so callers can reach the primary button, for example to attach
     * a click listener; the secondary button is not exposed outside this class.
     */
    val primaryButton: Button
        get() = findViewById(R.id.st_btn_component_action_modal_view_primary_button)

    private val secondaryButtonLabelView: TextView
        get() = findViewById(R.id.st_tv_component_action_modal_view_secondary_button_label)

    private val secondaryButton: Button
        get() = findViewById(R.id.st_btn_component_action_modal_view_secondary_button)

    init {
        // This runs after the superclass constructor, so inflation and attribute binding both
        // happen at construction and the view getters work from then on.
        applyAttributes(context, attrs)
    }

    /**
     * A null message clears the text, but unlike the button setters this never changes the view's
     * visibility.
     */
    fun setMessage(message: String?) {
        messageView.text = message
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // With attachToRoot set to true, the layout's views become children of this LinearLayout;
        // this must come before the setters below because they find their views by id.
        LayoutInflater.from(context).inflate(R.layout.sc_component_action_modal_view, this, true)
        // The style arguments here are 0 and 0 regardless of the constructor's defStyleAttr and
        // defStyleRes, so only attrs and the theme supply the values.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SCActionModalViewComponent, 0, 0)

        val headerValue: String? = typedArray.getString(R.styleable.SCActionModalViewComponent_header)
        val messageValue: String? = typedArray.getString(R.styleable.SCActionModalViewComponent_message)
        val primaryButtonLabel: String? = typedArray.getString(R.styleable.SCActionModalViewComponent_primaryButtonLabel)
        val secondaryButtonLabel: String? = typedArray.getString(R.styleable.SCActionModalViewComponent_secondaryButtonLabel)
        val primaryButtonText: String? = typedArray.getString(R.styleable.SCActionModalViewComponent_primaryButtonText)
        val secondaryButtonText: String? = typedArray.getString(R.styleable.SCActionModalViewComponent_secondaryButtonText)
        // 0 is returned when the image attribute is absent, and setImage treats 0 as no image.
        val imageValue: Int = typedArray.getResourceId(R.styleable.SCActionModalViewComponent_image, 0)

        setHeader(headerValue)
        setMessage(messageValue)
        setPrimaryButtonLabel(primaryButtonLabel)
        setPrimaryButtonText(primaryButtonText)
        setSecondaryButtonLabel(secondaryButtonLabel)
        setSecondaryButtonText(secondaryButtonText)
        setImage(imageValue)

        // The array is recycled only after all values have been read, because it must not be read
        // once recycled.
        typedArray.recycle()
    }

    private fun setHeader(header: String?) {
        headerView.text = header
    }

    private fun setImage(@DrawableRes imageResId: Int) {
        // Only a nonzero id changes the view; with 0 the image view keeps whatever visibility the
        // layout gives it.
        if (imageResId != 0) {
            imageView.setImageResource(imageResId)
            imageView.visibility = View.VISIBLE
        }
    }

    private fun setPrimaryButtonLabel(primaryButtonLabel: String?) {
        // Null or "" sets the label to GONE so it takes no space; any other text is set and shown.
        // The next three setters follow the same rule.
        if (primaryButtonLabel.isNullOrEmpty()) {
            primaryButtonLabelView.visibility = View.GONE
        } else {
            primaryButtonLabelView.text = primaryButtonLabel
            primaryButtonLabelView.visibility = View.VISIBLE
        }
    }

    private fun setPrimaryButtonText(primaryButtonText: String?) {
        // The button itself is hidden when it has no text, so setting only primaryButtonText
        // leaves a single visible button.
        if (primaryButtonText.isNullOrEmpty()) {
            primaryButton.visibility = View.GONE
        } else {
            primaryButton.text = primaryButtonText
            primaryButton.visibility = View.VISIBLE
        }
    }

    private fun setSecondaryButtonLabel(secondaryButtonLabel: String?) {
        if (secondaryButtonLabel.isNullOrEmpty()) {
            secondaryButtonLabelView.visibility = View.GONE
        } else {
            secondaryButtonLabelView.text = secondaryButtonLabel
            secondaryButtonLabelView.visibility = View.VISIBLE
        }
    }

    private fun setSecondaryButtonText(secondaryButtonText: String?) {
        if (secondaryButtonText.isNullOrEmpty()) {
            secondaryButton.visibility = View.GONE
        } else {
            secondaryButton.text = secondaryButtonText
            secondaryButton.visibility = View.VISIBLE
        }
    }
}
