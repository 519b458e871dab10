package app.joblist

import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import g00.v_2

interface JobSearchSource {
    fun fetchJobs(searchParams: SearchParamsModel): v_2<SearchResultsDataModel>

    /**
     * Takes and returns nothing, so any effect lies in implementation state.
     */
    fun reset()
}
