/*
 * Gives the apply-success screen read access to locally stored job recommendations, passing every
 * query to one repository.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.data.model.JobListingModel;
import com.stepstone.base.data.repository.RecommendationsLocalRepository;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.feature.apply.contract.success.ApplyNowSuccessContract;
import com.stepstone.feature.apply.contract.success.ApplyNowSuccessView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCApplyNowSuccessPresenter extends BasePresenter<ApplyNowSuccessView> implements ApplyNowSuccessContract {

    private final RecommendationsLocalRepository recommendationsRepository;

    @Inject
    public SCApplyNowSuccessPresenter(RecommendationsLocalRepository recommendationsLocalRepository) {
        Intrinsics.checkParameterIsNotNull(recommendationsLocalRepository, "recommendationsLocalRepository");
        this.recommendationsRepository = recommendationsLocalRepository;
    }

    /**
     * Answers from the repository on each call; nothing is cached in the presenter.
     */
    public boolean hasRecommendations() {
        return recommendationsRepository.hasRecommendations();
    }

    public ArrayList<JobListingModel> getRecommendations() {
        // Returns a new ArrayList copy on each call, so callers can add or remove entries without
        // touching the repository's collection; the JobListingModel elements themselves are
        // shared.
        return new ArrayList<>(recommendationsRepository.getRecommendations());
    }
}
