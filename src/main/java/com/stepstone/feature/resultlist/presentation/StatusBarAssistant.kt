/*
 * Controls the status bar of a Window that is held weakly. attach stores the window together with
 * its status bar color and system UI visibility. The other methods change translucency, the
 * light-status-bar bit, the color and the background, and restore writes the saved values back.
 * attach must run before any other public method because window is lateinit. Once the window has
 * been garbage-collected, every method returns without doing anything.
 */
package com.stepstone.feature.resultlist.presentation

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.stepstone.base.core.common.extension.isDarkColor
import resultlist.R
import toothpick.InjectConstructor
import java.lang.ref.WeakReference

@InjectConstructor
class StatusBarAssistant {
    /**
     * A WeakReference does not stop the window from being collected, so each method must check
     * get() for null.
     */
    private lateinit var window: WeakReference<Window>
    /**
     * This stays null until attach runs; restore skips any saved value that is still null.
     */
    private var originalSystemUiVisibility: Int? = null
    private var originalStatusBarColor: Int? = null

    private fun setTranslucentFlag(isEnabled: Boolean, window: Window) {
        if (isEnabled) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun attach(window: Window) {
        this.window = WeakReference(window)
        originalStatusBarColor = window.statusBarColor
        // This reads the window that was stored on the line above, so it must come after the
        // assignment.
        saveSystemUiVisibility()
    }

    fun restore() {
        val window = this.window.get() ?: return
        // restore does not touch FLAG_TRANSLUCENT_STATUS; clearTranslucentFlag handles that
        // separately.
        originalStatusBarColor?.let { window.statusBarColor = it }
        originalSystemUiVisibility?.let { window.decorView.systemUiVisibility = it }
        // The background is set to a fixed drawable; the previous background is not saved.
        window.setBackgroundDrawableResource(R.drawable.common_gray_background)
    }

    fun makeTranslucent() {
        val window = this.window.get() ?: return
        setTranslucentFlag(isEnabled = true, window = window)
    }

    fun toggleLightStatusBar() {
        val decorView = this.window.get()?.decorView ?: return
        // xor flips only the light-status-bar bit: a set bit is cleared and a clear bit is set, so
        // two calls bring it back to where it started.
        decorView.systemUiVisibility = decorView.systemUiVisibility
            .xor(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @SuppressLint("ResourceAsColor")
    fun applyDefaultStyle() {
        val window = this.window.get() ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(R.drawable.search_result_list_background)

        val decorView = window.decorView
        // When isDarkColor reports colorPrimary as dark, the light bit is cleared by and-ing with
        // its inverse; otherwise or sets it. In both cases the other visibility bits are kept.
        decorView.systemUiVisibility = if (isDarkColor(R.attr.colorPrimary)) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility
                .or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    fun clearTranslucentFlag() {
        val window = this.window.get() ?: return
        setTranslucentFlag(false, window)
    }

    private fun readSystemUiVisibility(window: Window) = window.decorView.systemUiVisibility

    private fun saveSystemUiVisibility() {
        val window = this.window.get() ?: return
        originalSystemUiVisibility = readSystemUiVisibility(window)
    }
}
