/*
 * Contract for fetching job search results as an Rx Single and for resetting the source.
 */
package app.joblist

import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import io.reactivex.Single

interface JobSearchSource {
    fun fetchJobs(searchParams: SearchParamsModel): Single<SearchResultsDataModel>

    fun reset()
}
