/*
 * Builds, once per instance, the ordered list of onboarding steps: an optional welcome step, then
 * the job-search steps, then any location steps. Feature and config flags decide which steps
 * appear. Each step wraps a creator from SCOnBoardingScreenProvider. getViews caches the first
 * result and returns that same mutable list on every later call, so later flag changes are not
 * seen.
 */
package com.stepstone.feature.onboarding.screen.onboarding.strategy;

import com.stepstone.base.core.common.ListUtils;
import background.FeatureResolver;
import app.repository.ConfigRepository;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.onboarding.screen.onboarding.component.OnBoardingStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides prepared {@link OnBoardingStep} list for the on boarding flow.
 */
@ActivityScope
@Singleton
public class SCOnBoardingViewsProvider {

    @Inject
    SCOnBoardingScreenProvider onBoardingScreenProvider;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    ConfigRepository configRepository;

    /**
     * Null until the first getViews call; never reset afterwards.
     */
    private List<OnBoardingStep> cachedViews;

    @Inject
    public SCOnBoardingViewsProvider() {
    }

    private OnBoardingStep createWelcomeView() {
        return new OnBoardingStep(onBoardingScreenProvider.welcomeFragmentProvider(), 0, 1);
    }

    private List<OnBoardingStep> createJobSearchViews() {
        List<OnBoardingStep> onBoardingStepList = new ArrayList<>();
        onBoardingStepList.add(new OnBoardingStep(onBoardingScreenProvider.whatFragmentProvider(), 0, 2));
        if (featureResolver.isWhatAutosuggestOnBoardingEnabled()) {
            // Index 0 places the autosuggest step before the plain what step, giving
            // [whatAutosuggest, what].
            onBoardingStepList.add(0, new OnBoardingStep(onBoardingScreenProvider.whatAutosuggestFragmentProvider(
                    ListUtils.arrayListOf(configRepository.getWhatAutosuggestType())), 1, 2));
        }
        return onBoardingStepList;
    }

    private List<OnBoardingStep> createLocationViews() {
        // Where-autosuggest wins over where-criteria. With neither flag on, no location step is
        // added.
        if (featureResolver.isWhereAutosuggestOnBoardingEnabled()) {
            return Arrays.asList(
                    new OnBoardingStep(onBoardingScreenProvider.whereAutosuggestFragmentProvider(ListUtils.arrayListOf("geocity")),
                            1, 4),
                    new OnBoardingStep(onBoardingScreenProvider.whereFragmentProvider(), 0, 4));
        } else if (configRepository.isWhereCriteriaOnBoardingEnabled()) {
            return Collections.singletonList(
                    new OnBoardingStep(onBoardingScreenProvider.whereCriteriaFragmentProvider(), 0, 4));
        } else {
            return Collections.emptyList();
        }
    }

    public List<OnBoardingStep> getViews() {
        // Example with the welcome step shown and both autosuggest flags on: [welcome,
        // whatAutosuggest, what, whereAutosuggest, where], five steps.
        if (cachedViews == null) {
            cachedViews = new ArrayList<>();
            if (!featureResolver.shouldSkipWelcomeScreen()) {
                cachedViews.add(createWelcomeView());
            }
            cachedViews.addAll(createJobSearchViews());
            cachedViews.addAll(createLocationViews());
        }
        // Callers receive the cached list itself, so any change they make to it affects later
        // calls.
        return cachedViews;
    }
}
