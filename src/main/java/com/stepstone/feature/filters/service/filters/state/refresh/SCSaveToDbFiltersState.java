/*
 * Refresh step that writes converted sections to the database in a background task and, from the
 * task callbacks, moves the context to the refresh success or error notification state. execute
 * only starts the task; the state change happens later, when onSuccess or onError is called.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;

import java.util.List;

import javax.inject.Inject;

import state.RefreshStateContext;

public class SCSaveToDbFiltersState extends RefreshFiltersState implements BackgroundTaskCallback<Void> {
    @Inject
    SCFilterDatabaseTaskFactory taskFactory;

    /**
     * The same list is passed on to the success state, so the posted event carries exactly what
     * was saved.
     */
    public List<FilterSection> filters;

    public SCSaveToDbFiltersState(List<FilterSection> filters) {
        this.filters = filters;
    }

    private void saveToDb() {
        taskFactory.createSaveTask(this, filters).execute();
    }

    @Override
    public void onError(Throwable e) {
        // The failure is wrapped into SCNotifyFiltersRefreshErrorState, which posts it on the
        // event bus.
        super.onError(e);
        ((RefreshStateContext) context).setState(new SCNotifyFiltersRefreshErrorState(e));
    }

    @Override
    public void execute(RefreshStateContext context) {
        super.execute(context);
        saveToDb();
    }

    @Override
    public void onSuccess(Void result) {
        ((RefreshStateContext) context).setState(new SCNotifyFiltersRefreshSuccessfulState(filters));
    }
}
