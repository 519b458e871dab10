/*
 * Writes merged alert details to the local database as a step of the update state machine. On
 * enter it uses the mapper to combine the context's saved alert with the pending update, then runs
 * an update task with itself as callback. When the task reports back, onResult broadcasts the
 * change, refreshes the notification for this alert id and moves on to
 * SCNotifyNewJobsSumChangedState.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCUpdateAlertDetailsInDatabaseState extends UpdateBaseState
        implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    @Inject
    SCAlertMapper alertMapper;

    @Inject
    SendBroadcastService sendBroadcastService;


    @Override
    public void enter(UpdateStateContext context) {
        super.enter(context);
        DependencyInjector.inject(this);
        SavedAlert alert = alertMapper.map(this.context.getSavedAlert(), this.context.getAlertUpdate());
        // This is set after the mapping, so any count the mapper carried over from the saved alert
        // is overwritten with zero.
        alert.setNewJobsCount(0);
        alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(Void aVoid) {
        sendBroadcastService.sendAlertUpdatedBroadcast();
        backgroundNotificationService.updateNotification("pushNotification", context.getAlertId());
        ((UpdateStateContext) context).changeState(new SCNotifyNewJobsSumChangedState());
    }
}
