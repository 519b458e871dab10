/*
 * Resets the alert's job count in the local database with a background task for the context's
 * alert id. When the task reports back, it sends the alerts-updated broadcast and moves on to
 * SCNotifyNewJobsSumChangedState, which posts the new total.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.platform.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.AlertStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCResetAlertJobCountInDatabaseState extends AlertBaseState implements BackgroundTaskCallback<Void> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
	@Inject
	SendBroadcastService sendBroadcastService;

	@Override
	public void onEnter(AlertStateMachine context) {
		super.onEnter(context);

		DependencyInjector.inject(this);
		alertDatabaseTaskFactory.newResetJobCountTask(this, this.context.getAlertId()).execute();
	}

	@Override
	public void onResult(Void r) {
		// The broadcast is sent from the task callback, after the reset task has finished, and
		// before the next state starts its count.
		sendBroadcastService.sendAlertsUpdatedBroadcast();
		context.setState(new SCNotifyNewJobsSumChangedState());
	}
}
