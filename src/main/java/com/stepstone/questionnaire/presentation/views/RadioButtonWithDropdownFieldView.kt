/*
 * Combines a RadioButtonFieldView with a DropDownFieldView. The radio options come from the model
 * mapped by FieldModelMapper, and the dropdown shows the sub-list of whichever option is checked.
 * Each change in the radio group validates the dropdown and stores its answer on the previously
 * selected item as defaultSublistAnswerId. It then rebuilds the dropdown for the new option and
 * writes the new selection into model.answerId. The answer merges the radio answer with the
 * dropdown's answer id, or has a null answer id while the choice is incomplete.
 */
package com.stepstone.questionnaire.presentation.views

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.annotation.LayoutRes

import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.toDropdownModel

import answers.SingleChoiceAnswer
import fields.FieldView
import injection.Injector
import mappers.FieldModelMapper
import questionnaire.R
import ui.children

class RadioButtonWithDropdownFieldView : QuestionnaireFieldParentView, FieldView<FieldTypeSingleChoiceWithDropdownModel, SingleChoiceAnswer> {

    private lateinit var radioButtonField: RadioButtonFieldView
    private lateinit var dropdownField: DropDownFieldView
    private lateinit var model: FieldTypeSingleChoiceWithDropdownModel

    /**
     * -1 when no option is checked.
     */
    private val currentlySelectedRadioButton get() = radioButtonField.radioGroup.checkedRadioButtonId
    /**
     * Still holds the selection from before the current change, because refreshSelection updates
     * it only as its last step.
     */
    private val previouslySelectedRadioButton get() = model.answerId

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    @get:LayoutRes
    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_radio_button_with_dropdown_field_view

    /**
     * Example: option 3 is checked and the dropdown answer is 12, so the answer is option 3 with
     * sublistAnswerId 12. If nothing is checked, or the dropdown is non-empty but unanswered, the
     * answer id is null.
     */
    override val answer: SingleChoiceAnswer
        get() = if (hasDropdownAnswer()) buildAnswerWithDropdown() else buildDefaultAnswer()

    override val questionId: String
        get() = model.questionId

    /**
     * On the first call the listener is attached after binding, so the initial check done by
     * setModel does not run refreshSelection.
     */
    override fun setModel(model: FieldTypeSingleChoiceWithDropdownModel) {
        this.model = model
        bindRadioButtonField(model)
        setUpRadioListener()
    }

    constructor(context: Context, id: Int) : super(context) {
        init()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun bindRadioButtonField(model: FieldTypeSingleChoiceWithDropdownModel) {
        radioButtonField.setModel(FieldModelMapper.toSingleChoiceModel(model))
        updateDropdown()
    }

    private fun refreshDropdown() {
        dropdownField.validateInput()
    }

    private fun clearRadioButtonError() {
        radioButtonField.showValidationError(false)
    }

    /**
     * Modifies the answer object returned by the radio field, adding the dropdown's answer id.
     */
    private fun buildAnswerWithDropdown() =
            radioButtonField.answer.apply {
                sublistAnswerId = dropdownField.answer.answerId
            }

    /**
     * Placeholder with id -1 and no dropdown entries, used when no item matches, for example when
     * nothing is selected.
     */
    private fun defaultDropdownItem() =
            ItemTypeSingleChoiceWithDropdownModel(-1, "", "", null, emptyList())

    private fun findItemForRadioButton(radioButtonId: Int): ItemTypeSingleChoiceWithDropdownModel =
            model.items.firstOrNull { it.answerId == radioButtonId } ?: defaultDropdownItem()

    /**
     * Complete when an option is checked and either the dropdown has an answer or that option
     * offers no dropdown entries.
     */
    private fun hasDropdownAnswer() =
            isRadioButtonSelected() && (dropdownField.answer.answerId != null || isDropdownEmpty())

    private fun isDropdownEmpty() =
            findItemForRadioButton(currentlySelectedRadioButton).dropdown.isNullOrEmpty()

    private fun isRadioButtonSelected() = currentlySelectedRadioButton != -1

    private fun buildDefaultAnswer() =
        SingleChoiceAnswer(model.questionId, answerId = null)

    // Keeps the dropdown answer of the previously selected option before switching to the new one.
    private fun refreshSelection() {
        clearRadioButtonError()
        refreshDropdown()
        // The dropdown still holds the old option's answer here, since updateDropdown has not yet
        // run.
        restoreDropdownAnswer(previouslySelectedRadioButton)
        updateDropdown()
        // Must come last; running it earlier would make restoreDropdownAnswer store the old answer
        // on the newly selected item.
        saveRadioSelection()
    }

    private fun init() {
        // The context must be an Activity. Children are looked up only after inflation.
        Injector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)

        bindViews()
        setUpView()
    }

    private fun setUpView() {
        orientation = VERTICAL
        radioButtonField.hideBottomSeparator()
    }

    /**
     * Rebuilt from the item of the checked option, or from the empty placeholder when nothing is
     * checked.
     */
    private fun updateDropdown() {
        val item = findItemForRadioButton(currentlySelectedRadioButton)
        dropdownField.hideTitle()
        dropdownField.setModel(item.toDropdownModel())
    }

    private fun setUpRadioListener() {
        // Replaces the group listener set inside RadioButtonFieldView, which is why
        // refreshSelection clears the radio error itself.
        radioButtonField.radioGroup.setOnCheckedChangeListener { _, _ -> refreshSelection() }
    }

    private fun bindViews() {
        radioButtonField = findViewById(R.id.sc_component_radio_button_field)
        dropdownField = findViewById(R.id.sc_component_dropdown_field)
    }

    private fun restoreDropdownAnswer(radioButtonId: Int?) {
        // A null id means there was no previous selection, so nothing is stored.
        radioButtonId?.let {
            findItemForRadioButton(it).defaultSublistAnswerId = dropdownField.answer.answerId
        }
    }

    /**
     * All children save into one new SparseArray keyed by their view ids. The !! cannot fail
     * because the array was assigned just above.
     */
    public override fun onSaveInstanceState(): Parcelable =
            SavedState(super.onSaveInstanceState()).apply {
                hierarchyState = SparseArray()
                children.forEach {
                    it.saveHierarchyState(hierarchyState!!)
                }
            }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        (state as SavedState).apply {
            children.forEach {
                it.restoreHierarchyState(hierarchyState)
            }
        }
    }

    // Child states are stored in this view's SavedState rather than in the shared container.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * The children's state is written with writeSparseArray and read back with this class's
     * classloader.
     */
    class SavedState : BaseSavedState {
        var hierarchyState: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            hierarchyState = source.readSparseArray(SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(hierarchyState)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    override fun showValidationError(show: Boolean) {
        // Once an option is checked the error is shown on the dropdown; otherwise it is shown on
        // the radio group.
        if (isRadioButtonSelected()) dropdownField.showValidationError(show)
        else radioButtonField.showValidationError(show)
    }

    private fun saveRadioSelection() {
        // Becomes the "previous" selection on the next change.
        model.answerId = currentlySelectedRadioButton
    }

    /**
     * Only removes the dropdown's bottom margin; the selection and the model stay as they are.
     */
    fun resetDropdown() {
        dropdownField.removeBottomMargin()
    }
}
