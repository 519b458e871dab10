/*
 * Tells Toothpick how to build the field mapper, which has no dependencies, through its
 * no-argument constructor in the root scope.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireFieldMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper createInstance(Scope scope) {
    return new com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, matching the @Singleton on the class.
    return true;
  }
}
