/*
 * A pause step between the local database change and device registration. onEnter runs the
 * database task from newAlertStatusTask, and on success onTaskSuccess moves the machine on.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.PauseStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCUpdateAlertsStatusState extends PauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(PauseStateMachine stateMachine) {
        super.onEnter(stateMachine);

        DependencyInjector.inject(this);
        alertDatabaseTaskFactory.newAlertStatusTask(this).execute();
    }

    @Override
    public void onTaskSuccess(Void result) {
        // No import is needed, so this resolves to the pause-package
        // SCRegisterDeviceIfNeededState, not the delete one with the same name.
        stateMachine.transitionTo(new SCRegisterDeviceIfNeededState());
    }
}
