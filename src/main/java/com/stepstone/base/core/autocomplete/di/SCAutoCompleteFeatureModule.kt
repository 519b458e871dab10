/*
 * Toothpick module whose init binds three autocomplete interfaces, each imported under a
 * repository alias: SuggestionService to SCFetchAutoCompleteDataRepositoryImpl, RecentSearchSource
 * to SCPopularCitiesRepositoryImpl and LocationService to SCLocationRepositoryImpl.
 */
package com.stepstone.base.core.autocomplete.di

import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCPopularCitiesRepositoryImpl
import autocomplete.SuggestionService as FetchAutoCompleteDataRepository
import autocomplete.LocationService as LocationRepository
import autocomplete.RecentSearchSource as PopularCitiesRepository
import toothpick.config.Module

class SCAutoCompleteFeatureModule : Module() {

    /**
     * Bindings are registered during construction, so they exist as soon as the module is created
     * and installed in a scope.
     */
    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        bind(FetchAutoCompleteDataRepository::class.java)
            .to(SCFetchAutoCompleteDataRepositoryImpl::class.java)

        bind(PopularCitiesRepository::class.java)
            .to(SCPopularCitiesRepositoryImpl::class.java)

        bind(LocationRepository::class.java)
            .to(SCLocationRepositoryImpl::class.java)
    }
}
