/*
 * Reloads an alert from the database to resume its creation. It runs an UpdateAlertTask for the
 * context's local alert value. When the task returns the SavedAlert, it stores an API form of that
 * alert on the context and passes the alert to SCCreateAlertInDatabaseState, which continues with
 * storage and device registration.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCReadLocalAlertFromDatabaseState extends AlertState
        implements BackgroundTaskCallback<SavedAlert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertApiFactory alertApiFactory;

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        stateContext.getContext();
        DependencyInjector.inject(this);

        alertDatabaseTaskFactory.newUpdateAlertTask(this, stateContext.getLocalAlert()).execute();
    }

    @Override
    public void onResult(SavedAlert savedAlert) {
        // The API form replaces the context's API alert, so later states work from the reloaded
        // data.
        stateContext.setApiAlert(alertApiFactory.toApiAlert(savedAlert));

        ((StateMachine) stateContext).transitionTo(new SCCreateAlertInDatabaseState(savedAlert));
    }

}
