/*
 * Shows a questionnaire drop-down as a read-only input field, and a touch on the field opens a
 * single-choice dialog. setModel binds the title, the hint, the initial answer and the empty-field
 * validator. The chosen option comes back as a local broadcast. The receiver is registered when
 * the dialog opens; it stores the selection as answer and label, then unregisters itself. The
 * answer id and the open-dialog flag survive recreation through SavedState, and restoring an open
 * dialog re-registers the receiver so that a later selection still arrives.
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
import androidx.annotation.IdRes
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.ResourceIds
import app.labels.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent
import com.stepstone.base.common.component.questionnaire.dialog.SCSingleSelectionDialogFragment
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.core.common.util.VisibilityUtils
import com.stepstone.base.domain.model.questionnaire.answer.IdValueAnswer
import com.stepstone.base.domain.model.questionnaire.form.DropDownFieldModel
import com.stepstone.base.domain.model.questionnaire.form.item.SCItemTypeIdValueModel
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCDropDownFieldView : LinearLayoutCompat, QuestionnaireField<DropDownFieldModel, IdValueAnswer> {

    /**
     * Filled by DependencyInjector.inject in initView; supplies the local broadcast manager used
     * to register and unregister the selection receiver.
     */
    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @BindView(ResourceIds.sc_component_drop_down_field_view_title)
    internal lateinit var title: TextView

    @BindView(ResourceIds.sc_component_drop_down_field_view_input_field)
    lateinit internal var inputField: SCInputFieldComponent

    /**
     * One receiver instance is reused across dialog openings, so registration and unregistration
     * always refer to the same object.
     */
    private val selectionReceiver = SelectionBroadcastReceiver()

    private lateinit var model: DropDownFieldModel

    /**
     * Null means nothing is chosen; the validator installed by showEmptyError reads this field
     * each time it runs.
     */
    private var answer: IdValueAnswer? = null

    /**
     * Tracks whether the selection dialog is open, so the flag can be saved and the receiver
     * re-registered after recreation.
     */
    private var dialogShown: Boolean = false

    /**
     * Both constructors reach initView, which casts context to Activity, so the view must be
     * created with an Activity context.
     */
    constructor(context: Context, @IdRes id: Int) : super(context) {
        initView()
        setId(id)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    private fun getInflater(): LayoutInflater = LayoutInflater.from(context)

    private fun getLayoutIdRes(): Int = LayoutResources.sc_component_questionnaire_drop_down_field_view

    private fun hasOptions() = model.options.isNotEmpty()

    private fun registerSelectionReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.stepstone.base.DROP_DOWN_CHANGED_EVENT")
        androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(selectionReceiver, intentFilter)
    }

    private fun initView() {
        DependencyInjector.inject(this, context as Activity)
        // ButterKnife.bind must follow inflation so that title and inputField exist before
        // configureInputField uses them.
        getInflater().inflate(getLayoutIdRes(), this, true)
        ButterKnife.bind(this)
        configureInputField()
    }

    private fun configureInputField() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.VERTICAL
        // Removing the key listener, hiding the cursor and disabling focus make the text
        // read-only, so the dialog is the only way to change the value.
        inputField.setClearIconEnabled(false)
        inputField.getEditText().isCursorVisible = false
        inputField.getEditText().keyListener = null
        inputField.isFocusable = false
        inputField.isFocusableInTouchMode = false

        // Consumes every touch event, and only ACTION_DOWN opens the dialog, so one tap opens it
        // once instead of on both down and up.
        inputField.getEditText().setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                showOptionsDialog()
            }
            true
        }
    }

    private fun applyInitialAnswer() {
        val selectedId = model.selectedId
        // Without a preselected id, both the text and the answer are cleared. With an id that is
        // not among the options, the text is empty but the id still becomes the answer.
        if (selectedId == null) {
            inputField.setEditTextValue("")
            answer = null
        } else {
            inputField.setEditTextValue(findOptionLabel(selectedId))
            answer = IdValueAnswer(model.fieldId, selectedId)
        }
    }

    private fun applyHint() {
        // A model with no options disables the field, and validate also skips validation in that
        // case.
        inputField.isEnabled = !model.options.isEmpty()
        model.hint?.let { inputField.setEditTextHint(it) }
    }

    private fun showEmptyError() {
        inputField.clearError()
        val errorMessage = inputField.resources.getString(StringResources.sc_profile_questionnaire_empty_field_error)
        inputField.setErrorMessage(errorMessage)
        // The lambda reads answer each time it is called, so it reflects selections made after
        // setModel.
        inputField.setValidator { answer == null }
    }

    private fun bindTitle() {
        title.visibility = VisibilityUtils.toVisibility(!model.fieldId.isBlank())
        title.text = model.title
    }

    private fun showOptionsDialog() {
        // Registers on every open; because the receiver unregisters itself on any event, the next
        // open registers it again.
        registerSelectionReceiver()
        val currentOptions = ArrayList(model.options)
        // Prefers the answer chosen in this session, then the model's preselection, and passes -1
        // when neither exists.
        val currentSelection = answer?.id ?: model.selectedId
        val selection = currentSelection ?: -1
        val singleSelectionDialogFragment = SCSingleSelectionDialogFragment.newInstance(currentOptions, selection, model.title)
        (context as SCActivity).supportFragmentManager.let {
            singleSelectionDialogFragment.show(it, "")
            dialogShown = true
        }
    }

    private fun unregisterSelectionReceiver() {
        androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    // Child views do not restore their own state; it is handled by this view
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // onRestoreInstanceState rebuilds the field text from the saved id instead of the child
        // field's own saved text.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach covers a view that is removed while the dialog is still open.
        unregisterSelectionReceiver()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // setModel must already have run, since storeSelection and findOptionLabel read the model;
        // an id missing from the current options restores with an empty label.
        val savedState = state as SavedState
        savedState.selectedValue?.let {
            storeSelection(SCItemTypeIdValueModel(it, findOptionLabel(it)))
        }
        dialogShown = savedState.dialogOpen
        // Re-registering lets a selection made in the still-open dialog reach this recreated view.
        if (savedState.dialogOpen) {
            registerSelectionReceiver()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            selectedValue = answer?.id
            dialogOpen = dialogShown
        }
    }

    fun hideTitle() {
        title.visibility = View.GONE
    }

    fun resetBottomMargin() {
        // Reassigning the params after the edit makes the view lay out again with a zero bottom
        // margin.
        val params = inputField.layoutParams as LinearLayoutCompat.LayoutParams
        params.bottomMargin = 0
        inputField.layoutParams = params
    }

    override fun getAnswer(): IdValueAnswer? {
        return answer
    }

    override fun setModel(model: DropDownFieldModel) {
        // Each call replaces the model and resets the answer from its selectedId, discarding any
        // selection made earlier.
        this.model = model
        bindTitle()
        applyHint()
        applyInitialAnswer()
        showEmptyError()
    }

    override fun validate(shouldValidate: Boolean) {
        // Fields without options are never flagged; any error they show is only cleared.
        if (shouldValidate && hasOptions()) {
            inputField.updateValidationState()
        } else {
            inputField.clearError()
        }
    }

    private fun storeSelection(option: SCItemTypeIdValueModel) {
        answer = IdValueAnswer(model.fieldId, option.id, null)
        inputField.setEditTextValue(option.label)
    }

    /**
     * Returns an empty string when no option has the id; for example, id 7 with options 1 to 3
     * yields empty text.
     */
    private fun findOptionLabel(id: Int) = model.options.find { it.id == id }?.label ?: ""

    inner class SelectionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast on the action ends the dialog session. Without the extra, no answer is
            // stored, but the receiver is still unregistered and dialogShown is cleared.
            if (intent.hasExtra("selectedItem")) {
                val selectedOption = intent.getSerializableExtra("selectedItem") as SCItemTypeIdValueModel
                storeSelection(selectedOption)
            }
            unregisterSelectionReceiver()
            dialogShown = false
        }
    }

    class SavedState : View.BaseSavedState {
        var selectedValue: Int? = null
        var dialogOpen: Boolean = false

        constructor(parcelable: Parcelable?) : super(parcelable)

        constructor(source: Parcel) : super(source) {
            // The read order must match writeToParcel: first the nullable id through readValue,
            // then the dialog flag as an int of 1 or 0.
            selectedValue = source.readValue(Int::class.java.classLoader) as Int?
            dialogOpen = source.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedValue)
            out.writeInt(if (dialogOpen) 1 else 0)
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
