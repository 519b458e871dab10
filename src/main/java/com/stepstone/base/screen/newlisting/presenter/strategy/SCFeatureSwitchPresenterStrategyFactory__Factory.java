/*
 * Constructs SCFeatureSwitchPresenterStrategyFactory for Toothpick from the feature resolver and
 * the two result-code handlers found in the requesting scope. The arguments are passed in
 * constructor order. With both annotation flags false, Toothpick treats the factory as unscoped
 * and not a singleton.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy;

import com.stepstone.base.screen.newlisting.presenter.strategy.basicapply.SCBasicApplyResultCodeHandlingStrategy;
import com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet.SCBottomSheetResultCodeHandlingStrategy;
import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeatureSwitchPresenterStrategyFactory__Factory implements Factory<SCFeatureSwitchPresenterStrategyFactory> {
  @Override
  public SCFeatureSwitchPresenterStrategyFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A binding missing from the scope chain makes the matching getInstance call fail here.
    SCFeatureSwitchPresenterStrategyFactory scFeatureSwitchPresenterStrategyFactory = new SCFeatureSwitchPresenterStrategyFactory(
        targetScope.getInstance(FeatureResolver.class),
        targetScope.getInstance(SCBottomSheetResultCodeHandlingStrategy.class),
        targetScope.getInstance(SCBasicApplyResultCodeHandlingStrategy.class)
        );
    return scFeatureSwitchPresenterStrategyFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
