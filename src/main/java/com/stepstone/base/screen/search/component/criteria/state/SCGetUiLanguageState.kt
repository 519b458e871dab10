package com.stepstone.base.screen.search.component.criteria.state

import app.repository.PreferencesRepository
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.criteria.strategy.CriteriaStrategy
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

/**
 * Reads the UI language from preferences and passes it, together with the code of the
 * matching language, to the strategy before moving on to the strategy's next state
 */
class SCGetUiLanguageState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : CriteriaBaseState(connectionChecker) {
    private lateinit var strategy: CriteriaStrategy

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)

        val countryCode = preferencesRepository.getCountry()
        val language = localeUtil.getMatchingLanguage(countryCode).code

        // label gets the raw preference value and title the matching language's code. The load and
        // insert states later read both fields back.
        strategy.label = countryCode
        strategy.title = language

        // The state moves on within attach. setStrategy must run before attach, or the lateinit
        // strategy throws.
        component.setState(strategy.nextState() as CriteriaBaseState)
    }

    fun setStrategy(strategy: CriteriaStrategy) {
        this.strategy = strategy
    }
}
