/*
 * Reads and clears stored filter sections. getFilterSections may return null instead of a Single,
 * unlike observeFilterSections.
 */
package app.repository

import com.stepstone.base.db.model.FilterSection
import io.reactivex.Completable
import io.reactivex.Single

interface FilterSectionRepository {
    fun getFilterSections(): Single<List<FilterSection>>?
    fun observeFilterSections(): Single<List<FilterSection>>
    fun clearFilterSections(): Completable
}
