/*
 * Toothpick module: SearchParamsRepository resolves to SearchParamsRepositoryImpl in every scope
 * that installs it.
 */
package com.stepstone.feature.resultlist.di

import com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl
import app.repository.SearchParamsRepository
import toothpick.config.Module

class ResultListFeatureModule : Module() {
    init {
        bind(SearchParamsRepository::class.java).to(SearchParamsRepositoryImpl::class.java)
    }
}
