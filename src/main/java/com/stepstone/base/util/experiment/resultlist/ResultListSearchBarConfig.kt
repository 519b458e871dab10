/*
 * Decides once, at construction, that the result-list search bar is enabled only on non-tablet
 * devices, and keeps that answer for the object's lifetime.
 */
package com.stepstone.base.util.experiment.resultlist

import javax.inject.Inject
import app.repository.FlagsProvider

class ResultListSearchBarConfig @Inject constructor(deviceConfigurationRepository: FlagsProvider) {

    private val searchBarEnabled = !deviceConfigurationRepository.isTablet()

    fun getSearchBarEnabled() = searchBarEnabled
}
