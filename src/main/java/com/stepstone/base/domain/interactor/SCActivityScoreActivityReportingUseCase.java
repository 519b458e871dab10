/*
 * Records one user activity and, when the flags allow, broadcasts the score that comes back.
 * buildUseCaseCompletable checks the feature flag and params. reportActivityScore then chains the
 * post, a score read through loadScore, a 500 ms delay and a broadcast check, and ends as a
 * Completable with no value. The current user's token is read twice: once while the chain is
 * built, for the post, and again inside flatMap when the read starts.
 */
package com.stepstone.base.domain.interactor;

import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.ActivityScoreCategory;
import com.stepstone.base.core.model.ActivityScoreEventModel;
import com.stepstone.base.core.model.ActivityType;
import app.model.SCUserInfoModel;
import com.stepstone.base.core.repository.ActivityScoreRepository;
import app.repository.UserRepository;
import background.FeatureResolver;
import com.stepstone.base.core.service.SendBroadcastService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Posts one activity to the score service, then reads back the score for that activity type and
 * broadcasts it when positive. The activity type is passed from the post to the read.
 */
public final class SCActivityScoreActivityReportingUseCase
        extends CompletableUseCase<ActivityScoreCategory> {
    private final ActivityScoreRepository activityScoreRepository;
    private final UserRepository userRepository;
    private final FeatureResolver featureResolver;
    private final SendBroadcastService sendBroadcastService;

    @Inject
    public SCActivityScoreActivityReportingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory,
            ActivityScoreRepository activityScoreRepository,
            UserRepository userRepository,
            FeatureResolver featureResolver,
            SendBroadcastService sendBroadcastService) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.activityScoreRepository = activityScoreRepository;
        this.userRepository = userRepository;
        this.featureResolver = featureResolver;
        this.sendBroadcastService = sendBroadcastService;
    }

    @Override
    public Completable buildUseCaseCompletable(ActivityScoreCategory params) {
        // The feature check comes before the null check, so with the feature off even null params
        // complete at once, and neither repository nor the user is touched.
        if (!featureResolver.isEnabled()) {
            return Completable.complete();
        }
        if (params != null) {
            return reportActivityScore(params);
        }
        else {
            // Null params fail through the Completable's error channel instead of throwing, so the
            // subscriber's error handler receives the IllegalArgumentException.
            return Completable.error(new IllegalArgumentException("params must be provided"));
        }
    }

    private Completable reportActivityScore(ActivityScoreCategory activityScoreCategory) {
        // The type is captured for this call, so a second call cannot change the type that
        // loadScore reads when flatMap fires after the post completes.
        final ActivityType activityType = activityScoreCategory.getActivityType();
        // postActivityScore and the first getAccessToken run now, while the chain is assembled.
        // toSingle turns the post's completion into Unit so that flatMap can start the read. A
        // failed post passes its error down without calling loadScore or the broadcast.
        Completable completable = activityScoreRepository
                .postActivityScore(activityScoreCategory, getAccessToken())
                .toSingle(UnitCallable.INSTANCE)
                .flatMap(new Function<Unit, Single<ActivityScoreEventModel>>() {
                    @Override
                    public Single<ActivityScoreEventModel> apply(Unit it) {
                        return loadScore(activityType);
                    }
                })
                .delay(500L, TimeUnit.MILLISECONDS)
                .doOnSuccess(new Consumer<ActivityScoreEventModel>() {
                    @Override
                    public final void accept(ActivityScoreEventModel it) {
                        // isScoreReportingEnabled is read here, when the score arrives, not when
                        // the chain is built. Example: a score of 3.7 gives intValue 3 and is
                        // broadcast; 0.4 gives 0 and is not. A null model or null score sends
                        // nothing.
                        if (featureResolver.isScoreReportingEnabled() && it != null) {
                            Number score = it.getScore();
                            if (score != null) {
                                int scoreInt = score.intValue();
                                if (scoreInt > 0) {
                                    sendBroadcastService.sendScoreBroadcast(scoreInt);
                                }
                            }
                        }
                    }
                })
                .ignoreElement();
        return completable;
    }

    /**
     * Only JOB_APPLY, JOB_VIEWED and USER_LOGGED_IN pass through. Any other value, or null, leaves
     * processedActivityType null, and observeScore is then called with null.
     */
    private Single<ActivityScoreEventModel> loadScore(ActivityType activityType) {
        ActivityType processedActivityType = null;
        if (activityType != null) {
            switch (activityType) {
                case JOB_APPLY:
                    processedActivityType = ActivityType.JOB_APPLY;
                    break;
                case JOB_VIEWED:
                    processedActivityType = ActivityType.JOB_VIEWED;
                    break;
                case USER_LOGGED_IN:
                    processedActivityType = ActivityType.USER_LOGGED_IN;
                    break;
            }
        }
        return activityScoreRepository
                .observeScore(processedActivityType, getAccessToken());
    }

    private String getAccessToken() {
        SCUserInfoModel userInfoModel = userRepository.getCurrentUser();
        // This is null when there is no current user, and that null is passed on to the repository
        // unchanged.
        return userInfoModel != null ? userInfoModel.getToken() : null;
    }
}
