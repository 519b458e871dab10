/*
 * Returns the search source saved in the repository, or the fixed label "MobileAppRecentSearches"
 * when none has been set.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository

import javax.inject.Inject

class GetSearchSourceUseCase @Inject constructor(
    private val searchSourceRepository: SearchSourceRepository
) {
    fun getSearchSource() = searchSourceRepository.query ?: "MobileAppRecentSearches"
}
