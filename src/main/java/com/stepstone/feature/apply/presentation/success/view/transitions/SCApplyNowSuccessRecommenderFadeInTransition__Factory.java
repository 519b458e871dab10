/*
 * Builds SCApplyNowSuccessRecommenderFadeInTransition instances for Toothpick. createInstance
 * calls the no-argument constructor, then passes the object to the member injector, which fills
 * its injected fields from the scope. Every annotation query answers false, and getTargetScope
 * returns the requesting scope unchanged, so the instance is bound to no particular scope.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFadeInTransition__Factory implements Factory<SCApplyNowSuccessRecommenderFadeInTransition> {
  private MemberInjector<SCApplyNowSuccessRecommenderFadeInTransition> memberInjector = new SCApplyNowSuccessRecommenderFadeInTransition__MemberInjector();

  @Override public SCApplyNowSuccessRecommenderFadeInTransition createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyNowSuccessRecommenderFadeInTransition transitionSCApplyNowSuccessRecommenderFadeInTransition = new SCApplyNowSuccessRecommenderFadeInTransition();
    // Injection runs only after construction, so the constructor cannot rely on any injected
    // member.
    memberInjector.inject(transitionSCApplyNowSuccessRecommenderFadeInTransition, targetScope);
    return transitionSCApplyNowSuccessRecommenderFadeInTransition;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
