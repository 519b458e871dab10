/*
 * Helpers for text fields. bindTextChanges feeds debounced text to a callback, posting it through
 * the EditText so it runs on the UI thread. attachErrorClearer removes a TextInputLayout error
 * once non-blank text is entered.
 */
package app.textwatcher

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

fun EditText.bindTextChanges(input: (String) -> Unit) {
    this.addTextChangedListener(
        DebouncedTextWatcher(inputAction = debounceInput(this, input))
    )
}

private fun debounceInput(
    text: EditText,
    input: (String) -> Unit,
): (String) -> Unit {
    return {
        text.post {
            input(it)
        }
    }
}

fun TextInputLayout.attachErrorClearer() {
    editText?.addTextChangedListener(
        textWatcherOf { editable ->
            if (error != null && !editable.isNullOrBlank()) {
                clearError()
            }
        }
    )
}

fun TextInputLayout.clearError() {
    if (isErrorEnabled) {
        isErrorEnabled = false
    }
    if (error?.isNotEmpty() == true) {
        error = null
    }
}
