/*
 * Decides whether an alert update has to be written. It turns the stored alert into an
 * AlertSnapshot and compares it with the snapshot held in the context. A mismatch, or an earlier
 * UPDATE_FAILED or PAUSE_FAILED status, leads to SCUpdateAlertDetailsInDatabaseState; otherwise
 * the flow goes to SCAlertInSyncState.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.remote.AlertSnapshot;
import com.stepstone.base.service.state.context.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCCompareOldAndNewAlertState extends UpdateBaseState {

    @Inject
    SCAlertApiFactory alertApiFactory;

    @Override
    public void enter(UpdateStateContext context) {
        super.enter(context);

        // alertApiFactory is used two lines later, so injection must come first.
        DependencyInjector.inject(this);

        SavedAlert localAlert = this.context.getSavedAlert();
        AlertSnapshot oldAlert = alertApiFactory.toApiAlert(localAlert);
        AlertSnapshot newAlert = this.context.getAlertSnapshot();

        // take the country from the stored alert so both objects compare alike
        newAlert.setCountry(oldAlert.getCountry());

        AlertStatus status = localAlert.getStatus();

        // The country is copied before this check, so a difference in country alone never forces
        // an update. Example: snapshots that compare equal, with status UPDATE_FAILED, still go to
        // SCUpdateAlertDetailsInDatabaseState.
        if (!oldAlert.equals(newAlert)
                || AlertStatus.UPDATE_FAILED == status
                || AlertStatus.PAUSE_FAILED == status) {
            ((UpdateStateContext) this.context).setState(new SCUpdateAlertDetailsInDatabaseState());
        } else {
            ((UpdateStateContext) this.context).setState(new SCAlertInSyncState());
        }
    }
}
