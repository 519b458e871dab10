/*
 * Shows a search-form field that counts the selected filters and opens a filter-picking screen
 * when tapped. The selection is a map from filter section to chosen options. It is refilled from a
 * search in onSearchChanged, from a saved bundle, or from the picker's result, and each path then
 * notifies observers, updates the count suffix and sets the selected flag. applySelectedFilters
 * writes the map back into a search. A click launches through the container, so nothing opens
 * until setContainer has been called; attachTo supplies the form whose criteria travel with the
 * intent.
 */
package com.stepstone.base.screen.search.component.filters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.api.SearchCriteria
import com.stepstone.base.db.model.FilterOption
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.RecentSearchAlertFilterMapper
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.base.domain.model.ListingCount
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import component.ContainerAware
import component.FiltersHost
import component.ObserverSupport
import component.SearchFiltersApi
import component.SearchObserver
import component.StateContext
import events.EventBus
import intentfactory.FiltersIntentFactory
import repository.FiltersRepository
import resources.R
import strings.FormattedStringResourceIds
import toothpick.ktp.delegate.EagerDelegateProvider
import views.bindView
import views.setOnClick

@SuppressLint("ViewConstructor")
class SCSearchFiltersComponent(activity: Activity) : RelativeLayout(activity), ContainerAware<StateContext>, SearchFiltersApi, ObserverSupport, View.OnClickListener {
    /**
     * Backing list returned by getObservers, on which the ObserverSupport methods act.
     */
    private val observers = arrayListOf<SearchObserver>()
    private val filtersLayout: TextInputLayout by bindView(R.id.search_filters_layout)
    private val filtersInput: TextInputEditText by bindView(R.id.search_filters_input)
    private var container: StateContext? = null
    /**
     * Concrete HashMap and ArrayList types because the map is stored in and read back from bundles
     * as a Serializable; null means no selection known.
     */
    private var selectedFilters: HashMap<FilterSection, ArrayList<FilterOption>>? = null
    private val filterSectionUtil: SCFilterSectionUtil by EagerDelegateProvider(SCFilterSectionUtil::class.java)
    private val filtersIntentFactory: FiltersIntentFactory by EagerDelegateProvider(FiltersIntentFactory::class.java)
    /**
     * Set only when the activity implements FiltersHost; its tag then drives grouping and the
     * host-specific intent.
     */
    private var host: FiltersHost? = null
    private val filtersRepository: FiltersRepository by EagerDelegateProvider(FiltersRepository::class.java)
    private var parentComponent: SCSearchFormComponent? = null

    init {
        setup(activity)
    }

    private fun updateSelectedState() {
        // True only for a non-null map with at least one section; an empty map counts as
        // unselected.
        isSelected = !selectedFilters.isNullOrEmpty()
    }

    private fun refreshFilters() {
        notifyObservers()
        updateSuffixText()
    }

    private fun updateSuffixText() {
        val selectedFiltersCount = filterSectionUtil.countSelectedFilters(selectedFilters)
        // Zero clears the suffix; with 3 filters, 3 is passed both as plural quantity and format
        // argument, picking the plural form and inserting the number.
        if (selectedFiltersCount == 0) {
            filtersLayout.suffixText = null
        } else {
            filtersLayout.suffixText = resources.getQuantityString(FormattedStringResourceIds.search_form_filters_selected_count_label, selectedFiltersCount, selectedFiltersCount)
        }
    }

    private fun setup(activity: Activity) {
        if (activity is FiltersHost) {
            host = activity
        }
        // Inflated before the click handler is attached, so the bound input view exists when it is
        // looked up.
        LayoutInflater.from(activity).inflate(R.layout.sc_component_search_form_filters, this, true)
        EventBus.register(this, activity)
        // Passes the component itself rather than the input view; onClick ignores its argument.
        filtersInput.setOnClick { onClick(this) }
    }

    override fun setContainer(stateContext: StateContext) {
        container = stateContext
    }

    override fun onSearchChanged(search: ListingCount) {
        selectedFilters = filterSectionUtil.groupFilters(search.getFilters(), host?.getFiltersTag())
        refreshFilters()
        updateSelectedState()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // Without saved state, start from a clean filters repository
        if (savedInstanceState == null)
            // A bundle without the saved key leaves the current selection and repository
            // untouched.
            filtersRepository.reset()

        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_FILTERS_KEY)) {
            selectedFilters = savedInstanceState.getSerializable(SAVED_FILTERS_KEY) as HashMap<FilterSection, ArrayList<FilterOption>>?
            refreshFilters()
            updateSelectedState()
        }
    }

    /**
     * A null selection writes no key, so a later restore keeps the current selection.
     */
    override fun onSaveState(bundle: Bundle) {
        selectedFilters?.let {
            bundle.putSerializable(SAVED_FILTERS_KEY, it)
        }
    }

    override fun notifyObservers() {
        super<ObserverSupport>.notifyObservers()
    }

    override fun getObservers(): ArrayList<SearchObserver> {
        return observers
    }

    override fun getView(): View {
        return this
    }

    override fun addObserver(observer: SearchObserver) {
        super<ObserverSupport>.addObserver(observer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == REQUEST_FILTERS && data != null) {
            val extras = data.extras
            // Missing extras still count as handled and clear the selection to null; extras
            // present but without the key return false and change nothing.
            if (extras == null || extras.containsKey(FILTERS_SELECTED)) {
                selectedFilters = data.extras?.getSerializable(FILTERS_SELECTED) as HashMap<FilterSection, ArrayList<FilterOption>>?
                refreshFilters()
                updateSelectedState()
                // True tells the caller this result was consumed.
                return true
            }
        }
        return false
    }

    override fun attachTo(parentComponent: SCSearchFormComponent) {
        this.parentComponent = parentComponent
    }

    override fun applySelectedFilters(search: ListingCount) {
        // Each section's options are converted by the mapper and concatenated; a null map leaves
        // the search unchanged, while an empty map sets an empty list.
        val listingOptions = selectedFilters?.values?.flatMap { RecentSearchAlertFilterMapper.convert(it) }
        listingOptions?.let {
            search.setFilters(it)
        }
    }

    override fun onClick(view: View) {
        // The parent's criteria model is null when attachTo has not been called.
        val criteria = SearchCriteria(parentComponent?.getSearchCriteriaModel())
        val intent = if (host != null) {
            filtersIntentFactory.createIntentForHost(host?.getFiltersTag(), selectedFilters, criteria, null)
        } else {
            filtersIntentFactory.createIntent(selectedFilters, criteria)
        }
        // Without a container the intent is built but never started.
        container?.startActivityForResult(intent, REQUEST_FILTERS)
    }

    companion object {
        private const val SAVED_FILTERS_KEY = "selected_filters"
        private const val FILTERS_SELECTED = "filtersSelected"
        /**
         * Matched in onActivityResult to recognise the picker's reply.
         */
        private const val REQUEST_FILTERS = 13
    }
}
