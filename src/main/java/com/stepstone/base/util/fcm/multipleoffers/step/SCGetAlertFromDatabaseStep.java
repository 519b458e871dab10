/*
 * Looks up one alert by its id in the local database as a Callable, through the injected
 * databaseHelper's alert DAO; an SQLException is logged and rethrown.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.AlertModel;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import logging.Logger;

public class SCGetAlertFromDatabaseStep extends BaseStep implements Callable<AlertModel> {

    /**
     * Field-injected; must be set before call() runs.
     */
    @Inject
    SCDatabaseHelper databaseHelper;

    private String alertId;

    public SCGetAlertFromDatabaseStep(String alertId) {
        this.alertId = alertId;
    }

    @Override
    public AlertModel call() throws SQLException {
        Logger.d("Getting alert from DB in thread: %s", Thread.currentThread().toString());
        try {
            return databaseHelper.getAlertDao().findById(alertId);
        } catch (SQLException e) {
            Logger.d("cannot fetch alert : %s", e.getLocalizedMessage());
            // The original exception is rethrown, so the caller's error handling still runs.
            throw e;
        }
    }
}
