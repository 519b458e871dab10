/*
 * Combines a radio group with a dropdown whose choices depend on the checked radio button, and
 * reports both as a single IdValueAnswer. setModel feeds the model to the radio field, then loads
 * the dropdown with the option matching the checked radio id. Each later radio change stores the
 * dropdown choice on the previously checked option, swaps in the new option's values and records
 * the new id on the shared model. Child view state is saved inside this view's own SavedState
 * rather than the window's shared container.
 */
package com.stepstone.base.common.component.questionnaire

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import com.stepstone.base.R2
import com.stepstone.base.domain.model.questionnaire.answer.IdValueAnswer
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonFieldModelMapper
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonWithDropdownFieldModel
import com.stepstone.base.domain.model.questionnaire.field.dropdown.DropDownOption
import com.stepstone.base.domain.model.questionnaire.field.dropdown.DropDownOptionMapper
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.ViewClickBinder

class SCRadioButtonWithDropdownFieldView : LinearLayoutCompat, QuestionnaireField<RadioButtonWithDropdownFieldModel, IdValueAnswer> {

    @BindView(R2.id.sc_component_questionnaire_radio_button_with_dropdown_field_view_radio)
    internal lateinit var radioButtonField: SCRadioButtonFieldView

    @BindView(R2.id.sc_component_questionnaire_radio_button_with_dropdown_field_view_dropdown)
    internal lateinit var dropdownField: SCDropDownFieldView

    /**
     * Shared by every step below and mutated during radio changes; setModel must run before any
     * getter, error or listener call, or the lateinit access throws.
     */
    private lateinit var model: RadioButtonWithDropdownFieldModel

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, id: Int) : super(context) {
        initView()
        // The id is assigned after inflation and binding, so children are already bound when it
        // changes.
        this.id = id
    }

    /**
     * Updated only by saveSelectedRadioButton, so during refreshFields it still holds the id that
     * was checked before the change.
     */
    private val previouslySelectedRadioButton: Int?
        get() = model.selectedRadioButtonId

    /**
     * RadioGroup reports -1 when no button is checked, which isRadioButtonChecked relies on.
     */
    private val currentlySelectedRadioButton: Int
        get() = radioButtonField.radioGroup.checkedRadioButtonId

    // region setters
    override fun setModel(model: RadioButtonWithDropdownFieldModel) {
        this.model = model

        applyModel(model)
        // The listener is attached only after the model has been applied, so any check made while
        // applying it does not run refreshFields.
        setRadioChangeListener()
    }

    private fun applyModel(model: RadioButtonWithDropdownFieldModel) {
        radioButtonField.setModel(RadioButtonFieldModelMapper.map(model))
        updateDropdownModel()
    }
    // endregion

    // region getters
    override fun getAnswer(): IdValueAnswer? =
            if (hasValidAnswer()) buildAnswer() else null
    // endregion

    companion object

    private fun isRadioButtonChecked(): Boolean {
        return currentlySelectedRadioButton != -1
    }

    private fun isDropdownEmpty() =
            findOptionById(currentlySelectedRadioButton).values.isNullOrEmpty()

    /**
     * Valid only when a radio button is checked and either the dropdown has an answer or the
     * checked option offers no values, so an option without a dropdown can be answered by the
     * radio alone.
     */
    private fun hasValidAnswer(): Boolean =
            when {
                isRadioButtonChecked() -> when {
                    dropdownField.getAnswer() != null || isDropdownEmpty() -> true
                    else -> false
                }
                else -> false
            }

    /**
     * The radio answer object is modified in place: its value becomes the dropdown answer id, or
     * null when the dropdown is unanswered; a null radio answer yields null.
     */
    private fun buildAnswer(): IdValueAnswer? {
        val answer = radioButtonField.getAnswer()
        return answer?.apply {
            value = dropdownField.getAnswer()?.id
        }
    }

    override fun setErrorVisible(errorEnabled: Boolean) {
        // With a radio checked, the missing piece can only be the dropdown, so the error is shown
        // there.
        when {
            isRadioButtonChecked() -> dropdownField.setErrorVisible(errorEnabled)
            else -> radioButtonField.setErrorVisible(errorEnabled)
        }
    }

    // region onChange listeners
    private fun setRadioChangeListener() {
        radioButtonField.radioGroup.setOnCheckedChangeListener { _, _ ->
            refreshFields()
        }
    }
    // endregion

    private fun refreshFields() {
        // Order matters: applyDropdownAnswer must read the old id before saveSelectedRadioButton
        // overwrites it. Switching from radio 5 to 7 stores the dropdown answer on option 5, loads
        // option 7's values, then saves 7.
        clearRadioSelection()
        applyDropdownAnswer(previouslySelectedRadioButton)
        updateDropdownModel()
        saveSelectedRadioButton()
    }

    private fun clearRadioSelection() {
        radioButtonField.setErrorVisible(false)
    }

    // Keeps the dropdown answer on the option of the previously selected radio button
    private fun applyDropdownAnswer(@IdRes previousRadioButton: Int?) {
        previousRadioButton?.let { previousId ->
            val previousOption = findOptionById(previousId)
            // When the dropdown has no answer, the previous option's selection is cleared to null.
            previousOption.selectedValueId = dropdownField.getAnswer()?.id
        }
    }

    private fun updateDropdownModel() {
        val currentOption = findOptionById(currentlySelectedRadioButton)

        with(dropdownField) {
            hideTitle()
            setModel(DropDownOptionMapper.map(currentOption))
        }
    }

    /**
     * Falls back to an empty placeholder when no option id matches, for example when nothing is
     * checked (-1), so the dropdown is loaded with no values instead of failing.
     */
    private fun findOptionById(@IdRes radioSelection: Int): DropDownOption = model
            .options
            .find { it.id == radioSelection }
            ?: createEmptyOption()

    private fun saveSelectedRadioButton() {
        model.selectedRadioButtonId = currentlySelectedRadioButton
    }

    private fun createEmptyOption(): DropDownOption = DropDownOption(
            -1,
            "",
            "",
            null,
            emptyList()
    )

    fun resetDropdown() {
        dropdownField.resetBottomMargin()
    }

    // region setup
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's state is thawed from the shared container; children are restored from
        // childStates in onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Children are kept out of the shared container, so two instances whose children share ids
        // do not overwrite each other's state.
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())

        savedState.childStates = SparseArray()

        // Each child writes its hierarchy into this view's private SparseArray, keyed by child ids
        // that only need to be unique within this view.
        ViewClickBinder.children(this).forEach { child ->
            child.saveHierarchyState(savedState.childStates)
        }

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        val savedState = state as SavedState
        ViewClickBinder.children(this).forEach { child ->
            child.restoreHierarchyState(savedState.childStates)
        }
    }

    class SavedState : View.BaseSavedState {

        var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Reads in the same order writeToParcel writes: the base state first, then the child
            // array.
            childStates = source.readSparseArray(SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childStates)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up
             * by name.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    private fun initView() {
        // Injection requires the view's context to be an Activity; any other context throws
        // ClassCastException here.
        DependencyInjector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        // Binding must follow inflation, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this)

        setupLayout()
    }

    private fun setupLayout() {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs after binding because it touches radioButtonField.
        radioButtonField.hideBottomSeparator()
    }

    private val layoutIdRes: Int
        get() = R.layout.sc_component_questionnaire_radio_button_with_dropdown_field_view

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)
}
