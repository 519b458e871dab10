package com.stepstone.base.core.common.os

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/** Shows and hides the soft keyboard. */
class SCSoftKeyboardUtil @Inject constructor(private val application: Application) {

    /** Hides the keyboard from the activity's focused view, or from its window when nothing has focus. */
    fun hideKeyboard(activity: Activity) {
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        (application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    /** Focuses [view] and opens the keyboard for it. */
    fun show(view: View) {
        view.requestFocus()
        (application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard opened for [view]'s window. */
    fun hide(view: View) {
        (application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
