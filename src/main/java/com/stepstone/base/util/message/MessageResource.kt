/*
 * Pairs a string resource id with a Snackbar duration, which defaults to Snackbar.LENGTH_SHORT.
 */
package com.stepstone.base.util.message

import com.google.android.material.snackbar.Snackbar

data class MessageResource @JvmOverloads constructor(val messageResId: Int, val duration: Int = Snackbar.LENGTH_SHORT) {
    override fun toString(): String = "SCMessage(messageResId=$messageResId, duration=$duration)"
}
