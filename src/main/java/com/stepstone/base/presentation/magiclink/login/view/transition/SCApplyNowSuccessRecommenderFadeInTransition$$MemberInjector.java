/*
 * Member injector that sets the transition's dimensionUtil field to the SCDimensionUtil instance
 * supplied by the given scope; it sets no other field.
 */
package com.stepstone.base.presentation.magiclink.login.view.transition;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFadeInTransition$$MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFadeInTransition> {
  @Override public void inject(SCApplyNowSuccessRecommenderFadeInTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
  }

}
