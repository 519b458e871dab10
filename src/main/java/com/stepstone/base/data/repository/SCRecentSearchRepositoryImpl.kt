/*
 * Keeps recent searches in the database helper's recent-search DAO, scoped to the country read
 * from preferences when each query runs. Writes go through write(), which runs the DAO action on
 * subscription and then signals the changes subject. observeRecentSearches queries the list once
 * at subscription and again on each signal. saveCriteria and clearAll block the caller; the other
 * reads and writes are deferred until subscribed.
 */
package com.stepstone.base.data.repository

import app.model.RecentSearchModel
import app.repository.PreferencesRepository
import app.repository.RecentSearchRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCRecentSearchMapper
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The recent searches of the current country, stored in the database's recent-search table.
 */
@Singleton
class SCRecentSearchRepositoryImpl @Inject constructor(
    @JvmField var preferencesRepository: PreferencesRepository,
    @JvmField var databaseHelper: SCDatabaseHelper,
    private val searchCriteriaMapper: SCSearchCriteriaMapper,
    private val recentSearchMapper: SCRecentSearchMapper,
    private val dateProvider: SCDateProvider
) : RecentSearchRepository {

    /**
     * Carries no value and keeps none; late subscribers rely on startWith in observeRecentSearches
     * for their first list.
     */
    private val changes = PublishSubject.create<Unit>()

    /**
     * Read through databaseHelper on every use, so a replaced helper is picked up.
     */
    private val dao get() = databaseHelper.recentSearchDao

    /**
     * The first row the DAO returns for the current country, or null when there is none.
     */
    private fun latest(): RecentSearch? = dao.queryForRecentSearches(preferencesRepository.getCountry()).firstOrNull()

    /**
     * The change signal follows only an action that returned; if the DAO throws, the Completable
     * errors and observers are not told.
     */
    private fun write(action: () -> Unit) = Completable.fromAction { action(); changes.onNext(Unit) }

    override fun saveCriteria(criteria: SearchCriteriaModel) {
        // Blocks until stored; a failing write is rethrown to the caller.
        saveSearch(searchCriteriaMapper.toEntity(criteria, preferencesRepository.getCountry())).blockingAwait()
    }

    override fun deleteRecentSearch(criteriaId: Int): Completable = write { dao.deleteById(criteriaId) }

    /** Stored searches of the country with the same keyword, location, radius and criteria. */
    override fun getRecentSearches(search: RecentSearch): Single<List<RecentSearch>> = Single.fromCallable {
        dao.findSimilar(search, preferencesRepository.getCountry())
    }

    override fun getLatestSearch(): Single<Optional<RecentSearch>> = Single.fromCallable { Optional.ofNullable(latest()) }

    override fun deleteSearch(recentSearchId: Int): Completable = deleteRecentSearch(recentSearchId)

    /**
     * A country already set on the search is kept, and the date is overwritten on each save, so
     * saving again marks it as just used. The passed object is changed in place.
     */
    override fun saveSearch(recentSearch: RecentSearch): Completable = write {
        if (recentSearch.countryCode == null) recentSearch.countryCode = preferencesRepository.getCountry()
        recentSearch.date = dateProvider.now()
        dao.createOrUpdate(recentSearch)
    }

    override fun getIndexedCriteria(): Single<Optional<Pair<Int, SearchCriteriaModel>>> = Single.fromCallable {
        Optional.ofNullable(latest()?.let { it.id to searchCriteriaMapper.toSearchModel(it) })
    }

    /**
     * Copied into a new list, so callers get an empty collection rather than null when there is no
     * search or it has no criteria.
     */
    override fun getAlertCriteria(): Single<java.util.Collection<AlertCriteria>> = Single.fromCallable {
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        (ArrayList(latest()?.criteria.orEmpty()) as java.util.Collection<AlertCriteria>)
    }

    override fun getLatestCriteria(): Single<Optional<SearchCriteriaModel>> = Single.fromCallable {
        Optional.ofNullable(latest()?.let(searchCriteriaMapper::toSearchModel))
    }

    /**
     * Each signal runs a fresh query on the thread that sent it, for example the thread that
     * completed a write.
     */
    override fun observeRecentSearches(): Observable<List<RecentSearch>> =
        changes.startWith(Unit).map { dao.queryForRecentSearches(preferencesRepository.getCountry()) }

    /**
     * An unknown id updates nothing, yet the change signal is still sent.
     */
    override fun updateRecentSearchDate(recentSearchId: Int): Completable = write {
        dao.queryForId(recentSearchId)?.let {
            it.date = dateProvider.now()
            dao.update(it)
        }
    }

    /**
     * Builds the model from an unsaved entity stamped with the current time; nothing is written.
     */
    override fun toModel(recentSearch: SearchCriteriaModel): RecentSearchModel =
        recentSearchMapper.toDomain(searchCriteriaMapper.toEntity(recentSearch, preferencesRepository.getCountry()).also { it.date = dateProvider.now() })

    override fun getLatestModel(): Single<Optional<RecentSearchModel>> = Single.fromCallable {
        Optional.ofNullable(latest()?.let(recentSearchMapper::toDomain))
    }

    override fun refresh() = changes.onNext(Unit)

    override fun clearAll() {
        // The delete has no where clause, so rows of every country are removed.
        write { dao.deleteBuilder().delete() }.blockingAwait()
    }

    /** Stores the criteria as the newest recent search and gives its model. */
    override fun createModel(criteria: SearchCriteriaModel): Single<RecentSearchModel> {
        val search = searchCriteriaMapper.toEntity(criteria, preferencesRepository.getCountry())
        // saveSearch sets the country and date on search before the toSingle supplier runs, so the
        // model carries the stored values.
        return saveSearch(search).toSingle { recentSearchMapper.toDomain(search) }
    }
}
