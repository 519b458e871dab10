/*
 * Creates SCQuestionnaireActivity for Toothpick with its no-argument constructor, then fills its
 * injected fields through SCQuestionnaireActivity__MemberInjector using the same scope.
 */
package com.stepstone.base.presentation.profile.questionnaire.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCQuestionnaireActivity__Factory implements Factory<SCQuestionnaireActivity> {
  /**
   * One member injector is made per factory and reused for every activity it creates.
   */
  private MemberInjector<SCQuestionnaireActivity> memberInjector = new SCQuestionnaireActivity__MemberInjector();

  @Override 
  public SCQuestionnaireActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCQuestionnaireActivity scQuestionnaireActivity = new SCQuestionnaireActivity();
    memberInjector.inject(scQuestionnaireActivity, targetScope);
    return scQuestionnaireActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
