package com.stepstone.base.screen.alerts.list.fragment.fragment.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.alerts.SCAlertIntentFactory;

import javax.inject.Inject;

/**
 * State for editing an alert. Activity will be started when alert is ready for edition
 */
public final class SCEditAlertState extends SCAbstractCheckIfAlertReadyState {

    /**
     * Filled by the same injection as the superclass fields. That injection runs in
     * attachFragment, before this state can start anything.
     */
    @Inject
    public SCAlertIntentFactory intentFactory;

    public SCEditAlertState(String alertId) {
        super(alertId);
    }

    @Override
    protected void startAlertActivity(SCActivity activity) {
        // Started from the activity, not the fragment, so request code 5 must be matched in the
        // activity's result handling.
        activity.startActivityForResult(intentFactory.createEditAlertIntent(getAlertId()),
                5);
    }
}
