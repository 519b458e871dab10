/*
 * Shows a consent question as a title above a list of checkboxes, one per item in the model, and
 * reports their checked states as an answer. Construction injects dependencies, inflates the
 * layout and binds the fixed views. setModel must run before getAnswer, getQuestionId or
 * showValidationError, since those read the lateinit model and checkbox list. Any check change
 * hides the validation error. Showing the error swaps every checkbox's button tint to an error
 * colour, and hiding it restores the tint taken from the first checkbox. Checked states are saved
 * by position in SavedState rather than by each child view.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

import answer.ConsentAnswer

import di.injectDependencies

import fieldview.FieldView

import questionnaireres.Layouts
import questionnaireres.ViewIds

import themeutils.getColorFromAttr

import viewutils.toVisibility

internal class CheckBoxButtonsFieldView : QuestionnaireFieldParentView, FieldView<FieldTypeConsentModel, ConsentAnswer> {

    // Views
    private lateinit var title: TextView
    /**
     * Holds the inflated checkboxes and is cleared on every bind.
     */
    private lateinit var checkboxContainer: LinearLayout
    private lateinit var validationError: TextView
    private lateinit var bottomSeparator: View

    // Model
    private lateinit var model: FieldTypeConsentModel

    // CheckBoxes
    private lateinit var checkboxList: List<CheckBox>
    /**
     * Tint of the first checkbox, captured at bind time and restored when the error is hidden.
     */
    private var originalTintList: ColorStateList? = null

    /**
     * Built once, on the first error display, from the current theme.
     */
    private val tintErrorLazy = lazy { createErrorTintList() }
    private val checkboxTintError get() = tintErrorLazy.value
    /**
     * One boolean per checkbox in item order, for example [false, true, false] when only the
     * second of three is checked; this list is used both as the answer value and as the saved
     * state.
     */
    private val checkedValue get() = checkboxList.map { it.isChecked }
    private val inflater get() = LayoutInflater.from(context)

    @LayoutRes
    private fun getLayoutIdRes() = Layouts.component_questionnaire_checkbox_button_field_view

    @LayoutRes
    private fun getItemIdRes() = Layouts.component_questionnaire_checkbox_button_item_view

    /**
     * The id is set after init so the view has an id, which Android needs before it saves this
     * view's state.
     */
    constructor(context: Context, id: Int) : super(context) {
        init()
        this.id = id
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    override fun getAnswer() = buildAnswer()

    override fun setModel(model: FieldTypeConsentModel) {
        this.model = model
        bindModel(model)
    }

    /**
     * When show is true every checkbox gets the error tint, and when it is false they get the
     * captured original tint.
     */
    override fun showValidationError(show: Boolean) {
        validationError.visibility = toVisibility(show)
        checkboxList.forEach { checkBox ->
            applyTint(checkBox, errorOrOriginal = show)
        }
    }

    override fun getQuestionId() = model.b()

    // Child views are not saved separately; their checked state is kept in SavedState
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        checkedValues = checkedValue
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)

        // The cast expects the state produced by onSaveInstanceState.
        val savedState = state as SavedState
        // Restores by position, so setModel must already have built at least as many checkboxes as
        // there are saved values; each actual change also fires the listener, which hides the
        // error.
        savedState.checkedValues.forEachIndexed { index, isChecked -> setCheckedAt(index, isChecked) }
    }

    private fun setCheckedAt(answerId: Int, answerValue: Boolean) {
        checkboxList[answerId].isChecked = answerValue
    }

    private fun buildAnswer() = ConsentAnswer(
        questionId = model.b(),
        value = checkedValue
    )

    private fun bindModel(model: FieldTypeConsentModel) {
        with(model) {
            bindCheckboxes(model)
            setUpQuestion(model)
        }
    }

    private fun bindCheckboxes(model: FieldTypeConsentModel) {
        val checkboxes = createCheckBoxes(model.a())

        // Checkboxes must be stored before listeners are attached, because attachListeners
        // iterates checkboxList.
        setCheckboxButtonItems(checkboxes)
        attachListeners()
    }

    // Creates one checkbox for each answer item
    private fun createCheckBoxes(answer: List<ItemTypeIdValueModel>) = answer.map { item ->
        createCheckBox(item, inflater)
    }

    private fun init() {
        // Throws a ClassCastException if the view's context is not an Activity.
        injectDependencies(this, context as Activity)
        // Inflates directly into this view, which bindViews needs before it can find the child
        // views.
        inflater.inflate(getLayoutIdRes(), this, true)
        bindViews()
        configureLayout()
    }

    private fun configureLayout() {
        orientation = VERTICAL
        // Animates child changes such as the validation error appearing or disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun createCheckBox(model: ItemTypeIdValueModel, inflater: LayoutInflater) =
        (inflater.inflate(getItemIdRes(), checkboxContainer, false) as CheckBox).apply {
            // The view id and label are taken from the item.
            id = model.a()
            text = model.b()
        }

    private fun attachListeners() {
        // One shared listener for all boxes; it ignores which box changed and its new state.
        val checkListener = CompoundButton.OnCheckedChangeListener { _, _ ->
            onCheckChanged()
        }
        checkboxList.forEach { checkBox ->
            checkBox.setOnCheckedChangeListener(checkListener)
        }
    }

    private fun onCheckChanged() {
        showValidationError(false)
    }

    private fun bindViews() {
        title = findViewById(ViewIds.component_checkbox_button_title)
        checkboxContainer = findViewById(ViewIds.component_checkbox_list)
        validationError = findViewById(ViewIds.component_checkbox_button_validation_error)
        bottomSeparator = findViewById(ViewIds.component_checkbox_group_separator)
    }

    private fun setCheckboxButtonItems(checkboxes: List<CheckBox>) {
        // Clearing first makes a second setModel replace the boxes instead of appending to them.
        checkboxContainer.removeAllViews()
        checkboxList = checkboxes
        // first() throws on an empty list, so the model needs at least one item.
        originalTintList = checkboxes.first().buttonTintList

        checkboxes.forEach { radioButton ->
            checkboxContainer.addView(radioButton, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setUpQuestion(model: FieldTypeConsentModel) {
        title.text = model.c()
    }

    private fun applyTint(checkBox: CheckBox, errorOrOriginal: Boolean) {
        checkBox.buttonTintList = if (errorOrOriginal) checkboxTintError else originalTintList
    }

    /**
     * A single-colour list from the theme's colorError attribute, applied in every checkbox state.
     */
    private fun createErrorTintList() = ColorStateList.valueOf(context.getColorFromAttr(j.a_2.colorError))

    /**
     * Parcels the checked states as a boolean array after the superclass state.
     */
    class SavedState : BaseSavedState {

        var checkedValues: List<Boolean> = emptyList()

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Reads the array that writeToParcel always writes, in the same order.
            checkedValues = source.createBooleanArray()!!.toList()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBooleanArray(checkedValues.toBooleanArray())
        }

        companion object {
            /**
             * Exposed as a static field, which the Parcelable contract requires.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    fun hideBottomSeparator() {
        // GONE rather than INVISIBLE, so the separator takes up no space.
        bottomSeparator.visibility = View.GONE
    }
}
