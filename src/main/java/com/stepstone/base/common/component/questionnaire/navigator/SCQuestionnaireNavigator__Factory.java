/*
 * Builds SCQuestionnaireNavigator objects for Toothpick. It first moves up to the enclosing
 * activity-level scope. It then takes the Activity and the SCQuestionnaireIntentFactory from that
 * scope and passes both to the navigator's constructor.
 */
package com.stepstone.base.common.component.questionnaire.navigator;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireNavigator__Factory implements Factory<com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Looks up the ancestor scope that carries the ActivityScope annotation, so the navigator is
    // bound to an activity rather than to the scope that asked for it.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public SCQuestionnaireNavigator createInstance(Scope scope) {
    // Dependencies come from the activity scope, not the caller's scope, so the Activity handed
    // over is the one that owns that scope.
    Scope targetScope = getTargetScope(scope);
    android.app.Activity param1 = targetScope.getInstance(android.app.Activity.class);
    com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory param2 = targetScope.getInstance(com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory.class);
    return new SCQuestionnaireNavigator(param1, param2);
  }
}
