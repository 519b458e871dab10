/*
 * Toothpick factory for the questionnaire field view factory. createInstance calls the no-argument
 * constructor without reading the scope and returns a new object on each call. Both annotation
 * flags are false and getTargetScope returns the scope it is given, so the object is created in
 * whichever scope asks for it.
 */
package com.stepstone.base.presentation.profile.questionnaire.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireFieldViewFactory__Factory implements Factory<com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory> {
  @Override
  public com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory createInstance(Scope scope) {
    return new com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
