/*
 * Runs a background database count task and posts the resulting number on the event bus as a
 * JobsSumChangedEvent. It then ends the update flow with SCUpdateFinishedState.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.common.event.JobsSumChangedEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.service.state.context.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCNotifyNewJobsSumChangedState extends UpdateBaseState implements BackgroundTaskCallback<Integer> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Override
    public void enter(UpdateStateContext context) {
        super.enter(context);

        DependencyInjector.inject(this);

        // This state is the callback, so the count arrives as an Integer in onResult.
        alertDatabaseTaskFactory.newCountTask(this).execute();
    }

    @Override
    public void onResult(Integer newJobsSum) {
        // The event is posted before the state change, which is the last step of the update flow.
        eventBusProvider.getEventBus().post(new JobsSumChangedEvent(newJobsSum));

        ((UpdateStateContext) context).setState(new SCUpdateFinishedState());
    }
}
