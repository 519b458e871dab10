package app.repository

import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.db.model.AlertCriteria
import app.model.RecentSearchModel
import java.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collection

interface RecentSearchRepository {
    fun saveCriteria(criteria: SearchCriteriaModel)
    fun deleteRecentSearch(criteriaId: Int): Completable
    fun getRecentSearches(search: RecentSearch): Single<List<RecentSearch>>
    /**
     * Empty results come back as an empty Optional, since an RxJava 2 Single cannot emit null.
     */
    fun getLatestSearch(): Single<Optional<RecentSearch>>
    fun deleteSearch(recentSearchId: Int): Completable
    fun saveSearch(recentSearch: RecentSearch): Completable
    /**
     * Pairs the criteria with an Int inside an Optional.
     */
    fun getIndexedCriteria(): Single<Optional<Pair<Int, SearchCriteriaModel>>>
    /**
     * Typed with java.util.Collection, not Kotlin's Collection, as imported above.
     */
    fun getAlertCriteria(): Single<Collection<AlertCriteria>>
    fun getLatestCriteria(): Single<Optional<SearchCriteriaModel>>
    fun observeRecentSearches(): Observable<List<RecentSearch>>
    /**
     * Marks the stored recent search with this id as used now, so it sorts as the latest.
     */
    fun updateRecentSearchDate(recentSearchId: Int): Completable
    /**
     * Synchronous conversion; createModel yields the same kind of model through a Single.
     */
    fun toModel(recentSearch: SearchCriteriaModel): RecentSearchModel
    fun getLatestModel(): Single<Optional<RecentSearchModel>>
    fun clearAll()
    fun createModel(criteria: SearchCriteriaModel): Single<RecentSearchModel>
    /** Tells observers of observeRecentSearches that the table was written outside this repository. */
    fun refresh()
}
