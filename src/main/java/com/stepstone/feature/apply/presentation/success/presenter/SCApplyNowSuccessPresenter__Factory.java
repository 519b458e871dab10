/*
 * Creates SCApplyNowSuccessPresenter for Toothpick. Its one dependency, the local recommendations
 * repository, comes from the requesting scope.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.core.repository.RecommendationsLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessPresenter__Factory implements Factory<SCApplyNowSuccessPresenter> {
  @Override
  public SCApplyNowSuccessPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
     RecommendationsLocalRepository recommendationsLocalRepository = scope.getInstance(RecommendationsLocalRepository.class);

     return new SCApplyNowSuccessPresenter(recommendationsLocalRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope or singleton annotation is reported, so the presenter is not tied to any particular
   * scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
