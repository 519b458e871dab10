/*
 * Toothpick module: in scopes that install it, ChangeListenerRegistry resolves to
 * SCFiltersRepositoryImpl and FiltersRepository resolves to FiltersRepositoryImpl.
 */
package com.stepstone.feature.filters.di

import com.stepstone.feature.filters.data.repository.FiltersRepositoryImpl
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl
import repository.FiltersRepository
import app.repository.ChangeListenerRegistry
import toothpick.config.Module

class SCFiltersFeatureModule : Module() {
    init {
        bind(ChangeListenerRegistry::class.java).to(SCFiltersRepositoryImpl::class.java)
        bind(FiltersRepository::class.java).to(FiltersRepositoryImpl::class.java)
    }
}
