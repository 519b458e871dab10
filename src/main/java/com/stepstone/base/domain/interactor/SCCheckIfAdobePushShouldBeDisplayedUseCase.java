/*
 * Decides whether an Adobe push of a given type should be shown, and returns the answer as a
 * single-value reactive result. buildUseCaseSingle does not run the check itself; it passes a
 * Callable that calls isPushDisplayable with the captured params to y.b. Each push type maps to
 * one rule: the discover feature flag, the user being logged out, pending applications in the
 * repository, or an unconditional yes. The executors and Rx factory are only passed on to the
 * SingleUseCase base.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.AppliedJobsRepository;
import background.FeatureResolver;
import usecase.SingleUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.fcm.adobe.AdobePushType;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.y;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCCheckIfAdobePushShouldBeDisplayedUseCase extends SingleUseCase<Boolean, AdobePushType> {

    private final SCSessionUtil sessionUtil;

    private final AppliedJobsRepository appliedJobsRepository;

    private final FeatureResolver featureResolver;

    @Inject
    public SCCheckIfAdobePushShouldBeDisplayedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, SCSessionUtil sessionUtil, AppliedJobsRepository appliedJobsRepository, FeatureResolver featureResolver) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.sessionUtil = sessionUtil;
        this.appliedJobsRepository = appliedJobsRepository;
        this.featureResolver = featureResolver;
    }

    /**
     * A null type, and any type that no case lists, yields false. An SQLException from the
     * pending-applications query leaves through call() instead of being caught here.
     */
    private final boolean isPushDisplayable(AdobePushType pushType) throws SQLException {
        if (pushType == null) {
            return false;
        }
        switch (pushType) {
            case DISCOVER:
                return featureResolver.isDiscoverPushEnabled();
            case LOGIN:
            case LOGIN_EMOJI:
                // Both login variants are shown only to users who are not logged in.
                return !sessionUtil.isUserLoggedIn();
            case ACTIVITY_SCORE:
            case ACTIVITY_SCORE_EMOJI:
                // Both activity-score variants have no condition and are always displayable.
                return true;
            case PENDING_APPLICATION:
            case PENDING_APPLICATION_EMOJI:
                return appliedJobsRepository.hasPendingApplications();
            default:
                return false;
        }
    }

    @Override
    public y<Boolean> buildUseCaseSingle(final AdobePushType params) {
        y<Boolean> single = y.b(new Callable<Boolean>() {

            @Override
            public Boolean call() throws SQLException {
                return shouldDisplay();
            }

            private boolean shouldDisplay() throws SQLException {
                return isPushDisplayable(params);
            }
        });
        return single;
    }
}
