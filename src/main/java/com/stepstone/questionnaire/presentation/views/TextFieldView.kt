/*
 * A compound view for one open-text question: it inflates its own layout, binds a title, a text
 * input and its container, and turns the typed text into an answer tied to the question id.
 * Construction runs injection, inflation, view binding, layout setup and two text watchers in that
 * order. `setModel` must come before any text change or answer request, because the watchers,
 * `getAnswer` and `getQuestionId` all read the lateinit model. Instance state keeps only the text,
 * carried by `SavedState`, because child views are kept from saving their own state.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel

import answer.OpenQuestionAnswer

import contract.QuestionFieldView

import designsystem.R as DesignR

import extensions.blankToNull

import com.stepstone.base.util.dependencies.DependencyInjector

import questionnaire.R

import strings.R as StringsR

class TextFieldView : LinearLayoutCompat, QuestionFieldView<FieldTypeOpenQuestionModel, OpenQuestionAnswer> {

    private lateinit var title: TextView
    private lateinit var textInput: TextInputEditText
    private lateinit var inputContainer: TextInputLayout
    private lateinit var model: FieldTypeOpenQuestionModel

    /**
     * The id is set after inflation. Android keys saved view state by id, so views built here need
     * distinct ids for their text to come back after recreation.
     */
    constructor(context: Context, id: Int) : super(context) {
        initView()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * The model must already be set, or reading the lateinit model throws.
     */
    override fun getAnswer(): OpenQuestionAnswer = buildAnswer()

    override fun setModel(model: FieldTypeOpenQuestionModel) {
        this.model = model

        bindModel(model)
    }

    private fun bindModel(model: FieldTypeOpenQuestionModel) {
        setUpQuestion(model)
    }

    /**
     * `getTextValue` can return null, and `orEmpty` turns that into "". The answer therefore
     * always holds a non-null string.
     */
    private fun buildAnswer(): OpenQuestionAnswer {
        return OpenQuestionAnswer(
            model.questionId,
            getTextValue().orEmpty()
        )
    }

    /**
     * When hiding, the limit falls back to 0. The real limit is passed again each time the counter
     * is shown.
     */
    private fun setCounter(isVisible: Boolean, inputLimit: Int = 0) {
        inputContainer.isCounterEnabled = isVisible
        inputContainer.counterMaxLength = inputLimit
    }

    private fun getInflater() = LayoutInflater.from(context)

    @LayoutRes
    private fun getLayoutIdRes(): Int = R.layout.component_questionnaire_text_field_view

    private fun getTextValue() = textInput.text?.toString().blankToNull()

    private fun initView() {
        // The context must be an Activity; any other context makes this cast throw during
        // construction.
        DependencyInjector.inject(this, context as Activity)
        // Attaching to this view makes the layout's children its own children. `bindViews` can
        // only find them after this call.
        getInflater().inflate(getLayoutIdRes(), this, true)
        bindViews()
        setupLayout()
        addLengthWatcher()
        addErrorWatcher()
    }

    private fun setupLayout() {
        orientation = VERTICAL

        // Only the horizontal margins come from the dimension resource. Top and bottom keep the
        // fresh params' own values.
        val horizontalMargin = resources.getDimension(DesignR.dimen.sc_space_screen_content_default).toInt()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            .apply { setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin) }

        setLayoutParams(layoutParams)

        // Animates layout changes inside this view, such as the counter or error line appearing
        // and disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun addLengthWatcher() {
        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With no limit the counter is never touched. With a limit of 100, a length of 80
                // shows the counter (80 ≥ 80.0), while 79 hides it.
                model.charactersLimit?.let { maxSymbols ->
                    val currentWordsCount = s?.length ?: textInput.length()
                    // The counter is only shown once 80% of the limit is used
                    if (currentWordsCount >= 0.8 * maxSymbols) {
                        setCounter(true, maxSymbols)
                    } else {
                        setCounter(false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun addErrorWatcher() {
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit clears the error. It shows again only when a caller invokes
            // `showError(true)`.
            override fun afterTextChanged(s: Editable?) = showError(false)
        })
    }

    private fun bindViews() {
        title = findViewById(R.id.component_text_title)
        textInput = findViewById(R.id.component_text_input)
        inputContainer = findViewById(R.id.component_text_layout)
    }

    private fun setInputTextCharactersLimit(charactersLimit: Int) {
        // Replaces any existing filters with a single length filter, so typed or pasted text past
        // the limit is cut off.
        textInput.filters = arrayOf(InputFilter.LengthFilter(charactersLimit))
    }

    private fun setTextValue(newValue: String?) {
        textInput.setText(newValue)
    }

    private fun setUpQuestion(model: FieldTypeOpenQuestionModel) {
        title.text = model.title

        setTextValue(model.answer)

        // The limit is applied after the stored answer is placed. On the first bind, that text is
        // set before any length filter exists.
        model.charactersLimit?.let { limit -> setInputTextCharactersLimit(limit) }
    }

    override fun showError(show: Boolean) {
        // A null error clears the message from the container.
        inputContainer.error = if (show) context.getString(StringsR.string.error_message_questionnaire_input_field) else null
    }

    // Child views do not keep their own state; the text is restored through SavedState
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Only this view's own `onSaveInstanceState` runs; its children are skipped when saving, just
     * as when restoring.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun getQuestionId(): String = model.questionId

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The state must be the `SavedState` built below, or this cast throws. Setting the text
        // fires both watchers, which read the model.
        val ss = state as SavedState
        setTextValue(ss.text)
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())
        // Stores whatever `getTextValue` returns, which may be null.
        ss.text = getTextValue()
        return ss
    }

    /**
     * Wraps the parent's saved state plus the text. `writeToParcel` writes the parent state first
     * and the string second, and the parcel constructor reads them in that same order.
     */
    class SavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
