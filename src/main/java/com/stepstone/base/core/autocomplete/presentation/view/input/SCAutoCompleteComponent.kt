/*
 * Wraps the autocomplete query field and turns its edits into a stream. Each edit reaches
 * afterTextChanged, which pushes the text into a PublishSubject unless forwarding is muted, and
 * the callback given to subscribeText receives it. Callers can mute forwarding around programmatic
 * updates, choose the IME action and react to Done. dispose releases the stored subscription.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import autocomplete.R
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.edit.FocusedEditText
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import app.textwatcher.DefaultTextWatcher
import app.view.lazyFindChildView

internal class SCAutoCompleteComponent(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), DefaultTextWatcher {

    /**
     * Looked up lazily, so the child exists only after init has inflated the layout.
     */
    val autoCompleteEditText by lazyFindChildView<FocusedEditText>(R.id.autoCompleteEditText)

    val autoCompleteInputLayout by lazyFindChildView<TextInputLayout>(R.id.autoCompleteInputLayout)

    /**
     * PublishSubject does not replay, so text typed before subscribeText is called is never
     * delivered.
     */
    private val textSubject = PublishSubject.create<String>()

    private var disposable: Disposable? = null

    private var textChangedEnabled: Boolean = true

    init {
        // Inflation must come before addTextChangedListener, because the lazy lookup needs the
        // child view to exist.
        LayoutInflater.from(context).inflate(R.layout.sc_component_auto_complete_query, this, true)
        autoCompleteEditText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // Callers can switch this off before setEditTextValue so programmatic text is not echoed
        // to subscribers.
        if (textChangedEnabled) {
            textSubject.onNext(s.toString())
        }
    }

    fun dispose() {
        disposable?.dispose()
    }

    fun setImeActionDone(enabled: Boolean): SCAutoCompleteComponent {
        autoCompleteEditText.apply {
            imeOptions = if (enabled) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NONE
        }

        return this
    }

    fun subscribeText(action: (String) -> Unit) {
        // The subscription is kept so dispose can cancel it.
        disposable = textSubject.subscribe { action(it) }
    }

    fun setTextChangedEnabled(enabled: Boolean) {
        textChangedEnabled = enabled
    }

    fun setHintAndValue(hint: String, valueInput: String) {
        autoCompleteEditText.hint = hint
        setEditTextValue(valueInput)
    }

    fun setEditTextEnabled(isEnabled: Boolean) {
        autoCompleteEditText.isEnabled = isEnabled
    }

    fun setEditTextValue(title: String) {
        autoCompleteEditText.apply {
            setText(title)
            // Puts the cursor at the end, e.g. "Berlin" leaves it at position 6.
            setSelection(title.length)
        }
    }

    fun setOnEditorActionDone(callbackText: (text: String) -> Unit) {
        autoCompleteEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A null text becomes an empty string, so the callback always gets a non-null
                // value.
                val inputText = autoCompleteEditText.text?.toString().orEmpty()
                callbackText(inputText)
            }
            // Returning false lets the widget's default handling of the action still run.
            return@setOnEditorActionListener false
        }
    }
}
