/*
 * Builds SCApplyNowSuccessNavigator for Toothpick. It looks up each of the six constructor
 * arguments in the nearest ActivityScope parent scope and passes them to the constructor. Because
 * it reports a scope annotation, the navigator belongs to that activity scope and not to the scope
 * that asked for it.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.feature.apply.presentation.success.view.transitions.SCApplyNowSucessTransitionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessNavigator__Factory implements Factory<SCApplyNowSuccessNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the nearest parent annotated with ActivityScope. All
    // the dependencies below are then resolved there.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCApplyNowSuccessNavigator createInstance(Scope scope) {
    // Reassigning scope before the lookups makes every getInstance call use the activity scope
    // rather than the caller's scope.
    scope = getTargetScope(scope);
     SCActivity activity = scope.getInstance(SCActivity.class);

     SCFragmentUtil fragmentUtil = scope.getInstance(SCFragmentUtil.class);

     SCSearchResultScreenIntentFactory searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);

     SCApplyNowSucessTransitionUtil transitionUtil = scope.getInstance(SCApplyNowSucessTransitionUtil.class);

     SCListingModelMapper listingMapper = scope.getInstance(SCListingModelMapper.class);

     SCJobApplicationStateDataProvider jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);

     return new SCApplyNowSuccessNavigator(activity, fragmentUtil, searchResultScreenIntentFactory, transitionUtil, listingMapper, jobApplicationStateDataProvider);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returning true marks the navigator as scoped, which matches the ActivityScope annotation on
   * the class.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
