/*
 * Alert update step: onEnter starts a new jobs sum task with this state as its listener, and the
 * task's Integer result comes back to onTaskFinished. That callback reports that a push alert was
 * updated and moves the context to SCUpdateAlertsDoneState, so the update flow ends only after the
 * task finishes.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.context.AlertUpdateContext;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.domain.interactor.alerts.NotifyPushAlertUpdatedUseCase;
import com.stepstone.base.util.task.background.BackgroundTaskListener;
import com.stepstone.base.util.injection.ObjectInjector;

import javax.inject.Inject;

public class SCNotifyNewJobsSumChangedState extends SCAlertUpdateBaseState implements BackgroundTaskListener<Integer> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    NotifyPushAlertUpdatedUseCase notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(AlertUpdateContext context) {
        super.onEnter(context);
        // Must come before the factory call, which reads an injected field.
        ObjectInjector.inject(this);
        alertDatabaseTaskFactory.createNewJobsSumTask(this)
                .execute();
    }

    @Override
    public void onTaskFinished(Integer newJobsSum) {
        notifyPushAlertUpdatedUseCase.execute(null);
        this.context.setState(new SCUpdateAlertsDoneState());
    }

}
