/*
 * Handles the scheduled recent-search task. A notification is built from the latest recent
 * search's parameters for the current country. It is shown only when the remote config flag and
 * user preference are both on, the app is not in the foreground and no alert is active. Every run
 * returns 0, and rescheduleAfterUpdate schedules the task again through the scheduler.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import com.google.android.gms.gcm.TaskParams;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.RecentSearch;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.scheduler.common.SCGcmTaskService;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCRecentSearchGcmTaskService extends SCGcmTaskService {

    private static final String LOG_TAG = "Recent search notification: ";

    @Inject
    SCRecentSearchNotificationUtil recentSearchNotificationUtil;

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    ConfigRepository configRepository;

    @Inject
    SCRecentSearchNotificationTaskScheduler recentSearchNotificationTaskScheduler;

    @Inject
    SCApplicationLifecycleHandler applicationLifecycleHandler;

    @Override
    public int runTask(TaskParams taskParams) {
        k.a.a.a("%s running task", LOG_TAG);

        if (shouldNotify()) {
            RecentSearch recentSearch = getRecentSearch();

            if (recentSearch != null) {
                recentSearchNotificationUtil.showNotification(recentSearch.getSearchParameters());
            } else {
                // Reached both when no search is stored and when the query failed.
                k.a.a.a("%s no recent search", LOG_TAG);
            }
        }

        return 0;
    }

    @Override
    public void rescheduleAfterUpdate() {
        recentSearchNotificationTaskScheduler.schedule();

    }

    /**
     * Checks run cheapest first: flags, then foreground state, then the database count, which is
     * queried only for a background app. Example: both flags are on, the app is in the background
     * and countActive() returns 2, so 2 > 0 suppresses the notification.
     */
    private boolean shouldNotify() {

        boolean shouldNotify = configRepository.isRecentSearchNotificationEnabled() && preferencesRepository.areRecentSearchNotificationsEnabled();

        if (shouldNotify) {
            if (applicationLifecycleHandler.isInForeground()) {
                k.a.a.a("%s application is in foreground", LOG_TAG);
                shouldNotify = false;
            } else {
                if (hasActiveAlerts()) {
                    k.a.a.a("%s there are active alerts", LOG_TAG);
                    shouldNotify = false;
                }
            }
        }

        return shouldNotify;
    }

    private boolean hasActiveAlerts() {
        boolean hasActiveAlerts;

        try {
            hasActiveAlerts = databaseHelper.getAlertDao().countActive() > 0;
        } catch (SQLException e) {
            k.a.a.a("%s database exception : %s", LOG_TAG, e.getLocalizedMessage());
            // A database error counts as no active alerts, so the notification can still go out.
            return false;
        }

        return hasActiveAlerts;
    }

    private RecentSearch getRecentSearch() {
        RecentSearch recent = null;

        try {
            recent = databaseHelper.getRecentSearchDao().findLatest(preferencesRepository.getCountry());
        } catch (SQLException e) {
            // Query errors are logged and leave the result null, which runTask treats as no recent
            // search.
            k.a.a.a("%s database exception : %s", LOG_TAG, e.getLocalizedMessage());
        }

        return recent;
    }
}
