/*
 * Last initializer state: it queues start-up tasks on a new TaskExecutor and runs them with itself
 * as listener. When onAllTasksFinished fires, it clears the pending-initialization flag and tells
 * the flow listener to dismiss. FCM registration, the onboarding check and user data sync are
 * always queued. The alerts update is queued only while its preference flag is unset. A filters or
 * sectors request is queued only when the configuration asks for an apply-flow update. The update
 * tasks are wrapped as traced tasks under fixed names.
 */
package com.stepstone.base.common.initializer.state;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;
import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask;

import javax.inject.Inject;

import app.initializer.IndividualTask;
import taskexecution.TaskExecutor;
import taskexecution.TaskExecutorListener;

public class SCExecuteParallelTasksState extends SCAbstractInitializerState implements TaskExecutorListener {

    private final PreferencesRepository settings;
    private final ConfigRepository settingsRepository;
    private final SCInitializerAsynchronousTaskFactory taskFactory;
    private final SCInitializerAsynchronousTaskExecutorFactory executorFactory;

    @Inject
    public SCExecuteParallelTasksState(PreferencesRepository settings,
                                       ConfigRepository settingsRepository,
                                       SCInitializerAsynchronousTaskFactory taskFactory,
                                       SCInitializerAsynchronousTaskExecutorFactory executorFactory) {

        this.settings = settings;
        this.settingsRepository = settingsRepository;
        this.taskFactory = taskFactory;
        this.executorFactory = executorFactory;
    }

    @Override
    public void onAllTasksFinished() {
        // The pending flag is cleared before the listener is notified, so the dismissal happens
        // with initialization already marked done.
        settings.setInitializationPending(false);
        stateContext.getListener().onFlowDismissed();
    }

    @Override
    public void enter(SCApplicationInitializerExecutor applicationInitializerExecutor) {
        super.enter(applicationInitializerExecutor);

        // A new executor for each entry, so tasks from an earlier run are never mixed in.
        TaskExecutor taskExecutor = executorFactory.create();
        taskExecutor.addTask(taskFactory.getRegisterToFcmTask());

        // Skipped once preferences report the alerts-in-progress update as done.
        if (!settings.isAlertsInProgressUpdated()) {
            SCUpdateAlertsInProgressInDatabaseTask task = taskFactory.getUpdateAlertsTask();
            taskExecutor.addTask(taskFactory.createTracedTask(task, "initialization_update_alerts"));
        }

        if (stateContext.getConfiguration().getShouldUpdateApplyFlow()) {
            // shouldRequestFilters picks which request runs, and both are traced under the same
            // name.
            IndividualTask task = settingsRepository.shouldRequestFilters() ? taskFactory.getRequestFiltersTask() : taskFactory.getRequestSectorsTask();

            taskExecutor.addTask(taskFactory.createTracedTask(task, "initialization_request_filters"));
        }

        taskExecutor.addTask(taskFactory.getOnboardingCheckTask());
        taskExecutor.addTask(taskFactory.getUserDataSyncTask());
        // Queued tasks start only here. Completion comes back through onAllTasksFinished.
        taskExecutor.execute(this);
    }
}
