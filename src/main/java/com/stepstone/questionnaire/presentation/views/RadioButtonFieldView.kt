/*
 * Shows a single-choice question as a title, a RadioGroup of inflated buttons, a validation error
 * text and a bottom separator, all looked up in the inflated layout while the view is being built.
 * setModel rebuilds the buttons from the model's items, using each item's answerId as the button's
 * view id, and then checks the stored answer. The answer property reads the group's checked id
 * back, so no selection is cached outside the group. Checking an option through the group, or
 * toggling any button, hides the validation error and restores the default tint. Instance state
 * skips the children and keeps only the checked id in SavedState.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.LayoutRes

import androidx.appcompat.R as AppCompatR
import com.google.android.material.R as MaterialR
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

import answers.SingleChoiceAnswer
import fields.FieldView
import injection.Injector
import questionnaire.R
import styling.resolveColorAttribute
import visibility.toVisibility

@SuppressLint("CustomViewStyleable")
class RadioButtonFieldView : QuestionnaireFieldParentView, FieldView<FieldTypeSingleChoiceModel, SingleChoiceAnswer> {

    companion object {
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Assigned only by setModel, so reading answer or questionId before the first setModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: FieldTypeSingleChoiceModel

    internal lateinit var title: TextView

    /**
     * Internal so RadioButtonWithDropdownFieldView can reach it; a listener set there replaces the
     * one from setUpCheckListener, because a RadioGroup holds a single checked-change listener.
     */
    internal lateinit var radioGroup: RadioGroup

    private lateinit var validationError: TextView

    private lateinit var bottomSeparator: View

    /**
     * The tint is resolved from the theme only when showValidationError first needs it, and the
     * same instance is reused after that.
     */
    private val tintColorErrorLazy = lazy { createErrorTint(this) }
    private val tintColorError by tintColorErrorLazy

    private val tintColorDefaultLazy = lazy { createDefaultTint(this) }
    private val tintColorDefault by tintColorDefaultLazy

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    @get:LayoutRes
    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_radio_button_field_view

    @get:LayoutRes
    private val itemIdRes: Int
        get() = R.layout.component_questionnaire_radio_button_item_view

    /**
     * Built on each read from the group's current state.
     */
    override val answer: SingleChoiceAnswer
        get() = buildAnswer()

    override val questionId: String
        get() = model.questionId

    override fun setModel(model: FieldTypeSingleChoiceModel) {
        this.model = model
        bindModel(model)
    }

    /**
     * init inflates and binds the children before the id is assigned.
     */
    constructor(context: Context, id: Int) : super(context) {
        init()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Removing the old buttons first means a second setModel replaces the options instead of
     * adding duplicates.
     */
    private fun replaceButtons(buttons: List<RadioButton>) {
        radioGroup.removeAllViews()
        buttons.forEach {
            radioGroup.addView(it, LayoutParams.MATCH_PARENT, WRAP_CONTENT)
        }
    }

    private fun bindModel(model: FieldTypeSingleChoiceModel) {
        setUpOptions(model)
        setUpQuestion(model)
    }

    /**
     * Example: if the button for the item with answerId 7 is checked, the result is
     * SingleChoiceAnswer(questionId, 7). If nothing is checked, the group reports -1 and the
     * answer id becomes null.
     */
    private fun buildAnswer() : SingleChoiceAnswer {
        val answerId: Int? = if (hasCheckedButton()) radioGroup.checkedRadioButtonId else null
        return SingleChoiceAnswer(model.questionId, answerId)
    }

    /**
     * The buttons are added to the group before their listeners are attached, and each button gets
     * its own listener alongside the group's.
     */
    private fun setUpOptions(model: FieldTypeSingleChoiceModel) {
        createRadioButtons(model.items).run {
            replaceButtons(this)
            setUpClearErrorListenerWhenCheckedChanged(this)
        }
    }

    private fun createRadioButtons(model: List<ItemTypeIdValueModel>): List<RadioButton> {
        val layoutInflater = inflater
        return model.map { createRadioButton(it, layoutInflater) }
    }

    /**
     * The group reports -1 when nothing is checked, so any negative id counts as no selection.
     */
    private fun hasCheckedButton(): Boolean {
        return radioGroup.checkedRadioButtonId > -1
    }

    /**
     * The context must be an Activity or the cast throws. Inflation must come before bindViews so
     * that findViewById can find the children, and bindViews must come before setUpCheckListener,
     * which uses radioGroup.
     */
    private fun init() {
        Injector.inject(this, context as Activity)

        inflater.inflate(layoutIdRes, this, true)

        bindViews()
        setUpLayout()
        setUpCheckListener()
    }

    private fun setUpLayout() {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
    }

    private fun setUpCheckListener() {
        radioGroup.setOnCheckedChangeListener { _, _ -> showValidationError(false) }
    }

    private fun setUpClearErrorListenerWhenCheckedChanged(buttons: List<RadioButton>) {
        // One listener instance is shared by every button and fires for both checking and
        // unchecking.
        val listener = CompoundButton.OnCheckedChangeListener { _, _ -> showValidationError(false) }
        buttons.forEach { it.setOnCheckedChangeListener(listener) }
    }

    /**
     * setUpOptions runs before this, so check(answerId) can find a button whose id matches.
     */
    private fun setUpQuestion(model: FieldTypeSingleChoiceModel) {
        title.text = model.title
        setSelectedAnswer(model.answerId)
    }

    private fun setSelectedAnswer(answerId: Int?) {
        // A null answer becomes -1, which clears any current selection.
        radioGroup.check(answerId ?: -1)
    }

    override fun showValidationError(show: Boolean) {
        validationError.visibility = show.toVisibility()
        // Only RadioButton children are retinted. Passing false brings back the theme's default
        // button tint.
        for (index in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(index)
            if (child is RadioButton) {
                child.buttonTintList = if (show) tintColorError else tintColorDefault
            }
        }
    }

    private fun bindViews() {
        title = findViewById(R.id.sc_component_radio_button_title)
        radioGroup = findViewById(R.id.sc_component_radio_group)
        validationError = findViewById(R.id.sc_component_radio_button_validation_error)
        bottomSeparator = findViewById(R.id.sc_component_radio_group_separator)
    }

    /**
     * attachToRoot is false, so the inflated button itself is returned with no parent;
     * replaceButtons adds it afterwards. Because the id is set to the answerId, the group's
     * checked id equals the chosen answer.
     */
    private fun createRadioButton(model: ItemTypeIdValueModel, inflater: LayoutInflater): RadioButton =
            (inflater.inflate(itemIdRes, radioGroup, false) as RadioButton).apply {
                id = model.answerId
                text = model.answerValue
            }

    /**
     * A single-colour list, so every button state shows the error colour.
     */
    private fun createErrorTint(view: RadioButtonFieldView) =
            ColorStateList.valueOf(view.context.resolveColorAttribute(AppCompatR.attr.colorError))

    // Reads the button tint declared by the theme's radio button style.
    private fun createDefaultTint(view: RadioButtonFieldView): ColorStateList {
        val radioButtonStyle = TypedValue()
        view.context.theme.resolveAttribute(AppCompatR.attr.radioButtonStyle, radioButtonStyle, true)
        val radioButtonStyleId = radioButtonStyle.resourceId
        val styledAttributes = view.context.obtainStyledAttributes(radioButtonStyleId, MaterialR.styleable.MaterialRadioButton)
        // -1 is returned when the style defines no buttonTint.
        val tintId = styledAttributes.getResourceId(MaterialR.styleable.MaterialRadioButton_buttonTint, -1)
        // Recycled before returning because a TypedArray is pooled and must not be held.
        styledAttributes.recycle()
        return view.context.resources.getColorStateList(tintId, view.context.theme)
    }

    // The radio buttons are not saved on their own; the selection is kept in this view's SavedState.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Stores -1 when nothing is checked; on restore, check(-1) then clears the selection.
     */
    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            selectedAnswer = radioGroup.checkedRadioButtonId
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // Assumes the state is this class's SavedState; any other Parcelable throws
        // ClassCastException.
        setSelectedAnswer((state as SavedState).selectedAnswer)
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    /**
     * selectedAnswer goes through writeValue and readValue, so a null value survives parceling.
     */
    class SavedState : BaseSavedState {
        var selectedAnswer: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            selectedAnswer = source.readValue(Int::class.java.classLoader) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedAnswer)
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
