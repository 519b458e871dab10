/*
 * Toothpick factory that builds a new SCApplyNowSuccessPresenter on each request, with its
 * recommendations repository resolved from the requesting scope; both scope flags are false, so no
 * instance is cached.
 */
package com.stepstone.base.presentation.applynowsuccess.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessPresenter$$Factory implements Factory<SCApplyNowSuccessPresenter> {
  @Override
  public SCApplyNowSuccessPresenter createInstance(Scope scope) {
    com.stepstone.base.domain.repository.RecommendationsLocalRepository recommendationsLocalRepository = getTargetScope(scope).getInstance(com.stepstone.base.domain.repository.RecommendationsLocalRepository.class);
    return new SCApplyNowSuccessPresenter(recommendationsLocalRepository);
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
