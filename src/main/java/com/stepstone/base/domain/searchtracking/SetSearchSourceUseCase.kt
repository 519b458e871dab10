/*
 * Stores the given search source string in the shared repository, where GetSearchSourceUseCase
 * later reads it back.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository

import javax.inject.Inject

class SetSearchSourceUseCase @Inject constructor(
    private val searchSourceRepository: SearchSourceRepository
) {
    fun setSearchSource(params: String) {
        searchSourceRepository.query = params
    }
}
