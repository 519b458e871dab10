package com.stepstone.feature.apply.presentation.success.view.transitions;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the dimension util the transition reads when it builds its animator.
 */
public final class SCApplyNowSuccessRecommenderFadeInTransition__MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFadeInTransition> {
  @Override public void inject(SCApplyNowSuccessRecommenderFadeInTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(com.stepstone.base.core.common.os.SCDimensionUtil.class);
  }
}
