package com.stepstone.feature.resultlist.di

import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository
import resultlist.SearchResultsProxy
import toothpick.config.Module

/**
 * Injecting SearchResultsProxy yields SearchResultsDataProxyRepository in scopes installing this
 * module.
 */
class ResultListActivityModule : Module() {
    init {
        bind(SearchResultsProxy::class.java).to(SearchResultsDataProxyRepository::class.java)
    }
}
