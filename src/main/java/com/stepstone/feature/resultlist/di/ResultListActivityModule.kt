package com.stepstone.feature.resultlist.di

import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository
import app.joblist.JobSearchSource
import toothpick.config.Module

/**
 * Injecting JobSearchSource yields SearchResultsDataProxyRepository in scopes installing this
 * module.
 */
class ResultListActivityModule : Module() {
    init {
        bind(JobSearchSource::class.java).to(SearchResultsDataProxyRepository::class.java)
    }
}
