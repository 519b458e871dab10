/*
 * Binds SCQuestionnaireIntentFactory to the root scope and reports a scope annotation, so one
 * instance from the no-argument constructor is created there and shared by the scopes below it.
 */
package com.stepstone.base.common.intentfactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireIntentFactory__Factory implements Factory<SCQuestionnaireIntentFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCQuestionnaireIntentFactory createInstance(Scope scope) {
    return new SCQuestionnaireIntentFactory();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
