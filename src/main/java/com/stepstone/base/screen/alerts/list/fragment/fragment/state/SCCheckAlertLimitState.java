/*
 * Checks whether another alert may be created before opening the alert screen. Attaching a
 * fragment injects dependencies from the fragment's screen activity and starts a limit-check task
 * with this state as its callback. The task's answer either switches the fragment to a
 * limit-reached state, or starts the alert screen for a result and then switches to an
 * alert-creation state.
 */
package com.stepstone.base.screen.alerts.list.fragment.fragment.state;

import android.content.Intent;

import com.stepstone.base.screen.alerts.SCAlertIntentFactory;
import com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.source.JobAgentSource;
import com.stepstone.base.util.task.background.alert.AlertLimitCallback;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask;

import javax.inject.Inject;

public class SCCheckAlertLimitState extends AlertsFragmentState implements AlertLimitCallback {

    private final int[] alertIds;

    @Inject
    SCAnimationUtil animationUtil;
    @Inject
    protected SCAlertIntentFactory alertIntentFactory;

    public SCCheckAlertLimitState(int[] alertIds) {
        this.alertIds = alertIds;
    }

    private void launchAlertIntent() {
        final Intent alertIntent = alertIntentFactory.createAlertIntentAtLocation(alertIds, JobAgentSource.FROM_ALERTS);
        fragment.startActivityForResult(alertIntent, 4);
    }

    // Callbacks coming from checking an alert limit operation
    @Override
    public void onLimitExceeded() {
        fragment.setState(new ShowLimitReachedAction());
    }

    @Override
    public void onLimitAllowed() {
        launchAlertIntent();
        fragment.setState(new ShowAlertCreationAction());
    }

    @Override
    public void attachFragment(SCAlertsFragment fragment) {
        super.attachFragment(fragment);
        // Uses this.fragment, which super.attachFragment sets, so injection must follow the super
        // call; the fragment and its screen activity are expected to be non-null here.
        DependencyInjector.inject(this, this.fragment.getScreenActivity());
        new SCCheckAlertLimitTask(this).execute();
    }
}
