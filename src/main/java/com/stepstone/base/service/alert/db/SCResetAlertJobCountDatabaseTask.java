/*
 * Database task that stamps one alert's last-interaction time with the current time. It uses the
 * alert DAO from the inherited databaseHelper and the injected SCDateProvider, and returns null as
 * its Void result.
 */
package com.stepstone.base.service.alert.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.dao.SCAlertDao;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

public class SCResetAlertJobCountDatabaseTask extends SCDatabaseTask<Void> {

    @Inject
    SCDateProvider dateProvider;

    private final String alertId;

    public SCResetAlertJobCountDatabaseTask(BackgroundTaskCallback<Void> callback, String alertId) {
        super(callback);
        this.alertId = alertId;
    }

    @Override
    public Void doInBackground() throws Exception {
        SCAlertDao dao = databaseHelper.getAlertDao();
        // dateProvider is field-injected, so the task must be injected before doInBackground runs,
        // or this line throws NullPointerException.
        long timeStamp = dateProvider.currentTimeMillis();

        dao.updateLastInteraction(alertId, timeStamp);

        return null;
    }
}
