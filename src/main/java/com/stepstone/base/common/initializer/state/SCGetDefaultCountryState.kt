/*
 * Looks up the default country, logs its code and moves on to the language state created for that
 * code.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import logging.Logger

class SCGetDefaultCountryState @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val setSelectedCountryStateFactory: SetDefaultLanguageState.Factory
) : SCAbstractInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        val defaultCountry = localeUtil.getDefaultCountry()
        Logger.log("%s %s", "Default country: ", defaultCountry.code)
        // The code is passed through the factory, so the next state is built for this specific
        // country.
        stateContext.transitionTo(
            setSelectedCountryStateFactory.create(defaultCountry.code)
        )
    }
}
