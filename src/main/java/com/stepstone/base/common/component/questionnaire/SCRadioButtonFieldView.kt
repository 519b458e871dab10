/*
 * Shows a single-choice question as a radio group built from the model's options, with one
 * inflated RadioButton per option whose view id is the option id. setModel rebuilds the buttons,
 * sets the title and checks the preselected option. getAnswer then reads whichever button is
 * checked at that moment. Any change of the checked button hides the validation error. Instance
 * state is only the checked id, stored in this view's own SavedState, so restoring it re-checks a
 * button only if the same option ids exist as children.
 */
package com.stepstone.base.common.component.questionnaire

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import com.stepstone.base.core.common.view.visibility
import com.stepstone.base.domain.model.questionnaire.answer.IdValueAnswer
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonFieldModel
import com.stepstone.base.domain.model.questionnaire.field.option.RadioButtonOption
import com.stepstone.base.util.dependencies.DependencyInjector

class SCRadioButtonFieldView : LinearLayoutCompat, QuestionnaireField<RadioButtonFieldModel, IdValueAnswer> {

    @BindView(R.id.title) internal lateinit var title: TextView
    @BindView(R.id.radio_group) internal lateinit var radioGroup: RadioGroup
    @BindView(R.id.validation_error) lateinit var validationError: TextView
    @BindView(R.id.bottom_separator) lateinit var bottomSeparator: View

    private lateinit var model: RadioButtonFieldModel

    /**
     * The id is set after inflation, and the framework keys this view's saved state by that id.
     */
    constructor(context: Context, id: Int) : super(context) {
        initialize()
        setId(id)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initialize()
    }

    /**
     * Injection, then inflation and binding, must come before setupLayout and setupListeners touch
     * the bound views.
     */
    private fun initialize() {
        DependencyInjector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        ButterKnife.bind(this)
        setupLayout()
        setupListeners()
    }

    private fun setupLayout() {
        orientation = LinearLayoutCompat.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Animates children appearing or disappearing, such as the validation error when its
        // visibility changes.
        layoutTransition = LayoutTransition()
    }

    private fun setupListeners() {
        // This also fires for checks made in code during setModel or restore, which hide the error
        // too.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            setErrorVisible(false)
        }
    }

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * Returns null when nothing is checked; otherwise the answer pairs the model id with the
     * checked button id, which equals the option id.
     */
    override fun getAnswer(): IdValueAnswer? = if (hasCheckedOption()) buildAnswer() else null

    override fun setModel(model: RadioButtonFieldModel) {
        this.model = model
        bindModel(model)
    }

    private fun bindModel(model: RadioButtonFieldModel) {
        bindOptions(model)
        setUpQuestion(model)
    }

    private fun bindOptions(model: RadioButtonFieldModel) {
        // The options are mapped to buttons, which then replace the group's children;
        // removeAllViews means a repeated setModel replaces the old buttons instead of adding
        // more.
        model.options.run {
            createRadioButtons(this)
        }.run {
            addRadioButtons(this)
        }
    }

    private fun setUpQuestion(model: RadioButtonFieldModel) {
        title.text = model.title
        setSelectedAnswer(model.selectedOptionId)
    }

    private fun hasCheckedOption(): Boolean {
        // RadioGroup reports -1 when no button is checked, so any larger id counts as checked.
        return radioGroup.checkedRadioButtonId > -1
    }

    private fun buildAnswer(): IdValueAnswer {
        return IdValueAnswer(model.id, radioGroup.checkedRadioButtonId)
    }

    private val itemIdRes: Int
        @LayoutRes get() = R.layout.sc_component_questionnaire_radio_button_item_view

    @get:LayoutRes
    private val layoutIdRes: Int
        get() = R.layout.sc_component_questionnaire_radio_button_field_view

    private fun addRadioButtons(options: List<RadioButton>) {
        radioGroup.removeAllViews()
        for (option in options) {
            radioGroup.addView(option)
        }
    }

    /**
     * Inflating with the group as parent but without attaching applies the group's layout params;
     * attaching happens in addRadioButtons.
     */
    private fun createRadioButton(option: RadioButtonOption, inflater: LayoutInflater): RadioButton {
        return (inflater.inflate(itemIdRes, radioGroup, false) as RadioButton).apply {
            // Using option.id as the view id is what lets checkedRadioButtonId serve directly as
            // the answer value.
            id = option.id
            text = option.label
        }
    }

    private fun createRadioButtons(options: List<RadioButtonOption>): List<RadioButton> {
        // The inflater is looked up once and reused for every option.
        val inflater = inflater
        return options.map { createRadioButton(it, inflater) }
    }
    private fun setSelectedAnswer(answer: Int?) {
        // Null becomes -1, which clears any check, so a model whose selectedOptionId is null
        // starts with nothing selected.
        radioGroup.check(answer ?: -1)
    }

    override fun setErrorVisible(visible: Boolean) {
        validationError.visibility = visible.visibility()
    }

    // Children are not saved on their own; this view's SavedState covers them.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // Save always stores the group's checked id, which is -1 when nothing was checked, so
        // restoring that state clears the group.
        setSelectedAnswer((state as SavedState).checkedId)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            checkedId = radioGroup.checkedRadioButtonId
        }
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    // region SavedState
    class SavedState : View.BaseSavedState {
        /**
         * writeValue and readValue are used because this Int is nullable and those calls carry
         * null through the parcel.
         */
        var checkedId: Int? = null
        constructor(parcel: Parcelable?) : super(parcel)

        constructor(source: Parcel) : super(source) {
            checkedId = source.readValue(Int::class.java.classLoader) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(checkedId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
    // endregion

}
