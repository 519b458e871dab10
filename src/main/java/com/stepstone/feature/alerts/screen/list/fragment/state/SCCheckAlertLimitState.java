/*
 * A list-screen state that checks whether the alert limit is reached before opening the alert
 * screen. proceed injects the intent factory and starts SCCheckAlertLimitTask with this state as
 * its callback. The task's answer moves the fragment to an error state, or it opens the alert
 * activity and then returns the fragment to the list state.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import android.content.Intent;

import com.stepstone.base.core.tracking.metadata.TrackingOrigin;
import com.stepstone.base.navigation.intent.AlertIntentFactory;
import com.stepstone.base.util.injection.ObjectInjector;
import com.stepstone.base.util.task.background.alert.AlertLimitCallback;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask;
import com.stepstone.feature.alerts.screen.list.fragment.AlertsFragment;

import javax.inject.Inject;

public class SCCheckAlertLimitState extends AlertListState implements AlertLimitCallback {

    /**
     * The alert ids passed on to the intent opened by startAlertsActivity.
     */
    private final int[] alertIds;

    @Inject
    protected AlertIntentFactory alertIntentFactory;

    public SCCheckAlertLimitState(int[] alertIds) {
        this.alertIds = alertIds;
    }

    @Override
    public void onLimitReached() {
        ((AlertsFragment) fragment).setState(new AlertErrorState());
    }

    /**
     * The activity is started before the state switches, and it reuses this state's fragment
     * reference.
     */
    @Override
    public void onLimitNotReached() {
        startAlertsActivity();
        ((AlertsFragment) fragment).setState(new AlertsListState());
    }

    @Override
    public void proceed(AlertsFragment alertsFragment) {
        super.proceed(alertsFragment);
        // Injection reads the scope of fragment and so runs after super.proceed.
        // alertIntentFactory is only filled here, which is why the task starts afterwards.
        ObjectInjector.inject(this, fragment.getScope());

        new SCCheckAlertLimitTask(this).execute();
    }

    private void startAlertsActivity() {
        Intent alertActivityIntent = alertIntentFactory.createIntent(alertIds, TrackingOrigin.FROM_ALERTS);
        // The result comes back to the fragment under request code 4.
        fragment.startActivityForResult(alertActivityIntent, 4);
    }

}
