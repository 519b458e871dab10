/*
 * Chooses how the country is settled on first start: a single available country is applied
 * directly, and otherwise the country is determined from location.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

class SCCheckSupportedCountriesState @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val setSelectedCountryStateFactory: SetDefaultLanguageState.Factory,
    private val checkCurrentLocationStateFactory: SCDetermineCountryFromLocationState.SCDetermineCountryFromLocationStateFactory
) : SCAbstractInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)

        val countries = localeUtil.getCountries()

        // Only a one-entry list picks its code directly; an empty list or several countries fall
        // to the location branch, so countries[0] is only read when an entry exists.
        if (countries.size == 1) {
            val invariantCountry = countries[0]
            stateContext.transitionTo(
                setSelectedCountryStateFactory.create(invariantCountry.code)
            )
        } else {
            stateContext.transitionTo(
                checkCurrentLocationStateFactory.create()
            )
        }
    }
}
