/*
 * An input for the job keyword on the search form: it inflates its layout, binds a text field and
 * exchanges its value with a SearchCriteriaModel through onSearchStarted and onSearchEnded. Its
 * helpers come lazily from a Hilt entry point looked up on the hosting Activity, so the context
 * must be an Activity outside edit mode. Every text change notifies the registered observers, and
 * keyboard editor actions go to the container, which must be set through setContainer first. The
 * keyword is held as an AutoSuggestModel, so a chosen suggestion keeps its other fields until the
 * text is edited.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.model.AutoSuggestModel
import observer.SearchStateListener
import observer.BackPressHandler
import observer.ChangeObserver
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import app.repository.ConfigRepository
import app.labels.StringResources as StringResourceIds
import dagger.hilt.EntryPoints
import app.resources2.R

class SearchWhatComponent(context: Context) : RelativeLayout(context), SearchStateListener<BackPressHandler>, SCSearchBehaviorHelper.Listener {
    /**
     * Null until setContainer is called; getContainer throws IllegalStateException while it is
     * null.
     */
    private var container: BackPressHandler? = null
    private lateinit var entryPoint: SCSearchFormComponent.EntryPoint
    /**
     * These lazy helpers read entryPoint, which is only assigned outside edit mode; reading one in
     * edit mode would throw UninitializedPropertyAccessException.
     */
    private val searchBehaviorHelper: SCSearchBehaviorHelper by lazy { entryPoint.getSearchBehaviorHelper() }
    private val softKeyboardUtil: SCSoftKeyboardUtil by lazy { entryPoint.getSoftKeyboardUtil() }
    private val configRepository: ConfigRepository by lazy { entryPoint.getConfigRepository() }
    override val observers: ArrayList<ChangeObserver> = ArrayList()

    lateinit var whatLayout: TextInputLayout
    lateinit var whatInput: TextInputEditText
    /**
     * Holds the last model set by onSearchStarted or setSearchKeyword; edits to the text never
     * change it in place.
     */
    private var autoSuggestModel = AutoSuggestModel()

    init {
        setup(context)
    }

    override val autoSuggestHintResourceId: Int
        get() = StringResourceIds.sc_lbl_form_job_search_what_hint

    override fun onSearchEnded(search: SearchCriteriaModel) {
        search.what = getAutoSuggestModel()
    }

    /**
     * Stores the whole model before showing its description; setText then fires the text watcher,
     * which notifies observers.
     */
    override fun onSearchStarted(search: SearchCriteriaModel) {
        autoSuggestModel = search.what
        setValue(search.what.description)
    }

    /**
     * When the typed text differs from the stored description, a copy is returned with only the
     * description replaced. For example, a stored "Java" with "Java dev" typed gives a copy
     * described "Java dev", and the stored model is left as it was.
     */
    override fun getAutoSuggestModel(): AutoSuggestModel =
        if (autoSuggestModel.description != whatText) {
            autoSuggestModel.copy(description = whatText)
        } else {
            autoSuggestModel
        }

    /**
     * Request code 6 tells this component's auto-suggest results apart from the where component's
     * 7 (the codes SearchFragment hands to the form and LoadRecentSearchesState reads as what).
     */
    override fun getAutoSuggestRequestCode(): Int = 6

    /**
     * A new ArrayList is built from the configured array on each read.
     */
    val autoSuggestTypes: ArrayList<String>
        get() = arrayListOf(*configRepository.getWhatAutoSuggestInputTypes())

    override fun getComponentType(): SCAutoCompleteType = SCAutoCompleteType.What

    override fun getContainer(): BackPressHandler = container ?: error("Container is not initialized")

    override fun getTouchableView(): View {
        return whatInput
    }

    fun getView(): View = this

    val whatText: String
        get() = whatInput.text.toString()

    private fun bindViews() {
        whatLayout = findViewById(R.id.search_what_layout)
        whatInput = findViewById(R.id.search_what_input)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun setContainer(container: BackPressHandler) {
        this.container = container
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        whatLayout.isEnabled = enabled
    }

    /**
     * Only a true argument changes the field, taking away focus, long-click and the cursor; false
     * leaves it as it is. The result is false in both cases, and nothing happens if the layout has
     * no edit text.
     */
    override fun setReadOnly(readOnly: Boolean): Boolean {
        if (readOnly) {
            with(whatLayout.editText) {
                this?.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isLongClickable = false
                    isCursorVisible = false
                }
            }
        }
        return false
    }

    /**
     * Does the same as onSearchStarted, but takes the model directly.
     */
    override fun setSearchKeyword(autoSuggestModel: AutoSuggestModel) {
        this.autoSuggestModel = autoSuggestModel
        setValue(autoSuggestModel.description)
    }

    private fun setValue(value: String) {
        whatInput.setText(value)
    }

    /**
     * Inflation must come before bindViews, because findViewById only finds the inflated children.
     * The entry point must be assigned before attach, because searchBehaviorHelper reads it.
     * Casting a context that is not an Activity throws ClassCastException.
     */
    private fun setup(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.sc_component_search_form_what, this, true)
        if (!isInEditMode) {
            entryPoint = EntryPoints.get(context as Activity, SCSearchFormComponent.EntryPoint::class.java)
        }
        bindViews()
        if (!isInEditMode) {
            searchBehaviorHelper.attach(this)
        }
        whatInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This also runs for programmatic setText calls, so observers hear about restored
            // values too.
            override fun afterTextChanged(s: Editable?) {
                notifyObservers()
            }

        })
        // The container's result is returned as the handled flag. getContainer throws if no
        // container has been set when the action arrives.
        whatInput.setOnEditorActionListener { textView, editorAction, event ->
            getContainer().onEditorAction(textView, editorAction, event)
        }
    }
}
