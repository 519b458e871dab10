/*
 * Retries, for each alert stored locally, the remote action that failed earlier, and then ends the
 * sync. enter starts a background database task that lists the saved alerts and passes this object
 * as its callback. onResult sorts each alert by its status and hands it to the alert service
 * binder as a create, update or delete. After that, the sync context moves to SCSyncFinishedState.
 */
package com.stepstone.base.service.alert.state.sync;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.remote.AlertSnapshot;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.context.SyncStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCReadFailedAlertsFromDatabaseState extends BaseAlertState implements BackgroundTaskCallback<List<SavedAlert>> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertApiFactory alertApiFactory;

    @Override
    public void enter(SyncStateContext context) {
        super.enter(context);
        DependencyInjector.inject(this);
        // The list comes back in onResult, because this state is the callback for the list task.
        alertDatabaseTaskFactory.newAlertListTask(this).execute();
    }

    @Override
    public void onResult(List<SavedAlert> localAlerts) {
        // One binder is fetched before the loop and reused for every alert.
        SCAlertService.AlertBinder binder = context.getAlertService().getBinder();
        for (SavedAlert localAlert : localAlerts) {
            // An alert whose status has no case here, such as SYNCED, is left alone. An empty list
            // skips the loop and goes straight to the finished state.
            switch (localAlert.getStatus()) {
                case CREATION_FAILED:
                    binder.syncLocalAlert(localAlert.getId());
                    break;
                case PAUSE_FAILED:
                case UPDATE_FAILED:
                    // skip alerts without a remote id
                    if (localAlert.getRemoteId() == null) {
                        // continue leaves the switch and moves on to the next alert in the for
                        // loop.
                        continue;
                    }
                    // Pause and update failures take the same path: the stored alert is turned
                    // into an AlertSnapshot and sent to the binder as an update.
                    AlertSnapshot alertSnapshot = alertApiFactory.toApiAlert(localAlert);
                    binder.updateAlert(localAlert.getId(), alertSnapshot);
                    break;
                case DELETION_FAILED:
                    // skip alerts without a remote id
                    if (localAlert.getRemoteId() == null) {
                        continue;
                    }
                    binder.deleteAlert(localAlert.getId());
                    break;
            }
        }

        ((SyncStateContext) context).setState(new SCSyncFinishedState());
    }
}
