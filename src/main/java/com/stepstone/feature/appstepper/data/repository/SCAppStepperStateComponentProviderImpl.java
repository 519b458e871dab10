/*
 * Turns an apply-status string into a stepper state object and reports whether the stepper feature
 * is switched on. toComponentState matches exact status names to shared singleton state instances.
 * isEnabled asks the injected feature resolver on every call, so a changed flag shows up without
 * rebuilding this object.
 */
package com.stepstone.feature.appstepper.data.repository;

import com.stepstone.base.screen.newlisting.component.state.AppStepperState;
import com.stepstone.base.screen.newlisting.component.state.AppStepperStateProvider;
import background.FeatureResolver;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAppStepperStateComponentProviderImpl implements AppStepperStateProvider {
    private final FeatureResolver featureResolver;

    @Inject
    public SCAppStepperStateComponentProviderImpl(FeatureResolver featureResolver) {
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        this.featureResolver = featureResolver;
    }

    // Maps an apply status name to its stepper state; unknown or null statuses have none.
    @Override
    public AppStepperState toComponentState(String status) {
        // The null guard is needed because a Java switch on a null String throws
        // NullPointerException instead of reaching default.
        if (status != null) {
            // Matching uses String.equals, so case and spacing matter: "APPLIED" gives
            // Applied.INSTANCE, while "Applied" or " APPLIED" falls to default.
            switch (status) {
                case "SPOKEN_TO_RECRUITER":
                    return AppStepperState.SpokenToRecruiter.INSTANCE;
                case "INTERVIEW":
                    return AppStepperState.Interview.INSTANCE;
                case "INTERVIEW_ROUND_FINISHED":
                    return AppStepperState.InterviewRoundFinished.INSTANCE;
                case "APPLIED":
                    return AppStepperState.Applied.INSTANCE;
                case "OFFER":
                    return AppStepperState.Offer.INSTANCE;
                case "COMPLETED":
                    return AppStepperState.Completed.INSTANCE;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean isEnabled() {
        // Nothing is cached here; each call reads the resolver again.
        return this.featureResolver.isAppStepperEnabled();
    }
}
