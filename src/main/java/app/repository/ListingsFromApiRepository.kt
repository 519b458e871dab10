package app.repository

import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single

interface ListingsFromApiRepository {
    fun getListingUrl(offerId: String): Single<String>

    fun search(params: SearchParamsModel): Single<SearchResultsDataModel>

    /**
     * Counting takes bare search criteria, while search takes the full search params.
     */
    fun countResults(criteria: SearchCriteriaModel): Single<Int>

    /** The harmonised id of a listing server id (BFF `translate/%s`, TranslateRequest). */
    fun translateListingId(listingId: String): Single<String>
}
