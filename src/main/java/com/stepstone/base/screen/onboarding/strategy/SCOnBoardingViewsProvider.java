/*
 * Assembles the ordered list of onboarding steps from the screen providers, choosing optional
 * screens by feature flags and config. getViews builds the list on its first call and caches it,
 * so flags are read once per instance. The order is the welcome step, then the what steps, then
 * any where steps.
 */
package com.stepstone.base.screen.onboarding.strategy;

import com.stepstone.base.core.common.ListUtils;
import app.repository.ConfigRepository;
import background.FeatureResolver;
import com.stepstone.base.screen.onboarding.component.OnBoardingStep;
import com.stepstone.base.util.dependencies.ActivityScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SCOnBoardingViewsProvider {

    @Inject SCOnBoardingScreenProvider onBoardingScreenProvider;
    @Inject FeatureResolver featureResolver;
    @Inject ConfigRepository configRepository;

    private List<OnBoardingStep> cachedViews;

    @Inject
    public SCOnBoardingViewsProvider() {
    }

    public List<OnBoardingStep> getViews() {
        if (cachedViews == null) {
            cachedViews = new ArrayList<>();
            cachedViews.add(createWelcomeView());
            // Example: with what and where autosuggest both enabled, the list is welcome, what
            // autosuggest, what, where autosuggest, where (five steps); with every flag off, it is
            // welcome and what (two steps).
            cachedViews.addAll(createWhatAndWhereViews());
            cachedViews.addAll(createOptionalViews());
        }
        // Returns the cached ArrayList itself, so any change a caller makes to it shows up in
        // later calls.
        return cachedViews;
    }

    private OnBoardingStep createWelcomeView() {
        return new OnBoardingStep<>(onBoardingScreenProvider.welcomeScreen(), 0, 1);
    }

    private List<OnBoardingStep> createWhatAndWhereViews() {
        List<OnBoardingStep> result = new ArrayList<>();
        result.add(new OnBoardingStep<>(onBoardingScreenProvider.whatScreen(), 0, 2));

        if (featureResolver.isWhatAutosuggestEnabled()) {
            // Inserted at index 0 so the what autosuggest step comes before the plain what step.
            result.add(0, new OnBoardingStep<>(onBoardingScreenProvider.autosuggestWhatScreen(
                    ListUtils.toArrayList(configRepository.getDefaultWhat())), 1, 2));
        }
        return result;
    }

    private List<OnBoardingStep> createOptionalViews() {
        // Where autosuggest takes precedence: when it is on, isWhereCriteriaEnabled is never
        // consulted.
        if (featureResolver.isWhereAutosuggestEnabled()) {
            return Arrays.asList(
                    new OnBoardingStep<>(onBoardingScreenProvider.autosuggestWhereScreen(
                            ListUtils.toArrayList("geocity")), 1, 4),
                    new OnBoardingStep<>(onBoardingScreenProvider.whereScreen(), 0, 4));

        } else if (configRepository.isWhereCriteriaEnabled()) {
            return Collections.singletonList(
                    new OnBoardingStep<>(onBoardingScreenProvider.whereCriteriaScreen(), 0, 4));
        }
        return Collections.emptyList();
    }
}
