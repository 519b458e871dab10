/*
 * Turns autocomplete results, recent searches, predefined criteria, popular cities and a
 * location-based city lookup into screen states for an autocomplete screen. initialize must run
 * first: it subscribes an AutoCompleteObserver to the listening use case and sets the empty-result
 * strategy that postSuggestions depends on. Queries passed to updateQuery come back as
 * SearchResult events, which handleDataEvent routes to one of the fetch or post paths. Each path
 * ends by writing a ViewState into mutableScreenState, which is exposed as screenState. City
 * lookup failures go out as one-off effects, and onCleared disposes the asynchronous use cases.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.experiments.FeatureFlag
import app.livedata.SingleEventLiveData
import app.model.AutoSuggestModel
import app.repository.ConfigRepository
import io.reactivex.observers.DisposableObserver
import util.exhaustive
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel
import background.FeatureResolver
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.domain.model.SCAutoCompleteType
import suggestions.SuggestionViewType
import suggestions2.SuggestionProvider
import javax.inject.Inject

class SCAutoCompleteFragmentViewModel @Inject constructor(
    private val listenAutoCompleteDataUseCase: SCListenForAutoCompleteDataUseCase,
    private val getRecentSearchUseCase: SCGetUniqueRecentSearchUseCase,
    private val getPredefinedSuggestionsListUseCase: GetPredefinedSuggestionsListUseCase,
    private val fetchPopularCitiesUseCase: SCFetchPopularCitiesUseCase,
    private val getCityNameFromLastKnownLocationUseCase: SCGetCityNameFromLastKnownLocationUseCase,
    private val autoCompleteModelMapper: SCAutoCompleteModelMapper,
    private val emptySearchStrategyFactory: SCEmptySearchResultStrategyFactory,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureResolver
) : ViewModel() {

    /**
     * Assigned in initialize; reading it earlier, for example from postSuggestions, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptySearchResultStrategy: SuggestionProvider
    /**
     * Holds one-off events rather than persistent state; this class posts only Error.
     */
    val effects = SingleEventLiveData<ViewEvent>()

    private val mutableScreenState = MutableLiveData<ViewState>()
    /**
     * A read-only view of the same MutableLiveData, so observers see every state written by the
     * private methods.
     */
    val screenState: LiveData<ViewState> by lazy { provideScreenState() }

    private fun provideScreenState() = mutableScreenState

    private fun onCityNameResolved(result: String) {
        // setValue, unlike postValue, must be called on the main thread.
        mutableScreenState.setValue(ViewState.CityDetectedState(result))
    }

    private fun onCityNameFailed(failure: Throwable) {
        // The failure itself is not inspected; the screen receives only a generic Error event.
        effects.postValue(ViewEvent.Error)
    }

    /**
     * Location-type fields (Where and SearchBarWhere) fall back to popular cities, while every
     * other type clears the list.
     */
    private fun handleEmptyInput(type: SCAutoCompleteType) {
        if (type is SCAutoCompleteType.Where || type is SCAutoCompleteType.SearchBarWhere) {
            fetchPopularCities()
        } else {
            mutableScreenState.setValue(ViewState.SuggestionsState(emptyList()))
        }
    }

    private fun postRecentSearches(searches: List<AutoSuggestModel>) {
        mutableScreenState.setValue(
            ViewState.RecentSearchesState(
                searches.map { suggestion ->
                    autoCompleteModelMapper.toViewModel(
                        suggestion,
                        SuggestionViewType.HISTORY_SUGGESTIONS
                    )
                }
            )
        )
    }

    /**
     * Each SearchResult leads to exactly one state-producing path, either immediately or through a
     * use case callback.
     */
    private fun handleDataEvent(
        event: SCListenForAutoCompleteDataUseCase.SearchResult,
        type: SCAutoCompleteType
    ) {
        // Used as an expression so that every result type must be handled
        when (event) {
            is SCListenForAutoCompleteDataUseCase.SearchResult.ResultList -> postSuggestions(
                event.input,
                event.suggestions
            )

            is SCListenForAutoCompleteDataUseCase.SearchResult.EmptyList -> postSuggestions(
                event.input,
                emptyList()
            )

            // Onboarding shows popular cities regardless of the field type.
            SCListenForAutoCompleteDataUseCase.SearchResult.Onboarding -> fetchPopularCities()
            // Recent searches fall back to handleEmptyInput when they are empty or fail.
            SCListenForAutoCompleteDataUseCase.SearchResult.Hidden -> fetchRecentSearches(type)
            SCListenForAutoCompleteDataUseCase.SearchResult.Idle -> fetchPredefinedSuggestions(type)
            // The empty input makes postSuggestions clear the list.
            SCListenForAutoCompleteDataUseCase.SearchResult.Disabled -> postSuggestions("", emptyList())
        }.exhaustive
    }

    /**
     * The checks run in order, so input wins over suggestions. Input "" with five results gives an
     * empty list; input "ber" with no results asks the strategy for fallback items; otherwise each
     * result is mapped as a server suggestion.
     */
    private fun postSuggestions(input: String, suggestions: List<AutoSuggestModel>) {
        mutableScreenState.setValue(
            ViewState.SuggestionsState(
                when {
                    input.isEmpty() -> emptyList()
                    suggestions.isEmpty() -> emptySearchResultStrategy.findSuggestions(input)
                    else -> suggestions.map { suggestion ->
                        autoCompleteModelMapper.toViewModel(
                            suggestion,
                            SuggestionViewType.SERVER_SUGGESTIONS
                        )
                    }
                }
            )
        )
    }

    private fun fetchPredefinedSuggestions(type: SCAutoCompleteType) {
        getPredefinedSuggestionsListUseCase.execute(
            type, ::onPredefinedSuggestionsLoaded, ::onPredefinedSuggestionsFailed
        )
    }

    /**
     * Each criterion becomes an AutoSuggestModel with only its description set from the name, and
     * it is displayed with the same view type as server results.
     */
    private fun onPredefinedSuggestionsLoaded(predefinedSuggestionsList: List<Criterion>) {
        mutableScreenState.setValue(
            ViewState.SuggestionsState(
                predefinedSuggestionsList
                    .map { AutoSuggestModel(description = it.name) }
                    .map { autoCompleteModelMapper.toViewModel(it, SuggestionViewType.SERVER_SUGGESTIONS) })
        )
    }

    /**
     * A failure leaves an empty list instead of stale suggestions.
     */
    private fun onPredefinedSuggestionsFailed(failure: Throwable) {
        mutableScreenState.setValue(ViewState.SuggestionsState(emptyList()))
    }

    /**
     * An empty history is treated the same as a failed load, so the field still shows popular
     * cities or an empty list.
     */
    private fun onRecentSearchesLoaded(autocompleteType: SCAutoCompleteType, searches: List<AutoSuggestModel>) {
        if (searches.isNotEmpty()) {
            postRecentSearches(searches)
        } else {
            handleEmptyInput(autocompleteType)
        }
    }

    private fun onRecentSearchesFailed(autocompleteType: SCAutoCompleteType, failure: Throwable) {
        handleEmptyInput(autocompleteType)
    }

    /**
     * The use case takes no parameter; its result becomes CityDetectedState, and its failure
     * becomes an Error effect.
     */
    fun fetchCityNameFromLocation() {
        getCityNameFromLastKnownLocationUseCase.execute(null, ::onCityNameResolved, ::onCityNameFailed)
    }

    /**
     * Call this once before updateQuery. isEnabled only selects which empty-result strategy the
     * factory builds.
     */
    fun initialize(autoCompleteType: SCAutoCompleteType, isEnabled: Boolean) {
        listenAutoCompleteDataUseCase.execute(AutoCompleteObserver(autoCompleteType), autoCompleteType)
        emptySearchResultStrategy = emptySearchStrategyFactory.createStrategy(isEnabled)
    }

    /**
     * All three conditions must hold, so a description of "  " returns false even when both flags
     * are on.
     */
    fun isMapWithRadiusAvailable(autoSuggestModel: AutoSuggestModel): Boolean =
        featureResolver.isEnabled(FeatureFlag.MAP_WITH_RADIUS_ENABLED) &&
                configRepository.isMapSearchEnabled() && autoSuggestModel.description.isNotBlank()

    fun mapToSuggestion(autoCompleteViewModel: AutoCompleteViewModel) =
        autoCompleteModelMapper.toAutoSuggestModel(autoCompleteViewModel)

    /**
     * The use case returns its list directly, with no callback, so the state is set before this
     * method returns. Popular cities use the NO_SERVER_SUGGESTIONS view type.
     */
    fun fetchPopularCities() {
        val suggestions = fetchPopularCitiesUseCase.execute().map { elements ->
            autoCompleteModelMapper.toViewModel(elements, SuggestionViewType.NO_SERVER_SUGGESTIONS)
        }
        if (suggestions.isNotEmpty()) {
            mutableScreenState.setValue(ViewState.PopularCitiesState(suggestions))
        } else {
            mutableScreenState.setValue(ViewState.SuggestionsState(emptyList()))
        }
    }

    /**
     * The type is captured in both lambdas so that the fallback path knows which field it is
     * serving.
     */
    fun fetchRecentSearches(autocompleteType: SCAutoCompleteType) {
        getRecentSearchUseCase.execute(
            autocompleteType,
            { onRecentSearchesLoaded(autocompleteType, it) },
            { onRecentSearchesFailed(autocompleteType, it) }
        )
    }

    /**
     * Disposes the four use cases that take callbacks or observers, so that no result reaches this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getCityNameFromLastKnownLocationUseCase.dispose()
        getRecentSearchUseCase.dispose()
        getPredefinedSuggestionsListUseCase.dispose()
        listenAutoCompleteDataUseCase.dispose()
    }

    /**
     * Results do not return from this call; they arrive later through AutoCompleteObserver.onNext.
     */
    fun updateQuery(query: String) = listenAutoCompleteDataUseCase.submitQuery(query)

    /**
     * An inner class, so that it can call the private handleDataEvent; it carries the field type
     * that the Hidden and Idle results need.
     */
    inner class AutoCompleteObserver(private val autoCompleteType: SCAutoCompleteType) :
        DisposableObserver<SCListenForAutoCompleteDataUseCase.SearchResult>() {
        override fun onNext(result: SCListenForAutoCompleteDataUseCase.SearchResult) {
            handleDataEvent(result, autoCompleteType)
        }

        override fun onComplete() {}

        // Stream errors produce no state change and no effect.
        override fun onError(e: Throwable) {}
    }

    /**
     * The four states differ in what they show, and three of them carry already-mapped suggestion
     * rows.
     */
    sealed class ViewState {
        class SuggestionsState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
        class CityDetectedState(val cityName: String) : ViewState()
        class PopularCitiesState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
        class RecentSearchesState(val suggestionsList: List<AutoCompleteViewModel>) : ViewState()
    }

    /**
     * One-off events, delivered through effects instead of screenState.
     */
    sealed class ViewEvent {
        object Reset : ViewEvent()
        object Error : ViewEvent()
    }
}
