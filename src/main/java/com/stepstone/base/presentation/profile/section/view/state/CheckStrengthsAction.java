/*
 * Function object that, given a SCProfileSectionNavigator, calls its openGoodCoSecondary and
 * returns Unit. SCGoodCoStateFactory attaches its one shared instance to the check-strengths alert
 * state.
 */
package com.stepstone.base.presentation.profile.section.view.state;

import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckStrengthsAction extends Lambda implements Function1 {
  public static final CheckStrengthsAction INSTANCE = new CheckStrengthsAction();

  @Override
  public Object invoke(Object p1) {
    // The cast throws ClassCastException for any other argument type, and a null argument is
    // rejected by the not-null check in navigate.
    navigate((SCProfileSectionNavigator)p1);
    return Unit.INSTANCE;
  }

  public final void navigate(SCProfileSectionNavigator it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    it.openGoodCoSecondary();
  }

  CheckStrengthsAction() {
    super(1);
  }
}
