/*
 * Backs the result list's search toolbar. It exposes two display switches that are read once, and
 * forwards chosen search criteria to a use case whose lifetime is tied to this ViewModel. When the
 * ViewModel is cleared, the use case is disposed.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.ViewModel
import app.experiments.FeatureFlag
import app.rx2.EmptyCompletableObserver
import background.FeatureResolver
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase
import javax.inject.Inject
import app.model.AutoSuggestModel

class SearchToolbarViewModel @Inject constructor(
    searchBarExperiment: ResultListSearchBarConfig,
    featureResolver: FeatureResolver,
    private val updateSearchParamsWithSearchCriteriaUseCase: UpdateSearchParamsWithSearchCriteriaUseCase
) : ViewModel() {
    /**
     * Both switches are evaluated once at construction, so a later change to the experiment or
     * flag does not reach this instance.
     */
    private val searchBarExperimentEnabled: Boolean = searchBarExperiment.getSearchBarEnabled()
    private val dynamicBackgroundEnabled: Boolean = featureResolver.isEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED)

    fun isDynamicBackgroundEnabled(): Boolean = dynamicBackgroundEnabled

    fun isSearchBarExperimentEnabled(): Boolean = searchBarExperimentEnabled


    /**
     * Fire and forget: the EmptyCompletableObserver ignores completion and errors, so callers get
     * no feedback. The nullable position is passed on unchanged.
     */
    fun submitSearchCriteria(
        autoCompleteType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        position: Int?
    ) {
        updateSearchParamsWithSearchCriteriaUseCase.execute(
            EmptyCompletableObserver(),
            UpdateSearchParamsWithSearchCriteriaUseCase.Params(
                autoSuggestModel,
                autoCompleteType,
                position
            )
        )
    }

    /**
     * Disposing here ties the use case's work to the ViewModel lifetime. Calls to
     * submitSearchCriteria after clearing are not expected.
     */
    override fun onCleared() {
        super.onCleared()
        updateSearchParamsWithSearchCriteriaUseCase.dispose()
    }
}
