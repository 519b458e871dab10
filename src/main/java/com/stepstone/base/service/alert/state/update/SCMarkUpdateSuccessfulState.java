/*
 * Records a successful update. It sets the context's saved alert to SYNCED, saves it through a
 * background mark task, and moves to SCAlertInSyncState when the task reports back.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.context.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCMarkUpdateSuccessfulState extends UpdateBaseState implements BackgroundTaskCallback<Void> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

	@Override
	public void enter(UpdateStateContext context) {
		super.enter(context);

		DependencyInjector.inject(this);

		SavedAlert alert = this.context.getSavedAlert();
		// SYNCED is not a status the sync state retries or the compare state forces, so later
		// checks depend only on the snapshot comparison.
		alert.setStatus(AlertStatus.SYNCED);
		alertDatabaseTaskFactory.newMarkAlertTask(this, alert).execute();
	}

	@Override
	public void onResult(Void result) {
		((UpdateStateContext)context).setState(new SCAlertInSyncState());
	}
}
