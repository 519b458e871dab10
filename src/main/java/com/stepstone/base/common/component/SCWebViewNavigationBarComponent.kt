/*
 * A horizontal navigation bar for a web view that inflates its own layout and, once XML inflation
 * finishes, looks up the back, forward and open-in-browser image views. setBackButtonEnabled and
 * setForwardButtonEnabled only toggle the enabled state of those views, so they work only after
 * onFinishInflate has assigned them.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import resources.R

class SCWebViewNavigationBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * These lateinit views are assigned only in onFinishInflate, and reading one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var goBackImageView: ImageView
    lateinit var goForwardImageView: ImageView
    lateinit var openInBrowserImageView: ImageView

    // The listener is never stored, so it always reads as null
    var onNavigationBarIconClickListener: OnNavigationBarIconClickListener?
        get() = null
        set(value) {}

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true adds the layout's children directly to this
        // LinearLayout.
        layoutInflater.inflate(R.layout.sc_component_web_view_navigation_bar, this, true)
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Android calls this only when the view comes from XML inflation, so creating the view in code
     * leaves the three image views unassigned.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Click listeners are attached but have no effect
        goBackImageView = findViewById<ImageView>(R.id.sc_component_navigation_bar_go_back)
        goBackImageView.setOnClickListener { }

        goForwardImageView = findViewById<ImageView>(R.id.sc_component_navigation_bar_go_forward)
        goForwardImageView.setOnClickListener { }

        openInBrowserImageView = findViewById<ImageView>(R.id.sc_component_navigation_bar_browser)
        openInBrowserImageView.setOnClickListener { }
    }

    /**
     * This depends on onFinishInflate having run; otherwise the lateinit access throws.
     */
    fun setBackButtonEnabled(enabled: Boolean) {
        goBackImageView.isEnabled = enabled
    }

    fun setForwardButtonEnabled(enabled: Boolean) {
        goForwardImageView.isEnabled = enabled
    }

    interface OnNavigationBarIconClickListener
}
