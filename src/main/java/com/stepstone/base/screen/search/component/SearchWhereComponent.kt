/*
 * An input for the search location that writes its trimmed text into a SearchCriteriaModel and can
 * show an extra view of type T only while a location is entered. Setup looks up a Hilt entry point
 * on the Activity, inflates and binds the field, records its corner radius, then attaches the
 * behaviour helper. Each edit notifies observers and re-evaluates the extra view, switching the
 * field between fully rounded and top-rounded corners. Unlike the keyword input, starting a search
 * restores only the text, not the stored AutoSuggestModel.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.model.AutoSuggestModel
import observer.SearchStateListener
import observer.BackPressHandler
import observer.ChangeObserver
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import app.labels.StringResources as StringResourceIds
import dagger.hilt.EntryPoints
import app.resources2.R

class SearchWhereComponent<T : View>(context: Context?) : LinearLayout(context), SearchStateListener<BackPressHandler>, SCSearchBehaviorHelper.Listener {
    private var container: BackPressHandler? = null
    private lateinit var entryPoint: SCSearchFormComponent.EntryPoint
    private val searchBehaviorHelper: SCSearchBehaviorHelper by lazy { entryPoint.getSearchBehaviorHelper() }
    override val observers: ArrayList<ChangeObserver> = ArrayList()

    private lateinit var inputWhereLayout: TextInputLayout
    private lateinit var inputWhereInput: TextInputEditText
    /**
     * Set only by setSearchKeyword; onSearchStarted leaves it unchanged, so getAutoSuggestModel
     * may return a copy of an older model with the new text.
     */
    private var autoSuggestModel = AutoSuggestModel()
    /**
     * Read from the layout's top-start corner during setup and used to restore all four corners.
     */
    private var boxCornerRadius: Float = 0f
    /**
     * Stays null until setAdditionalViewWhenWhereNotEmpty is called; while it is null, visibility
     * and corner updates are skipped.
     */
    var additionalView: T? = null

    init {
        setup(context)
    }

    override val autoSuggestHintResourceId: Int
        get() = StringResourceIds.sc_lbl_form_job_search_where_hint

    /**
     * Only the text is set here; the where value is a plain string, not a model.
     */
    override fun onSearchStarted(search: SearchCriteriaModel) {
        setValue(search.where)
    }

    override fun getAutoSuggestModel(): AutoSuggestModel =
        if (autoSuggestModel.description != whereText) {
            autoSuggestModel.copy(description = whereText)
        } else {
            autoSuggestModel
        }

    /**
     * Request code 7 keeps results apart from the what component's 6.
     */
    override fun getAutoSuggestRequestCode(): Int = 7

    /**
     * Location suggestions are limited to this single fixed type, whatever the configuration
     * holds.
     */
    val autoSuggestTypes: ArrayList<String>
        get() = arrayListOf("geocity")

    override fun getComponentType(): SCAutoCompleteType = SCAutoCompleteType.Where

    override fun getContainer(): BackPressHandler = container ?: error("Container is not initialized")

    override fun getTouchableView(): View {
        return inputWhereInput
    }

    fun getView(): View = this

    val whereText: String
        get() = inputWhereInput.text.toString()

    override fun onSearchEnded(search: SearchCriteriaModel) {
        // The typed location, trimmed, is the search's where.
        search.where = whereText.trim()
    }

    private fun bindViews() {
        inputWhereLayout = findViewById(R.id.search_where_layout)
        inputWhereInput = findViewById(R.id.search_where_input)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The current text is applied at once, so a view attached after text was entered appears
     * straight away.
     */
    fun setAdditionalViewWhenWhereNotEmpty(additionalView: T?) {
        this.additionalView = additionalView
        setRadiusComponentVisibility(whereText)
    }

    override fun setContainer(container: BackPressHandler) {
        this.container = container
    }

    /**
     * Never changes the field and always reports false.
     */
    override fun setReadOnly(readOnly: Boolean): Boolean = false

    // The additional view is only shown while a location is entered; the input then loses its rounded bottom corners.
    fun setRadiusComponentVisibility(where: String?) {
        additionalView?.let {

            // Blank counts as empty, so a location of "  " hides the view and keeps all four
            // corners rounded.
            if (where.isNullOrBlank()) {
                it.visibility = GONE
                inputWhereLayout.setBoxCornerRadii(
                    boxCornerRadius,
                    boxCornerRadius,
                    boxCornerRadius,
                    boxCornerRadius
                )
            } else {
                it.visibility = VISIBLE
                // The first two radii keep the recorded value and the last two become 0, squaring
                // the corners that meet the extra view.
                inputWhereLayout.setBoxCornerRadii(boxCornerRadius, boxCornerRadius, 0f, 0f)
            }
        }
    }

    override fun setSearchKeyword(autoSuggestModel: AutoSuggestModel) {
        this.autoSuggestModel = autoSuggestModel
        setValue(autoSuggestModel.description)
    }

    private fun setValue(value: String) {
        inputWhereInput.setText(value)
    }

    /**
     * The Activity cast comes first and throws ClassCastException for any other context. Unlike
     * the keyword input, nothing here is skipped in edit mode.
     */
    fun setup(context: Context?) {
        entryPoint = EntryPoints.get(context as Activity, SCSearchFormComponent.EntryPoint::class.java)
        LayoutInflater.from(context).inflate(R.layout.sc_component_search_form_where, this, true)
        bindViews()
        // This must follow bindViews, because the layout field is only assigned there.
        boxCornerRadius = inputWhereLayout.boxCornerRadiusTopStart
        inputWhereInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                notifyObservers()
                setRadiusComponentVisibility(s.toString())
            }

        })
        // During construction additionalView is still null, so this call does nothing; the
        // visibility takes effect once a view is attached.
        setRadiusComponentVisibility(whereText)
        searchBehaviorHelper.attach(this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputWhereLayout.isEnabled = enabled
    }
}
