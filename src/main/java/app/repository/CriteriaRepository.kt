/*
 * Resolves search criteria asynchronously. It turns an alert's criteria into a
 * SearchCriteriaModel, lists the criteria of one filter section kind, and returns auto-suggestions
 * for a query within a section.
 */
package app.repository

import app.model.AlertCriteriaModel
import app.model.AutoSuggestModel
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single

interface CriteriaRepository {
    fun getSearchCriteria(alertCriteriaModel: AlertCriteriaModel): Single<SearchCriteriaModel>
    fun getCriteria(sectionKind: FilterSectionKind): Single<List<Criterion>>
    fun getSuggestions(suggestionQuery: String, criteriaSection: FilterSectionKind): Single<List<AutoSuggestModel>>
}
