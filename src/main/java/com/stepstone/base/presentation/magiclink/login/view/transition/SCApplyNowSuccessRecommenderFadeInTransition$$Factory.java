/*
 * Toothpick factory for SCApplyNowSuccessRecommenderFadeInTransition: it calls the no-argument
 * constructor, then has the member injector fill the injected fields from the target scope, which
 * is just the scope passed in.
 */
package com.stepstone.base.presentation.magiclink.login.view.transition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFadeInTransition$$Factory implements Factory<SCApplyNowSuccessRecommenderFadeInTransition> {
  private MemberInjector<SCApplyNowSuccessRecommenderFadeInTransition> memberInjector = new SCApplyNowSuccessRecommenderFadeInTransition$$MemberInjector();

  @Override public SCApplyNowSuccessRecommenderFadeInTransition createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyNowSuccessRecommenderFadeInTransition sCApplyNowSuccessRecommenderFadeInTransition = new SCApplyNowSuccessRecommenderFadeInTransition();
    // This runs after the constructor, so dimensionUtil is set from the scope before the instance
    // is returned.
    memberInjector.inject(sCApplyNowSuccessRecommenderFadeInTransition, targetScope);
    return sCApplyNowSuccessRecommenderFadeInTransition;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
