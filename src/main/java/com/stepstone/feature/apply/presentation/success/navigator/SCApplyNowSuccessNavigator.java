/*
 * Moves the user on from the apply-success screen. It shows the recommendations list as a fragment
 * inside the success container, and it opens a chosen recommended listing in the search-result
 * screen, with or without a call to action. All collaborators arrive through the injected
 * constructor and are kept in final fields. The class is tied to the activity scope, so every call
 * shares the hosting SCActivity for fragment transactions and for starting activities.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint.SingleListing.ResultListCallToAction;
import app.model.ApplyType;
import com.stepstone.base.core.model.JobListingModel;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.feature.apply.ViewIds;
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessRecommenderFragment;
import com.stepstone.feature.apply.presentation.success.view.transitions.SCApplyNowSucessTransitionUtil;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public final class SCApplyNowSuccessNavigator {

    private final SCActivity activity;

    private final SCFragmentUtil fragmentUtil;

    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    private final SCApplyNowSucessTransitionUtil transitionUtil;

    private final SCListingModelMapper listingMapper;

    private final SCJobApplicationStateDataProvider jobApplicationStateDataProvider;

    @Inject
    public SCApplyNowSuccessNavigator(SCActivity activity, SCFragmentUtil fragmentUtil,
                                      SCSearchResultScreenIntentFactory searchResultScreenIntentFactory,
                                      SCApplyNowSucessTransitionUtil transitionUtil, SCListingModelMapper listingMapper,
                                      SCJobApplicationStateDataProvider jobApplicationStateDataProvider) {
        this.activity = activity;
        this.fragmentUtil = fragmentUtil;
        this.searchResultScreenIntentFactory = searchResultScreenIntentFactory;
        this.transitionUtil = transitionUtil;
        this.listingMapper = listingMapper;
        this.jobApplicationStateDataProvider = jobApplicationStateDataProvider;
    }

    /**
     * Creates the recommender fragment from the list and the listing's server id, gives it an
     * enter transition, and replaces the success container's content with it. The false flag goes
     * unchanged to replaceFragment.
     */
    public final void showRecommendations(ArrayList<JobListingModel> recommendations, String listingServerId) {
        SCApplyNowSuccessRecommenderFragment fragment = SCApplyNowSuccessRecommenderFragment.Companion.newInstance(recommendations, listingServerId);
        // The reference returned by applyEnterTransition is the one that gets shown.
        fragment = transitionUtil.applyEnterTransition(fragment);
        fragmentUtil.replaceFragment(activity.getSupportFragmentManager(), fragment,
                ViewIds.sc_activity_apply_now_success_container, false);
    }

    /**
     * Opens a listing with a call to action chosen from its apply type. If the apply type is
     * present, CompleteApplication is picked when the state provider reports that the application
     * can be completed, and DidYouApplyQuestion is picked otherwise. The action then goes into the
     * intent together with the mapped listing and the entry point.
     */
    public final void openListingWithAction(JobListingModel listing, EntryPoint params) {
        ApplyType applyType = listing.getApplyType();
        // Without an apply type no call to action is shown
        ResultListCallToAction action = applyType != null ?
                jobApplicationStateDataProvider.canCompleteApplication(applyType) ? ResultListCallToAction.CompleteApplication.INSTANCE : ResultListCallToAction.DidYouApplyQuestion.INSTANCE
                : null;
        // The server id is converted before it goes into the intent, and the listing passes
        // through listingMapper. The result opens from the current activity.
        Intent intent = searchResultScreenIntentFactory.createRecommendationIntentWithEntryPoint(activity,
                i.t.k_2.a(listing.getServerId()), listingMapper.map(listing), params, action);
        activity.startActivity(intent);
    }

    /**
     * Works like openListingWithAction, but it builds the intent without any call to action.
     */
    public final void openListing(JobListingModel listing, EntryPoint params) {
        Intent intent = searchResultScreenIntentFactory.createRecommendationIntent(activity, i.t.k_2.a(listing.getServerId()),
                listingMapper.map(listing), params);
        activity.startActivity(intent);
    }
}
