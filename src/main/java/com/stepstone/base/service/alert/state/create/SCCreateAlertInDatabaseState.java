/*
 * Creation step that stores a freshly built alert before device registration. On entry it marks
 * the alert CREATING and, when the alert has a local id, saves it through a SaveAlertTask. Either
 * way it ends by putting the alert on the state context, sending a broadcast and moving to
 * SCRegisterDeviceIfNeededState.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCCreateAlertInDatabaseState extends AlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SendBroadcastService sendBroadcastService;

    private SavedAlert alert;

    public SCCreateAlertInDatabaseState(SavedAlert alert) {
        this.alert = alert;
    }

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        // The injected fields are filled here rather than in the constructor, so they stay null
        // until onEnter runs.
        DependencyInjector.inject(this);

        alert.setStatus(AlertStatus.CREATING);

        // A new alert carries only its local id until the server gives it a remote one.
        if (alert.getLocalId() != null) {
            // This state is the task's callback, so the flow resumes in onResult only after the
            // save finishes.
            alertDatabaseTaskFactory.newSaveAlertTask(this, alert).execute();
        } else {
            finishCreation();
        }

    }

    private void finishCreation() {
        // The alert goes onto the context before the transition, so later states that read the
        // context see this alert.
        stateContext.setSavedAlert(alert);
        sendBroadcastService.sendBroadcast();

        ((StateMachine) stateContext).transitionTo(new SCRegisterDeviceIfNeededState());
    }

    @Override
    public void onResult(Void result) {
        finishCreation();
    }
}
