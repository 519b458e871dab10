/*
 * Toothpick member injector that fills SCProfileAutoSuggestFieldView's androidObjectsFactory and
 * then its questionnaireNavigator. Both are taken from the scope the caller passes.
 */
package com.stepstone.base.common.component.questionnaire;

import com.stepstone.base.common.component.questionnaire.navigator.SCQuestionnaireNavigator;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoSuggestFieldView__MemberInjector implements MemberInjector<SCProfileAutoSuggestFieldView> {
  @Override
  public void inject(SCProfileAutoSuggestFieldView target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.questionnaireNavigator = scope.getInstance(SCQuestionnaireNavigator.class);
  }
}
