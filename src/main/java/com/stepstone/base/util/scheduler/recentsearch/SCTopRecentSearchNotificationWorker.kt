/*
 * WorkManager worker that may post a notification for the user's top recent search when it runs.
 * It first checks that the feature is enabled, the user is logged in, the app is not resumed, and
 * no active alerts exist. Only then does it load the top recent search for the user's hash id and
 * pass that search's id to SCRecentSearchNotificationUtil. Every path returns success, and
 * database errors are logged and treated as having no result.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.RecentSearch
import java.sql.SQLException
import javax.inject.Inject
import selmenia.WorkerCreator
import timber.log.Timber

class SCTopRecentSearchNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil,
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository,
    private val applicationLifecycleHandler: SCApplicationLifecycleHandler,
) : Worker(
    context,
    workerParameters
) {
    override fun doWork(): Result {
        Timber.d("%s running task", NAMESPACE_LOG)
        // The scheduler's conditions are checked again at run time, since they can change during
        // the delay. Skipping also returns success.
        if (!shouldNotify()) return Result.success()

        val topRecentSearch = queryRecentSearch()

        topRecentSearch?.let { recentSearchNotificationUtil.showNotification(it.id) }
            ?: Timber.d("%s no recent search", NAMESPACE_LOG)
        return Result.success()
    }

    private fun queryRecentSearch(): RecentSearch? {
        return try {
            // A SQLException is logged and yields null, which doWork handles the same way as
            // having no recent search.
            databaseHelper.recentSearchDao.findTopRecentSearch(preferencesRepository.getUserHashId())
        } catch (e: SQLException) {
            Timber.d("%s database exception : %s", NAMESPACE_LOG, e.localizedMessage)
            null
        }
    }

    /**
     * && short-circuits from left to right, so the alert count is queried only after the config,
     * login and foreground checks pass.
     */
    private fun shouldNotify(): Boolean =
        configRepository.isRecentSearchNotificationsEnabled() && preferencesRepository.isLoggedIn() &&
                !isApplicationTurnedOn() && !hasActiveAlerts()

    private fun isApplicationTurnedOn(): Boolean {
        val isRunning = applicationLifecycleHandler.isResumed()

        if (isRunning) {
            Timber.d("%s application is in foreground", NAMESPACE_LOG)
        }

        return isRunning
    }

    private fun hasActiveAlerts(): Boolean {
        return try {
            val hasActiveSearchAlert = databaseHelper.alertDao.countActiveAlerts() > 0

            if (hasActiveSearchAlert) {
                Timber.d("%s there are active alerts", NAMESPACE_LOG)
            }

            hasActiveSearchAlert
        } catch (e: SQLException) {
            Timber.d("%s database exception : %s", NAMESPACE_LOG, e.localizedMessage)
            // On a database error this reports no active alerts, so the notification can still be
            // shown.
            false
        }
    }

    /** Builds the worker with its parts for the app's worker map (app.di.WorkerModule). */
    class Factory @Inject constructor(
        private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil,
        private val databaseHelper: SCDatabaseHelper,
        private val preferencesRepository: PreferencesRepository,
        private val configRepository: ConfigRepository,
        private val applicationLifecycleHandler: SCApplicationLifecycleHandler,
    ) : WorkerCreator {
        /**
         * Builds a fresh worker on each call, combining the context and parameters that
         * WorkManager supplies with the injected dependencies held by this factory.
         */
        override fun createWorker(context: Context, workerParameters: WorkerParameters) = SCTopRecentSearchNotificationWorker(
            context, workerParameters, recentSearchNotificationUtil, databaseHelper, preferencesRepository, configRepository, applicationLifecycleHandler
        )
    }
}

private const val NAMESPACE_LOG = "Recent search notification: "
