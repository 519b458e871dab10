/*
 * Shows a questionnaire field whose value is picked on another screen. Touching the read-only
 * input opens the auto-suggest screen through the navigator, and the result comes back on a local
 * broadcast. setModel must run before any touch, since navigation, building the answer and
 * validation all read model. The answer is changed only through setAnswerValue, which also copies
 * the text into the input field. answerSelected marks a pick that is still pending; it is saved
 * with the value so that after the view is recreated the receiver is registered again.
 */
package com.stepstone.base.common.component.questionnaire

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent
import com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.core.common.view.visibility
import com.stepstone.base.domain.model.questionnaire.answer.AutoSuggestAnswer
import com.stepstone.base.domain.model.questionnaire.field.AutoSuggestFieldModel
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCProfileAutoSuggestFieldView : LinearLayoutCompat, QuestionnaireField<AutoSuggestFieldModel, AutoSuggestAnswer> {

    /**
     * Both injected fields are filled in initialize before anything uses them; this factory
     * supplies the LocalBroadcastManager used for registering and unregistering.
     */
    @Inject lateinit var androidObjectsFactory: SCAndroidObjectsFactory
    @Inject lateinit var questionnaireNavigator: SCQuestionnaireNavigator
    @BindView(R.id.title) internal lateinit var title: TextView
    @BindView(R.id.sc_component_profile_questionnaire_field_input_field) internal lateinit var inputField: SCInputFieldComponent
    /**
     * Created once per view, so registering and unregistering always act on the same instance.
     */
    private lateinit var selectionReceiver: SelectionBroadcastReceiver

    private lateinit var model: AutoSuggestFieldModel
    /**
     * Null means no value; setAnswerValue keeps it null for null or blank text, so a non-null
     * answer always has non-blank text.
     */
    private var answer: AutoSuggestAnswer? = null
    /**
     * True from the touch that opens the selection screen until a broadcast arrives; it is saved
     * so the receiver can be registered again after restore.
     */
    private var answerSelected: Boolean = false

    /**
     * The id is set after inflation, and the framework keys this view's saved state by that id.
     */
    constructor(context: Context, id: Int) : super(context) {
        initialize()
        setId(id)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initialize()
    }

    /**
     * The order matters: injection first, then inflation and binding, so the bound views exist
     * before setupInputField uses them.
     */
    private fun initialize() {
        DependencyInjector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        ButterKnife.bind(this)
        setupInputField()
        selectionReceiver = SelectionBroadcastReceiver()
    }

    /**
     * Makes the input a read-only trigger with no cursor, no key listener and no focus, so the
     * text changes only through setAnswerValue.
     */
    private fun setupInputField() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.VERTICAL
        inputField.setClearIconEnabled(false)
        inputField.editText.isCursorVisible = false
        inputField.editText.keyListener = null
        inputField.isFocusable = false
        inputField.isFocusableInTouchMode = false
        // Every touch is consumed because the listener returns true, but navigation runs only on
        // ACTION_DOWN, so one tap opens the screen once rather than again on move or up.
        inputField.editText.setOnTouchListener { _, motionEvent ->
            val action = motionEvent.action
            if (action == MotionEvent.ACTION_DOWN) {
                navigateToSelection()
            }
            true
        }
    }

    private fun bindModelValues() {
        model.hint?.let {
            inputField.setEditTextHint(it)
        }
        // A null value leaves the current answer unchanged.
        model.value?.let {
            setAnswerValue(it)
        }
    }

    private fun setupValidation() {
        inputField.clearError()
        inputField.setErrorMessage(inputField.resources.getString(R.string.sc_profile_questionnaire_empty_field_error))
        // The lambda reads answer each time it runs, so validation follows later selections rather
        // than the state at bind time.
        inputField.setValidator { return@setValidator answer == null }
    }

    private fun bindTitle() {
        // A blank title hides the title view instead of leaving an empty gap.
        title.visibility = (!model.title.isBlank()).visibility()
        title.text = model.title
    }

    override fun getAnswer() = answer

    override fun setModel(model: AutoSuggestFieldModel) {
        this.model = model
        bindTitle()
        bindModelValues()
        setupValidation()
    }

    override fun setErrorVisible(isVisible: Boolean) {
        // Showing the error runs the input's validation, so the message appears only if the
        // validator reports a problem; hiding clears it directly.
        if (isVisible) inputField.updateValidationState()
        else inputField.clearError()
    }

    private val layoutIdRes: Int
        @LayoutRes get() = R.layout.sc_component_questionnaire_auto_suggest_field_view

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * The empty string stands for no answer, both when opening the selection screen and in saved
     * state.
     */
    private fun getAnswerValue() = answer?.value ?: ""

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        savedValue = getAnswerValue()
        savedAnswered = answerSelected
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        with(state as SavedState) {
            // This goes through setAnswerValue, so a saved empty string restores a null answer.
            savedValue?.let { setAnswerValue(it) }
            answerSelected = savedAnswered
            // A pick that was pending at save time needs the receiver again, because
            // onDetachedFromWindow removed it.
            if (savedAnswered) {
                registerReceiver()
            }
        }
    }

    // Children are not saved on their own; this view's SavedState covers them.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    private fun navigateToSelection() {
        // The receiver is registered before the navigator call, and the current text is passed
        // along as the existing value.
        registerReceiver()
        questionnaireNavigator.showAutoSuggest(model.title, model.hint, listOf(model.suggestionType), getAnswerValue())
        answerSelected = true
    }

    private fun setAnswerValue(selectedValue: String?) {
        // For example, "" or "  " gives a null answer, while "Berlin" gives
        // AutoSuggestAnswer(model.id, "Berlin"); the edit text shows the raw input either way.
        answer = if (selectedValue.isNullOrBlank()) null
        else AutoSuggestAnswer(model.id, selectedValue!!)
        inputField.setEditTextValue(selectedValue)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // No receiver keeps pointing at this view once it leaves the window.
        unregisterReceiver()
    }

    private fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction(AUTOSUGGEST_CHANGED_EVENT)
        }
        androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(selectionReceiver, filter)
    }

    private fun unregisterReceiver() {
        androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    fun removeBottomMargin() {
        // The params are edited in place and then reassigned, so the change is applied to the
        // layout.
        val layoutParams = inputField.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.bottomMargin = 0
        inputField.layoutParams = layoutParams
    }

    // region SelectionBroadcastReceiver
    inner class SelectionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast with this action ends the pending pick; without the extra the answer
            // stays unchanged, but the receiver is still removed and the flag is still cleared.
            if (intent.hasExtra(PROFILE_AUTO_SUGGEST_FIELD_VALUE)) {
                val selectedValue = intent.getSerializableExtra(PROFILE_AUTO_SUGGEST_FIELD_VALUE) as String
                setAnswerValue(selectedValue)
            }
            unregisterReceiver()
            answerSelected = false
        }

    }

    // endregion

    // region SavedState
    class SavedState : View.BaseSavedState {
        /**
         * The Parcel constructor must read fields in the order writeToParcel writes them: the
         * string, then the flag as 1 or 0.
         */
        var savedValue: String? = null
        var savedAnswered = false

        constructor(parcel: Parcelable?) : super(parcel)

        constructor(source: Parcel) : super(source) {
            savedValue = source.readString()
            savedAnswered = source.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(savedValue)
            out.writeInt(if (savedAnswered) 1 else 0)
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

    companion object {
        private const val AUTOSUGGEST_CHANGED_EVENT = "com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT"
        private const val PROFILE_AUTO_SUGGEST_FIELD_VALUE = "fieldValue"
    }

}
