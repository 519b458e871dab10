/*
 * Function object that, given a SCProfileSectionNavigator, calls its openGoodCoPrimary and returns
 * Unit. SCGoodCoStateFactory attaches its one shared instance to the continue-quiz alert state.
 */
package com.stepstone.base.presentation.profile.section.view.state;

import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContinueQuizAction extends Lambda implements Function1 {
  public static final ContinueQuizAction INSTANCE = new ContinueQuizAction();

  @Override
  public Object invoke(Object p1) {
    navigate((SCProfileSectionNavigator)p1);
    return Unit.INSTANCE;
  }

  public final void navigate(SCProfileSectionNavigator it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    it.openGoodCoPrimary();
  }

  ContinueQuizAction() {
    // Passing 1 to Lambda declares an arity of one, matching Function1.
    super(1);
  }
}
