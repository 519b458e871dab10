/*
 * A search-screen state that asks a use case whether the user has pending jobs and shows the
 * answer on the activity. On entry it injects its use case from the activity's scope and runs it
 * with a PendingJobsCallback. When the single emits a value, the callback sets the badge of the
 * MY_JOBS bottom-navigation tab and moves the activity on to PendingJobsCheckedState.
 */
package com.stepstone.base.screen.search.activity.state;

import android.app.Activity;

import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxSingleObserver;

import javax.inject.Inject;

public final class SCCheckIfUserHavePendingJobsState extends SearchActivityState {

    @Inject
    public SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase;

    @Override
    public void enter(SCJobSearchActivity stateContext) {
        // Returns before anything else when the activity cannot provide injection, so the use case
        // field stays null and no check runs.
        if (!DependencyInjector.canInject((Activity) stateContext)) {
            return;
        }
        if (stateContext != null) {
            // Injection has to come before execute, because the use case field is only filled
            // here.
            DependencyInjector.inject(this, stateContext);
            // mask 2: the use case parameters take their default value
            SingleUseCase.execute$default(checkIfUserHavePendingJobsUseCase, new PendingJobsCallback(stateContext), null, 2, null);
        }
    }

    public final class PendingJobsCallback extends RxSingleObserver<Boolean> {

        private final SCJobSearchActivity stateContext;

        public PendingJobsCallback(SCJobSearchActivity stateContext) {
            this.stateContext = stateContext;
        }

        @Override
        public void onSuccess(Boolean hasPendingJobs) {
            // The Boolean is unboxed when it is passed on, so a null result would throw a
            // NullPointerException here.
            handlePendingJobsResult(hasPendingJobs);
        }

        public void handlePendingJobsResult(boolean hasPendingJobs) {
            // The badge is set before the state change, and a new PendingJobsCheckedState is
            // created on each success.
            stateContext.updateBadge(hasPendingJobs, SCBottomNavigationTab.MY_JOBS);
            stateContext.changeState(new PendingJobsCheckedState());
        }
    }
}
