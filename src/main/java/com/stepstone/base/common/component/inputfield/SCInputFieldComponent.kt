/*
 * A compound input widget that inflates one layout holding an edit field, a right-hand text, a
 * clear icon, a validation check icon and an error text. It keeps their visibility and colors in
 * step with the text, focus, enabled state and an optional validator. Attributes are read once in
 * init, then updateInputType sets focusability from InputFieldType, and the text and focus
 * listeners drive updateValidationState. Gaining focus hides any error; losing focus, changing
 * text while unfocused, or restoring state asks the validator again. The component freezes only
 * itself and carries its children's states and a pending-error flag inside its own SavedState.
 */
package com.stepstone.base.common.component.inputfield

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.ButterKnife

import com.stepstone.base.ColorResources
import com.stepstone.base.DimenResources
import com.stepstone.base.DrawableResources
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.R
import com.stepstone.base.common.component.SCEditText
import com.stepstone.base.common.component.inputfield.validation.InputFieldValidator
import com.stepstone.base.ui.animation.transition.ViewAnimator
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.callbacks.ActivityAwareListener
import com.stepstone.base.util.extensions.bindClickListener
import com.stepstone.base.util.extensions.bindViews

import javax.inject.Inject

class SCInputFieldComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActivityAwareListener {

    /**
     * Set from the inflated layout in init; readAttributes and updateInputType both touch these,
     * so they must be bound before either runs or lateinit access throws.
     */
    lateinit var editText: SCEditText
    lateinit var rightTextView: TextView
    lateinit var clearIcon: ImageView
    lateinit var validationCheckIcon: ImageView
    lateinit var errorTextView: TextView

    @Inject
    lateinit var viewUtil: SCViewUtil

    /**
     * Read from attributes with a default of true and also changeable through setClearIconEnabled;
     * gates the clear icon in the text watcher and in updateIcons.
     */
    private var clearIconEnabled: Boolean = true
    private var validationIconEnabled: Boolean = false
    /**
     * Mirrors the last value passed to applyErrorState and decides whether the error text and
     * check icon may show.
     */
    private var isInErrorState: Boolean = false
    /**
     * Width of the clear drawable, used as the width of the colorless right placeholder drawable;
     * stays 0 until initClearIcon runs.
     */
    private var clearIconWidth: Int = 0
    /**
     * String resource id of the default shown for SINGLE_SELECT; 0 means no default.
     */
    private var defaultSelectableValueId: Int = 0
    /**
     * Each assignment reruns updateInputType, so the assignment in readAttributes configures the
     * views once and init configures them again.
     */
    var inputFieldType: InputFieldType = InputFieldType.FOCUSABLE_TEXT
    set(value) { field = value; updateInputType() }
    private var inputFieldListener: InputFieldValidator? = null
    private var leftIcon: Drawable? = null
    /**
     * Set true the first time the edit field gains focus and saved with the state; on restore an
     * error is reapplied only when this is true, so a field that was never focused shows no error.
     */
    private var pendingErrorState: Boolean = false

    enum class InputFieldType { FOCUSABLE_TEXT, UNFOCUSABLE_TEXT, SINGLE_SELECT, MULTI_SELECT }

    /**
     * The setter also fires the text watcher; afterwards an empty value gives the disabled left
     * icon color and hides the check icon, and a non-empty one does the opposite.
     */
    var editTextValue: String
        get() = editText.asString()
        set(text) {
            editText.setText(text)
            val isValueSet = !editText.text.isNullOrEmpty()
            applyLeftIconColor(isValueSet)
            updateValidationIcon(isValueSet)
        }

    val inputType: Int
        get() = editText.inputType

    /**
     * MULTI_SELECT reads the right text because setSelection fills the edit field with its hint in
     * that mode; assigning null resets both fields instead of selecting.
     */
    var selectableValue: String?
        get() = when (inputFieldType) {
            SCInputFieldComponent.InputFieldType.MULTI_SELECT -> rightTextView.text.toString()
            else -> editText.asString()
        }
        set(value) {
            if (value == null) {
                resetFields()
            } else {
                setSelection(value)
            }
        }

    /**
     * Reports the edit field's flag because setEnabled below changes only the edit field and never
     * calls the superclass.
     */
    override fun isEnabled() = editText.isEnabled

    /**
     * For every type except FOCUSABLE_TEXT a finger lift forwards to the component's click
     * listener; returning false leaves the event to the edit field as well.
     */
    private val touchListener = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            if (inputFieldType != InputFieldType.FOCUSABLE_TEXT && event?.action == MotionEvent.ACTION_UP) {
                callOnClick()
            }
            return false
        }
    }

    /**
     * Inflation and binding come first so the views exist; injection is skipped in the layout
     * editor, where the activity cast could fail.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_input_field, this, true)
        ButterKnife.bind(this)
        if (!isInEditMode) {
            DependencyInjector.inject(this, activity)
        }

        // Without attrs the defaults stay, and updateInputType still configures the default
        // FOCUSABLE_TEXT type.
        attrs?.let(::readAttributes)
        updateInputType()
        setupTextWatcher()
        setupFocusListener()
    }

    /**
     * Goes through editTextValue so the left icon color and check icon follow the trimmed text.
     */
    fun trimEditTextValue() {
        editTextValue = editTextValue.trim()
    }

    /**
     * With no validator there is never an error. The error text shows only when in error and it
     * has a message. applyErrorState hides the check icon first; then, if text is present,
     * updateIcons may swap it in. Example: no error, text "abc", both icons enabled and the field
     * enabled, so the clear icon becomes INVISIBLE and the check icon VISIBLE.
     */
    fun updateValidationState() {
        val isErrorState = inputFieldListener?.hasError(this) ?: false
        applyErrorState(isErrorState)
        var errorMessageVisible = isInErrorState
                && !errorTextView.text.isNullOrEmpty()
        errorTextView.setViewVisible(errorMessageVisible)
        if (!editText.text.isNullOrEmpty()) {
            clearIcon.updateIcons(clearIconEnabled, validationCheckIcon, validationIconEnabled && !isInErrorState && isEnabled)
        }
    }

    /**
     * Unlike updateValidationState this never consults the validator.
     */
    fun clearError() {
        applyErrorState(false)
        errorTextView.visibility = View.GONE
    }

    /**
     * The edit field handles touches itself, so the touch listener is what lets taps on it reach
     * this listener; passing null removes it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        if (l != null) {
            editText.setOnTouchListener(touchListener)
        } else {
            editText.setOnTouchListener(null)
        }
        super.setOnClickListener(l)
    }

    fun setInputFieldListener(inputFieldListener: InputFieldValidator) {
        this.inputFieldListener = inputFieldListener
    }

    /**
     * Gaining focus marks the field as touched, hides any error, and with text present swaps the
     * check icon back to the clear icon; losing focus validates.
     */
    private fun setupFocusListener() {
        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    pendingErrorState = true
                    applyErrorState(false)
                    errorTextView.hideView()
                    if (!editText.text.isNullOrEmpty()) {
                        validationCheckIcon.updateIcons(validationIconEnabled, clearIcon, this@SCInputFieldComponent.isClearIconEnabled())
                    }
                } else {
                    updateValidationState()
                }
            }
        }
    }

    private fun setupTextWatcher() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The clear icon shows only while focused with text; without focus the change came
            // from code, so the field is validated at once.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isClearIconEnabled()) {
                    clearIcon.setViewVisible(isTextPresentAndVisible(hasFocus()))
                }
                this@SCInputFieldComponent.applyLeftIconColor(!editText.text.isNullOrEmpty())
                if (!hasFocus()) {
                    updateValidationState()
                }
            }
        })
    }

    /**
     * Turns both ViewAnimator animations on or off together.
     */
    fun setVisibilityAnimated(visible: Boolean) {
        if (visible) {
            ViewAnimator.enableAppearAnimation(this)
            ViewAnimator.enableChangeAnimation(this)
        } else {
            ViewAnimator.disableAppearAnimation(this)
            ViewAnimator.disableChangeAnimation(this)
        }
    }

    /**
     * Mirrors the right-text branch of updateInputType, so a SINGLE_SELECT field with a default
     * shows that default again after reset.
     */
    private fun resetFields() {
        editText.setText(null)
        if (inputFieldType == InputFieldType.SINGLE_SELECT && defaultSelectableValueId != 0) {
            rightTextView.visibility = View.VISIBLE
            rightTextView.setText(defaultSelectableValueId)
        } else {
            rightTextView.text = null
            rightTextView.visibility = View.GONE
        }
    }

    /**
     * Reserves room for the clear icon by setting a colorless right drawable of the same width
     */
    private fun initClearIcon() {
        // The drawable is loaded only to measure its width; the non-null assertion throws if the
        // resource resolves to null.
        val d = ContextCompat.getDrawable(context, DrawableResources.ic_clear)!!
        clearIconWidth = d.minimumWidth
        // Keeps the current left drawable at index 0 and puts the colorless placeholder on the
        // right.
        setCompoundDrawables(editText.compoundDrawables[0], ColorDrawable())
        // Installs the focus listener now; init installs it again later, replacing this one.
        setupFocusListener()
    }

    /**
     * Removes all text from the EditText
     */
    private fun onClearIconClick() {
        // Empty text makes the text watcher hide the clear icon.
        editText.setText("")
    }

    /**
     * Types other than FOCUSABLE_TEXT lose focus, long press and cursor, so taps only act as
     * clicks through touchListener; FOCUSABLE_TEXT drops that touch listener, as typing needs no
     * forwarding.
     */
    private fun updateInputType() {
        if (inputFieldType != InputFieldType.FOCUSABLE_TEXT) {
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
            editText.isLongClickable = false
            editText.isCursorVisible = false
        } else {
            editText.setOnTouchListener(null)
        }
        if (inputFieldType == InputFieldType.SINGLE_SELECT && defaultSelectableValueId != 0) {
            rightTextView.visibility = View.VISIBLE
            rightTextView.setText(defaultSelectableValueId)
        } else {
            rightTextView.visibility = View.GONE
        }

        // Each call rebinds the clear icon click and installs a fresh LayoutTransition.
        clearIcon.bindClickListener(::onClearIconClick)
        layoutTransition = LayoutTransition()
        setVisibilityAnimated(true)
    }

    /**
     * Always hides the check icon; callers show it again afterwards if it is wanted.
     */
    private fun applyErrorState(isError: Boolean) {
        isInErrorState = isError
        editText.setIsInErrorState(isError)
        updateValidationIcon(false)
    }

    /**
     * SRC_IN tints the whole icon; the right drawable at index 2 is passed back so the placeholder
     * survives.
     */
    private fun applyLeftIconColor(isEnabled: Boolean) {
        if(isEnabled) {
            leftIcon?.setColorFilter(ContextCompat.getColor(context, ColorResources.sc_input_field_text_color_normal), PorterDuff.Mode.SRC_IN)
        } else {
            leftIcon?.setColorFilter(ContextCompat.getColor(context, ColorResources.sc_input_field_text_color_disabled), PorterDuff.Mode.SRC_IN)
        }
        setCompoundDrawables(leftIcon, editText.compoundDrawables[2])
    }

    /**
     * saveHierarchyState stores each child by its view id into the component's own SparseArray.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val ss = SavedState(superState)
        ss.childStates = SparseArray()
        ss.savedErrorState = pendingErrorState
        bindViews().forEach { it.saveHierarchyState(ss.childStates) }
        return ss
    }

    /**
     * The cast throws for any state that is not SavedState. Error and check icon are recomputed
     * from the restored text; both the error text and the check icon stay hidden while focused.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState

        super.onRestoreInstanceState(ss.superState)

        bindViews().forEach { it.restoreHierarchyState(ss.childStates) }

        pendingErrorState = ss.savedErrorState

        applyErrorState((inputFieldListener?.hasError(this) ?: false)
                && pendingErrorState)
        val errorMessageVisible = isInErrorState
                && errorTextView.text?.isNotEmpty() == true
                && !hasFocus()
        errorTextView.setViewVisible(errorMessageVisible)

        val showValidationCheckIcon = !isInErrorState
                && !editText.text.isNullOrEmpty()
                && !hasFocus()
        updateValidationIcon(showValidationCheckIcon)

        // Reassigning runs setEnabled again so focusability and icon color match the restored edit
        // field.
        isEnabled = editText.isEnabled
    }

    /**
     * Children are kept out of the shared container, because two components inflate the same
     * layout and their child ids would collide there.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * The input type attribute is an enum ordinal; a value beyond the four types throws.
     */
    private fun readAttributes(attrs: AttributeSet) {
        var a = context.obtainStyledAttributes(attrs, R.styleable.SCInputFieldComponent)

        if (a.hasValue(R.styleable.SCInputFieldComponent_input_field_input_type)) {
            val inputType = a.getInt(R.styleable.SCInputFieldComponent_input_field_input_type, InputFieldType.FOCUSABLE_TEXT.ordinal)
            inputFieldType = InputFieldType.values()[inputType]
        }
        if (a.hasValue(R.styleable.SCInputFieldComponent_input_field_input_hint)) {
            editText.hint = a.getString(R.styleable.SCInputFieldComponent_input_field_input_hint)
        }
        if (a.hasValue(R.styleable.SCInputFieldComponent_input_field_error_message)) {
            errorTextView.text = a.getString(R.styleable.SCInputFieldComponent_input_field_error_message)
        }

        defaultSelectableValueId = a.getResourceId(R.styleable.SCInputFieldComponent_input_field_default_selectable_value, 0)
        clearIconEnabled = a.getBoolean(R.styleable.SCInputFieldComponent_input_field_clear_icon_enabled, true)
        validationIconEnabled = a.getBoolean(R.styleable.SCInputFieldComponent_input_field_validation_icon_enabled, false)
        // The right space is reserved when either icon may show, since updateIcons swaps the two.
        if (clearIconEnabled || validationIconEnabled) {
            initClearIcon()
        }
        // Draw left icon
        if (a.hasValue(R.styleable.SCInputFieldComponent_input_field_left_icon)) {
            leftIcon = a.getDrawable(R.styleable.SCInputFieldComponent_input_field_left_icon)
            applyLeftIconColor(!editText.text.isNullOrEmpty())
        }

        // Extract inputType & imeOptions
        if (a.hasValue(R.styleable.SCInputFieldComponent_android_inputType)) {
            val value = a.getInt(R.styleable.SCInputFieldComponent_android_inputType, 0)
            // Zero counts as unset, so the edit field keeps its own inputType or imeOptions.
            if (value != 0) {
                editText.inputType = value
            }
        }
        if (a.hasValue(R.styleable.SCInputFieldComponent_android_imeOptions)) {
            val value = a.getInt(R.styleable.SCInputFieldComponent_android_imeOptions, 0)
            if (value != 0) {
                editText.imeOptions = value
            }
        }

        // The TypedArray must not be used after recycling.
        a.recycle()
    }

    /**
     * MULTI_SELECT keeps the hint as the edit text and shows the value on the right; other types
     * put the value in the edit field and hide the right text.
     */
    private fun setSelection(text: String) {
        when (inputFieldType) {
            SCInputFieldComponent.InputFieldType.MULTI_SELECT -> {
                editText.setText(editText.hint)
                rightTextView.text = text
                rightTextView.visibility = View.VISIBLE
            }
            else -> {
                editText.setText(text)
                rightTextView.visibility = View.GONE
            }
        }
    }

    /**
     * A field is focusable only when enabled and FOCUSABLE_TEXT; disabling also clears the error,
     * hides its message and tints the left icon as disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        editText.isEnabled = enabled
        editText.isFocusable = enabled && inputFieldType == InputFieldType.FOCUSABLE_TEXT
        editText.isFocusableInTouchMode = enabled && inputFieldType == InputFieldType.FOCUSABLE_TEXT
        if (enabled){
            applyLeftIconColor(!editText.text.isNullOrEmpty())
        } else {
            applyLeftIconColor(false)
            applyErrorState(false)
            errorTextView.hideView()
        }
    }

    fun updateValidationIcon(value: Boolean) {
        // Never shows the icon when validation icons are disabled, whatever is passed.
        validationCheckIcon.setViewVisible(validationIconEnabled && value)
    }

    /**
     * The lambda returns true when the field is in error.
     */
    fun setValidator(validator: (SCInputFieldComponent) -> Boolean) {
        setInputFieldListener(object : InputFieldValidator {
            override fun hasError(inputField: SCInputFieldComponent) = validator(inputField)
        })
    }

    fun setEditTextHint(hint: String) {
        editText.hint = hint
    }

    fun setErrorMessage(errorMessage: String) {
        errorTextView.text = errorMessage
    }

    fun setEditTextMaxLength(maxLength: Int) {
        // Replaces all existing input filters, not just a length one.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    internal fun setClearIconEnabled(enabled: Boolean) {
        clearIconEnabled = enabled
    }

    fun isClearIconEnabled() = clearIconEnabled

    fun setCustomEditTextBackground(drawableRes: Int) {
        viewUtil.setCustomBackground(editText, drawableRes)
    }

    /**
     * Appending bypasses the editTextValue setter, so the icon updates are repeated here.
     */
    fun appendEditTextValue(value: String) {
        editText.append(value)
        val isValueSet = !editText.text.isNullOrEmpty()
        applyLeftIconColor(isValueSet)
        updateValidationIcon(isValueSet)
    }

    private fun isTextPresentAndVisible(hasFocus: Boolean): Boolean {
        return hasFocus && !editText.text.isNullOrEmpty()
    }

    private fun View.isViewVisible() = visibility == View.VISIBLE

    private fun View.showView() {
        if (!isViewVisible()) {
            visibility = View.VISIBLE
        }
    }

    private fun View.hideView() {
        if (isViewVisible()) {
            visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the icon's layout space, unlike GONE in hideView.
     */
    private fun View.makeInvisible() {
        if (isViewVisible()) {
            visibility = View.INVISIBLE
        }
    }

    private fun View.setViewVisible(visible: Boolean) {
        if (visible) {
            showView()
        } else {
            hideView()
        }
    }

    /**
     * Makes this icon invisible and shows the other one, each only where its flag is set
     */
    private fun ImageView.updateIcons(hideEnabled: Boolean, iconToShow: ImageView, showEnabled: Boolean) {
        // Example: hideEnabled true and showEnabled false makes this icon INVISIBLE and leaves the
        // other untouched; when both flags are false nothing changes.
        if (hideEnabled && showEnabled) {
            makeInvisible()
            iconToShow.showView()
        } else if (!hideEnabled && showEnabled) {
            iconToShow.showView()
        } else if (hideEnabled && !showEnabled) {
            makeInvisible()
        }
    }

    /**
     * Sets the left and right compound drawables of the EditText,
     * With a little padding
     */
    private fun setCompoundDrawables(left: Drawable?, right: Drawable?) {
        left?.setBounds(0, 0, left.intrinsicWidth, left.intrinsicHeight)
        // Zero height and the clear icon width reserve horizontal room only, so text stops before
        // the icon.
        right?.setBounds(0, 0, clearIconWidth, 0)

        editText.setCompoundDrawables(left, null, right, null)
        editText.compoundDrawablePadding = resources.getDimensionPixelSize(DimenResources.sc_margin_post_small)
    }

    /**
     * Throws a ClassCastException when the context is not an Activity.
     */
    override val activity: Activity
        get() = context as Activity

    fun configureEditText(configurationFunction: (SCEditText) -> Unit) {
        configurationFunction(editText)
    }

    /**
     * Carries the children's states and the pending-error flag across recreation.
     */
    class SavedState : View.BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null
        var savedErrorState: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel) {
            // savedErrorState is read after the child states.
            childStates = parcel.readSparseArray(loader)
            // The read order must match writeToParcel.
            savedErrorState = parcel.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childStates)
            out.writeInt(if (savedErrorState) 1 else 0)
        }

        companion object {

            /**
             * The class loader variant lets readSparseArray rebuild the child states' own
             * Parcelable types.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(parcel, loader)
                }

                // Without a loader, the child states are read with a null class loader.
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return createFromParcel(parcel, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
