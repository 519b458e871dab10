/*
 * Presenter for the recommendations part of the apply-success screen; it keeps only the local
 * recommendations repository and passes the repository's answers straight to its callers.
 */
package com.stepstone.base.presentation.applynowsuccess.presenter;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.repository.RecommendationsLocalRepository;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.presentation.applynowsuccess.RecommendationsContract.RecommendationsPresenter;
import com.stepstone.base.presentation.applynowsuccess.RecommendationsContract.RecommendationsView;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCApplyNowSuccessPresenter extends BasePresenter<RecommendationsView> implements RecommendationsPresenter {

    private final RecommendationsLocalRepository recommendationsRepository;

    @Inject
    public SCApplyNowSuccessPresenter(RecommendationsLocalRepository recommendationsLocalRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(recommendationsLocalRepository, "recommendationsLocalRepository");
        this.recommendationsRepository = recommendationsLocalRepository;
    }

    public ArrayList<Recommendation> getRecommendations() {
        // Copies into a new ArrayList on every call, so callers get the ArrayList type that
        // showRecommender takes and can change it without altering the repository's list.
        return new ArrayList(recommendationsRepository.getRecommendations());
    }

    public boolean hasRecommendations() {
        return recommendationsRepository.hasRecommendations();
    }
}
