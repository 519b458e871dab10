/*
 * Supplies the cached activity score as an Observable. When the feature flag is off, it emits one
 * zero-valued model and completes. Otherwise it returns whatever stream
 * ActivityScoreCacheRepository.loadCachedScore produces. The Unit parameter is not read.
 */
package com.stepstone.base.domain.interactor;

import usecase.ObservableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.ActivityScoreEventModel;
import com.stepstone.base.core.model.ActivityType;
import com.stepstone.base.core.repository.ActivityScoreCacheRepository;
import background.FeatureResolver;

import io.reactivex.Observable;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCActivityScoreCacheUseCase
        extends ObservableUseCase<ActivityScoreEventModel, Unit> {
    private final ActivityScoreCacheRepository cacheRepository;
    private final FeatureResolver featureResolver;

    @Inject
    public SCActivityScoreCacheUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory,
            ActivityScoreCacheRepository activityScoreCacheRepository,
            FeatureResolver featureResolver) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.cacheRepository = activityScoreCacheRepository;
        this.featureResolver = featureResolver;
    }

    @Override
    public Observable<ActivityScoreEventModel> buildUseCaseObservable(Unit params) {
        // The flag is read when the Observable is built, not on subscription, so each later
        // subscription to a stream built while the flag was off still gets the placeholder.
        if (!featureResolver.isEnabled()) {
            return Observable.just(createEmptyScoreModel());
        }
        else {
            return cacheRepository.loadCachedScore();
        }
    }

    /**
     * The placeholder has a null type and score and points of 0, so subscribers get a model rather
     * than an empty stream.
     */
    private ActivityScoreEventModel createEmptyScoreModel() {
        ActivityScoreEventModel activityScoreEventModel = new ActivityScoreEventModel();
        activityScoreEventModel.setActivityType((ActivityType) null);
        activityScoreEventModel.setScore(0);
        activityScoreEventModel.setPoints(0);

        return activityScoreEventModel;
    }
}
