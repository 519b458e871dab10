/*
 * Supplies search results as the stored alerts not marked deleted. They keep the order of the
 * DAO's sorted query and each one is mapped to a PushAlert.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.feature.alerts.data.mapper.AlertListMapper
import io.reactivex.Single
import app.solremex.PushAlert
import search.results.SearchResultsSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AlertListRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val alertListMapper: AlertListMapper
) : SearchResultsSource {

    /**
     * This is a getter, so each read builds a new Single. The query runs only when something
     * subscribes, on the subscriber's thread, and it runs again for every subscription.
     */
    override val results: Single<List<PushAlert>> get() = Single.fromCallable {
        queryAlerts()
    }

    private fun queryAlerts(): List<PushAlert> =
        databaseHelper.alertDao.queryForNotDeletedSorted()
            .map { alertListMapper.mapToAlert(it) }
}
