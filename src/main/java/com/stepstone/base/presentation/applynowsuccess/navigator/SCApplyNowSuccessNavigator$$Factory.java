/*
 * Toothpick factory for SCApplyNowSuccessNavigator. It resolves the activity, fragment utility,
 * search-result intent factory, transition utility and listing mapper from the nearest parent
 * scope annotated ActivityScope, then passes them to the constructor in that order. Because it
 * reports a scope annotation and targets that activity scope, the navigator is bound to the
 * activity's scope rather than to the scope that asked for it.
 */
package com.stepstone.base.presentation.applynowsuccess.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessNavigator$$Factory implements Factory<SCApplyNowSuccessNavigator> {
  @Override
  public SCApplyNowSuccessNavigator createInstance(Scope scope) {
    // Every dependency is read from the activity scope, not the requesting scope, so the navigator
    // and its collaborators come from the same activity-level scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    com.stepstone.base.util.SCSearchResultScreenIntentFactory searchResultScreenIntentFactory = targetScope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
    com.stepstone.base.util.animation.SCTransitionUtil transitionUtils = targetScope.getInstance(com.stepstone.base.util.animation.SCTransitionUtil.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    return new SCApplyNowSuccessNavigator(activity, fragmentUtil, searchResultScreenIntentFactory, transitionUtils, listingMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
