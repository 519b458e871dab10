/*
 * Base state that, when executed, runs a DatabaseTask for the search id a subclass supplies and
 * then calls the subclass's onTimestampUpdated. The state itself is the task's callback. Both
 * success and error end in the same hook, so the state flow continues whether the task succeeds or
 * fails.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.screen.searchresult.fragment.list.db.factory.SCJobSearchResultsDatabaseTaskFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public abstract class SCAbstractUpdateSearchTimestampInDatabaseState extends BaseSearchResultState implements BackgroundTaskCallback<Void> {

    @Inject
    SCJobSearchResultsDatabaseTaskFactory databaseTaskFactory;

    @Override
    public void execute(SCJobSearchResultListFragment stateContext) {
        super.execute(stateContext);
        final SCActivity activity = this.stateContext.getSCActivity();
        // If the activity cannot inject, no task runs and onTimestampUpdated is never called, so
        // the flow stops here.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            // Injection must come first, because databaseTaskFactory is null until inject fills
            // it.
            databaseTaskFactory.createTask(activity, this, getSearchId())
                    .execute();
        }
    }

    @Override
    public void onResult(Void result) {
        onTimestampUpdated();
    }

    @Override
    public void onError(Throwable throwable) {
        onTimestampUpdated();
    }

    protected abstract void onTimestampUpdated();

    protected abstract int getSearchId();
}
