/*
 * Fetches autocomplete suggestions of one SCAutoCompleteType from SuggestionService, scoped to the
 * country stored in preferences, and returns them as a Single list.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import autocomplete.SuggestionService
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.model.AutoSuggestModel
import app.repository.PreferencesRepository
import usecase.SingleUseCase
import javax.inject.Inject

class SCGetUniqueRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val dataRepository: SuggestionService,
    private val preferencesRepository: PreferencesRepository
) : SingleUseCase<List<AutoSuggestModel>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseSingle(type: SCAutoCompleteType?): Single<List<AutoSuggestModel>> {
        // A null type fails with IllegalArgumentException before preferences or the service are
        // touched.
        type ?: return Single.error(IllegalArgumentException("No SCAutoCompleteType provided!"))
        // The country is read each time this Single is built, not when it is subscribed to.
        return dataRepository.getSuggestionsByType(preferencesRepository.getCountry(), type)
    }

}
