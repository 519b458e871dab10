package repository

import io.reactivex.Completable

/**
 * The search filters the backend offers for the current country and language, cached in the
 * database.
 */
interface FiltersRepository {
    /** Fetches the filters again and replaces the cached ones. */
    fun refreshFilters(): Completable
}
