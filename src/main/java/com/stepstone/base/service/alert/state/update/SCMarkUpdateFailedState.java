/*
 * Records a failed update. It sets the context's saved alert to UPDATE_FAILED, writes that alert
 * through a background mark task, and moves to SCUpdateFailedFinishedState once the task reports
 * back.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.context.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCMarkUpdateFailedState extends UpdateBaseState implements BackgroundTaskCallback<Void> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

	@Override
	public void enter(UpdateStateContext context) {
		super.enter(context);

		DependencyInjector.inject(this);

		SavedAlert alert = this.context.getSavedAlert();
		// The status is set on the object before it goes to the task. The sync state later retries
		// UPDATE_FAILED alerts, and the compare state forces an update for them.
		alert.setStatus(AlertStatus.UPDATE_FAILED);
		alertDatabaseTaskFactory.newMarkAlertTask(this, alert).execute();
	}

	@Override
	public void onResult(Void result) {
		((UpdateStateContext)context).setState(new SCUpdateFailedFinishedState());
	}
}
