/*
 * Toothpick factory that builds the navigator in the nearest parent scope marked ActivityScope.
 * getTargetScope walks up from the requesting scope. createInstance resolves the activity and the
 * fragment helper in that target scope, so both come from the same activity scope as the
 * navigator.
 */
package com.stepstone.base.presentation.profile.questionnaire.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireNavigator__Factory implements Factory<SCQuestionnaireNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator createInstance(Scope scope) {
    // Lookups use the target scope rather than the requesting one, which keeps the dependencies
    // matched to the navigator's own scope.
    Scope targetScope = getTargetScope(scope);
    SCActivity param1 = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil param2 = targetScope.getInstance(SCFragmentUtil.class);
    return new com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator(param1,param2);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True marks the navigator as bound to the activity scope found by getTargetScope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
