/*
 * Shows a map centred on a chosen suggestion, draws a circle of the selected search radius around
 * it, and lets a slider change that radius before the result is returned. The view model supplies
 * coordinates and radius, and the fragment observes both to draw or resize the circle. The map
 * arrives asynchronously, so each path first checks that the map and circle exist, and onMapReady
 * replays what the view model already holds. The circle and the last zoom reported by camera
 * animations are kept in fields and reused on every redraw.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.slider.Slider
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel.ScreenState
import com.stepstone.base.domain.model.SCAutoCompleteType
import contract.ActivityResultFinisher as AutoCompleteContainerViewModel
import databinding.MapWithRadiusBinding
import app.maps.circle.addCircle
import app.maps.circle.animateCameraToZoom
import app.model.AutoSuggestModel
import resources.R
import com.google.android.gms.maps.model.Circle as MapCircle
import app.util2.BundleUtils
import app.view.setOnClickAction
import javax.inject.Inject

/**
 * Lazily reads the fragment argument stored under [key], falling back to [default] when it is
 * missing or of another type, and fails when no value is left.
 */
private inline fun <reified T : Any> Fragment.argument(key: String, default: T? = null): Lazy<T> = lazy {
    // A value of the wrong type counts as missing; for example, freeTextInputEnabled stored as a
    // String yields the default true.
    val value = arguments?.get(key).let { if (it is T) it else default }
    // Throws IllegalArgumentException only when nothing usable is left and no default exists, as
    // for autoSuggestItem and componentType.
    requireNotNull(value) {
        "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${BundleUtils.toDebugString(arguments)}"
    }
}

internal class MapWithRadiusFragment : Hilt_MapWithRadiusFragment(), OnMapReadyCallback {

    override val layoutResId: Int
        get() = R.layout.fragment_radius

    private lateinit var binding: MapWithRadiusBinding

    @Inject
    lateinit var navigator: AutoCompleteNavigator

    private lateinit var autoCompleteContainer: AutoCompleteContainerViewModel

    /**
     * Created on first access, which happens in onCreateView when the binding receives it.
     */
    private val viewModel by lazy { createViewModel() }

    private var map: GoogleMap? = null
    private var circle: MapCircle? = null
    /**
     * Holds the last zoom level reported by a camera animation and passes it as the zoom of the
     * next one; it stays null until the first callback.
     */
    private var radius: Float? = null

    private val autoSuggestItem by argument<AutoSuggestModel>("autoSuggestItem")
    private val autoSuggestHint by argument("autoSuggestHint", "")
    private val componentType by argument<SCAutoCompleteType>("componentType")
    private val freeTextInputEnabled by argument("freeTextInputEnabled", true)

    /**
     * This is read from the view model on each access, so drawing and resizing use the latest
     * selected radius.
     */
    private val searchRadius: Double get() = viewModel.radiusMeters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement the result-finisher contract, or this cast throws
        // ClassCastException; onSearchClicked uses it.
        autoCompleteContainer = requireActivity() as AutoCompleteContainerViewModel

        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        setupViews()
        observeViewModel()
        // The coordinates found for the description arrive through coordinatesLiveData and reach
        // onCenterChanged.
        viewModel.searchLocation(autoSuggestItem.description)
    }

    private fun setupViews() {
        setupInputComponent()
        setupSearchButton()
        setupSlider()
    }

    private fun observeViewModel() {
        viewModel.coordinatesLiveData.observe(viewLifecycleOwner, ::onCenterChanged)
        viewModel.screenStateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onCenterChanged(latLng: LatLng?) {
        // Coordinates that arrive before the map is skipped here, and onMapReady draws them later.
        if (latLng != null && map != null) {
            drawCircle(latLng)
        }
    }

    private fun onStateChanged(screenState: ScreenState) {
        // This only resizes a circle that already exists; for a new circle, storeCircle applies
        // the radius.
        if (screenState.radius != null && circle != null && map != null) {
            updateCircle()
        }
    }

    /**
     * The slider step size is 1, so truncation loses nothing; for example, 3.0 becomes step 3.
     */
    private fun updateRadius(radiusStep: Float) = viewModel.onRadiusStepSelected(radiusStep.toInt())

    private fun setupInputComponent() {
        binding.fakeInputComponent.apply {
            // An empty description shows the hint instead.
            setText(autoSuggestItem.description.ifEmpty { autoSuggestHint })

            setOnClickAction { onInputClicked() }
        }
    }

    private fun onInputClicked() {
        // Navigation is skipped only while the activity is finishing.
        if (activity?.isFinishing != true) {
            navigator.navigateToAutocomplete(
                    autoSuggestModel = autoSuggestItem,
                    autoCompleteType = componentType,
                    queryHint = autoSuggestHint,
                    freeTextInputEnabled = freeTextInputEnabled
            )
        }
    }

    private fun drawCircle(latLng: LatLng) = map?.apply {
        // The old circle is removed first, so a new centre never leaves two circles on the map.
        circle?.remove()

        // The created circle reaches storeCircle through the callback, which then resizes it and
        // animates the camera again.
        addCircle(
                context = requireSCActivity(),
                center = latLng,
                radius = searchRadius,
                onCircleAdded = ::storeCircle
        )

        animateCameraToZoom(
                center = latLng, radius = searchRadius, zoom = radius, onZoomChange = ::onMapRadiusChanged
        )
    }

    /**
     * The map may arrive after the coordinates or radius are known, so both are replayed here.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        viewModel.coordinatesLiveData.value?.let { drawCircle(it) }
        if (viewModel.screenStateLiveData.value?.radius != null) {
            updateCircle()
        }
    }

    /**
     * The circle is kept so that later radius changes resize it instead of drawing a new one.
     */
    private fun storeCircle(circle: MapCircle) {
        this.circle = circle
        updateCircle()
    }

    /**
     * The Float is the zoom reported by the camera animation, stored for the next animation.
     */
    private fun onMapRadiusChanged(latLng: Float) {
        radius = latLng
    }

    private fun setupSlider() = binding.titledSlider.apply {
        val maxRadius = viewModel.maxSliderPosition
        // When no position is stored, the slider starts at 0, its minimum.
        val selectedRadius = viewModel.sliderPosition ?: 0f
        configureSlider(
                sliderMinValue = 0f,
                sliderMaxValue = maxRadius,
                stepSize = 1f,
                sliderValue = selectedRadius,
                onChangeListener = ::onSliderValueChanged
        )
    }

    /**
     * Every change, from the user or not, updates the radius step.
     */
    private fun onSliderValueChanged(slider: Slider, value: Float, fromUser: Boolean) = updateRadius(value)

    private fun setupSearchButton() = binding.searchButton.apply {
        setOnClickAction { onSearchClicked() }
    }

    private fun onSearchClicked() {
        // Both controls are disabled before returning the result, so further taps cannot start
        // another navigation.
        binding.fakeInputComponent.isEnabled = false
        binding.searchButton.isEnabled = false
        // The navigator hands item, type and the view model's radius to the host activity.
        navigator.returnResultWithRadius(autoCompleteContainer, autoSuggestItem, componentType, viewModel.radius)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This only affects a host that is an SCAutoCompleteActivity; other hosts are left
        // unchanged.
        super.onActivityCreated(savedInstanceState)
        (activity as? SCAutoCompleteActivity)?.setDelayedOnClickListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onViewCreated and the other setup steps rely on the binding assigned here.
        binding = MapWithRadiusBinding.inflate(inflater, container, false).apply {
            viewModel = this@MapWithRadiusFragment.viewModel
        }
        return binding.root
    }

    private fun updateCircle() {
        // Nothing happens until both the map and a circle exist.
        map?.let { map ->
            circle?.let { circle ->
                val radiusMeters = searchRadius
                circle.radius = radiusMeters
                map.animateCameraToZoom(
                        center = circle.center,
                        radius = radiusMeters,
                        zoom = radius,
                        onZoomChange = ::onCircleRadiusChanged
                )
            }
        }
    }

    private fun onCircleRadiusChanged(latLng: Float) {
        radius = latLng
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not the
     * fragment's removal.
     */
    private fun createViewModel() = ViewModelProvider(this)[MapWithRadiusViewModel::class.java]
}
