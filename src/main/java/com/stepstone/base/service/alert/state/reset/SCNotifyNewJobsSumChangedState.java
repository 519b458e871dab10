/*
 * Last step of the reset sequence. It starts a background count task through the database task
 * factory. When the callback delivers the sum, it posts the sum as a JobsSumChangedEvent on the
 * event bus and moves to AlertNotifiedState.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.common.event.JobsSumChangedEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.machine.AlertStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCNotifyNewJobsSumChangedState extends AlertBaseState implements BackgroundTaskCallback<Integer> {

	@Inject
	SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
	@Inject
	SCEventBusProvider eventBusProvider;

	@Override
	public void onEnter(AlertStateMachine context) {
		super.onEnter(context);

		DependencyInjector.inject(this);
		alertDatabaseTaskFactory.newCountTask(this).execute();
	}

	@Override
	public void onResult(Integer sum) {
		// intValue unboxes the result, so a null from the task throws here before any event is
		// posted or the state changes.
		eventBusProvider.getBus().post(new JobsSumChangedEvent(sum.intValue()));
		context.setState(new AlertNotifiedState());
	}
}
