/*
 * The success end of the pause flow, entered after the server accepted the pause request. onEnter
 * runs the database task from newAlertSyncStateTask. Once that task succeeds, onTaskSuccess sends
 * the com.stepstone.base.ALERTS_PAUSED broadcast and moves the machine to ListFragmentState.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.PauseStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCMarkPauseSuccessfulState extends PauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SendBroadcastService sendBroadcastService;

    @Override
    public void onEnter(PauseStateMachine stateMachine) {
        super.onEnter(stateMachine);

        DependencyInjector.inject(this);
        // The task calls back into this state, so the broadcast and the transition below wait
        // until the task has finished.
        alertDatabaseTaskFactory.newAlertSyncStateTask(this).execute();
    }

    @Override
    public void onTaskSuccess(Void result) {
        sendBroadcastService.sendBroadcast("com.stepstone.base.ALERTS_PAUSED");
        // The broadcast goes out before the transition.
        stateMachine.transitionTo(new ListFragmentState());
    }
}
