package com.stepstone.feature.apply.presentation.success.view.transitions;

import android.transition.Transition;

import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.ViewIds;
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessRecommenderFragment;

/**
 * Instances belong to the nearest activity scope, matching the scope its factory resolves to.
 */
@ActivityScope
public final class SCApplyNowSucessTransitionUtil {

    /**
     * Sets a {@link SCApplyNowSuccessRecommenderFadeInTransition} targeting the recommender text and list
     * as the fragment's enter transition and disables enter transition overlap.
     *
     * @param fragment fragment that will be animated
     * @return returns given fragment with set enter transition
     */
    public final SCApplyNowSuccessRecommenderFragment applyEnterTransition(SCApplyNowSuccessRecommenderFragment fragment) {
        // A new transition is created on each call, so two fragments never share one transition
        // object.
        Transition enterTransition = new SCApplyNowSuccessRecommenderFadeInTransition();
        enterTransition.addTarget(ViewIds.sc_fragment_apply_now_recommender_text)
                       .addTarget(ViewIds.sc_fragment_apply_now_recommender_recycler_view);

        fragment.setEnterTransition(enterTransition);
        // With overlap disabled, the enter fade waits until the previous fragment's exit
        // transition has finished.
        fragment.setAllowEnterTransitionOverlap(false);
        return fragment;
    }
}
