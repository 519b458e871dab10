/*
 * Holds the state of a map screen that resolves a typed location name to coordinates and lets the
 * user pick a search radius from discrete steps. One ScreenState in a MutableLiveData is the
 * single source; every exposed LiveData is a projection of it, and each change replaces it with a
 * copy so untouched fields carry over. searchLocation sets fetching, then the use case's success
 * or error callback clears it. Radius steps and the starting radius come from
 * RadiusSliderValuesHelper, and the use case is disposed when the view model is cleared.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.labels.DateLabelStrings
import app.labels.StringResources
import util.toVisibilityOrInvisible
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import javax.inject.Inject

class MapWithRadiusViewModel @Inject constructor(
        private val getCoordinatesFormLocationNameUseCase: GetCoordinatesFormLocationNameUseCase,
        private val resourcesRepository: SCResourcesRepository,
        private val radiusSliderValuesHelper: RadiusSliderValuesHelper
) : ViewModel() {

    /**
     * Starts in the fetching state with no coordinates, so search and slider stay disabled until a
     * lookup finishes.
     */
    data class ScreenState(
            val fetchingCoordinates: Boolean = true,
            val coordinates: LatLng? = null,
            val radius: Int? = null
    )

    private val screenState =
        MutableLiveData(ScreenState(radius = radiusSliderValuesHelper.getInitialRadius()))

    val screenStateLiveData: LiveData<ScreenState> by lazy {
        screenState
    }

    val coordinatesLiveData =
        screenStateLiveData.map(::getCoordinates).distinctUntilChanged()

    val fetchingVisibility: LiveData<Int> =
        screenState.map { it.fetchingCoordinates.toVisibilityOrInvisible() }

    val locationSelectedVisibility: LiveData<Int> =
        screenState.map(::toLocationSelectedVisibility)

    val searchEnabled =
        screenState.map(::isSearchEnabled)

    val sliderEnabled =
        screenState.map(::isNotFetching)

    val radiusText: LiveData<String> =
        screenStateLiveData.map(::formatRadiusText)

    val radius: Int
        get() {
            return screenState.value?.radius ?: radiusSliderValuesHelper.getInitialRadius()
        }

    val radiusMeters: Double
        get() {
            // Multiplies the current radius by 1000, so a radius of 25 gives 25000.0.
            return radius.times(1000).toDouble()
        }

    val sliderPosition: Float?
        get() {
            // Looks up the step index holding the initial radius, not the currently selected one;
            // returns null when no step matches or the step map is empty.
            val radiusSteps = getRadiusSteps()
            val sliderPositionHashMap = radiusSteps.filter {
                it.value == radiusSliderValuesHelper.getInitialRadius()
            }
            return sliderPositionHashMap.keys.firstOrNull()?.toFloat()
        }

    val maxSliderPosition: Float
        get() {
            return radiusSliderValuesHelper.getMaxStepIndex()
        }

    fun onRadiusStepSelected(index: Int) {
        // An index with no entry in the step map yields null, so the call is a no-op and the
        // radius is unchanged.
        getRadiusSteps().get(index)?.let {
            screenState.value = screenStateLiveData.value?.copy(radius = it)
        }
    }

    private fun getCoordinates(screenState: ScreenState) =
            screenState.coordinates

    private fun toLocationSelectedVisibility(screenState: ScreenState) =
            (screenState.fetchingCoordinates.not() && screenState.coordinates != null).toVisibilityOrInvisible()

    private fun isSearchEnabled(screenState: ScreenState) =
            screenState.fetchingCoordinates.not()


    private fun isNotFetching(screenState: ScreenState): Boolean =
            screenState.fetchingCoordinates.not()


    private fun formatRadiusText(screenState: ScreenState): String {
        val radiusLabel = resourcesRepository.getString(StringResources.label_radius).orEmpty()
        val units = screenState.radius ?: radiusSliderValuesHelper.getInitialRadius()
        // The quantity string is chosen by the radius value, so its plural form follows the number
        // shown.
        val radiusValue = resourcesRepository.getQuantityString(DateLabelStrings.distance_unit, units).orEmpty()
        // With the fallback format, a label, radius 10 and a unit word give "label 10 unit".
        val format = resourcesRepository.getString(StringResources.autosuggest_radius_text) ?: "%s %d %s"
        return format.format(radiusLabel, units, radiusValue)
   }

    fun searchLocation(locationName: String) {
        screenState.value = screenStateLiveData.value?.copy(fetchingCoordinates = true)
        getCoordinatesFormLocationNameUseCase.execute(locationName,
                { onLocationResolved(it) },
                { onLocationError(it) })
    }

    private fun onLocationResolved(it: LatLng) {
        // Coordinates and the end of fetching are set in one copy so observers never see
        // coordinates while fetching is still true.
        screenState.value = screenStateLiveData.value?.copy(coordinates = it, fetchingCoordinates = false)
    }

    private fun onLocationError(throwable: Throwable) {
        // Clearing coordinates on error hides the selected-location view and drops any earlier
        // result.
        screenState.value = screenStateLiveData.value?.copy(fetchingCoordinates = false, coordinates = null)
    }

    private fun getRadiusSteps(): HashMap<Int, Int> {
        return radiusSliderValuesHelper.getRadiusSteps()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops use case callbacks from writing state after the view model is gone.
        getCoordinatesFormLocationNameUseCase.dispose()
    }


}
