/*
 * Shows a questionnaire number question as a title and an editable text input, and reads the
 * answer straight from the input text on each call. setModel stores the model and writes its title
 * and preset number into the views; getAnswer and getQuestionId read the lateinit model, so they
 * need setModel first. The answer's value is null when the text does not parse as an Int, for
 * example empty text, "12.5" or a number past Int range. Only the parsed number goes into
 * SavedState, so text that doesn't parse is cleared when state is restored.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import fields.QuestionnaireField
import app.labels.StringResources
import com.stepstone.base.util.dependencies.DependencyInjector
import ui.R
import answers.NumberAnswer

class NumberFieldView : QuestionnaireFieldParentView, QuestionnaireField<FieldTypeNumberModel, NumberAnswer> {

    private lateinit var inputContainer: TextInputLayout
    private lateinit var numberInput: TextInputEditText
    private lateinit var title: TextView
    private lateinit var model: FieldTypeNumberModel
    /**
     * Parsed on every read: "42" gives 42, while "", "-" or "3000000000" give null.
     */
    private val numberValue: Int?
        get() = numberInput.text?.toString()?.toIntOrNull()

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_number_field_view

    override fun getAnswer(): NumberAnswer {
        return buildNumberAnswer() ?: buildDefaultAnswer()
    }

    constructor(context: Context, id: Int) : super(context) {
        initView()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    override fun setModel(model: FieldTypeNumberModel) {
        this.model = model
        bindModel(model)
    }

    /**
     * Runs setUpQuestion with the model as receiver, so this returns Unit.
     */
    private fun bindModel(model: FieldTypeNumberModel) = model.run {
        setUpQuestion(this)
    }

    private fun buildNumberAnswer(): NumberAnswer? {
        return numberValue?.let {
            NumberAnswer(model.questionId, it)
        }
    }

    private fun buildDefaultAnswer() = NumberAnswer(model.questionId, null)

    private fun initView() {
        // Injection needs the context to be an Activity, and the cast throws otherwise.
        DependencyInjector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        configureLayout()
    }

    private fun configureLayout() {
        orientation = LinearLayout.VERTICAL
        // Animates changes to this layout's children instead of snapping them into place.
        layoutTransition = LayoutTransition()
    }

    private fun bindViews() {
        title = findViewById(R.id.component_number_title)
        numberInput = findViewById(R.id.component_number_input)
        inputContainer = findViewById(R.id.component_number_layout)
    }

    private fun setNumberValue(newValue: Int?) {
        // Null clears the input, so a model with no preset number shows an empty field.
        numberInput.setText(newValue?.toString() ?: "")
    }

    private fun setUpQuestion(model: FieldTypeNumberModel) {
        title.text = model.title
        setNumberValue(model.numberValue)
    }

    override fun getQuestionId(): String {
        return model.questionId
    }

    override fun showValidationError(show: Boolean) {
        // Unlike the drop-down field, the error shows whenever requested, even if the input
        // already holds a number.
        inputContainer.error = if (show) context.getString(StringResources.generic_validation_required_field) else null
    }

    // Only this view's own state is saved and restored, not that of its children.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) =
            dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) =
            dispatchThawSelfOnly(container)

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // Restoring a null number clears the field; the cast throws for a state of any other type.
        setNumberValue((state as SavedState).numberValue)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The parsed value is saved, not the raw text, so "12a" comes back as an empty field.
        return SavedState(super.onSaveInstanceState()).apply { numberValue = this@NumberFieldView.numberValue }
    }

    /**
     * Writes the number as a nullable Parcel value, so an empty field stays null after restore.
     */
    class SavedState : View.BaseSavedState {

        var numberValue: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            numberValue = source.readValue(Int::class.java.classLoader) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(numberValue)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // Android finds CREATOR as a static field by name; @JvmField provides it, and each
                // Parcel is read through the Parcel constructor.
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
