/*
 * Marks the context's saved alert as UPDATING in the local database; in the update state machine
 * this step comes before device registration. The database task reports back through onResult,
 * which moves the context to SCRegisterDeviceIfNeededState.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCUpdateAlertStatusInDatabaseState extends UpdateBaseState
        implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(UpdateStateContext context) {
        super.enter(context);
        DependencyInjector.inject(this);
        SavedAlert alert = this.context.getSavedAlert();
        alert.setStatus(AlertStatus.UPDATING);
        // The task writes the alert with its new status. The state continues only when onResult is
        // called, not here.
        alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(Void aVoid) {
        ((UpdateStateContext) context).changeState(new SCRegisterDeviceIfNeededState());
    }
}
