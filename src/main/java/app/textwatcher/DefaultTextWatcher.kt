/*
 * Gives both the before and on text-change callbacks empty bodies, so implementers write only
 * afterTextChanged.
 */
package app.textwatcher

import android.text.TextWatcher

interface DefaultTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
