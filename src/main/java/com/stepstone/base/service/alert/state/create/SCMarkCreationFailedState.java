/*
 * Failure step of alert creation: takes the saved alert from the state context, sets its status to
 * CREATION_FAILED and writes it through a MarkAlertTask. When the task reports back, it moves to
 * AlertCreationFailedState. Both the registration state and the create-request state transition
 * here on failure.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCMarkCreationFailedState extends AlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        stateContext.getContext();
        DependencyInjector.inject(this);

        // Relies on an earlier state having stored the alert on the context; a null alert fails at
        // setStatus.
        SavedAlert alert = stateContext.getSavedAlert();
        alert.setStatus(AlertStatus.CREATION_FAILED);

        alertDatabaseTaskFactory.newMarkAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(Void result) {
        ((StateMachine) stateContext).transitionTo(new AlertCreationFailedState());
    }
}
