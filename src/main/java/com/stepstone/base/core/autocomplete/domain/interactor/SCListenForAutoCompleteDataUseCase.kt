package com.stepstone.base.core.autocomplete.domain.interactor

import autocomplete.SuggestionService
import background.FeatureResolver
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.experiments.FeatureFlag
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import app.model.AutoSuggestModel
import app.repository.ConfigRepository
import app.repository.CriteriaRepository
import usecase.ObservableUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Turns queries pushed through submitQuery into SearchResult states for one autocomplete type.
 */
class SCListenForAutoCompleteDataUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureResolver,
    private val autoCompleteRepository: SuggestionService,
    private val criteriaRepository: CriteriaRepository
) : ObservableUseCase<SCListenForAutoCompleteDataUseCase.SearchResult, SCAutoCompleteType>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    /**
     * Queries go through a PublishSubject, so ones submitted before the observable is subscribed
     * are dropped; every observable built from this instance shares this relay.
     */
    private var queryRelay: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Set for every debounced query, even a repeated one, and read when building states; reading
     * it before the first query throws.
     */
    lateinit var queryInput: String

    /**
     * Lists the fields searched for each type; types that are not field-based get an empty list.
     */
    private fun getSearchFields(type: SCAutoCompleteType, configRepository: ConfigRepository): ArrayList<String> {
        return when (type) {
            SCAutoCompleteType.What,
            SCAutoCompleteType.SearchBarWhat -> arrayListOf(*configRepository.getWhatAutoSuggestInputTypes())
            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhere -> arrayListOf("geocity")
            SCAutoCompleteType.Skills -> arrayListOf(*this.configRepository.getSkillsAutoSuggestInputTypes())
            SCAutoCompleteType.JobTittle -> arrayListOf("jobTitle")
            SCAutoCompleteType.Company -> arrayListOf(*this.configRepository.getCompanyAutoSuggestInputTypes())
            else -> arrayListOf()
        }
    }

    /**
     * Method returns the state of data stream for given type when input query is empty.
     * The cases must be exhaustive.
     *
     * @param type  defines request type for which the empty state is resolved
     */
    private fun resolveEmptyState(type: SCAutoCompleteType): SearchResult = when (type) {
            SCAutoCompleteType.What,
            SCAutoCompleteType.SearchBarWhat -> SearchResult.Hidden
            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhere ->
                if (featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING))
                    SearchResult.Onboarding
                else
                    SearchResult.Hidden
            SCAutoCompleteType.Skills -> SearchResult.Disabled
            SCAutoCompleteType.JobTittle -> SearchResult.Disabled
            SCAutoCompleteType.Company -> SearchResult.Disabled
            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList -> SearchResult.Idle
            SCAutoCompleteType.SectorsList,
            SCAutoCompleteType.SearchBarSectorsList -> SearchResult.Idle
        }

    /**
     * Method returns the domain state object for given type based on actual data and query focused by user.
     *
     * @param type  type of suggestions that should be fetched
     * @param list  list of actual data based on user input
     */
    private fun buildResultState(query: String, list: List<AutoSuggestModel>, type: SCAutoCompleteType): SearchResult {
        // Emptiness is checked on query, and the state carries it too. Example: "java" with no
        // hits gives EmptyList("java"); "" always falls back to the type's empty state.
        return when {
            query.isNotEmpty() && list.isNotEmpty() -> SearchResult.ResultList(query, list)
            query.isNotEmpty() && list.isEmpty() -> SearchResult.EmptyList(query)
            else -> resolveEmptyState(type)
        }
    }

    /**
     * Method returns suggestions based on input type
     *
     * @param type type of a view that was used as an event source
     * @param query input text from event source
     */
    private fun loadSuggestions(query: String, type: SCAutoCompleteType): Single<List<AutoSuggestModel>> = when (type) {
            SCAutoCompleteType.What,
            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhat,
            SCAutoCompleteType.SearchBarWhere,
            SCAutoCompleteType.Skills,
            SCAutoCompleteType.JobTittle,
            SCAutoCompleteType.Company ->
                autoCompleteRepository.getSuggestions(query, getSearchFields(type, configRepository))
            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList ->
                criteriaRepository.getSuggestions(query, FilterSectionKind.LOCATIONS)
            SCAutoCompleteType.SectorsList,
            SCAutoCompleteType.SearchBarSectorsList ->
                criteriaRepository.getSuggestions(query, FilterSectionKind.SECTORS)
        }

    /**
     * Public interface for pushing existing query to observable for further evaluation -> request data, build state.
     *
     * @param input search query with non-trimmed search text
     */
    fun submitQuery(input: String) {
        queryRelay.onNext(input)
    }

    /**
     * Main use case observable builder method - define workflow of actions for input type through reactive stream:
     * debounce stream to minimise frequency of processed items (300 milliseconds)
     * onNext({ queryInput }) - update user suggestion input variable
     * distinct -> if it's not a new search, halt
     * subscribeOn(bgThread) -> move flow of actions from main thread to "worker" thread
     * request from repositories - switchMap -> suspend current observable and subscribe to a new one created by a transform function by emitting its items
     * buildResultState - into domain states object -> UI builds states based on those objects
     *
     * @param type search view type that requests for suggestions -> define UI behavior
     */
    override
    fun buildUseCaseObservable(type: SCAutoCompleteType?): Observable<SearchResult> {

        // A null type gives an error observable instead of a thrown exception.
        type ?: return Observable.error(IllegalArgumentException("Type must be provided!"))

        // Typing "j", "ja", "jav" less than 300 ms apart emits only "jav". queryInput is set
        // before distinctUntilChanged, so it is refreshed even when a repeat is dropped.
        // switchMapSingle discards an older load once a newer query arrives.
        return queryRelay
            // set action buffer for a given time -> single observable is pushed for further evaluation
            .debounce(300, TimeUnit.MILLISECONDS)
            .doOnNext({ queryInput = it }) // do action on pushed query -> assign it to be used when generating result object
            .distinctUntilChanged() // if query comparison returned false, the further processing is not executed
            .subscribeOn(rxFactory.getIoScheduler()) // use dedicated scheduler for subscribing to external data sources

            // issue request for data to data source for given type and input query
            // switchMap function that lambda supplied is called everytime -> function that dispatches loading data
            .switchMapSingle(({ query ->
                // An empty query skips the repositories and maps to the type's empty state.
                if (query.isNotEmpty()) {
                    // At most two attempts; a final failure becomes an empty list, so load errors
                    // never end the stream and show as EmptyList.
                    loadSuggestions(query, type)
                        .retry(1)
                        .onErrorResumeNext(Single.just(emptyList<AutoSuggestModel>()))
                } else {
                    Single.just(emptyList<AutoSuggestModel>())
                }.map { list -> query to list }
            })) // switch previous lambda to a new lambda created by a transform function -> return new obs.

            // map list to appropriate state - evaluate result list in isolation taking into account initial empty states
            // e.g. for Where -> display onboarding when no text was submitted and onboarding is enabled
            .map { buildResultState(it.first, it.second, type) }
    }

    /**
     * Model wrapper for UI domain that maps actual data states
     */
    sealed class SearchResult {

        /**
         * ResultList and EmptyList carry the query they answer; the other states carry nothing.
         */
        data class ResultList(val input: String, val suggestions: List<AutoSuggestModel>) : SearchResult()

        data class EmptyList(val input: String) : SearchResult()

        object Onboarding : SearchResult()

        object Idle : SearchResult()

        object Hidden : SearchResult()

        object Disabled : SearchResult()

    }
}
