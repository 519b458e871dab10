/*
 * Success step of alert creation: sets the context's saved alert to SYNCED and ends in
 * AlertSyncedState. When the alert has a remote id, the new status is first written through a
 * MarkAlertTask and the transition waits for the task's result. Without a remote id, nothing is
 * written and the transition happens at once.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCMarkCreationSuccessfulState extends AlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        DependencyInjector.inject(this);

        SavedAlert alert = stateContext.getSavedAlert();
        alert.setStatus(AlertStatus.SYNCED);

        // The status changes in memory either way; only alerts that carry a remote id are written
        // back here.
        if (alert.getRemoteId() != null) {
            alertDatabaseTaskFactory.newMarkAlertTask(this, alert).execute();
        } else {
            ((StateMachine) stateContext).transitionTo(new AlertSyncedState());
        }
    }

    @Override
    public void onResult(Void result) {
        ((StateMachine) stateContext).transitionTo(new AlertSyncedState());
    }


}
