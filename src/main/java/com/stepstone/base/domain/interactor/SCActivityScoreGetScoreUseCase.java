/*
 * Fetches the score for one activity type as a Single. With the feature flag off, it succeeds with
 * a zero-valued placeholder and makes no repository call. Otherwise fetchScore passes the type and
 * the current user's token to ActivityScoreRepository.fetchScore. Unlike the reporting use case,
 * the type reaches the repository unchanged, and that includes null.
 */
package com.stepstone.base.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.ActivityScoreEventModel;
import com.stepstone.base.core.model.ActivityType;
import app.model.SCUserInfoModel;
import com.stepstone.base.core.repository.ActivityScoreRepository;
import app.repository.UserRepository;
import background.FeatureResolver;

import io.reactivex.Single;

import javax.inject.Inject;

public final class SCActivityScoreGetScoreUseCase
        extends SingleUseCase<ActivityScoreEventModel, ActivityType> {
    private final ActivityScoreRepository activityScoreRepository;
    private final UserRepository userRepository;
    private final FeatureResolver featureResolver;

    @Inject
    public SCActivityScoreGetScoreUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory,
            ActivityScoreRepository activityScoreRepository,
            UserRepository userRepository,
            FeatureResolver featureResolver) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.activityScoreRepository = activityScoreRepository;
        this.userRepository = userRepository;
        this.featureResolver = featureResolver;
    }

    @Override
    public Single<ActivityScoreEventModel> buildUseCaseSingle(ActivityType activityType) {
        // The flag is read when the Single is built, so it decides this Single's result even if
        // the flag changes before subscription.
        if (!featureResolver.isEnabled()) {
            return Single.just(createEmptyScoreModel());
        }
        else {
            return fetchScore(activityType);
        }
    }

    private Single<ActivityScoreEventModel> fetchScore(ActivityType activityType) {
        // The token is read during build. With no current user it is null and is still passed on.
        return activityScoreRepository
                .fetchScore(activityType, getAccessToken());
    }

    private String getAccessToken() {
        SCUserInfoModel userInfoModel = userRepository.getCurrentUser();
        return userInfoModel != null ? userInfoModel.getToken() : null;
    }

    /**
     * The placeholder has a null type and score and points of 0, built the same way as the
     * placeholder in the cache use case.
     */
    private ActivityScoreEventModel createEmptyScoreModel() {
        ActivityScoreEventModel activityScoreEventModel = new ActivityScoreEventModel();
        activityScoreEventModel.setActivityType((ActivityType) null);
        activityScoreEventModel.setScore(0);
        activityScoreEventModel.setPoints(0);

        return activityScoreEventModel;
    }
}
