/*
 * Chooses, each time createPresenterStrategy is called, how the listing screen handles activity
 * result codes. It asks FeatureResolver whether bottom-sheet apply is enabled, then wraps the
 * matching injected result-code handler in a new presenter strategy. Both handlers are injected
 * once and kept for the factory's lifetime. The switch is read on every call, so two calls can
 * return different kinds of strategy if the feature value changes between them.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy;

import com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyPresenterStrategy;
import com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyResultCodeHandlingStrategy;
import com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetPresenterStrategy;
import com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetResultCodeHandlingStrategy;
import background.FeatureResolver;

import javax.inject.Inject;

/**
 * Factory deciding which strategy for handling {@link android.app.Activity#onActivityResult(int, int, Intent)}
 * should be used.
 *
 * <p>Performs this action based on the feature switch exposed by the {@link FeatureResolver}.
 */
public final class SCFeatureSwitchPresenterStrategyFactory {

    /**
     * Read on every createPresenterStrategy call, not once in the constructor.
     */
    private final FeatureResolver featureResolver;
    /**
     * The same handler instances are shared by every strategy this factory creates.
     */
    private final SCBottomSheetResultCodeHandlingStrategy bottomSheetResultCodeHandlingStrategy;
    private final SCBasicApplyResultCodeHandlingStrategy defaultResultCodeHandlingStrategy;

    @Inject
    public SCFeatureSwitchPresenterStrategyFactory(FeatureResolver featureResolver,
                                                   SCBottomSheetResultCodeHandlingStrategy bottomSheetResultCodeHandlingStrategy,
                                                   SCBasicApplyResultCodeHandlingStrategy defaultResultCodeHandlingStrategy) {
        this.featureResolver = featureResolver;
        this.bottomSheetResultCodeHandlingStrategy = bottomSheetResultCodeHandlingStrategy;
        this.defaultResultCodeHandlingStrategy = defaultResultCodeHandlingStrategy;
    }

    public ResultCodeHandlingStrategy createPresenterStrategy() {
        // If isBottomSheetApplyEnabled() returns true, the caller gets an
        // SCBottomSheetPresenterStrategy around bottomSheetResultCodeHandlingStrategy. If it
        // returns false, the caller gets an SCBasicApplyPresenterStrategy around
        // defaultResultCodeHandlingStrategy.
        return featureResolver.isBottomSheetApplyEnabled() ? createBottomSheetPresenterStrategy() : createBasicApplyPresenterStrategy();

    }

    private SCBottomSheetPresenterStrategy createBottomSheetPresenterStrategy() {
        return new SCBottomSheetPresenterStrategy(bottomSheetResultCodeHandlingStrategy);
    }

    private SCBasicApplyPresenterStrategy createBasicApplyPresenterStrategy() {
        // This constructor takes an ActivityResultCodeHandler, so the basic-apply handler must be
        // usable as one.
        return new SCBasicApplyPresenterStrategy(defaultResultCodeHandlingStrategy);
    }
}
