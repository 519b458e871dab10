/*
 * Loads the alert with the context's id through a background database task, stores it in the
 * context and moves on to SCCompareOldAndNewAlertState.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.context.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState extends UpdateBaseState
	implements BackgroundTaskCallback<SavedAlert> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

	@Override
	public void enter(UpdateStateContext context) {
		super.enter(context);

		DependencyInjector.inject(this);

		// The id comes from the context field set up by super.enter, and the loaded alert returns
		// through onResult.
		alertDatabaseTaskFactory.newUpdateAlertTask(this, this.context.getAlertId()).execute();
	}

	@Override
	public void onResult(SavedAlert localAlert) {
		// This must come before the state change, because SCCompareOldAndNewAlertState reads
		// getSavedAlert in its enter.
		context.setSavedAlert(localAlert);
		((UpdateStateContext) context).setState(new SCCompareOldAndNewAlertState());
	}
}
