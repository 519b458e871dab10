/*
 * Loads one alert for the delete flow and hands it to the state machine. onEnter starts a
 * background database task for the machine's alert id, with this state as the callback. When the
 * task reports success, onTaskSuccess stores the returned SavedAlert on the machine and moves to
 * BaseAlertState.
 */
package com.stepstone.base.service.alert.state.delete;

import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.DeleteAlertStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState extends DeleteAlertState implements BackgroundTaskCallback<SavedAlert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(DeleteAlertStateMachine stateMachine) {
        super.onEnter(stateMachine);

        // The @Inject field has no other setter in this class, so injection has to finish before
        // the factory is read on the next line.
        DependencyInjector.inject(this);
        alertDatabaseTaskFactory.newUpdateAlertTask(this, this.stateMachine.getAlertId()).execute();
    }

    @Override
    public void onTaskSuccess(SavedAlert result) {
        // The alert is stored before the transition, so it is already on the machine when the next
        // state is entered.
        stateMachine.setAlert(result);
        this.stateMachine.transitionTo(new BaseAlertState());
    }
}
