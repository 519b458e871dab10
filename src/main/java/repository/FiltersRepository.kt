package repository

import com.stepstone.base.db.model.FilterSection
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search filters the backend offers for the current country and language, cached in the
 * database.
 */
interface FiltersRepository {
    /** Fetches the filters again and replaces the cached ones. */
    fun refreshFilters(): Completable

    fun loadCachedFilters(): Single<List<FilterSection>>

    fun loadAllCachedFilters(): Single<List<FilterSection>>
}
