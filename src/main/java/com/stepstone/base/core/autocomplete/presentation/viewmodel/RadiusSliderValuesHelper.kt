/*
 * Supplies the radius slider's data: a map from step index to radius value taken from
 * configuration, and the starting radius, preferring the value in the current search params over
 * the configured default.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import app.repository.ConfigRepository
import app.repository.SearchParamsRepository
import javax.inject.Inject

class RadiusSliderValuesHelper @Inject constructor(
    private val configRepository: ConfigRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun getRadiusSteps(): HashMap<Int, Int> {
        val radiusSteps = HashMap<Int, Int>()
        // When the search radius is configured as hidden, an empty map is returned, leaving the
        // slider with no steps.
        if (configRepository.isSearchRadiusVisible())
            configRepository.getSearchRadiusValues().forEachIndexed { index, i -> radiusSteps[index] = i }
        return radiusSteps
    }

    fun getInitialRadius(): Int  {
        // -1 in the search params means no radius was set there
        val radiusFromSearchParams = searchParamsRepository.getSearchParams().searchCriteriaModel.radius
            .takeIf { it != -1 }
        return radiusFromSearchParams ?: configRepository.getDefaultSearchRadius()
    }

    /**
     * With five configured values the last index is 4.0; with no steps this gives -1.0.
     */
    fun getMaxStepIndex() = (getRadiusSteps().size - 1).toFloat()
}
