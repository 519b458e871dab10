/*
 * Fetches the user's achievements as a Single. With the feature flag off, it succeeds with a
 * default-constructed AchievementsModel and makes no repository call. Otherwise it calls
 * ActivityScoreRepository.fetchAchievements with the current user's token. The Unit parameter is
 * not read.
 */
package com.stepstone.base.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.AchievementsModel;
import app.model.SCUserInfoModel;
import com.stepstone.base.core.repository.ActivityScoreRepository;
import app.repository.UserRepository;
import background.FeatureResolver;

import io.reactivex.Single;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCActivityScoreGetAchievementsUseCase
        extends SingleUseCase<AchievementsModel, Unit> {
    private final ActivityScoreRepository activityScoreRepository;
    private final UserRepository userRepository;
    private final FeatureResolver featureResolver;

    @Inject
    public SCActivityScoreGetAchievementsUseCase(ThreadExecutor threadExecutor,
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
    public Single<AchievementsModel> buildUseCaseSingle(Unit params) {
        // The flag is checked when the Single is built. When it is off, neither the repository nor
        // the user is consulted.
        if (!featureResolver.isEnabled()) {
            return Single.just(createEmptyAchievementsModel());
        }
        else {
            return fetchAchievements();
        }
    }

    private AchievementsModel createEmptyAchievementsModel() {
        return new AchievementsModel();
    }

    /**
     * The token is read when the Single is built, so a later sign-in or sign-out does not change
     * it for this Single.
     */
    private Single<AchievementsModel> fetchAchievements() {
        return activityScoreRepository
                .fetchAchievements(getAccessToken());
    }

    private String getAccessToken() {
        SCUserInfoModel userInfoModel = userRepository.getCurrentUser();
        // This is null when there is no current user, and that null is passed to fetchAchievements
        // as is.
        return userInfoModel != null ? userInfoModel.getToken() : null;
    }
}
