/*
 * Shows a questionnaire drop-down question as a title and a read-only text input that opens a
 * DropDownDialog when tapped. setModel must run before the answer, id, validation or restore
 * methods, since they read the lateinit model. It fills the title, enables the input only when
 * there are items, and shows the preset item's label. The picked item arrives as a local
 * broadcast: a tap registers SelectionBroadcastReceiver, which applies the pick, unregisters
 * itself and clears dialogOpen. The selection and whether the dialog was open go into SavedState,
 * so the receiver is registered again after restore.
 */
package com.stepstone.questionnaire.presentation.views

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
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import fields.QuestionnaireField
import dropdown.DropDownDialog
import app.labels.StringResources
import validation.checkValidity
import validation.showError
import validation.validateField
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject
import ui.R
import viewutils.visibilityOf
import answers.DropdownAnswer

class DropDownFieldView : QuestionnaireFieldParentView, QuestionnaireField<FieldTypeDropdownModel, DropdownAnswer> {

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    /**
     * Created once per view and reused: each tap on the input registers it, and it unregisters
     * itself after any broadcast it receives.
     */
    private val selectionReceiver = SelectionBroadcastReceiver()
    private lateinit var inputField: TextInputLayout
    internal lateinit var title: TextView
    private lateinit var model: FieldTypeDropdownModel
    /**
     * Null until a model preset or a user pick exists; getAnswer then falls back to an answer with
     * no selected id.
     */
    private var answer: DropdownAnswer? = null
    /**
     * True from showing the dialog until a selection broadcast arrives; it is saved so the
     * receiver can be registered again after restore.
     */
    private var dialogOpen = false

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_drop_down_field_view

    override fun getAnswer(): DropdownAnswer {
        return answer ?: createEmptyAnswer()
    }

    /**
     * Setting an id matters for saved state, because the framework only saves and restores views
     * that have an id.
     */
    constructor(context: Context, id: Int) : super(context) {
        initView()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * updateInputText replaces any earlier answer with the model's preset id, so calling setModel
     * again discards a previous user pick.
     */
    override fun setModel(model: FieldTypeDropdownModel) {
        this.model = model
        updateTitle()
        updateInputState()
        updateInputText()
    }

    private fun getItemLabel(answerId: Int): String {
        // Returns an empty string when no item has the id; for example, id 7 against items 1 to 3
        // gives a blank label.
        return model.items.find { it.answerId == answerId }?.answerValue.orEmpty()
    }

    private fun hasItems() = model.items.isNotEmpty()

    private fun createEmptyAnswer() = DropdownAnswer(model.questionId, null)

    private fun applySelection(item: ItemTypeIdValueModel) {
        // Along with building the answer, this clears any required-field error left from an
        // earlier validation.
        answer = DropdownAnswer(model.questionId, item.answerId, null)
        inputField.editText?.setText(item.answerValue)
        inputField.error = null
    }

    private fun registerSelectionReceiver() {
        val filter = IntentFilter().apply {
            addAction("com.stepstone.base.DROP_DOWN_CHANGED_EVENT")
        }
        androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(selectionReceiver, filter)
    }

    private fun initView() {
        // Injection needs the context to be an Activity, and the cast throws otherwise;
        // androidObjectsFactory is only usable after this line.
        DependencyInjector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        orientation = LinearLayout.VERTICAL
        // With no key listener the text can't be typed, so it changes only through a dialog pick,
        // setModel or restore.
        inputField.editText?.keyListener = null
        inputField.editText?.setOnClickListener { showDropDown() }
    }

    private fun updateInputText() {
        // A preset id that matches no item still becomes the answer, but the input shows an empty
        // label.
        answer = if (model.selectedId != null) {
            inputField.editText?.setText(getItemLabel(model.selectedId!!))
            DropdownAnswer(model.questionId, model.selectedId)
        } else {
            inputField.editText?.setText("")
            null
        }
    }

    private fun updateInputState() {
        inputField.isEnabled = model.items.isNotEmpty()
        // A null hint leaves whatever hint the layout already set.
        model.hint?.let { inputField.editText?.hint = it }
    }

    private fun updateTitle() {
        // A title of only spaces counts as blank and hides the TextView.
        title.visibility = (!model.title.isNullOrBlank()).visibilityOf()
        title.text = model.title
    }

    private fun bindViews() {
        title = findViewById(R.id.sc_component_drop_down_title)
        inputField = findViewById(R.id.component_drop_down_layout)
    }

    private fun showDropDown() {
        // Registering before the dialog is shown ensures a pick can't be sent before anything is
        // listening.
        registerSelectionReceiver()
        // Preselects the current answer, else the model's preset, else -1 when nothing is chosen;
        // the context must be an SCActivity to reach its fragment manager.
        val dropDownDialog = DropDownDialog.create(ArrayList(model.items), answer?.selectedId ?: model.selectedId ?: -1, model.title)
        dropDownDialog.show((context as SCActivity).supportFragmentManager, "")
        dialogOpen = true
    }

    private fun unregisterSelectionReceiver() {
        androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    override fun getQuestionId(): String {
        return model.questionId
    }

    override fun showValidationError(show: Boolean) {
        inputField.validateField(resources.getString(StringResources.generic_validation_required_field)) {
            // The error shows only when requested, items exist and the text is empty; a field with
            // no items is disabled and never flagged.
            show && hasItems() && it.editText?.text.isNullOrEmpty()
        }
    }

    fun validateInput() {
        inputField.checkValidity(predicate = { true })
    }

    fun hideTitle() {
        title.visibility = GONE
    }

    // Only this view's own state is saved and restored, not that of its children.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering here keeps the receiver from outliving the view when it leaves the window
        // while a dialog is still open.
        unregisterSelectionReceiver()
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // This smart-casts state for the lines below; a Parcelable of any other type throws a
        // ClassCastException.
        state as DropDownFieldView.SavedState
        state.selectedId?.let {
            // The label comes from the current model, so the lateinit model must already be set or
            // this throws.
            applySelection(ItemTypeIdValueModel(it, getItemLabel(it)))
        }

        dialogOpen = state.dialogOpen
        // Registering again lets a pick from a dialog that is still shown after recreation reach
        // this new view.
        if (state.dialogOpen) {
            registerSelectionReceiver()
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            selectedId = answer?.selectedId
            dialogOpen = this@DropDownFieldView.dialogOpen
        }
    }

    /**
     * The read order in the Parcel constructor must match writeToParcel: a nullable selected id,
     * then dialogOpen written as 1 or 0.
     */
    class SavedState : View.BaseSavedState {

        var selectedId: Int? = null
        var dialogOpen: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            selectedId = source.readValue(Int::class.java.classLoader) as Int?
            dialogOpen = source.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedId)
            out.writeInt(if (dialogOpen) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // Android finds CREATOR as a static field by name, which @JvmField provides.
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    // Receives the item picked in the drop-down dialog.
    inner class SelectionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra still unregisters the receiver and clears dialogOpen,
            // and keeps the earlier answer.
            if (intent.hasExtra("selectedItem")) {
                val item = intent.getParcelableExtra<ItemTypeIdValueModel>("selectedItem")
                item?.let { applySelection(it) }
            }
            unregisterSelectionReceiver()
            dialogOpen = false
        }
    }

    fun removeBottomMargin() {
        // Assigning layoutParams again applies the change; the cast throws if the parent's params
        // carry no margins.
        inputField.layoutParams = (inputField.layoutParams as ViewGroup.MarginLayoutParams).apply { bottomMargin = 0 }
    }

    companion object
}
