/*
 * A FrameLayout button that inflates its binding into itself and hands that binding to Loadable
 * through loadingBinding. On construction it copies an optional android:text value from the XML
 * attributes into the text view, then hides the progress bar, so the button starts in its
 * non-loading state.
 */
package com.stepstone.base.common.component.loaderbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.ComponentLoaderButtonBinding
import loading.Loadable
import resources.R

class SCLoaderButton(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Loadable {

    /**
     * Inflating with this as parent attaches the views. Because property initializers run before
     * init, the binding already exists when readAttributes uses it.
     */
    private val binding: ComponentLoaderButtonBinding = ComponentLoaderButtonBinding.inflate(LayoutInflater.from(context), this)

    override val loadingBinding: ComponentLoaderButtonBinding
        get() = binding

    init {

        attrs?.apply {
            this@SCLoaderButton.readAttributes(attrs)
        }

        initialize()
    }

    override fun hideProgressBar() {
        // GONE also frees the bar's layout space, not just its pixels.
        binding.componentLoaderButtonProgressBar.visibility = View.GONE
    }

    fun setText(textResource: Int) {
        binding.componentLoaderButtonText.setText(textResource)
    }

    fun setText(text: String) {
        binding.componentLoaderButtonText.text = text
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SCLoaderButton)

        // The hasValue check means a layout without android:text leaves the inflated text
        // untouched.
        if (typedArray.hasValue(R.styleable.SCLoaderButton_android_text)) {
            binding.componentLoaderButtonText
                .text = typedArray.getString(R.styleable.SCLoaderButton_android_text)
        }

        // The TypedArray is recycled after its single read so it can be reused.
        typedArray.recycle()
    }

    private fun initialize() {
        hideProgressBar()
    }
}
