/*
 * Loads the current alert in the background with the task from newUpdateAlertTask, using the
 * context's alert id. onResult stores the returned SavedAlert on the state machine and switches to
 * AlertsReadyState.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.AlertStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCReadFromDatabaseState extends AlertBaseState implements BackgroundTaskCallback<SavedAlert> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

	@Override
	public void onEnter(AlertStateMachine context) {
		super.onEnter(context);

		DependencyInjector.inject(this);
		alertDatabaseTaskFactory.newUpdateAlertTask(this, this.context.getAlertId()).execute();
	}

	@Override
	public void onResult(SavedAlert alert) {
		// The alert is set before the state changes, so it is already on the context when
		// AlertsReadyState takes over.
		context.setAlert(alert);
		context.setState(new AlertsReadyState());
	}
}
