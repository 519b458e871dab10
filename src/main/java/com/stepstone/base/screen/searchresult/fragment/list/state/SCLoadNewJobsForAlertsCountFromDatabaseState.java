/*
 * Reads the count of new jobs for alerts from the database in a background task, gives that count
 * to the activity delegate, and then moves the fragment on to LoadOffersForSearchTypeState for its
 * current search type. The forceReload flag is never used here and is only passed on to that next
 * state. Injection happens inside execute, so the task factory field stays null until an
 * injectable activity is present.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.callback.ActivityCallback;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCLoadNewJobsForAlertsCountFromDatabaseState extends BaseSearchResultState implements BackgroundTaskCallback<Integer> {

    private boolean forceReload;

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    public SCLoadNewJobsForAlertsCountFromDatabaseState(boolean forceReload) {
        this.forceReload = forceReload;
    }

    @Override
    public void execute(SCJobSearchResultListFragment fragment) {
        super.execute(fragment);
        SCActivity activity = callbacks.getSCActivity();
        // If the activity can't be injected, no task starts and onResult never runs, so the state
        // chain stops at this state.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            alertDatabaseTaskFactory.newCountTask(this).execute();
        }
    }

    @Override
    public void onResult(Integer jobsCount) {
        ActivityCallback activityCallback = callbacks.getActivityDelegate();
        // When there is no activity delegate, the count is dropped and no next state is set.
        if (activityCallback != null) {
            activityCallback.setNewJobsForAlertsCount(jobsCount);
            ((SCJobSearchResultListFragment) callbacks).setState(new LoadOffersForSearchTypeState(
                    ((SCJobSearchResultListFragment) callbacks).getSearchType(), forceReload));
        }
    }
}
