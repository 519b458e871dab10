/*
 * Injects SCQuestionnaireActivity's fields from a Toothpick scope: the base SCActivity injector
 * runs first, then the field view factory, the navigator and the presenter are resolved from the
 * scope.
 */
package com.stepstone.base.presentation.profile.questionnaire.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.presentation.contract.questionnaire.QuestionnairePresenter;
import com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory;
import com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCQuestionnaireActivity__MemberInjector implements MemberInjector<SCQuestionnaireActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override 
  public void inject(SCQuestionnaireActivity target, Scope scope) {
    // Base-class fields are injected before the activity's own ones.
    superMemberInjector.inject(target, scope);
    target.questionnaireFieldViewFactory = scope.getInstance(SCQuestionnaireFieldViewFactory.class);
    target.questionnaireNavigator = scope.getInstance(SCQuestionnaireNavigator.class);
    // The presenter is requested by the QuestionnairePresenter contract type, so the scope's
    // binding for that type decides which implementation the activity gets.
    target.presenter = scope.getInstance(QuestionnairePresenter.class);
  }
}
