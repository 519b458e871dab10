/*
 * Builds a TextWatcher from one lambda, called with each afterTextChanged value.
 */
package app.textwatcher

import android.text.Editable
import android.text.TextWatcher

fun textWatcherOf(
    lambda: (Editable?) -> Unit,
): TextWatcher = object : DefaultTextWatcher {
    override fun afterTextChanged(s: Editable?) = lambda(s)
}
