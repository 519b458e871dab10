/*
 * Builds its views in code as a vertical, centred column: a message text with its icon as the top
 * compound drawable, and a wrap-content retry button below it. Clicks on the button are forwarded
 * to the listener the caller sets. The setters change the message and icon together or one at a
 * time.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.labels.StringResources

/**
 * An error message with its icon above a retry button; the screen that shows it decides what the
 * button does.
 */
class SCRetryComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = Button(context).apply { setText(StringResources.error_retry) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(messageView)
        addView(retryButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setErrorContent(@StringRes messageResId: Int, @DrawableRes iconResId: Int) {
        messageView.setText(messageResId)
        // Only the top drawable slot is filled; passing 0 clears the start, end and bottom slots.
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
    }

    /**
     * A null icon becomes 0, which removes the top drawable.
     */
    fun setImage(@DrawableRes iconResId: Int?) = messageView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId ?: 0, 0, 0)

    fun setMessage(@StringRes messageResId: Int?) {
        // A null resource clears the text rather than being passed to setText.
        if (messageResId != null) messageView.setText(messageResId) else messageView.text = null
    }

    fun setOnRetryButtonClickListener(listener: () -> Unit) {
        retryButton.setOnClickListener { listener() }
    }
}
