/*
 * Keeps the latest screening-question load result for each server id in a BehaviorSubject and
 * loads from the network on demand. ScreeningQuestionsFetcher turns each request into a Success or
 * Error Resource. observeLoaded decides whether a fetch is needed and stores its result through
 * cacheResult, and observeResult hands out the same subject, so subscribers see every stored
 * update. Creating a subject for a new id may first prune other ids, which drops their subjects.
 */
package com.stepstone.questionnaire.data.repository

import bv.ScreeningQuestionsRepository
import c00.BehaviorSubject
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import dz.Maybe
import dz.MaybeSource
import dz.Observable
import dz.Single
import e00.n_2
import javax.inject.Singleton
import th.Resource
import toothpick.InjectConstructor
import wk.ScreeningResponse
import xk.ScreeningQuestionsPayload
import yu.ScreeningQuestion

@Singleton
@InjectConstructor
internal class ScreeningQuestionsRepositoryImpl(
    requestFactory: SCRequestFactory,
    requestManager: SCNetworkRequestManager,
    screeningQuestionMapper: ScreeningQuestionsMapper
) : ScreeningQuestionsRepository {

    class ScreeningQuestionsFetcher(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val screeningQuestionMapper: ScreeningQuestionsMapper
    ) {
        /**
         * Never fails: request errors and a body that is not a ScreeningQuestionsPayload both come
         * out as Resource.Error, so callers only branch on the Resource type.
         */
        fun fetch(serverId: String): Single<Resource<List<ScreeningQuestion>>> {
            return Single.fromCallable { requestScreeningQuestions(serverId) }
                .map<Resource<List<ScreeningQuestion>>> { mapResponse(it) }
                .onErrorReturnItem(Resource.Error())
        }

        private fun requestScreeningQuestions(serverId: String) =
            requestManager.execute(requestFactory.createScreeningQuestionsRequest(serverId))

        private fun mapResponse(response: ScreeningResponse): Resource.Success<List<ScreeningQuestion>> {
            return Resource.Success(screeningQuestionMapper.mapQuestions((response.body as ScreeningQuestionsPayload).questions))
        }
    }

    /**
     * Insertion-ordered map from server id to subject. A subject with no value means nothing has
     * been stored for that id yet.
     */
    private val cache = LinkedHashMap<String, BehaviorSubject<Resource<List<ScreeningQuestion>>>>()
    private val fetcher = ScreeningQuestionsFetcher(requestManager, requestFactory, screeningQuestionMapper)

    // Uses a cached success if there is one, otherwise fetches; a failed fetch is tried once more
    override fun observeLoaded(serverId: String): Single<Boolean> {
        // With a cached Success, it emits at once and yields true. Otherwise the first fetch is
        // cached and yields true if it is Success. If it is Error, a second fetch is cached and
        // decides, so two failures yield false. An empty subject counts as not cached, because the
        // Maybe completes empty when the callable returns null.
        return getCachedOrFetch(serverId)
            .switchIfEmpty(fetchFromServer(serverId).cacheAndPassThrough(serverId).flatMapMaybeCachedResult())
            .switchIfEmpty(fetchFromServer(serverId).cacheAndPassThrough(serverId))
            .mapIsLoaded()
    }

    override fun observeResult(serverId: String): Observable<Resource<List<ScreeningQuestion>>> {
        // A subscriber gets the latest stored result at once, or waits for the first one if
        // nothing is stored yet.
        return getOrCreateCache(serverId)
    }

    private fun getCachedOrFetch(serverId: String) =
        Maybe.fromCallable<Resource<List<ScreeningQuestion>>> { getCachedValue(serverId) }.flatMapCachedResult()

    private fun getCachedValue(serverId: String) =
        getOrCreateCache(serverId).value

    private fun fetchFromServer(serverId: String) =
        fetcher.fetch(serverId)

    /**
     * Synchronized because lookup, creation and pruning all touch the shared map, and this is also
     * reached from the map step of fetch chains.
     */
    @Synchronized
    private fun getOrCreateCache(serverId: String) = cache.getOrPut(serverId) {
        // Pruning runs only when a new id is added, and it runs before the new subject is put in
        // the map.
        evictOldEntries()
        BehaviorSubject.create()
    }

    private fun Single<Resource<List<ScreeningQuestion>>>.mapIsLoaded() =
        map { it.isLoaded() }

    private fun Resource<List<ScreeningQuestion>>.isLoaded() = this is Resource.Success

    private fun Single<Resource<List<ScreeningQuestion>>>.cacheAndPassThrough(serverId: String): Single<Resource<List<ScreeningQuestion>>> {
        return map { cacheResult(serverId, it) }
    }

    // An error never replaces a successful result already in the cache
    private fun cacheResult(serverId: String, callResult: Resource<List<ScreeningQuestion>>): Resource<List<ScreeningQuestion>> {
        val resourceSubject = getOrCreateCache(serverId)
        // The write is skipped only when the stored value is Success and the new result is Error.
        // For example, Error after Error is stored, and a Success always replaces what is there.
        if (resourceSubject.value !is Resource.Success || callResult !is Resource.Error) {
            resourceSubject.onNext(callResult)
        }
        return callResult
    }

    private fun Single<Resource<List<ScreeningQuestion>>>.flatMapMaybeCachedResult(): Maybe<Resource<List<ScreeningQuestion>>> {
        return flatMapMaybe { result -> result.toMaybeIfLoaded() }
    }

    private fun Maybe<Resource<List<ScreeningQuestion>>>.flatMapCachedResult(): Maybe<Resource<List<ScreeningQuestion>>> {
        return flatMap { result -> result.toSingleIfLoaded() }
    }

    private fun Resource<List<ScreeningQuestion>>.toSingleIfLoaded(): MaybeSource<Resource<List<ScreeningQuestion>>> {
        return if (this is Resource.Success) Maybe.just(this) else Maybe.empty()
    }

    private fun Resource<List<ScreeningQuestion>>.toMaybeIfLoaded(): MaybeSource<Resource<List<ScreeningQuestion>>> {
        return if (this is Resource.Success) Maybe.just(this) else Maybe.empty()
    }

    // Prunes entries once the cache reaches its limit
    private fun evictOldEntries() {
        if (cache.size >= CACHE_SIZE) {
            // Keys are copied to an array first, so removing each returned key does not iterate
            // the live map.
            n_2.Q0(cache.keys.toTypedArray(), CACHE_PRUNE_COUNT)
                .forEach(cache::remove)
        }
    }

    companion object {
        /**
         * With these values, pruning is checked when a new id arrives while 25 or more ids are
         * held.
         */
        private const val CACHE_SIZE = 25
        private const val CACHE_PRUNE_COUNT = 5
    }
}
