/*
 * Handles navigation out of the apply-now success screen. It either shows the recommender fragment
 * inside the activity's success container or starts the search-result screen for one chosen
 * recommendation. The collaborators are injected into final fields for the activity scope. The
 * activity supplies both the fragment manager and the context used to start new screens.
 */
package com.stepstone.base.presentation.applynowsuccess.navigator;

import android.content.Context;
import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessRecommenderFragment;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public final class SCApplyNowSuccessNavigator {
    private final SCActivity activity;
    private final SCFragmentUtil fragmentUtil;
    private final SCSearchResultScreenIntentFactory searchResultIntentFactory;
    private final SCTransitionUtil transitionUtil;
    private final SCListingModelMapper listingMapper;

    @Inject
    public SCApplyNowSuccessNavigator(
            SCActivity activity
            , SCFragmentUtil fragmentUtil
            , SCSearchResultScreenIntentFactory searchResultScreenIntentFactory
            , SCTransitionUtil transitionUtils
            , SCListingModelMapper listingMapper
    ) {
        this.activity = activity;
        this.fragmentUtil = fragmentUtil;
        this.searchResultIntentFactory = searchResultScreenIntentFactory;
        this.transitionUtil = transitionUtils;
        this.listingMapper = listingMapper;
    }

    /**
     * Builds the recommender fragment from the recommendations and the listing server id, applies
     * the transition configuration, and shows it in sc_activity_apply_now_success_container, which
     * must exist in the current activity's layout.
     */
    public final void showRecommender(
            ArrayList<Recommendation> recommendations,
            String listingServerId) {
        Intrinsics.checkParameterIsNotNull(recommendations, "recommendations");
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");


        SCApplyNowSuccessRecommenderFragment recommenderFragment = SCApplyNowSuccessRecommenderFragment.Companion.newInstance(recommendations, listingServerId);

        // The fragment that gets shown is the one returned by setConfigurationForTransition; the
        // null check guards that result before it is cast to SCFragment.
        SCApplyNowSuccessRecommenderFragment configuredFragment = transitionUtil.setConfigurationForTransition(recommenderFragment);
        Intrinsics.checkExpressionValueIsNotNull(configuredFragment, "transitionUtils.setConfi\u2026tion(recommenderFragment)");
        fragmentUtil.showFragment(activity.getSupportFragmentManager(), (SCFragment) configuredFragment, R.id.sc_activity_apply_now_success_container, false);
    }

    public final void openListingResults(
            Recommendation listing,
            EntryPoint params) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        Intrinsics.checkParameterIsNotNull(params, "params");

        // The intent gets a one-element id list built from the recommendation's id, plus the
        // recommendation mapped by listingMapper, so the results screen receives exactly one id
        // along with the entry point.
        Intent intent = searchResultIntentFactory.createIntent((Context) activity,
                CollectionsKt.listOf(listing.getId()), listingMapper.map(listing), params);
        activity.startActivity(intent);
    }
}
