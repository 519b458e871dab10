/*
 * Switches the window's status bar and background between a default style, a search-results style
 * and an edge-to-edge transparent style. attach must be called first: window is lateinit, so any
 * style call before it throws, and attach also records the status bar color that
 * restoreDefaultStyle later puts back. The window is held weakly, so the assistant does not keep
 * it alive, and every style call silently does nothing once the window has been collected.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.resources2.DrawableIds
import androidx.core.graphics.ColorUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.appcompat.R as AppCompatR

class StatusBarAssistant @Inject constructor() {

    /**
     * The color the window had at attach time; restoreDefaultStyle reapplies it when it is
     * non-null.
     */
    private var statusBarColor: Int? = null

    private lateinit var window: WeakReference<Window>

    /**
     * Returns the raw data of the resolved attribute, which holds the packed color value when the
     * attribute resolves to a color.
     */
    private fun resolveThemeColor(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    // Keeps the view clear of the side and bottom system bars while letting it draw under the status bar.
    private fun applyTopInsetAsMargin(view: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        with(windowInset.getInsets(WindowInsetsCompat.Type.systemBars())) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = left
                bottomMargin = bottom
                rightMargin = right
                topMargin = 0
            }.let {
                view.layoutParams = it
            }
        }
        // Returning CONSUMED stops the insets from being dispatched further down to the view's
        // children.
        return WindowInsetsCompat.CONSUMED
    }

    fun attach(window: Window) {
        this.window = WeakReference(window)
        this.statusBarColor = window.statusBarColor
    }

    fun restoreDefaultStyle() {
        window.get()?.let {
            statusBarColor?.let { color ->
                it.statusBarColor = color
            }
            it.setBackgroundDrawableResource(DrawableIds.common_white_background)
            val windowInsetsCompatController = WindowInsetsControllerCompat(it, it.decorView)
            // True gives dark status bar icons, which suit the white background set above.
            windowInsetsCompatController.isAppearanceLightStatusBars = true
        }
    }

    @SuppressLint("ResourceAsColor")
    fun applySearchResultsStyle() {
        window.get()?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.setBackgroundDrawableResource(DrawableIds.search_result_list_background)
            val primaryColor = resolveThemeColor(it.context, AppCompatR.attr.colorPrimary)
            val windowInsetsCompatController = WindowInsetsControllerCompat(it, it.decorView)
            // Icons follow the theme's primary color: a luminance of 1.0 for white gives dark
            // icons, while 0.0 for black gives light icons.
            windowInsetsCompatController.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(primaryColor) > 0.5
        }
    }

    @SuppressLint("ResourceAsColor")
    fun applyTransparentStyle(view: View) {
        window.get()?.let {
            val windowInsetsCompatController = WindowInsetsControllerCompat(it, it.decorView)
            windowInsetsCompatController.isAppearanceLightStatusBars = false

            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = android.R.color.transparent

            // Lets the content draw behind the system bars; the listener below then adds back
            // margins on the left, right and bottom only.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            ViewCompat.setOnApplyWindowInsetsListener(view, this::applyTopInsetAsMargin)
        }
    }
}
