/*
 * Hosts an autocomplete input above a suggestion list and sends each trimmed query to
 * SCAutoCompleteFragmentViewModel. It renders whichever ViewState comes back (suggestions, a
 * detected city, popular cities or recent searches), highlighting the query inside each item's
 * description. A picked item or submitted free text goes to the radius screen when the component
 * is SearchBarWhere and the view model reports a map with radius for it; otherwise it is returned
 * to the host activity. The location button checks the GPS provider, Play Services and permissions
 * before asking the view model for the city name, which returns as CityDetectedState. newInstance
 * writes the arguments the lazy delegates read, and onCreateView must set binding before
 * onViewCreated wires observers, the list and the input.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import autocompletebinding.GeneratedBaseBinding
import contract.ActivityResultFinisher as AutoCompleteContainer
import contract.AutoCompleteArgs as FragmentConfiguration
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel
import app.autosuggest.ui.AutoSuggestListItemListener
import app.listing.adapter.ListingAdapter
import app.resources2.ColorResources
import app.resources2.DrawableIds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.R
import com.stepstone.base.common.component.SkipLastItemDecoration
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewEvent
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewState
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.text.SpannableUtil
import dagger.hilt.android.AndroidEntryPoint
import app.ui.highlight.HighlightStyle
import util.exhaustive
import app.util2.BundleUtils
import app.autocomplete.LayoutResourceIds
import com.google.android.gms.location.LocationServices
import logging.Logger
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.jobalert3.collapseWhitespace
import app.jobalert3.indicesOf
import app.theme2.resolveColor
import app.view.gone
import app.view.setOnClickAction
import app.view.visible
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SCAutoCompleteFragment : Hilt_SCAutoCompleteFragment(), AutoSuggestListItemListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes; that is why onViewCreated initializes it only on first creation.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SCAutoCompleteFragmentViewModel::class.java) }

    @Inject
    lateinit var navigator: AutoCompleteNavigator
    @Inject
    lateinit var requestPermissionUtil: SCRequestPermissionUtil
    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability
    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil
    @Inject
    lateinit var spannableUtil: SpannableUtil

    /**
     * Required argument: the first read throws IllegalArgumentException if the key is missing or
     * not an AutoSuggestModel, since no default is given.
     */
    private val autoSuggestItem by bundleArguments<AutoSuggestModel>("autoSuggestItem")
    private val autoSuggestHint by bundleArguments<String>("autoSuggestHint", "")
    private val navigationButtonVisibility by bundleArguments("navigationButtonVisibility", false)
    /**
     * Uses the nullable variant, so a missing key yields the default false rather than throwing.
     */
    private val sendTrackState by bundleArgumentsOrNull("sendTrackState", false)
    private val freeTextInputEnabled by bundleArguments("freeTextInputEnabled", true)
    /**
     * newInstance never writes this key, so fragments built there always read the default true.
     */
    private val showRadiusIfLocationSelected by bundleArguments("showRadiusIfLocationSelected", true)
    /**
     * Required, with no default; newInstance stores it with putParcelable and the delegate reads
     * it back with a typed cast.
     */
    private val componentType by bundleArguments<SCAutoCompleteType>("componentType")

    private lateinit var binding: GeneratedBaseBinding

    /**
     * Nullable until setupRecyclerView runs; updateAdapterItems uses safe calls, so clearing
     * suggestions before then does nothing.
     */
    private var autoSuggestAdapter: ListingAdapter? = null
    private lateinit var autoCompleteContainer: AutoCompleteContainer
    private lateinit var highlightTextStyles: Array<CharacterStyle>
    /**
     * Holds the trimmed query from onQueryChanged, or the raw value passed to setSearchText;
     * highlightSuggestions reads it to mark matches.
     */
    private var searchText = ""
    private var inputEnabled = true

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // May leave this screen at once for the radius screen when the preset item already
        // qualifies.
        openInitialSearch()
        (activity as? SCAutoCompleteActivity)?.setDelayedOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onItemClick(autoCompleteViewModel: AutoCompleteViewModel) {
        hideKeyboard()
        navigateToSearchItem(viewModel.mapToSuggestion(autoCompleteViewModel))
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
        with(binding.autoCompleteComponent) {
            // Text-change reporting is switched off only for this programmatic write and switched
            // back on right after it.
            setTextChangedEnabled(false)
            setEditTextValue(this@SCAutoCompleteFragment.searchText)
            setTextChangedEnabled(true)
        }
    }

    fun setInputEnabled(enabled: Boolean) {
        with(binding.autoCompleteComponent) {
            autoCompleteInputLayout.isEnabled = enabled
        }
        inputEnabled = enabled
    }

    override val layoutResId = LayoutResourceIds.sc_fragment_auto_complete

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every method that touches views must run after this point and
        // before the view is destroyed.
        binding = GeneratedBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.autoCompleteComponent.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any single granted entry, fine or coarse, is enough to fetch the city. If none is
        // granted, including an empty grantResults array, the spinner stops and a prompt explains
        // the permission.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    viewModel.fetchCityNameFromLocation()
                    return
                }
            }
            hideLocationLoading()
            requestPermissionUtil.showNotificationPrompt(StringResources.generic_grant_permission_location_message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // After a restore the view model keeps its state and the observers added above receive it
        // again, so initializing again would reset it.
        if (savedInstanceState == null) {
            viewModel.initialize(componentType, freeTextInputEnabled)
        }
        setupRecyclerView()
        setupComponent()
    }

    fun getSearchText(): String {
        return searchText
    }

    fun clearSuggestions() {
        updateAdapterItems(emptyList())
    }

    override fun onPasteClick(title: String) {
        showKeyboard()
        binding.autoCompleteComponent.setEditTextValue(title)
    }

    private fun setupRecyclerView() {
        // The adapter starts from an empty list; real items arrive later through submitList in
        // updateAdapterItems.
        val values = mutableListOf<AutoCompleteViewModel>()
        autoSuggestAdapter = ListingAdapter(values, this)
        val layoutManager = LinearLayoutManager(context)

        val itemDecoration = SkipLastItemDecoration(binding.autoSuggestRecyclerView.context, layoutManager.orientation).apply {
            ContextCompat.getDrawable(requireContext(), DrawableIds.sc_auto_suggest_divider)?.let { setDrawable(it) }
        }

        with(binding.autoSuggestRecyclerView) {
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecoration)
            adapter = autoSuggestAdapter
            // With no item animator the list does not animate changes itself; the only motion
            // comes from the transition that animateLayout starts.
            itemAnimator = null
        }
    }

    private fun openInitialSearch() {
        if (showRadiusIfLocationSelected && isSearchBarWhereEligible(autoSuggestItem)) {
            navigator.navigateToRadius(autoSuggestItem, componentType, autoSuggestHint, freeTextInputEnabled)
        }
    }

    private fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so they stop with the view and are added again
        // when a new view is created.
        viewModel.screenState.observe(viewLifecycleOwner, Observer {
            handleState(it)
        })
        viewModel.effects.observe(viewLifecycleOwner, Observer {
            handleScreenAction(it)
        })
    }

    private fun handleState(state: ViewState) {
        // Calling .exhaustive makes the when an expression, so the compiler requires a branch for
        // every ViewState subtype.
        when (state) {
            is ViewState.SuggestionsState -> showSuggestions(state.suggestionsList)
            is ViewState.CityDetectedState -> {
                hideLocationLoading()
                showSearchText(state.cityName)
            }
            is ViewState.PopularCitiesState -> showPopularCities(state.suggestionsList)
            is ViewState.RecentSearchesState -> showHistory(state.suggestionsList)
        }.exhaustive
    }

    private fun handleScreenAction(screenAction: ViewEvent) {
        when (screenAction) {
            ViewEvent.Error -> showLocationUnavailableError()
            // Reset is accepted without changing the UI.
            ViewEvent.Reset -> Unit
        }.exhaustive
    }

    private fun setupComponent() {
        // This is a hard cast: a host that does not implement the container throws
        // ClassCastException. It must be assigned before setupInputLayout installs the cancel
        // listener and before any navigation that passes it.
        autoCompleteContainer = requireActivity() as AutoCompleteContainer
        setupInputLayout()
        // A single color style, built from the activity; highlightMatches spreads this array into
        // applySpans.
        highlightTextStyles = arrayOf(
            HighlightStyle.COLOR_HIGHLIGHT.createStyle(requireSCActivity())
        )
        with(binding.autoCompleteComponent) {
            subscribeText {
                onQueryChanged(it)
            }
            setOnEditorActionDone {
                submitFreeText(it)
            }
            // Prefills the hint and the preset value; a null value becomes an empty field.
            setHintAndValue(autoSuggestHint, autoSuggestItem.value.orEmpty())
            setImeActionDone(true)
        }
    }

    private fun requestCurrentLocation() {
        showLocationLoading()
        // Only an explicit false triggers the settings check; a missing LocationManager gives null
        // and skips it. The flow below continues without waiting for the settings dialog.
        if (requireContext().getSystemService<LocationManager>()?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            requestLocationSettings()
        }
        // Any Play Services status other than SUCCESS stops the spinner and shows the availability
        // error dialog instead of trying location.
        when (googleApiAvailability.playServicesStatus) {
            ConnectionResult.SUCCESS -> if (isLocationPermissionMissing()) {
                // The answer arrives asynchronously in onRequestPermissionsResult under
                // REQUEST_CODE_PERMISSION_LOCATION.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_CODE_PERMISSION_LOCATION
                )
            } else {
                viewModel.fetchCityNameFromLocation()
            }
            else -> {
                hideLocationLoading()
                googleApiAvailability.showErrorDialog(requireSCActivity())
            }
        }
    }

    private fun updateAdapterItems(items: List<AutoCompleteViewModel>) {
        autoSuggestAdapter?.let {
            val oldCount = it.itemCount
            val newCount = items.size
            // The transition begins before submitList, so the layout change that follows is
            // animated. Going from 3 items to 8 gives a distance of 5 and a 100 ms animation;
            // equal counts give 0 ms.
            animateLayout(abs(oldCount - newCount))
        }
        autoSuggestAdapter?.submitList(items)
    }

    private fun animateLayout(changeDistance: Int) {
        TransitionSet()
            .apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                // 20 ms per row of difference in item count.
                duration = changeDistance * 20L
                addTransition(ChangeBounds().addTarget(binding.autoSuggestRecyclerView))
                addTransition(ChangeBounds().addTarget(binding.contentLayout))
            }
            .let { set -> TransitionManager.beginDelayedTransition(binding.contentLayout, set) }
    }

    private fun setupInputLayout() {
        with(binding.autoCompleteComponent.autoCompleteInputLayout) {
            // When true, the start icon cancels through the navigator; otherwise both the listener
            // and the icon are removed, so nothing is drawn or clickable there.
            if (navigationButtonVisibility) {
                setStartIconOnClickListener {
                    navigator.cancel(autoCompleteContainer)
                }
            } else {
                setStartIconOnClickListener(null)
                startIconDrawable = null
            }
        }
    }

    private fun onQueryChanged(keyword: String) {
        // The query is trimmed before it is stored and sent, so "  Berlin " is sent as "Berlin".
        searchText = keyword.trim()
        viewModel.updateQuery(searchText)
    }

    private fun submitFreeText(freeText: String) {
        // Text equal to the preset value reuses the preset model and whatever else it carries; any
        // other text becomes a new model holding only that text.
        navigateToSearchItem(
            if (freeText == autoSuggestItem.value) autoSuggestItem
            else AutoSuggestModel(freeText)
        )
    }

    /**
     * Shared by list clicks and free-text submission, so both follow the same radius-or-return
     * rule.
     */
    private fun navigateToSearchItem(autoSuggestItem: AutoSuggestModel) {
        if (isSearchBarWhereEligible(autoSuggestItem)) {
            navigator.navigateToRadius(autoSuggestItem, componentType, autoSuggestHint, freeTextInputEnabled)
        } else {
            navigator.returnResult(autoCompleteContainer, autoSuggestItem, componentType)
        }
    }

    private fun isSearchBarWhereEligible(autoSuggestItem: AutoSuggestModel): Boolean {
        // Both conditions must hold: the component type must be SearchBarWhere and the view model
        // must allow a map with radius for this item.
        return componentType == SCAutoCompleteType.SearchBarWhere && viewModel.isMapWithRadiusAvailable(autoSuggestItem)
    }

    private fun requestLocationSettings() {
        LocationServices.getSettingsClient(requireSCActivity())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).build())
            .apply {
                // The listener is bound to the activity, so it is dropped once that activity
                // stops. Only resolvable failures open the system dialog; any other failure is
                // ignored, and a failed intent send is only logged.
                addOnFailureListener(requireSCActivity()) {
                    if (it is ResolvableApiException) {
                        try {
                            it.startResolutionForResult(requireSCActivity(), REQUEST_CODE_SETTINGS_LOCATION)
                        } catch (e: IntentSender.SendIntentException) {
                            Logger.e(e)
                        }
                    }
                }
            }
    }

    private fun updateLocationComponentVisibility() {
        binding.locationComponent.apply {
            // Shown only for the Where and SearchBarWhere types; the click listener is set again
            // on every call.
            isVisible = (
                componentType is SCAutoCompleteType.Where ||
                    componentType is SCAutoCompleteType.SearchBarWhere
                )
            setOnClickAction { requestCurrentLocation() }
        }
    }

    /** True when neither fine nor coarse location permission has been granted. */
    private fun isLocationPermissionMissing(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    }

    private fun showLocationUnavailableError() {
        hideLocationLoading()
        // Stops the spinner first so the error message does not appear next to a running
        // animation.
        requireSCActivity().showMessage(MessageResource(StringResources.error_location_not_available))
    }

    private fun showSuggestions(items: List<AutoCompleteViewModel>) {
        // Live suggestions hide the popular-cities header and the location button and use the
        // theme surface color.
        with(binding) {
            popularCitiesHeader.gone()
            locationComponent.gone()
            suggestionsBackground.setBackgroundColor(requireContext().resolveColor(R.attr.colorSurface))
        }
        highlightSuggestions(items)
    }

    private fun showSearchText(text: String) {
        hideLocationLoading()
        // Once a city fills the field, the location button is hidden and the keyboard opens so the
        // user can edit the text.
        binding.locationComponent.gone()
        binding.autoCompleteComponent.setEditTextValue(text)
        showKeyboard()
    }

    private fun showHistory(items: List<AutoCompleteViewModel>) {
        with(binding) {
            popularCitiesHeader.gone()
            updateLocationComponentVisibility()
            // Recent searches use their own history background color instead of the surface color.
            suggestionsBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources.sc_auto_suggest_history_item_background))
        }
        highlightSuggestions(items)
    }

    private fun showPopularCities(items: List<AutoCompleteViewModel>) {
        with(binding) {
            // This is the only state that shows the popular-cities header.
            popularCitiesHeader.visible()
            updateLocationComponentVisibility()
            suggestionsBackground.setBackgroundColor(requireContext().resolveColor(R.attr.colorSurface))
        }
        highlightSuggestions(items)
    }

    private fun highlightSuggestions(items: List<AutoCompleteViewModel>) {
        // The local copy shadows the field; whitespace is collapsed on it before matching, and the
        // field itself stays unchanged.
        var searchText = searchText
        items.forEach {
            val description = it.description.toString()
            searchText = searchText.collapseWhitespace()
            val updatedDescription = highlightMatches(
                description,
                searchText
            )

            // Each item is changed in place: its description becomes a Spannable before the list
            // goes to the adapter.
            it.description = updatedDescription
        }

        updateAdapterItems(items)
    }

    private fun highlightMatches(word: String, searchText: String): Spannable {
        // Passes the word, the query length and the positions indicesOf reports to applySpans,
        // together with every style in highlightTextStyles.
        val indexOfArgument = indicesOf(word, searchText)
        return spannableUtil.applySpans(
            word,
            searchText.length,
            indexOfArgument,
            *highlightTextStyles
        )
    }

    private fun showLocationLoading() {
        // The keyboard is hidden so it does not cover the location animation while the city is
        // being resolved.
        hideKeyboard()
        binding.locationComponent.playLocationAnimation()
    }

    private fun hideLocationLoading() {
        binding.locationComponent.stopLocationAnimation()
    }

    private fun showKeyboard() {
        softKeyboardUtil.show(binding.autoCompleteComponent.autoCompleteEditText)
    }

    private fun hideKeyboard() {
        softKeyboardUtil.hide(binding.autoCompleteComponent.autoCompleteEditText)
    }

    companion object {

        /**
         * Passed to startResolutionForResult with the activity, so the settings result is
         * delivered to the activity and not handled here.
         */
        private const val REQUEST_CODE_SETTINGS_LOCATION = 1431
        /**
         * onRequestPermissionsResult reacts only to this code.
         */
        private const val REQUEST_CODE_PERMISSION_LOCATION = 1

        fun newInstance(configuration: FragmentConfiguration): SCAutoCompleteFragment {
            return SCAutoCompleteFragment().apply {
                val bundle = Bundle().apply {
                    // The keys written here must match those the delegates read; any key left out
                    // falls back to the delegate's default or throws if that delegate has none.
                    putString("autoSuggestHint", configuration.autoSuggestHint)
                    putSerializable("autoSuggestItem", configuration.autoSuggestItem)
                    putBoolean("navigationButtonVisibility", configuration.navigationButtonVisibility)
                    putBoolean("sendTrackState", configuration.sendTrackState)
                    putBoolean("freeTextInputEnabled", configuration.isFreeTextInputEnabled)
                    putParcelable("componentType", configuration.componentType)
                }
                arguments = bundle
            }
        }
    }
}

/** Lazily reads an argument of type [T], falling back to [default] and failing when neither is available. */
private inline fun <reified T : Any> Fragment.bundleArguments(key: String, default: T? = null): Lazy<T> = lazy {
    // The safe cast returns null for a wrong type as well as for a missing key, so both fall back
    // to the default; reified T makes the cast check the real type.
    val value = arguments?.get(key) as? T ?: default
    // The message records whether the key was present, which tells a missing argument apart from a
    // null or wrongly typed one.
    requireNotNull(value) {
        "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${BundleUtils.toDebugString(arguments)}"
    }
}

/** Lazily reads an argument of type [T], falling back to [default] which may be null. */
private inline fun <reified T : Any> Fragment.bundleArgumentsOrNull(key: String, default: T? = null): Lazy<T?> = lazy {
    // Unlike bundleArguments there is no requireNotNull, so a missing key with a null default
    // yields null instead of throwing.
    arguments?.get(key) as? T ?: default
}
