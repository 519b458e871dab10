/*
 * A search-screen state that runs a count task from the alert database factory and sets the ALERTS
 * tab badge from the outcome. After injection, enter executes the task with this state as its
 * callback. onCountLoaded shows the badge for a positive count and onError hides it. Both then
 * move the activity to SCCheckIfUserHavePendingJobsState, so the pending-jobs check follows
 * whether or not the count succeeded.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCLoadNewJobsForAlertsCountFromDatabaseState extends SearchActivityState implements BackgroundTaskCallback<Integer> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(SCJobSearchActivity stateContext) {
        super.enter(stateContext);
        DependencyInjector.inject(this, stateContext);
        alertDatabaseTaskFactory.newCountTask(this).execute();
    }

    @Override
    public void onCountLoaded(Integer result) {
        // A count of 3 lights the badge and a count of 0 clears it. A null Integer would throw
        // when it is unboxed for the comparison.
        stateContext.updateBadge(result > 0, SCBottomNavigationTab.ALERTS);
        ((SCJobSearchActivity) stateContext).changeState(new SCCheckIfUserHavePendingJobsState());
    }

    @Override
    public void onError(Throwable e) {
        // A failed count is treated like zero: the badge is hidden rather than left in its earlier
        // state.
        stateContext.updateBadge(false, SCBottomNavigationTab.ALERTS);
        ((SCJobSearchActivity) stateContext).changeState(new SCCheckIfUserHavePendingJobsState());
    }

}
