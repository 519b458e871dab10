/*
 * The failure end of the pause flow; both registration failure and request failure lead here.
 * onEnter runs the database task from newAlertCreateStateTask. When that task reports success,
 * onTaskSuccess sends the com.stepstone.base.ALERTS_PAUSED broadcast and moves the machine to
 * PauseFailedState.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.PauseStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCMarkPauseFailedState extends PauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SendBroadcastService sendBroadcastService;

    @Override
    public void onEnter(PauseStateMachine stateMachine) {
        super.onEnter(stateMachine);

        DependencyInjector.inject(this);
        // This state is the task's callback, so onTaskSuccess below runs only once the task has
        // finished.
        alertDatabaseTaskFactory.newAlertCreateStateTask(this).execute();
    }

    @Override
    public void onTaskSuccess(Void result) {
        // This is the same action string that SCMarkPauseSuccessfulState sends, so receivers get
        // it whichever way the pause ends.
        sendBroadcastService.sendBroadcast("com.stepstone.base.ALERTS_PAUSED");
        stateMachine.transitionTo(new PauseFailedState());
    }
}
