/*
 * Returns popular cities synchronously by delegating straight to
 * RecentSearchSource.getRecentSearches, ignoring the Unit? argument.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import autocomplete.RecentSearchSource
import app.model.AutoSuggestModel
import usecase.SyncUseCase
import javax.inject.Inject

class SCFetchPopularCitiesUseCase @Inject constructor(
    private val popularCitiesRepository: RecentSearchSource
) : SyncUseCase<List<AutoSuggestModel>, Unit?> {

    override fun execute(argument: Unit?) = popularCitiesRepository.getRecentSearches()
}
