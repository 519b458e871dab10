package com.stepstone.base.screen.alerts.list.fragment.fragment.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

/**
 * Base class for states that are waiting for alert {@link SavedAlert} to be ready. "Ready" means that the alert
 * was read from the database and its status is not in transition states ({@link AlertStatus#CREATING},
 * {@link AlertStatus#UPDATING}). Subclasses then start their activity in {@link #startAlertActivity(SCActivity)}.
 */
public abstract class SCAbstractCheckIfAlertReadyState extends AlertsFragmentState {

    @Inject
    public SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    public SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    private final String alertId;

    public SCAbstractCheckIfAlertReadyState(String alertId) {
        this.alertId = alertId;
    }

    /**
     * Only an alert that was read and is neither CREATING nor UPDATING leads to
     * startAlertActivity. A null or transitional result is dropped here and nothing else is
     * started for it.
     */
    private final BackgroundTaskCallback<SavedAlert> resultCallback = new BackgroundTaskCallback<SavedAlert>() {
        @Override
        public void onSuccess(final SavedAlert result) {
            // a missing alert or one in a transition state is not ready yet
            if (result == null || result.getStatus() == AlertStatus.CREATING || result.getStatus() == AlertStatus.UPDATING) {
                return;
            }
            runOnActivity();
        }

        @Override
        public void onError(Throwable throwable) {
            k.a.a.a("Cannot read alert \"%s\" from database", alertId);
        }
    };

    @Override
    public void attachFragment(SCAlertsFragment fragment) {
        super.attachFragment(fragment);
        // A null fragment, or one without a screen activity, ends in NullPointerException. By then
        // the superclass has already been given the fragment.
        SCActivity activity = fragment != null ? fragment.getScreenActivity() : null;
        if (activity == null) {
            throw new NullPointerException();
        }
        // Injection has to come before the task, since it fills alertDatabaseTaskFactory used on
        // the next line.
        DependencyInjector.inject(this, activity);
        alertDatabaseTaskFactory.newUpdateAlertTask(resultCallback, alertId).execute();
    }

    protected final String getAlertId() {
        return alertId;
    }

    public final SCSearchResultScreenIntentFactory getSearchResultScreenIntentFactory() {
        return searchResultScreenIntentFactory;
    }

    /**
     * Receives the attached fragment's screen activity, which is never null here.
     */
    protected abstract void startAlertActivity(SCActivity activity);

    /**
     * Starts the alert activity if the fragment and its activity are still available.
     */
    private void runOnActivity() {
        // Fragment and activity are checked again because they may have changed since
        // attachFragment ran. If either is missing, the start is skipped silently.
        if (fragment == null) {
            return;
        }
        SCActivity activity = fragment.getScreenActivity();
        if (activity == null) {
            return;
        }
        startAlertActivity(activity);
    }
}
