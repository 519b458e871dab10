/*
 * Database task that decides whether the user may create another alert and sends the answer to an
 * AlertLimitListener. computeResult compares the stored alert count with the configured maximum.
 * The nested ResultForwarder turns true into the limit dialog and false into opening the alert
 * creator, and passes errors through unchanged.
 */
package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import app.repository.ConfigRepository;

import javax.inject.Inject;

public class SCCheckAlertLimitTask extends SCDatabaseTask<Boolean> {

    private static class ResultForwarder implements BackgroundTaskCallback<Boolean> {

        private AlertLimitListener listener;

        public ResultForwarder(AlertLimitListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Boolean limitReached) {
            if (limitReached) {
                listener.showLimitDialog();
            } else {
                listener.openAlertCreator();
            }
        }

        @Override
        public void onError(Throwable e) {
            listener.onError(e);
        }
    }

    @Inject
    ConfigRepository configRepository;

    public SCCheckAlertLimitTask(AlertLimitListener listener) {
        super(new ResultForwarder(listener));
    }

    @Override
    public Boolean computeResult() {
        return isLimitReached();
    }

    public boolean isLimitReached() {
        // Reaching the maximum already counts as the limit: with a maximum of 10, a count of 10
        // returns true.
        return databaseHelper.getAlertsDao().getAlertsCount() >= configRepository.getMaxAlertsCount();
    }
}
