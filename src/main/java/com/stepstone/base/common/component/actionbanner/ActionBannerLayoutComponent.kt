/*
 * Provides a frame layout that shows a message banner with one or two action buttons, above
 * content supplied by its XML children. Construction inflates the banner layout and reads the XML
 * attributes. onFinishInflate then copies the stored text into the views and wires up the buttons,
 * so attribute text only appears when the view is inflated from XML. Clicks on either button reach
 * one listener as index 0 or 1, and showing or hiding the banner goes through the injected
 * animation helper.
 */
package com.stepstone.base.common.component.actionbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import entrypoint.BaseEntryPoint
import app.resources2.ComponentStyleables
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindChildView

class ActionBannerLayoutComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set from the XML attributes in readAttributes during init, so both are initialized before
     * onFinishInflate reads them; a missing attribute becomes an empty string.
     */
    private lateinit var message: String
    private lateinit var buttonText: String
    /**
     * Null when the button_1_text attribute is absent, which keeps the second button hidden.
     */
    private var button1Text: String? = null
    private var onActionClickListener: OnActionClickListener? = null
    /**
     * Resolved from the application-level entry point on the first show or hide call.
     */
    private val animationUtil: SCAnimationUtil by lazy {
        createAnimationUtil(context)
    }

    /**
     * Looked up on each access, and null until the banner layout has been inflated.
     */
    val content: FrameLayout? get() = findViewById(ViewIds.st_component_action_banner_layout_content)
    private val messageTextView: TextView by lazyFindChildView(ViewIds.st_tv_action_banner_message)
    private val actionButton0: Button by lazyFindChildView(ViewIds.st_btn_action_banner_0)
    private val actionButton1: Button by lazyFindChildView(ViewIds.st_btn_action_banner_1)
    private val actionBannerLayout: ViewGroup by lazyFindChildView(ViewIds.st_action_banner)

    init {
        // While this inflate attaches the layout, content is still null, so the overridden addView
        // places the layout directly in this frame; children declared later in XML then go into
        // content.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_action_banner_layout, this, true)
        // Hidden by default; onFinishInflate shows it only when a second button text was given.
        actionButton1.visibility = GONE
        readAttributes(context, attrs)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (content != null) {
            content!!.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE banner still reports true.
     */
    fun isActionBannerVisible(): Boolean = !(actionBannerLayout.visibility == GONE)

    override fun onFinishInflate() {
        super.onFinishInflate()
        messageTextView.text = message
        actionButton0.text = buttonText
        actionButton0.setOnClickListener {
            onButton0Clicked()
        }

        if (button1Text != null) {
            actionButton1.visibility = View.VISIBLE
            actionButton1.text = button1Text
            actionButton1.setOnClickListener {
                onButton1Clicked()
            }
        }
    }

    fun setActionBannerVisible(isVisible: Boolean) {
        if (isVisible) {
            animationUtil.show(actionBannerLayout)
        } else {
            animationUtil.hide(actionBannerLayout)
        }
    }

    fun setMessage(@StringRes resId: Int) {
        messageTextView.setText(resId)
    }

    fun setOnActionClickListener(onActionClickListener: OnActionClickListener) {
        this.onActionClickListener = onActionClickListener
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs, ComponentStyleables.SCActionBannerLayoutComponent,
            0, 0
        )

        try {
            message = styledAttrs.getString(ComponentStyleables.SCActionBannerLayoutComponent_message) ?: ""
            buttonText = styledAttrs.getString(ComponentStyleables.SCActionBannerLayoutComponent_button_0_text) ?: ""
            button1Text = styledAttrs.getString(ComponentStyleables.SCActionBannerLayoutComponent_button_1_text)
        } finally {
            styledAttrs.recycle()
        }
    }

    private fun onButton1Clicked() {
        onActionClickListener?.onActionClick(1)
    }

    private fun onButton0Clicked() {
        onActionClickListener?.onActionClick(0)
    }

    interface OnActionClickListener {

        /**
         * Has an empty default body, so implementers may leave it out; buttonIndex is 0 or 1.
         */
        fun onActionClick(buttonIndex: Int) {}
    }

    companion object {
        private fun createAnimationUtil(context: Context): SCAnimationUtil {
            return DependencyInjector.getEntryPoint(context.applicationContext, BaseEntryPoint::class.java).animationUtil
        }
    }
}
