/*
 * Changes the local alert data at the start of pausing. onEnter runs the database task from
 * newAlertFailStateTask. When it succeeds, onTaskSuccess announces the change and moves to
 * SCUpdateAlertsStatusState. From there the chain goes through SCRegisterDeviceIfNeededState to
 * the server request in SCRequestPauseAlertsState.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.common.event.JobsSumChangedEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.PauseStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCPauseAllAlertsInDatabaseState extends PauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    SendBroadcastService sendBroadcastService;

    @Override
    public void onEnter(PauseStateMachine stateMachine) {
        super.onEnter(stateMachine);

        DependencyInjector.inject(this);
        // This state is the callback, so the follow-up steps wait for the task to finish.
        alertDatabaseTaskFactory.newAlertFailStateTask(this).execute();
    }

    @Override
    public void onTaskSuccess(Void result) {
        // The alerts-updated broadcast and the event below both go out before the transition, so
        // listeners learn of the changed data right away.
        sendBroadcastService.sendAlertsUpdatedBroadcast();
        // The JobsSumChangedEvent posted on the event bus carries the value 0.
        eventBusProvider.getEventBus().post(new JobsSumChangedEvent(0));
        // The next state is SCUpdateAlertsStatusState, which is in this same package.
        stateMachine.transitionTo(new SCUpdateAlertsStatusState());
    }
}
