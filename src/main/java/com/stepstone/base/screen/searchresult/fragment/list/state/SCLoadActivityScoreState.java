/*
 * Starts an activity score request and moves straight on to loading offers, carrying showScore
 * into LoadOffersState. The request's outcome is not awaited: the observer passed in is a plain
 * RxSingleObserver, and the next state is set right after the call.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxSingleObserver;

import javax.inject.Inject;

public final class SCLoadActivityScoreState extends BaseSearchResultState {

    private final boolean showScore;

    @Inject public SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase;

    public SCLoadActivityScoreState(boolean showScore) {
        this.showScore = showScore;
    }

    @Override
    public void execute(SCJobSearchResultListFragment scJobSearchResultListFragment) {
        super.execute(scJobSearchResultListFragment);

        SCActivity activity = stateContext.getSCActivity();
        // The move to LoadOffersState happens even when injection is not possible and no score
        // request is made.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);

            activityScoreGetScoreUseCase.execute(new RxSingleObserver(), null);
        }
        ((SCJobSearchResultListFragment) stateContext).setFilterMode(new LoadOffersState(showScore));
    }
}
