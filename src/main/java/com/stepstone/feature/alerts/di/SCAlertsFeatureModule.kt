/*
 * Toothpick module: in scopes that install it, injecting app.repository.AlertRepository yields
 * AlertRepositoryImpl, and injecting search.results.SearchResultsSource yields
 * AlertListRepositoryImpl.
 */
package com.stepstone.feature.alerts.di

import search.results.SearchResultsSource as PushAlertRepository
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl
import app.repository.AlertRepository as AlertDetailsRepository
import toothpick.config.Module

class SCAlertsFeatureModule : Module() {
    init {
        bind(AlertDetailsRepository::class.java).to(AlertRepositoryImpl::class.java)
        bind(PushAlertRepository::class.java).to(AlertListRepositoryImpl::class.java)
    }
}
