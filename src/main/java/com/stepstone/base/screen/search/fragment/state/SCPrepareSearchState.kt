/*
 * First step of saving a search. attach hides the keyboard, maps the context's current criteria
 * and the stored country to a recent-search entity, and gives that entity to
 * SCFindExistingRecentSearchState before switching to it.
 */
package com.stepstone.base.screen.search.fragment.state

import app.repository.PreferencesRepository
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.screen.search.fragment.SearchFragment
import javax.inject.Inject

internal class SCPrepareSearchState @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val softKeyboardUtil: SCSoftKeyboardUtil,
    private val searchCriteriaMapper: SCSearchCriteriaMapper,
    private val findExistingRecentSearchState: SCFindExistingRecentSearchState,
    connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)

        softKeyboardUtil.hideKeyboard(stateContext.getHostActivity())

        val searchCriteriaModel = stateContext.currentSearchCriteria
        // The country is read from preferences at this moment, so the entity belongs to the
        // country selected now.
        val recentSearch = searchCriteriaMapper.toEntity(searchCriteriaModel, preferencesRepository.getCountry())

        // Must be assigned before setState, because the next state reads search when it is
        // attached.
        findExistingRecentSearchState.search = recentSearch

        stateContext.setState(findExistingRecentSearchState)
    }

}
