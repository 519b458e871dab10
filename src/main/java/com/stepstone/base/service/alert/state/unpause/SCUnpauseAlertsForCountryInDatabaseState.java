/*
 * Deletes the context's alert from the local database in a background task. When that task reports
 * back, it sends a broadcast and ends the unpause flow with SCUnpauseFinishedState.
 */
package com.stepstone.base.service.alert.state.unpause;

import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.context.UnpauseStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCUnpauseAlertsForCountryInDatabaseState extends BaseAlertState
	implements BackgroundTaskCallback<Void> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

	@Inject
	SendBroadcastService sendBroadcastService;

	@Override
	public void enter(UnpauseStateContext context) {
		super.enter(context);

		// The two @Inject fields are read straight after this call, so it must run before them.
		DependencyInjector.inject(this);

		// The alert id is read through the inherited context field after super.enter has run, and
		// this state is the delete task's callback.
		alertDatabaseTaskFactory.newDeleteAlertTask(this, this.context.getAlertId()).execute();
	}

	@Override
	public void onResult(Void result) {
		sendBroadcastService.sendBroadcast();

		((UnpauseStateContext) context).setState(new SCUnpauseFinishedState());
	}
}
